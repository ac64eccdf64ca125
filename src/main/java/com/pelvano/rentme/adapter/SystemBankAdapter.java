/*
 * Lists banks, each row showing the bank name and a bank logo loaded by URL through the app-wide
 * bitmapUtils. The account field of the item_bank layout is hidden.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.SystemBank;
import com.pelvano.httplib.utils.ViewHolder;

/**
 * @see 银行卡列表
 */
public class SystemBankAdapter extends BaseListAdapter<SystemBank> {

    private Context context;

    public SystemBankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_bank, null);
        }
        ImageView logo = ViewHolder.get(convertView, R.id.bank_logo);
        TextView name = ViewHolder.get(convertView, R.id.bank_name);
        TextView acount = ViewHolder.get(convertView, R.id.bank_acount);
        SystemBank item = getItem(position);
        // item_bank also has an account line; this list shows bank names only, so the line is
        // hidden on every bind.
        acount.setVisibility(View.GONE);
        ViewGroup.LayoutParams para = logo.getLayoutParams();
        // The logo is a square sized from the screen width: W = 1000 gives 111 px per side.
        para.height = (int) (BaseActivity.W * 0.11111111f);
        para.width = (int) (BaseActivity.W * 0.11111111f);
        logo.setLayoutParams(para);
        RMApplication.bitmapUtils.display(logo, item.bankLogo);
        name.setText(item.bankName);
        return convertView;
    }

}
