/*
 * Shows the user's wallet balances and gates the withdrawal screens on real-name verification.
 * onCreate requests the verification status once and caches it in authInfo, while onResume
 * requests the balances again each time the screen is shown. The withdraw and bank buttons call
 * checkAuth, which shows a dialog or toast and blocks navigation until a verified status is
 * present. The bill and frozen-amount buttons both open the price detail screen, the latter with
 * an isFrozen extra.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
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
import com.pelvano.rentme.model.RealNameAuthInfo;
import com.pelvano.rentme.model.WalletAndPop;
import com.pelvano.rentme.response.RealNameVerifyStatusResponse;
import com.pelvano.rentme.response.WalletAndPopResponse;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.window.EditTextPW;
import com.pelvano.rentme.window.TextViewPW;

@ContentView(R.layout.ac_purse_old)
public class MyPurseActivity extends BaseActivity {

	@ViewInject(R.id.header_title) TextView title;
	@ViewInject(R.id.header_right) TextView right;
	@ViewInject(R.id.purse_total_price) TextView totalPrice;
	@ViewInject(R.id.purse_withdraw_price) TextView withdrawPrice;
	@ViewInject(R.id.purse_frozen_price) TextView frozenPrice;
	/**
	 * Stays null until the realNameVerifyStatus reply arrives with what 1; checkAuth treats null
	 * as unverified, so a tap before that reply shows the verification prompt.
	 */
	private RealNameAuthInfo authInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("我的钱包");
		right.setVisibility(View.VISIBLE);
		right.setText("账单");
		shopRank();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Fetched on every resume, so the balances are reloaded whenever the user comes back from
		// a screen this activity started.
		walletAndPop();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}

	private void walletAndPop() {
		CollectionHelper.getInstance().getMemberDao().walletAndPop(userId, sessionId, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 1:
					WalletAndPopResponse response = (WalletAndPopResponse) msg.obj;
					WalletAndPop wallet = response.result;
					// Formatted to two decimals; String.format uses the default locale, so the
					// decimal separator follows the device setting.
					totalPrice.setText(String.format("%.2f", wallet.wallet));
					// Only an amount strictly above 10 is shown; for example 10.00 displays "0.00"
					// while 10.01 displays "10.01", matching the explanation dialog's rule.
					if(wallet.canWithdrawCreditWallet > 10){
						withdrawPrice.setText(String.format("%.2f", wallet.canWithdrawCreditWallet));
					}else{
						withdrawPrice.setText("0.00");
					}
					frozenPrice.setText(String.format("%.2f", wallet.frozenWallet));
					break;
				}
			}
		});
	}
	
	@OnClick(R.id.header_back)
	void back(View v){
		this.finish();
	}
	
	@OnClick(R.id.header_right)
	void rightClick(View v){
		startActivity(new Intent(context, PriceDetailsActivity.class));
	}
	
	@OnClick(R.id.purse_how_withdraw)
	void bank(View v){
		if(checkAuth()){
			Intent intent = new Intent(context, AddWithdrawWayActivity.class);
			intent.putExtra("withdrawWay", "bank");
			startActivity(intent);
		}
	}
	
	@OnClick(R.id.purse_withdraw_price_explanation)
	void withdrawPrice(View v){
		// Confirming this explanation dialog goes through withdraw(null), so the same checkAuth
		// gate applies; withdraw never reads its View argument.
		new TextViewPW(this, title, "提现金额说明", "总余额大于10元时，方可提现。", new TextViewPW.CallBack() {
			
			@Override
			public void sureBack() {
				withdraw(null);
			}
			
			@Override
			public void cancelBack() {}
		});
	}
	
	@OnClick(R.id.purse_frozen_price_explanation)
	void frozenPrice(View v){
		Intent intent = new Intent(context, PriceDetailsActivity.class);
		intent.putExtra("isFrozen", true);
		startActivity(intent);
	}
	
	@OnClick(R.id.purse_withdraw)
	void withdraw(View v){
		if(checkAuth()){
			startActivity(new Intent(context, ChangeWithdrawWayActivity.class));
		}
	}
	
	@OnClick(R.id.purse_recharge)
	void recharge(View v){
		new EditTextPW(this, v, "充值", null);
	}
	
	private void shopRank() {
		CollectionHelper.getInstance().getMemberDao().realNameVerifyStatus(userId, sessionId, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 1:
					RealNameVerifyStatusResponse response = (RealNameVerifyStatusResponse) msg.obj;
					authInfo = response.result;
					// The verified real name is also written to preferences under "realName".
					PreferenceUtil.saveStringValue(context, "realName", authInfo.realName);
					break;
				}
			}
		});
	}

	/**
	 * Returns true only when authInfo exists and isChecked is neither 0 nor 2, for example 1. A
	 * null status offers to open RealNameAuthActivity, 0 shows a pending-review toast, and 2 shows
	 * a failure dialog that opens the same screen.
	 */
	private boolean checkAuth(){
		if(authInfo == null){
			new TextViewPW(this, title, "实名认证", "您还未实名认证，暂时无法提现！是否需要跳转到实名认证页面？审核需要1个工作日！", new TextViewPW.CallBack() {
				
				@Override
				public void sureBack() {
					startActivity(new Intent(context, RealNameAuthActivity.class));
				}
				
				@Override
				public void cancelBack() {}
			});
			return false;
		}else if(authInfo.isChecked.intValue() == 0){
			SCToastUtil.showToast(context, "您的实名认证正在审核中，请耐心等待！");
			return false;
		}else if(authInfo.isChecked.intValue() == 2){
			new TextViewPW(this, title, "认证失败", "您的实名认证审核失败，是否查看失败原因？", new TextViewPW.CallBack() {
				
				@Override
				public void sureBack() {
					startActivity(new Intent(context, RealNameAuthActivity.class));
				}
				
				@Override
				public void cancelBack() {}
			});
			return false;
		}
		return true;
	}
}
