/*
 * Extends VideoView so callers can set looping at any time and ask whether the current video is
 * prepared. init installs the only real prepared listener on the superclass. That listener records
 * the player, applies the looping flag and then calls the caller's listener.
 */
package com.pelvano.rentme.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView 加上循环播放和“是否已准备好”
 */
public class MyVideoView extends VideoView {
    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private boolean looping = false;
    private boolean prepared = false;

    public MyVideoView(Context context) {
        super(context);
        init();
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // super is used here because setOnPreparedListener is overridden below to store the
        // caller's listener instead.
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                prepared = true;
                // Looping set before preparation is applied here; later changes go straight to the
                // player through setLooping.
                mp.setLooping(looping);
                if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    @Override
    public void setVideoPath(String path) {
        prepared = false;
        // Dropping the old player stops setLooping from touching it until the new video is
        // prepared.
        mediaPlayer = null;
        super.setVideoPath(path);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    public boolean isPrepared() {
        return prepared;
    }
}
