package com.pelvano.rentme.vm;

import com.zb.lib_base.vm.BaseViewModel;

/**
 * 启动页（ac_loading）的 view model：布局只绑定它，没有用到它的成员
 */
public class LoadingViewModel extends BaseViewModel {
}
