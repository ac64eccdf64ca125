/*
 * Wraps a single payInfo string, which starts empty, so getPayInfo returns an empty string rather
 * than null until a setter passes another value.
 */
package com.pelvano.rentme.entry;

/**
 * @description: 阿里支付信息
 */
public class AliPay {
    private String payInfo = "";

    @Override
    public String toString() {
        return "AliPay{" +
                "payInfo='" + payInfo + '\'' +
                '}';
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
