/*
 * Turns a JSON object into a single ReviewOrder, which fills itself through initFromJson. The
 * empty parseJsonObject override reads nothing from the response.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.ReviewOrder;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewOrderResponse extends ApiTResponseBase<ReviewOrder> {

  @Override
  public ReviewOrder parserArrayItem(JSONObject jsonObj) throws JSONException {
    ReviewOrder reviewOrder = new ReviewOrder();
    reviewOrder.initFromJson(jsonObj);
    return reviewOrder;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }

}
