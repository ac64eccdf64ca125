/*
 * Parses a JSON object into a StartImage through ApiTResponseBase's item hook, leaving field
 * reading to the model.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.StartImage;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class StartImageResponse extends ApiTResponseBase<StartImage> {

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public StartImage parserArrayItem(JSONObject job) throws JSONException {
        StartImage item = new StartImage();
        // Each call works on a fresh instance, so earlier results are not changed.
        item.initFromJson(job);
        return item;
    }
}
