package com.amap.api.services.help;

/**
 * Stand-in for AMap's input-tips query (AMap's search service, not reachable here).
 */
public class InputtipsQuery {

    public InputtipsQuery(String keyword, String city) {
    }

    public void setCityLimit(boolean cityLimit) {
    }
}
