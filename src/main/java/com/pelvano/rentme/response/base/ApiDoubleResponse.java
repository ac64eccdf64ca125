/*
 * Reply whose result is a single number. After code and msg are read, the subclass pulls the value
 * from the whole reply, not only from data.
 */
package com.pelvano.rentme.response.base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结果为一个数值的回复：子类从整条回复中取出
 */
public abstract class ApiDoubleResponse extends ApiResponseBase {

    public double result;

    @Override
    public void parseJsonData(JSONObject jsonObject) throws JSONException {
        super.parseJsonData(jsonObject);
        result = parseJsonDouble(jsonObject);
    }

    public abstract double parseJsonDouble(JSONObject jsonObject) throws JSONException;
}
