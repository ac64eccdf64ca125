/*
 * Drives the photo screen through the shared binding. The ratio choice, the flash choice and the
 * reset flag are written straight into binding variables that the layout reads. Taking a picture,
 * switching camera and uploading only show a toast. Index 0 of the bottom bar replaces this screen
 * with CameraActivity.
 */
package com.zb.module_camera.vm;

import android.content.Intent;
import android.view.View;

import com.pelvano.httplib.utils.SCToastUtil;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_camera.BR;
import com.zb.module_camera.activity.CameraActivity;

/**
 * 拍照：比例、闪光灯在界面上切换；拍照、切换摄像头要用相机，这里没有相机
 */
public class PhotoViewModel extends BaseViewModel {

    // 画面比例
    public void changeSizeIndex(int index) {
        // The index is stored as given with no range check, so the layout alone decides how each
        // value looks.
        mBinding.setVariable(BR.sizeIndex, index);
    }

    // 闪光灯：0 关，1 开
    public void changeLightIndex(int index) {
        mBinding.setVariable(BR.lightIndex, index);
    }

    public void changeCameraId(View view) {
        SCToastUtil.showToast(activity, "相机不可用");
    }

    public void createPhoto(View view) {
        SCToastUtil.showToast(activity, "相机不可用");
    }

    // 重拍
    public void reset(View view) {
        // Setting isCreate to false puts the layout back in its capture state.
        mBinding.setVariable(BR.isCreate, false);
    }

    // 没有拍好的照片可交
    public void upload(View view) {
        SCToastUtil.showToast(activity, "相机不可用");
    }

    // 底部：0 回到相册，其他要用相机
    public void selectIndex(int index) {
        if (index == 0) {
            // Starting CameraActivity and then finishing this screen means Back does not return
            // here.
            activity.startActivity(new Intent(activity, CameraActivity.class));
            activity.finish();
        } else {
            SCToastUtil.showToast(activity, "相机不可用");
        }
    }
}
