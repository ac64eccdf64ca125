/*
 * Holds a user's profile, either parsed from JSON or built with the full constructor.
 * PrivateChatReceiver reads it from UserMemberDb by userId to get a shown name and image. There a
 * non-empty remark takes precedence over nick.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberInfo extends BaseItem {
	private static final long serialVersionUID = -8100118373764457626L;

	public long userId;
	public String nick;
	/**
	 * Starts as an empty string, so the remark.equals("") check in PrivateChatReceiver does not
	 * fail on an object made with the no-arg constructor and never parsed.
	 */
	public String remark = "";
	public String image;
	public String personalitySign;
	public String birthday;
	public String job;
	public int sex;
	public int height;
	public int constellation;
	public int age;

	public long provinceId;
	public long cityId;
	public int idAttest;
	public String singleImage;

	public int rstatus;
	public int popularity;
	public int rentQuantity;
	public int memberType;
	public String memberExpireTime;
	public int totalOrderNumber;
	public int surplusOrderNumber;

	public MemberInfo() {
		super();
	}

	/**
	 * Parameters such as member_type and meber_expire_time map onto the camel-case fields.
	 * popularity and rentQuantity are not parameters, so they stay 0.
	 */
	public MemberInfo(long userId, String nick, String image,
			String personalitySign, String birthday, int sex, int height,
			int constellation, int age, String job, long provinceId,
			long cityId, int idAttest, String singleImage, int rstatus,
			String remark, int member_type, String meber_expire_time,
			int total_order_number, int surplus_order_number) {
		this.userId = userId;
		this.nick = nick;
		this.image = image;
		this.personalitySign = personalitySign;
		this.birthday = birthday;
		this.sex = sex;
		this.height = height;
		this.constellation = constellation;
		this.age = age;
		this.job = job;
		this.provinceId = provinceId;
		this.cityId = cityId;
		this.idAttest = idAttest;
		this.singleImage = singleImage;
		this.rstatus = rstatus;
		this.remark = remark;
		this.memberType = member_type;
		this.memberExpireTime = meber_expire_time;
		this.totalOrderNumber = total_order_number;
		this.surplusOrderNumber = surplus_order_number;
	}

	@Override
	public void initFromJson(JSONObject jsonObj) throws JSONException {
		// The base parse is empty and id is not read, so id stays 0. The member is identified by
		// userId instead, the key PrivateChatReceiver looks it up by.
		super.initFromJson(jsonObj);

		userId = ParseUtils.getJsonLong(jsonObj, "userId");
		nick = ParseUtils.getJsonString(jsonObj, "nick");
		remark = ParseUtils.getJsonString(jsonObj, "remark");
		image = ParseUtils.getJsonString(jsonObj, "image");

		personalitySign = ParseUtils.getJsonString(jsonObj, "personalitySign");
		birthday = ParseUtils.getJsonString(jsonObj, "birthday");
		job = ParseUtils.getJsonString(jsonObj, "job");

		sex = ParseUtils.getJsonInt(jsonObj, "sex");
		height = ParseUtils.getJsonInt(jsonObj, "height");
		constellation = ParseUtils.getJsonInt(jsonObj, "constellation");
		age = ParseUtils.getJsonInt(jsonObj, "age");

		// Province and city are numeric ids here, unlike the string cityId in City.
		provinceId = ParseUtils.getJsonLong(jsonObj, "provinceId");
		cityId = ParseUtils.getJsonLong(jsonObj, "cityId");
		idAttest = ParseUtils.getJsonInt(jsonObj, "idAttest");
		singleImage = ParseUtils.getJsonString(jsonObj, "singleImage");

		rstatus = ParseUtils.getJsonInt(jsonObj, "rstatus");
		popularity = ParseUtils.getJsonInt(jsonObj, "popularity");
		rentQuantity = ParseUtils.getJsonInt(jsonObj, "rentQuantity");
		// memberType, memberExpireTime and the two order counts come from camel-case keys that
		// match the field names, not the constructor's parameter names.
		memberType = ParseUtils.getJsonInt(jsonObj, "memberType");
		memberExpireTime = ParseUtils.getJsonString(jsonObj,
				"memberExpireTime");
		totalOrderNumber = ParseUtils.getJsonInt(jsonObj, "totalOrderNumber");
		surplusOrderNumber = ParseUtils
				.getJsonInt(jsonObj, "surplusOrderNumber");
	}
}
