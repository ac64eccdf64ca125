/*
 * Parses one service template from JSON by key after the base fields: template and serve-type ids
 * as longs, then title, description, images, unit name, price and imageSize.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateContent extends BaseItem {
	private static final long serialVersionUID = -4589584694564225214L;

	public long skillServeTemplateId;
	public String templateName;
	public long serveTypeId;
	public String title;
	public String description;
	/**
	 * images is kept as the single string sent, and nothing here splits it.
	 */
	public String images;
	public String unitName;
	/**
	 * price is an int here, unlike the double money fields of other models, so only whole values
	 * fit.
	 */
	public int price;
	public int imageSize;

	@Override
	public void initFromJson(JSONObject jsonObject) throws JSONException {
		super.initFromJson(jsonObject);
		skillServeTemplateId = ParseUtils.getJsonLong(jsonObject,
				"skillServeTemplateId");
		templateName = ParseUtils.getJsonString(jsonObject, "templateName");
		serveTypeId = ParseUtils.getJsonLong(jsonObject, "serveTypeId");
		title = ParseUtils.getJsonString(jsonObject, "title");
		description = ParseUtils.getJsonString(jsonObject, "description");
		images = ParseUtils.getJsonString(jsonObject, "images");
		unitName = ParseUtils.getJsonString(jsonObject, "unitName");
		price = ParseUtils.getJsonInt(jsonObject, "price");
		imageSize = ParseUtils.getJsonInt(jsonObject, "imageSize");
	}

}
