/*
 * Displays the price breakdown of a BonafideMoney handed over in the intent: forIntent stores it
 * under the bonafideMoney key, and init reads it back and writes each amount with one decimal.
 * There is no presenter, and the header back button simply finishes.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.BonafideMoney;

public class EarnestActivity extends BaseActivity {
    TextView title;
    TextView totalPrice;
    TextView rentPrice;
    TextView rentServicePrice;
    TextView infoPrice;

    private BonafideMoney bonafideMoney;

    /**
     * The extra key here must match the one init reads, and init reads the object back with
     * getSerializableExtra.
     */
    public static void forIntent(RxAppCompatActivity context, BonafideMoney bonafideMoney) {
        Intent intent = new Intent(context, EarnestActivity.class);
        intent.putExtra("bonafideMoney", bonafideMoney);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_earnest;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 在onResume方法中调用Activity页面统计
         */
        MobclickAgent.onPageStart("EarnestActivity");
        /**
         * 若不使用fragment可调用上述方法结合SDK手动埋点
         */
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 在onPause方法中调用Activity页面统计
         */
        MobclickAgent.onPageEnd("EarnestActivity");
        /**
         * 若不使用fragment可调用上述方法结合SDK手动埋点
         */
        MobclickAgent.onPause(this);
    }

    @Override
    public void init() {
        title.setText("金额详情");
        // Without this extra the value is null and the next line throws, so the screen must be
        // opened through forIntent.
        bonafideMoney = (BonafideMoney) getIntent().getSerializableExtra("bonafideMoney");
        totalPrice.setText(String.format("%.1f", bonafideMoney.getTotalPrice()));
        // The rent line is unit price times duration, e.g. 50.0 and 3 give ￥150.0; the total above
        // has no currency sign.
        rentPrice.setText(String.format("￥%.1f", bonafideMoney.getRentPrice() * bonafideMoney.getHowLongTime()));
        rentServicePrice.setText(String.format("￥%.1f", bonafideMoney.getRentServicePrice()));
        infoPrice.setText(String.format("￥%.1f", bonafideMoney.getInfoPrice()));
    }

    public void onViewClicked() {
        finish();
    }
}
