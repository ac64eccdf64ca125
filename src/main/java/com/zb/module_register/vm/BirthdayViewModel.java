/*
 * Click handlers for the birthday step; selectBirthday and next each take the clicked View and
 * have empty bodies.
 */
package com.zb.module_register.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;

/**
 * 注册：选生日
 */
public class BirthdayViewModel extends BaseViewModel {

    // 以下几项打开的界面（选生日的弹窗、下一步）不在本模块中
    public void selectBirthday(View view) {
    }

    public void next(View view) {
    }
}
