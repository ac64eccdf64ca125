/*
 * Converts each list element into a SkillService; SkillServiceResponse does the same for a single
 * object.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.SkillService;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SkillServiceListResponse extends ListResponseBase<SkillService> {
    @Override
    public SkillService parserArrayItem(JSONObject job) throws JSONException {
        SkillService item = new SkillService();
        // The model fills itself from the element.
        item.initFromJson(job);
        return item;
    }
}
