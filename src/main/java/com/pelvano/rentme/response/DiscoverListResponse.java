/*
 * Item parser for a ListResponseBase that turns each JSON object into a new Discover filled by its
 * own initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.Discover;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverListResponse extends ListResponseBase<Discover> {

  @Override
  public Discover parserArrayItem(JSONObject obj) throws JSONException {
    Discover item = new Discover();
    item.initFromJson(obj);
    return item;
  }

}
