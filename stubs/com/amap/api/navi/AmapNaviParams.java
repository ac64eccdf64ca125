package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

/**
 * Stand-in for AMap navigation's route request (navigation, not available here).
 */
public class AmapNaviParams {

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType type) {
    }
}
