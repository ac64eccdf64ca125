/*
 * Edits the user's rental listing: price, time range, service tags, weixinNum and a read-only
 * phone number. On create, the values load from the local RentInfoDb row for userId. Tags come
 * back from ServiceTagActivity through onActivityResult. Saving sends everything to the rent DAO,
 * writes the same values into the cached row, and then offers to continue to the photo screen.
 * serviceTags is the string shared by the tag list, validation, save and the tag picker.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.custom.vg.list.OnItemClickListener;
import com.custom.vg.list.OnItemLongClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.TagCustomAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.model.RentInfo;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.views.MyCustomList;
import com.pelvano.rentme.window.TextViewPW;
import com.pelvano.rentme.window.TimeScopePW;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.ac_rent_info_old)
public class RentInfoActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.selected_tag_list)
	MyCustomList selectedTagList;
	@ViewInject(R.id.mine_price)
	EditText minePrice;
	@ViewInject(R.id.mine_time_scope)
	TextView mineTimeScope;
	@ViewInject(R.id.mine_phone)
	TextView minePhone;
	@ViewInject(R.id.mine_winxin)
	EditText mineWinxin;
	@ViewInject(R.id.header_right)
	TextView right;
	
	private TagCustomAdapter adapter;
	/**
	 * Tags joined by '#' with a leading and trailing '#' (see showTags); an empty string means no
	 * tag is chosen.
	 */
	private String serviceTags;
	/**
	 * Cached row loaded in onCreate, updated in place and written back only after a successful
	 * save.
	 */
	private RentInfo rentInfo;
	private String[] selectedNames;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("出租资料");
		right.setVisibility(View.VISIBLE);
		right.setText("预览");
		// The screen is filled from this cached row, not from the server.
		rentInfo = RentInfoDb.getInstance(context).getRentInfoItem(userId);
		// 设置显示内容
		minePrice.setText(rentInfo.price);
		mineTimeScope.setText(rentInfo.timeScope);
		// The suffix is for display only; save sends rentInfo.phoneNum, not this TextView's text.
		minePhone.setText(rentInfo.phoneNum + "（同意后才可查看您的手机号）");
		mineWinxin.setText(rentInfo.weixinNum);
		
		// 服务范围
		adapter = new TagCustomAdapter(this, 0);
		selectedTagList.setDividerHeight(10);
		selectedTagList.setDividerWidth(10);
		selectedTagList.setAdapter(adapter);
		// Tag taps do nothing, and long presses return true to consume the event, so tags change
		// only through the ServiceTagActivity picker.
		selectedTagList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
		});
		selectedTagList.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				return true;
			}
		});
		// Kept apart from rentInfo so picker results can replace it without touching the cached
		// row until a save succeeds.
		serviceTags = rentInfo.serviceTags;
		showTags();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 友盟
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this); // 友盟
	}

	@OnClick(R.id.header_back)
	void back(View v) {
		finish();
	}
	
	@OnClick(R.id.header_right)
	void right(View v) {
		Map<String, String> map = new HashMap<String, String>();
		// Records the preview as an analytics event named appoint, with one key-value pair and a
		// value of 1.
		map.put("出租信息预览", "5");
		MobclickAgent.onEventValue(context, "appoint", map, 1);
		Intent intent = new Intent(context, AppointmentInfoActivity.class);
		// Opens the appointment page for the user's own id, with the showLink and selfVisit extras
		// both set to 1 for AppointmentInfoActivity to read.
		intent.putExtra("otherUserId", userId);
		intent.putExtra("showLink", 1);
		intent.putExtra("selfVisit", 1);
		startActivity(intent);
	}
	
	/**
	 * Stops at the first failing check with one toast: price set, range set, range containing a
	 * '-', at least one tag chosen.
	 */
	private boolean validateInput() {
		if (minePrice.getText().toString().length() == 0) {
			SCToastUtil.showToast(context, "请填写定价");
			return false;
		} else if (mineTimeScope.getText().toString().length() == 0) {
			SCToastUtil.showToast(context, "请选择档期 ！");
			return false;
		} else {
			// The range text is split on '-': '9-18' gives two parts and passes, '9' gives one and
			// fails, and extra parts are not rejected.
			String[] date = mineTimeScope.getText().toString().split("-");
			if (date.length < 2) {
				SCToastUtil.showToast(context, "请选择正确的档期 ！");
				return false;
			} else if (serviceTags.length() == 0) {
				SCToastUtil.showToast(context, "请选择服务范围！");
				return false;
			}
		}
		return true;
	}
	
	@OnClick({R.id.save, R.id.tag_select_relative, R.id.mine_time_scope})
	void btnClick(View v) {
		switch (v.getId()) {
		case R.id.save:
			if(validateInput()) 
				updateRentInfo();
			break;
		case R.id.mine_time_scope:
			// Passes the TextView and its current text; the popup is created for its side effects,
			// and no reference to it is kept.
			new TimeScopePW(this, mineTimeScope, mineTimeScope.getText().toString(), null);
			break;
		case R.id.tag_select_relative:
			Intent intent = new Intent(context, ServiceTagActivity.class);
			intent.putExtra("serviceTags", serviceTags);
			// Request code 1; onActivityResult reads the new tag string back.
			startActivityForResult(intent, 1);
			break;
		}
	}

	/**
	* @Description 显示服务标签
	 */
	private void showTags() {
		// Clears the list first so an empty tag string leaves it empty rather than showing old
		// tags.
		adapter.setList(null);
		if (serviceTags.length() > 0) {
			// Strips the first and last characters before splitting on '#', so '#a#b#' becomes
			// 'a#b' and then ['a', 'b'].
			selectedNames = serviceTags.substring(1, serviceTags.length() - 1).split("#");
			adapter.setList(Arrays.asList(selectedNames));
		}
	}

	/**
	 * @Description 保存个人信息
	 */
	private void updateRentInfo() {
		startProgress(this);
		// Sends price, range, tags, a fixed empty string, the weixin text and the cached phone
		// number, in that order.
		CollectionHelper.getInstance().getSimpleRentDao().rentModifyInfo(userId, sessionId, minePrice.getText().toString(),
				mineTimeScope.getText().toString(), serviceTags, "",
				mineWinxin.getText().toString(), rentInfo.phoneNum,
				new CallBackHandler(this) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						cancleProgress();
						switch (msg.what) {
						// Copies the sent values into the cached row so the next open shows them
						// without a server read.
						case 1:
							rentInfo.price = minePrice.getText().toString();
							rentInfo.timeScope = mineTimeScope.getText().toString();
							rentInfo.serviceTags = serviceTags;
							rentInfo.phoneNum = rentInfo.phoneNum;
							rentInfo.weixinNum = mineWinxin.getText().toString();
							RentInfoDb.getInstance(context).updateRentInfo(rentInfo);
							// After saving, a dialog anchored on the title asks whether to open
							// the photo screen; either choice closes this screen.
							new TextViewPW(RentInfoActivity.this, title, "我的相册", "请上传您的生活照片，让更多的人约你！", new TextViewPW.CallBack() {
								@Override
								public void sureBack() {
									startActivity(new Intent(context, MinePhotosActivity.class));
									finish();
								}
								@Override
								public void cancelBack() {
									finish();
								}
								
							});
							break;
						// On code 0 the screen closes only when the server message equals this
						// exact text; other failures leave the form open for edits.
						case 0:
							if (TextUtils.equals(msg.obj.toString(), "审核后才可显示"))
								finish();
							break;
						}
					}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode 1 is acted on, and requestCode is not checked; backing out of the picker
		// leaves serviceTags unchanged.
		if (resultCode == 1) {
			serviceTags = data.getStringExtra("serviceTags");
			showTags();
		}
	}

}
