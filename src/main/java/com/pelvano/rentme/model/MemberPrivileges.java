/*
 * Holds one member privilege entry, a title, an image and a short description, which initFromJson
 * fills from a JSON object after the base class has read its part.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberPrivileges extends BaseItem {
    private static final long serialVersionUID = 4926447886576108014L;
	 public String title;
	 public String image;
	 public String dynSimpleDesc;
	    
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		
		title = ParseUtils.getJsonString(obj, "title");
		image = ParseUtils.getJsonString(obj, "image");
		dynSimpleDesc = ParseUtils.getJsonString(obj, "dynSimpleDesc");
	}
}
