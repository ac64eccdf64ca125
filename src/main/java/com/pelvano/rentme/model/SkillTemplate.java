/*
 * Holds one skill template, an id and a name, which initFromJson reads from a JSON object after
 * the base class has read its part.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SkillTemplate extends BaseItem {
	private static final long serialVersionUID = -6405896872906366506L;

	public long skillServeTemplateId;
	public String templateName;


	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		
		skillServeTemplateId = ParseUtils.getJsonLong(obj, "skillServeTemplateId");
		templateName = ParseUtils.getJsonString(obj, "templateName");
	}
}
