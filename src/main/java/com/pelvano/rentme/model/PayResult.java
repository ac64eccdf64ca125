/*
 * Adds nothing beyond forwarding the raw result string to entry.PayResult, so both packages parse
 * results identically.
 */
package com.pelvano.rentme.model;

/**
 * 支付宝支付结果：与新版 entry.PayResult 是同一个类
 */
public class PayResult extends com.pelvano.rentme.entry.PayResult {

    public PayResult(String rawResult) {
        super(rawResult);
    }
}
