/*
 * Looks up every view that OrderDetailsActivity uses on its order-details screen, stores each one
 * in the matching package-private field of the activity, and attaches click listeners that all
 * forward to the activity's single onViewClicked method. bind runs once against a view source and
 * walks the ids in a fixed sequence, reusing one local variable. If an id is absent or has the
 * wrong type, binding stops with an error that names the field. unbind undoes only the fields: it
 * sets each one back to null so the activity stops referring to its views.
 */
package com.pelvano.rentme.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;

/**
 * The binder is typed on T, so it serves OrderDetailsActivity and any subclass. It writes the
 * target's fields directly, which works only because those fields are package-private and this
 * class is in the same package.
 */
public class OrderDetailsActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.order.OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each step pairs two calls. findRequiredView fails when the id is not in source, and castView
	 * fails when the found view is not the field's type; the quoted text is used only in those
	 * error messages. Binding stops at the first failure, so every field after a missing id stays
	 * null.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup. Each click listener is attached right after its
		// own lookup, before the next id overwrites view.
		View view;
		view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
		target.title = (TextView) finder.castView(view, R.id.header_title, "field 'title'");
		view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
		target.orderStatus = (TextView) finder.castView(view, R.id.order_status, "field 'orderStatus'");
		view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
		target.userName = (TextView) finder.castView(view, R.id.user_name, "field 'userName'");
		view = finder.findRequiredView(source, R.id.skill_image, "field 'skillImage'");
		target.skillImage = (ImageView) finder.castView(view, R.id.skill_image, "field 'skillImage'");
		view = finder.findRequiredView(source, R.id.order_title, "field 'orderTitle'");
		target.orderTitle = (TextView) finder.castView(view, R.id.order_title, "field 'orderTitle'");
		view = finder.findRequiredView(source, R.id.order_price, "field 'orderPrice'");
		target.orderPrice = (TextView) finder.castView(view, R.id.order_price, "field 'orderPrice'");
		view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
		target.orderTime = (TextView) finder.castView(view, R.id.order_time, "field 'orderTime'");
		// Containers such as this LinearLayout are bound so the activity can show or hide whole
		// groups of rows, not just set their text.
		view = finder.findRequiredView(source, R.id.attention_linear, "field 'attentionLinear'");
		target.attentionLinear = (LinearLayout) finder.castView(view, R.id.attention_linear, "field 'attentionLinear'");
		view = finder.findRequiredView(source, R.id.order_address, "field 'orderAddress'");
		target.orderAddress = (TextView) finder.castView(view, R.id.order_address, "field 'orderAddress'");
		view = finder.findRequiredView(source, R.id.order_phone, "field 'orderPhone'");
		target.orderPhone = (TextView) finder.castView(view, R.id.order_phone, "field 'orderPhone'");
		view = finder.findRequiredView(source, R.id.service_tag, "field 'serviceTag'");
		target.serviceTag = (TextView) finder.castView(view, R.id.service_tag, "field 'serviceTag'");
		view = finder.findRequiredView(source, R.id.how_long_time, "field 'howLongTime'");
		target.howLongTime = (TextView) finder.castView(view, R.id.how_long_time, "field 'howLongTime'");
		view = finder.findRequiredView(source, R.id.order_remark, "field 'orderRemark'");
		target.orderRemark = (TextView) finder.castView(view, R.id.order_remark, "field 'orderRemark'");
		view = finder.findRequiredView(source, R.id.remind_content, "field 'remindContent'");
		target.remindContent = (TextView) finder.castView(view, R.id.remind_content, "field 'remindContent'");
		// btn_linear and skill_order_linear are section containers that the activity toggles
		// according to order category and status.
		view = finder.findRequiredView(source, R.id.btn_linear, "field 'btnLinear'");
		target.btnLinear = (LinearLayout) finder.castView(view, R.id.btn_linear, "field 'btnLinear'");
		view = finder.findRequiredView(source, R.id.skill_order_linear, "field 'skillOrderLinear'");
		target.skillOrderLinear = (LinearLayout) finder.castView(view, R.id.skill_order_linear, "field 'skillOrderLinear'");
		view = finder.findRequiredView(source, R.id.renter_name, "field 'renterName'");
		target.renterName = (TextView) finder.castView(view, R.id.renter_name, "field 'renterName'");
		// This id backs both a field and a click handler, so the same found view is cast into the
		// field and then given a listener.
		view = finder.findRequiredView(source, R.id.renter_phone, "field 'renterPhone' and method 'onViewClicked'");
		target.renterPhone = (TextView) finder.castView(view, R.id.renter_phone, "field 'renterPhone'");
		// DebouncingOnClickListener drops a click that arrives while another debounced click is
		// still pending on the main thread. A fast double tap on any of these views therefore
		// reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Every listener passes the clicked view itself, because onViewClicked tells the
				// sources apart by view id.
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.renter_addr, "field 'renterAddr'");
		target.renterAddr = (TextView) finder.castView(view, R.id.renter_addr, "field 'renterAddr'");
		view = finder.findRequiredView(source, R.id.renter_city, "field 'renterCity'");
		target.renterCity = (TextView) finder.castView(view, R.id.renter_city, "field 'renterCity'");
		view = finder.findRequiredView(source, R.id.serve_method, "field 'serveMethod'");
		target.serveMethod = (TextView) finder.castView(view, R.id.serve_method, "field 'serveMethod'");
		// These four rows wrap the renter name, phone, address and city fields. The activity hides
		// each one when its value is empty, or when the city id is zero.
		view = finder.findRequiredView(source, R.id.renter_name_linear, "field 'renterNameLinear'");
		target.renterNameLinear = (LinearLayout) finder.castView(view, R.id.renter_name_linear, "field 'renterNameLinear'");
		view = finder.findRequiredView(source, R.id.renter_phone_linear, "field 'renterPhoneLinear'");
		target.renterPhoneLinear = (LinearLayout) finder.castView(view, R.id.renter_phone_linear, "field 'renterPhoneLinear'");
		view = finder.findRequiredView(source, R.id.renter_addr_linear, "field 'renterAddrLinear'");
		target.renterAddrLinear = (LinearLayout) finder.castView(view, R.id.renter_addr_linear, "field 'renterAddrLinear'");
		view = finder.findRequiredView(source, R.id.renter_city_linear, "field 'renterCityLinear'");
		target.renterCityLinear = (LinearLayout) finder.castView(view, R.id.renter_city_linear, "field 'renterCityLinear'");
		view = finder.findRequiredView(source, R.id.customer_linear, "field 'customerLinear'");
		target.customerLinear = (LinearLayout) finder.castView(view, R.id.customer_linear, "field 'customerLinear'");
		view = finder.findRequiredView(source, R.id.customer_name, "field 'customerName'");
		target.customerName = (TextView) finder.castView(view, R.id.customer_name, "field 'customerName'");
		// Same pattern as the renter phone: one view carries both a field and a click handler.
		view = finder.findRequiredView(source, R.id.customer_phone, "field 'customerPhone' and method 'onViewClicked'");
		target.customerPhone = (TextView) finder.castView(view, R.id.customer_phone, "field 'customerPhone'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.customer_addr, "field 'customerAddr'");
		target.customerAddr = (TextView) finder.castView(view, R.id.customer_addr, "field 'customerAddr'");
		view = finder.findRequiredView(source, R.id.customer_city, "field 'customerCity'");
		target.customerCity = (TextView) finder.castView(view, R.id.customer_city, "field 'customerCity'");
		view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
		target.orderNumber = (TextView) finder.castView(view, R.id.order_number, "field 'orderNumber'");
		view = finder.findRequiredView(source, R.id.order_create_time, "field 'orderCreateTime'");
		target.orderCreateTime = (TextView) finder.castView(view, R.id.order_create_time, "field 'orderCreateTime'");
		// Each timestamp comes as a pair: a LinearLayout row that the activity shows only when the
		// time is non-empty, and the TextView that holds the text.
		view = finder.findRequiredView(source, R.id.order_pay_time_linear, "field 'orderPayTimeLinear'");
		target.orderPayTimeLinear = (LinearLayout) finder.castView(view, R.id.order_pay_time_linear, "field 'orderPayTimeLinear'");
		view = finder.findRequiredView(source, R.id.order_pay_time, "field 'orderPayTime'");
		target.orderPayTime = (TextView) finder.castView(view, R.id.order_pay_time, "field 'orderPayTime'");
		view = finder.findRequiredView(source, R.id.order_handle_time_linear, "field 'orderHandleTimeLinear'");
		target.orderHandleTimeLinear = (LinearLayout) finder.castView(view, R.id.order_handle_time_linear, "field 'orderHandleTimeLinear'");
		view = finder.findRequiredView(source, R.id.order_handle_time, "field 'orderHandleTime'");
		target.orderHandleTime = (TextView) finder.castView(view, R.id.order_handle_time, "field 'orderHandleTime'");
		view = finder.findRequiredView(source, R.id.order_finish_time_linear, "field 'orderFinishTimeLinear'");
		target.orderFinishTimeLinear = (LinearLayout) finder.castView(view, R.id.order_finish_time_linear, "field 'orderFinishTimeLinear'");
		view = finder.findRequiredView(source, R.id.order_finish_time, "field 'orderFinishTime'");
		target.orderFinishTime = (TextView) finder.castView(view, R.id.order_finish_time, "field 'orderFinishTime'");
		view = finder.findRequiredView(source, R.id.order_finish_price_linear, "field 'orderFinishPriceLinear'");
		target.orderFinishPriceLinear = (LinearLayout) finder.castView(view, R.id.order_finish_price_linear, "field 'orderFinishPriceLinear'");
		view = finder.findRequiredView(source, R.id.order_finish_price, "field 'orderFinishPrice'");
		target.orderFinishPrice = (TextView) finder.castView(view, R.id.order_finish_price, "field 'orderFinishPrice'");
		// bottom_linear is the container the activity shows when an action applies to the current
		// status; left_btn and right_btn follow.
		view = finder.findRequiredView(source, R.id.bottom_linear, "field 'bottomLinear'");
		target.bottomLinear = (LinearLayout) finder.castView(view, R.id.bottom_linear, "field 'bottomLinear'");
		// Both action buttons get the same forwarding handler. What a tap does is decided later
		// from the button's current label, not here.
		view = finder.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
		target.leftBtn = (TextView) finder.castView(view, R.id.left_btn, "field 'leftBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
		target.rightBtn = (TextView) finder.castView(view, R.id.right_btn, "field 'rightBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The status logo and the progress tracker after it (start, middle and end labels, circles
		// and connecting lines) are plain ImageViews or TextViews that the activity styles per
		// order status.
		view = finder.findRequiredView(source, R.id.order_status_logo, "field 'orderStatusLogo'");
		target.orderStatusLogo = (ImageView) finder.castView(view, R.id.order_status_logo, "field 'orderStatusLogo'");
		view = finder.findRequiredView(source, R.id.order_bottom_linear, "field 'orderBottomLinear'");
		target.orderBottomLinear = (LinearLayout) finder.castView(view, R.id.order_bottom_linear, "field 'orderBottomLinear'");
		view = finder.findRequiredView(source, R.id.status_start, "field 'statusStart'");
		target.statusStart = (TextView) finder.castView(view, R.id.status_start, "field 'statusStart'");
		view = finder.findRequiredView(source, R.id.circle_start, "field 'circleStart'");
		target.circleStart = (TextView) finder.castView(view, R.id.circle_start, "field 'circleStart'");
		view = finder.findRequiredView(source, R.id.line_start, "field 'lineStart'");
		target.lineStart = (TextView) finder.castView(view, R.id.line_start, "field 'lineStart'");
		view = finder.findRequiredView(source, R.id.status_linear, "field 'statusLinear'");
		target.statusLinear = (LinearLayout) finder.castView(view, R.id.status_linear, "field 'statusLinear'");
		// status_1, line_1, circle_1 and line_2 make up the middle step of the tracker.
		view = finder.findRequiredView(source, R.id.status_1, "field 'status1'");
		target.status1 = (TextView) finder.castView(view, R.id.status_1, "field 'status1'");
		view = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
		target.line1 = (TextView) finder.castView(view, R.id.line_1, "field 'line1'");
		view = finder.findRequiredView(source, R.id.circle_1, "field 'circle1'");
		target.circle1 = (TextView) finder.castView(view, R.id.circle_1, "field 'circle1'");
		view = finder.findRequiredView(source, R.id.line_2, "field 'line2'");
		target.line2 = (TextView) finder.castView(view, R.id.line_2, "field 'line2'");
		view = finder.findRequiredView(source, R.id.status_end, "field 'statusEnd'");
		target.statusEnd = (TextView) finder.castView(view, R.id.status_end, "field 'statusEnd'");
		view = finder.findRequiredView(source, R.id.line_end, "field 'lineEnd'");
		target.lineEnd = (TextView) finder.castView(view, R.id.line_end, "field 'lineEnd'");
		view = finder.findRequiredView(source, R.id.circle_end, "field 'circleEnd'");
		target.circleEnd = (TextView) finder.castView(view, R.id.circle_end, "field 'circleEnd'");
		// MyGridView is cast like any other view; the activity later gives it the appeal-image
		// adapter.
		view = finder.findRequiredView(source, R.id.appeal_grid, "field 'appealGrid'");
		target.appealGrid = (MyGridView) finder.castView(view, R.id.appeal_grid, "field 'appealGrid'");
		// These four ids are bound only for clicks and have no field, so the activity cannot reach
		// them through this binder. The lookup is still required, so each id must exist in the
		// layout.
		view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.user_info_relative, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.chat_linear, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.phone_linear, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}
	
	/**
	 * Clears the fields in the same sequence bind filled them. The click listeners stay attached
	 * to their views; only the activity's field references are dropped.
	 */
	@Override
	public void unbind(T target) {
		target.title = null;
		target.orderStatus = null;
		target.userName = null;
		target.skillImage = null;
		target.orderTitle = null;
		target.orderPrice = null;
		target.orderTime = null;
		target.attentionLinear = null;
		target.orderAddress = null;
		target.orderPhone = null;
		target.serviceTag = null;
		target.howLongTime = null;
		target.orderRemark = null;
		target.remindContent = null;
		target.btnLinear = null;
		target.skillOrderLinear = null;
		target.renterName = null;
		target.renterPhone = null;
		target.renterAddr = null;
		target.renterCity = null;
		target.serveMethod = null;
		target.renterNameLinear = null;
		target.renterPhoneLinear = null;
		target.renterAddrLinear = null;
		target.renterCityLinear = null;
		target.customerLinear = null;
		target.customerName = null;
		target.customerPhone = null;
		target.customerAddr = null;
		target.customerCity = null;
		target.orderNumber = null;
		target.orderCreateTime = null;
		target.orderPayTimeLinear = null;
		target.orderPayTime = null;
		target.orderHandleTimeLinear = null;
		target.orderHandleTime = null;
		target.orderFinishTimeLinear = null;
		target.orderFinishTime = null;
		target.orderFinishPriceLinear = null;
		target.orderFinishPrice = null;
		target.bottomLinear = null;
		target.leftBtn = null;
		target.rightBtn = null;
		target.orderStatusLogo = null;
		target.orderBottomLinear = null;
		target.statusStart = null;
		target.circleStart = null;
		target.lineStart = null;
		target.statusLinear = null;
		target.status1 = null;
		target.line1 = null;
		target.circle1 = null;
		target.line2 = null;
		target.statusEnd = null;
		target.lineEnd = null;
		target.circleEnd = null;
		target.appealGrid = null;
	}
}
