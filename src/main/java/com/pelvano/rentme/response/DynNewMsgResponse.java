/*
 * Creates one DynNewMsg from a JSON object and lets its initFromJson read the fields; the
 * parseJsonObject override is empty and reads nothing.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.DynNewMsg;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class DynNewMsgResponse extends ApiTResponseBase<DynNewMsg> {
  @Override
  public DynNewMsg parserArrayItem(JSONObject jsonObj) throws JSONException {
    DynNewMsg dynDetail = new DynNewMsg();
    dynDetail.initFromJson(jsonObj);
    return dynDetail;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }
}
