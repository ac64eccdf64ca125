package com.zero.smallvideorecord.model;

/**
 * Stand-in for the small-video-record compression result (native video, not served here).
 */
public class OnlyCompressOverBean {
    private final String videoPath;
    private final String picPath;

    public OnlyCompressOverBean(String videoPath, String picPath) {
        this.videoPath = videoPath;
        this.picPath = picPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getPicPath() {
        return picPath;
    }
}
