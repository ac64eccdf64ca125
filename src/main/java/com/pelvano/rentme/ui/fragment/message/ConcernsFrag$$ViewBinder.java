/*
 * Binds ConcernsFrag's view fields to views in its layout through ButterKnife, and wires the error
 * area's click to the fragment. unbind clears the same five fields.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class ConcernsFrag$$ViewBinder<T extends ConcernsFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = (TextView) finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.fans_list, "field 'list'");
    target.list = (RecyclerView) finder.castView(view, R.id.fans_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.fans_empty, "field 'fansEmpty'");
    target.fansEmpty = (TextView) finder.castView(view, R.id.fans_empty, "field 'fansEmpty'");
    view = finder.findRequiredView(source, R.id.system_error_linear, "field 'systemErrorLinear'");
    target.systemErrorLinear = (LinearLayout) finder.castView(view, R.id.system_error_linear, "field 'systemErrorLinear'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    // This view is only looked up, not stored. Its debouncing listener calls onViewClicked and
    // ignores repeat taps that come too close together.
    view = finder.findRequiredView(source, R.id.system_error, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.num = null;
    target.list = null;
    target.fansEmpty = null;
    target.systemErrorLinear = null;
    target.swipeRefreshWidget = null;
  }
}
