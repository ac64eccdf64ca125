/*
 * Connects a RewardActivity's view fields to the widgets in its layout and wires the header back
 * button to the activity's onViewClicked method. bind looks up each id through the Finder, which
 * requires the view to be present, and casts it to the field's type. unbind sets the same six
 * fields back to null. bind has to run once the layout is set and before the activity reads any of
 * these fields.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class RewardActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.person.RewardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the member being bound and only shows up in the exception raised when
    // the id is not in the layout.
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.top_3_linear, "field 'top3Linear'");
    target.top3Linear = finder.castView(view, R.id.top_3_linear, "field 'top3Linear'");
    view = finder.findRequiredView(source, R.id.top_1_linear, "field 'top1Linear'");
    target.top1Linear = finder.castView(view, R.id.top_1_linear, "field 'top1Linear'");
    view = finder.findRequiredView(source, R.id.top_2_linear, "field 'top2Linear'");
    target.top2Linear = finder.castView(view, R.id.top_2_linear, "field 'top2Linear'");
    view = finder.findRequiredView(source, R.id.reward_list, "field 'rewardList'");
    target.rewardList = finder.castView(view, R.id.reward_list, "field 'rewardList'");
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a fast double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.linear = null;
    target.title = null;
    target.top3Linear = null;
    target.top1Linear = null;
    target.top2Linear = null;
    target.rewardList = null;
  }
}
