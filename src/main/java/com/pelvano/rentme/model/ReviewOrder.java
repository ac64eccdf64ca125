/*
 * Holds one order's number, creation time and paid flag, read with opt getters after the base
 * class has read its part.
 */
package com.pelvano.rentme.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewOrder extends BaseItem {
    private static final long serialVersionUID = -2187373181783204070L;
    public String number;
	public String createTime;
	public Integer isPayed;

	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);

		number = obj.optString("number");
		createTime = obj.optString("createTime");
		// Stored as an Integer from optInt, so after this call it is never null; a missing key
		// reads as 0.
		isPayed = obj.optInt("isPayed");
	}
}
