/*
 * Shows a full-screen comment popup, centred as soon as it is constructed, with a header holding a
 * back button, a fixed title and a send button. A TextWatcher shows the send button only while the
 * field holds text. Pressing send passes the text to the onCommentListener, if one is set, and
 * closes the popup, while back just closes it. The nested onCommentListener interface is also the
 * callback type that CommentBottomPW takes.
 */
package com.pelvano.rentme.window;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.rentme.R;

public class CommentPW extends PopupWindow {
	private onCommentListener onCommentListener;

	/** 评论输入界面 */
	public CommentPW(Context context, View v,
			onCommentListener onCommentListener) {
		this.onCommentListener = onCommentListener;
		View conentView = View.inflate(context, R.layout.pw_comment, null);
		conentView.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));

		LinearLayout ll_popup = (LinearLayout) conentView
				.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));
		setWidth(LayoutParams.MATCH_PARENT);
		// MATCH_PARENT in both directions makes the popup cover the whole window, so the header
		// and field fill the screen.
		setHeight(LayoutParams.MATCH_PARENT);
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setOutsideTouchable(true);
		setContentView(conentView);
		// 居中显示popup界面
		showAtLocation(v, Gravity.CENTER, 0, 0);
		update();

		TextView btnBack = (TextView) conentView.findViewById(R.id.header_back);
		TextView title = (TextView) conentView.findViewById(R.id.header_title);
		final TextView btnSend = (TextView) conentView
				.findViewById(R.id.header_right);
		final EditText editTextView = (EditText) conentView
				.findViewById(R.id.et_comment);
		// The field gets focus here, but unlike CommentBottomPW the keyboard is not toggled.
		editTextView.requestFocus();
		editTextView.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Visibility changes only on edits, so until the first change the send button
				// keeps the visibility set in the layout.
				if (s.length()>0) {
					btnSend.setVisibility(View.VISIBLE);
				}
				else {
					btnSend.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		title.setText("评论");
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		btnSend.setText("发送");
		btnSend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// There is no length check here; the empty-field case is covered by the button
				// being hidden while the text is empty.
				if (CommentPW.this.onCommentListener != null) {
					CommentPW.this.onCommentListener.onPopComment(editTextView
							.getText().toString());
				}
				dismiss();
			}
		});
	}
	/**
	 * Single callback that receives the entered text; both popups call it before dismissing
	 * themselves.
	 */
	public interface onCommentListener {
		void onPopComment(String content);
	}
}
