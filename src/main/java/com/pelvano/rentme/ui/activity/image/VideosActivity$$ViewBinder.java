/*
 * Binds the video screen's title and grid into the target's fields and makes the back header call
 * onViewClicked, which closes the screen.
 */
package com.pelvano.rentme.ui.activity.image;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class VideosActivity$$ViewBinder<T extends VideosActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.video_list, "field 'videoList'");
    target.videoList = finder.castView(view, R.id.video_list, "field 'videoList'");
    // Looked up only for its click; no field holds the back header, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    // Debounced, so a quick burst of taps does not run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTitle = null;
    target.videoList = null;
  }
}
