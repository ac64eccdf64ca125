/*
 * Connects the views of the transaction-details layout to the fields of a TranOrderDetailsActivity
 * and sends taps on four of those views to its one onViewClicked handler. bind looks up each view
 * by resource id in the source through the ButterKnife finder, casts it to the field's type and
 * stores it on the target. unbind clears the same fields again. Every tap goes through a
 * DebouncingOnClickListener, which drops a second tap that arrives before the first one has been
 * handled.
 */
package com.pelvano.rentme.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class TranOrderDetailsActivity$$ViewBinder<T extends TranOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holds the views that are needed as View objects so a click listener can be attached to them:
    // the pay button and the three click-only views.
    View view;
    // findRequiredView fails with an error naming the field if the id is missing from the layout.
    // castView fails in the same way if the view is not of the field's type.
    target.title = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.header_title, "field 'title'"),
        R.id.header_title, "field 'title'");
    target.stutas = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tran_order_stutas, "field 'stutas'"),
        R.id.tran_order_stutas, "field 'stutas'");
    target.price = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tran_order_price, "field 'price'"),
        R.id.tran_order_price, "field 'price'");
    target.image = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tran_order_image, "field 'image'"),
        R.id.tran_order_image, "field 'image'");
    target.nick = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tran_order_nick, "field 'nick'"),
        R.id.tran_order_nick, "field 'nick'");
    target.tranOrderId = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tran_order_id, "field 'tranOrderId'"),
        R.id.tran_order_id, "field 'tranOrderId'");
    target.tranOrderType = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tran_order_type, "field 'tranOrderType'"),
        R.id.tran_order_type, "field 'tranOrderType'");
    target.interfaceType = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.interface_type, "field 'interfaceType'"),
        R.id.interface_type, "field 'interfaceType'");
    target.tranOrderDate = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tran_order_date, "field 'tranOrderDate'"),
        R.id.tran_order_date, "field 'tranOrderDate'");
    // The pay button is both a field and a click target, so it is looked up once and that one view
    // serves both roles.
    view = (View) finder.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = (TextView) finder.castView(view, R.id.to_pay, "field 'toPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.orderNumberLinear = (LinearLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.order_number_linear, "field 'orderNumberLinear'"),
        R.id.order_number_linear, "field 'orderNumberLinear'");
    target.tranOrderNumber = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tran_order_number, "field 'tranOrderNumber'"),
        R.id.tran_order_number, "field 'tranOrderNumber'");
    target.tranRemind = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tran_remind, "field 'tranRemind'"),
        R.id.tran_remind, "field 'tranRemind'");
    // The back, member and order-number views are bound only for clicks and have no field, so
    // unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.order_member_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.order_number_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind sets all thirteen bound fields to null but leaves the click listeners on their views.
   * The activity's code must not touch these fields after this call.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.stutas = null;
    target.price = null;
    target.image = null;
    target.nick = null;
    target.tranOrderId = null;
    target.tranOrderType = null;
    target.interfaceType = null;
    target.tranOrderDate = null;
    target.toPay = null;
    target.orderNumberLinear = null;
    target.tranOrderNumber = null;
    target.tranRemind = null;
  }
}
