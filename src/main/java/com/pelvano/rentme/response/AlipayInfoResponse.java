/*
 * Reads the payInfo string from the response's data object; parseJsonObject is empty, so
 * parseJsonString is the only method that reads anything.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.response.base.ApiStringResponse;
import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayInfoResponse extends ApiStringResponse {

    public AlipayInfoResponse() {
    }

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {
    }

    @Override
    public String parseJsonString(JSONObject response) throws JSONException {
        // getJSONObject throws JSONException when data is absent or not an object.
        JSONObject data = response.getJSONObject("data");
        return ParseUtils.getJsonString(data, "payInfo");
    }

}
