/*
 * Shows a full-screen, centred popup with copy and delete actions for the chat message at a given
 * position in a PrivateChatAdapter. Copy puts the message text or its image link on the clipboard,
 * depending on msgType. Delete removes the record from ChatDb and, only if that succeeds, from the
 * adapter's list before refreshing it. A touch on the background, or a press of either button,
 * dismisses the popup.
 */
package com.pelvano.rentme.window;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.PrivateChatAdapter;
import com.pelvano.rentme.db.ChatDb;
import com.pelvano.rentme.model.ChatMsg;
import com.pelvano.httplib.utils.SCToastUtil;

public class CopyOrDeletePW extends PopupWindow {
	private Context context;
	private PrivateChatAdapter adapter;
	/**
	 * Fixed at construction; the click handler looks the item up at this position when pressed, so
	 * it refers to whatever sits there at that moment.
	 */
	private int index;

	/** 消息长按处理界面 */
	public CopyOrDeletePW(Activity context, View v, PrivateChatAdapter adapter,
			int index) {
		this.context = context;
		this.adapter = adapter;
		this.index = index;
		View conentView = View.inflate(context, R.layout.pw_copy_delete, null);
		conentView.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));

		LinearLayout ll_popup = (LinearLayout) conentView
				.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(conentView);
		// 居中显示popup界面
		showAtLocation(v, Gravity.CENTER, 0, 0);
		update();
		
		// Touches that reach the background dismiss the popup, and returning false lets the event
		// continue.
		conentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (isShowing()) {
					dismiss();
				}
				return false;
			}
		});

		TextView btnCopy = (TextView) conentView.findViewById(R.id.btn_copy);
		TextView btnDelete = (TextView) conentView.findViewById(R.id.btn_delete);
		btnCopy.setOnClickListener(onClickListener);
		btnDelete.setOnClickListener(onClickListener);
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ChatMsg chatMsg = adapter.getItem(index);
			switch (v.getId()) {
			case R.id.btn_copy:
				ClipboardManager cmb = (ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				// msgType 1 copies stanza, 2 copies resLink, 3 only shows a notice, and any other
				// type just closes the popup.
				switch (chatMsg.msgType) {
				case 1: // 文本
					cmb.setText(chatMsg.stanza);
					SCToastUtil.showToast(context, "复制成功");
					dismiss();
					return;
				case 2: // 图片
					cmb.setText(chatMsg.resLink);
					SCToastUtil.showToast(context, "复制成功");
					dismiss();
					return;
				case 3: // 语音
					SCToastUtil.showToast(context, "语音文件无法复制");
					dismiss();
					return;
				default:
					dismiss();
					return;
				}
			case R.id.btn_delete:
				// The row is found by recordType and the historyId as text, so historyId 15 is
				// passed as "15". If the delete fails, the list is left unchanged and the popup
				// still closes.
				if (ChatDb.getInstance(context).deleteChatMsg(chatMsg.recordType,chatMsg.historyId+"")) {
					adapter.getListData().remove(index);
					adapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
			}
			// Reached by the delete path and by unknown button ids; each copy case returns after
			// dismissing on its own.
			dismiss();
		}
	};
}
