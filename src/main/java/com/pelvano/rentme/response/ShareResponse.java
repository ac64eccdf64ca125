/*
 * Builds a ShareItem from a JSON object through the ApiTResponseBase item hook, letting the model
 * parse its own fields.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.ShareItem;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareResponse extends ApiTResponseBase<ShareItem> {

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public ShareItem parserArrayItem(JSONObject job) throws JSONException {
        ShareItem item = new ShareItem();
        // Returns a new instance on each call.
        item.initFromJson(job);
        return item;
    }
}
