/*
 * Item parser for a ListResponseBase that turns each JSON object into a new PrivateChat filled by
 * its own initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.PrivateChat;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMsgResponse extends ListResponseBase<PrivateChat> {

  @Override
  public PrivateChat parserArrayItem(JSONObject obj) throws JSONException {
    PrivateChat item = new PrivateChat();
    item.initFromJson(obj);
    return item;
  }

}
