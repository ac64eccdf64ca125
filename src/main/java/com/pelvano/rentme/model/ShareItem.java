/*
 * Holds one share text, an id and its text, which initFromJson copies from a JSON object after the
 * base class read.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareItem extends BaseItem {
	private static final long serialVersionUID = 7821812375666504006L;
	public int sharetextId;
    public String text;

	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		
		sharetextId = ParseUtils.getJsonInt(obj, "sharetextId");
		text = ParseUtils.getJsonString(obj, "text");
	}
}
