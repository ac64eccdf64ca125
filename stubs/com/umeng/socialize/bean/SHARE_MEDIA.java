package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platform names (share/sign-in service, not served here).
 */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
