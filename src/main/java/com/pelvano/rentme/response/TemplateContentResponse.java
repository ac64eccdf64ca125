/*
 * Parses a JSON object into a TemplateContent through ApiTResponseBase's item hook, with the model
 * reading its own fields.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.TemplateContent;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateContentResponse extends ApiTResponseBase<TemplateContent> {
    @Override
    public TemplateContent parserArrayItem(JSONObject job) throws JSONException {
        TemplateContent item = new TemplateContent();
        // A new instance for each call keeps earlier results unchanged.
        item.initFromJson(job);
        return item;
    }

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }
}
