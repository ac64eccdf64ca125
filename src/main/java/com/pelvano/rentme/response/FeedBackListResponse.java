/*
 * Item parser for a ListResponseBase that turns each JSON object into a new FeedBack filled by its
 * own initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.FeedBack;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackListResponse extends ListResponseBase<FeedBack> {

  @Override
  public FeedBack parserArrayItem(JSONObject obj) throws JSONException {
    FeedBack item = new FeedBack();
    item.initFromJson(obj);
    return item;
  }

}
