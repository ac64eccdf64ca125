package com.zb.module_register.vm;


import com.zb.lib_base.vm.BaseViewModel;

/**
 * 注册模块的密码登录（register_login）：布局只绑定它，没有用到它的成员
 */
public class LoginViewModel extends BaseViewModel {
}
