/*
 * Converts each list element into a SkillTemplate; list-level parsing is inherited from
 * ListResponseBase.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.SkillTemplate;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SkillTemplateListResponse extends ListResponseBase<SkillTemplate> {
    @Override
    public SkillTemplate parserArrayItem(JSONObject job) throws JSONException {
        SkillTemplate item = new SkillTemplate();
        // A new model is made for each element and filled by its own initFromJson.
        item.initFromJson(job);
        return item;
    }
}
