/*
 * Shows a full-screen popup listing every bank account in bankList, unfiltered, and reports the
 * tapped one through CallBack. The list goes straight to MyBankAdapter. A row tap reads the item
 * back from the adapter, calls the callback if one was given, and then dismisses. It uses the same
 * layouts as BankListPW but shows each account number and leaves the anchor view untouched.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.BankItem;

import java.util.List;

public class MyBankListPW extends BasePopupWindow {

    public MyBankListPW(final RxAppCompatActivity context, final View anchorview, List<BankItem> bankList, final CallBack callBack) {
        super(context);
        View contentView = View.inflate(context, R.layout.pws_bank_list, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(anchorview, Gravity.CENTER, 0, 0);
        update();
        backgroundAlpha(0.5f);
        ListView bank_list = ViewHolder.get(contentView, R.id.bank_list);

        final MyBankAdapter adapter = new MyBankAdapter(context);
        adapter.setListData(bankList);
        bank_list.setAdapter(adapter);
        bank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BankItem item = adapter.getItem(position);
                // callBack may be null; the popup still closes on a tap.
                if (callBack != null) {
                    callBack.back(item);
                }
                dismiss();
            }
        });
    }


    /**
     * Draws one account row: logo, bank name, and an account number labelled by account type.
     */
    class MyBankAdapter extends BaseListAdapter<BankItem> {
        private RxAppCompatActivity context;

        public MyBankAdapter(RxAppCompatActivity context) {
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_bank, null);
            }
            ImageView bank_logo = ViewHolder.get(convertView, R.id.bank_logo);
            TextView bank_name = ViewHolder.get(convertView, R.id.bank_name);
            TextView bank_acount = ViewHolder.get(convertView, R.id.bank_acount);

            BankItem item = getItem(position);

            ViewGroup.LayoutParams layoutParams = bank_logo.getLayoutParams();
            // The logo side is BaseActivity.W / 1080 * 140, truncated to int. For example, W = 720
            // gives 93.33, truncated to 93.
            layoutParams.width = layoutParams.height = (int) (BaseActivity.W / 1080F * 140);
            bank_logo.setLayoutParams(layoutParams);

            Glide.with(context).load(item.getBankLogo()).into(bank_logo);
            bank_name.setText(item.getBankName());
            // Type 1 is labelled as a bank card number. Every other type, including unexpected
            // ones, is labelled as an Alipay account.
            if (item.getBankType() == 1) {
                bank_acount.setText("银行卡号：" + item.getAccountNo());
            } else {
                bank_acount.setText("支付宝账号：" + item.getAccountNo());
            }
            return convertView;
        }
    }

    public interface CallBack {
        void back(BankItem bankItem);
    }
}
