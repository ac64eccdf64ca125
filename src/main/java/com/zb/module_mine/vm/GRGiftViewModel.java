/*
 * Backs the record of gifts sent or received. GiftInfo entries sit in a private list, which an
 * adapter built in setBinding draws with R.layout.item_gift_record. The adapter stays null until
 * then.
 */
package com.zb.module_mine.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.GiftInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.GRGiftVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 送出、收到的礼物记录
 */
public class GRGiftViewModel extends BaseViewModel implements GRGiftVMInterface {

    public MineAdapter<GiftInfo> adapter;
    private final List<GiftInfo> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // This view model is handed to the adapter together with the list, after the base binding
        // is set.
        adapter = new MineAdapter<>(activity, R.layout.item_gift_record, list, this);
    }

    // 以下几项要用的服务器接口（礼物记录）或界面（动态详情）lib_base 和本模块都没有
    @Override
    public void giveOrReceiveList() {
    }

    @Override
    public void toDiscover(int position) {
    }
}
