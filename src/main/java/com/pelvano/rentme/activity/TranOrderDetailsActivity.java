/*
 * Shows one transaction record: the UserMoney passed in the intent supplies a tranOrderId, the
 * full record is fetched by that id, and the views are filled in the callback. The userMoney field
 * is shared state: the server result replaces it, and the click handlers and onActivityResult then
 * read it. Clicks can open the counterpart's profile, re-send the transaction to a pay screen, or
 * load the linked order and open its details. When either of the last two screens returns result
 * 2, this activity sets result 1 and closes.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.UserMoney;
import com.pelvano.rentme.response.SingleOrderResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.response.UserMoneyResponse;

@ContentView(R.layout.ac_tran_order_details)
public class TranOrderDetailsActivity extends BaseActivity {

	@ViewInject(R.id.tran_order_image)
	ImageView image;
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.tran_order_stutas)
	TextView stutas;
	@ViewInject(R.id.tran_order_price)
	TextView price;
	@ViewInject(R.id.tran_order_src)
	ImageView imageSrc;
	@ViewInject(R.id.tran_order_nick)
	TextView nick;
	@ViewInject(R.id.tran_order_id)
	TextView tranOrderId;
	@ViewInject(R.id.tran_order_type)
	TextView tranOrderType;
	@ViewInject(R.id.interface_type)
	TextView interfaceType;
	@ViewInject(R.id.tran_order_date)
	TextView tranOrderDate;
	@ViewInject(R.id.order_number_linear)
	LinearLayout orderNumberLinear;
	@ViewInject(R.id.tran_order_number)
	TextView tranOrderNumber;
	@ViewInject(R.id.to_pay)
	TextView toPay;

	private UserMoney userMoney;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("账单详情");
		// The "userMoney" extra must be present, because tranSingleRecord reads its tranOrderId
		// straight away.
		userMoney = (UserMoney) this.getIntent().getSerializableExtra(
				"userMoney");
		tranSingleRecord();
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
		this.finish();
	}

	private void tranSingleRecord() {
		CollectionHelper.getInstance().getTranDao()
				.tranSingleRecord(userId, sessionId, userMoney.tranOrderId, new CallBackHandler(this) {
				
			@Override
			public void handleMessage(Message msg) {
				// Only what == 1 is handled, with a UserMoneyResponse in obj; every other code
				// leaves the views as the layout defined them.
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					UserMoneyResponse response = (UserMoneyResponse) msg.obj;
					// Replaces the intent's object, so later clicks and onActivityResult use the
					// server's values.
					userMoney = response.result;
					stutas.setText(GlobalConfig.tranStatusMap.get(userMoney.statusType));
					// A useType of 1 gets a "+" in red and anything else a "-" in dark grey; for
					// example, tranMoney 12.5 with useType 1 shows "+ 12.50".
					if (userMoney.useType == 1) {
						price.setText("+ "
								+ String.format("%.2f", userMoney.tranMoney));
						price.setTextColor(Color.rgb(254, 68, 68));
					} else {
						price.setText("- "
								+ String.format("%.2f", userMoney.tranMoney));
						price.setTextColor(Color.rgb(51, 51, 51));
					}
					// The one LayoutParams object is set on both image and imageSrc, so both
					// become the same square, with a side of W times 0.14814815 cast to int.
					ViewGroup.LayoutParams para = image.getLayoutParams();
					para.height = (int) (W * 0.14814815f);
					para.width = (int) (W * 0.14814815f);
					image.setLayoutParams(para);
					imageSrc.setLayoutParams(para);
					// "YM0000" in the image URL is replaced with "240X240" before the image is
					// loaded.
					RMApplication.bitmapUtils.display(image, userMoney.image.replace(
							"YM0000", "240X240"));
					nick.setText(userMoney.nick);
					tranOrderId.setText(userMoney.tranOrderId);
					tranOrderType.setText(GlobalConfig.tranTypeMap.get(userMoney.tranType));
					interfaceType.setText(GlobalConfig.interfaceTypeMap
							.get(userMoney.interfaceType));
					tranOrderDate.setText(userMoney.createTime);
					// Only statusType 10 reveals the pay button; nothing here hides it again.
					if (userMoney.statusType == 10) {
						toPay.setVisibility(View.VISIBLE);
					}
					// The order-number row is hidden first and shown only for tranType 3 or 6 when
					// a non-empty userOrderNumber exists.
					orderNumberLinear.setVisibility(View.GONE);
					if ((userMoney.tranType==3||userMoney.tranType==6)&&!userMoney.userOrderNumber.equals("")) {
						orderNumberLinear.setVisibility(View.VISIBLE);
						tranOrderNumber.setText(userMoney.userOrderNumber);
					}
					break;
				default:
					break;
				}
			}
		});
	}

	@OnClick({ R.id.order_member_relative, R.id.to_pay,
			R.id.order_number_relative })
	void btnClick(View v) {
		switch (v.getId()) {
		case R.id.order_member_relative:
			Intent intent = new Intent(context,AppointmentInfoActivity.class);
			intent.putExtra("otherUserId", userMoney.tranUserId);
			// showLink is 0 for statusType 10 and 1 otherwise; noShowBtn is always 1.
			intent.putExtra("showLink", userMoney.statusType==10?0:1);
			intent.putExtra("noShowBtn", 1);
			startActivity(intent);
			break;
		case R.id.to_pay:
			resendTran();
			break;
		case R.id.order_number_relative:
			singleOrderByCustomer();
			break;
		}
	}

	private void resendTran() {
		CollectionHelper.getInstance().getTranDao()
				.resendTran(userId, sessionId, userMoney.tranOrderId, new CallBackHandler(this) {
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					TranOrderResponse response = (TranOrderResponse) msg.obj;
					Intent intentPay = new Intent(context,
							IntermediaryFeeActivity.class);
					intentPay.putExtra("tranOrder", response.result);
					// Request code 100 is matched in onActivityResult, together with result code
					// 2.
					startActivityForResult(intentPay, 100);
					break;
				default:
					break;
				}
			}
		});
	}

	private void singleOrderByCustomer() {
		// The progress shown here is cancelled at the top of the callback, whatever msg.what is.
		startProgress(this);
		CollectionHelper.getInstance().getUserOrderDao()
				.singleOrderByCustomer(userId, sessionId, userMoney.userOrderNumber, new CallBackHandler(this) {
					
					@Override
					public void handleMessage(Message msg) {
						
						super.handleMessage(msg);
						cancleProgress();
						switch (msg.what) {
						case 1:
							SingleOrderResponse response = (SingleOrderResponse) msg.obj;
							Intent intentOrder = new Intent(context,OrderDetailsActivity.class);
							intentOrder.putExtra("number", response.result.number);
							intentOrder.putExtra("orderTag", 1);
							// Request code 1 pairs with the second branch of onActivityResult.
							startActivityForResult(intentOrder, 1);
							break;
						default:
							break;
						}
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both branches need result code 2; any other result leaves this screen open.
		if (requestCode == 100 && resultCode == 2) {
			// Only a useWay exactly equal to this string sends the "setTop" broadcast before
			// closing.
			if (userMoney.useWay.equals("个人信息首页置顶")) {
				sendBroadcast(new Intent("setTop"));
			}
			setResult(1);
			finish();
		}else if(requestCode == 1 && resultCode == 2){
			setResult(1);
			finish();
		}

	}
}
