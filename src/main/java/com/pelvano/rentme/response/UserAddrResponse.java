/*
 * Parses one JSON object into a UserAddr through ApiTResponseBase's item hook, as the
 * single-object counterpart of UserAddrListResponse.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.UserAddr;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAddrResponse extends ApiTResponseBase<UserAddr> {
    @Override
    public UserAddr parserArrayItem(JSONObject job) throws JSONException {
        UserAddr item = new UserAddr();
        // Field reading is left to the model itself.
        item.initFromJson(job);
        return item;
    }

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }
}
