/*
 * Parses one news item's title, image, content and link strings from JSON.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemNews extends BaseItem {
	private static final long serialVersionUID = -9074311325573601882L;
	
	public String content;
	public String image;
	public String link;
	public String title;
	
	@Override
	public void initFromJson(JSONObject jsonObject) throws JSONException {
		// The base parse runs first, and the four string reads after it do not depend on each
		// other, so their order can change freely.
		super.initFromJson(jsonObject);
		title = ParseUtils.getJsonString(jsonObject, "title");
		image = ParseUtils.getJsonString(jsonObject, "image");
		content = ParseUtils.getJsonString(jsonObject, "content");
		link = ParseUtils.getJsonString(jsonObject, "link");
	}
	
	

}
