/*
 * Connects title, appealReason and appealGrid from OrderAppealActivity's layout to the activity's
 * fields and sends clicks on header_back and submit_appeal to onViewClicked. Every lookup is
 * required, so bind fails on an absent id. unbind nulls the three fields and leaves the click
 * listeners on their views.
 */
package com.pelvano.rentme.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class OrderAppealActivity$$ViewBinder<T extends OrderAppealActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.appeal_reason, "field 'appealReason'");
    target.appealReason = finder.castView(view, R.id.appeal_reason, "field 'appealReason'");
    view = finder.findRequiredView(source, R.id.appeal_grid, "field 'appealGrid'");
    target.appealGrid = finder.castView(view, R.id.appeal_grid, "field 'appealGrid'");
    // The two buttons are only made clickable and not stored, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_appeal, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.appealReason = null;
    target.appealGrid = null;
  }
}
