package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share 4.x/5.x request types (share service, not served here).
 */
public enum RequestType {
    SOCIAL
}
