/*
 * Item parser for a ListResponseBase that turns each JSON object into a new MemberInfo filled by
 * its own initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendListResponse extends ListResponseBase<MemberInfo> {

  @Override
  public MemberInfo parserArrayItem(JSONObject obj) throws JSONException {
    MemberInfo item = new MemberInfo();
    item.initFromJson(obj);
    return item;
  }

}
