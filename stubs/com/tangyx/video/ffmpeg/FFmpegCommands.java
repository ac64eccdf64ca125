package com.tangyx.video.ffmpeg;

/**
 * Stand-in for the tangyx ffmpeg command builder (native ffmpeg, not served here): the command that
 * lays a music track under a video for the given number of seconds.
 */
public class FFmpegCommands {

    public static String[] composeVideo(String videoUrl, String musicUrl, String outputUrl, long second) {
        return new String[]{"ffmpeg", "-y", "-i", videoUrl, "-i", musicUrl, "-map", "0:v", "-map", "1:a",
                "-c:v", "copy", "-t", String.valueOf(second), outputUrl};
    }
}
