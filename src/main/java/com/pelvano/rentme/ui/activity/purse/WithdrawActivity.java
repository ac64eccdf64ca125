/*
 * Withdrawal screen: it shows the bank card or account passed in the intent, then asks the
 * presenter for the wallet balance and the user's card list. The bank row opens a picker over the
 * loaded cards. Submit checks the typed amount against the format, the minimum of 10 and the
 * loaded balance before calling changeCash. A successful request opens the order details. When
 * that screen reports back, this screen returns WITHDRAW_RESULT and closes.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.BankItem;
import com.pelvano.rentme.entry.UserMoney;
import com.pelvano.rentme.entry.WalletAndPop;
import com.pelvano.rentme.ui.activity.order.TranOrderDetailsActivity;
import com.pelvano.rentme.ui.activity.purse.presenter.WithdrawPresenter;
import com.pelvano.rentme.ui.activity.purse.view.WithdrawView;
import com.pelvano.rentme.windows.MyBankListPW;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawView {
    TextView title;
    ImageView bankLogo;
    TextView bankName;
    TextView bankAcount;
    TextView totalPrice;
    EditText withdrawPrice;
    TextView totalWithdrawPrice;
    /**
     * Current payout target: first read from the intent, later replaced by the picker; its id goes
     * into changeCash.
     */
    private BankItem bankItem;
    /**
     * Null until the presenter returns the wallet; submit refuses any amount while it is null.
     */
    private WalletAndPop walletAndPop;
    /**
     * Empty until onReturnBanks, and the picker does nothing while it is empty.
     */
    private List<BankItem> bankItems=new ArrayList<>();
    @Override
    public int getLayoutRes() {
        return R.layout.ac_withdraw;
    }
    public static void forIntent(RxAppCompatActivity context, BankItem bankItem) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        // The key "bankItem" must match the one read in init, where the extra is cast from
        // getSerializableExtra.
        intent.putExtra("bankItem", bankItem);
        context.startActivityForResult(intent, Config.WITHDRAW_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WithdrawActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WithdrawActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new WithdrawPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("提现");
        // showBank reads this right away, so the intent has to carry the extra.
        bankItem=(BankItem)getIntent().getSerializableExtra("bankItem");
        // logo size scaled from a 1080px-wide design
        ViewGroup.LayoutParams layoutParams=bankLogo.getLayoutParams();
        // Square size scaled from 140 on a 1080 base: a W of 1080 gives 140, and 720 gives 93
        // (93.33 cut down by the int cast).
        layoutParams.width=layoutParams.height=(int)(W/1080.0f*140.0f);
        bankLogo.setLayoutParams(layoutParams);
        // Number keyboard with a decimal point; the format is still checked again on submit.
        withdrawPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        showBank();
        // Both requests run at once; the screen makes no assumption about which answer comes
        // first.
        mPresenter.walletAndPop();
        mPresenter.myBankCards();
    }


    private void showBank(){
        Glide.with(this).load(bankItem.getBankLogo()).into(bankLogo);
        bankName.setText(bankItem.getBankName());
        // bank type 1 is a bank card, otherwise an Alipay account
        if (bankItem.getBankType()==1){
            bankAcount.setText("银行卡号："+bankItem.getAccountNo());
        }else {
            bankAcount.setText("支付宝账号："+bankItem.getAccountNo());
        }
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.select_bank_relative:
                if (bankItems.size()==0){
                    return;
                }
                new MyBankListPW(this, view, bankItems, new MyBankListPW.CallBack() {
                    @Override
                    public void back(BankItem bankItem) {
                        // Only the field changes; the next submit sends the new card's id.
                        WithdrawActivity.this.bankItem=bankItem;
                        showBank();
                    }
                });
                break;
            case R.id.submit:
                // The checks run in this order: empty, more than two decimals, below 10, above
                // the loaded balance. Only the first failure is shown.
                if (withdrawPrice.getText().toString().length()==0){
                    SCToastUtil.showToast(context,"请输入提现金额");
                    return;
                }
                // Digits, then optionally a dot with one or two digits: "12" and "12.5" pass,
                // while "12.345", "12." and ".5" fail.
                if (!withdrawPrice.getText().toString().matches("^[0-9]+([.]{1}[0-9]{1,2})?$")){
                    SCToastUtil.showToast(context,"提现金额精确到小数点后2位");
                    return;
                }
                // "9.99" is rejected and "10" passes.
                if (Double.valueOf(withdrawPrice.getText().toString())<10){
                    SCToastUtil.showToast(context,"提现金额不能小于10元");
                    return;
                }
                // Example: with a wallet of 50.0, an input of 60 is rejected and 50 passes.
                if (walletAndPop==null||Double.valueOf(withdrawPrice.getText().toString())>walletAndPop.getWallet()){
                    SCToastUtil.showToast(context,"您可提现的金额不足");
                    return;
                }
                // Sends the typed text as it is, not the parsed number.
                mPresenter.changeCash(withdrawPrice.getText().toString(),bankItem.getId());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This matches the details screen opened in onReturnMoney after a successful request.
        if (requestCode==Config.TRAN_ORDER_DETAIL_REQUEST&&resultCode==Config.TRAN_ORDER_DETAIL_RESULT){
            setResult(Config.WITHDRAW_RESULT);
            finish();
        }
    }

    @Override
    public void onReturnWalletAndPop(WalletAndPop walletAndPop) {
        this.walletAndPop=walletAndPop;
        totalPrice.setText(String.format("%.2f",walletAndPop.getWallet()));
        // Balances below 10 show a withdrawable total of "0", matching the submit minimum: 8.5
        // shows "0" and 25 shows "25.00".
        if (this.walletAndPop.getWallet()>=10){
            totalWithdrawPrice.setText(String.format("%.2f",this.walletAndPop.getWallet()));
        }else {
            totalWithdrawPrice.setText("0");
        }
    }

    @Override
    public void onReturnBanks(List<BankItem> bankItems) {
        // Replaces the list reference, so the next picker shows the cards from this answer.
        this.bankItems=bankItems;
    }

    @Override
    public void onReturnMoney(UserMoney userMoney) {
        SCToastUtil.showToast(context,"申请成功，正在处理，请耐心等待 !");
        // Started for a result; when it finishes with TRAN_ORDER_DETAIL_RESULT, onActivityResult
        // closes this screen.
        TranOrderDetailsActivity.forIntent(this,userMoney.getTranOrderId(),true);
    }
}
