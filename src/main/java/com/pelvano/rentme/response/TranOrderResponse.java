/*
 * Parses a JSON object into a TranOrder through ApiTResponseBase's item hook, with field reading
 * left to the model.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.TranOrder;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class TranOrderResponse extends ApiTResponseBase<TranOrder> {

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public TranOrder parserArrayItem(JSONObject job) throws JSONException {
        TranOrder item = new TranOrder();
        // Each call fills a new instance.
        item.initFromJson(job);
        return item;
    }
}
