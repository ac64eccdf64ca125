/*
 * Binds AskFrag's views to its fields and sends clicks on four views to onViewClicked, which tells
 * them apart by view id. bind looks up each id as a required view, casts it to the field's type
 * and attaches a debouncing listener to each clickable view. unbind clears the eight fields and
 * leaves the listeners on the views.
 */
package com.pelvano.rentme.ui.fragment.question;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class AskFrag$$ViewBinder<T extends AskFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every
    // listed id must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.person_logo_bg, "field 'personLogoBg'");
    target.personLogoBg = finder.castView(view, R.id.person_logo_bg, "field 'personLogoBg'");
    view = finder.findRequiredView(source, R.id.person_logo, "field 'personLogo'");
    target.personLogo = finder.castView(view, R.id.person_logo, "field 'personLogo'");
    view = finder.findRequiredView(source, R.id.person_name, "field 'personName'");
    target.personName = finder.castView(view, R.id.person_name, "field 'personName'");
    view = finder.findRequiredView(source, R.id.edit_money, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.edit_money, "field 'editMoney'");
    view = finder.findRequiredView(source, R.id.public_answer, "field 'publicAnswer' and method 'onViewClicked'");
    target.publicAnswer = finder.castView(view, R.id.public_answer, "field 'publicAnswer'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.private_answer, "field 'privateAnswer' and method 'onViewClicked'");
    target.privateAnswer = finder.castView(view, R.id.private_answer, "field 'privateAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.answer_remind, "field 'answerRemind'");
    target.answerRemind = finder.castView(view, R.id.answer_remind, "field 'answerRemind'");
    view = finder.findRequiredView(source, R.id.send_content, "field 'sendContent'");
    target.sendContent = finder.castView(view, R.id.send_content, "field 'sendContent'");
    // change_money and send_red only get a click listener and are not stored in a field.
    view = finder.findRequiredView(source, R.id.change_money, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_red, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.personLogoBg = null;
    target.personLogo = null;
    target.personName = null;
    target.editMoney = null;
    target.publicAnswer = null;
    target.privateAnswer = null;
    target.answerRemind = null;
    target.sendContent = null;
  }
}
