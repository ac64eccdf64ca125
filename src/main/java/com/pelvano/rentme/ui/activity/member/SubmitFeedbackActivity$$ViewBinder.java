/*
 * Connects SubmitFeedbackActivity to its layout. bind looks up each required view by id, casts it
 * and stores it in the activity's package-private fields, then routes clicks on the back and
 * submit views to onViewClicked, which tells them apart by id. unbind clears the same four fields
 * and leaves the click listeners on the views.
 */
package com.pelvano.rentme.ui.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;

public class SubmitFeedbackActivity$$ViewBinder<T extends SubmitFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with the quoted field or method
    // description when an id is missing, so the layout must contain all six ids.
    View view;
    view = (View) finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.header_title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'fbTitle'");
    target.fbTitle = (EditText) finder.castView(view, R.id.title, "field 'fbTitle'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (EditText) finder.castView(view, R.id.content, "field 'content'");
    view = (View) finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'");
    target.noScrollgridview = (MyGridView) finder.castView(view, R.id.noScrollgridview, "field 'noScrollgridview'");
    view = (View) finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession after the first, so a
    // fast double tap on submit does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.fbTitle = null;
    target.content = null;
    target.noScrollgridview = null;
  }
}
