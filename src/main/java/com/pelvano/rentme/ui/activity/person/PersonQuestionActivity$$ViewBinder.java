/*
 * bind fills the activity's view fields from its layout and wires one click handler; unbind sets
 * those fields back to null.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

/**
 * Binds the title, the tabs and the pager; header_back calls onViewClicked(View).
 */
public class PersonQuestionActivity$$ViewBinder<T extends PersonQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, so a layout change breaks binding at once.
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'");
    target.recyclerTabLayout = finder.castView(view, R.id.recycler_tab_layout, "field 'recyclerTabLayout'");
    view = finder.findRequiredView(source, R.id.child_view, "field 'childView'");
    target.childView = finder.castView(view, R.id.child_view, "field 'childView'");
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives right after one it has already handled,
    // so a quick double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays on the view.
    target.title = null;
    target.recyclerTabLayout = null;
    target.childView = null;
  }
}
