/*
 * Holds a user's real-name check data, with name, ID number, three images, a check flag and a
 * note, read with the org.json opt getters and without the base class read.
 */
package com.pelvano.rentme.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameAuthInfo extends BaseItem {

	private static final long serialVersionUID = 5653005614750287912L;
	public String realName;
	public String identityNum;
	public String personalImage;
	public String idFrontImage;
	public String idBackImage;
	/**
	 * Set from optInt, which returns a primitive, so after initFromJson it is never null; a
	 * missing key gives 0.
	 */
	public Integer isChecked;
	public String mark;
	
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		// The id comes from the "userId" key, not "id".
		id = obj.optLong("userId");
		realName = obj.optString("realName");
		identityNum = obj.optString("identityNum");
		personalImage = obj.optString("personalImage");
		idFrontImage = obj.optString("idFrontImage");
		idBackImage = obj.optString("idBackImage");
		mark = obj.optString("mark");
		isChecked = obj.optInt("isChecked");
	}

	
}
