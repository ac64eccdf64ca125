package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Stand-in for the old WeChat SDK's API (payment service, not served here): WeChat is not
 * installed, so registering and sending fail and the supported API level is 0; no payment starts.
 */
public class IWXAPI {

    public boolean registerApp(String appId) {
        return false;
    }

    public int getWXAppSupportAPI() {
        return 0;
    }

    public boolean sendReq(PayReq req) {
        return false;
    }
}
