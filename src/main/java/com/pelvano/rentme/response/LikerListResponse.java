/*
 * Item parser for a ListResponseBase: creates each Liker fresh and fills it from one JSON object.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.Liker;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class LikerListResponse extends ListResponseBase<Liker> {

  @Override
  public Liker parserArrayItem(JSONObject obj) throws JSONException {
    Liker item = new Liker();
    item.initFromJson(obj);
    return item;
  }

}
