/*
 * Extracts one string as this response's string result: the number field inside the response's
 * data object.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.response.base.ApiStringResponse;
import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SkillOrderResponse extends ApiStringResponse{

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public String parseJsonString(JSONObject jsonObject) throws JSONException {
        // getJSONObject throws JSONException if data is absent or is not an object.
        return ParseUtils.getJsonString(jsonObject.getJSONObject("data"), "number");
    }
}
