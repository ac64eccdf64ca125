/*
 * Binds RefuseOrderActivity's views: each id is looked up as required and cast into the target's
 * field. Clicks on the header back button, the header right button and submit all route to
 * onViewClicked, which switches on the view id. The header right view is both a field and a click
 * source, so one lookup serves both. unbind nulls the four fields and does not remove the
 * listeners from the views.
 */
package com.pelvano.rentme.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.httplib.views.MyRecyclerView;
import com.pelvano.rentme.R;

public class RefuseOrderActivity$$ViewBinder<T extends RefuseOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'right' and method 'onViewClicked'");
    // Same view as the lookup above: it is stored in right and also receives the listener below,
    // so the report action and the field share one header view.
    target.right = finder.castView(view, R.id.header_right, "field 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.result, "field 'result'");
    target.result = finder.castView(view, R.id.result, "field 'result'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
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
    target.right = null;
    target.result = null;
    target.content = null;
  }
}
