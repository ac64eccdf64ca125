/*
 * Binds the wallet screen: title, right, totalPrice and withdrawPrice go to fields. Clicks on
 * header_right, header_back, purse_bank_linear, purse_withdraw_price_linear and withdraw all route
 * to onViewClicked, which dispatches by view id. Each lookup fails with its description string if
 * the id is missing from the layout. unbind nulls the four fields only, and the listeners remain
 * on the views.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class MyPurseActivity$$ViewBinder<T extends MyPurseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'right' and method 'onViewClicked'");
    target.right = finder.castView(view, R.id.header_right, "field 'right'");
    // Debouncing suppresses clicks in quick succession, which helps keep a double tap from
    // starting the bill screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.purse_total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.purse_total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.purse_withdraw_price, "field 'withdrawPrice'");
    target.withdrawPrice = finder.castView(view, R.id.purse_withdraw_price, "field 'withdrawPrice'");
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // purse_bank_linear and withdraw both reach onViewClicked but lead to different screens there.
    view = finder.findRequiredView(source, R.id.purse_bank_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.purse_withdraw_price_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four bound fields are cleared; the five click targets keep their listeners.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.right = null;
    target.totalPrice = null;
    target.withdrawPrice = null;
  }
}
