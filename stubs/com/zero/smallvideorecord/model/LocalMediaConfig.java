package com.zero.smallvideorecord.model;

/**
 * Stand-in for the small-video-record compression settings (native video, not served here); only
 * the input video matters to the stand-in compressor.
 */
public class LocalMediaConfig {
    private final String videoPath;

    private LocalMediaConfig(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public static class Buidler {
        private String videoPath;

        public Buidler setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Buidler captureThumbnailsTime(int time) {
            return this;
        }

        public Buidler doH264Compress(AutoVBRMode mode) {
            return this;
        }

        public Buidler setFramerate(int framerate) {
            return this;
        }

        public LocalMediaConfig build() {
            return new LocalMediaConfig(videoPath);
        }
    }
}
