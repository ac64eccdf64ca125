/*
 * Turns each element of the data array into a FrozenMoney for ListResponseBase, which appends them
 * to result in array order.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.FrozenMoney;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class FrozenMoneyListResponse extends ListResponseBase<FrozenMoney> {
    @Override
    public FrozenMoney parserArrayItem(JSONObject job) throws JSONException {
        FrozenMoney item = new FrozenMoney();
        item.initFromJson(job);
        return item;
    }
}
