/*
 * Item parser for a ListResponseBase: creates each AppAd fresh and lets its initFromJson fill it
 * from one JSON object.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.AppAd;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class AppAdResponse extends ListResponseBase<AppAd> {
  @Override
  public AppAd parserArrayItem(JSONObject jsonObj) throws JSONException {
    AppAd item = new AppAd();
    item.initFromJson(jsonObj);
    return item;
  }
}
