/*
 * Builds a single MemberInfo from a JSON object through its initFromJson. This sets this type
 * apart from FriendListResponse, which parses MemberInfo items in a list. parseJsonObject here is
 * empty.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberInfoResponse extends ApiTResponseBase<MemberInfo> {

  public MemberInfoResponse() {
  }

  @Override
  public MemberInfo parserArrayItem(JSONObject jsonObj) throws JSONException {
    MemberInfo memberInfo = new MemberInfo();
    memberInfo.initFromJson(jsonObj);
    return memberInfo;
  }

  @Override
  public void parseJsonObject(JSONObject jsonObject) throws JSONException {

  }

}
