/*
 * Parses one money transaction record from JSON into flat public fields: two user ids, an image
 * and nick, order references, the amount, usage and status codes, and times. The base fields are
 * read first, then each key in turn, with no checks between them.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMoney extends BaseItem {
	private static final long serialVersionUID = 27068092458751472L;

	public long userId;
	public long tranUserId;
	public String image;
	public String nick;
	public String paySayText;
	public String tranOrderId;
	/**
	 * tranMoney is a double, so amounts may carry fractions, while useType, interfaceType,
	 * statusType and tranType stay raw ints with no mapping here.
	 */
	public double tranMoney;
	public String useWay;
	public int useType;
	public int interfaceType;
	/**
	 * createTime is kept as the string sent and is not parsed into a date.
	 */
	public String createTime;
	public int statusType;
	public int tranType;
	public String userOrderNumber;

	@Override
	public void initFromJson(JSONObject jsonObject) throws JSONException {
		super.initFromJson(jsonObject);
		userId = ParseUtils.getJsonLong(jsonObject, "userId");
		tranUserId = ParseUtils.getJsonLong(jsonObject, "tranUserId");
		image = ParseUtils.getJsonString(jsonObject, "image");
		nick = ParseUtils.getJsonString(jsonObject, "nick");
		paySayText = ParseUtils.getJsonString(jsonObject, "paySayText");
		tranOrderId = ParseUtils.getJsonString(jsonObject, "tranOrderId");
		tranMoney = ParseUtils.getJsonDouble(jsonObject, "tranMoney");
		useWay = ParseUtils.getJsonString(jsonObject, "useWay");
		useType = ParseUtils.getJsonInt(jsonObject, "useType");
		interfaceType = ParseUtils.getJsonInt(jsonObject, "interfaceType");
		createTime = ParseUtils.getJsonString(jsonObject, "createTime");
		statusType = ParseUtils.getJsonInt(jsonObject, "statusType");
		tranType = ParseUtils.getJsonInt(jsonObject, "tranType");
		userOrderNumber = ParseUtils.getJsonString(jsonObject, "userOrderNumber");
	}	

}
