/*
 * Shows the payout account passed in the intent as "bankItem", loads the wallet balance and the
 * user's saved accounts in the background, and sends a withdrawal request once the typed amount
 * passes validation. The two loads in onCreate fill the shared fields walletAndPop and bankItems.
 * The submit check reads walletAndPop, and the account picker reads bankItems. bankItem is
 * replaced whenever the user picks another account, and it supplies the id that the request sends.
 * Each callback acts only when msg.what is 1 and ignores other results.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.BankItem;
import com.pelvano.rentme.model.WalletAndPop;
import com.pelvano.rentme.response.BankListResponse;
import com.pelvano.rentme.response.WalletAndPopResponse;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.window.MyBankListPW;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.ac_withdraw)
public class WithdrawActivity extends BaseActivity
{
	@ViewInject(R.id.header_title)
	TextView				title;

	/**
	 * Null until the wallet callback succeeds. Until then submit rejects every amount of 10 or
	 * more with the insufficient-balance toast.
	 */
	private WalletAndPop	walletAndPop;

	@ViewInject(R.id.total_price)
	TextView				totalPrice;
	@ViewInject(R.id.total_withdraw_price)
	TextView				totalWithdrawPrice;
	@ViewInject(R.id.withdraw_price)
	EditText				withdrawPrice;

	@ViewInject(R.id.bank_logo)
	ImageView				bankLogo;
	@ViewInject(R.id.bank_name)
	TextView				bankName;
	@ViewInject(R.id.bank_acount)
	TextView				bankAcount;

	/**
	 * Starts empty and is filled only by the card-list callback. While it is empty, the
	 * change-account button does nothing.
	 */
	private List<BankItem>	bankItems	= new ArrayList<>();

	/**
	 * Current payout account. It starts as the intent extra and is overwritten by the picker;
	 * showBank and submit both dereference it.
	 */
	private BankItem		bankItem;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Injection must run before any @ViewInject field is touched, so it comes before the
		// title, logo and showBank lines below.
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();

		title.setText("提现");
		bankItem = (BankItem) getIntent().getSerializableExtra("bankItem");

		// Makes the logo a square whose side is a fixed fraction of the screen width W.
		ViewGroup.LayoutParams para = bankLogo.getLayoutParams();
		para.height = (int) (0.12962963f * W);
		para.width = (int) (0.12962963f * W);
		bankLogo.setLayoutParams(para);

		// Needs bankItem to be set already, which the intent read above does.
		showBank();
		// Limits the keyboard to digits and a decimal point. The text is still re-checked with
		// regexes in submit.
		withdrawPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		getBankList();
		walletAndPop();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@OnClick(R.id.header_back)
	void back(View v)
	{
		finish();
	}

	private void walletAndPop()
	{
		CollectionHelper.getInstance().getMemberDao().walletAndPop(userId, sessionId, new CallBackHandler(this)
		{
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				switch(msg.what)
				{
					case 1:
						WalletAndPopResponse response = (WalletAndPopResponse) msg.obj;
						walletAndPop = response.result;
						totalPrice.setText(String.format("%.2f", walletAndPop.wallet));
						// Only a balance above 10 is shown as withdrawable; otherwise the field
						// shows "0". Both values are formatted to two decimals, so 25.5 displays
						// as "25.50".
						if (walletAndPop.wallet > 10)
							totalWithdrawPrice.setText(String.format("%.2f", walletAndPop.wallet));
						else
							totalWithdrawPrice.setText("0");
						break;
				}
			}
		});

	}

	private void getBankList()
	{
		CollectionHelper.getInstance().getTranDao().myBankCards(userId, sessionId, new CallBackHandler(this)
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				switch(msg.what)
				{
					case 1:
						BankListResponse response = (BankListResponse) msg.obj;
						// Appends rather than replaces. The list is loaded once in onCreate.
						bankItems.addAll(response.result);
						break;
				}
			}
		});
	}

	/** 显示银行卡信息 */
	private void showBank()
	{
		RMApplication.bitmapUtils.display(bankLogo, bankItem.bankLogo);
		bankName.setText(bankItem.bankName);
		// Type 1 is labelled as a bank card number; any other type gets the Alipay account label.
		if (bankItem.bankType == 1)
			bankAcount.setText("银行卡号：" + bankItem.accountNo);
		else
			bankAcount.setText("支付宝账号：" + bankItem.accountNo);
	}

	@OnClick(R.id.change_bank)
	void selectBank(View v)
	{
		if (bankItems.size() == 0)
		{
			return;
		}
		// The popup returns the chosen item through the callback, which swaps bankItem and redraws
		// the account row.
		new MyBankListPW(context, v, bankItems, new MyBankListPW.CallBack()
		{
			@Override
			public void back(BankItem item)
			{
				bankItem = item;
				showBank();
			}

		});
	}

	@OnClick(R.id.submit)
	void submit(View v)
	{
		// Checks run in order: empty, not a number, below 10, above the balance, then at most two decimals. Only
		// the first failing check shows its toast, so "12.345" passes four checks and stops at
		// the format rule.
		if (withdrawPrice.getText().toString().length() == 0)
		{
			SCToastUtil.showToast(context, "请输入提现金额");
		}
		else if (!withdrawPrice.getText().toString().matches("^([0-9]+[.]?[0-9]*|[.][0-9]+)$"))
		{
			SCToastUtil.showToast(context, "提现金额精确到小数点后2位");
		}
		else if (Double.valueOf(withdrawPrice.getText().toString()) < 10)
		{
			SCToastUtil.showToast(context, "提现金额不能小于10元");
		}
		else if (walletAndPop == null || Double.valueOf(withdrawPrice.getText().toString()) > walletAndPop.wallet)
		{
			SCToastUtil.showToast(context, "您可提现的金额不足");
		}
		else if (!withdrawPrice.getText().toString().matches("^[0-9]+([.]{1}[0-9]{1,2})?$"))
		{
			SCToastUtil.showToast(context, "提现金额精确到小数点后2位");
		}
		else
		{
			// The progress spinner is opened here and closed in the callback.
			startProgress(this);
			CollectionHelper.getInstance().getTranDao()
					.changeCash(userId, sessionId, withdrawPrice.getText().toString(), bankItem.id, new CallBackHandler(this)
					{
						public void handleMessage(Message msg)
						{
							super.handleMessage(msg);
							// Runs before the switch, so the spinner is dismissed whatever message
							// comes back, not only on success.
							cancleProgress();
							switch(msg.what)
							{
								case 1:
									SCToastUtil.showToast(WithdrawActivity.context, "申请成功，正在处理，请耐心等待 !");
									finish();
									break;
							}
						}
					});

		}
	}
}
