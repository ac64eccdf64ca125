/*
 * Holds one nearby provider entry from a JSON object: initFromJson runs the base read first, then
 * copies profile, service and membership fields through ParseUtils, each key read on its own so
 * the order of reads does not matter.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NearbyRent extends BaseItem{
	private static final long serialVersionUID = -565110467097838720L;
	public String nick;
	public String image;
	public int age;
	public int sex;
	public long userId;
	/**
	 * Kept as the string the server sends, so any unit or rounding comes from the data and nothing
	 * here computes it.
	 */
	public String distance;
	public String serviceScope;
	public String serviceTags;
	public String job;
	/**
	 * A string, unlike the numeric age and sex, so it is stored and shown without numeric parsing.
	 */
	public String price;
	public String joinTime;
	public int memberType;
	
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		
		userId = ParseUtils.getJsonLong(obj, "userId");
		distance = ParseUtils.getJsonString(obj, "distance");
		joinTime=ParseUtils.getJsonString(obj, "joinTime");
		nick = ParseUtils.getJsonString(obj, "nick");
		image = ParseUtils.getJsonString(obj, "image");
		age = ParseUtils.getJsonInt(obj, "age");
		sex = ParseUtils.getJsonInt(obj, "sex");
		serviceScope = ParseUtils.getJsonString(obj, "serviceScope");
		serviceTags = ParseUtils.getJsonString(obj, "serviceTags");
		job = ParseUtils.getJsonString(obj, "job");
		price = ParseUtils.getJsonString(obj, "price");
		memberType = ParseUtils.getJsonInt(obj, "memberType");
	}
}
