/*
 * Parses an id, a session id and a user name from JSON into one serializable object.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginInfo extends BaseItem {
	private static final long serialVersionUID = 4269795281210106120L;

	public String sessionId;
	public String userName;

	@Override
	public void initFromJson(JSONObject jsonObj) throws JSONException {
		super.initFromJson(jsonObj);

		// id comes from the "id" key; the base parse called before it is empty.
		id = ParseUtils.getJsonLong(jsonObj, "id");
		sessionId = ParseUtils.getJsonString(jsonObj, "sessionId");
		userName = ParseUtils.getJsonString(jsonObj, "userName");
	}

}
