/*
 * Connects JobActivity to its layout. bind stores the title and the two RecyclerViews in the
 * activity's fields and gives the back button a debounced click listener that calls onViewClicked.
 * unbind clears the three fields.
 */
package com.pelvano.rentme.ui.activity.member;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class JobActivity$$ViewBinder<T extends JobActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if its id is missing from the activity's layout.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.first_list, "field 'firstList'");
    target.firstList = finder.castView(view, R.id.first_list, "field 'firstList'");
    view = finder.findRequiredView(source, R.id.second_list, "field 'secondList'");
    target.secondList = finder.castView(view, R.id.second_list, "field 'secondList'");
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
    target.headerTitle = null;
    target.firstList = null;
    target.secondList = null;
  }
}
