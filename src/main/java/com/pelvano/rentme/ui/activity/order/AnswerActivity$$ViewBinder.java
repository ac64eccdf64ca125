/*
 * Binds the views of an AnswerActivity layout to the activity's fields and routes their clicks to
 * it. bind looks up each required view by id in source through the finder, casts it to the field's
 * type and stores it on the target. Eight of the views get a debouncing click listener that calls
 * the target's single onViewClicked handler, which must tell the views apart by the view it
 * receives. unbind must run after bind and clears the fields bind set.
 */
package com.pelvano.rentme.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

/**
 * Typed on T so that a subclass of AnswerActivity can reuse the same binding, since only fields
 * declared on AnswerActivity are touched.
 */
public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come right after
    // its own findRequiredView and before the next lookup replaces the reference.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every id here must exist in the inflated layout or bind aborts partway through.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap on this view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_image_bg, "field 'userImageBg' and method 'onViewClicked'");
    target.userImageBg = finder.castView(view, R.id.user_image_bg, "field 'userImageBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_image, "field 'userImage' and method 'onViewClicked'");
    target.userImage = finder.castView(view, R.id.user_image, "field 'userImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here through remindLinear are display-only: they are stored but get no listener.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_question, "field 'userQuestion'");
    target.userQuestion = finder.castView(view, R.id.user_question, "field 'userQuestion'");
    view = finder.findRequiredView(source, R.id.red_money, "field 'redMoney'");
    target.redMoney = finder.castView(view, R.id.red_money, "field 'redMoney'");
    view = finder.findRequiredView(source, R.id.add_relative, "field 'addRelative'");
    target.addRelative = finder.castView(view, R.id.add_relative, "field 'addRelative'");
    view = finder.findRequiredView(source, R.id.remind_linear, "field 'remindLinear'");
    target.remindLinear = finder.castView(view, R.id.remind_linear, "field 'remindLinear'");
    view = finder.findRequiredView(source, R.id.add_pics, "field 'addPics' and method 'onViewClicked'");
    target.addPics = finder.castView(view, R.id.add_pics, "field 'addPics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vedio_play, "field 'vedioPlay' and method 'onViewClicked'");
    target.vedioPlay = finder.castView(view, R.id.vedio_play, "field 'vedioPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_video, "field 'deleteVideo' and method 'onViewClicked'");
    target.deleteVideo = finder.castView(view, R.id.delete_video, "field 'deleteVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remind_text, "field 'remindText'");
    target.remindText = finder.castView(view, R.id.remind_text, "field 'remindText'");
    view = finder.findRequiredView(source, R.id.answer_remind, "field 'answerRemind'");
    target.answerRemind = finder.castView(view, R.id.answer_remind, "field 'answerRemind'");
    view = finder.findRequiredView(source, R.id.answer, "field 'answer' and method 'onViewClicked'");
    target.answer = finder.castView(view, R.id.answer, "field 'answer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_refuseMark, "field 'orderRefuseMark'");
    target.orderRefuseMark = finder.castView(view, R.id.order_refuseMark, "field 'orderRefuseMark'");
    // The back button is bound only for its click and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTitle = null;
    target.headerRight = null;
    target.userImageBg = null;
    target.userImage = null;
    target.userName = null;
    target.userQuestion = null;
    target.redMoney = null;
    target.addRelative = null;
    target.remindLinear = null;
    target.addPics = null;
    target.vedioPlay = null;
    target.deleteVideo = null;
    target.remindText = null;
    target.answerRemind = null;
    target.answer = null;
    target.orderRefuseMark = null;
  }
}
