/*
 * Parses a shop's money record from JSON into fields. The amount is kept as a double, and the shop
 * and record ids as longs.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 冻结资金
 */
public class FrozenMoney extends BaseItem {
	private static final long serialVersionUID = -4859345008832713411L;

	public long shopId;
	public int type;
	public String dateTime;
	public double money;
	public int orderId;
	public int isDelete;

	@Override
	public void initFromJson(JSONObject jsonObj) throws JSONException {
		super.initFromJson(jsonObj);

		id = ParseUtils.getJsonLong(jsonObj, "id");
		shopId = ParseUtils.getJsonLong(jsonObj, "shopId");
		type = ParseUtils.getJsonInt(jsonObj, "type");
		dateTime = ParseUtils.getJsonString(jsonObj, "dateTime");
		money = ParseUtils.getJsonDouble(jsonObj, "money");
		// orderId is read as an int, unlike the long ids above, so a larger value will not fit.
		orderId = ParseUtils.getJsonInt(jsonObj, "orderId");
		isDelete = ParseUtils.getJsonInt(jsonObj, "isDelete");
	}

}
