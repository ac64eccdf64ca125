/*
 * Screen for binding a phone number to the account, or changing it when the caller passes the
 * current number. It loads an image captcha through the presenter, sends an SMS code once the
 * number and a 4-character image answer pass checks, then submits the number and SMS code for
 * binding; the presenter answers through the onReturn callbacks. imageCaptcha holds the latest
 * captcha so its token travels with the SMS request, and on success the screen returns the new
 * number and code to its caller and closes.
 */
package com.pelvano.rentme.ui.activity.authen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.entry.ImageCaptcha;
import com.pelvano.rentme.ui.activity.authen.presenter.BangPresenter;
import com.pelvano.rentme.ui.activity.authen.view.BangView;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.views.TimeButton;

/**
  * 绑定手机号
  */
public class BangPhoneActivity extends BaseActivity<BangPresenter> implements BangView {

    TextView headerTitle;
    EditText registerName;
    EditText imageNumber;
    ImageView captcha;
    EditText registerCode;
    TimeButton phoneCode;
    TextView checkbox;
    TextView bangPhone;

    private ImageCaptcha imageCaptcha;

    private InputMethodManager imm;
    private String phoneNum = "";

    /**
     * Starts for a result with Config.BANG_PHONE_REQUEST; on success the caller gets
     * Config.BANG_PHONE_RESULT with phoneNum and msgCode extras. A null or empty number opens bind
     * mode, any other value change mode.
     */
    public static void forIntent(RxAppCompatActivity fromActivity, String phoneNumber) {
        Intent intent = new Intent(fromActivity, BangPhoneActivity.class);
        intent.putExtra("phoneNum", phoneNumber);
        fromActivity.startActivityForResult(intent, Config.BANG_PHONE_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BangPhoneActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BangPhoneActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, since phoneCode is null until ButterKnife fills it.
        ButterKnife.bind(this);
        phoneCode.onCreate(savedInstanceState);
        phoneCode.setTextAfter("秒后重新获取").setTextBefore("获取校验码").setLenght(60000L);
    }


    @Override
    public void initPresenter() {
        // The presenter is constructed, started with onCreate and only then given this view
        // through attachView.
        mPresenter = new BangPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // phoneNum is the currently bound number, null when the extra is missing; it later blocks
        // re-binding the same number and decides whether the saved login name changes.
        phoneNum = getIntent().getStringExtra("phoneNum");

        if (phoneNum == null){
            headerTitle.setText("绑定手机号");

            bangPhone.setText("绑定手机号");
        }else if (phoneNum.isEmpty()){
            headerTitle.setText("绑定手机号");

            bangPhone.setText("绑定手机号");

        }else {
            headerTitle.setText("更换绑定手机号");

            bangPhone.setText("更换绑定手机号");
        }
        // The agreement starts ticked, so validateInput's last check passes unless the user
        // unticks it.
        checkbox.setSelected(true);

        // A captcha is fetched at once because the SMS request needs its token.
        mPresenter.findImageCaptcha();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: non-empty number matching
     * MineApp.PHONE_NUMBER_REG, different from phoneNum, an image answer of exactly 4 characters,
     * an SMS code of at least 6 characters, and a ticked agreement. E.g. a valid new number with a
     * 3-character image answer fails at the fourth check.
     */
    private boolean validateInput() {
        if (registerName.getText().toString().length() == 0) {
            SCToastUtil.showToast(this, "请填写手机号");
            return false;
        }
        if (!registerName.getText().toString().matches(MineApp.PHONE_NUMBER_REG)) {
            SCToastUtil.showToast(this, "手机号格式错误");
            return false;
        }
        // TextUtils.equals accepts null, so with no current number any valid input passes here.
        if (TextUtils.equals(phoneNum, registerName.getText().toString())) {
            SCToastUtil.showToast(this, "该手机号已绑定，请更换手机号");
            return false;
        }
        if (imageNumber.getText().toString().length() == 0 || imageNumber.getText().toString().length() != 4) {
            SCToastUtil.showToast(this, "请填写4位有效验证码");
            return false;
        }

        if (registerCode.getText().toString().length() == 0) {
            SCToastUtil.showToast(this, "请填写校验码");
            return false;
        }
        if (registerCode.getText().toString().length() < 6) {
            SCToastUtil.showToast(this, "验证码为6位数字，请填写完整");
            return false;
        }
        if (!checkbox.isSelected()) {
            SCToastUtil.showToast(this, "请阅读《租我用户注册协议》");
            return false;
        }
        return true;
    }

    /**
     * Single handler for every view wired in the binder, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                this.finish();
                break;
            case R.id.xieyi:
                WebActivity.forIntent(this, "租我注册协议", "http://www.rentapp.example/reg_protocol.html");
                break;
            case R.id.register_name_clean:
                registerName.setText("");
                registerName.requestFocus();
                // imm is assigned only in this branch; the bang_phone branch relies on it being
                // set before hiding the keyboard.
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(registerName, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.captcha:
                // A new image makes the typed answer stale, so it is cleared before the fetch.
                imageNumber.setText("");
                mPresenter.findImageCaptcha();
                break;
            case R.id.phone_code:
                if (registerName.getText().toString().length() == 0) {
                    SCToastUtil.showToast(this, "请填写手机号");
                    return;
                }
                if (!registerName.getText().toString().matches(MineApp.PHONE_NUMBER_REG)) {
                    SCToastUtil.showToast(this, "手机号格式错误");
                    return;
                }
                if (imageNumber.getText().toString().length() == 0 || imageNumber.getText().toString().length() != 4) {
                    SCToastUtil.showToast(this, "请输入4位有效数字的验证码");
                    return;
                }
                // Catches a click before onReturnImageCaptcha has stored a captcha, since its
                // token is read below.
                if (imageCaptcha == null) {
                    SCToastUtil.showToast(this, "请输入4位有效数字的验证码");
                    return;
                }
                // The countdown does not start here; it starts only when the presenter reports
                // success through onReturnCaptchaCode.
                mPresenter.banderCaptcha(registerName.getText().toString(), imageCaptcha.getImageCaptchaToken(), imageNumber.getText().toString());
                break;
            case R.id.checkbox:
                checkbox.setSelected(!checkbox.isSelected());
                break;
            case R.id.bang_phone:
                //隐藏输入法
                if (imm != null) {
                    // Runs only if the clear branch has set imm; otherwise the keyboard is left as
                    // it is.
                    imm.hideSoftInputFromWindow(registerName.getWindowToken(), 0);
                }
                if (!validateInput()) {
                    return;
                }
                // Only number and SMS code are sent; the image answer served solely to request the
                // SMS.
                mPresenter.bindingPhone(registerName.getText().toString(), registerCode.getText().toString());
                break;
        }
    }

    @Override
    public void onReturnImageCaptcha(ImageCaptcha imageCaptcha) {
        this.imageCaptcha = imageCaptcha;
        // Stored before loading so the next SMS request sends the token of the image now on
        // screen.
        Glide.with(this).load(this.imageCaptcha.getImageCaptchaUrl()).into(captcha);
    }

    @Override
    public void onReturnCaptchaCode() {
        SCToastUtil.showToast(this, "短信发送成功，请注意查看信息！");
        phoneCode.initTimer();
        // The label shows time divided by 1000 plus the suffix, so if time holds 60000 it reads 60
        // followed by 秒后重新获取.
        phoneCode.setText(phoneCode.time / 1000L + phoneCode.textafter);
        // Disabling the button blocks further SMS requests while the countdown runs.
        phoneCode.setEnabled(false);
        phoneCode.t.schedule(phoneCode.tt, 0L, 1000L);
    }

    @Override
    public void onReturnError() {
        // The answer is cleared and a new image fetched, so the next attempt pairs a fresh token
        // with a fresh answer.
        imageNumber.setText("");
        mPresenter.findImageCaptcha();
    }

    @Override
    public void onReturnBinding() {
        // 换绑后登录名随之改为新号码：登录页记住的旧号码已登录不上
        if (!TextUtils.isEmpty(phoneNum) && TextUtils.equals(phoneNum, PreferenceUtil.readStringValue(this, "username"))) {
            // Applies only when changing a number equal to the saved username; a first binding,
            // with phoneNum null or empty, leaves the saved name alone.
            PreferenceUtil.saveStringValue(this, "username", registerName.getText().toString());
        }
        Intent intent = new Intent();
        // Values are read from the fields at success time, so the caller receives the number and
        // code that were just submitted.
        intent.putExtra("phoneNum", registerName.getText().toString());
        intent.putExtra("msgCode", registerCode.getText().toString());
        setResult(Config.BANG_PHONE_RESULT, intent);
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_bang_phone;
    }
}
