/*
 * Binds HistoryFrag's list, refresh layout and empty-state text to its fields, failing if any id
 * is missing, and clears them again in unbind.
 */
package com.pelvano.rentme.ui.fragment.question;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvano.rentme.R;

public class HistoryFrag$$ViewBinder<T extends HistoryFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question_list, "field 'questionList'");
    target.questionList = finder.castView(view, R.id.question_list, "field 'questionList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override
  public void unbind(T target) {
    target.questionList = null;
    target.swipeRefreshWidget = null;
    target.noData = null;
  }
}
