/*
 * Parses a transaction order from JSON after the base fields: a string id and two descriptions, a
 * double total and an int canUseWallet value.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TranOrder extends BaseItem {

	private static final long serialVersionUID = -4770291076755710366L;

	/**
	 * The order id is a string, not a long like the ids in the other models, so it is read with
	 * getJsonString.
	 */
	public String tranOrderId;
	public String tranSimpleDesc;
	public String tranDesc;

	public double totalMoney;
	public int canUseWallet;

	@Override
	public void initFromJson(JSONObject jsonObject) throws JSONException {
		super.initFromJson(jsonObject);

		tranOrderId = ParseUtils.getJsonString(jsonObject, "tranOrderId");
		tranSimpleDesc = ParseUtils.getJsonString(jsonObject, "tranSimpleDesc");
		tranDesc = ParseUtils.getJsonString(jsonObject, "tranDesc");
		totalMoney = ParseUtils.getJsonDouble(jsonObject, "totalMoney");
		canUseWallet = ParseUtils.getJsonInt(jsonObject, "canUseWallet");

	}
}
