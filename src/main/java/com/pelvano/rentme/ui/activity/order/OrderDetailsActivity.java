/*
 * Shows a single order and lets the user act on it. The order is fetched by number through
 * OrderDetailsPresenter, either for the customer who placed it (orderTag 1) or for the renter who
 * received it (orderTag 2). init opens Realm and asks for storage permissions, and either outcome
 * starts the load; its callback onReturnUserOrder stores the order and calls updateAction to
 * redraw everything from category and status. updateAction writes labels onto left_btn and
 * right_btn, and onViewClicked picks the action by comparing those labels, so the two must match
 * exactly. Result callbacks usually reload the order and set isUpdate, so leaving the screen
 * returns result code 2.
 */
package com.pelvano.rentme.ui.activity.order;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.entry.Explain;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.im.ContactService;
import com.pelvano.rentme.sql.CityDao;
import com.pelvano.rentme.sql.DaoManagerFactory;
import com.pelvano.rentme.ui.activity.authen.AuthenActivity;
import com.pelvano.rentme.ui.activity.chat.ChatForFriendActivity;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.order.presenter.OrderDetailsPresenter;
import com.pelvano.rentme.ui.activity.order.view.OrderDetailsView;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.VipManagerActivity;
import com.pelvano.rentme.ui.adapter.AppealDetailsAdapter;
import com.pelvano.rentme.views.DiscoverImageLinear;
import com.pelvano.rentme.windows.EditTextPW;
import com.pelvano.rentme.windows.OrderRemindPW;
import com.pelvano.rentme.windows.ReceiveRedPW;
import com.pelvano.rentme.windows.RedRemindPW;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView {

	@Bind(R.id.header_title)
	TextView title;
	@Bind(R.id.order_status)
	TextView orderStatus;

	/**
	 * Opens the analytics page session. onPause closes it with the same page name, so the two
	 * strings must stay equal.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("OrderDetailsActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("OrderDetailsActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * Closes the Realm opened in init. memberInfoDb was built on that instance, so it is dropped
	 * with it. realm is still null if init never ran, hence the check.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		memberInfoDb = null;
		if (realm != null) {
			realm.close();
			realm = null;
		}
	}

	@Bind(R.id.user_name)
	TextView userName;
	@Bind(R.id.skill_image)
	ImageView skillImage;
	@Bind(R.id.order_title)
	TextView orderTitle;
	@Bind(R.id.order_price)
	TextView orderPrice;
	@Bind(R.id.order_time)
	TextView orderTime;
	@Bind(R.id.attention_linear)
	LinearLayout attentionLinear;
	@Bind(R.id.order_address)
	TextView orderAddress;
	@Bind(R.id.order_phone)
	TextView orderPhone;
	@Bind(R.id.service_tag)
	TextView serviceTag;
	@Bind(R.id.how_long_time)
	TextView howLongTime;
	@Bind(R.id.order_remark)
	TextView orderRemark;
	@Bind(R.id.remind_content)
	TextView remindContent;
	@Bind(R.id.btn_linear)
	LinearLayout btnLinear;

	@Bind(R.id.skill_order_linear)
	LinearLayout skillOrderLinear;

	@Bind(R.id.renter_name)
	TextView renterName;
	@Bind(R.id.renter_phone)
	TextView renterPhone;
	@Bind(R.id.renter_addr)
	TextView renterAddr;
	@Bind(R.id.renter_city)
	TextView renterCity;
	@Bind(R.id.serve_method)
	TextView serveMethod;

	@Bind(R.id.renter_name_linear)
	LinearLayout renterNameLinear;
	@Bind(R.id.renter_phone_linear)
	LinearLayout renterPhoneLinear;
	@Bind(R.id.renter_addr_linear)
	LinearLayout renterAddrLinear;
	@Bind(R.id.renter_city_linear)
	LinearLayout renterCityLinear;

	@Bind(R.id.customer_linear)
	LinearLayout customerLinear;
	@Bind(R.id.customer_name)
	TextView customerName;
	@Bind(R.id.customer_phone)
	TextView customerPhone;
	@Bind(R.id.customer_addr)
	TextView customerAddr;
	@Bind(R.id.customer_city)
	TextView customerCity;

	@Bind(R.id.order_number)
	TextView orderNumber;
	@Bind(R.id.order_create_time)
	TextView orderCreateTime;

	@Bind(R.id.order_pay_time_linear)
	LinearLayout orderPayTimeLinear;
	@Bind(R.id.order_pay_time)
	TextView orderPayTime;
	@Bind(R.id.order_handle_time_linear)
	LinearLayout orderHandleTimeLinear;
	@Bind(R.id.order_handle_time)
	TextView orderHandleTime;
	@Bind(R.id.order_finish_time_linear)
	LinearLayout orderFinishTimeLinear;
	@Bind(R.id.order_finish_time)
	TextView orderFinishTime;
	@Bind(R.id.order_finish_price_linear)
	LinearLayout orderFinishPriceLinear;
	@Bind(R.id.order_finish_price)
	TextView orderFinishPrice;

	@Bind(R.id.bottom_linear)
	LinearLayout bottomLinear;
	@Bind(R.id.left_btn)
	TextView leftBtn;
	@Bind(R.id.right_btn)
	TextView rightBtn;

	@Bind(R.id.order_status_logo)
	ImageView orderStatusLogo;
	@Bind(R.id.order_bottom_linear)
	LinearLayout orderBottomLinear;
	@Bind(R.id.status_start)
	TextView statusStart;
	@Bind(R.id.circle_start)
	TextView circleStart;
	@Bind(R.id.line_start)
	TextView lineStart;
	@Bind(R.id.status_linear)
	LinearLayout statusLinear;
	@Bind(R.id.status_1)
	TextView status1;
	@Bind(R.id.line_1)
	TextView line1;
	@Bind(R.id.circle_1)
	TextView circle1;
	@Bind(R.id.line_2)
	TextView line2;
	@Bind(R.id.status_end)
	TextView statusEnd;
	@Bind(R.id.line_end)
	TextView lineEnd;
	@Bind(R.id.circle_end)
	TextView circleEnd;

	/**
	 * Grid of refund-explanation images, filled by onReturnExplain through the
	 * AppealDetailsAdapter created in init.
	 */
	@Bind(R.id.appeal_grid)
	MyGridView appealGrid;

	/**
	 * 1 for the customer side, 2 for the renter side. When the intent lacks the extra, the value
	 * stays 0, no load call fires, and no order is shown.
	 */
	private int orderTag = 0;
	private String number = "";
	/**
	 * Set after any action that changed the order or related data. The back key and the header
	 * back button then return result code 2 so the opener can refresh.
	 */
	private boolean isUpdate = false;

	/**
	 * 订单详情：orderTag 1 我下的订单（用户端），2 我收到的订单（租客端）
	 */
	public static void forIntent(Context context, String number, int orderTag) {
		// The extra keys must match the ones init reads back with getStringExtra and getIntExtra.
		Intent intent = new Intent(context, OrderDetailsActivity.class);
		intent.putExtra("number", number);
		intent.putExtra("orderTag", orderTag);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.ac_order_details;
	}

    /**
     * The presenter is created and started, and only then attached to this view.
     */
    @Override
    public void initPresenter() {
        mPresenter = new OrderDetailsPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

	/**
	 * The most recently loaded order. It is null until the first onReturnUserOrder, and the
	 * handlers and callbacks that read it assume a load has finished.
	 */
	private UserOrderIpiVo itemIpiVo;
	/**
	 * myInfo is the signed-in member, read from the local database and read again after the
	 * membership screen returns. otherInfo is the other party, taken from the database or fetched
	 * through the presenter, and it gates the chat entry.
	 */
	private MemberInfo myInfo, otherInfo;
	/**
	 * The other party's rental profile, set by onReturnRentInfo. For non-skill orders the
	 * customer's phone button dials its number, and shows a toast while it is null.
	 */
	private RentInfo rentInfo;
	private MemberInfoDb memberInfoDb;
	/**
	 * Opened in init and closed in onDestroy; memberInfoDb reads and writes through it.
	 */
	private Realm realm;

	/**
	 * Reads the intent, opens the database, sizes the images and sets up the header button before
	 * calling getPermissions. That call starts the order load, so everything the load's callback
	 * touches is ready first.
	 */
	@Override
	public void init() {
		title.setText("订单详情");
		orderTag = getIntent().getIntExtra("orderTag", 0);
		number = getIntent().getStringExtra("number");
		realm = Realm.getDefaultInstance();
		memberInfoDb = new MemberInfoDb(realm);
		myInfo = memberInfoDb.getMemberInfo(userId);
		ViewGroup.LayoutParams imagePara = skillImage.getLayoutParams();
		// Makes a square thumbnail one sixth of W; with W at 1080 it is 180 by 180. The status
		// logo below is scaled the same way, to roughly 83.
		imagePara.height = (int) (0.16666667f * W);
		imagePara.width = (int) (0.16666667f * W);
		skillImage.setLayoutParams(imagePara);
		ViewGroup.LayoutParams statusLogo = orderStatusLogo.getLayoutParams();
		statusLogo.height = (int) (0.07685185f * W);
		statusLogo.width = (int) (0.07685185f * W);
		orderStatusLogo.setLayoutParams(statusLogo);
		adapter = new AppealDetailsAdapter(this, 140.0f);
		appealGrid.setAdapter(adapter);
		// header_right opens MyReasonActivity for this order; updateAction decides whether the
		// button is visible.
		findViewById(R.id.header_right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MyReasonActivity.forIntent(OrderDetailsActivity.this, number, orderTag);
			}
		});
		getPermissions();
	}

	/**
	 * Below Android M, permissions are granted at install, so the order loads straight away. On M
	 * and later, only the missing storage permissions are requested. If none are missing the order
	 * loads directly; otherwise loading waits for onRequestPermissionsResult.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void getPermissions() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			ArrayList<String> permissions = new ArrayList<>();
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
			if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
			if (permissions.size() > 0) {
				requestPermissions(permissions.toArray(new String[permissions.size()]), 127);
			} else {
				setPermissions();
			}
		} else {
			setPermissions();
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.M)
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		boolean isAgree = true;
		for (int i = 0; i < grantResults.length; i++) {
			if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
				isAgree = false;
			}
		}
		if (isAgree) {
			setPermissions();
		} else {
			SCToastUtil.showToast(this, "获取城市信息需开通此权限");
			// This path does not open the city table, so unless MineApp.mCityDao was set earlier,
			// the city rows show the no-permission text.
			if (orderTag == 1) {
				mPresenter.singleOrderByCustomer(number);
			} else if (orderTag == 2) {
				mPresenter.singleOrderByRenter(number);
			}
		}
	}

	/**
	 * Stores the city DAO in the app-wide MineApp.mCityDao, which updateAction tests before any
	 * city lookup. It then loads the order through the query for this side.
	 */
	private void setPermissions(){
		MineApp.mCityDao = DaoManagerFactory.getInstance().getDataHelper(CityDao.class, City.class);
		if (orderTag == 1) {
			mPresenter.singleOrderByCustomer(number);
		} else if (orderTag == 2) {
			mPresenter.singleOrderByRenter(number);
		}
	}

	/**
	 * Redraws the whole page from itemIpiVo and runs again after each reload. It resets sections
	 * to defaults, then fills in order: the summary by category, the status-specific reminder,
	 * tracker and buttons, the contact rows, and the timestamps.
	 */
	private void updateAction() {
		// otherInfo comes from the local database first. Only on a miss is it fetched, and
		// onReturnMemberInfo then saves it for later visits.
		otherInfo = memberInfoDb.getMemberInfo(itemIpiVo.getUserId());
		if (otherInfo == null) {
			mPresenter.otherInfo(itemIpiVo.getUserId());
		}
		// orderStatusMap turns the numeric status into its display name; the same map labels the
		// middle tracker step for statuses 1101 to 1103.
		orderStatus.setText(MineApp.orderStatusMap.get(itemIpiVo.getOrderStatus()));
		userName.setText(itemIpiVo.getNick());
		skillImage.setVisibility(View.GONE);
		attentionLinear.setVisibility(View.GONE);
		btnLinear.setVisibility(View.GONE);
		// Category 3 shows the service layout with image, unit price and appointment time. Every
		// other category shows the appointment layout with address, phone and tags.
		if (itemIpiVo.getOrderCategory() == 3) {
			skillOrderLinear.setVisibility(View.VISIBLE);
			orderTitle.setText("服务项目：" + itemIpiVo.getTitle());
			orderPrice.setText("服务单价：" + itemIpiVo.getPrice() + "元/" + itemIpiVo.getUnitName());
			// substring keeps the first 16 characters, which for a 'yyyy-MM-dd HH:mm:ss' value
			// ends at the minutes; the serve time must be at least that long.
			orderTime.setText("预约时间：" + itemIpiVo.getServeTime().substring(0, 16));
			skillImage.setVisibility(View.VISIBLE);
			// first image, requested as a 240x240 thumbnail
			Glide.with(getApplicationContext()).load(itemIpiVo.getImages().split(",")[0].replace("YM0000", "240X240")).into(skillImage);
		} else {
			skillOrderLinear.setVisibility(View.GONE);
			orderTitle.setText(orderTag == 1 ? "你租了" + itemIpiVo.getNick() : itemIpiVo.getNick() + "约了你");
			// Category 5 labels the amount as a red-envelope sum and the others as the amount
			// offered. Categories 11 and 12 then replace that text with the good-faith deposit.
			orderPrice.setText((itemIpiVo.getOrderCategory() == 5 ? "红包金额：" : "愿付金额：") + itemIpiVo.getCanPayMoney() + "元");
			if (itemIpiVo.getOrderCategory() == 11 || itemIpiVo.getOrderCategory() == 12)
				orderPrice.setText("诚意金：" + itemIpiVo.getBonafideMoney() + "元");
			orderTime.setText("预约时间：" + itemIpiVo.getOrderTime());
			attentionLinear.setVisibility(View.VISIBLE);
			orderAddress.setText("预约地点：" + itemIpiVo.getOrderAddress());
			// The other party's mobile is shown only once the status is above 0. Before that, the
			// row says the number becomes visible after the order is accepted.
			orderPhone.setText(itemIpiVo.getOrderStatus() > 0 ? "联系电话：" + itemIpiVo.getMobile() : "联系电话：同意订单后才可查看");
			serviceTag.setVisibility(!itemIpiVo.getServiceTag().isEmpty() ? View.VISIBLE : View.GONE);
			serviceTag.setText("预约服务：" + itemIpiVo.getServiceTag());
			howLongTime.setVisibility(View.GONE);
			// A duration of 0 keeps the row hidden; a value of 3, for example, shows as 3 hours.
			if (itemIpiVo.getHowLongTime() != 0) {
				howLongTime.setVisibility(View.VISIBLE);
				howLongTime.setText("持续时间：" + itemIpiVo.getHowLongTime() + " 小时");
			}
		}
		orderRemark.setVisibility(!itemIpiVo.getRemark().isEmpty() ? View.VISIBLE : View.GONE);
		orderRemark.setText("需求备注：" + itemIpiVo.getRemark());

		// Defaults before the status switch: the tracker and its footer are visible and the action
		// bar is hidden. Individual cases then show or hide them.
		statusLinear.setVisibility(View.VISIBLE);
		orderBottomLinear.setVisibility(View.VISIBLE);
		bottomLinear.setVisibility(View.GONE);

		// Only category 3 shows the settled amount, and only when it is nonzero. The customer sees
		// what they paid; the renter sees what they earn.
		if (orderTag == 1) {
			if (itemIpiVo.getOrderCategory() == 3) {
				orderFinishPriceLinear.setVisibility(itemIpiVo.getRealPayMoney() != 0 ? View.VISIBLE : View.GONE);
				orderFinishPrice.setText(itemIpiVo.getRealPayMoney() + "元，有租我官方担保。");
			}
		} else {
			if (itemIpiVo.getOrderCategory() == 3) {
				orderFinishPriceLinear.setVisibility(itemIpiVo.getRealGainMoney() != 0 ? View.VISIBLE : View.GONE);
				orderFinishPrice.setText(itemIpiVo.getRealGainMoney() + "元，对方已支付，由租我官方担保。");
			}
		}

		// Each status fills the reminder text, colours the three tracker steps (start, middle,
		// end) blue as they are reached, and labels the action buttons. Those labels are the
		// contract with onViewClicked, which matches them character for character. Statuses not
		// listed keep the defaults, and 1101 to 1103 are completed by the block after the switch.
		switch (itemIpiVo.getOrderStatus()) {
			// -50, unpaid: delete on the left and pay now on the right, for either side; only the
			// customer gets a reminder.
			case -50:
				if (orderTag == 1) {
					remindContent.setText("对方无法看到您的订单，请尽快完成支付，以便联系！");
				}
				statusStart.setText("待支付");
				status1.setText("待接单");
				statusEnd.setText("待确认");
				bottomLinear.setVisibility(View.VISIBLE);
				leftBtn.setText("删除订单");
				rightBtn.setText("立即支付");
				rightBtn.setBackgroundColor(getResources().getColor(R.color.orange));
				break;
			// -2, closed: the tracker footer and the settled amount are hidden, and delete on the
			// right is the only action.
			case -2:
				remindContent.setText("订单已关闭");
				orderFinishPriceLinear.setVisibility(View.GONE);
				orderBottomLinear.setVisibility(View.GONE);
				orderStatusLogo.setBackgroundResource(R.drawable.finish_ico);
				bottomLinear.setVisibility(View.VISIBLE);
				leftBtn.setVisibility(View.INVISIBLE);
				rightBtn.setText("删除订单");
				rightBtn.setBackgroundColor(getResources().getColor(R.color.orange));
				break;
			// -1, refused: statusLinear is hidden and only the start and end steps are coloured,
			// reading paid, then refused.
			case -1:
				remindContent.setText(orderTag == 1 ? "对方已拒绝您的订单！" : "您已拒绝了对方的订单！");
				orderFinishPriceLinear.setVisibility(View.GONE);
				orderStatusLogo.setBackgroundResource(R.drawable.refuse_ico);
				statusLinear.setVisibility(View.GONE);
				statusStart.setText("已支付");
				statusStart.setTextColor(getResources().getColor(R.color.blue_009));
				circleStart.setBackgroundResource(R.drawable.circle_blue);
				lineStart.setBackgroundColor(getResources().getColor(R.color.blue_009));
				statusEnd.setText("已拒绝");
				statusEnd.setTextColor(getResources().getColor(R.color.blue_009));
				circleEnd.setBackgroundResource(R.drawable.circle_blue);
				lineEnd.setBackgroundColor(getResources().getColor(R.color.blue_009));
				bottomLinear.setVisibility(View.VISIBLE);
				leftBtn.setVisibility(View.INVISIBLE);
				rightBtn.setText("删除订单");
				rightBtn.setBackgroundColor(getResources().getColor(R.color.orange));
				break;
			// 0, waiting for acceptance: the customer is told to wait. The renter sees the system
			// reward if it is positive, or a general note otherwise, and gets accept and refuse
			// buttons.
			case 0:
				remindContent.setText(orderTag == 1 ? "等待对方处理您的订单！" : itemIpiVo.getSystemReward() > 0 ? "如果您同意该订单，系统将奖劢您" + itemIpiVo.getSystemReward() + "元！" : "同意订单后，可以加为好友继续聊天！如果没实名认证，实名认证后，每个订单都有随机的现金奖励。");
				statusStart.setText("已支付");
				statusStart.setTextColor(getResources().getColor(R.color.blue_009));
				circleStart.setBackgroundResource(R.drawable.circle_blue);
				lineStart.setBackgroundColor(getResources().getColor(R.color.blue_009));
				status1.setText("待接单");
				line1.setBackgroundColor(getResources().getColor(R.color.blue_009));
				statusEnd.setText("待确认");
				if (orderTag == 2) {
					bottomLinear.setVisibility(View.VISIBLE);
					leftBtn.setText(itemIpiVo.getOrderCategory() == 5 ? "接收红包" : "同意预约");
					rightBtn.setText(itemIpiVo.getOrderCategory() == 5 ? "拒绝红包" : "拒绝预约");
				}
				// This block runs after the one above and sets the final labels. Categories 5 and
				// 6 get red-envelope accept and refuse, 7 gets application accept and refuse, and
				// the rest get appointment accept and refuse. onViewClicked then routes category 6
				// to receive, 7 to agreeOrderApply, and the others to agree.
				if (orderTag == 2) {
					bottomLinear.setVisibility(View.VISIBLE);
					if (itemIpiVo.getOrderCategory() == 5) {
						rightBtn.setText("拒绝红包");
						leftBtn.setText("接收红包");
					} else if (itemIpiVo.getOrderCategory() == 6) {
						rightBtn.setText("拒绝红包");
						leftBtn.setText("接收红包");
					} else if (itemIpiVo.getOrderCategory() == 7) {
						rightBtn.setText("拒绝申请");
						leftBtn.setText("同意申请");
					} else {
						rightBtn.setText("拒绝预约");
						leftBtn.setText("同意预约");
					}
				}
				break;
			// 1, accepted: the customer can appeal or finish the order; the renter gets only the
			// reminder.
			case 1:
				remindContent.setText(orderTag == 1 ? "如果服务已完成，请点击确认完成，注意：平台担保的服务费将直接支付给对方，超出部分请线下交易！" : "赴约且完成后，提醒对方确认订单，注意：您将只收到平台担保的服务费，超出部分请线下交易！");
				statusStart.setText("已支付");
				statusStart.setTextColor(getResources().getColor(R.color.blue_009));
				circleStart.setBackgroundResource(R.drawable.circle_blue);
				lineStart.setBackgroundColor(getResources().getColor(R.color.blue_009));
				status1.setText("已同意");
				status1.setTextColor(getResources().getColor(R.color.blue_009));
				circle1.setBackgroundResource(R.drawable.circle_blue);
				line1.setBackgroundColor(getResources().getColor(R.color.blue_009));
				line2.setBackgroundColor(getResources().getColor(R.color.blue_009));
				statusEnd.setText("待确认");
				lineEnd.setBackgroundColor(getResources().getColor(R.color.blue_009));
				if (orderTag == 1) {
					bottomLinear.setVisibility(View.VISIBLE);
					leftBtn.setText("申请申诉");
					rightBtn.setText("完成订单");
				}
				break;
			// 2 and 32 both render as completed, with delete as the only action.
			case 2:
			case 32:
				remindContent.setText("订单已完成，感谢使用租我软件！");
				orderStatusLogo.setBackgroundResource(R.drawable.finish_ico);
				statusStart.setText("已支付");
				statusStart.setTextColor(getResources().getColor(R.color.blue_009));
				circleStart.setBackgroundResource(R.drawable.circle_blue);
				lineStart.setBackgroundColor(getResources().getColor(R.color.blue_009));
				status1.setText("已同意");
				status1.setTextColor(getResources().getColor(R.color.blue_009));
				circle1.setBackgroundResource(R.drawable.circle_blue);
				line1.setBackgroundColor(getResources().getColor(R.color.blue_009));
				line2.setBackgroundColor(getResources().getColor(R.color.blue_009));
				statusEnd.setText("完成");
				statusEnd.setTextColor(getResources().getColor(R.color.blue_009));
				circleEnd.setBackgroundResource(R.drawable.circle_blue);
				lineEnd.setBackgroundColor(getResources().getColor(R.color.blue_009));
				bottomLinear.setVisibility(View.VISIBLE);
				leftBtn.setVisibility(View.INVISIBLE);
				rightBtn.setText("删除订单");
				rightBtn.setBackgroundColor(getResources().getColor(R.color.orange));
				break;
			// 10, refund requested: the latest refund explanation is requested for this side, and
			// onReturnExplain, when called, replaces the reminder and may show images. Only the
			// renter gets refuse and agree buttons.
			case 10:
				statusStart.setText("已支付");
				statusStart.setTextColor(getResources().getColor(R.color.blue_009));
				circleStart.setBackgroundResource(R.drawable.circle_blue);
				lineStart.setBackgroundColor(getResources().getColor(R.color.blue_009));
				status1.setText("已同意");
				status1.setTextColor(getResources().getColor(R.color.blue_009));
				circle1.setBackgroundResource(R.drawable.circle_blue);
				line1.setBackgroundColor(getResources().getColor(R.color.blue_009));
				line2.setBackgroundColor(getResources().getColor(R.color.blue_009));
				statusEnd.setText("申请退款");
				lineEnd.setBackgroundColor(getResources().getColor(R.color.blue_009));
				if (orderTag == 1) {
					mPresenter.lastRefundExplainByCustomer(number);
				} else {
					bottomLinear.setVisibility(View.VISIBLE);
					leftBtn.setText("拒绝退款");
					rightBtn.setText("同意退款");
					mPresenter.lastRefundExplainByRenter(number);
				}
				break;
			// 11, refund refused: the customer may appeal again or pay the renter, and both sides
			// request the latest explanation.
			case 11:
				orderStatusLogo.setBackgroundResource(R.drawable.wait_ico);
				statusStart.setText("已支付");
				statusStart.setTextColor(getResources().getColor(R.color.blue_009));
				circleStart.setBackgroundResource(R.drawable.circle_blue);
				lineStart.setBackgroundColor(getResources().getColor(R.color.blue_009));
				status1.setText("已同意");
				status1.setTextColor(getResources().getColor(R.color.blue_009));
				circle1.setBackgroundResource(R.drawable.circle_blue);
				line1.setBackgroundColor(getResources().getColor(R.color.blue_009));
				line2.setBackgroundColor(getResources().getColor(R.color.blue_009));
				statusEnd.setText("拒绝退款");
				lineEnd.setBackgroundColor(getResources().getColor(R.color.blue_009));
				if (orderTag == 1) {
					bottomLinear.setVisibility(View.VISIBLE);
					leftBtn.setText("继续申请");
					rightBtn.setText("支付给TA");
					mPresenter.lastRefundExplainByCustomer(number);
				} else {
					mPresenter.lastRefundExplainByRenter(number);
				}
				break;
			// 21, refund in progress: display only, with no buttons.
			case 21:
				remindContent.setText("系统正在给客户退款...");
				orderStatusLogo.setBackgroundResource(R.drawable.wait_ico);
				statusStart.setText("已支付");
				statusStart.setTextColor(getResources().getColor(R.color.blue_009));
				circleStart.setBackgroundResource(R.drawable.circle_blue);
				lineStart.setBackgroundColor(getResources().getColor(R.color.blue_009));
				status1.setText("已同意");
				status1.setTextColor(getResources().getColor(R.color.blue_009));
				circle1.setBackgroundResource(R.drawable.circle_blue);
				line1.setBackgroundColor(getResources().getColor(R.color.blue_009));
				line2.setBackgroundColor(getResources().getColor(R.color.blue_009));
				statusEnd.setText("系统退款中");
				lineEnd.setBackgroundColor(getResources().getColor(R.color.blue_009));
				break;
			// 1101 to 1103 each set one button, for the side that must act: the customer pays the
			// deposit at 1101 and confirms or disputes arrival at 1103; the renter reports arrival
			// at 1102.
			case 1101:
				if (orderTag == 1) {
					bottomLinear.setVisibility(View.VISIBLE);
					leftBtn.setVisibility(View.INVISIBLE);
					rightBtn.setText("支付定金");
				}
				break;
			case 1102:
				if (orderTag == 2) {
					bottomLinear.setVisibility(View.VISIBLE);
					leftBtn.setVisibility(View.INVISIBLE);
					rightBtn.setText("到达地点");
				}
				break;
			case 1103:
				if (orderTag == 1) {
					bottomLinear.setVisibility(View.VISIBLE);
					leftBtn.setVisibility(View.VISIBLE);
					leftBtn.setText("对方未到达");
					rightBtn.setText("对方已到达，确认完成");
				}
				break;
		}
		// 诚意金邀约接单以后（1101 待付定金、1102 待到达、1103 待确认）：进度为 已接单 → 这一步 → 完成
		if (itemIpiVo.getOrderStatus() > 1100) {
			// step maps 1101, 1102 and 1103 to 0, 1 and 2 and picks the matching message for this
			// side. For example, 1102 gives step 1, the customer's waiting-for-arrival text. Only
			// these three statuses fit the three-entry arrays.
			int step = itemIpiVo.getOrderStatus() - 1101;
			remindContent.setText(orderTag == 1 ? new String[]{"对方已接单，请支付诚意金！", "诚意金已支付，等待对方到达约定地点！",
					"对方已到达，见面后请确认完成，诚意金将支付给对方！"}[step] : new String[]{"等待对方支付诚意金！",
					"对方已支付诚意金，到达约定地点后请点击“到达地点”！", "等待对方确认完成！"}[step]);
			statusStart.setText("已接单");
			statusStart.setTextColor(getResources().getColor(R.color.blue_009));
			circleStart.setBackgroundResource(R.drawable.circle_blue);
			lineStart.setBackgroundColor(getResources().getColor(R.color.blue_009));
			status1.setText(MineApp.orderStatusMap.get(itemIpiVo.getOrderStatus()));
			status1.setTextColor(getResources().getColor(R.color.blue_009));
			circle1.setBackgroundResource(R.drawable.circle_blue);
			line1.setBackgroundColor(getResources().getColor(R.color.blue_009));
			statusEnd.setText("完成");
		}
		// 邀约可带理由取消：用户端从待接单起，双方在对方接单后（MyReasonActivity 按 orderTag 给出理由）
		boolean sincerity = itemIpiVo.getOrderCategory() == 11 || itemIpiVo.getOrderCategory() == 12;
		findViewById(R.id.header_right).setVisibility(sincerity && (itemIpiVo.getOrderStatus() > 1100
				|| itemIpiVo.getOrderStatus() == 0 && orderTag == 1) ? View.VISIBLE : View.GONE);
		// Once the status is past 0, the contact row appears. For non-skill orders the other
		// party's rental profile is requested so the phone button has a number.
		if (itemIpiVo.getOrderStatus() > 0) {
			btnLinear.setVisibility(View.VISIBLE);
			if (itemIpiVo.getOrderCategory() != 3) {
				mPresenter.otherRentInfo(itemIpiVo.getUserId());
			}
		}
		// Each renter row is hidden when its value is empty (or the city id is 0) and shown
		// otherwise, so the rows are set correctly again on each reload.
		if(itemIpiVo.getRenterName().equals("")){
			renterNameLinear.setVisibility(View.GONE);
		}else{
			renterNameLinear.setVisibility(View.VISIBLE);
		}
		if(itemIpiVo.getRenterPhone().equals("")){
			renterPhoneLinear.setVisibility(View.GONE);
		}else{
			renterPhoneLinear.setVisibility(View.VISIBLE);
		}
		if(itemIpiVo.getRenterAddress().equals("")){
			renterAddrLinear.setVisibility(View.GONE);
		}else{
			renterAddrLinear.setVisibility(View.VISIBLE);
		}
		if(itemIpiVo.getRenterCityId() == 0){
			renterCityLinear.setVisibility(View.GONE);
		}else{
			renterCityLinear.setVisibility(View.VISIBLE);
		}
		renterName.setText("服务商姓名：" + itemIpiVo.getRenterName());
		renterPhone.setText(itemIpiVo.getRenterPhone());
		// the city table is only opened once the storage permissions were granted
		if(MineApp.mCityDao == null) {
			renterCity.setText("服务商城市：权限未开通无法显示！");
		} else {
			// A City carrying only the renter's id serves as the query key; whatever queryObject
			// matches supplies the short name shown.
			City city = new City();
			city.setCityId(itemIpiVo.getRenterCityId());
			City selectCity = MineApp.mCityDao.queryObject(city);
			renterCity.setText("服务商城市：" + selectCity.getShortCityName());
		}
		renterAddr.setText(itemIpiVo.getRenterAddress());
		// serveMethod is 1-based, so 2 reads MineApp.serviceTypes[1]. A value of zero leaves the
		// text as it was.
		if (itemIpiVo.getServeMethod() != 0) {
			serveMethod.setText("服务方式：" + MineApp.serviceTypes[itemIpiVo.getServeMethod() - 1]);
		}

		// The customer block is hidden by default and filled only on the renter side, with the
		// same city lookup rule as the renter city.
		customerLinear.setVisibility(View.GONE);
		if (orderTag == 2) {
			customerLinear.setVisibility(View.VISIBLE);
			customerName.setText("姓名：" + itemIpiVo.getCustomerName());
			customerPhone.setText(itemIpiVo.getCustomerPhone());
			if(MineApp.mCityDao == null) {
				customerCity.setText("城市：权限未开通无法显示！");
			} else {
				City city = new City();
				city.setCityId(itemIpiVo.getCustomerCityId());
				City selectCity = MineApp.mCityDao.queryObject(city);
				customerCity.setText("城市：" + selectCity.getShortCityName());
			}
			customerAddr.setText(itemIpiVo.getCustomerAddress());
		}

		orderNumber.setText("订单编号：" + itemIpiVo.getNumber());
		// substring(0, 19) keeps date and time down to the seconds and drops anything after. Pay,
		// handle and finish times follow the same rule, and their rows appear only when the value
		// is non-empty.
		orderCreateTime.setText("下单时间：" + itemIpiVo.getCreateTime().substring(0, 19));
		if (!itemIpiVo.getPayTime().equals("")) {
			orderPayTimeLinear.setVisibility(View.VISIBLE);
			orderPayTime.setText("付款时间：" + itemIpiVo.getPayTime().substring(0, 19));
		}
		if (!itemIpiVo.getHandleTime().equals("")) {
			orderHandleTimeLinear.setVisibility(View.VISIBLE);
			orderHandleTime.setText("接单时间：" + itemIpiVo.getHandleTime().substring(0, 19));
		}
		if (!itemIpiVo.getFinishTime().equals("")) {
			orderFinishTimeLinear.setVisibility(View.VISIBLE);
			orderFinishTime.setText("完成时间：" + itemIpiVo.getFinishTime().substring(0, 19));
		}
	}

	/**
	 * Consumes the back key and finishes, returning 2 if anything changed. Other keys return false
	 * without going to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isUpdate) setResult(2);
			finish();
			flag = true;
		}
		return flag;
	}

	/**
	 * Routes taps from the bound views by id. Most cases read itemIpiVo, so they assume an order
	 * has loaded.
	 */
	@OnClick({R.id.header_back, R.id.user_info_relative, R.id.renter_phone, R.id.customer_phone, R.id.left_btn, R.id.right_btn, R.id.chat_linear, R.id.phone_linear})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.header_back:
				if (isUpdate) setResult(2);
				finish();
				break;
			case R.id.user_info_relative:
				// Only the customer side opens the other user's profile. The tap is recorded as an
				// analytics event, and isUpdate is set so the caller refreshes on return.
				if (orderTag == 2) return;
				Map<String, String> map = new HashMap<>();
				map.put("订单详情", "3");
				MobclickAgent.onEventValue(context, "appoint", map, 1);
				Intent intent = new Intent(this, PersonDetailsActivity.class);
				intent.putExtra("otherUserId", itemIpiVo.getUserId());
				startActivity(intent);
				isUpdate = true;
				break;
			case R.id.chat_linear:
				// Chat opens only once otherInfo is known, either from the database or from the
				// presenter.
				if (otherInfo == null) return;
				Intent intentChat = new Intent(OrderDetailsActivity.this, ChatForFriendActivity.class);
				intentChat.putExtra("otherUserId", itemIpiVo.getUserId());
				startActivity(intentChat);
				break;
			case R.id.renter_phone:
				if (itemIpiVo.getRenterPhone().equals("")) {
					SCToastUtil.showToast(context, "暂无电话号码");
				} else {
					sendTel(itemIpiVo.getRenterPhone());
				}
				break;
			case R.id.customer_phone:
				if (itemIpiVo.getCustomerPhone().equals("")) {
					SCToastUtil.showToast(context, "暂无电话号码");
				} else {
					sendTel(itemIpiVo.getCustomerPhone());
				}
				break;
			// For service orders both numbers come from the order itself, and an empty renter
			// phone means the shop cannot be contacted. Otherwise the customer dials the rental
			// profile's phone and the renter dials the order's mobile.
			case R.id.phone_linear:
				if (itemIpiVo.getOrderCategory() == 3) {
					if (orderTag == 1) {
						if (itemIpiVo.getRenterPhone().equals("")) {
							SCToastUtil.showToast(context, "该类型服务不支持联系店主");
						} else {
							sendTel(itemIpiVo.getRenterPhone());
						}
					} else {
						if (itemIpiVo.getCustomerPhone().equals("")) {
							SCToastUtil.showToast(context, "暂无电话号码");
						} else {
							sendTel(itemIpiVo.getCustomerPhone());
						}
					}
				} else {
					if (orderTag == 1) {
						if (rentInfo == null) {
							SCToastUtil.showToast(context, "暂无电话号码");
						} else {
							sendTel(rentInfo.getPhoneNum());
						}
					} else {
						sendTel(itemIpiVo.getMobile());
					}
				}
				break;
			// The action is chosen by the label updateAction put on the button, so renaming a
			// label in one place means renaming it in the other.
			case R.id.left_btn:
				if (TextUtils.equals(leftBtn.getText().toString(), "删除订单")) {
					deleteOrder();
				} else if (TextUtils.equals(leftBtn.getText().toString(), "申请申诉") ||
						TextUtils.equals(leftBtn.getText().toString(), "继续申请")) {
					customerRefundExplain();
				} else if (TextUtils.equals(leftBtn.getText().toString(), "接收红包") ||
						TextUtils.equals(leftBtn.getText().toString(), "同意预约") ||
						TextUtils.equals(leftBtn.getText().toString(), "同意申请")) {
					// Accept-type labels split by category: 6 opens the red-envelope dialog, 7
					// accepts the application directly, and the rest go through agree.
					if (itemIpiVo.getOrderCategory() == 6) {
						receive();
					} else if (itemIpiVo.getOrderCategory() == 7) {
						mPresenter.agreeOrderApply(number);
					}else{
						agree();
					}
				} else if (TextUtils.equals(leftBtn.getText().toString(), "拒绝退款")) {
					renterRefundExplain();
				} else if (TextUtils.equals(leftBtn.getText().toString(), "对方未到达")) {
					mPresenter.noArrive(number);
				}
				break;
			case R.id.right_btn:
				if (TextUtils.equals(rightBtn.getText().toString(), "立即支付")) {
					toPay();
				} else if (TextUtils.equals(rightBtn.getText().toString(), "完成订单")) {
					mPresenter.finishOrder(number);
				} else if (TextUtils.equals(rightBtn.getText().toString(), "拒绝红包") ||
						TextUtils.equals(rightBtn.getText().toString(), "拒绝预约") ||
						TextUtils.equals(rightBtn.getText().toString(), "拒绝申请")) {
					// Every refuse label asks for a reason first and sends it with the refusal.
					new EditTextPW(OrderDetailsActivity.this, view, "拒绝理由", "", new EditTextPW.CallBack() {
						@Override
						public void back(String value) {
							mPresenter.refuseOrderApply(number, value);
						}
					});
				} else if (TextUtils.equals(rightBtn.getText().toString(), "删除订单")) {
					deleteOrder();
				} else if (TextUtils.equals(rightBtn.getText().toString(), "同意退款")) {
					mPresenter.renterOrderAgreeRefundExplain(number);
				} else if (TextUtils.equals(rightBtn.getText().toString(), "支付给TA")) {
					mPresenter.customerOrderAgreeRefundExplain(number);
				} else if (TextUtils.equals(rightBtn.getText().toString(), "支付定金")) {
					// Paying the deposit is confirmed in a dialog, and then real-name status is
					// checked. onReturnAuthInfo or onReturnAuthInfoNoData goes on to pay.
					new TextViewPW(this, title, "支付定金", "支付定金后，若对方已到达指定地点而您取消了订单，平台将扣除部分违约金给对方。", new TextViewPW.CallBack() {
						@Override
						public void sureBack() {
							mPresenter.realNameVerifyStatus();//认证通过后付定金
						}

						@Override
						public void cancelBack() {
						}
					});
				} else if (TextUtils.equals(rightBtn.getText().toString(), "到达地点")) {
					mPresenter.sureArrive(number);
				} else if (TextUtils.equals(rightBtn.getText().toString(), "对方已到达，确认完成")) {
					// Completing the order is confirmed first, since finishing pays the other
					// party.
					new TextViewPW(this, title, "完成订单", "完成订单后，系统将会给对方打钱，请再次确认！", new TextViewPW.CallBack() {
						@Override
						public void sureBack() {
							mPresenter.finishOrder(number);
						}

						@Override
						public void cancelBack() {
						}
					});
				}
				break;
		}
	}

	/**
	 * Deletes through the endpoint for this side.
	 */
	private void deleteOrder() {
		if (orderTag == 1) {
			mPresenter.customerDeleteOrder(number);
		} else {
			mPresenter.renterDeleteOrder(number);
		}
	}

	/**
	 * Opens OrderAppealActivity with request 100, passing orderTag and number; onActivityResult
	 * reloads the order when it returns the appeal result. renterRefundExplain below starts the
	 * same screen the same way.
	 */
	public void customerRefundExplain() {
		Intent intent = new Intent(this, OrderAppealActivity.class);
		intent.putExtra("orderTag", orderTag);
		intent.putExtra("number", number);
		startActivityForResult(intent, 100);
	}

	public void renterRefundExplain() {
		Intent intent = new Intent(this, OrderAppealActivity.class);
		intent.putExtra("orderTag", orderTag);
		intent.putExtra("number", number);
		startActivityForResult(intent, 100);
	}

	/**
	 * Categories 3, 6, 11 and 12 go straight to payment. For other categories, member type 1 sees
	 * a fee dialog quoting the stored serviceMoney value, and cancelling it opens the membership
	 * screen with request 200. Any other member type places the order for free.
	 */
	public void toPay() {
		if (itemIpiVo.getOrderCategory() == 3) {
			mPresenter.payOrderForUserOrderTran(number);
		} else if (itemIpiVo.getOrderCategory() == 6 || itemIpiVo.getOrderCategory() == 11 || itemIpiVo.getOrderCategory() == 12) {
			mPresenter.payOrderForUserOrderTran(number);
		} else {
			if (myInfo.getMemberType() == 1) {
				new TextViewPW(this, title, "服务费", "温馨提示:当前下单需要支付" + PreferenceUtil.readStringValue(context, "serviceMoney") + "元信息费，对方未做出响应将退回至您的钱包，开通会员可免费下单。", new TextViewPW.CallBack() {
					@Override
					public void sureBack() {
						mPresenter.payOrderForUserOrderTran(number);
					}

					@Override
					public void cancelBack() {
						startActivityForResult(new Intent(OrderDetailsActivity.this, VipManagerActivity.class), 200);
					}
				});
			} else {
				mPresenter.memberFreeOrder(number);
			}
		}
	}

	/**
	 * Category 5 is accepted at once. Other categories first show OrderRemindPW and are accepted
	 * only from its callback.
	 */
	public void agree() {
		if (itemIpiVo.getOrderCategory() == 5) {
			mPresenter.agreeOrderApply(number);
		} else {
			new OrderRemindPW(this, title, false, new OrderRemindPW.CallBack() {
				@Override
				public void back() {
					mPresenter.agreeOrderApply(number);
				}
			});
		}
	}

	/**
	 * In the red-envelope dialog, accepting adds a RedRemindPW confirmation while the saved
	 * remindSelect is 0 and skips it otherwise. Refusing asks for a reason.
	 */
	public void receive() {
		new ReceiveRedPW(this, title, itemIpiVo, new ReceiveRedPW.BackCall() {
			@Override
			public void reveive() {
				if (PreferenceUtil.readIntValue(context, "remindSelect") == 0) {
					new RedRemindPW(OrderDetailsActivity.this, title, new RedRemindPW.CallBack() {
						@Override
						public void back() {
							mPresenter.agreeOrderApply(number);
						}
					});
				} else {
					mPresenter.agreeOrderApply(number);
				}
			}

			@Override
			public void refuseMoney() {
				new EditTextPW(OrderDetailsActivity.this, title, "拒绝理由", "", new EditTextPW.CallBack() {
					@Override
					public void back(String value) {
						mPresenter.refuseOrderApply(number, value);
					}
				});
			}
		});
	}

	/**
	 * Request 100 with the fee or appeal result, or the reason screen's request with its result,
	 * means the order changed: mark isUpdate and reload for this side. Request 200 with result 1
	 * reads myInfo again so toPay sees a new membership.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 100 && (resultCode == Config.INTERMEDIARY_FEE_RESULT || resultCode == Config.ORDER_APPEAL_RESULT) || requestCode == Config.MY_REASON_REQUEST && resultCode == Config.MY_REASON_RESULT) {
			isUpdate = true;
			if (orderTag == 1) {
				mPresenter.singleOrderByCustomer(number);
			} else if(orderTag == 2){
				mPresenter.singleOrderByRenter(number);
			}
		} else if (requestCode == 200 && resultCode == 1) {
			myInfo = memberInfoDb.getMemberInfo(userId);
		}
	}

	/**
	 * Entry point for every load and reload: keeps the order and redraws the page from it.
	 */
	@Override
	public void onReturnUserOrder(UserOrderIpiVo userOrder) {
		itemIpiVo = userOrder;
		updateAction();
	}

	/**
	 * Caches the other party locally so later visits skip the fetch.
	 */
	@Override
	public void onReturnMemberInfo(MemberInfo memberInfo) {
		this.otherInfo = memberInfo;
		memberInfoDb.saveMember(memberInfo);
	}

	private AppealDetailsAdapter adapter;

	/**
	 * Replaces the status reminder with the refund reason and shows the images when there are any.
	 * For example, three comma-separated entries give three grid cells, and a tap opens the image
	 * browser at that position with the whole list.
	 */
	@Override
	public void onReturnExplain(final Explain explain) {
		remindContent.setText("理由：" + explain.getExplainText());
		appealGrid.setVisibility(View.GONE);
		if (explain.getExplainImageSize() != 0) {
			appealGrid.setVisibility(View.VISIBLE);
			adapter.setListData(Arrays.asList(explain.getExplainImages().split(",")));
			appealGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
					DiscoverImageLinear.imageBrowser(OrderDetailsActivity.this, view, explain.getExplainImages(), position);
				}
			});
		}
	}

	@Override
	public void onReturnRentInfo(RentInfo info) {
		this.rentInfo = info;
	}

	@Override
	public void onReturnNoRentInfo() {
	}

	/**
	 * After deletion the page closes with result 2 so the caller can refresh.
	 */
	@Override
	public void onReturnDeleteOrder() {
		SCToastUtil.showToast(context, "删除成功");
		isUpdate = true;
		setResult(2);
		finish();
	}

	/**
	 * Category 3 first shows the guarantee notice with the total and opens the payment screen only
	 * on confirm; other categories open it at once. Both use request 100, so a payment result
	 * reloads the order in onActivityResult.
	 */
	@Override
	public void onReturnTranOrder(final TranOrder tranOrder) {
		if (itemIpiVo.getOrderCategory() == 3) {
			new TextViewPW(this, title, "担保费", "温馨提示:交易费用" + tranOrder.getTotalMoney() + "元，可放心支付，将由租我官方担保，交易完成点击确认完成，费用才会到达对方帐户，如24小时无响应，钱款将全额自动返到您的钱包。", new TextViewPW.CallBack() {
				@Override
				public void sureBack() {
					Intent intentPay = new Intent(OrderDetailsActivity.this, IntermediaryFeeActivity.class);
					intentPay.putExtra("tranOrder", tranOrder);
					startActivityForResult(intentPay, 100);
				}

				@Override
				public void cancelBack() {
				}
			});
		} else {
			Intent intentPay = new Intent(OrderDetailsActivity.this, IntermediaryFeeActivity.class);
			intentPay.putExtra("tranOrder", tranOrder);
			startActivityForResult(intentPay, 100);
		}
	}

	/**
	 * A free order changes the status, so the order reloads through the customer query.
	 */
	@Override
	public void onReturnFree() {
		isUpdate = true;
		mPresenter.singleOrderByCustomer(number);
	}

	/**
	 * After accepting, the renter's page reloads. If the other party is not yet marked as a
	 * contact, their IM account is fetched so onReturnImAccount can add them.
	 */
	@Override
	public void onReturnApply() {
		SCToastUtil.showToast(context, "已向对方发送同意信息");
		// not yet a contact: fetch the IM account to add them as a friend
		if (otherInfo == null || otherInfo.getRstatus() != 1) {
			mPresenter.otherImAccountInfo(itemIpiVo.getUserId(), 2);
		}
		if (otherInfo != null) {
			// Marks the cached member as a contact, so the next acceptance does not fetch the IM
			// account again.
			memberInfoDb.updateRStatus(otherInfo.getUserId(), 1);
		}
		isUpdate = true;
		mPresenter.singleOrderByRenter(number);
	}

	/**
	 * Adds the IM contact under the order's nick, then asks the presenter to add them to the
	 * roster.
	 */
	@Override
	public void onReturnImAccount(ImAccount imAccount) {
		ContactService.addContact(MineApp.contactService, imAccount.getImUserId(), itemIpiVo.getNick(), "");
		mPresenter.rosterGoIn(itemIpiVo.getUserId());
	}

	/**
	 * Tells other screens through a broadcast that the friend list changed.
	 */
	@Override
	public void onReturnRoster() {
		sendBroadcast(new Intent("rentme_updateFriendList"));
	}

	/**
	 * Refusal is a renter action, so the renter query reloads.
	 */
	@Override
	public void onReturnFunction() {
		SCToastUtil.showToast(context, "已向对方发送拒绝信息");
		isUpdate = true;
		mPresenter.singleOrderByRenter(number);
	}

	/**
	 * Finishing is offered only by customer buttons, so the customer query reloads.
	 */
	@Override
	public void onReturnFinishOrder() {
		SCToastUtil.showToast(context, "确认成功");
		isUpdate = true;
		mPresenter.singleOrderByCustomer(number);
	}

	@Override
	public void onReturnCustomerAgreeRefund() {
		SCToastUtil.showToast(context, "订单完成，已支付给TA");
		isUpdate = true;
		mPresenter.singleOrderByCustomer(number);
	}

	/**
	 * The deposit is paid only when checkAuth returns true; onReturnAuthInfoNoData does the same
	 * when there is no record.
	 */
	@Override
	public void onReturnAuthInfo(RealNameAuthInfo info) {
		if (AuthenActivity.checkAuth(this, title, info, "为保证资金安全，请先提交实名认证", 2))
			mPresenter.paySincerityMoney(number);
	}

	@Override
	public void onReturnAuthInfoNoData() {
		if (AuthenActivity.checkAuth(this, title, null, "为保证资金安全，请先提交实名认证", 2))
			mPresenter.paySincerityMoney(number);
	}

	/**
	 * Pays the order the deposit call returned, using that order's own number.
	 */
	@Override
	public void onReturnUserOrderSincerity(UserOrderIpiVo userOrderIpiVo) {
		mPresenter.payOrderForUserOrderTran(userOrderIpiVo.getNumber());
	}

	/**
	 * Arrival is reported by the renter, so the renter query reloads.
	 */
	@Override
	public void onReturnSure() {
		SCToastUtil.showToast(context, "已确认到达");
		isUpdate = true;
		mPresenter.singleOrderByRenter(number);
	}

	/**
	 * Non-arrival is reported by the customer, so the customer query reloads.
	 */
	@Override
	public void onReturnNo() {
		SCToastUtil.showToast(context, "已提交");
		isUpdate = true;
		mPresenter.singleOrderByCustomer(number);
	}

	/**
	 * Only the renter side can agree to a refund, so the renter query reloads.
	 */
	@Override
	public void onReturnRenterAgreeRefund() {
		SCToastUtil.showToast(context, "已同意退款");
		isUpdate = true;
		mPresenter.singleOrderByRenter(number);
	}
}
