/*
 * Parses one JSON object into a UserMoney through ApiTResponseBase's item hook, as the
 * single-object counterpart of UserMoneyListResponse.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.UserMoney;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMoneyResponse extends ApiTResponseBase<UserMoney> {
    @Override
    public UserMoney parserArrayItem(JSONObject job) throws JSONException {
        UserMoney item = new UserMoney();
        // Field reading is left to the model itself.
        item.initFromJson(job);
        return item;
    }

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }
}
