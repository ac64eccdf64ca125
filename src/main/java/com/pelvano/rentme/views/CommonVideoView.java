/*
 * VideoView that loops whatever it plays, because looping is switched on in the prepared callback,
 * when the MediaPlayer exists. start(path) sets the source and plays it; reStart(path) first stops
 * and releases the current playback.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 循环播放一个本地视频：start(path) 开始播放，pause/start 暂停与继续，reStart(path) 换成另一个视频从头播放。
 */
public class CommonVideoView extends VideoView {

    public CommonVideoView(Context context) {
        super(context);
        init();
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Set on every prepare, so each newly loaded video loops too.
                mp.setLooping(true);
            }
        });
    }

    public void start(String path) {
        setVideoPath(path);
        start();
    }

    public void reStart(String path) {
        stopPlayback();
        start(path);
    }
}
