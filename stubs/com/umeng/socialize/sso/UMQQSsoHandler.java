package com.umeng.socialize.sso;

import android.app.Activity;

/**
 * Stand-in for Umeng share 4.x/5.x's QQ sign-in handler (sign-in service, not served here).
 */
public class UMQQSsoHandler extends UMSsoHandler {

    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
    }
}
