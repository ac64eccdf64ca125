/*
 * Parses one JSON object into a SkillService through ApiTResponseBase's item hook, as the
 * single-object counterpart of SkillServiceListResponse.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.SkillService;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SkillServiceResponse extends ApiTResponseBase<SkillService> {
    @Override
    public SkillService parserArrayItem(JSONObject job) throws JSONException {
        SkillService item = new SkillService();
        // The model reads its own fields; this class adds none.
        item.initFromJson(job);
        return item;
    }

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }
}
