/*
 * Converts each list element into a UserMoney; UserMoneyResponse handles the single-object case.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.UserMoney;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMoneyListResponse extends ListResponseBase<UserMoney> {
    @Override
    public UserMoney parserArrayItem(JSONObject job) throws JSONException {
        UserMoney item = new UserMoney();
        // The model fills its own fields from the element.
        item.initFromJson(job);
        return item;
    }
}
