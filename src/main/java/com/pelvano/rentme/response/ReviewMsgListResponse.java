/*
 * Item parser for a ListResponseBase that turns each JSON object into a new ReviewMsg filled by
 * its own initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.ReviewMsg;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewMsgListResponse extends ListResponseBase<ReviewMsg> {

  @Override
  public ReviewMsg parserArrayItem(JSONObject obj) throws JSONException {
    ReviewMsg item = new ReviewMsg();
    item.initFromJson(obj);
    return item;
  }

}
