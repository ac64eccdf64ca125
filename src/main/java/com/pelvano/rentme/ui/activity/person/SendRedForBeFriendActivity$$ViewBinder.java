/*
 * Connects the SendRedForBeFriendActivity layout to the activity. bind looks up each required view
 * by id in source and casts it into the matching target field. It routes clicks on the back,
 * change-money and send ids to the single onViewClicked handler. unbind clears only the view
 * fields, so the click listeners stay attached to their views.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class SendRedForBeFriendActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.person.SendRedForBeFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that failure. A layout change that drops any of these ids therefore
    // breaks binding as soon as bind runs.
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.person_logo_bg, "field 'personLogoBg'");
    target.personLogoBg = finder.castView(view, R.id.person_logo_bg, "field 'personLogoBg'");
    view = finder.findRequiredView(source, R.id.person_logo, "field 'personLogo'");
    target.personLogo = finder.castView(view, R.id.person_logo, "field 'personLogo'");
    view = finder.findRequiredView(source, R.id.person_name, "field 'personName'");
    target.personName = finder.castView(view, R.id.person_name, "field 'personName'");
    view = finder.findRequiredView(source, R.id.edit_money, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.edit_money, "field 'editMoney'");
    view = finder.findRequiredView(source, R.id.send_content, "field 'sendContent'");
    target.sendContent = finder.castView(view, R.id.send_content, "field 'sendContent'");
    view = finder.findRequiredView(source, R.id.money_linear, "field 'moneyLinear'");
    target.moneyLinear = finder.castView(view, R.id.money_linear, "field 'moneyLinear'");
    view = finder.findRequiredView(source, R.id.money_text, "field 'moneyText'");
    target.moneyText = finder.castView(view, R.id.money_text, "field 'moneyText'");
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled. A
    // fast double tap on any of the three buttons therefore produces one onViewClicked call, not
    // two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.change_money, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.send_red, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls every field bind assigned so the activity keeps no references to the old views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.personLogoBg = null;
    target.personLogo = null;
    target.personName = null;
    target.editMoney = null;
    target.sendContent = null;
    target.moneyLinear = null;
    target.moneyText = null;
  }
}
