/*
 * Item parser for a ListResponseBase that creates a new MemberPrivileges for each JSON object and
 * lets its initFromJson fill the fields.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.MemberPrivileges;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberPrivilegesResponse extends
    ListResponseBase<MemberPrivileges> {

  @Override
  public MemberPrivileges parserArrayItem(JSONObject obj) throws JSONException {
    MemberPrivileges memberPrivileges = new MemberPrivileges();
    memberPrivileges.initFromJson(obj);
    return memberPrivileges;
  }

}
