/*
 * Converts each list element into a TagName; list-level parsing is inherited from
 * ListResponseBase.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.TagName;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class TagListResponse extends ListResponseBase<TagName> {

    @Override
    public TagName parserArrayItem(JSONObject job) throws JSONException {
        TagName item = new TagName();
        // The model reads its own fields.
        item.initFromJson(job);
        return item;
    }
}
