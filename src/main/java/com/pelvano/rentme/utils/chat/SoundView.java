/*
 * Records voice clips to AMR files in the cache directory and plays voice messages, using one
 * MediaRecorder and one MediaPlayer at a time. start() builds the recorder and arms a timer that
 * calls stop() after MAX_DURATION seconds. stop(), whether called by the caller or by that timer,
 * measures whole seconds, releases the recorder and hides audioBtn. It then either deletes a
 * too-short clip or passes its length and path to CallBack. Playback releases any previous player
 * first and reports its end, or its failure, through playEndBack.
 */
package com.pelvano.rentme.utils.chat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;

import java.io.File;

/**
 * 聊天语音：按住录音（audioBtn 显示录音动画），松开结束，满 1 秒交给 CallBack 发送；
 * 以及播放语音消息。
 */
public class SoundView {
    public static final int MAX_DURATION = 60; // 最大录音时间(秒)

    private Context context;
    private ImageView audioBtn;
    private CallBack callBack;
    private MediaRecorder mediaRecorder;
    private MediaPlayer mediaPlayer;
    private String audioPath;
    private long startTime;
    /**
     * Whole seconds of the last recording; stop() overwrites it and resets it to 0 for a rejected
     * clip.
     */
    private int resTime = 0;
    /**
     * Main-thread handler, so the time-limit runnable runs on the UI thread, where audioBtn can be
     * changed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // 录满最长时间自动结束
    private Runnable overRunnable = new Runnable() {
        @Override
        public void run() {
            SCToastUtil.showToast(context, "最长时间为" + MAX_DURATION + "秒");
            stop();
            // stop() has already handed over the clip, so soundEnd arrives after any sendSoundBack
            // from that stop.
            if (callBack != null) callBack.soundEnd();
        }
    };

    public SoundView(Context context, ImageView audioBtn) {
        this.context = context;
        this.audioBtn = audioBtn;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setResTime(int resTime) {
        this.resTime = resTime;
    }

    // 开始录音，录音中再次调用不处理
    public void start() {
        if (mediaRecorder != null) return;
        audioBtn.setVisibility(View.VISIBLE);
        audioBtn.setImageResource(R.drawable.voice_record_anim);
        // The animation starts before the recorder is set up; if setup fails, the catch block
        // undoes it through resetButton.
        animation(true);
        try {
            audioPath = new File(context.getCacheDir(), "sound_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
            mediaRecorder = new MediaRecorder();
            // MediaRecorder requires this order: source, format, encoder, output file, then
            // prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(audioPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            startTime = System.currentTimeMillis();
            // Schedules the automatic stop 60 000 ms after recording begins.
            handler.postDelayed(overRunnable, MAX_DURATION * 1000);
        } catch (Exception e) {
            Log.d("SoundView", e.toString());
            if (mediaRecorder != null) mediaRecorder.release();
            mediaRecorder = null;
            resetButton();
            SCToastUtil.showToast(context, "无法录音，请检查录音权限");
        }
    }

    // 结束录音，不足 1 秒不发送
    public void stop() {
        if (mediaRecorder == null) return;
        // Cancels the pending time limit so it cannot stop a later recording.
        handler.removeCallbacks(overRunnable);
        // Truncates to whole seconds: 1 900 ms gives 1 and the clip is kept, while 950 ms gives 0
        // and it is rejected.
        resTime = (int) ((System.currentTimeMillis() - startTime) / 1000);
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, as
            // after a very short press, and that clip is then treated as not recorded.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        // Released in every case so the microphone is freed and start() can run again.
        mediaRecorder.release();
        mediaRecorder = null;
        resetButton();
        if (!recorded || resTime < 1) {
            SCToastUtil.showToast(context, "语音录制不能少于1秒");
            resTime = 0;
            new File(audioPath).delete();
        } else if (callBack != null) {
            callBack.sendSoundBack(resTime, audioPath);
        }
    }

    // 播放语音，播放完通知 CallBack.playEndBack
    public void soundPlayer(String path, final ImageView view) {
        // Releases the previous player without calling playEndBack for its view.
        stopPlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                    if (callBack != null) callBack.playEndBack(view);
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            stopPlayer();
            // A failed setup still reports playEndBack, so the caller learns that playback is
            // over.
            if (callBack != null) callBack.playEndBack(view);
        }
    }

    public void stopPlayer() {
        if (mediaPlayer != null) {
            // Stops only a clip that is still playing, then releases the player; when nothing is
            // loaded this does nothing.
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void resetButton() {
        // Stops the animation before the drawable is swapped, since animation() only reaches the
        // drawable currently on the button.
        animation(false);
        audioBtn.setVisibility(View.GONE);
        audioBtn.setImageResource(R.drawable.voice_anim_1);
    }

    private void animation(boolean start) {
        Drawable drawable = audioBtn.getDrawable();
        // Does nothing when the button's drawable is not an AnimationDrawable.
        if (drawable instanceof AnimationDrawable) {
            if (start) ((AnimationDrawable) drawable).start();
            else ((AnimationDrawable) drawable).stop();
        }
    }

    public interface CallBack {
        // 录音完成：时长（秒）与文件路径
        void sendSoundBack(int resTime, String audioPath);

        // 语音播放结束
        void playEndBack(View view);

        // 录满最长时间自动结束
        void soundEnd();
    }
}
