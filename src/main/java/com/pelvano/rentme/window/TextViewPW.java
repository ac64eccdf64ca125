/*
 * Builds and immediately shows a full-screen confirm popup with a message, a confirm button and a
 * cancel button. The title is never displayed; it is only matched against a fixed set of strings
 * to relabel the buttons, and other titles keep the layout's default labels. Each button closes
 * the popup and then calls the matching method of the caller's CallBack.
 */
package com.pelvano.rentme.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.httplib.utils.ViewHolder;

public class TextViewPW extends PopupWindow {
	
	public interface CallBack{
		void sureBack();
		void cancelBack();
	}

	public TextViewPW(final Activity context, View parent, String title, String content, final CallBack callBack) {

		final View view = View.inflate(context, R.layout.pws_text_view, null);
		// The whole view fades in while the inner panel slides in with its own animation.
		view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
		final LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
		
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A non-null background, together with the focusable and outside-touchable flags, lets the
		// window react to outside touches and the back key.
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		// The popup is shown before its text is filled in, so the caller never calls a show method
		// itself.
		showAtLocation(parent, Gravity.RIGHT, 0, 0);
		update();
		
		TextView msgTV = ViewHolder.get(view, R.id.dialog_msg);
		TextView sure = ViewHolder.get(view, R.id.sure);
		TextView cancle = ViewHolder.get(view, R.id.cancle);
		
		// These are the default button colours; one title branch below overrides the cancel
		// colour.
		sure.setTextColor(Color.rgb(62, 195, 213));
		cancle.setTextColor(Color.rgb(153, 153, 153));
		
		// The title must not be null, since equals is called on it and would throw.
		if (title.equals("我的相册")) {
			sure.setText("去试试");
		} else if (title.equals("删除好友")) {
			sure.setText("删除");
			cancle.setText("点错了");
		} else if (title.equals("实名认证")) {
			sure.setText("需要");
		} else if (title.equals("认证失败")) {
			sure.setText("查看");
		} else if (title.equals("提现金额说明")) {
			sure.setText("提现");
		} else if (title.equals("待确认金额说明")) {
			sure.setText("查看");
		} else if (title.equals("担保费")) {
			sure.setText("继续");
			cancle.setText("稍后再约");
		} else if (title.equals("服务费")) {
			sure.setText("继续");
			cancle.setTextColor(Color.rgb(255, 85, 0));
			cancle.setText("开通会员");
		} else if (title.equals("支付提示")) {
			sure.setText("继续");
		} else if (title.equals("置顶")) {
			sure.setText("继续");
		} else if (title.equals("跟TA聊天")) {
			sure.setText("预约");
			cancle.setText("稍后再约");
		} else if (title.equals("开通会员")) {
			sure.setText("开通");
		} else if (title.equals("申诉图片")) {
			sure.setText("删除");
		}
		
		msgTV.setText(content);
		
		sure.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The window closes and its animation stops before the callback runs. The callBack
				// is not null-checked here, so it must be supplied.
				dismiss();
				ll_popup.clearAnimation();
				callBack.sureBack();
			}
		});
		
		cancle.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				ll_popup.clearAnimation();
				callBack.cancelBack();
			}
		});
		
	}
}
