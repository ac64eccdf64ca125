/*
 * Reuses BankListPW's popup and list for the user's own accounts, showing every item unfiltered
 * and reporting the picked BankItem through callBack.
 */
package com.pelvano.rentme.window;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.pelvano.rentme.adapter.MyBankAdapter;
import com.pelvano.rentme.model.BankItem;

import java.util.List;

/**
 * 选提现账户：列出自己的银行卡和支付宝账号，选中的回调 callBack。
 */
public class MyBankListPW extends BankListPW {

    public interface CallBack {
        void back(BankItem bankItem);
    }

    public MyBankListPW(Context context, View parent, List<BankItem> bankItems, final CallBack callBack) {
        // The parent constructor shows the popup and sets bankList before the adapter is attached.
        super(context, parent);
        final MyBankAdapter adapter = new MyBankAdapter(context);
        adapter.setListData(bankItems);
        bankList.setAdapter(adapter);
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback runs before dismiss and has no null check, so callBack must be
                // non-null.
                callBack.back(adapter.getItem(position));
                dismiss();
            }
        });
    }
}
