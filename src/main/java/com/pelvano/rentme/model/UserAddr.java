/*
 * Parses one user address from JSON, with the address and city ids as longs, then name, phone and
 * address text.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAddr extends BaseItem {
	private static final long serialVersionUID = -8295752270297302434L;

	public long addressId;
	public long cityId;
	public String name;
	public String phone;
	public String address;

	@Override
	public void initFromJson(JSONObject jsonObject) throws JSONException {
		super.initFromJson(jsonObject);
		addressId = ParseUtils.getJsonLong(jsonObject, "addressId");
		// cityId is kept as a bare long, and no city name is looked up here.
		cityId = ParseUtils.getJsonLong(jsonObject, "cityId");
		name = ParseUtils.getJsonString(jsonObject, "name");
		phone = ParseUtils.getJsonString(jsonObject, "phone");
		address = ParseUtils.getJsonString(jsonObject, "address");
	}

}
