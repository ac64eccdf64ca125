/*
 * Rental profile with public fields filled from JSON by initFromJson, covering the same data as
 * the Realm entry.RentInfo. The string fields start empty. initFromJson then replaces every field,
 * including userId, with whatever ParseUtils returns for the key of the same name.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出租信息
 */
public class RentInfo extends BaseItem {

    private static final long serialVersionUID = 1L;

    public long userId;
    public String price = "";          // 服务价格
    public String timeScope = "";      // 服务时间段 "a-b"
    public String serviceTags = "";    // 服务标签 "#a#b#"
    public String serviceScope = "";   // 服务区域
    public String weixinNum = "";
    /**
     * An int flag read separately from weixinNum, not derived from whether that string is empty.
     */
    public int hasWeixinNum;
    public String phoneNum = "";
    public int imgVerifyStatus;        // 形象照审核状态

    @Override
    public void initFromJson(JSONObject jsonObj) throws JSONException {
        // Every field is overwritten on each call, so reusing an object for a new JSON object
        // leaves no values from the previous one.
        userId = ParseUtils.getJsonLong(jsonObj, "userId");
        price = ParseUtils.getJsonString(jsonObj, "price");
        timeScope = ParseUtils.getJsonString(jsonObj, "timeScope");
        serviceTags = ParseUtils.getJsonString(jsonObj, "serviceTags");
        serviceScope = ParseUtils.getJsonString(jsonObj, "serviceScope");
        weixinNum = ParseUtils.getJsonString(jsonObj, "weixinNum");
        hasWeixinNum = ParseUtils.getJsonInt(jsonObj, "hasWeixinNum");
        phoneNum = ParseUtils.getJsonString(jsonObj, "phoneNum");
        imgVerifyStatus = ParseUtils.getJsonInt(jsonObj, "imgVerifyStatus");
    }
}
