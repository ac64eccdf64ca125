/*
 * Turns a JSON object into a single FeedBack, which fills itself through initFromJson. The empty
 * parseJsonObject override reads nothing from the response.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.FeedBack;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackResponse extends ApiTResponseBase<FeedBack> {
  public FeedBackResponse() {

  }

  @Override
  public FeedBack parserArrayItem(JSONObject jsonObj) throws JSONException {
    FeedBack daka = new FeedBack();
    daka.initFromJson(jsonObj);
    return daka;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }
}
