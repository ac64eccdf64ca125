/*
 * Popup that lists the caller's bank cards with R.layout.item_bank rows. selectIndex hands the
 * card at the given index to callBack and then dismisses the popup. The list is the caller's own
 * object, kept as passed.
 */
package com.zb.module_mine.windows;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.model.MineBank;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;

import java.util.List;

/**
 * 选银行卡的弹窗：点一张卡交给 callBack 后关闭
 */
public class BankPW extends BasePopupWindow {

    public MineAdapter<MineBank> adapter;
    private final List<MineBank> bankList;
    private final CallBack callBack;

    public BankPW(RxAppCompatActivity activity, View parentView, List<MineBank> bankList, CallBack callBack) {
        super(activity, parentView, R.layout.pws_bank);
        this.bankList = bankList;
        this.callBack = callBack;
        // The popup itself is passed to the adapter in place of a view model, so row taps can
        // reach selectIndex.
        adapter = new MineAdapter<>(activity, R.layout.item_bank, bankList, this);
        // invalidateAll marks every binding dirty, so the popup layout is bound again now that the
        // adapter exists.
        mBinding.invalidateAll();
    }

    @Override
    public void selectIndex(int position) {
        // The callback runs before dismiss, so the caller sees the chosen card while the popup is
        // still open. position must be within bankList, or get throws.
        callBack.select(bankList.get(position));
        dismiss();
    }

    public interface CallBack {
        void select(MineBank mineBank);
    }
}
