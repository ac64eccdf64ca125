/*
 * Shows a bottom-anchored popup with one comment field and a send button as soon as it is
 * constructed. The constructor inflates the layout, runs the fade and slide-in animations, and
 * shows the popup at the bottom of the given view's window. It then focuses the field and toggles
 * the soft keyboard. Non-empty text goes to the CommentPW.onCommentListener and closes the popup,
 * and dismiss hides the keyboard before closing.
 */
package com.pelvano.rentme.window;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.rentme.R;

public class CommentBottomPW extends PopupWindow {

	private InputMethodManager inputMethodManager;
	private CommentPW.onCommentListener onCommentListener;
	private Context context;

	/** 底部评论输入界面 */
	public CommentBottomPW(Context context, View v, String hint,
			CommentPW.onCommentListener onCommentListener) {
		this.context = context;
		this.onCommentListener = onCommentListener;
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View conentView = View.inflate(context, R.layout.pw_bottom_input, null);

		conentView.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));
		LinearLayout ll_popup = (LinearLayout) conentView
				.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));

		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// ADJUST_RESIZE shrinks the window above the keyboard so the input row stays visible.
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// A background drawable lets outside touches and Back dismiss the popup.
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(conentView);
		// 显示PopupWindow
		showAtLocation(v, Gravity.BOTTOM, 0, 0);
		update();
		
		TextView btnSend = (TextView) conentView
				.findViewById(R.id.btn_send);
		final EditText editTextView = (EditText) conentView
				.findViewById(R.id.et_comment);
		editTextView.requestFocus();
		editTextView.setHint(hint);
		// toggleSoftInput flips the keyboard's current state, so it opens the keyboard only if the
		// keyboard was hidden when the popup appeared.
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		btnSend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Empty text keeps the popup open and sends nothing; otherwise the listener, if
				// set, gets the full text before the popup closes.
				if (editTextView.getText().length()>0) {
					if (CommentBottomPW.this.onCommentListener != null) {
						CommentBottomPW.this.onCommentListener
								.onPopComment(editTextView.getText().toString());
					}
					dismiss();
				}
			}
		});
	}

	public void showImplicit(View v) {

	}

	/**
	 * Hides the keyboard for the window that owns v, and unlike dismiss it leaves the popup open.
	 */
	public void closeImplicit(View v) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	@Override
	public void dismiss() {
		// The keyboard is hidden before super.dismiss, while the content view's window token is
		// still valid.
		inputMethodManager.hideSoftInputFromWindow(getContentView().getWindowToken(), 0);
		super.dismiss();
	}
}
