/*
 * Lists saved bank cards and Alipay accounts with logo, name and account number, and shows a
 * delete button on each row while delete mode is on.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.BankItem;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankItem> {

    /**
     * Delete mode switch: 1 shows each row's delete button and any other value hides it;
     * setDeleteTag redraws all rows.
     */
    private int deleteTag=0;

    public int getDeleteTag() {
        return deleteTag;
    }

    public void setDeleteTag(int deleteTag) {
        this.deleteTag = deleteTag;
        notifyDataSetChanged();
    }

    public BankAdapter(List<BankItem> data) {
        super(R.layout.item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankItem item) {
        ImageView imageView1 = helper.getView(R.id.bank_logo);
        ViewGroup.LayoutParams params=imageView1.getLayoutParams();
        // 140 design pixels on a 1080-wide layout, so 93 pixels when W is 720.
        params.width=params.height=(int) (BaseActivity.W/1080f*140);
        imageView1.setLayoutParams(params);
        Glide.with(mContext).load(item.getBankLogo()).into(imageView1);
        // Bank type 1 labels the number as a card number and any other type as an Alipay account;
        // delete taps go to the item child click listener.
        helper.setVisible(R.id.bank_delete,deleteTag==1)
                .setText(R.id.bank_name, item.getBankName())
                .setText(R.id.bank_acount,(item.getBankType()==1?"银行卡号：":"支付宝账号：")+item.getAccountNo())
                .addOnClickListener(R.id.bank_delete);

    }
}
