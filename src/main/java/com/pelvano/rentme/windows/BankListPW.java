/*
 * Shows a full-screen popup listing the system banks whose bank type is 1, and writes the tapped
 * bank's name into the anchor view. The constructor copies the matching entries into a new list
 * and hands it to SystemBankAdapter. On a row tap it reads the item back from the adapter, sets
 * the anchor text and dismisses. Nothing is returned to the caller; the anchor text is the only
 * result.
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
import com.pelvano.rentme.entry.SystemBank;

import java.util.ArrayList;
import java.util.List;

public class BankListPW extends BasePopupWindow {

    /**
     * anchorview is both the popup's position reference and its output, so it must be a TextView
     * or a row tap throws ClassCastException.
     */
    public BankListPW(final RxAppCompatActivity context, final View anchorview, List<SystemBank> bankList) {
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
        // Only entries with getBankType() == 1 are listed, and the caller's list is not modified.
        // If none match, the popup shows an empty list.
        List<SystemBank> list = new ArrayList<>();
        for (SystemBank bankItem : bankList) {
            if (bankItem.getBankType() == 1) {
                list.add(bankItem);
            }
        }
        final SystemBankAdapter adapter = new SystemBankAdapter(context);
        adapter.setListData(list);
        bank_list.setAdapter(adapter);
        bank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SystemBank item = adapter.getItem(position);
                TextView anchor = (TextView) anchorview;
                anchor.setText(item.getBankName());
                dismiss();
            }
        });
    }


    /**
     * Draws one bank row with logo and name. The account text view of the row layout is hidden, so
     * these rows show only logo and name.
     */
    class SystemBankAdapter extends BaseListAdapter<SystemBank> {
        private RxAppCompatActivity context;

        public SystemBankAdapter(RxAppCompatActivity context) {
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

            SystemBank item = getItem(position);

            bank_acount.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = bank_logo.getLayoutParams();
            // The logo side is BaseActivity.W / 1080 * 120, truncated to int. For example, W = 720
            // gives 80.
            layoutParams.width = layoutParams.height = (int) (BaseActivity.W / 1080F * 120);
            bank_logo.setLayoutParams(layoutParams);

            Glide.with(context).load(item.getBankLogo()).into(bank_logo);
            bank_name.setText(item.getBankName());

            return convertView;
        }
    }
}
