/*
 * Connects PublishVideoActivity's view fields and click handling to its inflated layout. bind
 * looks up each required view by resource id in source, casts it and stores it in the matching
 * target field. It also hooks five views to the single target.onViewClicked, which tells them
 * apart by view id. unbind clears the same seven fields so the views are no longer held through
 * them, while the click listeners stay on the views.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class PublishVideoActivity$$ViewBinder<T extends PublishVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source; the text
    // argument names the binding in that failure.
    view = finder.findRequiredView(source, R.id.header_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.header_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.iv_video_image, "field 'videoImage'");
    target.videoImage = finder.castView(view, R.id.iv_video_image, "field 'videoImage'");
    view = finder.findRequiredView(source, R.id.photo_ico, "field 'photoIco' and method 'onViewClicked'");
    target.photoIco = finder.castView(view, R.id.photo_ico, "field 'photoIco'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after a previous one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.video_relative, "field 'videoRelative'");
    target.videoRelative = finder.castView(view, R.id.video_relative, "field 'videoRelative'");
    view = finder.findRequiredView(source, R.id.btn_video_play, "field 'videoPlay' and method 'onViewClicked'");
    target.videoPlay = finder.castView(view, R.id.btn_video_play, "field 'videoPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_disc, "field 'etDisc'");
    target.etDisc = finder.castView(view, R.id.et_disc, "field 'etDisc'");
    view = finder.findRequiredView(source, R.id.ground_relative, "field 'groundRelative' and method 'onViewClicked'");
    target.groundRelative = finder.castView(view, R.id.ground_relative, "field 'groundRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // header_back and send_dyn are bound only for clicks; the activity keeps no field for them, so
    // unbind has nothing to clear for these two.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.send_dyn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the activity's view fields are null, so any later use of them would throw.
    target.mTitle = null;
    target.videoImage = null;
    target.photoIco = null;
    target.videoRelative = null;
    target.videoPlay = null;
    target.etDisc = null;
    target.groundRelative = null;
  }
}
