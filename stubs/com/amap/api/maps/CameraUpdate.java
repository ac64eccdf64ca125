package com.amap.api.maps;

/**
 * Stand-in for an AMap camera move (map renderer, not available here).
 */
public class CameraUpdate {
}
