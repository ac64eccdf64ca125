/*
 * List adapter for saved payout accounts that can switch into a delete mode. While deleteTag is 1,
 * each row shows a delete icon that calls ChangeWithdrawWayActivity.deleteBank with that row's
 * item. Any other value hides the icon.
 */
package com.pelvano.rentme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.ChangeWithdrawWayActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.BankItem;
import com.pelvano.httplib.utils.ViewHolder;

public class BankAdapter extends BaseListAdapter<BankItem>
{
	private ChangeWithdrawWayActivity	context;
	/**
	 * 1 means delete mode; every other value means normal display.
	 */
	private int						deleteTag	= 0;

	public BankAdapter(ChangeWithdrawWayActivity context)
	{
		this.context = context;
	}

	public int getDeleteTag()
	{
		return deleteTag;
	}

	public void setDeleteTag(int deleteTag)
	{
		this.deleteTag = deleteTag;
		// Redraws all rows so the icons appear or disappear at once.
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.item_bank, null);
		}
		ImageView delete = ViewHolder.get(convertView, R.id.bank_delete);
		ImageView logo = ViewHolder.get(convertView, R.id.bank_logo);
		TextView name = ViewHolder.get(convertView, R.id.bank_name);
		TextView acount = ViewHolder.get(convertView, R.id.bank_acount);

		final BankItem item = getItem(position);

		if (deleteTag == 1)
		{
			delete.setVisibility(View.VISIBLE);
			// A fresh listener is set on each bind, capturing this position's item, so a recycled
			// row never deletes the item it showed before.
			delete.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					context.deleteBank(item);
				}
			});
		}
		else
			delete.setVisibility(View.GONE);

		ViewGroup.LayoutParams para = logo.getLayoutParams();
		para.height = (int) (0.12962963f * BaseActivity.W);
		para.width = (int) (0.12962963f * BaseActivity.W);
		logo.setLayoutParams(para);

		RMApplication.bitmapUtils.display(logo, item.bankLogo);

		name.setText(item.bankName);
		// Same labelling rule as the withdraw screen: type 1 shows a bank card number, anything
		// else shows an Alipay account.
		if (item.bankType == 1)
			acount.setText("银行卡号：" + item.accountNo);
		else
			acount.setText("支付宝账号：" + item.accountNo);
		return convertView;
	}
}
