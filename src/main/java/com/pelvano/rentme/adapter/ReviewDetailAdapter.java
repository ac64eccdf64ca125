/*
 * Binds each Review to a detail row: avatar, tappable author name, relative time and the text. For
 * a reply, the text starts with a tappable link to the replied-to user. Tapping the avatar opens
 * AppointmentInfoActivity for the author, and the marker icon appears only on the first row.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.AppointmentInfoActivity;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.Review;
import com.pelvano.rentme.utils.GetTime;
import com.pelvano.rentme.utils.UserNameClickableSpan;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.views.TextViewFixTouchConsume;

public class ReviewDetailAdapter extends BaseListAdapter<Review> {
	private Context context;

	public ReviewDetailAdapter(Context context) {
		this.context = context;
	}

	public View getView(final int position, View convertView,
						ViewGroup viewGroup) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_review, null);
		}
		ImageView icon = ViewHolder.get(convertView, R.id.icon);
		ImageView userLogo = ViewHolder.get(convertView, R.id.iv_user_logo);
		TextViewFixTouchConsume userName = ViewHolder.get(convertView,
				R.id.tv_user_name);
		TextViewFixTouchConsume conent = ViewHolder.get(convertView, R.id.tv_content);
		TextView time = ViewHolder.get(convertView, R.id.tv_time);
		final Review review = getItem(position);
		userName.setText("");
		conent.setText("");
		// INVISIBLE rather than GONE keeps the icon's space on later rows, so their content lines
		// up with the first row.
		if(position == 0){
			icon.setVisibility(View.VISIBLE);
		} else {
			icon.setVisibility(View.INVISIBLE);
		}
		time.setText(GetTime.getTimeToToday(review.createTime));
		SpannableString spannableString = new SpannableString(
				review.nick);
		// The span covers the full nick and carries the author's userId.
		UserNameClickableSpan userNameClickableSpan = new UserNameClickableSpan(context,review.userId);
		spannableString.setSpan(userNameClickableSpan,0,review.nick.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		userName.setText(spannableString);
		
		ViewGroup.LayoutParams params = userLogo.getLayoutParams();
		// The avatar is sized from screen density, so at density 3.0 it becomes 108 by 108 pixels.
		params.width = (int) (36 * BaseActivity.density);
		params.height = params.width;
		userLogo.setLayoutParams(params);


		// A new listener is set on each bind and captures this row's final review, so a recycled
		// view never opens a previous row's user.
		userLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AppointmentInfoActivity.class);
				intent.putExtra("otherUserId",review.userId);
				intent.putExtra("showLink",0);
				context.startActivity(intent);
			}
		});

		// An empty or null image falls back to mine_logo_big. Otherwise the YM0000 token becomes
		// 100X100.
		if (TextUtils.isEmpty(review.image)) {
			userLogo.setImageResource(R.drawable.mine_logo_big);
		} else {
			RMApplication.bitmapUtils.display(userLogo, review.image.replace("YM0000","100X100"));
		}

		// atUserId 0 means a plain review. Otherwise the text reads 回复, then the tappable
		// atUserNick, then ": " and the text. The author's name sits in its own view, so it is not
		// repeated here.
		if(review.atUserId==0){
			conent.setText(review.text);
		} else {
			conent.setText("回复");
			SpannableString spannableString1 = new SpannableString(
					review.atUserNick);
			UserNameClickableSpan userNameClickableSpan1 = new UserNameClickableSpan(context,review.atUserId);
			spannableString1.setSpan(userNameClickableSpan1,0,review.atUserNick.length(),
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			conent.append(spannableString1);
			conent.append(": "+review.text);

		}

		return convertView;
	}
}
