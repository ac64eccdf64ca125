/*
 * Shows the membership price list and takes the user from choosing a plan through to paying for
 * it. init opens a Realm instance, reads the cached member record and asks the presenter for
 * prices. Choosing a plan goes through openVip, a confirmation popup, a payment order and the fee
 * screen. When the fee screen reports success, the member record is fetched again, stored locally,
 * and OPEN_VIP_RESULT is returned to the caller. The Realm instance opened in init is closed in
 * onDestroy.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberOrder;
import com.pelvano.rentme.entry.MemberPrice;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.person.presenter.OpenPresenter;
import com.pelvano.rentme.ui.activity.person.view.OpenView;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.ui.adapter.OpenVIPAdapter;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.List;

public class OpenVIPActivity extends BaseActivity<OpenPresenter> implements OpenView {
    TextView title;
    TextView right;
    ListView vipList;
    private OpenVIPAdapter adapter;
    private MemberInfo myInfo;
    private MemberInfoDb memberInfoDb;
    private Realm realm;

    /**
     * Started for a result so the caller can tell, through OPEN_VIP_REQUEST and OPEN_VIP_RESULT,
     * that a purchase completed.
     */
    public static void forIntent(RxAppCompatActivity activity) {
        Intent intent = new Intent(activity, OpenVIPActivity.class);
        activity.startActivityForResult(intent, Config.OPEN_VIP_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OpenVIPActivity");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OpenVIPActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        // realm is only assigned in init, so the null check covers a destroy that happens before
        // init has run.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_open_vip;
    }

    @Override
    public void initPresenter() {
        mPresenter = new OpenPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        // myInfo is read once here, and its member type later decides the wording of the
        // confirmation message.
        myInfo = memberInfoDb.getMemberInfo(userId);
        title.setText("会员中心");
        right.setText("会员协议");
        adapter = new OpenVIPAdapter(this);
        vipList.setAdapter(adapter);
        mPresenter.openedMemberPriceList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                WebActivity.forIntent(this, "会员协议", "http://www.vipsite.example/mobile/vip_member.html");
                break;
        }
    }

    @Override
    public void onReturnMemberPrice(List<MemberPrice> list) {
        adapter.setListData(list);
    }

    @Override
    public void onReturnMemberOrder(final MemberOrder order) {
        String content = "";
        // Member type 1 gets the wording for opening a membership and any other type gets the
        // wording for renewing; the title and price are taken from the returned order.
        if (myInfo.getMemberType() == 1) {
            content = "您将开通" + order.getOrderTitle() + "，价格为" + order.getProductPrice() + "元。";
        } else {
            content = "您将续费" + order.getOrderTitle() + "，价格为" + order.getProductPrice() + "元。";
        }
        new TextViewPW(this, title, "开通会员", content, new TextViewPW.CallBack() {
            @Override
            public void sureBack() {
                // Payment is requested only when the user confirms; the cancel callback does
                // nothing.
                mPresenter.payOrderForMemberTran(order.getOrderNumber());
            }

            @Override
            public void cancelBack() {

            }
        });
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        IntermediaryFeeActivity.forIntent(this, tranOrder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the fee screen's result code must match; any other result
        // leaves this screen open without refreshing the member record.
        if (requestCode == Config.INTERMEDIARY_FEE_REQUEST && resultCode == Config.INTERMEDIARY_FEE_RESULT) {
            mPresenter.myMemberInfo();
        }
    }

    @Override
    public void onReturnMember(MemberInfo info) {
        memberInfoDb.saveMember(info);
        // Saving first means the local record already holds the new membership when the caller
        // receives OPEN_VIP_RESULT.
        setResult(Config.OPEN_VIP_RESULT);
        finish();
    }

    public void openVip(long vipId) {
        // Submits an order for the chosen price entry with a fixed second argument of 1, and the
        // presenter answers through onReturnMemberOrder.
        mPresenter.submitOpenedMemberOrder(vipId, 1);
    }
}
