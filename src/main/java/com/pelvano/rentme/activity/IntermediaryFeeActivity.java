/*
 * Lets the user pay a transaction order, received as the "tranOrder" intent extra, by wallet,
 * WeChat or Alipay. On create it hides the wallet row when the order forbids wallet use, and it
 * loads the wallet balance from the server. Tapping a payment row picks the route. Wallet pay asks
 * for confirmation in a popup and then calls the server. Alipay fetches an order string from the
 * server and runs the SDK on a worker thread. WeChat fetches prepay fields and hands them to the
 * WeChat app. Each success path sets result 2 and finishes, and payWay is shared state that tells
 * onResume a WeChat hand-off took place.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.PayResult;
import com.pelvano.rentme.model.TranOrder;
import com.pelvano.rentme.model.WXPay;
import com.pelvano.rentme.model.WalletAndPop;
import com.pelvano.rentme.response.AlipayInfoResponse;
import com.pelvano.rentme.response.WXPayResponse;
import com.pelvano.rentme.response.WalletAndPopResponse;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.window.TextViewPW;

/**
 * 支付中介费用
 */
@ContentView(R.layout.ac_intermediary_fee_old)
public class IntermediaryFeeActivity extends BaseActivity {

	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.purse_price)
	TextView pursePrice;// 钱包余额 
	@ViewInject(R.id.rm_purse_relative)
	RelativeLayout rmPurseRelative;
	
	private TranOrder tranOrder;// 交易订单信息
	private WalletAndPop walletAndPop;// 钱包和弹窗
	
	private int payWay = 0;// 0 钱包支付  1 微信支付  2 支付宝支付
	private IWXAPI api;   
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		
		PushAgent.getInstance(context).onAppStart();
		
		title.setText("支付方式");
		
		// The caller must supply this extra, because the fields read below use it without a null
		// check.
		tranOrder = (TranOrder) getIntent().getSerializableExtra("tranOrder");
		
		// Only a value of 0 hides the wallet row; any other value keeps it visible and tappable.
		if(tranOrder.canUseWallet == 0){
			rmPurseRelative.setVisibility(View.GONE);
		}
		
		// The balance arrives asynchronously, so walletAndPop stays null until the reply and
		// wallet taps do nothing before then.
		walletAndPop();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		
		// 从微信支付返回后结束页面
		if(payWay == 1){
			// payWay is 1 only after a WeChat request was sent, so returning to this screen after
			// that hand-off ends it with result 2, the same code the wallet and Alipay success
			// paths use. Resetting it first keeps a later resume from repeating this.
			payWay = 0;
			setResult(2);
			finish();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	} 
	
	/**
	 * 返回
	 */
	@OnClick(R.id.header_back)
	void back(View v) {
		finish();
	}
		
	/**
	 * 钱包和弹窗
	 */
	private void walletAndPop() {
		
		CollectionHelper.getInstance().getMemberDao().walletAndPop(userId, sessionId,
				new CallBackHandler(this) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);

						// Code 1 carries a WalletAndPopResponse in obj; any other code leaves
						// walletAndPop null and the balance text unchanged.
						switch (msg.what) {
						case 1:

							WalletAndPopResponse response = (WalletAndPopResponse) msg.obj;
							
							walletAndPop = response.result;
							
							// For example, a wallet of 12.5 is shown as "余额：12.50".
							pursePrice.setText(String.format("余额：%.2f", walletAndPop.wallet));
							
							break; 

						default:
							break; 
						}
					}

				});

	}
	
	@OnClick({ R.id.rm_purse_relative, R.id.rm_alipay_relative, R.id.rm_weixin_relative })
	void payWay(View v) {

		switch (v.getId()) {
		case R.id.rm_purse_relative:
			
			payWay = 0;
			
			// With a balance of 50.00 and an order total of 80.00, the second branch shows the
			// insufficient-balance toast and returns without the popup.
			if(walletAndPop == null){
				break;
			}else if(walletAndPop.wallet < tranOrder.totalMoney){

				SCToastUtil.showToast(context, "钱包余额不足，无法支付");
				
				return; 
			}
			
			new TextViewPW(this, title,"支付提示" ,"支付后，订单生效，是否继续？",
					new TextViewPW.CallBack() {
						
						@Override
						public void sureBack() {
							
							walletPayTran();
							
						}
						
						@Override
						public void cancelBack() {
							
						}
					});
			
			break;

		case R.id.rm_alipay_relative:
			
			payWay = 2;
			
			alipayFastPayTran();
			
			break;
		case R.id.rm_weixin_relative:
			
			// The API object is kept in a field because sendPayReq, which runs later from the
			// server callback, sends the request through it.
			api = WXAPIFactory.createWXAPI(context, null);
			api.registerApp("YOUR_WECHAT_APP_ID");  
			
			// The level the SDK reports is compared against a fixed threshold; below it, only the
			// upgrade toast appears and no server call is made.
			boolean isPaySupported = api.getWXAppSupportAPI() >= 0x22000001;    

			if (isPaySupported) {
				
				wxpayAppPayTran();
				
			} else {
				SCToastUtil.showToast(context, "对不起，您的微信版本低于5.0，无法支持微信支付，请您尽快升级！");
			}
			
			break;
		default:
			break;
		}
	}

	/**
	 * 钱包支付交易
	 */
	private void walletPayTran() {
		
		// The progress shown here is cancelled in the callback whatever result code comes back.
		startProgress(this);

		CollectionHelper.getInstance().getTranDao().walletPayTran(userId, sessionId,
				tranOrder.tranOrderId, new CallBackHandler(this) {

					@Override 
					public void handleMessage(Message msg) {
						super.handleMessage(msg);

						cancleProgress();
						
						switch (msg.what) { 
						case 1:

							SCToastUtil.showToast(context, "支付成功");
							
							setResult(2);
			   				finish();
							
							break;

						default:
							break;
						}
					} 

				});

	}
	
	/**
	 * 微信支付交易
	 */
	private void wxpayAppPayTran() {

		CollectionHelper.getInstance().getTranDao().wxpayAppPayTran(userId, sessionId, tranOrder.tranOrderId,
				new CallBackHandler(this) {
					
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						
						switch (msg.what) {
						case 1:
							WXPayResponse aliPayResponse = (WXPayResponse) msg.obj;

							// Set only on a successful response and before the request goes out,
							// so that onResume can recognise the return from WeChat.
							payWay = 1;
							sendPayReq(aliPayResponse.result);
							
							break;

						default:
							break;
						}
					}
					
				});

	}

	private void sendPayReq(WXPay pay) {

		// Each server-provided field is copied one to one into the request, including the sign
		// value, and none is computed locally.
		PayReq req = new PayReq();
		req.appId = pay.appid;
		req.partnerId = pay.partnerid;
		req.prepayId = pay.prepayid;
		req.nonceStr = pay.noncestr; //随机字符串
		req.timeStamp = pay.timestamp;
		req.packageValue = pay._package;
		req.sign = pay.sign;  
		api.sendReq(req);    

	}
	
	/**
	 * 支付宝支付交易
	 */
	private void alipayFastPayTran() {

		CollectionHelper.getInstance().getTranDao().alipayFastPayTran(userId, sessionId, tranOrder.tranOrderId,
				new CallBackHandler(this) { 
					
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							AlipayInfoResponse aliPayResponse = (AlipayInfoResponse) msg.obj;
							
							aliPay(aliPayResponse.result);
							
							break;

						default:
							break;
						}
					}
					
				});

	}

	/**
	 * This handler is created with the activity, on its thread, so handleMessage can touch the UI.
	 * aliPay is the only sender and always uses code 1 with the SDK result string.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			cancleProgress();
			switch (msg.what) {
			case 1:

				// The raw SDK string is parsed by PayResult, and only its status code decides the
				// toast and whether the screen closes.
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.getResultStatus();

				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					SCToastUtil.showToast(context, "支付成功");
					
					setResult(2);
	   				finish();
				} else {
					// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						SCToastUtil.showToast(context, "支付结果确认中");

					} else {
						// 其他值判断为支付失败

						SCToastUtil.showToast(context, "支付失败");

					}
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Runs PayTask.pay on a new thread rather than the UI thread, then posts its string result to
	 * mHandler. The progress started before the thread is cancelled there.
	 */
	private void aliPay(final String payInfo) {

		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(IntermediaryFeeActivity.this);
				String result = alipay.pay(payInfo);

				Message msg = new Message();
				msg.what = 1;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		startProgress(this);
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

}
