/*
 * Binds the views of RecommendFrag. bind looks up each required view in the source by id, casts it
 * to its field type and stores it on the target. It also hooks debounced click listeners on the
 * upload, hot_update and system_error views, and all three call the target's onViewClicked. unbind
 * clears the six view fields so the fragment no longer holds them.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.abby.xbanner.XBanner;
import com.pelvano.rentme.R;

public class RecommendFrag$$ViewBinder<T extends RecommendFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes a field description, which the finder uses in its error message if the id
    // is missing or the view has the wrong type.
    target.banner = (XBanner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.hotRentList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.hot_rent_list, "field 'hotRentList'"), R.id.hot_rent_list, "field 'hotRentList'");
    View view;
    // The upload view is both stored in a field and given a click listener, so one lookup serves
    // both uses.
    view = (View) finder.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
    target.upload = (TextView) finder.castView(view, R.id.upload, "field 'upload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rentList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rent_list, "field 'rentList'"), R.id.rent_list, "field 'rentList'");
    target.swipeRefreshWidget = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'"), R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.systemErrorLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.system_error_linear, "field 'systemErrorLinear'"), R.id.system_error_linear, "field 'systemErrorLinear'");
    // hot_update and system_error are bound only for clicks; the target has no field for them, so
    // unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.hot_update, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.system_error, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.banner = null;
    target.hotRentList = null;
    target.upload = null;
    target.rentList = null;
    target.swipeRefreshWidget = null;
    target.systemErrorLinear = null;
  }
}
