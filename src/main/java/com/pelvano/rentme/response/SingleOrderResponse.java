/*
 * Parses a JSON object into a UserOrderIpiVo through ApiTResponseBase's item hook;
 * UserOrderIpiVoResponse does the same for lists.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.UserOrderIpiVo;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleOrderResponse extends ApiTResponseBase<UserOrderIpiVo> {

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public UserOrderIpiVo parserArrayItem(JSONObject job) throws JSONException {
        UserOrderIpiVo item = new UserOrderIpiVo();
        // Calling initFromJson on a fresh instance means no values carry over between parses.
        item.initFromJson(job);
        return item;
    }
}
