/*
 * Parses one bank entry from JSON, base fields first, then id, type, logo and name by key.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemBank extends BaseItem {
	private static final long serialVersionUID = -3724965376892309954L;
	
	public String bankLogo;
	public String bankName;
	public int bankType;

	@Override
	public void initFromJson(JSONObject jsonObject) throws JSONException {
		super.initFromJson(jsonObject);
		// id is inherited; because it is set after the base parse, this key's value replaces any
		// value the base set.
		id = ParseUtils.getJsonLong(jsonObject, "id");
		bankType = ParseUtils.getJsonInt(jsonObject, "bankType");
		bankLogo = ParseUtils.getJsonString(jsonObject, "bankLogo");
		bankName = ParseUtils.getJsonString(jsonObject, "bankName");
	}
	
	

}
