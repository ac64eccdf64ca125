/*
 * Converts each list element into a UserAddr; UserAddrResponse handles the single-object case.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.UserAddr;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAddrListResponse extends ListResponseBase<UserAddr> {
    @Override
    public UserAddr parserArrayItem(JSONObject job) throws JSONException {
        UserAddr item = new UserAddr();
        // The model fills its own fields from the element.
        item.initFromJson(job);
        return item;
    }
}
