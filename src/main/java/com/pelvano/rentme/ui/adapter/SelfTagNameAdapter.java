/*
 * Renders TagName rows for ServiceTagActivity in one of two modes held in selectState. Mode 0
 * draws every row red with its icon shown. Any other value draws rows blue, with the delete icon
 * visible only for items whose selected flag is 1. Clicking a row calls deleteTag on the activity
 * in mode 0 and selectTag otherwise.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.TagName;
import com.pelvano.rentme.ui.activity.rentinfo.ServiceTagActivity;

public class SelfTagNameAdapter extends BaseListAdapter<TagName> {
	private int selectState = 1;
	private ServiceTagActivity context;

	public SelfTagNameAdapter(ServiceTagActivity context) {
		this.context = context;
	}

	public int getSelectState() {
		return selectState;
	}

	/**
	 * Redraws all rows so the new mode's colors, icons and click action apply at once.
	 */
	public void setSelectState(int selectState) {
		this.selectState = selectState;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		// A row view is inflated only when none is recycled; otherwise every field below is reset
		// for the new item.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_tag_blue, null);
		}
		RelativeLayout itemRelative = ViewHolder.get(convertView, R.id.item_relative);
		TextView tagName = ViewHolder.get(convertView, R.id.tag_name);
		ImageView tagIco = ViewHolder.get(convertView, R.id.tag_ico);

		final TagName item = getItem(position);

		tagName.setText(item.getTagName());

		if (selectState == 0) {
			//已添加
			itemRelative.setBackgroundResource(R.drawable.btn_bg_white_red);
			tagIco.setBackgroundResource(R.drawable.tag_5);
			tagName.setTextColor(context.getResources().getColor(R.color.red));
			tagIco.setVisibility(View.VISIBLE);
		} else {
			itemRelative.setBackgroundResource(R.drawable.btn_bg_white_blue);
			tagIco.setBackgroundResource(R.drawable.tag_delete_ico);
			tagName.setTextColor(context.getResources().getColor(R.color.blue_009));
			if (item.getSelected() == 1) {
				tagIco.setVisibility(View.VISIBLE);
			} else {
				tagIco.setVisibility(View.INVISIBLE);
			}
		}
		// The listener is replaced on each bind so that it holds this row's item; selectState is
		// read at click time, not at bind time.
		itemRelative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectState == 0) {
					context.deleteTag(item);
				} else {
					context.selectTag(item);
				}
			}
		});
		return convertView;
	}
}
