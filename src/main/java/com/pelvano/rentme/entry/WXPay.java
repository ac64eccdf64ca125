/*
 * Holds the WeChat Pay parameters a caller reads to start an app payment. Unlike the other
 * entries, none of the fields has an initializer, so any field that is never filled stays null.
 */
package com.pelvano.rentme.entry;

/**
 * 微信支付参数
 */
public class WXPay {

    private String appid;    // 应用APPID
    private String partnerid;    // 商户号
    private String prepayid;    // 支付交易会话ID
    private String noncestr;    // 随机字符串
    private String timestamp;    // 时间戳
    private String sign;    // 签名

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
