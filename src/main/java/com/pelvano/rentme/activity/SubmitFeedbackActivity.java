/*
 * Collects a feedback title and body and submits them, with the user and session ids, through the
 * feedback DAO. On a success response it shows a toast, sets result code 1 and closes the screen.
 * Lifecycle hooks register the app start with the push agent and report resume and pause to
 * analytics.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.views.ContainsEmojiEditText;

/**
 * 提交意见与反馈
 * 
 */
@ContentView(R.layout.ac_submit_feedback)
public class SubmitFeedbackActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.title)
	ContainsEmojiEditText fbTitle;
	@ViewInject(R.id.content)
	ContainsEmojiEditText content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("意见与反馈");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@OnClick({ R.id.header_back })
	void back(View v) {
		finish();
	}

	/**
	 * 检查输入内容
	 */
	private boolean validateInput() {
		// Fields are checked in order, and only the first empty one gets a toast. Text made of
		// only spaces has a non-zero length and passes.
		boolean b = false;
		if (fbTitle.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写标题");
		} else if (content.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写内容");
		} else {
			b = true;
		}
		return b;
	}

	@OnClick({ R.id.confirm })
	void submit(View v) {
		if (validateInput()) {
			CollectionHelper.getInstance().getFeedBackDao()
					.addFeedBack(userId, sessionId, fbTitle.getText().toString(), content.getText().toString(), new CallBackHandler(this) {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							switch (msg.what) {
							case 1:
								SCToastUtil.showToast(context, "提交成功");
								// Result code 1 tells the launching activity that feedback was
								// sent.
								setResult(1);
								finish();
								break;
							// Other codes leave the screen open with the text intact, so the user
							// can try again.
							default:
								
								break;
							}
						}
					});
		}
	}
}
