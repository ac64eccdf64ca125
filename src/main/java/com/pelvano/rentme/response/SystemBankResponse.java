/*
 * Converts each list element into a SystemBank; list-level parsing is inherited from
 * ListResponseBase.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.SystemBank;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemBankResponse extends ListResponseBase<SystemBank> {
    @Override
    public SystemBank parserArrayItem(JSONObject job) throws JSONException {
        SystemBank item = new SystemBank();
        // The model fills its own fields from the element.
        item.initFromJson(job);
        return item;
    }
}
