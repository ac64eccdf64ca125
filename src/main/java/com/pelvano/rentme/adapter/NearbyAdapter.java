/*
 * Binds NearbyRent records to item_nearby rows in a list owned by NearbyActivity. setListData
 * swaps in the list and triggers a redraw, and getView fills a recycled or new row from the item
 * at that position. The collect icon's state comes from an asynchronous CollectionHelper query,
 * which is checked against the row's tag. Clicks on the icon go back to the activity to add or
 * remove the collection. The service area shows either a horizontal list of tags or a plain scope
 * text.
 */
package com.pelvano.rentme.adapter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.NearbyActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.NearbyRent;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.views.HorizontialListView;

import java.util.Arrays;
import java.util.List;

public class NearbyAdapter extends BaseAdapter {

	private NearbyActivity context;
	private List<NearbyRent> listData;

	public NearbyAdapter(NearbyActivity context) {
		this.context = context;
	}

	/**
	 * Replaces the list reference and asks the attached list view to redraw; until a list is set,
	 * getCount reports 0.
	 */
	public void setListData(List<NearbyRent> listData) {
		this.listData = listData;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return listData == null ? 0 : listData.size();
	}

	@Override
	public NearbyRent getItem(int position) {
		// Returns null when no list is set and for a position equal to the list size; any other
		// position goes straight to List.get.
		return listData == null || listData.size() == position ? null
				: listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so a convertView can still hold an earlier row's visibility,
		// selection and tags; each state used below is set again on every bind.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_nearby, null);

		ImageView nearbyLogo = ViewHolder.get(convertView, R.id.nearby_logo);
		ImageView nearbyLogoBg = ViewHolder.get(convertView,
				R.id.nearby_logo_bg);
		TextView nearbyName = ViewHolder.get(convertView, R.id.nearby_name);

		LinearLayout maleSexLinear = ViewHolder.get(convertView,
				R.id.male_sex_linear);
		LinearLayout femaleSexLinear = ViewHolder.get(convertView,
				R.id.female_sex_linear);
		ImageView maleSexIco = ViewHolder.get(convertView, R.id.male_sex_ico);
		ImageView femaleSexIco = ViewHolder
				.get(convertView, R.id.female_sex_ico);
		ImageView authenVip = ViewHolder.get(convertView, R.id.authen_vip);
		TextView nearbyAgeMale = ViewHolder.get(convertView,
				R.id.nearby_age_male);
		TextView nearbyAgeFemale = ViewHolder.get(convertView,
				R.id.nearby_age_female);
		TextView rentServiceScope = ViewHolder.get(convertView,
				R.id.rent_service_scope);
		HorizontialListView rentServiceTag = ViewHolder.get(convertView,
				R.id.selected_tag_list);
		TextView rentDistance = ViewHolder.get(convertView, R.id.rent_distance);
		TextView nearbyPrice = ViewHolder.get(convertView, R.id.nearby_price);
		ImageView addrIco = ViewHolder.get(convertView, R.id.addr_ico);
		final ImageView collect = ViewHolder.get(convertView, R.id.collect);

		final NearbyRent item = getItem(position);

		// Sizes scale with BaseActivity.W: for W = 1080 the logo is (int)(1080 × 0.14814815) = 160
		// pixels square. The same LayoutParams object is given to the background image, so both
		// stay the same size.
		ViewGroup.LayoutParams para = nearbyLogo.getLayoutParams();
		para.height = (int) (BaseActivity.W * 0.14814815f);
		para.width = (int) (BaseActivity.W * 0.14814815f);
		nearbyLogo.setLayoutParams(para);
		nearbyLogoBg.setLayoutParams(para);

		ViewGroup.LayoutParams paraSex = maleSexIco.getLayoutParams();
		paraSex.height = (int) (BaseActivity.W * 0.033333335f);
		paraSex.width = (int) (BaseActivity.W * 0.033333335f);
		maleSexIco.setLayoutParams(paraSex);
		femaleSexIco.setLayoutParams(paraSex);

		// An empty image string falls back to the bundled drawable; otherwise the "YM0000" token
		// in the URL is replaced with "240X240" before loading.
		if (item.image.equals("")) {
			nearbyLogo.setBackgroundResource(R.drawable.nearby_logo);
		} else {
			RMApplication.bitmapUtils.display(nearbyLogo,
					item.image.replace("YM0000", "240X240"));
		}
		nearbyName.setText(item.nick);

		// Both sex layouts are hidden first, so a recycled row never shows both. Sex 0 shows the
		// female layout and every other value shows the male one; both age fields get the same
		// age, so whichever is visible is correct.
		femaleSexLinear.setVisibility(View.GONE);
		maleSexLinear.setVisibility(View.GONE);
		if (item.sex == 0) {
			femaleSexLinear.setVisibility(View.VISIBLE);
		} else {
			maleSexLinear.setVisibility(View.VISIBLE);
		}

		authenVip
				.setVisibility(item.memberType == 2 ? View.VISIBLE : View.GONE);
		nearbyAgeMale.setText(item.age + "");
		nearbyAgeFemale.setText(item.age + "");

		ViewGroup.LayoutParams paraAddr = addrIco.getLayoutParams();
		paraAddr.height = (int) (BaseActivity.W * 0.030555556f);
		paraAddr.width = (int) (BaseActivity.W * 0.023148147f);
		addrIco.setLayoutParams(paraAddr);

		// The distance is divided by 1000 and printed with two decimals, so 1534 shows as
		// "1.53km".
		rentDistance.setText(String.format("%.2fkm", (Float
				.valueOf(item.distance)) / 1000f));

		// A whole-number price such as "30" shows as "￥30元/小时". A value Integer.valueOf rejects,
		// such as "12.5", falls to the catch and shows as "￥12.5" without the unit.
		if (item.price.equals("")) {
			nearbyPrice.setText("");
		} else {
			try {
				nearbyPrice.setText("￥" + Integer.valueOf(item.price) + "元/小时");
			} catch (NumberFormatException e) {
				nearbyPrice.setText("￥" + item.price);
			}
		}
		// Selection is cleared and the row's item is stored as the tag before the asynchronous
		// query. If this view is recycled before the reply arrives, the tag no longer matches and
		// the reply is ignored.
		collect.setSelected(false);
		collect.setTag(item);
		CollectionHelper.getInstance().getCollectDao()
				.attentionStatus(BaseActivity.userId, BaseActivity.sessionId, item.userId, new CallBackHandler(context) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						// Only what == 1 marks the item as collected; any other reply leaves the
						// icon unselected.
						case 1:
							if (collect.getTag() == item)
								collect.setSelected(true);
							break;

						default:
							break;
						}
					}
				});
		
		// The click flips the icon at once, then asks the activity to remove or add the collection
		// for this item's userId. The choice is based on the icon's selected state at the time of
		// the click.
		collect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (collect.isSelected()) {
					collect.setSelected(false);
					context.deleteCollect(item.userId);
				} else {
					collect.setSelected(true);
					context.attentionOther(item.userId);
				}
			}
		});
		if (!item.serviceTags.equals("")) {

			rentServiceScope.setVisibility(View.GONE);
			rentServiceTag.setVisibility(View.VISIBLE);

			// The tag holds the service tag text this row last bound, so the tag adapter is
			// rebuilt only when a recycled row shows different tags.
			if (rentServiceTag.getTag() == null
					|| !item.serviceTags.equals(rentServiceTag.getTag())) {
				ServiceItemAdapter adapter = new ServiceItemAdapter(context);
				rentServiceTag.setTag(item.serviceTags);
				// Drops the first and last characters and splits on '#', so "#a#b#" becomes ["a",
				// "b"].
				String[] selectedNames = item.serviceTags.substring(1,
						item.serviceTags.length() - 1).split("#");
				rentServiceTag.setAdapter(adapter);
				adapter.setListData(Arrays.asList(selectedNames));
			}

		} else {
			// Without service tags, the tag list is hidden and the plain serviceScope text is
			// shown in its place.
			rentServiceScope.setVisibility(View.VISIBLE);
			rentServiceTag.setVisibility(View.GONE);

			rentServiceScope.setText(item.serviceScope);
		}

		return convertView;
	}

}
