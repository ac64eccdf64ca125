/*
 * Lets a user change the account password. init uses stored preferences to choose between showing
 * the change form and showing a reminder. A commit click first validates the input locally against
 * the stored password digest, and only then asks PassPresenter to make the change. When the
 * presenter reports back through onReturn, the new password's digest replaces the stored one and
 * the screen closes. init relies on the view fields already being bound.
 */
package com.pelvano.rentme.ui.activity.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.member.presenter.PassPresenter;
import com.pelvano.rentme.ui.activity.member.view.PassView;

public class ModifyPassWordActivity extends BaseActivity<PassPresenter> implements PassView {

    EditText oldPass;
    EditText newPass;
    EditText againPass;
    TextView mTitle;
    TextView mName;
    TextView remind;
    LinearLayout modifyLinear;

    @Override
    public void onResume() {
        super.onResume();
        //流量统计
        MobclickAgent.onPageStart("ModifyPassWordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //流量统计
        MobclickAgent.onPageEnd("ModifyPassWordActivity");
        MobclickAgent.onPause(this);// 统计时长
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_modify_password_layout;
    }

    @Override
    public void initPresenter() {
        // The order matters: the presenter is created, started with onCreate, and then given this
        // view to report back to.
        mPresenter = new PassPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        mTitle.setText("修改密码");
        // An empty stored loginType shows the change form together with the saved username. Any
        // other value instead shows the reminder, whose text is that stored loginType value
        // itself.
        if ("".equals(PreferenceUtil.readStringValue(this,"loginType"))){
            modifyLinear.setVisibility(View.VISIBLE);
            mName.setText(PreferenceUtil.readStringValue(this, "username"));
        }else{
            remind.setVisibility(View.VISIBLE);
            remind.setText(PreferenceUtil.readStringValue(this,"loginType"));
        }

    }

    /**
     * Checks stop at the first failure, each with its own toast, in this order: old empty, old
     * digest differs from the stored password, new empty, confirmation empty, confirmation
     * differs, any of the three shorter than 6 characters. For example, a correct old password
     * with new "abc" and again "abc" passes the equality check and fails only on length.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(oldPass.getText().toString())) {
            SCToastUtil.showToast(this, "请填写旧密码");
            return false;
        }
        if (!TextUtils.equals(PreferenceUtil.digest(oldPass.getText().toString()), PreferenceUtil.readStringValue(context, "password"))) {
            SCToastUtil.showToast(this, "旧密码错误");
            return false;
        }
        if (TextUtils.isEmpty(newPass.getText().toString())) {
            SCToastUtil.showToast(this, "请填写新密码");
            return false;
        }
        if (TextUtils.isEmpty(againPass.getText().toString())) {
            SCToastUtil.showToast(this, "请确认新密码");
            return false;
        }
        if (!againPass.getText().toString().equals(newPass.getText().toString())) {
            SCToastUtil.showToast(this, "密码填写不一致");
            return false;
        }
        if (oldPass.getText().toString().length() < 6
                || newPass.getText().toString().length() < 6
                || againPass.getText().toString().length() < 6) {
            SCToastUtil.showToast(this, "密码长度至少6位");
            return false;
        }
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.btn_commit:
                if (checkInput())
                    mPresenter.modifyPass(oldPass.getText().toString(), newPass.getText().toString());
                break;
        }
    }

    @Override
    public void onReturn() {
        // Stores the digest of the new text rather than the plain text, so the next checkInput
        // compares in the same form.
        PreferenceUtil.saveStringValue(context, "password", PreferenceUtil.digest(newPass.getText().toString()));
        SCToastUtil.showToast(this, "修改成功");
        finish();
    }
}
