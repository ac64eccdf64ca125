/*
 * Converts each list element into a RosterApplay; list-level parsing is inherited from
 * ListResponseBase.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.RosterApplay;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class RosterApplayListResponse extends ListResponseBase<RosterApplay> {
    @Override
    public RosterApplay parserArrayItem(JSONObject job) throws JSONException {
        RosterApplay item = new RosterApplay();
        // The model fills its own fields from the element object.
        item.initFromJson(job);
        return item;
    }
}
