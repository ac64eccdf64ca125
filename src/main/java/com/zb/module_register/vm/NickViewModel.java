package com.zb.module_register.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;

/**
 * 注册：填昵称
 */
public class NickViewModel extends BaseViewModel {

    // 下一步（生日）的界面不在本模块中
    public void next(View view) {
    }
}
