/*
 * Item parser for a ListResponseBase that creates a new PrivateMsg for each JSON object and fills
 * it through initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.PrivateMsg;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineMsgResponse extends ListResponseBase<PrivateMsg> {

  @Override
  public PrivateMsg parserArrayItem(JSONObject obj) throws JSONException {
    PrivateMsg removeToBlackItem = new PrivateMsg();
    removeToBlackItem.initFromJson(obj);
    return removeToBlackItem;
  }

}
