package com.amap.api.navi;

/**
 * Stand-in for AMap navigation's travel modes (navigation, not available here).
 */
public enum AmapNaviType {
    DRIVER
}
