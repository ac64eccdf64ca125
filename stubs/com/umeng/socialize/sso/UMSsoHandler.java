package com.umeng.socialize.sso;

import android.content.Intent;

/**
 * Stand-in for Umeng share 4.x/5.x's single-sign-on handler (sign-in service, not served here).
 * No authorisation is ever started, so no result arrives for it to handle.
 */
public class UMSsoHandler {

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

    public void addToSocialSDK() {
    }
}
