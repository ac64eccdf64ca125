/*
 * Displays one feedback entry passed in as the serializable "feedBack" extra, showing its title,
 * content and creation date. The reply section is shown only when replyState is 1. All data is
 * read once in onCreate, with no network call.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.model.FeedBack;

/**
 * 反馈详情界面
 * 
 * 
 */
@ContentView(R.layout.ac_feedback_content)
public class FeedbackContentActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.feedback_title)
	TextView feedbackTitle;
	@ViewInject(R.id.feedback_content)
	TextView feedbackContent;
	@ViewInject(R.id.feedback_date)
	TextView feedbackDate;
	@ViewInject(R.id.answer)
	TextView answer;
	@ViewInject(R.id.answer_date)
	TextView answerDate;

	@ViewInject(R.id.answer_linear)
	LinearLayout answerLinear;

	private FeedBack feedBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("意见与反馈");
		feedBack = (FeedBack) getIntent().getSerializableExtra("feedBack");
		feedbackTitle.setText(feedBack.title);
		// Only the first 10 characters of createTime are shown, so the string must be at least
		// that long or substring throws.
		feedbackDate.setText(feedBack.createTime.substring(0, 10));
		feedbackContent.setText(feedBack.content);
		// The reply views keep their layout-defined state unless replyState is 1; replyTime is
		// then cut to its first 19 characters, which it must contain.
		if (feedBack.replyState == 1) {
			answerLinear.setVisibility(View.VISIBLE);
			answer.setText(feedBack.replyContent);
			answerDate.setText(feedBack.replyTime.substring(0, 19));
		}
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

	@OnClick(R.id.back)
	void back(View v) {
		finish();

	}

}
