/*
 * Shows a list of FrozenMoney entries as rows with a type label and an amount. setListData only
 * stores the list, so the caller must call notifyDataSetChanged afterwards for the list to redraw.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.model.FrozenMoney;
import com.pelvano.httplib.utils.ViewHolder;

import java.util.List;

public class FrozenAdapter extends BaseAdapter {

	/**
	 * Labels indexed by FrozenMoney.type. Index 0 is blank, and a type outside 0 to 6 makes
	 * getView throw.
	 */
	private String[] types = {"","订单金额","加入微店购物","加入易城市","加入港澳代购","代理佣金","订货金额"};
	private Context context;
	private List<FrozenMoney> listData;

	public FrozenAdapter(Context context){
		this.context = context;
	}

	public void setListData(List<FrozenMoney> listData){
		this.listData = listData;
	}

	@Override
	public int getCount() {
		return listData == null ? 0 : listData.size();
	}

	@Override
	public FrozenMoney getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = convertView == null ? LayoutInflater.from(context).inflate(R.layout.item_price_details, null):convertView;
		TextView type = (TextView) ViewHolder.get(convertView, R.id.price_details_type);
		TextView value = (TextView) ViewHolder.get(convertView, R.id.price_details_value);
		TextView state = (TextView) ViewHolder.get(convertView, R.id.price_details_state);
		// The row layout's state field is not used for these entries, so it is hidden.
		state.setVisibility(View.GONE);
		FrozenMoney fm = getItem(position);
		type.setText(types[fm.type]);
		// The amount gets a yen sign prefix; for example, money 12.5 shows "￥12.5".
		value.setText("￥" + fm.money);
		return convertView;
	}
}
