package com.pelvano.rentme.vm;

import com.pelvano.rentme.BR;
import com.pelvano.rentme.databinding.AcMainBinding;
import com.zb.lib_base.vm.BaseViewModel;

/**
 * 主页（ac_main）的 view model：底部四个标签切换页面
 */
public class MainViewModel extends BaseViewModel {

    // 选中第 index 个标签（0 广场、1 卡片、2 聊天、3 我的），页面跟着切换
    public void selectPage(int index) {
        mBinding.setVariable(BR.index, index);
        ((AcMainBinding) mBinding).viewPage.setCurrentItem(index);
    }
}
