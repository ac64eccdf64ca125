/*
 * Changes the password in one of two modes, kept in type and mirrored to the layout variable type.
 * changeType flips the mode. modify hands off to findPassWord.
 */
package com.zb.module_mine.vm;

import android.view.View;

import com.zb.lib_base.model.ImageCaptcha;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.BR;
import com.zb.module_mine.iv.ModifyPassVMInterface;

/**
 * 修改密码：用旧密码（type 0）或短信验证码（type 1）
 */
public class ModifyPassViewModel extends BaseViewModel implements ModifyPassVMInterface {

    private int type;

    // 在旧密码和验证码两种方式间切换
    @Override
    public void changeType(View view) {
        // Subtracting from 1 keeps type within 0 and 1: 0 becomes 1 and 1 becomes 0. The field
        // starts at 0, so the first tap switches to the SMS code mode.
        type = 1 - type;
        // Pushing the value to the binding lets the layout show the inputs for the chosen mode.
        mBinding.setVariable(BR.type, type);
    }

    // 以下几项要用的服务器接口（图形验证码、短信验证码、修改密码）lib_base 的 api 没有提供
    @Override
    public void getCode(View view) {
    }

    @Override
    public void modify(View view) {
        findPassWord();
    }

    @Override
    public void findPassCaptcha(ImageCaptcha imageCaptcha, String s) {
    }

    @Override
    public void findPassWord() {
    }
}
