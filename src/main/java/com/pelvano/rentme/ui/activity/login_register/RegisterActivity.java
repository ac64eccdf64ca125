/*
 * Drives a phone-number form used both to register and to reset a password, chosen by the isFind
 * extra that forIntent puts on the launching intent. Clicks arrive through onViewClicked, which
 * validates the inputs and then either requests an SMS code or submits the form through the
 * presenter. Results come back through the RegisterView callbacks, which store the image captcha,
 * start the SMS countdown, refresh the captcha on error, or return the typed credentials to the
 * caller and close. An image captcha must be loaded before an SMS code can be requested, since its
 * token is sent along with the typed image code.
 */
package com.pelvano.rentme.ui.activity.login_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelvano.rentme.ui.activity.login_register.presenter.RegisterPresenter;
import com.pelvano.rentme.ui.activity.login_register.view.RegisterView;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.views.TimeButton;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {
    /**
     * Set only by onReturnImageCaptcha; it stays null until the first captcha arrives, and the SMS
     * request is refused while it is null.
     */
    private ImageCaptcha imageCaptcha;//验证码对象
    EditText registerName;//手机号码
    EditText registerPassword;//密码
    EditText imageNumber;//验证码
    ImageView captcha;//验证码图片
    EditText registerCode;//短信验证码
    TimeButton phoneCode;//短信按钮
    LinearLayout ruleLinear;
    TextView register;
    ImageView ivLogo;
    private boolean isFind = false;//true为找回密码，false为注册
    /**
     * Assigned only when a clear button is tapped, so it stays null until then.
     */
    private InputMethodManager imm;//软键盘

    /**
     * @param context
     * @param isFind  true:找回密码
     */
    public static void forIntent(RxAppCompatActivity context, boolean isFind) {
        // Started for a result, so the caller gets the typed phone number and password back
        // through onReturnRegister with result code Config.REGISTER_RESULT.
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("isFind", isFind);
        context.startActivityForResult(intent, Config.REGISTER_REQUEST);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any field use, since every view field is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        phoneCode.onCreate(savedInstanceState);
        // Configures the SMS button's countdown text pieces and a length of 60 * 1000 ms.
        phoneCode.setTextAfter("秒").setTextBefore("获取校验码").setLenght(60 * 1000);
    }

    /**
     * umeng页面统计
     */
    @Override
    public void onResume() {
        super.onResume();
        // Page tracking started here pairs with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("RegisterActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化控制器
     */
    @Override
    public void initPresenter() {
        mPresenter = new RegisterPresenter(this);
        mPresenter.onCreate();
        // Attaching this activity as the view lets the presenter report back through the
        // RegisterView methods below.
        mPresenter.attachView(this);
    }

    /**
     * 控件初始化
     */
    @Override
    public void init() {
        ViewGroup.LayoutParams captchaParams = captcha.getLayoutParams();
        // Sizes scale linearly with BaseActivity.W against 1080. If W were 720, height is
        // (int)(720/1080*100)=66 and width is (int)(720/1080*280)=186; at 1080 they are exactly
        // 100 and 280.
        captchaParams.height = (int) (BaseActivity.W / 1080f * 100);
        captchaParams.width = (int) (BaseActivity.W / 1080f * 280);
        captcha.setLayoutParams(captchaParams);
        ViewGroup.LayoutParams layoutParams = phoneCode.getLayoutParams();
        layoutParams.height = (int) (BaseActivity.W / 1080f * 100);
        layoutParams.width = (int) (BaseActivity.W / 1080f * 280);
        phoneCode.setLayoutParams(layoutParams);
        // Defaults to registration when the extra is missing; the button text, agreement row
        // visibility and logo all follow from this flag.
        isFind = getIntent().getBooleanExtra("isFind", false);
        register.setText(isFind ? "修改密码" : "注册");
        ruleLinear.setVisibility(isFind ? View.GONE : View.VISIBLE);
        ivLogo.setBackgroundResource(isFind ? R.drawable.modify_logo : R.drawable.register_logo);
        // Loads the first image captcha right away, since an SMS request needs it.
        mPresenter.findImageCaptcha();
    }

    /**
     * @return 效验输入框
     */
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure with a toast, so the user sees
        // one problem at a time.
        if (registerName.getText().toString().length() == 0) {
            SCToastUtil.showToast(RegisterActivity.this, "请填写手机号");
            return false;
        }
        if (!registerName.getText().toString().matches(MineApp.PHONE_NUMBER_REG)) {
            SCToastUtil.showToast(RegisterActivity.this, "手机号格式错误");
            return false;
        }
        if (registerPassword.getText().toString().length() == 0) {
            SCToastUtil.showToast(RegisterActivity.this, "请填写密码");
            return false;
        }
        if (registerPassword.getText().toString().length() < 6) {
            SCToastUtil.showToast(RegisterActivity.this, "密码不能少于6位");
            return false;
        }
        // In reset mode, the new password must differ from the one whose digest is stored under
        // "password" in preferences.
        if (isFind && TextUtils.equals(PreferenceUtil.digest(registerPassword.getText().toString()), PreferenceUtil.readStringValue(context, "password"))) {
            SCToastUtil.showToast(RegisterActivity.this, "新密码和原密码一样，不需要修改");
            return false;
        }
        // The emptiness test is covered by the length check, so only exactly 4 characters pass;
        // for example, 3 or 5 are rejected.
        if (imageNumber.getText().toString().length() == 0 || imageNumber.getText().toString().length() != 4) {
            SCToastUtil.showToast(RegisterActivity.this, "请填写4位有效验证码");
            return false;
        }
        if (registerCode.getText().toString().length() == 0) {
            SCToastUtil.showToast(RegisterActivity.this, "请填写校验码");
            return false;
        }
        // This is only a lower bound, so a 7-character code passes here.
        if (registerCode.getText().toString().length() < 6) {
            SCToastUtil.showToast(RegisterActivity.this, "验证码为6位数字，请填写完整");
            return false;
        }
        return true;
    }

    /**
     * 点击事件监听
     */
    public void onViewClicked(View view) {
        // One dispatcher serves every bound click; ids not listed are ignored.
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.register_name_clean:
                registerName.setText("");
                registerName.requestFocus();
                // Fetching the input manager here leaves imm non-null for the keyboard hiding in
                // the register branch.
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(registerName, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.register_password_clean:
                registerPassword.setText("");
                registerPassword.requestFocus();
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(registerPassword, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.captcha:
                // Clearing the typed code before reloading keeps an old answer from being sent
                // with the new captcha's token.
                imageNumber.setText("");
                mPresenter.findImageCaptcha();
                break;
            case R.id.phone_code:
                // Repeats the phone and password checks of validateInput but not the SMS-code
                // ones, since that code is what is being requested.
                if (registerName.getText().toString().length() == 0) {
                    SCToastUtil.showToast(RegisterActivity.this, "请填写手机号");
                    return;
                }
                if (!registerName.getText().toString().matches(MineApp.PHONE_NUMBER_REG)) {
                    SCToastUtil.showToast(RegisterActivity.this, "手机号格式错误");
                    return;
                }
                if (registerPassword.getText().toString().length() == 0) {
                    SCToastUtil.showToast(RegisterActivity.this, "请填写密码");
                    return;
                }
                if (registerPassword.getText().toString().length() < 6) {
                    SCToastUtil.showToast(RegisterActivity.this, "密码不能少于6位");
                    return;
                }
                if (imageNumber.getText().toString().length() == 0 || imageNumber.getText().toString().length() != 4) {
                    SCToastUtil.showToast(RegisterActivity.this, "请输入4位有效数字的验证码");
                    return;
                }
                // The typed image code can't be sent without the token of the captcha it answers.
                if (imageCaptcha == null) {
                    SCToastUtil.showToast(RegisterActivity.this, "请输入4位有效数字的验证码");
                    return;
                }
                // Reset mode and registration call different presenter methods with the same
                // arguments.
                if (isFind) {
                    mPresenter.findPassCaptcha(registerName.getText().toString(), imageCaptcha.getImageCaptchaToken(), imageNumber.getText().toString());
                } else {
                    mPresenter.registCaptcha(registerName.getText().toString(), imageCaptcha.getImageCaptchaToken(), imageNumber.getText().toString());
                }
                break;
            case R.id.rule_linear:
                WebActivity.forIntent(RegisterActivity.this, "租我注册协议", "http://www.app-site.example/reg_protocol.html");
                break;
            case R.id.register:
                // imm is null unless a clear button was tapped earlier; if none was, the keyboard
                // is not hidden here.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(registerName.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(registerPassword.getWindowToken(), 0);
                }
                // Only the phone number, password and SMS code are submitted; the image code is
                // used only for the SMS request.
                if (!validateInput()) return;
                if (isFind) {
                    mPresenter.findPassWord(registerName.getText().toString(), registerPassword.getText().toString(), registerCode.getText().toString());
                } else {
                    mPresenter.regist(registerName.getText().toString(), registerPassword.getText().toString(), registerCode.getText().toString());
                }
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_register;
    }

    /**
     * 获取短信验证码成功
     */
    @Override
    public void onReturnCaptchaCode() {
        SCToastUtil.showToast(RegisterActivity.this, "短信发送成功，请注意查看信息！");
        phoneCode.initTimer();
        // Divides time by 1000 and appends the suffix, so a value in milliseconds shows as whole
        // seconds.
        phoneCode.setText(phoneCode.time / 1000 + phoneCode.textafter);
        // Disabled so further taps can't send another SMS request while it stays off.
        phoneCode.setEnabled(false);
        phoneCode.t.schedule(phoneCode.tt, 0, 1000);
    }

    /**
     * 获取验证码出错，则刷新验证码
     */
    @Override
    public void onReturnError() {
        // After an SMS request fails, a fresh captcha is loaded and the old answer cleared, so the
        // user retypes it against the new image.
        imageNumber.setText("");
        mPresenter.findImageCaptcha();
    }

    /**
     * 返回当前输入的用户名和密码
     */
    @Override
    public void onReturnRegister() {
        Intent intent = new Intent();
        // Passes back the typed phone number and the plain password; in reset mode this is the new
        // password.
        intent.putExtra("userName", registerName.getText().toString());
        intent.putExtra("password", registerPassword.getText().toString());
        setResult(Config.REGISTER_RESULT, intent);
        finish();
    }

    /**
     * 返回当前图片验证码对象
     */
    @Override
    public void onReturnImageCaptcha(ImageCaptcha imageCaptcha) {
        // Stores the captcha for its token and shows its image, with the same drawable as
        // placeholder while loading and on load failure.
        this.imageCaptcha = imageCaptcha;
        Glide.with(this).load(this.imageCaptcha.getImageCaptchaUrl())
                .error(R.drawable.img_update_captcha)
                .placeholder(R.drawable.img_update_captcha)
                .into(captcha);
    }
}
