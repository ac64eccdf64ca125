/*
 * Builds one RealNameAuthInfo from a JSON object by creating it and calling its initFromJson.
 * parseJsonObject is overridden with an empty body, so it reads nothing.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.RealNameAuthInfo;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameVerifyStatusResponse extends
        ApiTResponseBase<RealNameAuthInfo> {

    @Override
    public RealNameAuthInfo parserArrayItem(JSONObject obj) throws JSONException {
        RealNameAuthInfo info = new RealNameAuthInfo();
        info.initFromJson(obj);
        return info;
    }

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }
}
