/*
 * Item parser for a ListResponseBase that creates a new NewYearVideo for each JSON object and
 * fills it through initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.NewYearVideo;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class NewYearVideoListResponse extends ListResponseBase<NewYearVideo> {
  @Override
  public NewYearVideo parserArrayItem(JSONObject jsonObj) throws JSONException {
    NewYearVideo nearby = new NewYearVideo();
    nearby.initFromJson(jsonObj);
    return nearby;
  }
}
