/*
 * Describes one local video by its media store id, file path, duration in milliseconds and
 * thumbnail path. It is Serializable, so it can be put into an Intent or Bundle as an extra. The
 * constructor must supply every value, and afterwards only the path can be changed.
 */
package com.pelvano.rentme.entry;

import java.io.Serializable;

/**
 * 本地视频
 */
public class Video implements Serializable {

    /**
     * Set by the constructor but exposed through no getter in this class.
     */
    private int id;    // 媒体库Id
    private String path;    // 视频路径
    private long duration;    // 时长（毫秒）
    private String firstImage;    // 缩略图路径

    public Video(int id, String path, long duration, String firstImage) {
        this.id = id;
        this.path = path;
        this.duration = duration;
        this.firstImage = firstImage;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public String getFirstImage() {
        return firstImage;
    }

    /**
     * The only mutable field; id, duration and thumbnail keep their constructor values.
     */
    public void setPath(String path) {
        this.path = path;
    }
}
