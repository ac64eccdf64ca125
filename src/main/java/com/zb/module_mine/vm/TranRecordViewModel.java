/*
 * Backs the wallet's transaction history. TranRecord entries sit in a private list, which an
 * adapter built in setBinding draws with R.layout.item_tran_record. The adapter stays null until
 * setBinding has run.
 */
package com.zb.module_mine.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.TranRecord;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.TranRecordVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包的交易记录
 */
public class TranRecordViewModel extends BaseViewModel implements TranRecordVMInterface {

    public MineAdapter<TranRecord> adapter;
    private final List<TranRecord> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // The same list object goes to the adapter, so entries added to list are the rows shown.
        adapter = new MineAdapter<>(activity, R.layout.item_tran_record, list, this);
    }

    // 交易记录要用的服务器接口（Tran_tranRecords）lib_base 的 api 没有提供
    @Override
    public void tranRecords() {
    }
}
