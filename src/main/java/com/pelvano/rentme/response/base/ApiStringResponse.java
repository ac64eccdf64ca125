/*
 * Reply whose result is a single string. After code and msg are read, the subclass pulls the value
 * from the whole reply, not only from data.
 */
package com.pelvano.rentme.response.base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结果为一个字符串的回复：子类从整条回复中取出
 */
public abstract class ApiStringResponse extends ApiResponseBase {

    public String result;

    @Override
    public void parseJsonData(JSONObject jsonObject) throws JSONException {
        super.parseJsonData(jsonObject);
        result = parseJsonString(jsonObject);
    }

    public abstract String parseJsonString(JSONObject jsonObject) throws JSONException;
}
