/*
 * Wires GroupFrag's layout into its fields. bind looks up the list, the error panel and the
 * refresh layout by ID, casts each into the target, and routes clicks on system_error to
 * onViewClicked. unbind clears the three fields.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class GroupFrag$$ViewBinder<T extends GroupFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is absent from the layout, so a renamed or removed view
    // fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.group_list, "field 'groupList'");
    target.groupList = finder.castView(view, R.id.group_list, "field 'groupList'");
    view = finder.findRequiredView(source, R.id.system_error_linear, "field 'systemErrorLinear'");
    target.systemErrorLinear = finder.castView(view, R.id.system_error_linear, "field 'systemErrorLinear'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.system_error, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.groupList = null;
    target.systemErrorLinear = null;
    target.swipeRefreshWidget = null;
  }
}
