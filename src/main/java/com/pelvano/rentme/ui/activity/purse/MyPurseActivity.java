/*
 * Shows the wallet balance and the withdrawable amount, and leads to the card and withdrawal
 * screens. init asks the presenter for wallet data. onReturnWalletAndPop fills both amounts, sets
 * PURSE_RESULT with the balance for the caller, then requests the real-name status. The status
 * reply is kept in authInfo and saved to preferences. Each path to adding a card or withdrawing
 * first passes authInfo to AuthenActivity.checkAuth. Results from the authentication, bill and
 * card-selection screens trigger a refresh.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.WalletAndPop;
import com.pelvano.rentme.ui.activity.authen.AuthenActivity;
import com.pelvano.rentme.ui.activity.purse.presenter.PursePresenter;
import com.pelvano.rentme.ui.activity.purse.view.PurseView;
import com.pelvano.rentme.windows.TextViewPW;

public class MyPurseActivity extends BaseActivity<PursePresenter> implements
        PurseView {
    TextView title;
    TextView right;
    TextView totalPrice;
    TextView withdrawPrice;

    /**
     * Stays null until the realNameVerifyStatus reply arrives, which is requested only after
     * wallet data comes back. checkAuth receives whatever this field holds at tap time.
     */
    private RealNameAuthInfo authInfo;

    /**
     * Started for a result so the caller receives PURSE_RESULT with the "wallet" extra set in
     * onReturnWalletAndPop.
     */
    public static void forIntent(RxAppCompatActivity context) {
        Intent intent = new Intent(context, MyPurseActivity.class);
        context.startActivityForResult(intent, Config.PURSE_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyPurseActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyPurseActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_purse;
    }

    @Override
    public void initPresenter() {
        mPresenter = new PursePresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("我的钱包");
        right.setVisibility(View.VISIBLE);
        right.setText("账单");
        mPresenter.walletAndPop();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                PriceDetailsActivity.forIntent(this);
                break;
            case R.id.purse_bank_linear:
                // Goes on to AddWithdrawWayActivity only when checkAuth returns true.
                if (AuthenActivity.checkAuth(this, title
                        , authInfo
                        , "您还未实名认证，暂时无法提现！是否需要跳转到实名认证页面？审核需要1个工作日！"
                        , 1)) {
                    AddWithdrawWayActivity.forIntent(this);
                }
                break;
            case R.id.purse_withdraw_price_linear:
                // This row first shows an explanation popup about the over-10 rule. Only the
                // popup's confirm callback goes on to the auth check and the card list; cancelling
                // does nothing.
                new TextViewPW(this, title,
                        "提现金额说明",
                        "总余额大于10元时，方可提现。",
                        new TextViewPW.CallBack() {
                            @Override
                            public void sureBack() {
                                if (AuthenActivity.checkAuth(MyPurseActivity.this
                                        , title
                                        , authInfo
                                        , "您还未实名认证，暂时无法提现！是否需要跳转到实名认证页面？审核需要1个工作日！"
                                        , 1)) {
                                    ChangeWithdrawWayActivity.forIntent(MyPurseActivity.this);
                                }
                            }

                            @Override
                            public void cancelBack() {

                            }
                        });
                break;
            case R.id.withdraw:
                // Same auth check and destination as the popup's confirm path, but without the
                // popup.
                if (AuthenActivity.checkAuth(this
                        , title
                        , authInfo
                        , "您还未实名认证，暂时无法提现！是否需要跳转到实名认证页面？审核需要1个工作日！"
                        , 1)) {
                    ChangeWithdrawWayActivity.forIntent(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After authentication returns, only the status is fetched again; the wallet amounts are
        // left as they are.
        if (requestCode == Config.AUTHEN_REQUEST && resultCode == Config.AUTHEN_RESULT) {
            mPresenter.realNameVerifyStatus();
        } else if (requestCode == 2 && resultCode == 1) {
            mPresenter.walletAndPop();
        } else if (requestCode == Config.PRICE_DETAIL_REQUEST && resultCode == Config.PRICE_DETAIL_RESULT) {
            mPresenter.walletAndPop();
        } else if (requestCode == Config.SELECT_BANK_REQUEST && resultCode == Config.SELECT_BANK_RESULT) {
            mPresenter.walletAndPop();
        }
    }

    @Override
    public void onReturnAuthInfo(RealNameAuthInfo info) {
        authInfo = info;
        // Saved under "realName", which AddWithdrawWayActivity reads to prefill its name field.
        PreferenceUtil.saveStringValue(context, "realName", info.getRealName());
    }

    @Override
    public void onReturnWalletAndPop(WalletAndPop data) {
        // The result is set on every reply, so the caller gets the latest balance when this screen
        // closes.
        Intent intent = new Intent();
        intent.putExtra("wallet", data.getWallet());
        setResult(Config.PURSE_RESULT, intent);
        totalPrice.setText(String.format("%.2f", data.getWallet()));
        // The comparison is strictly greater than 10: 10.00 shows "0.00" and 10.01 shows "10.01".
        // The total is always shown, so 12.5 becomes "12.50".
        if (data.getCanWithdrawCreditWallet() > 10) {
            withdrawPrice.setText(String.format("%.2f", data.getCanWithdrawCreditWallet()));
        } else {
            withdrawPrice.setText("0.00");
        }
        // Requesting the status here means authInfo is refreshed after every wallet refresh.
        mPresenter.realNameVerifyStatus();
    }
}
