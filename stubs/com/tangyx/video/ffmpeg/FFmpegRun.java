package com.tangyx.video.ffmpeg;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the tangyx ffmpeg runner (native ffmpeg, not served here). No command can run: the
 * listener hears the start and then the end with a failing exit code (1), on the main thread.
 */
public class FFmpegRun {

    public static void execute(String[] commands, final FFmpegRunListener listener) {
        listener.onStart();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onEnd(1);
            }
        });
    }

    public interface FFmpegRunListener {
        void onStart();

        void onEnd(int result);
    }
}
