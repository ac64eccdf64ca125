/*
 * Builds one BaseConfig from a JSON object by creating it and calling its initFromJson.
 * parseJsonObject is overridden with an empty body, so it reads nothing.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.BaseConfig;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseConfigResponse extends ApiTResponseBase<BaseConfig> {
  public BaseConfigResponse() {

  }

  @Override
  public BaseConfig parserArrayItem(JSONObject jsonObj) throws JSONException {
    BaseConfig daka = new BaseConfig();
    daka.initFromJson(jsonObj);
    return daka;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }
}
