/*
 * Wires OtherReasonActivity's layout to its fields and its click handler. bind looks up each
 * required view by id in source and casts it into the matching field on the target. It routes both
 * the header back button and the submit button to the single onViewClicked method, which tells
 * them apart by view id. unbind clears only the three fields, so bind must run before the activity
 * reads them.
 */
package com.pelvano.rentme.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.httplib.views.MyRecyclerView;
import com.pelvano.rentme.R;

public class OtherReasonActivity$$ViewBinder<T extends OtherReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.result, "field 'result'");
    target.result = finder.castView(view, R.id.result, "field 'result'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    // The debouncing listener drops clicks that arrive while one is still being handled, so a
    // quick double tap on back or submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.result = null;
    target.content = null;
  }
}
