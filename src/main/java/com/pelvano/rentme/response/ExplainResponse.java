/*
 * Turns a JSON object into a single Explain, which fills itself through initFromJson. The empty
 * parseJsonObject override reads nothing from the response.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.Explain;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ExplainResponse extends ApiTResponseBase<Explain> {
  public ExplainResponse() {

  }

  @Override
  public Explain parserArrayItem(JSONObject jsonObj) throws JSONException {
    Explain daka = new Explain();
    daka.initFromJson(jsonObj);
    return daka;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }
}
