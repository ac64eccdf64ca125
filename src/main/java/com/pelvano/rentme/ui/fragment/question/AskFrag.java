/*
 * Lets the user send a paid question to another user. It shows that user's avatar and nickname,
 * fills in a random red-packet amount within the configured bounds, and switches between a public
 * and a private answer type. init reads the member from the local Realm store, or asks the
 * presenter when the member is missing, and onReturnMember saves and shows the reply. Sending
 * checks the amount and submits the question. The returned question order then leads to a
 * transaction order, which opens the fee activity. The Realm opened in init is closed in
 * onDestroy.
 */
package com.pelvano.rentme.ui.fragment.question;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.QuestionOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.fragment.question.presenter.AskPresenter;
import com.pelvano.rentme.ui.fragment.question.view.AskView;

import io.realm.Realm;

import java.util.Random;

public class AskFrag extends BaseFragment<AskPresenter> implements AskView {
    ImageView personLogoBg;
    ImageView personLogo;
    TextView personName;
    EditText editMoney;
    TextView publicAnswer;
    TextView privateAnswer;
    TextView answerRemind;
    EditText sendContent;
    private MemberInfoDb memberInfoDb;
    private MemberInfo otherMember;
    /**
     * 1 means a public answer and 2 a private one. It drives setUI and is submitted with the
     * question.
     */
    private int answerType = 1;
    /**
     * Whole-yuan bounds read in init. They are used by changeMoney, check and the hint.
     */
    private int minPrice = 0, maxPrice = 0;
    /**
     * Holds the instance most recently created by newInstance; finishFrag clears it.
     */
    private static AskFrag fragment;
    private Realm realm;
    /**
     * Per instance, read from the fragment arguments so it survives recreation.
     */
    private long otherUserId;

    public static AskFrag newInstance(long id) {
        fragment = new AskFrag();
        Bundle args = new Bundle();
        args.putLong("otherUserId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_ask;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AskFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AskFrag");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        // onCreate runs before attachView, so the presenter is set up before its callbacks can
        // reach this fragment.
        mPresenter = new AskPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // Sizes scale with BaseActivity.W. For W = 1080 the ring is 180 and the avatar 170; for W
        // = 720 they are 120 and 113 after truncation.
        ViewGroup.LayoutParams layoutParams = personLogoBg.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) (BaseActivity.W / 1080f * 180);
        personLogoBg.setLayoutParams(layoutParams);

        layoutParams = personLogo.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) (BaseActivity.W / 1080f * 170);
        personLogo.setLayoutParams(layoutParams);
        // Relies on the arguments set by newInstance. Without them getArguments returns null and
        // this line throws.
        otherUserId = getArguments().getLong("otherUserId");
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        otherMember = memberInfoDb.getMemberInfo(otherUserId);
        // Decimal input, so amounts with cents such as 3.05 can be typed.
        editMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        Glide.with(activity).load(R.drawable.type_grey_ico).centerCrop().transform(new GlideCircleTransform(activity)).into(personLogoBg);
        if (otherMember != null) {
            setMember();
        } else {
            // No cached member, so the presenter fetches it and onReturnMember fills the avatar
            // and name later.
            mPresenter.otherInfo(otherUserId);
        }
        // A stored 0 falls back to 2 and 10, which gives the hint "2-10".
        minPrice = PreferenceUtil.readIntValue(activity, "sendRedPageMinMoney") == 0 ? 2 : PreferenceUtil.readIntValue(activity, "sendRedPageMinMoney");
        maxPrice = PreferenceUtil.readIntValue(activity, "sendRedPageMaxMoney") == 0 ? 10 : PreferenceUtil.readIntValue(activity, "sendRedPageMaxMoney");
        editMoney.setHint(minPrice + "-" + maxPrice + "     ");
        setUI();
        // Must run after the bounds are read, because changeMoney draws from them.
        changeMoney();
    }

    private void setMember() {
        // An empty image string shows the default drawable. Otherwise "YM0000" in the URL is
        // replaced by "430X430".
        Glide.with(activity)
                .load(otherMember.getImage().isEmpty() ? R.drawable.nearby_logo : otherMember.getImage().replace("YM0000", "430X430"))
                .error(R.drawable.nearby_logo).centerCrop()
                .transform(new GlideCircleTransform(activity))
                .into(personLogo);
        personName.setText(otherMember.getNick());

    }

    /**
     * Checks run in order: empty, not a number, above maxPrice, below minPrice. The first failure
     * shows a toast. With bounds 2 and 10, "10" passes, "10.5" is rejected as too large and "1.99"
     * as too small.
     */
    private boolean check() {
        if (editMoney.getText().toString().length() == 0) {
            SCToastUtil.showToast(activity, "请填写红包金额");
            return false;
        } else if (!isNumber(editMoney.getText().toString())) {
            SCToastUtil.showToast(activity, "请填写红包金额");
            return false;
        } else if (Float.valueOf(editMoney.getText().toString()) > maxPrice) {
            SCToastUtil.showToast(activity, "红包金额不能大于" + maxPrice + "元");
            return false;
        } else if (Float.valueOf(editMoney.getText().toString()) < minPrice) {
            SCToastUtil.showToast(activity, "红包金额不能小于" + minPrice + "元");
            return false;
        }
        return true;
    }

    /**
     * Any text Float.valueOf can parse counts as a number, including text with surrounding
     * whitespace.
     */
    private boolean isNumber(String text) {
        try {
            Float.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 随机红包
     */
    private void changeMoney() {
        // The integer part falls in [minPrice, maxPrice - 1] and the cents in [0, 98]. For
        // example, i = 3 and j = 5 give "3.05", while j = 50 gives "3.5" because the Double drops
        // the trailing zero. The default range yields 2.00 to 9.98. Equal bounds give exactly
        // minPrice.
        Random random = new Random();
        int i = maxPrice > minPrice ? random.nextInt(maxPrice - minPrice) + minPrice : minPrice;
        Random random2 = new Random();
        int j = maxPrice > minPrice ? random2.nextInt(99) : 0;
        editMoney.setText(Double.valueOf(i + "." + (j < 10 ? "0" + j : j)) + "");

    }

    /**
     * The chosen type's button gets the gold style and the other the grey one. The reminder says a
     * public answer is shared to the home page's short videos and a private one is sent as a
     * confidential private message.
     */
    private void setUI() {
        publicAnswer.setTextColor(answerType == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.black_b5));
        publicAnswer.setBackgroundResource(answerType == 1 ? R.drawable.btn_bg_gold_radius : R.drawable.btn_bg_black_e7_radius);
        privateAnswer.setTextColor(answerType == 2 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.black_b5));
        privateAnswer.setBackgroundResource(answerType == 2 ? R.drawable.btn_bg_gold_radius : R.drawable.btn_bg_black_e7_radius);
        answerRemind.setText(answerType == 1 ? "公开回答将会分享到首页小视频。" : "提问以私信的形式发送给对方，内容保密。");
    }

    /**
     * Receives the clicks wired by the view binder and tells them apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_money:
                changeMoney();
                break;
            case R.id.private_answer:
                answerType = 2;
                setUI();
                break;
            case R.id.public_answer:
                answerType = 1;
                setUI();
                break;
            case R.id.send_red:
                // The amount goes as the raw text that check accepted; the content is trimmed and
                // not checked for emptiness.
                if (check())
                    mPresenter.submitQuestion(otherUserId, sendContent.getText().toString().trim(), editMoney.getText().toString(), answerType);
                break;
        }
    }

    public void finishFrag() {
        // Clears only the static reference; the fragment itself is untouched.
        this.fragment = null;
    }

    @Override
    public void onReturnQuestionOrder(QuestionOrder questionOrder) {
        // The question order's number is used to request the transaction order that leads to
        // onReturnTranOrder.
        mPresenter.payOrderForUserOrderTran(questionOrder.getNumber());
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        IntermediaryFeeActivity.forIntent(activity, tranOrder);
    }

    @Override
    public void onReturnMember(MemberInfo user) {
        // Saved to Realm so the next init finds the member locally and skips the request.
        memberInfoDb.saveMember(user);
        otherMember = user;
        setMember();
    }
}
