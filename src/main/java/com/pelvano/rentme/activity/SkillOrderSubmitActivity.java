/*
 * Builds and submits an order for one skill service offered by another user, then offers to pay
 * the order's guarantee fee. onCreate reads the other user, the service id and their logo from the
 * intent, sets default date and time fields, and loads the service details through
 * singleSkillServe. The address is chosen in UserAddressActivity and comes back in
 * onActivityResult, setting userAddressId and the address text. On submit, validateInput checks
 * the date and address, submitOrderBySkillServe posts the order, and its returned order number is
 * passed to payOrderAgencyFee, whose dialog either opens IntermediaryFeeActivity or just closes
 * this screen.
 */
package com.pelvano.rentme.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.SkillService;
import com.pelvano.rentme.model.UserAddr;
import com.pelvano.rentme.response.SkillOrderResponse;
import com.pelvano.rentme.response.SkillServiceResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.window.TextViewPW;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@ContentView(R.layout.ac_skill_order_submit)
public class SkillOrderSubmitActivity extends BaseActivity {
    @ViewInject(R.id.header_title)
    TextView title;
    @ViewInject(R.id.skill_user_logo)
    ImageView userLogo;
    @ViewInject(R.id.skill_user_name)
    TextView userName;
    /**
     * Passed in as a Parcelable extra and drawn with rounded corners as the other user's logo.
     */
    private Bitmap logoBitmap;
    @ViewInject(R.id.type_text)
    TextView typeText;

    @ViewInject(R.id.skill_image)
    ImageView skillImage;
    @ViewInject(R.id.skill_title)
    TextView skillTitle;
    @ViewInject(R.id.skill_time)
    TextView skillTime;
    @ViewInject(R.id.skill_price)
    TextView skillPrice;
    @ViewInject(R.id.date_text)
    TextView dateText;
    @ViewInject(R.id.time_text)
    TextView timeText;
    @ViewInject(R.id.remark_edit)
    EditText remarkEdit;
    @ViewInject(R.id.total_price)
    TextView totalPrice;
    @ViewInject(R.id.addr_text)
    TextView addrText;
    @ViewInject(R.id.service_addr_relative)
    RelativeLayout serviceAddrRelative;
    @ViewInject(R.id.service_time_relative)
    RelativeLayout serviceTimeRelative;

    /**
     * Stays 0 when the extra is missing, and is sent unchanged with the order.
     */
    private long otherUserId = 0;
    private long skillServeId = 0;
    private int serveMethod = 0;
    /**
     * Stays 0 until an address returns from UserAddressActivity; validateInput checks the address
     * text rather than this value.
     */
    private long userAddressId = 0;

    private SkillService service;
    private UserAddr userAddr;

    /**
     * Month is zero-based as Calendar gives it, so every display adds one.
     */
    private int year, month, day;
    private Dialog dateDialog;
    private Dialog timeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        AndroidBug5497Workaround.assistActivity(this);
        PushAgent.getInstance(context).onAppStart();
        title.setText("提交订单");
        otherUserId = getIntent().getLongExtra("otherUserId", 0);
        skillServeId = getIntent().getLongExtra("skillServeId", 0);
        logoBitmap = getIntent().getParcelableExtra("logoBitmap");
        userName.setText(getIntent().getStringExtra("userName"));
        ViewGroup.LayoutParams para = userLogo.getLayoutParams();
        // The logo is a square of W/9, e.g. 120 pixels when W=1080.
        para.height = (int) (W * 0.11111111f);
        para.width = (int) (W * 0.11111111f);
        userLogo.setLayoutParams(para);
        userLogo.setImageBitmap(toRoundCorner(logoBitmap, 2));

        ViewGroup.LayoutParams para1 = skillImage.getLayoutParams();
        // The skill image is a square of W/6, e.g. 180 pixels when W=1080.
        para1.height = (int) (W * 0.16666667f);
        para1.width = (int) (W * 0.16666667f);
        skillImage.setLayoutParams(para1);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        calendar.setTime(date);
        // Advanced one hour so the default date and time both follow the next whole hour.
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        String mon = month + 1 + "";
        String d = day + "";
        // month<9 means the shown month month+1 is one digit; e.g. month=2 is shown as "03".
        if (month < 9) {
            mon = "0" + (month + 1);
        }
        if (day < 10) {
            d = "0" + day;
        }
        dateText.setText(year + "-" + mon + "-" + d);
        // The dialog opens on the advanced default date, and its listener rewrites the fields with
        // the same zero-padded yyyy-MM-dd format.
        dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                year = y;
                month = m;
                day = d;
                String mon = month + 1 + "";
                String da = day + "";
                if (month < 9) {
                    mon = "0" + (month + 1);
                }
                if (day < 10) {
                    da = "0" + day;
                }
                dateText.setText(year + "-" + mon + "-" + da);
                dateDialog.dismiss();
            }
        }, year, month, day);
        // The calendar was advanced one hour above. The default shown is the next
        // whole hour.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Minutes are fixed at 00 and ":00" seconds are appended, giving HH:mm:ss.
        timeText.setText(String.format(Locale.CHINA, "%02d:%02d", hour, 0) + ":00");
        // Unlike the text field, the picker always opens at 8:00 in 24-hour mode.
        timeDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                timeText.setText(String.format(Locale.CHINA, "%02d:%02d", hour, minute) + ":00");
                timeDialog.dismiss();
            }
        }, 8, 0, true);
        singleSkillServe();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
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

    private void singleSkillServe() {
        // Only msg.what 1 is handled here; other outcomes leave the service fields empty.
        CollectionHelper.getInstance().getSkillServeDao().singleSkillServe(userId, sessionId, skillServeId, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        SkillServiceResponse skillServiceResponse = (SkillServiceResponse) msg.obj;
                        service = skillServiceResponse.result;
                        serveMethod = service.serveMethod;
                        // serveMethod is treated as 1-based, so 1 selects the first entry of
                        // GlobalConfig.serviceTypes.
                        typeText.setText(GlobalConfig.serviceTypes[serveMethod - 1]);

                        // images is a comma-separated list; only the first entry is shown, with
                        // "YM0000" in it replaced by "240X240".
                        RMApplication.bitmapUtils.display(skillImage, service.images.split(",")[0].replace("YM0000", "240X240"));
                        skillTitle.setText("项目：" + service.title);
                        skillTime.setText("闲暇时间：" + service.timeScope);
                        skillPrice.setText("收费：" + service.price + "元/" + service.unitName);
                        break;
                }
            }
        });
    }

    private boolean validateInput() {
        boolean flag = false;
        // Rejects only when today's value is greater than the chosen date's, so the current day
        // passes, and the chosen time is not checked.
        if (getLongFromString(getToday()) > getLongFromString(dateText.getText().toString())) {
            SCToastUtil.showToast(this, "请选择正确的预约日期");
        } else if (addrText.getText().toString().equals("请设置")) {
            SCToastUtil.showToast(context, "请设置联系地址");
        } else {
            flag = true;
        }
        return flag;
    }

    @OnClick({R.id.service_addr_relative, R.id.submit, R.id.date_text, R.id.time_text})
    void btnClick(View v) {
        switch (v.getId()) {
            case R.id.service_addr_relative:
                // Request code 2 is sent, but onActivityResult only looks at the result code.
                startActivityForResult(new Intent(context, UserAddressActivity.class), 2);
                break;
            case R.id.submit:
                // Submission goes ahead only when both checks pass; each failure shows its own
                // toast.
                if (validateInput())
                    submitOrderBySkillServe();
                break;
            case R.id.date_text:
                dateDialog.show();
                break;
            case R.id.time_text:
                timeDialog.show();
                break;
        }
    }

    private void submitOrderBySkillServe() {
        startProgress(this);
        // The appointment is sent as one string, date and time joined by a space, in the form
        // yyyy-MM-dd HH:mm:ss.
        CollectionHelper.getInstance().getUserOrderDao().submitOrderBySkillServe(userId, sessionId, otherUserId, skillServeId, userAddressId, dateText.getText().toString() + " " + timeText.getText().toString(), remarkEdit.getText().toString(), new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                cancleProgress();
                switch (msg.what) {
                    case 1:
                        SCToastUtil.showToast(context, "下单成功");
                        SkillOrderResponse response = (SkillOrderResponse) msg.obj;
                        // The result of the order response is the order number, used straight away
                        // to request the fee transaction.
                        payOrderAgencyFee(response.result);
                        break;
                }
            }
        });
    }

    private void payOrderAgencyFee(String number) {
        CollectionHelper.getInstance().getUserOrderDao().payOrderAgencyFee(userId, sessionId, number, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        final TranOrderResponse response = (TranOrderResponse) msg.obj;
                        // Both choices finish this activity: confirming first opens
                        // IntermediaryFeeActivity with the transaction, cancelling just closes.
                        new TextViewPW(SkillOrderSubmitActivity.this, title, "担保费", "温馨提示:交易费用" + response.result.totalMoney + "元，可放心支付，将由租我官方担保，交易完成点击确认完成，费用才会到达对方帐户，如24小时无响应，钱款将全额自动返到您的钱包。", new TextViewPW.CallBack() {
                            @Override
                            public void sureBack() {
                                Intent intentPay = new Intent(context, IntermediaryFeeActivity.class);
                                intentPay.putExtra("tranOrder", response.result);
                                startActivity(intentPay);
                                finish();
                            }

                            @Override
                            public void cancelBack() {
                                finish();
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // UserAddressActivity signals a chosen address with result code 2 and the "userAddr"
        // extra; the request code is not checked.
        if (resultCode == 2) {
            userAddr = (UserAddr) data.getSerializableExtra("userAddr");
            userAddressId = userAddr.addressId;
            // Filling this text is what lets validateInput pass the address check.
            addrText.setText(userAddr.name + "   " + userAddr.phone + "\n" + userAddr.address);
        }
    }
}
