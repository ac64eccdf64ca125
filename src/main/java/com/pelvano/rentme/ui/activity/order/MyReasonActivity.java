/*
 * Lets the user choose why an order, identified by number, is being cancelled, and for orderTag 1
 * shows the money that would be kept or charged. init fills the reason list for the tag, wires the
 * list and, for tag 1, asks the presenter for money details, which come back in
 * onReturnBonafideMoney. Each click goes through onViewClicked: the two betrayal toggles switch
 * betrayalType and query again, and submit passes either the typed text or the chosen reason to
 * cancelOrder. onReturnCancel hands Config.MY_REASON_RESULT back to the caller started by
 * forIntent.
 */
package com.pelvano.rentme.ui.activity.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyRecyclerView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.BonafideMoney;
import com.pelvano.rentme.ui.activity.order.presenter.MyReasonPresenter;
import com.pelvano.rentme.ui.activity.order.view.MyReasonView;
import com.pelvano.rentme.ui.adapter.RefuseOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyReasonActivity extends BaseActivity<MyReasonPresenter> implements MyReasonView {
    TextView title;
    MyRecyclerView result;
    TextView totalPrice;
    TextView priceInfo;
    TextView remind;
    EditText content;
    TextView betrayal_1;
    TextView betrayal_2;
    LinearLayout betrayalLinear;
    LinearLayout priceLinear;

    private RefuseOrderAdapter adapter;
    private List<String> results = new ArrayList<>();
    private String number = "";
    /**
     * Position of the selected reason. It starts at 0, so submitting without tapping a row sends
     * the first reason.
     */
    private int index = 0;
    /**
     * This is 1 or 2 and follows the two toggles. The start value 1 matches betrayal_1 being
     * selected in init.
     */
    private int betrayalType = 1;
    private int orderTag = 0;


    /**
     * Starts the screen for a result under Config.MY_REASON_REQUEST. The caller learns of a
     * successful cancel through Config.MY_REASON_RESULT, set in onReturnCancel.
     */
    public static void forIntent(RxAppCompatActivity context, String number, int orderTag) {
        Intent intent = new Intent(context, MyReasonActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("orderTag", orderTag);
        context.startActivityForResult(intent, Config.MY_REASON_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyReasonActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyReasonActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initPresenter() {
        // The presenter is created, told onCreate, and then given this view, so it is ready before
        // init calls calMoneyMessage.
        mPresenter = new MyReasonPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("取消邀约");
        number = getIntent().getStringExtra("number");
        // A missing extra counts as 1. Any tag other than 1 or 2 leaves results empty.
        orderTag = getIntent().getIntExtra("orderTag", 1);
        if (orderTag == 1) {
            results.add("邀约信息选错，重新预约");
            results.add("我临时有事，改天再约");
            results.add("无法联系对方");
            results.add("对方不能赴约，申请退款");
            results.add("对方与资料不符合，申请退款");
            results.add("其他");
        } else if (orderTag == 2) {
            results.add("我临时有事，改天再约");
            results.add("无法联系对方");
            results.add("对方不能赴约，申请取消");
            results.add("对方与资料不符合，申请取消");
            results.add("其他");
        }

        adapter = new RefuseOrderAdapter(results);
        result.setAdapter(adapter);
        result.setLayoutManager(new LinearLayoutManager(this));
        result.addItemDecoration(new MyDecoration(this, 0, 1,
                getResources().getColor(R.color.black_e)));

        // The last row of each list is "其他" (index 5 for tag 1, index 4 for tag 2). Only that row
        // shows the free-text box. For example, with tag 2, tapping row 4 shows content and
        // tapping row 2 hides it again.
        result.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                MyReasonActivity.this.adapter.setIndex(index);
                if (orderTag == 1)
                    MyReasonActivity.this.content.setVisibility(index == 5 ? View.VISIBLE : View.GONE);
                else if (orderTag == 2)
                    MyReasonActivity.this.content.setVisibility(index == 4 ? View.VISIBLE : View.GONE);
            }
        });

        // Marks the first toggle to match the start value betrayalType = 1.
        betrayal_1.setSelected(true);

        // Only tag 1 asks for money details on open, so the price area appears only after
        // onReturnBonafideMoney.
        if (orderTag == 1) {
            mPresenter.calMoneyMessage(number, betrayalType);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                this.finish();
                break;
            case R.id.submit:
                // A visible box means "其他" is selected. Its text must be non-blank after trimming,
                // or a toast is shown and nothing is sent. The untrimmed text is what gets sent.
                if (content.getVisibility() == View.VISIBLE) {
                    if (content.getText().toString().trim().isEmpty()) {
                        SCToastUtil.showToast(this, "请填写取消原因");
                        break;
                    }
                    mPresenter.cancelOrder(number, content.getText().toString(), betrayalType);
                } else
                    mPresenter.cancelOrder(number, adapter.getItem(index), betrayalType);
                break;
            // The two toggles act like radio buttons. Each tap re-queries the money details with
            // the new type, whatever the orderTag.
            case R.id.betrayal_1:
                betrayal_1.setSelected(true);
                betrayal_2.setSelected(false);
                betrayalType = 1;
                mPresenter.calMoneyMessage(number, betrayalType);
                break;
            case R.id.betrayal_2:
                betrayal_1.setSelected(false);
                betrayal_2.setSelected(true);
                betrayalType = 2;
                mPresenter.calMoneyMessage(number, betrayalType);
                break;
        }
    }

    @Override
    public void onReturnCancel() {
        setResult(Config.MY_REASON_RESULT);
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_my_reason;
    }

    @Override
    public void onReturnBonafideMoney(BonafideMoney t) {
        priceLinear.setVisibility(View.VISIBLE);

        // One decimal place, so a total of 12.34 shows as "￥12.3".
        totalPrice.setText(String.format("￥%.1f", t.getTotalPrice()));
        // Each fee phrase is left out when its amount is 0. With both at 0, priceInfo becomes an
        // empty string.
        priceInfo.setText(
                (t.getRentServicePrice() == 0 ? "" : String.format("平台服务费￥%.1f不予退还   ", t.getRentServicePrice()))
                        + (t.getInfoPrice() == 0 ? "" : String.format("平台信息费￥%.1f不予退还", t.getInfoPrice()))
        );
        // remind and betrayalLinear are only ever made visible here, never hidden, so after a
        // query with a penalty they stay shown even if a later query returns 0.
        if (t.getBetrayalFee() != 0) {
            remind.setVisibility(View.VISIBLE);
            betrayalLinear.setVisibility(View.VISIBLE);
            remind.setText("因对方已赴约，您属于违约行为，将赔付" + t.getBetrayalFee() + "元违约金");
        }
    }
}
