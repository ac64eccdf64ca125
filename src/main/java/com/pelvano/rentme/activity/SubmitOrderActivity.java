/*
 * Lets a signed-in user book another member for a date, time and place, in one of two modes chosen
 * by the "isRed" intent extra: a regular order with an amount and a remark, or a red-packet order.
 * onCreate reads the extras, pre-fills the phone, date and time, wires the date and time pickers,
 * and starts fetching the target's service tags. Submit runs validateInput and then either
 * subOrder or submitOrderByRedPackage. Both store the returned order number in the shared field
 * number and may call payOrderAgencyFee, which opens the fee screen with request code 100;
 * onActivityResult finishes when that screen returns result 2.
 */
package com.pelvano.rentme.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.RentInfo;
import com.pelvano.rentme.model.TagName;
import com.pelvano.rentme.response.SingleOrderResponse;
import com.pelvano.rentme.response.TagListResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.views.ContainsEmojiEditText;
import com.pelvano.rentme.window.StringListPW;
import com.pelvano.rentme.window.TextViewPW;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@ContentView(R.layout.ac_submit_order_old)
public class SubmitOrderActivity extends BaseActivity {
	@ViewInject(R.id.main_relative)
	RelativeLayout mainRelative;
	@ViewInject(R.id.header_relative)
	RelativeLayout headerRelative;
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.price_text)
	TextView priceText;
	@ViewInject(R.id.rent_name)
	TextView rentName;
	@ViewInject(R.id.order_date)
	TextView orderDate;
	@ViewInject(R.id.order_time)
	TextView orderTime;
	@ViewInject(R.id.order_address)
	ContainsEmojiEditText orderAddress;
	@ViewInject(R.id.order_tag)
	TextView orderTag;
	@ViewInject(R.id.order_price)
	EditText orderPrice;
	@ViewInject(R.id.order_phone)
	EditText orderPhone;
	@ViewInject(R.id.order_remark)
	EditText orderRemark;
	@ViewInject(R.id.submit)
	TextView submit;
	@ViewInject(R.id.info_linear)
	LinearLayout infoLinear;
	@ViewInject(R.id.remark_linear)
	LinearLayout remarkLinear;
	private MemberInfo memberInfo;
	@ViewInject(R.id.remind_info)
	TextView remindInfo;
	private RentInfo rentInfo;
	private Dialog dateDialog;
	private Dialog timeDialog;
	/**
	 * These hold the date last shown, with month 0-based as Calendar gives it; they seed each new
	 * DatePickerDialog, so reopening it starts at the previous choice.
	 */
	private int year;
	private int month;
	private int day;
	/**
	 * Stays 0 until the tag list arrives or the user picks a tag, and is sent only with regular
	 * orders.
	 */
	private long serviceTagId = 0;
	private long rentId;
	/**
	 * Kept parallel to tags: tags[i] is tagNames.get(i).tagName, so a StringListPW position
	 * indexes both.
	 */
	private List<TagName> tagNames = new ArrayList<TagName>();
	/**
	 * Value 0 means a regular order; any other value takes the red-packet path in validateInput
	 * and submit, but only exactly 1 applies the red styling and the result sent back in
	 * onActivityResult.
	 */
	private int isRed = 0;
	private String[] tags;
	/**
	 * Empty until an order succeeds; payOrderAgencyFee and onActivityResult read it afterwards.
	 */
	private String number = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this); // 注入view和事件
		AndroidBug5497Workaround.assistActivity(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("租TA");

		// Missing extras default to 0, and a rentId of 0 is sent to the server unchanged.
		isRed = getIntent().getIntExtra("isRed", 0);
		rentId = getIntent().getLongExtra("rentId", 0);

		rentName.setText(getIntent().getStringExtra("nick"));
		remindInfo
				.setText("说明①：（愿付金额）指基于对方提供的个人信息（图片、文字等）及您本人提出的预约事件，自愿支付对方每小时费用。费用请在对方赴约后直接交给对方，本平台不做担保。");

		priceText.setText(isRed == 0 ? "愿付金额" : "红包金额");

		// Pre-fills the phone from the locally stored record for this user; if there is none, the
		// field stays empty.
		rentInfo = RentInfoDb.getInstance(context).getRentInfoItem(userId);
		if (rentInfo != null) {
			orderPhone.setText(rentInfo.phoneNum);
		}

		if (isRed == 1) {
			headerRelative.setBackgroundColor(getResources().getColor(
					R.color.red_d84));

			mainRelative.setBackgroundColor(getResources().getColor(
					R.color.white_fff));

			orderPrice.setHint("");
			remindInfo
					.setText("本交易为平台担保交易，您的款项将由平台担保！对方赴约后，您要再次确认支付，款项才能支付给对方。");
			// Red-packet mode hides the info and remark sections, which is why validateInput skips
			// the remark checks when isRed is not 0.
			infoLinear.setVisibility(View.GONE);
			remarkLinear.setVisibility(View.GONE);
			submit.setBackgroundColor(getResources().getColor(R.color.red_d84));
		}

		Calendar mycalendar = Calendar.getInstance(Locale.CHINA);// 获取当前日期
		Date mydate = new Date();
		mycalendar.setTime(mydate);
		// Advanced one hour so the default date and time both follow the next whole hour.
		mycalendar.add(Calendar.HOUR_OF_DAY, 1);
		year = mycalendar.get(Calendar.YEAR);
		month = mycalendar.get(Calendar.MONTH);// 获取到的月份是从0开始计数
		day = mycalendar.get(Calendar.DAY_OF_MONTH);
		String mon = month + 1 + "";
		String dayStr = day + "";
		// Month is 0-based, so month < 9 covers displayed months 1 to 9: month 8 becomes "09",
		// while month 9 stays "10". Days below 10 get a leading zero, which gives "yyyy-MM-dd".
		if (month < 9) {
			mon = "0" + (month + 1);
		}
		if (day < 10) {
			dayStr = "0" + day;
		}
		orderDate.setText(year + "-" + mon + "-" + dayStr);

		orderDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new dialog is built on each tap, seeded with the current fields; the callback
				// writes those fields back.
				dateDialog = new DatePickerDialog(context,
						new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker dp, int myYear,
									int monthOfYear, int dayOfMonth) {
								year = myYear;
								month = monthOfYear;
								day = dayOfMonth;

								String mon = month + 1 + "";
								String dayStr = day + "";
								if (month < 9) {
									mon = "0" + (month + 1);
								}
								if (day < 10) {
									dayStr = "0" + day;
								}
								orderDate.setText(year + "-" + mon + "-"
										+ dayStr);

								dateDialog.dismiss();
							}
						}, year, month, day);
				dateDialog.show();
			}
		});

		// The default time is the next whole hour: the hour of the calendar advanced above, with
		// minutes fixed at 00, so 14:35 shows "15:00" and 23:35 shows "00:00" on the next day.
		orderTime.setText(String
				.format(Locale.CHINA,
						"%02d:%02d",
						Integer.valueOf(mycalendar.get(Calendar.HOUR_OF_DAY)),
						Integer.valueOf(0)));
		orderTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker always opens at 08:00 in 24-hour mode, whatever time is shown; the
				// chosen time is zero-padded, so 9:05 becomes "09:05".
				timeDialog = new TimePickerDialog(
						context,
						new TimePickerDialog.OnTimeSetListener() {
							@Override
							public void onTimeSet(TimePicker view,
									int hourOfDay, int minute) {
								orderTime.setText(String.format(Locale.CHINA,
										"%02d:%02d", hourOfDay, minute));
								timeDialog.dismiss();
							}
						}, 8, 0, true);
				timeDialog.show();
			}
		});

		// The fetch is asynchronous; until it returns, tags is null and tapping the tag field does
		// nothing.
		otherInfoServiceTagList();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Reloaded on every resume, so after returning from LoginActivity, submit sees the new
		// login without restarting this screen.
		memberInfo = MineInfoDb.getInstance(context).getInfo(userId);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@OnClick(R.id.back)
	void back(View v) {
		finish();
	}

	@OnClick(R.id.order_tag)
	void orderTag(View v) {
		// This guard matters because tags is only built when the response has at least one entry.
		if (tagNames.size() > 0) {
			new StringListPW(this, title, tags, new StringListPW.CallBack() {
				@Override
				public void back(int position) {
					serviceTagId = tagNames.get(position).tagId;
					orderTag.setText(tagNames.get(position).tagName);
				}
			});
		}
	}

	/**
	 * 服务标签列表
	 */
	private void otherInfoServiceTagList() {
		CollectionHelper.getInstance().getSimpleRentDao()
				.otherInfoServiceTagList(userId, sessionId, rentId, new CallBackHandler(this) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						// Only what == 1 is handled here; other messages get nothing beyond the
						// base handler.
						switch (msg.what) {
							case 1:
								TagListResponse response = (TagListResponse) msg.obj;

								// The list is appended to, not replaced; it is filled once from
								// onCreate.
								tagNames.addAll(response.result);
								if (tagNames.size() > 0) {
									// The first tag is preselected, so a non-zero serviceTagId
									// goes out whenever any tag exists.
									serviceTagId = tagNames.get(0).tagId;
									orderTag.setText(tagNames.get(0).tagName);

									tags = new String[tagNames.size()];
									for (int i = 0; i < tagNames.size(); i++) {
										tags[i] = tagNames.get(i).tagName;
									}
								}
								break;
						}
					}
				});
	}

	private boolean validateInput() {
		if (orderDate.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请选择预约日期");
			return false;
		} else if (getLongFromString(getToday()) > getLongFromString(orderDate.getText().toString())) {
			SCToastUtil.showToast(this, "请选择正确的预约日期");
			return false;
		} else if (orderTime.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请选择预约时间");
			return false;
		} else if (orderAddress.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写预约地点");
			return false;
		} else if (orderPhone.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写联系手机");
			return false;
		} else if (!orderPhone.getText().toString().matches("^1\\d{10}$")) {
			SCToastUtil.showToast(this, "联系手机号错误");
			return false;
		} else if (orderPrice.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写愿付费用");
			return false;
		} else if (isRed == 0) {
			if (orderRemark.getText().toString().length() == 0) {
				SCToastUtil.showToast(this, "请填写备注");
				return false;
			} else {
				for (int i = 0; i < GlobalConfig.filterValues.length; i++) {
					if (orderRemark.getText().toString().trim()
							.contains(GlobalConfig.filterValues[i])) {
						SCToastUtil.showToast(this, "备注中含有非法字符");
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * 提交订单
	 */
	@OnClick(R.id.submit)
	void submit(View v) {
		if (validateInput()) {
			if (isRed == 0) {
				// With no stored member, this opens login with request code 2, which
				// onActivityResult ignores; the user taps submit again after onResume reloads
				// memberInfo.
				if (memberInfo == null) {
					startActivityForResult(new Intent(this,
							LoginActivity.class), 2);
				} else {
					// Members with memberType 1 first see a fee notice using the "serviceMoney"
					// preference; confirming submits the order, and cancelling opens
					// VipManagerActivity without submitting.
					if (memberInfo.memberType == 1) {
						new TextViewPW(this, title, "服务费", "温馨提示:当前下单需要支付"
								+ PreferenceUtil.readStringValue(context,
										"serviceMoney")
								+ "元信息费，对方未做出响应将退回至您的钱包，开通会员可免费下单。",
								new TextViewPW.CallBack() {
									@Override
									public void sureBack() {
										subOrder();
									}

									@Override
									public void cancelBack() {
										startActivity(new Intent(context,
												VipManagerActivity.class));
									}
								});
					} else {
						subOrder();
					}
				}
			} else {
				submitOrderByRedPackage();
			}
		}
	}

	/**
	 * 提交普通订单
	 */
	private void subOrder() {
		// The progress indicator is dismissed in the handler for every message, including
		// failures.
		startProgress(this);
		CollectionHelper
				.getInstance()
				.getUserOrderDao()
				.subOrder(
						userId,
						sessionId,
						rentId,
						orderDate.getText().toString() + " "
								+ orderTime.getText().toString(),
						orderAddress.getText().toString(),
						orderPhone.getText().toString(),
						orderPrice.getText().toString(),
						orderRemark.getText().toString(),
						serviceTagId, new CallBackHandler(SubmitOrderActivity.this) {
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								cancleProgress();
								switch (msg.what) {
									case 1:
										SCToastUtil.showToast(context, "下单成功");
										SingleOrderResponse response = (SingleOrderResponse) msg.obj;
										number = response.result.number;
										// If the server reports the order as already paid, the
										// screen closes; otherwise the fee payment step follows.
										if (response.result.isPayed == 1) {
											finish();
										} else {
											payOrderAgencyFee();
										}
										break;
								}
							}
						});
	}

	/**
	 * 红包下单
	 */
	private void submitOrderByRedPackage() {
		startProgress(this);
		// The argument order differs from subOrder: here the price comes before the phone, and no
		// remark or tag is sent.
		CollectionHelper
				.getInstance()
				.getUserOrderDao()
				.submitOrderByRedPackage(
						userId,
						sessionId,
						rentId,
						orderDate.getText().toString()
								+ " "
								+ orderTime.getText().toString(),
						orderAddress.getText().toString(),
						orderPrice.getText().toString(),
						orderPhone.getText().toString(),
						new CallBackHandler(SubmitOrderActivity.this) {
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								cancleProgress();
								switch (msg.what) {
									case 1:
										SCToastUtil.showToast(context, "下单成功");
										SingleOrderResponse response = (SingleOrderResponse) msg.obj;
										number = response.result.number;
										// Red-packet orders always go on to fee payment, because
										// no isPayed check is made here.
										payOrderAgencyFee();
										break;
								}
							}
						});
	}

	/**
	 * 支付订单服务费
	 */
	private void payOrderAgencyFee() {
		// This relies on the caller having set number first; no progress indicator is shown for
		// this request.
		CollectionHelper.getInstance().getUserOrderDao()
				.payOrderAgencyFee(userId, sessionId, number, new CallBackHandler(this) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
							case 1:
								TranOrderResponse response = (TranOrderResponse) msg.obj;

								Intent intentPay = new Intent(context,
										IntermediaryFeeActivity.class);
								intentPay.putExtra("tranOrder", response.result);
								// Request code 100 is the only one that onActivityResult acts on.
								startActivityForResult(intentPay, 100);
								break;
						}
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result 2 from the fee screen closes this activity; any other result leaves the user
		// on the form.
		if (requestCode == 100 && resultCode == 2) {
			if (isRed == 1) {
				Intent intent = new Intent();
				intent.putExtra("number", number);
				// The entered amount is shown with one decimal place, so an input of "12" becomes
				// "12.0" after the currency prefix.
				intent.putExtra("payMoney", String.format("金额：￥%.1f", Double.valueOf(orderPrice.getText().toString())));
				// Result code 1, carrying the number and the amount, is returned to the caller
				// only in red-packet mode.
				setResult(1, intent);
			}
			finish();
		}
	}
}
