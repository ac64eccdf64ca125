/*
 * Converts each list element into a SearchRent; list-level parsing is inherited from
 * ListResponseBase.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.SearchRent;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRentResponse extends ListResponseBase<SearchRent> {
    @Override
    public SearchRent parserArrayItem(JSONObject job) throws JSONException {
        SearchRent item = new SearchRent();
        // The model reads its own fields from the element.
        item.initFromJson(job);
        return item;
    }
}
