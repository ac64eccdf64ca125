/*
 * Item parser for a ListResponseBase that creates a new NearbyRent for each JSON object and fills
 * it through initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.NearbyRent;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class NearbyRentResponse extends ListResponseBase<NearbyRent> {
  @Override
  public NearbyRent parserArrayItem(JSONObject jsonObj) throws JSONException {
    NearbyRent nearby = new NearbyRent();
    nearby.initFromJson(jsonObj);
    return nearby;
  }
}
