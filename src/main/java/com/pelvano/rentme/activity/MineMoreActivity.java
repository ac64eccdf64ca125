/*
 * Shows a "more" menu screen: each of three rows opens WebActivity with a page title and URL
 * chosen by the tapped row's id. The analytics session is resumed and paused along with the
 * activity, and the back button just finishes it.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.config.GlobalConfig;

@ContentView(R.layout.ac_mine_more)
public class MineMoreActivity extends BaseActivity{
	@ViewInject(R.id.header_title)
	TextView title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must run before title is used, because the @ViewInject fields stay null until
		// then.
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("更多");
	}
	@Override
	public void onResume() {
		super.onResume();
		// The analytics onResume call is paired with onPause below, so time on this screen is
		// counted only while it is in the foreground.
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@OnClick(R.id.callback_back)
	void back(View v){
		finish();
	}
	@OnClick({R.id.mine_go_shop_relative,R.id.mine_app_relative,R.id.mine_about_relative})
	void btnClick(View v){
		// Each case passes the extras "webTitle" and "webUrl" to WebActivity. The about page URL
		// is built from GlobalConfig.SERVER_URL plus a relative path, so it follows whichever
		// server is configured.
		switch (v.getId()) {
		case R.id.mine_go_shop_relative:
			Intent intent=new Intent(context, WebActivity.class);
			intent.putExtra("webTitle", "一元夺宝");
			intent.putExtra("webUrl", "http://www.klduobao.com/duobao.html");
			startActivity(intent);
			break;
		case R.id.mine_app_relative:
			Intent intent2=new Intent(context, WebActivity.class);
			intent2.putExtra("webTitle", "应用推荐");
			intent2.putExtra("webUrl", "http://app.weidian.gg/mbuy.html");
			startActivity(intent2);
			break;
		case R.id.mine_about_relative:
			Intent intent3=new Intent(context, WebActivity.class);
			intent3.putExtra("webTitle", "关于我们");
			intent3.putExtra("webUrl", GlobalConfig.SERVER_URL+"mobile/about_us.html");
			startActivity(intent3);
			break;
		default:
			break;
		}
	}
}
