/*
 * Creates one GoTop from a JSON object and lets its initFromJson read the fields; the
 * parseJsonObject override is empty and reads nothing.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.GoTop;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class GoTopResponse extends ApiTResponseBase<GoTop> {

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {
  }

  @Override
  public GoTop parserArrayItem(JSONObject jsonObj) throws JSONException {
    GoTop goTop = new GoTop();
    goTop.initFromJson(jsonObj);
    return goTop;
  }

}
