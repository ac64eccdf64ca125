/*
 * Binds the header title and the follow/fan list into the activity and makes the back view finish
 * it through onViewClicked; unbind releases both stored views.
 */
package com.pelvano.rentme.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class OtherConcernAndFanActivity$$ViewBinder<T extends OtherConcernAndFanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The list is found and cast in one step because its view is not needed for a listener.
    target.cfList = finder.castView(finder.findRequiredView(source, R.id.cf_list, "field 'cfList'"), R.id.cf_list, "field 'cfList'");
    // findRequiredView fails with the given description if the back view is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTitle = null;
    target.cfList = null;
  }
}
