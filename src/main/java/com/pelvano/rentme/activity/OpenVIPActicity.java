/*
 * Lists the VIP membership price options and takes the user through ordering and paying for one.
 * The activity reads the locally stored member info at start, then loads the price list into the
 * adapter. openVip() submits an order for a chosen id and asks for confirmation in a popup.
 * Confirming fetches a transaction order and opens the payment screen. A successful return from
 * payment refreshes member info, saves it to both local stores, sets result 1 and finishes.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.OpenVIPAdapter;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.MemberOrder;
import com.pelvano.rentme.response.MemberInfoResponse;
import com.pelvano.rentme.response.MemberOrderResponse;
import com.pelvano.rentme.response.MemberPriceListResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.window.TextViewPW;

@ContentView(R.layout.ac_open_vip) 
public class OpenVIPActicity extends BaseActivity {

	@ViewInject(R.id.header_title) TextView title;
	@ViewInject(R.id.header_right) TextView right;
	
	@ViewInject(R.id.vip_list) ListView vipList;
	
	private OpenVIPAdapter adapter;
	
	/**
	 * Read once in onCreate from the local store; only its memberType is used, to word the
	 * confirmation text.
	 */
	private MemberInfo memberInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		
		title.setText("会员中心");
		right.setText("会员协议");
		
		adapter = new OpenVIPAdapter(this);
		vipList.setAdapter(adapter);
		memberInfo = MineInfoDb.getInstance(context).getInfo(userId);
		
		openedMemberPriceList();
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

	@OnClick(R.id.header_right)
	void right(View v) {
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtra("webTitle", "会员协议");
		// The agreement page is built from the server base URL and shown in the in-app web screen.
		intent.putExtra("webUrl", GlobalConfig.SERVER_URL + "mobile/vip_member.html");
		startActivity(intent);
	}
	

	private void openedMemberPriceList() {
		CollectionHelper.getInstance().getMemberOrderDao().openedMemberPriceList(userId, sessionId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					MemberPriceListResponse response = (MemberPriceListResponse) msg.obj;
					adapter.setListData(response.result);
					break;
				default:
					break;
				}
			}
		});
	}

	public void openVip(long id) {
		// Posts an order for the given price-list id; the popup is only shown once the server has
		// returned the order, so its title and price come from the reply.
		CollectionHelper.getInstance().getMemberOrderDao().submitOpenedMemberOrder(userId, sessionId, id, 1, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					MemberOrderResponse response = (MemberOrderResponse) msg.obj;
					final MemberOrder memberOrder = response.result;
					// memberType 1 gives the "you will open" wording and any other value the "you
					// will renew" wording, followed by the order title and price in yuan.
					String content = (memberInfo.memberType == 1 ? "您将开通" : "您将续费") + memberOrder.orderTitle + "，价格为" + memberOrder.productPrice + "元。";
					
					// The popup is anchored to the title view; cancelling does nothing, so the
					// submitted order is simply left unpaid.
					new TextViewPW(OpenVIPActicity.this, title, "开通会员", content, new TextViewPW.CallBack() {
						
						@Override
						public void sureBack() {
							payOrderForTran(memberOrder.orderNumber);
						}
						
						@Override
						public void cancelBack() {
						}
					});
					break;
				default:
					break;
				}
			}
		});
	}

	private void payOrderForTran(String orderNumber) {
		CollectionHelper.getInstance().getMemberOrderDao().payOrderForTran(userId, sessionId, orderNumber, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					TranOrderResponse response = (TranOrderResponse) msg.obj;
					Intent intentPay = new Intent(context, IntermediaryFeeActivity.class);
					intentPay.putExtra("tranOrder", response.result);
					// Request code 100 ties this launch to the check in onActivityResult.
					startActivityForResult(intentPay, 100);
					break;
				default:
					break;
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a return from the payment screen with result code 2 counts as paid; any other
		// request or result leaves the page open and unchanged.
		if(requestCode == 100 && resultCode == 2) {
			memberMyInfo();
		}
	}
	
	private void memberMyInfo() {
		CollectionHelper.getInstance().getMemberDao().myInfo(userId, sessionId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					MemberInfoResponse response = (MemberInfoResponse) msg.obj;
					// The fresh member info is written to both local stores before result 1 is set
					// and the activity finishes.
					MineInfoDb.getInstance(context).saveMemberInfo(response.result);
					UserMemberDb.getInstance(context).saveMemberInfo(response.result);
					setResult(1);
					finish();
					break;
				default:
					break;
				}
			}
		});
	}
}
