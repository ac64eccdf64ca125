/*
 * Connects NearbyFrag to its layout. bind looks up four views by id, stores them in the fragment's
 * fields, and routes clicks on system_error and select_rent to onViewClicked. findRequiredView
 * fails with an error naming the field or method if an id is missing from the source views, and
 * the debouncing listener drops clicks that follow another too quickly.
 */
package com.pelvano.rentme.ui.fragment.nearby;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class NearbyFrag$$ViewBinder<T extends NearbyFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nearby_list, "field 'nearbyList'");
    target.nearbyList = finder.castView(view, R.id.nearby_list, "field 'nearbyList'");
    view = finder.findRequiredView(source, R.id.system_error_linear, "field 'systemErrorLinear'");
    target.systemErrorLinear = finder.castView(view, R.id.system_error_linear, "field 'systemErrorLinear'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    // These two views get only a click listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.system_error, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.select_rent, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the four fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.nearbyList = null;
    target.systemErrorLinear = null;
    target.swipeRefreshWidget = null;
    target.tvUpdate = null;
  }
}
