/*
 * Turns a JSON object into a single Discover, which fills itself through initFromJson. The empty
 * parseJsonObject override reads nothing from the response.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.Discover;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverResponse extends ApiTResponseBase<Discover> {
  public DiscoverResponse() {

  }

  @Override
  public Discover parserArrayItem(JSONObject jsonObj) throws JSONException {
    Discover daka = new Discover();
    daka.initFromJson(jsonObj);
    return daka;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }
}
