/*
 * Converts each list element into a UserOrderIpiVo; SingleOrderResponse builds the same model from
 * one object.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.UserOrderIpiVo;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOrderIpiVoResponse extends ListResponseBase<UserOrderIpiVo> {
    @Override
    public UserOrderIpiVo parserArrayItem(JSONObject job) throws JSONException {
        UserOrderIpiVo item = new UserOrderIpiVo();
        // The model fills itself from the element.
        item.initFromJson(job);
        return item;
    }
}
