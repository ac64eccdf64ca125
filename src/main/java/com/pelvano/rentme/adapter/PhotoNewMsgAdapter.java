/*
 * Binds reply notifications to rows: the replier's name, avatar and time, then either the comment
 * text (reviewType 1) or a like icon (reviewType 2). Each row also shows a thumbnail or the text
 * of the post that was replied to. Tapping the avatar opens that user's info screen.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.pelvano.rentme.model.ReviewMsg;
import com.pelvano.rentme.utils.GetTime;
import com.pelvano.httplib.utils.ViewHolder;

/**
 * 视频新消息回复数据适配器
 *
 */
public class PhotoNewMsgAdapter extends BaseListAdapter<ReviewMsg> {
	private Context context;

	public PhotoNewMsgAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_photo_new_msg, null);
		}
		ImageView userLogo = ViewHolder.get(convertView, R.id.iv_user_logo);
		TextView userName = ViewHolder.get(convertView, R.id.tv_user_name);
		TextView content = ViewHolder.get(convertView, R.id.tv_content);
		TextView time = ViewHolder.get(convertView, R.id.tv_time);
		TextView dynContent = ViewHolder
				.get(convertView, R.id.tv_dyn_content);
		ImageView iconZan = ViewHolder.get(convertView, R.id.icon_zan);
		ImageView dynLogo = ViewHolder.get(convertView, R.id.iv_dyn_logo);

		final ReviewMsg reviewMsg = getItem(position);
		userName.setText(reviewMsg.reviewUserNick);
		// Type 1 shows the comment text and hides the like icon; type 2 hides the text and shows
		// the icon.
		if (reviewMsg.reviewType==1) {
			content.setVisibility(View.VISIBLE);
			content.setText(reviewMsg.text);
			iconZan.setVisibility(View.GONE);
		}
		if (reviewMsg.reviewType==2) {
			content.setVisibility(View.GONE);
			iconZan.setVisibility(View.VISIBLE);
		}
		time.setText(GetTime.getTimeToToday(reviewMsg.createTime));
		// The avatar is forced to 48 dp square in pixels, e.g. 96 px at density 2.
		ViewGroup.LayoutParams params = userLogo.getLayoutParams();
		params.width = (int) (48 * BaseActivity.density);
		params.height = params.width;
		userLogo.setLayoutParams(params);
		userLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opens the replier's info screen by their id, with showLink set to 0.
				Intent intent=new Intent(context,AppointmentInfoActivity.class);
				intent.putExtra("otherUserId",reviewMsg.reviewUserId);
				intent.putExtra("showLink",0);
				context.startActivity(intent);
			}
		});
		// An empty image URL falls back to the bundled default avatar; otherwise "YM0000" in the
		// URL is replaced with "100X100" before loading.
		if (TextUtils.isEmpty(reviewMsg.reviewUserImage)) {
			userLogo.setImageResource(R.drawable.mine_logo_big);
		} else {
			RMApplication.bitmapUtils.display(userLogo,
					reviewMsg.reviewUserImage.replace("YM0000", "100X100"));
		}
		// With images, only the first of the comma-separated URLs is shown, at 72 dp square, and
		// the post text is hidden; otherwise the text is shown instead.
		if (reviewMsg.friendDynamicImageSize >0) {
			dynLogo.setVisibility(View.VISIBLE);
			dynContent.setVisibility(View.GONE);
			ViewGroup.LayoutParams params2 = dynLogo.getLayoutParams();
			params2.width = (int) (72 * BaseActivity.density);
			params2.height = params2.width;
			dynLogo.setLayoutParams(params2);
			String[] images = reviewMsg.friendDynamicImages.split(",");
			RMApplication.bitmapUtils.display(dynLogo,
					images[0].replace("YM0000", "100X100"));
		}else {
			dynLogo.setVisibility(View.GONE);
			dynContent.setVisibility(View.VISIBLE);
			dynContent.setText(reviewMsg.friendDynamicText);
		}
		return convertView;
	}

}
