/*
 * Swipe-to-reveal list of saved contacts, whose rows show avatar, nickname, sex badge and age.
 * BaseSwipeAdapter calls generateView once when a row view is created and fillValues each time it
 * is bound to a position. Because of that split, the delete button reads its position from a tag
 * set in fillValues instead of the position captured at creation. Deleting closes the swipe and
 * passes the item's userId to CollectActivity.deleteCollect.
 */
package com.pelvano.rentme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.CollectActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.SearchRent;
import com.pelvano.rentme.swipe.SimpleSwipeListener;
import com.pelvano.rentme.swipe.SwipeLayout;
import com.pelvano.rentme.swipe.adapters.BaseSwipeAdapter;
import com.pelvano.httplib.utils.ViewHolder;

import java.util.List;

public class CollectAdapter extends BaseSwipeAdapter
{
	private CollectActivity		context;
	private List<SearchRent>	listData;

	public CollectAdapter(CollectActivity context)
	{
		this.context = context;
	}

	public void setListData(List<SearchRent> listData)
	{
		this.listData = listData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return listData == null ? 0 : listData.size();
	}

	@Override
	public SearchRent getItem(int position)
	{
		return listData.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public int getSwipeLayoutResourceId(int position)
	{
		return R.id.swipe;
	}

	@Override
	public View generateView(final int position, ViewGroup parent)
	{
		View v = LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false);

		final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
		// Both this listener and the double-click listener below are empty and have no effect.
		swipeLayout.addSwipeListener(new SimpleSwipeListener()
		{
			@Override
			public void onOpen(SwipeLayout layout)
			{

			}
		});
		swipeLayout.setOnDoubleClickListener(new SwipeLayout.DoubleClickListener()
		{

			@Override
			public void onDoubleClick(SwipeLayout layout, boolean surface)
			{

			}
		});

		v.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// The tag holds the row's current position, so after recycling the click deletes
				// the item now shown, not the one at creation time.
				swipeLayout.close();
				context.deleteCollect(getItem((Integer) arg0.getTag()).userId);
			}
		});
		return v;
	}

	@Override
	public void fillValues(int position, View convertView)
	{
		ImageView collectLogo = ViewHolder.get(convertView, R.id.collect_logo);
		ImageView collectLogoBg = ViewHolder.get(convertView, R.id.collect_logo_bg);

		TextView collectName = ViewHolder.get(convertView, R.id.collect_name);

		LinearLayout maleSexLinear = ViewHolder.get(convertView, R.id.male_sex_linear);
		LinearLayout femaleSexLinear = ViewHolder.get(convertView, R.id.female_sex_linear);

		ImageView maleSexIco = ViewHolder.get(convertView, R.id.male_sex_ico);
		ImageView femaleSexIco = ViewHolder.get(convertView, R.id.female_sex_ico);

		TextView collectAgeMale = ViewHolder.get(convertView, R.id.collect_age_male);
		TextView collectAgeFemale = ViewHolder.get(convertView, R.id.collect_age_female);

		SearchRent item = getItem(position);
		// Must be refreshed on every bind for the delete handler above to find the right item.
		convertView.findViewById(R.id.delete).setTag(position);

		ViewGroup.LayoutParams para = collectLogo.getLayoutParams();
		para.height = (int) (0.14814815f * BaseActivity.W);
		para.width = (int) (0.14814815f * BaseActivity.W);
		collectLogo.setLayoutParams(para);

		// Reuses the same params object, so the background is always the same size as the avatar.
		collectLogoBg.setLayoutParams(para);

		ViewGroup.LayoutParams paraSex = maleSexIco.getLayoutParams();
		paraSex.height = (int) (0.033333335f * BaseActivity.W);
		paraSex.width = (int) (0.033333335f * BaseActivity.W);
		maleSexIco.setLayoutParams(paraSex);
		femaleSexIco.setLayoutParams(paraSex);

		// 设置头像
		RMApplication.bitmapUtils.display(collectLogo, item.image.replace("YM0000", "240X240"));

		collectName.setText(item.nick);

		femaleSexLinear.setVisibility(View.GONE);
		maleSexLinear.setVisibility(View.GONE);
		// Sex 0 shows the female badge; any other value shows the male badge. Both are hidden
		// first so a recycled row never shows both.
		if (item.sex == 0)
			femaleSexLinear.setVisibility(View.VISIBLE);
		else
			maleSexLinear.setVisibility(View.VISIBLE);

		// Both age fields are filled, but only the one inside the visible badge is seen.
		collectAgeMale.setText(item.age + "");
		collectAgeFemale.setText(item.age + "");
	}
}
