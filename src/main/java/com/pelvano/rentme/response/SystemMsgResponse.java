/*
 * Parses a JSON object into a PrivateChat and marks it as carrying one unread message.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.PrivateChat;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMsgResponse extends ApiTResponseBase<PrivateChat> {

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public PrivateChat parserArrayItem(JSONObject job) throws JSONException {
        PrivateChat item = new PrivateChat();
        item.initFromJson(job);
        // This is set after initFromJson, so any count that initFromJson set is replaced by 1.
        item.noReadNum = 1;
        return item;
    }
}
