/*
 * Holds the number of orders in each of four stages, read as ints from a JSON object after the
 * base class has read its part.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCount extends BaseItem {
    private static final long serialVersionUID = 8388430900282084218L;
    public int noPayOrderNum;
	public int noTakeOrderNum;
	public int noConfirmOrderNum;
	public int finishOrderNum;

	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		 
		 // Each count is read under its own key, so a key missing from one response affects only
		 // that one field.
		 noPayOrderNum = ParseUtils.getJsonInt(obj, "noPayOrderNum");
		 noTakeOrderNum = ParseUtils.getJsonInt(obj, "noTakeOrderNum");
		 noConfirmOrderNum = ParseUtils.getJsonInt(obj, "noConfirmOrderNum");
		 finishOrderNum = ParseUtils.getJsonInt(obj, "finishOrderNum");
	}
}
