/*
 * Drives the recording screen by writing sizeIndex, isRecorder and isFinish into the binding,
 * which the layout reads. Starting a recording and switching camera only show a toast. Index 0 of
 * the bottom bar goes to CameraActivity and closes this screen.
 */
package com.zb.module_camera.vm;

import android.content.Intent;
import android.view.View;

import com.pelvano.httplib.utils.SCToastUtil;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_camera.BR;
import com.zb.module_camera.activity.CameraActivity;

/**
 * 录像：比例在界面上切换；录像、切换摄像头要用相机，这里没有相机
 */
public class VideoViewModel extends BaseViewModel {

    // 画面比例
    public void changeSizeIndex(int index) {
        // The index is stored unchecked, so the layout maps each value to a ratio.
        mBinding.setVariable(BR.sizeIndex, index);
    }

    public void changeCameraId(View view) {
        SCToastUtil.showToast(activity, "相机不可用");
    }

    public void createRecorder(View view) {
        SCToastUtil.showToast(activity, "相机不可用");
    }

    // 停止录像
    public void stopRecorder(View view) {
        // Clears only isRecorder, so isFinish keeps whatever value it had.
        mBinding.setVariable(BR.isRecorder, false);
    }

    // 重录
    public void reset(View view) {
        // Reset clears both flags, so the layout shows neither the recording state nor the
        // finished state.
        mBinding.setVariable(BR.isRecorder, false);
        mBinding.setVariable(BR.isFinish, false);
    }

    // 选本地视频：本地视频的界面不在本模块中
    public void selectVideo(View view) {
    }

    // 底部：0 回到相册，其他要用相机
    public void selectIndex(int index) {
        if (index == 0) {
            // Finishing right after the start keeps this screen off the back stack.
            activity.startActivity(new Intent(activity, CameraActivity.class));
            activity.finish();
        } else {
            SCToastUtil.showToast(activity, "相机不可用");
        }
    }
}
