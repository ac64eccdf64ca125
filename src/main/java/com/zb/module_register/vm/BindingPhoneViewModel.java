/*
 * Click handlers for binding a phone number; getCode and binding each take the clicked View and
 * have empty bodies.
 */
package com.zb.module_register.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;

/**
 * 第三方登录后绑定手机号
 */
public class BindingPhoneViewModel extends BaseViewModel {

    // 以下几项要用的服务器接口（发送验证码、绑定手机号）lib_base 的 api 没有提供
    public void getCode(View view) {
    }

    public void binding(View view) {
    }
}
