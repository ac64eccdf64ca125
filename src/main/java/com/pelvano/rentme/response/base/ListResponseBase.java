/*
 * Reply whose data is an array; each element goes through parserArrayItem and is appended to
 * result in array order.
 */
package com.pelvano.rentme.response.base;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * data 为数组的回复，每一项由 parserArrayItem 解析，结果在 result
 */
public abstract class ListResponseBase<T> extends ApiResponseBase {

    public List<T> result = new ArrayList<T>();

    @Override
    public void parseJsonData(JSONObject jsonObject) throws JSONException {
        super.parseJsonData(jsonObject);
        // Throws JSONException when data is missing or is not an array; an empty array leaves
        // result empty. Entries are appended without clearing, so parsing twice on one instance
        // doubles them.
        JSONArray array = jsonObject.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            result.add(parserArrayItem(array.getJSONObject(i)));
        }
    }

    public abstract T parserArrayItem(JSONObject jsonObj) throws JSONException;
}
