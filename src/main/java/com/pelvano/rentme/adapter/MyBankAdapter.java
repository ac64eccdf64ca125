/*
 * Lists the user's saved payout accounts, each row showing a BankItem's logo, name and account
 * number.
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
import com.pelvano.rentme.model.BankItem;
import com.pelvano.httplib.utils.ViewHolder;

public class MyBankAdapter extends BaseListAdapter<BankItem>{

	private Context context;
	
	public MyBankAdapter(Context context){
		this.context =context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = convertView == null ? LayoutInflater.from(context).inflate(R.layout.item_bank, null):convertView;
		ImageView logo = (ImageView) ViewHolder.get(convertView, R.id.bank_logo);
		TextView name = (TextView) ViewHolder.get(convertView, R.id.bank_name);
		TextView acount = (TextView) ViewHolder.get(convertView, R.id.bank_acount);
		BankItem item = getItem(position);

		ViewGroup.LayoutParams para = logo.getLayoutParams();
		// The logo side is a fixed fraction of BaseActivity.W; with W of 1080 it is 140 pixels.
		para.height = (int) (BaseActivity.W * 0.12962963F);
		para.width = (int) (BaseActivity.W * 0.12962963F);
		logo.setLayoutParams(para);
		RMApplication.bitmapUtils.display(logo, item.bankLogo);
		name.setText(item.bankName);
		// bankType 1 is labelled as a bank card number, and every other value gets the Alipay
		// account label.
		if(item.bankType == 1){
			acount.setText("银行卡号：" + item.accountNo);
		}else{
			acount.setText("支付宝账号：" + item.accountNo);
		}
		return convertView;
	}
}
