/*
 * Connects the submit-order screen's layout to its activity through ButterKnife. bind looks up
 * each required view by resource id, casts it into the matching field of the target, and attaches
 * debounced click listeners. All of those listeners forward to the single onViewClicked handler,
 * which tells the clicks apart by view id. unbind clears the view fields so the activity stops
 * holding them, while the click listeners stay attached to the views.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

/**
 * Binds SubmitOrderActivity or any subclass of it. The fields it writes are assigned directly, so
 * they must stay non-private in the activity.
 */
public class SubmitOrderActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.person.SubmitOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener must be attached to it before the next
    // lookup overwrites it.
    View view;
    // findRequiredView fails with an error quoting the description when the id is absent from the
    // inflated layout, so every id here must exist in that layout. castView fails in the same way
    // when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.person_logo, "field 'personLogo'");
    target.personLogo = finder.castView(view, R.id.person_logo, "field 'personLogo'");
    view = finder.findRequiredView(source, R.id.rent_name, "field 'rentName'");
    target.rentName = finder.castView(view, R.id.rent_name, "field 'rentName'");
    view = finder.findRequiredView(source, R.id.order_date, "field 'orderDate'");
    target.orderDate = finder.castView(view, R.id.order_date, "field 'orderDate'");
    view = finder.findRequiredView(source, R.id.order_address, "field 'orderAddress'");
    target.orderAddress = finder.castView(view, R.id.order_address, "field 'orderAddress'");
    // The description names both the field and the click method because this one view feeds both,
    // and an error for a missing id reports both.
    view = finder.findRequiredView(source, R.id.order_tag, "field 'orderTag' and method 'onViewClicked'");
    target.orderTag = finder.castView(view, R.id.order_tag, "field 'orderTag'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending. This keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_phone, "field 'orderPhone'");
    target.orderPhone = finder.castView(view, R.id.order_phone, "field 'orderPhone'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    // The duration view is both stored and clickable; the handler opens the hour-count popup
    // anchored on it.
    view = finder.findRequiredView(source, R.id.order_how_long, "field 'orderHowLong' and method 'onViewClicked'");
    target.orderHowLong = finder.castView(view, R.id.order_how_long, "field 'orderHowLong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.total_1, "field 'total_1'");
    target.total_1 = finder.castView(view, R.id.total_1, "field 'total_1'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.total_2, "field 'total_2'");
    target.total_2 = finder.castView(view, R.id.total_2, "field 'total_2'");
    view = finder.findRequiredView(source, R.id.header_relative, "field 'headerRelative'");
    target.headerRelative = finder.castView(view, R.id.header_relative, "field 'headerRelative'");
    view = finder.findRequiredView(source, R.id.main_relative, "field 'mainRelative'");
    target.mainRelative = finder.castView(view, R.id.main_relative, "field 'mainRelative'");
    view = finder.findRequiredView(source, R.id.info_linear, "field 'infoLinear'");
    target.infoLinear = finder.castView(view, R.id.info_linear, "field 'infoLinear'");
    view = finder.findRequiredView(source, R.id.remark_linear, "field 'remarkLinear'");
    target.remarkLinear = finder.castView(view, R.id.remark_linear, "field 'remarkLinear'");
    // The id is submit but the field is submitText, so error messages for this view name
    // submitText.
    view = finder.findRequiredView(source, R.id.submit, "field 'submitText' and method 'onViewClicked'");
    target.submitText = finder.castView(view, R.id.submit, "field 'submitText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.common_relative, "field 'commonRelative'");
    target.commonRelative = finder.castView(view, R.id.common_relative, "field 'commonRelative'");
    view = finder.findRequiredView(source, R.id.red_relative, "field 'redRelative'");
    target.redRelative = finder.castView(view, R.id.red_relative, "field 'redRelative'");
    view = finder.findRequiredView(source, R.id.order_price, "field 'orderPrice'");
    target.orderPrice = finder.castView(view, R.id.order_price, "field 'orderPrice'");
    view = finder.findRequiredView(source, R.id.earnest_list, "field 'earnestList'");
    target.earnestList = finder.castView(view, R.id.earnest_list, "field 'earnestList'");
    view = finder.findRequiredView(source, R.id.earnest_remind, "field 'earnestRemind'");
    target.earnestRemind = finder.castView(view, R.id.earnest_remind, "field 'earnestRemind'");
    view = finder.findRequiredView(source, R.id.earnest_price, "field 'earnestPrice'");
    target.earnestPrice = finder.castView(view, R.id.earnest_price, "field 'earnestPrice'");
    view = finder.findRequiredView(source, R.id.earnest_linear, "field 'earnestLinear'");
    target.earnestLinear = finder.castView(view, R.id.earnest_linear, "field 'earnestLinear'");
    // The real-name prompt row is stored because the activity toggles its visibility from the auth
    // status it receives, and it also takes clicks.
    view = finder.findRequiredView(source, R.id.authen_relative, "field 'authenRelative' and method 'onViewClicked'");
    target.authenRelative = finder.castView(view, R.id.authen_relative, "field 'authenRelative'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The next four ids are wired only for clicks and have no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.earnest_main_linear, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select_map, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.open_vip, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls each of the 24 fields that bind assigned, in the same order. No listener is removed, and
   * the four click-only views are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.personLogo = null;
    target.rentName = null;
    target.orderDate = null;
    target.orderAddress = null;
    target.orderTag = null;
    target.orderPhone = null;
    target.price = null;
    target.orderHowLong = null;
    target.total_1 = null;
    target.totalPrice = null;
    target.total_2 = null;
    target.headerRelative = null;
    target.mainRelative = null;
    target.infoLinear = null;
    target.remarkLinear = null;
    target.submitText = null;
    target.commonRelative = null;
    target.redRelative = null;
    target.orderPrice = null;
    target.earnestList = null;
    target.earnestRemind = null;
    target.earnestPrice = null;
    target.earnestLinear = null;
    target.authenRelative = null;
  }
}
