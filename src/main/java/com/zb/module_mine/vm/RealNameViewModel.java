/*
 * Receives the buttons of the face check screen. Retaking only shows a short toast, and humanFace
 * takes the path of the recorded clip.
 */
package com.zb.module_mine.vm;

import android.view.View;

import com.pelvano.httplib.utils.SCToastUtil;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.RealNameVMInterface;

/**
 * 人脸认证：拍一段视频上传
 */
public class RealNameViewModel extends BaseViewModel implements RealNameVMInterface {

    // 重拍要用相机，这里没有相机
    @Override
    public void reset(View view) {
        // Only a toast appears. No state changes, so the screen stays as it was.
        SCToastUtil.showToast(activity, "相机不可用");
    }

    // 以下几项要用的服务器接口（认证状态、人脸认证）或相机、实名认证的界面 lib_base 和本模块都没有
    @Override
    public void upload(View view) {
    }

    @Override
    public void toAuthentication(View view) {
    }

    @Override
    public void humanFaceStatus() {
    }

    @Override
    public void humanFace(String path) {
    }
}
