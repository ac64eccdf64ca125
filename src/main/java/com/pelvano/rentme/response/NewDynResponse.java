/*
 * Creates one NewDyn from a JSON object and lets its initFromJson read the fields; the
 * parseJsonObject override is empty and reads nothing.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.NewDyn;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDynResponse extends ApiTResponseBase<NewDyn> {
  public NewDynResponse() {

  }

  @Override
  public NewDyn parserArrayItem(JSONObject jsonObj) throws JSONException {
    NewDyn daka = new NewDyn();
    daka.initFromJson(jsonObj);
    return daka;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }
}
