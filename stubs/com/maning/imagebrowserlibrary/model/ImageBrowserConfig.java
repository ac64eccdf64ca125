package com.maning.imagebrowserlibrary.model;

/**
 * Stand-in for MNImageBrowser's ImageBrowserConfig (com.maning.imagebrowserlibrary is not served
 * from Maven Central, JitPack only): the page transition and indicator styles the app picks.
 */
public class ImageBrowserConfig {

    public enum TransformType {
        Transform_DepthPage
    }

    public enum IndicatorType {
        Indicator_Circle
    }
}
