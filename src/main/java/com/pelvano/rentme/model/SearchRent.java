/*
 * Holds one search result for a provider from a JSON object: after the base read, initFromJson
 * copies profile, place, ID-check, service and membership fields through ParseUtils, each under
 * its own key.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRent extends BaseItem {
    private static final long serialVersionUID = 3116376159632350802L;
    public long userId;
	public String nick;
	public String image;
	/**
	 * A second image field read from its own key, apart from image; the two are never derived from
	 * each other here.
	 */
	public String singleImage;
	public int age;
	public int sex;
	/**
	 * Province and city are kept as numeric ids; nothing in this class turns them into names.
	 */
	public long provinceId;
	public long cityId;
	public String serviceScope;
	public String personalitySign;
	/**
	 * Kept as an int read from "idAttest", with no mapping of its values in this class.
	 */
	public int idAttest;
	public String serviceTags;
	/**
	 * A string, like in NearbyRent, so no numeric parsing happens here.
	 */
	public String price;
	public int memberType;
	
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		
		userId = ParseUtils.getJsonLong(obj, "userId");
		nick = ParseUtils.getJsonString(obj, "nick");
		image = ParseUtils.getJsonString(obj, "image");
		singleImage = ParseUtils.getJsonString(obj, "singleImage");
		age = ParseUtils.getJsonInt(obj, "age");
		sex = ParseUtils.getJsonInt(obj, "sex");
		provinceId = ParseUtils.getJsonLong(obj, "provinceId");
		cityId = ParseUtils.getJsonLong(obj, "cityId");
		serviceScope = ParseUtils.getJsonString(obj, "serviceScope");
		personalitySign = ParseUtils.getJsonString(obj, "personalitySign");
		idAttest = ParseUtils.getJsonInt(obj, "idAttest");
		serviceTags = ParseUtils.getJsonString(obj, "serviceTags");
		price = ParseUtils.getJsonString(obj, "price");
		memberType = ParseUtils.getJsonInt(obj, "memberType");
	}
	
}
