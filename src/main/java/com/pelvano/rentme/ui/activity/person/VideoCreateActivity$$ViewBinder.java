/*
 * Connects VideoCreateActivity's view fields and click handling to its inflated layout. bind looks
 * up each id through the Finder in the given source, casts the view to the field's type and stores
 * it on the target. Six ids also get a click listener that forwards to the target's single
 * onViewClicked method, which tells them apart by view id. unbind clears the twelve view fields
 * again, so they hold views only between a bind and the matching unbind.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;
import com.pelvano.rentme.utils.FocusSurfaceView;
import com.pelvano.rentme.utils.MyVideoView;
import com.pelvano.rentme.utils.RecordedButton;

public class VideoCreateActivity$$ViewBinder<T extends VideoCreateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id goes through findRequiredView, so a layout lacking any of them makes binding fail
   * instead of leaving a field null. The string argument only names the field or method in that
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_relative, "field 'headerRelative'");
    target.headerRelative = finder.<RelativeLayout>castView(view, R.id.header_relative, "field 'headerRelative'");
    view = finder.findRequiredView(source, R.id.surface_view, "field 'surfaceView'");
    target.surfaceView = finder.<FocusSurfaceView>castView(view, R.id.surface_view, "field 'surfaceView'");
    view = finder.findRequiredView(source, R.id.surface_start, "field 'surfaceStart'");
    target.surfaceStart = finder.<RecordedButton>castView(view, R.id.surface_start, "field 'surfaceStart'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.<TextView>castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.<RelativeLayout>castView(view, R.id.rl_bottom, "field 'rlBottom'");
    // iv_back both fills a field and gets a listener, so the same looked-up View is used for the
    // cast and for setOnClickListener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.<TextView>castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores quick repeated taps, so they do not each reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = finder.<TextView>castView(view, R.id.iv_finish, "field 'ivFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.loading_relative, "field 'loadingRelative'");
    target.loadingRelative = finder.<RelativeLayout>castView(view, R.id.loading_relative, "field 'loadingRelative'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pbLoading'");
    target.pbLoading = finder.<ProgressBar>castView(view, R.id.pb_loading, "field 'pbLoading'");
    view = finder.findRequiredView(source, R.id.loading_hint, "field 'loadingHint'");
    target.loadingHint = finder.<TextView>castView(view, R.id.loading_hint, "field 'loadingHint'");
    view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
    target.videoPlay = finder.<MyVideoView>castView(view, R.id.video_play, "field 'videoPlay'");
    view = finder.findRequiredView(source, R.id.rl_bottom2, "field 'rlBottom2'");
    target.rlBottom2 = finder.<RelativeLayout>castView(view, R.id.rl_bottom2, "field 'rlBottom2'");
    // These four ids have no field on the activity; they are looked up only to attach the shared
    // click listener.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.header_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Only the twelve fields are cleared; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.headerRelative = null;
    target.surfaceView = null;
    target.surfaceStart = null;
    target.tvHint = null;
    target.rlBottom = null;
    target.ivBack = null;
    target.ivFinish = null;
    target.loadingRelative = null;
    target.pbLoading = null;
    target.loadingHint = null;
    target.videoPlay = null;
    target.rlBottom2 = null;
  }
}
