package com.amap.api.navi.model;

/**
 * Stand-in for AMap navigation's location (navigation, not available here).
 */
public class AMapNaviLocation {
}
