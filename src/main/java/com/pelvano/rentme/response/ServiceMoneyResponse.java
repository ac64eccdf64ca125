/*
 * Extracts one double: the platformServiceMoney field inside the response's data object.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.response.base.ApiDoubleResponse;
import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceMoneyResponse extends ApiDoubleResponse {
    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public double parseJsonDouble(JSONObject jsonObject) throws JSONException {
        // org.json's getJSONObject throws JSONException when data is missing or is not an object.
        return ParseUtils.getJsonDouble(jsonObject.getJSONObject("data"), "platformServiceMoney");
    }
}
