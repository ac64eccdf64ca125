/*
 * Holds the WeChat Pay parameters the server returns and fills them from a JSON object. Every
 * field is read as a string through ParseUtils, including the timestamp.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付参数
 */
public class WXPay extends BaseItem {

    private static final long serialVersionUID = 1L;

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String _package;   // JSON 中的 package
    public String sign;

    @Override
    public void initFromJson(JSONObject jsonObj) throws JSONException {
        appid = ParseUtils.getJsonString(jsonObj, "appid");
        partnerid = ParseUtils.getJsonString(jsonObj, "partnerid");
        prepayid = ParseUtils.getJsonString(jsonObj, "prepayid");
        noncestr = ParseUtils.getJsonString(jsonObj, "noncestr");
        timestamp = ParseUtils.getJsonString(jsonObj, "timestamp");
        // The JSON key is package, which is a Java keyword, so its value lands in the underscored
        // field.
        _package = ParseUtils.getJsonString(jsonObj, "package");
        sign = ParseUtils.getJsonString(jsonObj, "sign");
    }
}
