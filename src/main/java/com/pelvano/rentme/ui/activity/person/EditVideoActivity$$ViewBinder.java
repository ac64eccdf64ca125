/*
 * Connects EditVideoActivity to its layout: bind looks up each view by id, stores the seven that
 * have fields on the activity, and routes clicks on four views to its onViewClicked. unbind clears
 * those fields after the screen is torn down.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class EditVideoActivity$$ViewBinder<T extends EditVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails at once if the id is absent from the layout; the quoted text names
    // the field or method in that error.
    view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
    target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
    view = finder.findRequiredView(source, R.id.music_ico, "field 'musicIco'");
    target.musicIco = finder.castView(view, R.id.music_ico, "field 'musicIco'");
    view = finder.findRequiredView(source, R.id.music_name, "field 'musicName'");
    target.musicName = finder.castView(view, R.id.music_name, "field 'musicName'");
    view = finder.findRequiredView(source, R.id.music_volume, "field 'musicVolume' and method 'onViewClicked'");
    target.musicVolume = finder.castView(view, R.id.music_volume, "field 'musicVolume'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onViewClicked
    // twice. That matters here because the finish tap can start an FFmpeg run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seek_bar_video, "field 'seekBarVideo'");
    target.seekBarVideo = finder.castView(view, R.id.seek_bar_video, "field 'seekBarVideo'");
    view = finder.findRequiredView(source, R.id.seek_bar_music, "field 'seekBarMusic'");
    target.seekBarMusic = finder.castView(view, R.id.seek_bar_music, "field 'seekBarMusic'");
    view = finder.findRequiredView(source, R.id.seek_bar_linear, "field 'seekBarLinear'");
    target.seekBarLinear = finder.castView(view, R.id.seek_bar_linear, "field 'seekBarLinear'");
    // This view and the next two get only a click handler and no field. unbind therefore has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.music_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.videoPlay = null;
    target.musicIco = null;
    target.musicName = null;
    target.musicVolume = null;
    target.seekBarVideo = null;
    target.seekBarMusic = null;
    target.seekBarLinear = null;
  }
}
