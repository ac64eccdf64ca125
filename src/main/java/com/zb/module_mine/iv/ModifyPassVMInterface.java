package com.zb.module_mine.iv;

import android.view.View;

import com.zb.lib_base.model.ImageCaptcha;

/**
 * Contract with three View-taking handlers, findPassCaptcha taking an ImageCaptcha and a String,
 * and a no-argument findPassWord call.
 */
public interface ModifyPassVMInterface {
    void changeType(View view);

    void getCode(View view);

    void modify(View view);

    void findPassCaptcha(ImageCaptcha imageCaptcha, String s);

    void findPassWord();
}
