/*
 * Common base for JSON-backed models: a numeric id that defaults to 0, and an empty initFromJson
 * that subclasses override to fill their fields.
 */
package com.pelvano.rentme.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseItem implements Serializable {
	private static final long serialVersionUID = 1393708776683762043L;

	public long id = 0;

	public void initFromJson(JSONObject jsonObj) throws JSONException {
	}
	
}
