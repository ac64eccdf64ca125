/*
 * Home-page pin record parsed from JSON: the pin id and an int status. The inherited id is not set
 * by initFromJson.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页置顶订单
 */
public class GoTop extends BaseItem {

    private static final long serialVersionUID = 1L;

    public long indexGoTopId;   // 置顶Id
    public int topStatus;       // 置顶状态：1-未支付；2-已支付但当天未置顶

    @Override
    public void initFromJson(JSONObject jsonObj) throws JSONException {
        indexGoTopId = ParseUtils.getJsonLong(jsonObj, "indexGoTopId");
        topStatus = ParseUtils.getJsonInt(jsonObj, "topStatus");
    }
}
