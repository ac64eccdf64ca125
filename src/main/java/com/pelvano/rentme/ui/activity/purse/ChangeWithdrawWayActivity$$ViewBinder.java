/*
 * Binds the bank-card list screen: header_title, header_right and the withdraw_way_list
 * RecyclerView go to fields. Clicks on header_right, header_back and add_way_bank all route to
 * onViewClicked, which tells them apart by view id. unbind releases the three field references but
 * leaves the click listeners on the views.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class ChangeWithdrawWayActivity$$ViewBinder<T extends ChangeWithdrawWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    // header_right is both a field and a click target because the activity relabels it as edit
    // mode toggles.
    view = finder.findRequiredView(source, R.id.header_right, "field 'right' and method 'onViewClicked'");
    target.right = finder.castView(view, R.id.header_right, "field 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.withdraw_way_list, "field 'wayList'");
    target.wayList = finder.castView(view, R.id.withdraw_way_list, "field 'wayList'");
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_way_bank has no field; only its click is wired, and it opens the add-card screen.
    view = finder.findRequiredView(source, R.id.add_way_bank, "method 'onViewClicked'");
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
    target.right = null;
    target.wayList = null;
  }
}
