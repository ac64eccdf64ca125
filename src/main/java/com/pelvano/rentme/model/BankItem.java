/*
 * Holds one bank account record of a user and fills its fields from a JSON object.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BankItem extends BaseItem {
	private static final long serialVersionUID = -8690246420369834640L;

	public long userId;

	public String bankName = "";
	public String bankLogo = "";
	public int bankType;

	/**
	 * These start as empty strings, so they are non-null before initFromJson runs.
	 */
	public String accountNo = "";
	public String accountPerson = "";
	public String openAccountLocation = "";

	@Override
	public void initFromJson(JSONObject jsonObj) throws JSONException {
		// BaseItem.initFromJson is empty, so every field here, including id, is set by the lines
		// below.
		super.initFromJson(jsonObj);

		id = ParseUtils.getJsonLong(jsonObj, "id");
		userId = ParseUtils.getJsonLong(jsonObj, "userId");
		bankName = ParseUtils.getJsonString(jsonObj, "bankName");
		bankLogo = ParseUtils.getJsonString(jsonObj, "bankLogo");
		bankType = ParseUtils.getJsonInt(jsonObj, "bankType");
		accountNo = ParseUtils.getJsonString(jsonObj, "accountNo");
		accountPerson = ParseUtils.getJsonString(jsonObj, "accountPerson");
		openAccountLocation = ParseUtils.getJsonString(jsonObj,
				"openAccountLocation");
	}
}
