/*
 * Shows a centred popup that offers a video ad or a sound ad and closes when its background is
 * touched. The three buttons share one click listener that switches on the view id. Choosing video
 * or sound first checks the login state held in static fields of BaseActivity. A logged-out user
 * is sent to LoginActivity; otherwise the chosen ad activity starts. The popup closes in both
 * cases.
 */
package com.pelvano.rentme.window;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.LoginActivity;
import com.pelvano.rentme.activity.SoundAdActivity;
import com.pelvano.rentme.activity.VideoAdActivity;

public class VideoOrSoundPW extends PopupWindow {
	
	/**
	 * The context is kept so that the shared listener and checkLogin can start activities after
	 * the constructor returns.
	 */
	private Context context;

	@SuppressWarnings("deprecation")
	public VideoOrSoundPW(Context context, View parent) {

		this.context = context;
		
		final View view = View.inflate(context, R.layout.pws_video_or_sound, null);
		view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
		final LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
		
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		showAtLocation(parent, Gravity.CENTER, 0, 0);
		update();
		
		// 视频设备广告与音频设备广告对话框背景点击后关闭
		view.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The isShowing check avoids a second dismiss, and returning false leaves the
				// touch event unconsumed.
				if (isShowing()) {
					dismiss();
				}
				return false;
			}
		});
		
		TextView btnCancle = (TextView) view.findViewById(R.id.btn_cancle);
		TextView btnVideo = (TextView) view.findViewById(R.id.btn_video);
		TextView btnSound = (TextView) view.findViewById(R.id.btn_sound);
		
		// The listener field is already assigned here, because field initializers run before the
		// constructor body.
		btnCancle.setOnClickListener(onClickListener);
		btnVideo.setOnClickListener(onClickListener);
		btnSound.setOnClickListener(onClickListener);
	}
	
	private OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			Intent intent = null;
			switch (arg0.getId()) {
			case R.id.btn_cancle:
				if (VideoOrSoundPW.this.context != null) {
					dismiss();
				}
				break;
			case R.id.btn_video:
				// When checkLogin fails it has already started LoginActivity, so only the dismiss
				// is left to do.
				if (checkLogin()) {
					intent = new Intent(VideoOrSoundPW.this.context, VideoAdActivity.class);
					context.startActivity(intent);
				}
				dismiss();
				break;
			case R.id.btn_sound:
				if (checkLogin()) {
					intent = new Intent(VideoOrSoundPW.this.context, SoundAdActivity.class);
					context.startActivity(intent);
				}
				dismiss();
				break;
			default:
				break;
			}
		}
	};
	
	// 检查用户登录状态
	private boolean checkLogin() {
		// A user counts as logged in only when userId is non-zero and sessionId is non-empty. For
		// example, userId 42 with an empty sessionId still opens the login screen and returns
		// false.
		if (BaseActivity.userId == 0 || TextUtils.isEmpty(BaseActivity.sessionId)) {
			Intent intent = new Intent(VideoOrSoundPW.this.context, LoginActivity.class);
			context.startActivity(intent);
			return false;
		}
		return true;
	}
}
