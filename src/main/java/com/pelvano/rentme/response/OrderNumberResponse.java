/*
 * Turns a JSON object into a single OrderNumber, which fills itself through initFromJson. The
 * empty parseJsonObject override reads nothing from the response.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.OrderNumber;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderNumberResponse extends ApiTResponseBase<OrderNumber> {

  @Override
  public OrderNumber parserArrayItem(JSONObject obj) throws JSONException {
    OrderNumber orderNumber = new OrderNumber();
    orderNumber.initFromJson(obj);
    return orderNumber;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }

}
