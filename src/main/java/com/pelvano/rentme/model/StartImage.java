/*
 * Holds one start-screen image entry, an image URL with a start and an end time, which
 * initFromJson copies from a JSON object after the base read.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StartImage extends BaseItem {
	private static final long serialVersionUID = -6384725151628954229L;
	public String imageUrl;
	/**
	 * Both times are kept as the strings sent; nothing in this class parses or compares them.
	 */
	public String startTime;
	public String endTime;


	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		
		imageUrl = ParseUtils.getJsonString(obj, "imageUrl");
		startTime = ParseUtils.getJsonString(obj, "startTime");
		endTime = ParseUtils.getJsonString(obj, "endTime");
	}

	
}
