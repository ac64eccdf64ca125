/*
 * Reply whose data is one object; the subclass parses it into result after code and msg are read.
 */
package com.pelvano.rentme.response.base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * data 为单个对象的回复，解析结果在 result
 */
public abstract class ApiTResponseBase<T> extends ApiResponseBase {

    public T result;

    @Override
    public void parseJsonData(JSONObject jsonObject) throws JSONException {
        super.parseJsonData(jsonObject);
        // getJSONObject throws JSONException when data is absent or is not an object, so the whole
        // parse fails.
        result = parserArrayItem(jsonObject.getJSONObject("data"));
    }

    public abstract T parserArrayItem(JSONObject jsonObj) throws JSONException;
}
