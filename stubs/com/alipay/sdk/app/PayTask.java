package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (payment service, not served here: no Central artifact has
 * pay(String)). No payment can be made, so every call answers as a payment the user cancelled, in
 * Alipay's result format (resultStatus 6001); nothing ever reports 9000.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={支付未完成};result={}";
    }
}
