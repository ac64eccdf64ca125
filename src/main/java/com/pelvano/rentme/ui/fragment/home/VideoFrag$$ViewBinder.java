/*
 * Binds the views of a VideoFrag into its fields from a source view, and sends clicks on the
 * system error view to the fragment's onClick through a debouncing listener. bind finds each
 * required view by id and casts it into the matching field. unbind sets those three fields back to
 * null but does not remove the click listener.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class VideoFrag$$ViewBinder<T extends VideoFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_list, "field 'videoList'");
    target.videoList = finder.castView(view, R.id.video_list, "field 'videoList'");
    view = finder.findRequiredView(source, R.id.system_error_linear, "field 'systemErrorLinear'");
    target.systemErrorLinear = finder.castView(view, R.id.system_error_linear, "field 'systemErrorLinear'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    // The error view is not stored in a field, so only its click listener ties it to the fragment.
    view = finder.findRequiredView(source, R.id.system_error, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.videoList = null;
    target.systemErrorLinear = null;
    target.swipeRefreshWidget = null;
  }
}
