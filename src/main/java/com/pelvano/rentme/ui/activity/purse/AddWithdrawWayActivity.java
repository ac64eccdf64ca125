/*
 * Lets the user add a bank card as a withdrawal destination. init shows the stored real name and
 * asks the presenter for the bank list, which comes back through onReturnBanks into systemBanks.
 * Tapping the bank row opens BankListPW over that list together with addBankName. Submit validates
 * the inputs, maps the chosen bank name back to its id and calls bindBankCard. onReturnBind then
 * reports success, sets ADD_BANK_RESULT for the caller and closes the screen.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.SystemBank;
import com.pelvano.rentme.ui.activity.purse.presenter.AddPresenter;
import com.pelvano.rentme.ui.activity.purse.view.AddView;
import com.pelvano.rentme.windows.BankListPW;

import java.util.ArrayList;
import java.util.List;

public class AddWithdrawWayActivity extends BaseActivity<AddPresenter> implements
        AddView {

    TextView headerTitle;
    TextView headerRight;

    TextView addBankName;
    TextView addRealName;
    EditText addBankNumber;
    EditText addBankAddr;
    /**
     * Starts empty and is replaced by the presenter's list. Until that list arrives, the bank row
     * does nothing and submit finds no matching id.
     */
    private List<SystemBank> systemBanks = new ArrayList<>();

    /**
     * Started for a result so the caller's onActivityResult sees ADD_BANK_RESULT after a
     * successful bind.
     */
    public static void forIntent(RxAppCompatActivity context) {
        Intent intent = new Intent(context, AddWithdrawWayActivity.class);
        context.startActivityForResult(intent, Config.ADD_BANK_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AddWithdrawWayActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AddWithdrawWayActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_add_withdraw_way;
    }

    @Override
    public void initPresenter() {
        mPresenter = new AddPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        headerRight.setVisibility(View.VISIBLE);
        headerRight.setText("提交");
        headerTitle.setText("添加银行卡");

        // Prefills from the "realName" preference, which MyPurseActivity writes when it receives
        // the real-name auth info.
        addRealName.setText(PreferenceUtil.readStringValue(context, "realName"));

        mPresenter.bankInfoList();
    }


    /**
     * The checks run top to bottom and stop at the first failure, so the user sees one toast at a
     * time. The card number must be exactly 16 or 19 digits: 19 digits passes, while 17 digits, or
     * 16 digits with a space, fails. The bank name and the branch only need to be non-empty.
     */
    private boolean validateInput() {
        if (addBankName.getText().toString().length() == 0) {
            SCToastUtil.showToast(this, "请选择开户银行");
            return false;
        }
        if (!addBankNumber.getText().toString().matches("^(\\d{16}|\\d{19})$")) {
            SCToastUtil.showToast(this, "请输入19位银行借记卡卡号或者16位信用卡卡号");
            return false;
        }
        if (addBankAddr.getText().toString().length() == 0) {
            SCToastUtil.showToast(this, "请输入开户网点");
            return false;
        }
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right://添加
                if (!validateInput()) {
                    return;
                }
                String branch = addBankAddr.getText().toString();
                String bankNumber = addBankNumber.getText().toString();
                long bankId = 0;
                // Matches by display name and does not break. If two banks share a name, the last
                // one's id wins. If none matches, bankId stays 0 and is still sent to
                // bindBankCard.
                for (SystemBank bank : systemBanks) {
                    if (bank.getBankName().equals(addBankName.getText().toString())) {
                        bankId = bank.getId();
                    }
                }
                mPresenter.bindBankCard(bankId, bankNumber, branch);
                break;
            case R.id.add_bank_name_linear:
                // With no bank list yet, the tap does nothing.
                if (systemBanks.size() > 0) {
                    new BankListPW(this, addBankName, systemBanks);
                }
                break;
        }
    }

    @Override
    public void onReturnBanks(List<SystemBank> banks) {
        // Keeps the presenter's list reference rather than copying it.
        systemBanks = banks;
    }

    @Override
    public void onReturnBind() {


        SCToastUtil.showToast(context, "添加成功");

        // Returns a result code only, with no data intent; ChangeWithdrawWayActivity checks for
        // this code to reload its cards.
        setResult(Config.ADD_BANK_RESULT);

        finish();

    }
}
