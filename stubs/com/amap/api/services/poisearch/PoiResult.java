package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Stand-in for AMap's place-search result (AMap's search service, not reachable here): always empty.
 */
public class PoiResult {

    public ArrayList<PoiItem> getPois() {
        return new ArrayList<>();
    }
}
