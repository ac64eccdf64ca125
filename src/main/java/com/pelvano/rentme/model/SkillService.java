/*
 * Holds one skill service offer: the six-argument constructor sets only the listing's title, text,
 * images, image count, price and unit, while initFromJson, after the base read, also fills the
 * ids, time scope, counters, publish status and service method.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SkillService extends BaseItem {
	private static final long serialVersionUID = -4319803551237136886L;
	/**
	 * A boxed Long, unlike the primitive userId and cityId, so it stays null until initFromJson
	 * sets it.
	 */
	public Long skillServeId;
	public long userId;
	public long cityId;
	public long userAddressId;
	public String title;
	public String images;
	public String description;
	public String unitName;
	public String timeScope;
	/**
	 * An int here, while SearchRent and NearbyRent keep price as a string.
	 */
	public int price;
	public int imageSize;
	public int saleNum;
	public int lookNum;
	public int likeNum;
	public int publishStatus;
	public int serveMethod;

	/**
	 * Leaves every field at its default, null for objects and 0 for numbers, until initFromJson
	 * runs.
	 */
	public SkillService() {
	}
	
	/**
	 * The ids, timeScope, counters, publishStatus and serveMethod are not set here and stay at
	 * their defaults.
	 */
	public SkillService(String title,String description,String images,int imageSize,int price,String unitName) { 
		this.title = title;
		this.description = description;
		this.images = images;
		this.imageSize = imageSize;
		this.price = price;
		this.unitName = unitName;
	}
	
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		// The reads that follow overwrite any value the six-argument constructor set for the same
		// fields.
		super.initFromJson(obj);

		skillServeId = ParseUtils.getJsonLong(obj, "skillServeId");
		userId = ParseUtils.getJsonLong(obj, "userId");
		cityId = ParseUtils.getJsonLong(obj, "cityId");
		userAddressId = ParseUtils.getJsonLong(obj, "userAddressId");
		title = ParseUtils.getJsonString(obj, "title");
		images = ParseUtils.getJsonString(obj, "images");
		unitName = ParseUtils.getJsonString(obj, "unitName");
		description = ParseUtils.getJsonString(obj, "description");
		timeScope = ParseUtils.getJsonString(obj, "timeScope");
		price = ParseUtils.getJsonInt(obj, "price");
		imageSize = ParseUtils.getJsonInt(obj, "imageSize");
		saleNum = ParseUtils.getJsonInt(obj, "saleNum");
		lookNum = ParseUtils.getJsonInt(obj, "lookNum");
		likeNum = ParseUtils.getJsonInt(obj, "likeNum");
		publishStatus = ParseUtils.getJsonInt(obj, "publishStatus");
		serveMethod = ParseUtils.getJsonInt(obj, "serveMethod");
	}
}
