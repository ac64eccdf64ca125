/*
 * Handles the real-name screen's taps: submit forwards to upRealNameInfo, and selectImage receives
 * the position of the photo slot.
 */
package com.zb.module_mine.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.AuthenticationVMInterface;

/**
 * 实名认证：姓名、身份证号和证件照片
 */
public class AuthenticationViewModel extends BaseViewModel implements AuthenticationVMInterface {

    // 提交填好的姓名和身份证号
    @Override
    public void submit(View view) {
        // The tapped view is not used.
        upRealNameInfo();
    }

    // 以下几项要用的服务器接口（实名信息）或界面（选照片）lib_base 和本模块都没有
    @Override
    public void upRealNameInfo() {
    }

    @Override
    public void selectImage(int position) {
    }
}
