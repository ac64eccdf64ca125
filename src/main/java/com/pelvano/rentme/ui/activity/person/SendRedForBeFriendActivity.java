/*
 * Screen for asking another user to become a friend by sending a red-packet amount with a message.
 * init reads otherUserId and isVip from the launching intent, loads that member from Realm to show
 * their avatar and nick, and fills in a random amount. Sending validates the amount, then asks
 * BeFriendPresenter to create a paid or free order. The presenter answers through
 * onReturnUserOrder, which either finishes or starts payment, and onReturnTranOrder opens the fee
 * screen whose result closes this one. The Realm opened in init is closed in onDestroy.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.person.presenter.BeFriendPresenter;
import com.pelvano.rentme.ui.activity.person.view.BeFriendView;

import io.realm.Realm;

import java.util.Random;

/*
 * 红包申请好友
 */
public class SendRedForBeFriendActivity extends BaseActivity<BeFriendPresenter> implements BeFriendView {
    TextView title;
    ImageView personLogoBg;
    ImageView personLogo;
    TextView personName;
    EditText editMoney;
    EditText sendContent;
    LinearLayout moneyLinear;
    TextView moneyText;
    /**
     * Stays 0 when the launching intent carries no otherUserId extra.
     */
    private long otherUserId = 0;
    /**
     * Only VIP users may leave the amount empty, which makes the request free; check skips every
     * amount rule for them.
     */
    private boolean isVip = false;
    private MemberInfoDb memberInfoDb;  //数据表对象
    private MemberInfo otherMember; //好友信息
    private Realm realm;
    private boolean freeApply = false;
    @Override
    public int getLayoutRes() {
        return R.layout.ac_send_red_be_friend;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SendRedForBeFriendActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SendRedForBeFriendActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        // realm is null if init never ran, so the check avoids closing an instance that was never
        // opened.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new BeFriendPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // Both avatar views scale with W on a base of 1080: the ring uses 180 and the photo 170.
        // For example, W=720 gives 120 and 113 (truncated), leaving a thin border of the ring
        // around the photo.
        ViewGroup.LayoutParams layoutParams = personLogoBg.getLayoutParams();
        layoutParams.width = (int) (W / 1080f * 180);
        layoutParams.height = (int) (W / 1080f * 180);
        personLogoBg.setLayoutParams(layoutParams);

        layoutParams = personLogo.getLayoutParams();
        layoutParams.width = (int) (W / 1080f * 170);
        layoutParams.height = (int) (W / 1080f * 170);
        personLogo.setLayoutParams(layoutParams);

        otherUserId = getIntent().getLongExtra("otherUserId",0);

        // This Realm backs otherMember and stays open until onDestroy, so otherMember must not be
        // read after the screen is destroyed.
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        otherMember = memberInfoDb.getMemberInfo(otherUserId);

        isVip = getIntent().getBooleanExtra("isVip", false);

        title.setText("申请好友");
        editMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Glide.with(this)
                .load(R.drawable.type_grey_ico)
                .centerCrop()
                .transform(new GlideCircleTransform(context))
                .into(personLogoBg);
        // An empty image string loads the default logo directly, and error shows the same logo
        // when a remote load fails.
        Glide.with(this)
                .load(otherMember.getImage().isEmpty()
                        ? R.drawable.nearby_logo : otherMember.getImage().replace("YM0000", "430X430"))
                .error(R.drawable.nearby_logo)
                .centerCrop()
                .transform(new GlideCircleTransform(context))
                .into(personLogo);
        personName.setText(otherMember.getNick());
        //改变红包的额度
        changeMoney();
    }

    /**
     * Returns false after showing a toast when a non-VIP amount is empty, a lone ".", above 2000
     * or below 2. For example, "1.5" fails and "2" passes. VIP users always pass, even with an
     * empty amount, which friendApply then sends as a free request.
     */
    private boolean check() {
        if (!isVip) {
            //非VIP不能免费申请好友
            if (editMoney.getText().toString().length() == 0) {
                SCToastUtil.showToast(context, "请填写红包金额");
                return false;
            } else if (editMoney.getText().toString().equals(".")) {
                SCToastUtil.showToast(context, "请填写红包金额");
                return false;
            } else if (Float.valueOf(editMoney.getText().toString()) > 2000) {
                SCToastUtil.showToast(context, "红包金额不能大于2000元");
                return false;
            } else if (Float.valueOf(editMoney.getText().toString()) < 2) {
                SCToastUtil.showToast(context, "红包金额不能小于2元");
                return false;
            }
        }
        return true;
    }

    //申请加好友
    private void friendApply() {
        // onReturnUserOrder uses the free/paid choice recorded here to choose between paying and
        // finishing.
        freeApply = isVip && editMoney.getText().toString().length() == 0;
        // Non-VIP requests are always paid and send the amount exactly as typed.
        if (!isVip) {
            //非VIP收费申请加好友
            mPresenter.submitOrderByFriendApply(otherUserId, editMoney.getText().toString(), sendContent.getText().toString());
        } else {

            if (editMoney.getText().toString().length() == 0) {
                //免费申请加好友
                mPresenter.submitOrderByFreeFriendApply(otherUserId, sendContent.getText().toString());
            } else {
                //收费申请加好友
                mPresenter.submitOrderByFriendApply(otherUserId, editMoney.getText().toString(), sendContent.getText().toString());
            }
        }
    }

    /**
     * Shared handler for the three ids wired by the view binder; a click from any other id does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.change_money:
                //随机改变金额
                changeMoney();
                break;
            case R.id.send_red:
                if (check())
                    friendApply();
                break;
        }
    }

    private void changeMoney() {
        // Picks an amount from 2.00 to 18.98, with an integer part from 2 to 18 and cents from 0
        // to 98 padded to two digits. Parsing through Double drops a trailing zero, so 5 and 50
        // shows as 5.5, while 7 and 3 shows as 7.03. Every generated value lies inside the 2 to
        // 2000 range that check accepts.
        int random1 = new Random().nextInt(17) + 2;
        int random2 = new Random().nextInt(99);
        String money = random1 + "." + (random2  < 10 ? "0" + random2 : random2);
        editMoney.setText(Double.valueOf(money) + "");
    }

    //好友请求订单生成后回调，收费申请时跳转到支付流程
    @Override
    public void onReturnUserOrder(UserOrderIpiVo returnData) {
        // Non-VIP orders are always paid, so payment starts at once using the order number.
        if (!isVip) {
            mPresenter.payOrderForUserOrderTran(returnData.getNumber());
        } else {
            // Uses the choice recorded when the request was submitted.
            if (freeApply) {
                //免费申请好友
                SCToastUtil.showToast(context, "已发送好友请求");
                finish();
            } else {
                //收费申请好友
                mPresenter.payOrderForUserOrderTran(returnData.getNumber());
            }
        }
    }

    //当好友申请订单生成好后，需要调用此接口跳转至支付方式界面
    @Override
    public void onReturnTranOrder(TranOrder myOrder) {
        // The result of the fee screen is handled in onActivityResult, which closes this screen on
        // success.
        IntermediaryFeeActivity.forIntent(this, myOrder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fee screen's success code closes this screen; any other result code leaves the
        // form open so the user can retry.
        if (requestCode == Config.INTERMEDIARY_FEE_REQUEST && resultCode == Config.INTERMEDIARY_FEE_RESULT) {
            finish();
        }
    }
}
