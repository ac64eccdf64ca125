package com.yixia.videoeditor.adapter;

/**
 * Stand-in for the Yixia native video editor (native ffmpeg, not available here): every ffmpeg run
 * and filter job fails (-1).
 */
public class UtilityAdapter {

    public static int FFmpegRun(String settings, String command) {
        return -1;
    }

    public static int FilterParserAction(String settings, int action) {
        return -1;
    }

    public static void initFilterParser() {
    }

    public static void freeFilterParser() {
    }
}
