/*
 * Creates one RentInfo from a JSON object and lets its initFromJson read the fields; the
 * parseJsonObject override is empty and reads nothing.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.RentInfo;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class RentInfoResponse extends ApiTResponseBase<RentInfo> {

  @Override
  public RentInfo parserArrayItem(JSONObject obj) throws JSONException {
    RentInfo rentInfo = new RentInfo();
    rentInfo.initFromJson(obj);
    return rentInfo;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {
  }
}
