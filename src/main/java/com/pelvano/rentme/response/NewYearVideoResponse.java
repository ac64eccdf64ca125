/*
 * Creates one NewYearVideo from a JSON object through its initFromJson; the parseJsonObject
 * override is empty and reads nothing from the response.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.NewYearVideo;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class NewYearVideoResponse extends ApiTResponseBase<NewYearVideo> {
  @Override
  public NewYearVideo parserArrayItem(JSONObject jsonObj) throws JSONException {
    NewYearVideo item = new NewYearVideo();
    item.initFromJson(jsonObj);
    return item;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }
}
