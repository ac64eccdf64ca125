/*
 * Plays the file at videoPath in the layout's VideoView and, on confirm, hands the same path back
 * to the caller as an OK result under the extra key "videoPath".
 */
package com.zb.module_camera.vm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_camera.databinding.CameraVideoPlayBinding;

/**
 * 播放录好的视频，右上角把视频交回打开本界面的地方
 */
public class VideoPlayViewModel extends BaseViewModel {

    /**
     * The caller sets this before play or right is used.
     */
    public String videoPath;     // 视频文件

    public void play(View view) {
        CameraVideoPlayBinding binding = (CameraVideoPlayBinding) mBinding;
        // Hides the play button once playback begins.
        binding.videoPlay.setVisibility(View.GONE);
        binding.videoView.setVideoPath(videoPath);
        binding.videoView.start();
    }

    public void right(View view) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("videoPath", videoPath));
        activity.finish();
    }
}
