/*
 * Item parser for a ListResponseBase that creates a new MemberPrice for each JSON object and fills
 * it through initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.MemberPrice;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberPriceListResponse extends ListResponseBase<MemberPrice> {

  @Override
  public MemberPrice parserArrayItem(JSONObject obj) throws JSONException {
    MemberPrice memberPrice = new MemberPrice();
    memberPrice.initFromJson(obj);
    return memberPrice;
  }

}
