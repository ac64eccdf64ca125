/*
 * Connects SearchActivity's input field, result list and empty-state text to their layout ids.
 * Taps on both the back button and the search button go to the single onViewClicked(View) method,
 * which switches on the id of the clicked view. unbind clears only those three fields.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class SearchActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.person.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_content, "field 'searchContent'");
    target.searchContent = finder.castView(view, R.id.search_content, "field 'searchContent'");
    view = finder.findRequiredView(source, R.id.search_list, "field 'searchList'");
    target.searchList = finder.castView(view, R.id.search_list, "field 'searchList'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each button gets its own debouncing listener. The clicked view is passed along so the
    // activity can tell the two buttons apart.
    view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.searchContent = null;
    target.searchList = null;
    target.noData = null;
  }
}
