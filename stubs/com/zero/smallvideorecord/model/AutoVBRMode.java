package com.zero.smallvideorecord.model;

/**
 * Stand-in for the small-video-record bit-rate mode (native video, not served here).
 */
public class AutoVBRMode {

    public AutoVBRMode(int crfSize) {
    }
}
