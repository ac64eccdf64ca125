/*
 * Holds two order counts, one from the customer side and one from the renter side, which
 * initFromJson copies from a JSON object after the base class read.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderNumber extends BaseItem {
    private static final long serialVersionUID = 2876709486424335700L;
    public int customerOrderNum;
	public int renterOrderNum;

	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		 customerOrderNum = ParseUtils.getJsonInt(obj, "customerOrderNum");
		 renterOrderNum = ParseUtils.getJsonInt(obj, "renterOrderNum");
	}
}
