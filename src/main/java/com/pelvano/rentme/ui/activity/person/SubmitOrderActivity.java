/*
 * Lets a user book a service from another user. The screen shows the provider's name, avatar and
 * price, collects skill, date and time, address, phone and hour count, and offers a grid of
 * deposit tiers with a computed total. Work is split with OrderPresenter: the activity calls
 * presenter methods and receives results through the OrderView callbacks, each of which chains
 * into the next step. Submitting validates the form, makes sure member info is loaded (and
 * real-name status too when the submitOrderNeedRealName preference is 1), then shows confirmation
 * popups, sends the order, and leads on to payment or order details. A Realm opened in init backs
 * three local DB helpers and is closed in onDestroy.
 */
package com.pelvano.rentme.ui.activity.person;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.GridSpacingItemDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.db.TagNameDb;
import com.pelvano.rentme.entry.Bonafide;
import com.pelvano.rentme.entry.BonafideMoney;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.TagName;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.ui.activity.authen.AuthenActivity;
import com.pelvano.rentme.ui.activity.chat.MyMapActivity;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.order.OrderDetailsActivity;
import com.pelvano.rentme.ui.activity.person.presenter.OrderPresenter;
import com.pelvano.rentme.ui.activity.person.view.OrderView;
import com.pelvano.rentme.ui.adapter.EarnestAdapter;
import com.pelvano.rentme.windows.OrderRemindPW;
import com.pelvano.rentme.windows.StringListPW;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//提交订单页面
public class SubmitOrderActivity extends BaseActivity<OrderPresenter> implements OrderView {
    /**
     * These view fields are assigned by the binder by id, so they must stay non-private. They are
     * null after unbind.
     */
    ImageView personLogo;
    TextView rentName;
    TextView orderDate;
    EditText orderAddress;
    TextView orderTag;
    EditText orderPhone;
    TextView price;
    TextView orderHowLong;
    TextView total_1;
    TextView totalPrice;
    TextView total_2;
    RelativeLayout headerRelative;
    RelativeLayout mainRelative;
    LinearLayout infoLinear;
    LinearLayout remarkLinear;
    TextView submitText;
    RelativeLayout commonRelative;
    RelativeLayout redRelative;
    EditText orderPrice;
    RecyclerView earnestList;
    TextView earnestRemind;
    TextView earnestPrice;
    LinearLayout earnestLinear;
    RelativeLayout authenRelative;

    private String rentLogo = "";
    /**
     * Only serviceTagId gets the explicit 0; rentId is 0 by field default. A serviceTagId of 0
     * means no skill has been picked, which validateInput rejects.
     */
    private long rentId,serviceTagId = 0;
    private List<TagName> tagNames = new ArrayList<>();
    /**
     * Built in init only when the tag table returns rows. Otherwise it stays null, and the skill
     * popup is never opened because tagNames is empty.
     */
    private String[] tags;
    /**
     * Hour-count choices; setOrderHowLong turns a picked label into a number by removing the 小时
     * suffix.
     */
    private String[] rentTimes = {"1小时", "2小时", "3小时", "4小时", "5小时", "6小时", "7小时", "8小时", "9小时", "10小时"};
    /**
     * Hours currently chosen, from 1 to 10. The value goes to both the deposit calculation and the
     * order request.
     */
    private int rentTime = 1;
    /**
     * Selected deposit tier. It stays null until the tier list arrives, and every calBonafideMoney
     * call here reads its getNum, so those calls rely on the list having returned first.
     */
    private Bonafide bonafide = null;
    private BonafideMoney bonafideMoney = null;

    /**
     * Last picked date, or today as set in init. The date dialog reopens on these values, and
     * month is zero-based as Calendar gives it.
     */
    private int year, month, day;
    private Dialog dateDialog, timeDialog;

    private RentInfoDb rentInfoDb;
    private MemberInfoDb memberInfoDb;
    private TagNameDb tagNameDb;
    private Realm realm;
    private MemberInfo memberInfo;//自己的名片夹
    private RentInfo rentInfo;//出租者用户信息
    private RentInfo myRentInfo;//自己的用户信息

    /**
     * Last real-name status from the presenter. It stays null when the lookup returned no data and
     * is passed as is to AuthenActivity.checkAuth.
     */
    private RealNameAuthInfo realNameAuthInfo;
    /**
     * Set only in onReturnMyMemberInfo, to the result of validateInput. When true, an incoming
     * auth status continues the submit flow instead of only updating the prompt row; nothing here
     * resets it.
     */
    private boolean isClick = false;
    private EarnestAdapter adapter;
    /**
     * Order number from the last created order. It is used to open order details once the fee
     * screen reports back.
     */
    private String number = "";

    /**
     * The analytics page start here pairs with the page end in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SubmitOrderActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SubmitOrderActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Dispatches on the request and result codes returned by screens started from here. A pair
     * that matches no branch is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the fee screen reports completion, opens details for the order whose number was
        // saved in onReturnSincerityOrder, then closes this screen.
        if (requestCode == Config.INTERMEDIARY_FEE_REQUEST && resultCode == Config.INTERMEDIARY_FEE_RESULT) {
            OrderDetailsActivity.forIntent(this, number, 1);
            finish();
        } else if (requestCode == 2 && resultCode == 1) {
            mPresenter.myMemberInfo();//更新用户信息
        } else if (requestCode == Config.VIP_MANAGER_REQUEST && resultCode == Config.VIP_MANAGER_RESULT) {
            // After the membership screen, member info is reread from the local table rather than
            // requested again, so updateUI sees a changed member type.
            memberInfo = memberInfoDb.getMemberInfo(userId);
        } else if (requestCode == Config.MAP_REQUEST && resultCode == Config.MAP_RESULT) {
            // This result must carry data; its address extra replaces the address text.
            String address = data.getStringExtra("address");
            orderAddress.setText(address);
        } else if (requestCode == Config.AUTHEN_REQUEST && resultCode == Config.AUTHEN_RESULT) {
            mPresenter.realNameVerifyStatus();
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ac_submit_order;
    }

    /**
     * Closing the Realm ends the instance shared by the three DB helpers, which are then dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null)
            realm.close();
        memberInfoDb = null;
        rentInfoDb = null;
        tagNameDb = null;
    }

    /**
     * The presenter is created, started and then given this activity as its view, in that order.
     */
    @Override
    public void initPresenter() {
        mPresenter = new OrderPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // All three DB helpers share this single Realm instance.
        realm = Realm.getDefaultInstance();
        rentInfoDb = new RentInfoDb(realm);
        memberInfoDb = new MemberInfoDb(realm);
        tagNameDb = new TagNameDb(realm);
        tagNameDb.deleteTag();//清除技能数据
        // rentId falls back to 0 when the intent lacks the extra. rentLogo must be present, since
        // replace is called on it below.
        rentId = getIntent().getLongExtra("rentId",0);
        rentName.setText(getIntent().getStringExtra("nick"));

        rentLogo = getIntent().getStringExtra("rentLogo");

        ViewGroup.LayoutParams params = personLogo.getLayoutParams();
        // Scales the avatar side from 70 on a 1080 base. With W = 720 this gives 720 / 1080 × 70 =
        // 46.67, truncated to 46, which is used for both width and height.
        params.height = params.width = (int) (BaseActivity.W / 1080f * 70);
        personLogo.setLayoutParams(params);
        // Both lookups read the local table and may return null. rentInfo is keyed by rentId and
        // myRentInfo by userId.
        rentInfo = rentInfoDb.getRentInfo(rentId);
        myRentInfo = rentInfoDb.getRentInfo(userId);
        memberInfo = memberInfoDb.getMemberInfo(userId);
        Glide.with(this)
                .load(rentLogo.replace("YM0000", "430X430"))
                .centerCrop()
                .transform(new GlideCircleTransform(this))
                .into(personLogo);

        adapter = new EarnestAdapter(new ArrayList<Bonafide>());
        earnestList.setLayoutManager(new GridLayoutManager(this, 3));
        earnestList.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        earnestList.setAdapter(adapter);

        // Tapping a tier makes it the selection, highlights it through setIndex, shows its desc2
        // percentage and requests a new total for the current hours.
        earnestList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The field is reached through SubmitOrderActivity.this because the callback's
                // adapter parameter hides it.
                bonafide = SubmitOrderActivity.this.adapter.getItem(position);
                SubmitOrderActivity.this.adapter.setIndex(position);
                earnestRemind.setText(bonafide.getDesc2() + "%的用户选择该档位找到满意服务者");
                mPresenter.calBonafideMoney(rentId, bonafide.getNum(), rentTime);
            }
        });
        // The reply arrives in onReturnBonafideList, which sets the default tier and triggers the
        // first price calculation.
        mPresenter.bonafideList();//获取保证金档位列表

        // A null rentInfo or an unparsable price falls into the catch and shows ￥0.00. Otherwise
        // the price shows one decimal, so 25 shows as ￥25.0.
        try {
            price.setText("￥" + String.format("%.1f",Double.parseDouble(rentInfo.getPrice())));
        }catch (Exception e){
            price.setText("￥0.00");
        }

        if (myRentInfo != null)
            orderPhone.setText(myRentInfo.getPhoneNum());

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(new Date());
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        orderDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a date stores it in the fields, closes the date dialog and opens a
                // 24-hour time picker preset to 08:00.
                dateDialog = new DatePickerDialog(SubmitOrderActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        SubmitOrderActivity.this.year = year;
                        SubmitOrderActivity.this.month = monthOfYear;
                        SubmitOrderActivity.this.day = dayOfMonth;
                        dateDialog.dismiss();
                        timeDialog = new TimePickerDialog(SubmitOrderActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Month is stored zero-based, so any index of 8 or lower gets a
                                // leading zero. For example, index 2 with day 5 gives 03 and 05,
                                // and 8:00 then yields text ending 03-05 08:00, in the yyyy-MM-dd
                                // HH:mm pattern that validateInput compares.
                                String strMonth = "" + (SubmitOrderActivity.this.month + 1);
                                String strDay = "" + SubmitOrderActivity.this.day;
                                if (SubmitOrderActivity.this.month < 9)
                                    strMonth = "0" + (SubmitOrderActivity.this.month + 1);
                                if (SubmitOrderActivity.this.day < 10)
                                    strDay = "0" + SubmitOrderActivity.this.day;
                                orderDate.setText(SubmitOrderActivity.this.year + "-" + strMonth + "-"
                                        + strDay + " " + String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute));
                                timeDialog.dismiss();
                            }
                        }, 8, 0, true);
                        timeDialog.show();
                    }
                }, year, month, day);
                dateDialog.show();
            }
        });

        // tags mirrors tagNames by index, so a popup position maps back to the same TagName.
        tagNames.addAll(tagNameDb.getTagNames());
        if (tagNames.size() > 0) {
            tags = new String[tagNames.size()];
            for (int i = 0; i < tagNames.size(); i++)
                tags[i] = tagNames.get(i).getTagName();
        }

        // The status is requested up front only when real-name is required and member info is
        // already cached. Otherwise it is fetched during submit.
        if(PreferenceUtil.readIntValue(this, "submitOrderNeedRealName") == 1){
            if (memberInfo != null)//要验证用户信息的才会请求实名认证状态
                mPresenter.realNameVerifyStatus();
        }
    }

    /**
     * The payment order is ready, so submit is re-enabled (it was disabled when the order was
     * created) and the fee screen opens; its result is handled in onActivityResult.
     */
    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        submitText.setEnabled(true);
        IntermediaryFeeActivity.forIntent(this, tranOrder);
    }

    @Override
    public void onReturnSincerityOrder(UserOrderIpiVo sincerityOrder) {
        // Tells listeners of rentme_updateChatList to refresh, then disables submit so the same
        // order is not sent again.
        sendBroadcast(new Intent("rentme_updateChatList"));
        submitText.setEnabled(false);
        number = sincerityOrder.getNumber();
        // An isPayed value of 1 goes straight to order details. Any other value starts payment,
        // which is answered in onReturnTranOrder.
        if(sincerityOrder.getIsPayed() == 1){
            SCToastUtil.showToast(context, "下单成功，等待对方接单");
            OrderDetailsActivity.forIntent(this, number, 1);
            finish();
        }else {
            SCToastUtil.showToast(context, "下单成功，调起支付页面");
            mPresenter.payOrderForUserOrderTran(number);
        }
    }

    /**
     * Expects at least one tier and makes the first the default. setOrderHowLong(0) then resets
     * hours to 1 and requests the total before the grid is filled.
     */
    @Override
    public void onReturnBonafideList(List<Bonafide> bonafides) {
        bonafide = bonafides.get(0);
        earnestRemind.setText(bonafide.getDesc2() + "%的用户选择该档位找到满意服务者");
        setOrderHowLong(0);
        adapter.setNewData(bonafides);
    }

    /**
     * Kept so the deposit details screen can be opened; both amounts are shown to one decimal.
     */
    @Override
    public void onReturnBonafideMoney(BonafideMoney bonafideMoney) {
        this.bonafideMoney = bonafideMoney;
        totalPrice.setText(String.format("%.1f", bonafideMoney.getTotalPrice()));
        earnestPrice.setText(String.format("%.1f", this.bonafideMoney.getBonafideMoney()));
    }


    /**
     * Single click handler for every view the binder wires, told apart by id. Ids not listed here
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.authen_relative://去实名认证
                AuthenActivity.checkAuth(this,personLogo,realNameAuthInfo,getResources().getString(R.string.real_name),2);
                break;
            case R.id.earnest_main_linear://预约担保详情
                // The deposit details tap is ignored until onReturnBonafideMoney has run.
                if(bonafideMoney == null) return;
                EarnestActivity.forIntent(this, bonafideMoney);
                break;
            case R.id.header_back:
                finish();
                break;
            case R.id.open_vip://开通会员
                VipManagerActivity.forIntent(this);
                break;
            case R.id.order_how_long://选择租期时长
                // Choosing hours is blocked while the provider info is missing from the local
                // table.
                if (rentInfo == null) return;
                closeImplicit(view);
                new StringListPW(this, view, rentTimes, new StringListPW.CallBack() {
                    @Override
                    public void back(int location) {
                        setOrderHowLong(location);
                    }
                });
                break;
            case R.id.order_tag://选择预约技能
                closeImplicit(view);
                if (tagNames.size() > 0) {
                    // The skill popup is anchored on rentName. The picked position indexes both
                    // tagNames and tags.
                    new StringListPW(this, rentName, tags, new StringListPW.CallBack() {
                        @Override
                        public void back(int location) {
                            serviceTagId = tagNames.get(location).getTagId();
                            orderTag.setText(tagNames.get(location).getTagName());
                            orderTag.setTextColor(getResources().getColor(R.color.black));
                        }
                    });
                }
                break;
            case R.id.select_map://选择地区
                // Opens the map with zero coordinates and an empty string; the picked address
                // returns through onActivityResult.
                MyMapActivity.forIntent(this, 0.0, 0.0, "");
                break;
            case R.id.submit://下单
                // Validates first, then makes sure member info is loaded. When it is missing, it
                // is requested and the flow resumes in onReturnMyMemberInfo.
                closeImplicit(view);
                if (!validateInput()) return;
                if(PreferenceUtil.readIntValue(this, "submitOrderNeedRealName") == 1){
                    if(memberInfo == null) {
                        mPresenter.myMemberInfo();
                        return;
                    }
                    // The confirmation popups open only when checkAuth returns true.
                    if (AuthenActivity.checkAuth(this,personLogo,realNameAuthInfo,getResources().getString(R.string.real_name),2)){
                        updateUI();
                    }
                }else {
                    if(memberInfo == null) {
                        mPresenter.myMemberInfo();
                        return;
                    }
                    updateUI();
                }
                break;
        }
    }

    /**
     * Shows confirmation popups and then sends the order, so memberInfo and bonafide must be
     * non-null. Member type 1 first sees a service-fee notice with the amount from the
     * serviceMoney preference. Confirming it leads to the order reminder; cancelling opens the
     * membership screen instead.
     */
    private void updateUI(){
        if(memberInfo.getMemberType() == 1){//如果是普通用户
            new TextViewPW(this, rentName, "服务费", "温馨提示:非会员下单系统将补足"+PreferenceUtil.readStringValue(context, "serviceMoney")+"元信息费，24小时后对方未做出响应将退回至您的钱包，开通会员可免费下单。", new TextViewPW.CallBack() {
                @Override
                public void sureBack() {
                    new OrderRemindPW(SubmitOrderActivity.this, rentName, true, new OrderRemindPW.CallBack() {
                        @Override
                        public void back() {
                            mPresenter.submitSincerityOrder(rentId, orderPhone.getText().toString(), serviceTagId, orderAddress.getText().toString(), orderDate.getText().toString(), rentTime, bonafide.getNum());
                        }
                    });
                }

                @Override
                public void cancelBack() {
                    VipManagerActivity.forIntent(SubmitOrderActivity.this);
                }
            });
        }else {
            // Other member types skip the fee notice, and confirming the reminder sends the order.
            new OrderRemindPW(SubmitOrderActivity.this, rentName, true, new OrderRemindPW.CallBack() {
                @Override
                public void back() {
                    mPresenter.submitSincerityOrder(rentId, orderPhone.getText().toString(), serviceTagId, orderAddress.getText().toString(), orderDate.getText().toString(), rentTime, bonafide.getNum());
                }
            });
        }
    }

    /**
     * Saves the fetched info locally and recalculates the total, then resumes submit. When
     * real-name is required, the validation result goes into isClick and the status is requested;
     * otherwise a valid form goes on to the popups.
     */
    @Override
    public void onReturnMyMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
        memberInfoDb.saveMember(memberInfo);
        mPresenter.calBonafideMoney(rentId, bonafide.getNum(), rentTime);
        if(PreferenceUtil.readIntValue(this, "submitOrderNeedRealName") == 1){
            isClick = validateInput();
            mPresenter.realNameVerifyStatus();//更新之后要获取实名认证状态
        }else if (validateInput())
            updateUI();
    }

    /**
     * location indexes rentTimes: 0 gives 1小时, which becomes 1 once the suffix is removed. The
     * label is then shown and the total recalculated.
     */
    private void setOrderHowLong(int location) {
        rentTime = Integer.valueOf(rentTimes[location].replace("小时", ""));
        orderHowLong.setText(rentTimes[location]);
        mPresenter.calBonafideMoney(rentId, bonafide.getNum(), rentTime);
    }

    /**
     * An isChecked value of 1 or 101 hides the real-name row; any other value shows it.
     */
    @Override
    public void onReturnAuthInfo(RealNameAuthInfo data) {
        this.realNameAuthInfo = data;
        authenRelative.setVisibility(data.getIsChecked() != 1 && data.getIsChecked() != 101 ? View.VISIBLE : View.GONE);
        if(isClick) {//下单流程中才弹出认证提示
            if(AuthenActivity.checkAuth(this, personLogo, realNameAuthInfo, getResources().getString(R.string.real_name), 2))
                updateUI();
        }
    }

    /**
     * With no status, the row is shown. During submit, checkAuth runs with the current, possibly
     * null, info and the flow does not go on to the popups.
     */
    @Override
    public void onReturnAuthInfoNoData() {
        authenRelative.setVisibility(View.VISIBLE);
        if(isClick)
            AuthenActivity.checkAuth(this,personLogo,realNameAuthInfo,getResources().getString(R.string.real_name),2);
    }

    /**
     * Checks the fields in order and stops at the first failure with a single toast. The order is
     * skill, date present and passing the time comparison, address, phone present and matching
     * MineApp.PHONE_NUMBER_REG, then hours.
     */
    private boolean validateInput() {
        if (serviceTagId == 0) {
            SCToastUtil.showToast(SubmitOrderActivity.this, "请选择预约技能");
            return false;
        }
        if (orderDate.getText().toString().length() == 0) {
            SCToastUtil.showToast(SubmitOrderActivity.this, "请选择预约日期");
            return false;
        } else if (DateUtil.compareTime(DateUtil.getNow("yyyy-MM-dd HH:mm"), orderDate.getText().toString(), "yyyy-MM-dd HH:mm") > 0) {
            SCToastUtil.showToast(SubmitOrderActivity.this, "请选择正确的预约时间");
            return false;
        }
        if (orderAddress.getText().toString().length() == 0) {
            SCToastUtil.showToast(SubmitOrderActivity.this, "请填写预约地点");
            return false;
        }
        if (orderPhone.getText().toString().length() == 0) {
            SCToastUtil.showToast(SubmitOrderActivity.this, "请填写联系手机");
            return false;
        } else {
            if (!orderPhone.getText().toString().matches(MineApp.PHONE_NUMBER_REG)) {
                SCToastUtil.showToast(SubmitOrderActivity.this, "联系手机号错误");
                return false;
            }
        }
        if (rentTime == 0) {
            SCToastUtil.showToast(SubmitOrderActivity.this, "请选择租期时长");
            return false;
        }
        return true;
    }
}
