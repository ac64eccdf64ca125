/*
 * Holds a refund explanation parsed from JSON: its text, images and image count, plus a type code
 * and a status code.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Explain extends BaseItem {
	private static final long serialVersionUID = -5849826600497357949L;
	
	public String explainText;
	public String explainImages;
    public int explainImageSize;
    
    public int refundExplainType;
    
    public int refundExplainStatus;

	@Override
	public void initFromJson(JSONObject jsonObj) throws JSONException {
		// The base parse is empty and id is not read here, so id stays 0 after parsing.
		super.initFromJson(jsonObj);
		
		explainText=ParseUtils.getJsonString(jsonObj, "explainText");
		explainImages=ParseUtils.getJsonString(jsonObj, "explainImages");
		explainImageSize=ParseUtils.getJsonInt(jsonObj, "explainImageSize");
		refundExplainType=ParseUtils.getJsonInt(jsonObj, "refundExplainType");
		refundExplainStatus=ParseUtils.getJsonInt(jsonObj, "refundExplainStatus");
	}
}
