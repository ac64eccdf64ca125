/*
 * Click handlers for the SMS code step; reset and sure each take the clicked View and have empty
 * bodies.
 */
package com.zb.module_register.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;

/**
 * 注册：短信验证码
 */
public class CodeViewModel extends BaseViewModel {

    // 以下几项要用的服务器接口（发送、校验验证码）lib_base 的 api 没有提供
    public void reset(View view) {
    }

    public void sure(View view) {
    }
}
