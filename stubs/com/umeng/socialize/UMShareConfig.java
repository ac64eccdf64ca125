package com.umeng.socialize;

/**
 * Stand-in for Umeng share 6.x configuration (sign-in service, not served here).
 */
public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
