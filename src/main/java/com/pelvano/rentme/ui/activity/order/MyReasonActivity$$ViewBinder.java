/*
 * Connects the views of MyReasonActivity's layout to the activity's fields and sends clicks on
 * four of those views to its single onViewClicked method. bind finds each id in source, casts the
 * view to the field's declared type and stores it. unbind nulls the same ten fields. Every lookup
 * uses findRequiredView, so bind needs the layout to be inflated first and fails on any absent id
 * instead of leaving a field null.
 */
package com.pelvano.rentme.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class MyReasonActivity$$ViewBinder<T extends MyReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, because each view is stored in a field or given a
    // listener straight after it is found.
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.result, "field 'result'");
    target.result = finder.castView(view, R.id.result, "field 'result'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.price_info, "field 'priceInfo'");
    target.priceInfo = finder.castView(view, R.id.price_info, "field 'priceInfo'");
    view = finder.findRequiredView(source, R.id.remind, "field 'remind'");
    target.remind = finder.castView(view, R.id.remind, "field 'remind'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // betrayal_1 is both stored and made clickable, so its description names the field and the
    // method, and a failed lookup reports both uses.
    view = finder.findRequiredView(source, R.id.betrayal_1, "field 'betrayal_1' and method 'onViewClicked'");
    target.betrayal_1 = finder.castView(view, R.id.betrayal_1, "field 'betrayal_1'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a toggle does not
    // send two money queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.betrayal_2, "field 'betrayal_2' and method 'onViewClicked'");
    target.betrayal_2 = finder.castView(view, R.id.betrayal_2, "field 'betrayal_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.betrayal_linear, "field 'betrayalLinear'");
    target.betrayalLinear = finder.castView(view, R.id.betrayal_linear, "field 'betrayalLinear'");
    view = finder.findRequiredView(source, R.id.price_linear, "field 'priceLinear'");
    target.priceLinear = finder.castView(view, R.id.price_linear, "field 'priceLinear'");
    // header_back and submit are only made clickable and are never stored in a field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the field references; the click listeners set in bind stay attached to
    // their views.
    target.title = null;
    target.result = null;
    target.totalPrice = null;
    target.priceInfo = null;
    target.remind = null;
    target.content = null;
    target.betrayal_1 = null;
    target.betrayal_2 = null;
    target.betrayalLinear = null;
    target.priceLinear = null;
  }
}
