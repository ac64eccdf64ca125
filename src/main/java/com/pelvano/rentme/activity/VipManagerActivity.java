/*
 * Shows the signed-in user's member center. The MemberInfo stored locally for userId drives the
 * avatar, the member badge, the open-or-renew button and the expiry line, while a server call
 * fills the privilege grid and the privilege count. initView ties the stored state to the screen
 * and then refetches privileges. It runs once from onCreate and again after the opening screen
 * returns result 1 for request 10, once the stored info has been reloaded.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.VipLogoAdapter;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.response.MemberPrivilegesResponse;

@ContentView(R.layout.ac_vip_manager_old)
public class VipManagerActivity extends BaseActivity {

	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.user_image)
	ImageView userImage;
	@ViewInject(R.id.vip_grid)
	GridView vipGrid;
	@ViewInject(R.id.vip_logo)
	ImageView vipLogo;
	@ViewInject(R.id.vip_intro)
	TextView vipIntro;
	@ViewInject(R.id.vip_time)
	TextView vipTime;
	@ViewInject(R.id.open_vip_top)
	TextView openVipTop;
	@ViewInject(R.id.vip_time_linear)
	LinearLayout vipTimeLinear;

	private VipLogoAdapter adapter;
	private MemberInfo memberInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("会员中心");

		memberInfo = MineInfoDb.getInstance(context).getInfo(userId);
		ViewGroup.LayoutParams para = userImage.getLayoutParams();
		// Square avatar sized from W: for W = 720, 720 * 0.121296294 is about 87.3, truncated to
		// 87.
		para.height = (int) (W * 0.121296294f);
		para.width = (int) (W * 0.121296294f);
		userImage.setLayoutParams(para);
		RMApplication.bitmapUtils.display(userImage, memberInfo.image,
				new BitmapLoadCallBack<View>() {

					@Override
					public void onLoadCompleted(View widget, String uri,
							Bitmap bitmap, BitmapDisplayConfig config,
							BitmapLoadFrom arg4) {
						// The loaded bitmap is shown through toRoundCorner with radius 5; a failed
						// load leaves the image as it was.
						userImage.setImageBitmap(toRoundCorner(bitmap, 5.0f));
					}

					@Override
					public void onLoadFailed(View arg0, String arg1,
							Drawable arg2) {

					}
				});

		adapter = new VipLogoAdapter(this);
		vipGrid.setAdapter(adapter);

		initView();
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

	@OnClick(R.id.header_back)
	void back(View v) {
		finish();
	}

	private void initView() {
		// memberType 1 picks the badge, the open-button text and a hidden expiry row; any other
		// value shows the renew text and the expiry row.
		vipLogo.setBackgroundResource(memberInfo.memberType == 1 ? R.drawable.vip2_iocn
				: R.drawable.vip1_iocn);
		openVipTop
				.setText(memberInfo.memberType == 1 ? "开通" : "续费");
		vipTimeLinear.setVisibility(memberInfo.memberType == 1 ? View.GONE
				: View.VISIBLE);
		// A non-member's memberExpireTime is empty: the expiry text is set only for a member.
		if (memberInfo.memberType != 1)
			vipTime.setText("会员有效期至"
					+ memberInfo.memberExpireTime.substring(0, 10));

		// Each call refetches privileges, including after a return from the opening screen.
		memberPrivilegesByUser();
	}

	@OnClick({ R.id.open_vip_top, R.id.intro_relative })
	void openVip(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.open_vip_top:
			// Request code 10 is the one onActivityResult checks.
			startActivityForResult(new Intent(context, OpenVIPActicity.class),
					10);
			break;
		case R.id.intro_relative:
			intent = new Intent(context, WebActivity.class);
			intent.putExtra("webTitle", "特权说明");
			intent.putExtra("webUrl", GlobalConfig.SERVER_URL
					+ "mobile/Member_memberPrivileges");
			startActivity(intent);
			break;
		}
	}

	private void memberPrivilegesByUser() {
		CollectionHelper
				.getInstance()
				.getMemberOrderDao()
				.memberPrivilegesByUser(userId, sessionId,
						new CallBackHandler(this) {

							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								// Only reply 1 updates the grid; other replies leave it as it was.
								switch (msg.what) {
								case 1:
									vipGrid.setVisibility(View.VISIBLE);
									MemberPrivilegesResponse response = (MemberPrivilegesResponse) msg.obj;
									adapter.setListData(response.result);
									// With 8 privileges, a type-1 user sees "开通后尊享8项特权" and every
									// other user sees "尊享8项特权".
									vipIntro.setText(memberInfo.memberType == 1 ?
											"开通后尊享" +response.result.size()+"项特权"
											: "尊享" +response.result.size()+"项特权");
									break;
								}
							}
						});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The stored info is reloaded and the view rebuilt only for request 10 with result code 1.
		if (requestCode == 10 && resultCode == 1) {
			memberInfo = MineInfoDb.getInstance(context).getInfo(userId);
			initView();
		}
	}
}
