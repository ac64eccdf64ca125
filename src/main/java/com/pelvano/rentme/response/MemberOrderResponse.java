/*
 * Turns a JSON object into a single MemberOrder, which fills itself through initFromJson. The
 * empty parseJsonObject override reads nothing from the response.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.MemberOrder;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberOrderResponse extends ApiTResponseBase<MemberOrder> {

  @Override
  public MemberOrder parserArrayItem(JSONObject jsonObj) throws JSONException {
    MemberOrder memberOrder = new MemberOrder();
    memberOrder.initFromJson(jsonObj);
    return memberOrder;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }

}
