/*
 * Full-screen popup holding a single list. The protected constructor inflates the layout, shows
 * the popup centred on parent's window right away, and finds bankList. The public constructor, and
 * subclasses such as MyBankListPW, then give bankList their own adapter and click handling. Here,
 * only banks whose bankType is 1 are listed, and the chosen bank's name is written into anchor.
 */
package com.pelvano.rentme.window;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.SystemBankAdapter;
import com.pelvano.rentme.model.SystemBank;

import java.util.ArrayList;
import java.util.List;

/**
 * 选银行：只列出系统银行里 bankType 为 1 的（银行卡），选中的银行名写进 anchor（TextView）。
 */
public class BankListPW extends PopupWindow {
    /**
     * Protected so subclasses can attach their adapter; set by the protected constructor.
     */
    protected ListView bankList;

    public BankListPW(Context context, final View anchor, List<SystemBank> systemBanks) {
        // The popup is already showing when the list is filled below.
        this(context, anchor);
        final SystemBankAdapter adapter = new SystemBankAdapter(context);
        // A new list is built, so the caller's list is left unchanged.
        List<SystemBank> banks = new ArrayList<SystemBank>();
        for (SystemBank bank : systemBanks) {
            if (bank.bankType == 1)
                banks.add(bank);
        }
        adapter.setListData(banks);
        bankList.setAdapter(adapter);
        // anchor must be a TextView, as the handler casts it; positions index the filtered list.
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) anchor).setText(adapter.getItem(position).bankName);
                // Dismissed after the name is written.
                dismiss();
            }
        });
    }

    // 弹出空的银行列表，由子类放入数据
    protected BankListPW(Context context, View parent) {
        View view = View.inflate(context, R.layout.pws_bank_list, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with setOutsideTouchable lets PopupWindow close on an
        // outside touch or the back key on older Android versions.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // Constructing an instance displays it immediately.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        update();
        // Callers fill bankList only after this constructor returns.
        bankList = ViewHolder.get(view, R.id.bank_list);
    }
}
