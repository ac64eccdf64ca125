/*
 * Turns a JSON object into a single OrderCount, which fills itself through initFromJson. The empty
 * parseJsonObject override reads nothing from the response.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.OrderCount;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCountResponse extends ApiTResponseBase<OrderCount> {

  @Override
  public OrderCount parserArrayItem(JSONObject obj) throws JSONException {
    OrderCount orderCount = new OrderCount();
    orderCount.initFromJson(obj);
    return orderCount;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }

}
