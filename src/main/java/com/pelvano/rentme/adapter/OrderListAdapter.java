/*
 * Binds UserOrderIpiVo orders to item_order rows for OrderActivity. Each row shows an avatar, the
 * nick and a status label from GlobalConfig.orderStatusMap. The order details are laid out one way
 * for category 3 and another way for all other categories. orderStatus, combined with the orderTag
 * fixed at construction, decides which of two action buttons appear and what they say. Their click
 * listeners then route to OrderActivity methods by matching that label text.
 */
package com.pelvano.rentme.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.OrderActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.model.UserOrderIpiVo;
import com.pelvano.httplib.utils.ViewHolder;

public class OrderListAdapter extends BaseListAdapter<UserOrderIpiVo> {

	private OrderActivity context;
	/**
	 * orderTag never changes after construction. It picks the title wording for non-category-3
	 * orders (1 gives the "你租了" form, any other value the "约了你" form) and which status actions
	 * appear.
	 */
	private int orderTag = 0;

	public OrderListAdapter(OrderActivity context, int orderTag) {
		this.context = context;
		this.orderTag = orderTag;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_order, null);
		ImageView userLogo = ViewHolder.get(convertView, R.id.user_logo);

		ImageView userLogoBg = ViewHolder.get(convertView, R.id.user_logo_bg);
		// Avatar and background share one LayoutParams object, so both take the same size scaled
		// from BaseActivity.W.
		ViewGroup.LayoutParams para = userLogo.getLayoutParams();
		para.height = (int) (BaseActivity.W * 0.11111111f);
		para.width = (int) (BaseActivity.W * 0.11111111f);
		userLogo.setLayoutParams(para);
		userLogoBg.setLayoutParams(para);

		TextView userName = ViewHolder.get(convertView, R.id.user_name);
		TextView orderStatus = ViewHolder.get(convertView, R.id.order_status);

		ImageView skillImage = ViewHolder.get(convertView, R.id.skill_image);
		ViewGroup.LayoutParams paraSkill = skillImage.getLayoutParams();
		paraSkill.height = (int) (BaseActivity.W * 0.18518518f);
		paraSkill.width = (int) (BaseActivity.W * 0.18518518f);
		skillImage.setLayoutParams(paraSkill);

		TextView orderTitle = ViewHolder.get(convertView, R.id.order_title);
		TextView orderTime = ViewHolder.get(convertView, R.id.order_time);
		TextView orderPrice = ViewHolder.get(convertView, R.id.order_price);
		LinearLayout btnLinear = ViewHolder.get(convertView, R.id.btn_linear);
		final TextView leftBtn = ViewHolder.get(convertView, R.id.left_btn);
		final TextView rightBtn = ViewHolder.get(convertView, R.id.right_btn);
		final UserOrderIpiVo item = getItem(position);

		RMApplication.bitmapUtils.display(userLogo,
				item.image.replace("YM0000", "240X240"));
		userName.setText(item.nick);
		orderStatus.setText(GlobalConfig.orderStatusMap.get(item.orderStatus));
		// The skill image is hidden on every bind and shown again only for category 3, so recycled
		// rows do not keep a stale picture.
		skillImage.setVisibility(View.GONE);

		// Category 3 shows the service title, unit price with unitName, the first 16 characters of
		// serveTime, and the first comma-separated entry of images. Other categories show
		// orderTime and canPayMoney, labelled "红包金额" for category 5 and "愿付金额" otherwise.
		if (item.orderCategory == 3) {

			orderTitle.setText("服务项目：" + item.title);
			orderPrice.setText("服务单价：" + item.price + "元/" + item.unitName);
			orderTime.setText("预约时间：" + item.serveTime.substring(0, 16));
			skillImage.setVisibility(View.VISIBLE);
			RMApplication.bitmapUtils.display(skillImage,
					item.images.split(",")[0].replace("YM0000", "240X240"));

		} else {
			orderTitle
					.setText(orderTag == 1 ? ("你租了" + item.nick) : (item.nick + "约了你"));
			orderTime.setText("预约时间：" + item.orderTime);
			orderPrice
					.setText((item.orderCategory == 5 ? "红包金额：" : "愿付金额：")
							+ item.canPayMoney + "元");
		}

		// Both buttons are hidden and the right button gets its red style back before the status
		// branches. Recycled rows keep the previous row's buttons, and each branch changes only
		// what it needs.
		btnLinear.setVisibility(View.GONE);
		leftBtn.setVisibility(View.GONE);

		rightBtn.setBackgroundResource(R.drawable.btn_bg_white_red_radius);
		rightBtn.setTextColor(context.getResources().getColor(R.color.red_fe));

		// Status -50 shows delete and pay. Statuses -2, -1, 2 and 32 show only a grey delete
		// button. Statuses 0 and 10 show actions only when orderTag is 2, and statuses 1 and 11
		// only when orderTag is 1. Any other status keeps the buttons hidden.
		if (item.orderStatus == -50) {
			btnLinear.setVisibility(View.VISIBLE);
			leftBtn.setVisibility(View.VISIBLE);

			leftBtn.setText("删除订单");
			rightBtn.setText("立即支付");

		} else if (item.orderStatus == -2) {
			btnLinear.setVisibility(View.VISIBLE);
			rightBtn.setText("删除订单");
			rightBtn.setBackgroundResource(R.drawable.btn_bg_white_black_radius);
			rightBtn.setTextColor(context.getResources().getColor(R.color.black_5));

		} else if (item.orderStatus == -1) {
			btnLinear.setVisibility(View.VISIBLE);
			rightBtn.setText("删除订单");
			rightBtn.setBackgroundResource(R.drawable.btn_bg_white_black_radius);
			rightBtn.setTextColor(context.getResources().getColor(R.color.black_5));
		} else if (item.orderStatus == 0) {
			if (orderTag == 2) {
				btnLinear.setVisibility(View.VISIBLE);
				leftBtn.setVisibility(View.VISIBLE);

				leftBtn.setText("拒绝");
				rightBtn.setText("同意");
			}
		} else if (item.orderStatus == 1) {
			if (orderTag == 1) {
				btnLinear.setVisibility(View.VISIBLE);
				leftBtn.setVisibility(View.VISIBLE);

				leftBtn.setText("申请申诉");
				rightBtn.setText("完成订单");
			}

		} else if (item.orderStatus == 2 || item.orderStatus == 32) {
			btnLinear.setVisibility(View.VISIBLE);
			rightBtn.setText("删除订单");
			rightBtn.setBackgroundResource(R.drawable.btn_bg_white_black_radius);
			rightBtn.setTextColor(context.getResources().getColor(R.color.black_5));

		} else if (item.orderStatus == 10) {
			if (orderTag == 2) {
				btnLinear.setVisibility(View.VISIBLE);
				leftBtn.setVisibility(View.VISIBLE);

				leftBtn.setText("拒绝退款");
				rightBtn.setText("同意退款");
			}
		} else if (item.orderStatus == 11) {
			if (orderTag == 1) {
				btnLinear.setVisibility(View.VISIBLE);
				leftBtn.setVisibility(View.VISIBLE);

				leftBtn.setText("继续申诉");
				rightBtn.setText("支付给TA");
			}
		}

		// Dispatch is by the button's current label, not by the status, so every label set above
		// must match one of these strings exactly. A label with no match does nothing, and "拒绝" is
		// the only left-button action that passes the whole item rather than item.number.
		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (TextUtils.equals(leftBtn.getText().toString(), "删除订单")) {
					context.deleteOrder(item.number);
				} else if (TextUtils.equals(leftBtn.getText().toString(),
						"申请申诉") || TextUtils.equals(leftBtn.getText().toString(),
								"继续申诉")) {

					context.customerRefundExplain(item.number);

				} else if (TextUtils
						.equals(leftBtn.getText().toString(), "拒绝退款")) {

					context.renterRefundExplain(item.number);

				} else if (TextUtils.equals(leftBtn.getText().toString(), "拒绝")) {
					context.refuse(item);
				}

			}
		});
		// The right button works the same way: "立即支付" goes to toPay and "同意" to agree, both with
		// the whole item. Every other label passes only item.number, and both delete labels lead
		// to deleteOrder.
		rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.equals(rightBtn.getText().toString(), "立即支付")) {
					context.toPay(item);
				} else if (TextUtils
						.equals(rightBtn.getText().toString(), "完成订单")) {
					context.complete(item.number);
				} else if (TextUtils.equals(rightBtn.getText().toString(),
						"同意")) {
					context.agree(item);
				} else if (TextUtils.equals(rightBtn.getText().toString(),
						"删除订单")) {
					context.deleteOrder(item.number);
				} else if (TextUtils.equals(rightBtn.getText().toString(),
						"同意退款")) {
					context.updateRenterOrderAgreeRefundExplain(item.number);
				} else if (TextUtils.equals(rightBtn.getText().toString(),
						"支付给TA")) {
					context.customerOrderAgreeRefundExplain(item.number);
				}
			}
		});

		return convertView;
	}
}
