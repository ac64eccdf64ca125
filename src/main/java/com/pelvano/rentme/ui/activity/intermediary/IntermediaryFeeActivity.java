/*
 * Lets the user pay a transaction order's fee from their wallet balance, through Alipay or through
 * WeChat, then returns INTERMEDIARY_FEE_RESULT to the activity that started it. init reads the
 * order from the intent, hides the wallet row when the order disallows it and asks the presenter
 * for the balance. Each row tap asks the presenter for server data, and the presenter answers
 * through one of the onReturn callbacks. Wallet and Alipay success are detected inside this class,
 * while WeChat success arrives as a "rentme_paySuccess" broadcast caught by the receiver set up in
 * init. onDestroy releases the WeChat API and that receiver.
 */
package com.pelvano.rentme.ui.activity.intermediary;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.a.a.a.a.g;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseReceiver;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.AliPay;
import com.pelvano.rentme.entry.PayResult;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.WXPay;
import com.pelvano.rentme.entry.WalletAndPop;
import com.pelvano.rentme.ui.activity.intermediary.presenter.InterPresenter;
import com.pelvano.rentme.ui.activity.intermediary.view.InterView;
import com.pelvano.rentme.windows.TextViewPW;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * 类功能：不带看中介费用
 */
public class IntermediaryFeeActivity extends BaseActivity<InterPresenter> implements InterView {
    TextView headerTitle;
    TextView pursePrice;
    TextView payMoney;
    RelativeLayout rmPurseRelative;

    /**
     * Read from the intent in init; every click handler dereferences it, so the extra must be
     * present.
     */
    private TranOrder tranOrder;
    /**
     * Stays null until the presenter's balance request returns, and wallet taps are ignored until
     * then.
     */
    private WalletAndPop walletAndPop;
    private BaseReceiver wxPaySuccessReceiver;
    private IWXAPI api;//微信支付必须

    /**
     * Starts the screen for a result with INTERMEDIARY_FEE_REQUEST, so the caller gets
     * INTERMEDIARY_FEE_RESULT in onActivityResult once a payment succeeds.
     */
    public static void forIntent(RxAppCompatActivity context, TranOrder tranOrder) {
        Intent intent = new Intent(context, IntermediaryFeeActivity.class);
        intent.putExtra("tranOrder", tranOrder);
        context.startActivityForResult(intent, Config.INTERMEDIARY_FEE_REQUEST);
    }

    @Override
    public void init() {
        headerTitle.setText("支付方式");
        tranOrder = (TranOrder) getIntent().getSerializableExtra("tranOrder");
        // A value of 0 hides the wallet row; any other value leaves it shown.
        if (tranOrder.getCanUseWallet() == 0) {
            rmPurseRelative.setVisibility(View.GONE);
        }
        // The balance fetch is asynchronous and fills walletAndPop later through
        // onReturnWalletAndPop.
        mPresenter.walletAndPop();
        payMoney.setText("￥" + tranOrder.getTotalMoney());

        // A WeChat payment finishes outside this activity, so success is learned from this
        // broadcast and handled like the other success paths.
        wxPaySuccessReceiver = new BaseReceiver(this, "rentme_paySuccess", new BaseReceiver.CallBack() {
            @Override
            public void success(Intent intent) {
                setResult(Config.INTERMEDIARY_FEE_RESULT);
                finish();
            }
        });

        // Created without an app id; the id is registered only when the WeChat row is tapped.
        api = WXAPIFactory.createWXAPI(context, null);
    }

    /**
     * attachView must run before any request returns, because the presenter's callbacks call the
     * attached view.
     */
    @Override
    public void initPresenter() {
        mPresenter = new InterPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_intermediary_fee;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("IntermediaryFeeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IntermediaryFeeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        api.detach();
        cleanWXLeak();
        // Unregistering is wrapped so that a failure here cannot crash the destroy path.
        try {
            wxPaySuccessReceiver.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.rm_alipay_relative:
                mPresenter.alipayFastPayTran(tranOrder.getTranOrderId());
                break;
            case R.id.rm_weixin_relative:
                api.registerApp("YOUR_WX_APP_ID");
                // 微信支付所需的最低SDK版本
                boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                if (isPaySupported) {
                    mPresenter.wxpayAppPayTran(tranOrder.getTranOrderId());
                } else {
                    SCToastUtil.showToast(this, "对不起，您的微信版本低于5.0，无法支持微信支付，请您尽快升级！");
                }
                break;
            case R.id.rm_purse_relative:
                // Without a loaded balance the tap is ignored silently.
                if (walletAndPop == null) {
                    return;
                }
                // A balance of 50.00 against a total of 80 shows the insufficient-funds toast; a
                // balance equal to the total is allowed through.
                if (walletAndPop.getWallet() < tranOrder.getTotalMoney()) {
                    SCToastUtil.showToast(this, "钱包余额不足，无法支付");
                    return;
                }
                // Payment is sent only from sureBack, after the user confirms in the popup
                // anchored on the header title.
                new TextViewPW(this, headerTitle, "支付提示", "支付后，订单生效，是否继续？", new TextViewPW.CallBack() {
                    @Override
                    public void sureBack() {
                        mPresenter.walletPayTran(tranOrder.getTranOrderId());
                    }

                    @Override
                    public void cancelBack() {
                    }
                });
                break;
        }
    }

    /**
     * 返回钱包信息
     *
     * @param walletAndPop
     */
    @Override
    public void onReturnWalletAndPop(WalletAndPop walletAndPop) {
        this.walletAndPop = walletAndPop;
        // The balance is shown with two decimals, for example 12.5 becomes "余额：12.50".
        pursePrice.setText(String.format("余额：%.2f", walletAndPop.getWallet()));
    }

    /**
     * 返回钱包订单支付成功
     */
    @Override
    public void onReturnWalletPayTran() {
        SCToastUtil.showToast(this, "支付成功");
        setResult(Config.INTERMEDIARY_FEE_RESULT);
        finish();
    }

    /**
     * 返回支付宝支付需要数据
     *
     * @param aliPay
     */
    @Override
    public void onReturnAliPay(final AliPay aliPay) {
        // PayTask.pay blocks until the user finishes in Alipay, so it runs off the main thread and
        // hands its result string back through mHandler.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(IntermediaryFeeActivity.this);
                String result = alipay.pay(aliPay.getPayInfo());
                Message msg = new Message();
                // The what value of 1 tags this result so that the handler processes only these
                // messages.
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during activity construction on the main thread, so its messages run there, where
     * toasts, setResult and finish are allowed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((String) msg.obj);
                // Only status 9000 sets the result and closes the screen; the pending and failed
                // cases just show a toast and stay on the page.
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    SCToastUtil.showToast(IntermediaryFeeActivity.this, "支付成功");
                    setResult(Config.INTERMEDIARY_FEE_RESULT);
                    finish();
                } else {
                    // “8000”代表支付结果还在等待确认
                    if (TextUtils.equals(resultInfo, "8000")) {
                        SCToastUtil.showToast(IntermediaryFeeActivity.this, "支付结果确认中");
                    } else {
                        // 其他值判断为支付失败
                        SCToastUtil.showToast(IntermediaryFeeActivity.this, "支付失败");
                    }
                }
            }
            // Returning false lets Handler's own handleMessage run afterwards as well.
            return false;
        }
    });

    /**
     * 返回微信支付需要数据
     */
    @Override
    public void onReturnWxPay(WXPay wxPay) {
        // Every signing field comes from the server response for this order; the client adds only
        // the fixed package value.
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();//应用APPID
        req.partnerId = wxPay.getPartnerid();//商户号
        req.prepayId = wxPay.getPrepayid();//支付交易会话ID
        req.nonceStr = wxPay.getNoncestr();//随机字符串
        req.timeStamp = wxPay.getTimestamp();//时间戳
        req.packageValue = "Sign=WXpay";//固定值Sign=WXpay
        req.sign = wxPay.getSign();//签名
        // The request goes through a new API instance built with the server's app id rather than
        // the api field.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxPay.getAppid());
        api.sendReq(req);
    }

    /**
     * 清理微信sdk单例持有的引用，避免内存泄漏
     */
    public static void cleanWXLeak() {
        try {
            java.lang.reflect.Field field = g.class.getDeclaredField("V");
            field.setAccessible(true);
            Object obj = field.get(g.class);
            if (obj != null) {
                g instance = (g) obj;
                Field yqPlus = g.class.getDeclaredField("U");
                yqPlus.setAccessible(true);
                Map map = (Map) yqPlus.get(instance);
                map.clear();
            }
            // V is set to null even when it was already null.
            field.set(g.class, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
