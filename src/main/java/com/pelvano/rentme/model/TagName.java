/*
 * A tag with an id, a name and a selected value, built either by hand or from JSON.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TagName extends BaseItem {

	private static final long serialVersionUID = 717270539908658690L;
	public long tagId;
	public String tagName;
	/**
	 * Defaults to 1, and initFromJson never reads it, so parsed tags keep 1 until a caller changes
	 * it.
	 */
	public int selected = 1;

	public TagName() {
		super();
	}

	/**
	 * tagId is left at 0 by this constructor.
	 */
	public TagName(String tagName, int selected) {
		super();
		this.tagName = tagName;
		this.selected = selected;
	}

	@Override
	public void initFromJson(JSONObject jsonObject) throws JSONException {
		super.initFromJson(jsonObject);
		tagId = ParseUtils.getJsonLong(jsonObject, "tagId");
		tagName = ParseUtils.getJsonString(jsonObject, "tagName");
	}

}
