package com.zb.module_register.vm;


import com.zb.lib_base.vm.BaseViewModel;

/**
 * 注册模块的输入手机号（register_phone）：布局只绑定它，没有用到它的成员
 */
public class PhoneViewModel extends BaseViewModel {
}
