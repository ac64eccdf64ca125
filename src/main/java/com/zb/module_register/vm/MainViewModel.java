/*
 * Click handlers for the first registration screen. selectSex, toLogin and changeUrl have empty
 * bodies. toQQ and toWX each show a toast through SCToastUtil on the activity inherited from
 * BaseViewModel.
 */
package com.zb.module_register.vm;

import android.view.View;

import com.pelvano.httplib.utils.SCToastUtil;
import com.zb.lib_base.vm.BaseViewModel;

/**
 * 注册的第一步：选性别，或登录、第三方登录
 */
public class MainViewModel extends BaseViewModel {

    // 选性别（0 女、1 男）：下一步的界面不在本模块中
    public void selectSex(int sex) {
    }

    // 登录的界面不在本模块中
    public void toLogin(View view) {
    }

    // 切换服务器地址：地址只由一处设置（rentme.server）决定，这里不改
    public void changeUrl(View view) {
    }

    // 第三方登录的替身报告不可用
    public void toQQ(View view) {
        SCToastUtil.showToast(activity, "QQ 登录不可用");
    }

    public void toWX(View view) {
        SCToastUtil.showToast(activity, "微信登录不可用");
    }
}
