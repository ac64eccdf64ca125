/*
 * Connects FeedbackContentActivity to its layout. bind looks up each required view by id, casts it
 * to the field's type and stores it in the activity's package-private fields, then wires the
 * header back button to onViewClicked through a debounced listener. unbind clears those same
 * fields so the activity no longer holds the views after they are released.
 */
package com.pelvano.rentme.ui.activity.member;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class FeedbackContentActivity$$ViewBinder<T extends FeedbackContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given field if the id is missing from the
    // layout, so every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.feedback_title, "field 'feedbackTitle'");
    target.feedbackTitle = finder.castView(view, R.id.feedback_title, "field 'feedbackTitle'");
    view = finder.findRequiredView(source, R.id.feedback_date, "field 'feedbackDate'");
    target.feedbackDate = finder.castView(view, R.id.feedback_date, "field 'feedbackDate'");
    view = finder.findRequiredView(source, R.id.feedback_content, "field 'feedbackContent'");
    target.feedbackContent = finder.castView(view, R.id.feedback_content, "field 'feedbackContent'");
    view = finder.findRequiredView(source, R.id.answer_linear, "field 'answerLinear'");
    target.answerLinear = finder.castView(view, R.id.answer_linear, "field 'answerLinear'");
    view = finder.findRequiredView(source, R.id.answer, "field 'answer'");
    target.answer = finder.castView(view, R.id.answer, "field 'answer'");
    view = finder.findRequiredView(source, R.id.answer_date, "field 'answerDate'");
    target.answerDate = finder.castView(view, R.id.answer_date, "field 'answerDate'");
    view = finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.noScrollgridview, "field 'noScrollgridview'");
    // The back button is not stored in a field; only its click handler is attached, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.feedbackTitle = null;
    target.feedbackDate = null;
    target.feedbackContent = null;
    target.answerLinear = null;
    target.answer = null;
    target.answerDate = null;
    target.noScrollgridview = null;
  }
}
