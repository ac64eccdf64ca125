/*
 * Binds the add-bank-card screen's views to its fields and sends its clickable views to one
 * handler. bind looks up each id in the source, casts the view to the field's type and assigns it.
 * header_right, header_back and add_bank_name_linear all call the same onViewClicked, which tells
 * them apart by view id. unbind clears only the field references, so the fields are usable only
 * between bind and unbind.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class AddWithdrawWayActivity$$ViewBinder<T extends AddWithdrawWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string when the id is absent, so every id bound
    // here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    // The debouncing listener suppresses clicks that arrive in quick succession, which helps a
    // fast double tap on the submit button reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_bank_name, "field 'addBankName'");
    target.addBankName = finder.castView(view, R.id.add_bank_name, "field 'addBankName'");
    view = finder.findRequiredView(source, R.id.add_real_name, "field 'addRealName'");
    target.addRealName = finder.castView(view, R.id.add_real_name, "field 'addRealName'");
    view = finder.findRequiredView(source, R.id.add_bank_number, "field 'addBankNumber'");
    target.addBankNumber = finder.castView(view, R.id.add_bank_number, "field 'addBankNumber'");
    view = finder.findRequiredView(source, R.id.add_bank_addr, "field 'addBankAddr'");
    target.addBankAddr = finder.castView(view, R.id.add_bank_addr, "field 'addBankAddr'");
    // header_back has no field on the activity; only its click is wired.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_bank_name_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners set in bind stay on the views; only the activity's references are
    // released here.
    target.headerTitle = null;
    target.headerRight = null;
    target.addBankName = null;
    target.addRealName = null;
    target.addBankNumber = null;
    target.addBankAddr = null;
  }
}
