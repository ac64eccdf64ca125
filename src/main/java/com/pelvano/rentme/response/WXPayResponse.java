/*
 * Parses a JSON object into a WXPay through ApiTResponseBase's item hook, leaving field reading to
 * the model.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.WXPay;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayResponse extends ApiTResponseBase<WXPay> {

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public WXPay parserArrayItem(JSONObject job) throws JSONException {
        WXPay item = new WXPay();
        // Each call fills a new instance.
        item.initFromJson(job);
        return item;
    }
}
