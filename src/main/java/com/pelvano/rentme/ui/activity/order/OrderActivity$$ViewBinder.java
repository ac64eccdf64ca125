/*
 * Connects the order screen's layout to OrderActivity. bind finds each required view by id, casts
 * it and stores it in the matching field of the target. It also routes clicks on the header back
 * button, the all-orders tab and the four status tabs to target.onViewClicked. unbind clears the
 * view fields again.
 */
package com.pelvano.rentme.ui.activity.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class OrderActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.order.OrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error built from its description string if the id is
   * not in the source layout. A layout change that drops one of these ids therefore breaks binding
   * at startup rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.order_list, "field 'orderList'");
    target.orderList = (RecyclerView) finder.castView(view, R.id.order_list, "field 'orderList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    // This view is both stored in a field and given a click handler, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.all_order_linear, "field 'allOrderLinear' and method 'onViewClicked'");
    target.allOrderLinear = (LinearLayout) finder.castView(view, R.id.all_order_linear, "field 'allOrderLinear'");
    // DebouncingOnClickListener ignores clicks that arrive during the same brief window as one
    // already handled, so quick double taps on a tab trigger one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_receive_num, "field 'waitReceiveNum'");
    target.waitReceiveNum = (TextView) finder.castView(view, R.id.wait_receive_num, "field 'waitReceiveNum'");
    view = finder.findRequiredView(source, R.id.wait_pay_num, "field 'waitPayNum'");
    target.waitPayNum = (TextView) finder.castView(view, R.id.wait_pay_num, "field 'waitPayNum'");
    view = finder.findRequiredView(source, R.id.wait_meet_num, "field 'waitMeetNum'");
    target.waitMeetNum = (TextView) finder.castView(view, R.id.wait_meet_num, "field 'waitMeetNum'");
    view = finder.findRequiredView(source, R.id.complete_num, "field 'completeNum'");
    target.completeNum = (TextView) finder.castView(view, R.id.complete_num, "field 'completeNum'");
    // From here on the views only get click handlers and are not kept in fields; onViewClicked
    // tells them apart by id.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_receive_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_pay_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_meet_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.complete_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Only the stored view fields are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.orderList = null;
    target.swipeRefreshWidget = null;
    target.allOrderLinear = null;
    target.waitReceiveNum = null;
    target.waitPayNum = null;
    target.waitMeetNum = null;
    target.completeNum = null;
  }
}
