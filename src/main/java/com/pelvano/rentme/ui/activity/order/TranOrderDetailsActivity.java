/*
 * Shows one transaction record and lets the user act on it. forIntent opens the screen for a
 * result with a transaction id and an optional isWithdraw flag. init reads both and asks
 * TranPresenter for the record. onReturnMoney stores the UserMoney it is given in userMoney and
 * fills the views. Taps can open the other party's profile, look up the linked order, which comes
 * back in onReturnUserOrder, or resend the payment, which comes back in onReturnTranOrder and
 * leads to IntermediaryFeeActivity. When those child screens report success, onActivityResult
 * passes TRAN_ORDER_DETAIL_RESULT back to the caller and closes this screen.
 */
package com.pelvano.rentme.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserMoney;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.order.presenter.TranPresenter;
import com.pelvano.rentme.ui.activity.order.view.TranView;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;

public class TranOrderDetailsActivity extends BaseActivity<TranPresenter> implements TranView {

    TextView          title;
    TextView          stutas; // 交易状态
    TextView          price; // 交易金额
    ImageView         image;
    TextView          nick; // 昵称
    TextView          tranOrderId; // 交易流水号
    TextView          tranOrderType; // 交易类型
    TextView          interfaceType; // 接口类型
    TextView          tranOrderDate; // 交易时间
    TextView          toPay; // 去支付按钮
    LinearLayout      orderNumberLinear;
    TextView          tranOrderNumber;
    TextView          tranRemind; // 提现提醒

    /**
     * Comes from the intent in init. When it is true, leaving by the back key or the header back
     * button reports TRAN_ORDER_DETAIL_RESULT to the caller.
     */
    private boolean isWithdraw = false;
    /**
     * Stays null until onReturnMoney runs. updateUI and the click handlers all read from it.
     */
    private UserMoney userMoney;

    // 带账单ID
    public static void forIntent(RxAppCompatActivity rxAppCompatActivity, String tranId) {
        Intent intent = new Intent(rxAppCompatActivity, TranOrderDetailsActivity.class);
        intent.putExtra("tranId", tranId);
        // The screen is started for a result with TRAN_ORDER_DETAIL_REQUEST, so the caller can
        // react when it finishes with TRAN_ORDER_DETAIL_RESULT.
        rxAppCompatActivity.startActivityForResult(intent, Config.TRAN_ORDER_DETAIL_REQUEST);
    }

    // 带账单ID和isWithdraw
    public static void forIntent(RxAppCompatActivity rxAppCompatActivity, String tranId, boolean isWithdraw) {
        // Same as the overload above, plus the withdraw flag. The other overload leaves the flag
        // out, so init falls back to false.
        Intent intent = new Intent(rxAppCompatActivity, TranOrderDetailsActivity.class);
        intent.putExtra("tranId", tranId);
        intent.putExtra("isWithdraw", isWithdraw);
        rxAppCompatActivity.startActivityForResult(intent, Config.TRAN_ORDER_DETAIL_REQUEST);
    }

    // 进入页面
    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and ends in the matching calls in onPause.
        MobclickAgent.onPageStart("TranOrderDetailsActivity");
        MobclickAgent.onResume(this);
    }

    // 退出页面
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TranOrderDetailsActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initPresenter() {
        // attachView gives the presenter this activity as its TranView, so the results of its
        // requests come back to the onReturn methods below.
        mPresenter = new TranPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("账单详情");
        // If the extra is missing, this is false.
        isWithdraw = getIntent().getBooleanExtra("isWithdraw", false);
        mPresenter.tranSingleRecord(getIntent().getStringExtra("tranId"));
    }

    /**
     * Fills every view from userMoney, so it must only run after userMoney is set. A useType of 1
     * shows the amount as income, for example 12.5 becomes "+ 12.50" in red. Any other useType
     * shows it as "- 12.50" in dark gray.
     */
    private void updateUI() {
        stutas.setText(MineApp.tranStatusMap.get(userMoney.getStatusType()));
        if (userMoney.getUseType() == 1) {
            price.setText("+ " + String.format("%.2f", userMoney.getTranMoney()));
            price.setTextColor(Color.rgb(0xfe, 0x44, 0x44));
        } else {
            price.setText("- " + String.format("%.2f", userMoney.getTranMoney()));
            price.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        }
        // Scales the avatar size from W, so that W = 1080 gives 160. For example, W = 720 gives
        // 720 / 1080 * 160 = 106.67, which the cast truncates to 106.
        int widthAndHeight = (int) (W / 1080f * 160);
        ViewGroup.LayoutParams param = image.getLayoutParams();
        param.width = widthAndHeight;
        param.height = widthAndHeight;
        image.setLayoutParams(param);
        // An empty image string falls back to the nearby_logo drawable. Otherwise any "YM0000" in
        // the URL is replaced with "240X240" before loading. Loading with the application context
        // ties the request to the application's lifecycle, not to this activity's.
        Glide.with(getApplicationContext())
             .load(userMoney.getImage().isEmpty() ? R.drawable.nearby_logo : userMoney.getImage().replace("YM0000", "240X240"))
             .transform(new GlideRoundTransform(this, 4))
             .into(image);
        nick.setText(userMoney.getNick());
        tranOrderId.setText(userMoney.getTranOrderId());
        tranOrderType.setText(MineApp.tranTypeMap.get(userMoney.getTranType()));
        // Only transaction type 2 shows the reminder. It shows the date that DateUtil.getOtherDate
        // gives for the creation time and 3, with dashes turned into slashes.
        if (userMoney.getTranType() == 2) {
            tranRemind.setVisibility(View.VISIBLE);
            tranRemind.setText("预计到账时间" + DateUtil.getOtherDate(userMoney.getCreateTime(), 3)
                                                 .replace("-", "/") + "，请耐心等待");
        }
        interfaceType.setText(MineApp.interfaceTypeMap.get(userMoney.getInterfaceType()));
        tranOrderDate.setText(userMoney.getCreateTime());
        // The pay button is only made visible for status 10. It is never hidden here, so in every
        // other case the layout's default visibility decides.
        if (userMoney.getStatusType() == 10) {
            toPay.setVisibility(View.VISIBLE);
        }
        // The order-number row is hidden first and only shown for transaction type 3 or 6 when the
        // order number is not "". A null order number also passes this check and shows the row.
        orderNumberLinear.setVisibility(View.GONE);
        if ((userMoney.getTranType() == 3 || userMoney.getTranType() == 6) &&
                !"".equals(userMoney.getUserOrderNumber())) {
            orderNumberLinear.setVisibility(View.VISIBLE);
            tranOrderNumber.setText(userMoney.getUserOrderNumber());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key the same way as the header back button. Returning true consumes the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isWithdraw) setResult(Config.TRAN_ORDER_DETAIL_RESULT);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_tran_order_details;
    }

    /**
     * One handler for the four views wired up by the binder. A view with any other id does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                if (isWithdraw) setResult(Config.TRAN_ORDER_DETAIL_RESULT);
                finish();
                break;
            case R.id.order_member_relative:
                // Ignores the tap while the record has not arrived yet.
                if (userMoney == null) break;
                PersonDetailsActivity.forIntent(TranOrderDetailsActivity.this, userMoney.getTranUserId(), false);
                break;
            case R.id.order_number_relative:
                // If the presenter finds the order, onReturnUserOrder opens it.
                mPresenter.singleOrderByCustomer(userMoney.getUserOrderNumber());
                break;
            case R.id.to_pay:
                // If the presenter returns the order, onReturnTranOrder moves on to
                // IntermediaryFeeActivity.
                mPresenter.resendTran(userMoney.getTranOrderId());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A fee result that completes sends the "rentme_setTop" broadcast, but only when the use
        // way equals that exact label. In every case the result is passed on to the caller and
        // this screen closes.
        if (requestCode == Config.INTERMEDIARY_FEE_REQUEST && resultCode == Config.INTERMEDIARY_FEE_RESULT) {
            if ("个人信息首页置顶".equals(userMoney.getUseWay())) {
                sendBroadcast(new Intent("rentme_setTop"));
            }
            setResult(Config.TRAN_ORDER_DETAIL_RESULT);
            finish();
        } else if (requestCode == Config.ORDER_DETAIL_REQUEST && resultCode == Config.ORDER_DETAIL_RESULT) {
            setResult(Config.TRAN_ORDER_DETAIL_RESULT);
            finish();
        }
    }

    @Override
    public void onReturnMoney(UserMoney userMoney) {
        this.userMoney = userMoney;
        updateUI();
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        IntermediaryFeeActivity.forIntent(this, tranOrder);
    }

    @Override
    public void onReturnUserOrder(UserOrderIpiVo userOrderIpiVo) {
        // Orders in category 3 are not opened. The user gets a toast saying the skill feature has
        // been taken down.
        if (userOrderIpiVo.getOrderCategory() == 3) {
            SCToastUtil.showToast(TranOrderDetailsActivity.this, "技能功能已下架，无法查看订单");
            return;
        }
        // Opens the order by its number and passes 1 as the mode argument.
        OrderDetailsActivity.forIntent(this, userOrderIpiVo.getNumber(), 1);
    }
}
