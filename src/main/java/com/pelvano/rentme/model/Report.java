/*
 * Holds one report type, an id and a name, filled from a JSON object after the base read.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Report extends BaseItem {
    private static final long serialVersionUID = -2823625973913968202L;
    public String typeName;
	
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		
		// Read after the base call, so this value is the one the id ends with.
		id = ParseUtils.getJsonLong(obj, "id");
		typeName = ParseUtils.getJsonString(obj, "typeName");
	}
}
