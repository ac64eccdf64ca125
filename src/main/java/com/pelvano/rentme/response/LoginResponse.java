/*
 * Creates one LoginInfo from a JSON object and lets its initFromJson read the fields; the
 * parseJsonObject override is empty and reads nothing.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.LoginInfo;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse extends ApiTResponseBase<LoginInfo> {
	public LoginResponse() {

	}

	@Override
	public LoginInfo parserArrayItem(JSONObject jsonObj) throws JSONException {
		LoginInfo daka = new LoginInfo();
		daka.initFromJson(jsonObj);
		return daka;
	}

	@Override
	public void parseJsonObject(JSONObject jsonObject) throws JSONException {

	}
}
