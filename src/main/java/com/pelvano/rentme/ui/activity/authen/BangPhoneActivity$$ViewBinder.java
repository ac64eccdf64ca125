/*
 * Connects BangPhoneActivity to its layout. bind looks up each required view by id, stores eight
 * of them in the activity's fields, and gives seven views a debounced click listener that forwards
 * to the one onViewClicked method, which tells them apart by view id. unbind clears the same eight
 * fields again, so bind must run before the activity touches them and nothing may read them after
 * unbind.
 */
package com.pelvano.rentme.ui.activity.authen;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class BangPhoneActivity$$ViewBinder<T extends BangPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent from the inflated layout, so a renamed or
    // deleted view fails here instead of as a later null; castView casts to the field's type, and
    // the quoted string only feeds the error message.
    View view;
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.registerName = finder.castView(finder.findRequiredView(source, R.id.register_name, "field 'registerName'"), R.id.register_name, "field 'registerName'");
    target.imageNumber = finder.castView(finder.findRequiredView(source, R.id.image_number, "field 'imageNumber'"), R.id.image_number, "field 'imageNumber'");
    // One lookup serves both the field and the listener, so the message names both uses.
    view = finder.findRequiredView(source, R.id.captcha, "field 'captcha' and method 'onViewClicked'");
    target.captcha = finder.castView(view, R.id.captcha, "field 'captcha'");
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it, so a fast
    // double tap on the captcha image does not ask for two images.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    target.registerCode = finder.castView(finder.findRequiredView(source, R.id.register_code, "field 'registerCode'"), R.id.register_code, "field 'registerCode'");
    view = finder.findRequiredView(source, R.id.phone_code, "field 'phoneCode' and method 'onViewClicked'");
    target.phoneCode = finder.castView(view, R.id.phone_code, "field 'phoneCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bang_phone, "field 'bangPhone' and method 'onViewClicked'");
    target.bangPhone = finder.castView(view, R.id.bang_phone, "field 'bangPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // Back, clear and agreement-link views get click listeners but are never stored in fields,
    // which is why unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.register_name_clean, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the stored fields are nulled; the click listeners stay on the views and still reference
   * the target.
   */
  @Override
  public void unbind(T target) {
    target.headerTitle = null;
    target.registerName = null;
    target.imageNumber = null;
    target.captcha = null;
    target.registerCode = null;
    target.phoneCode = null;
    target.checkbox = null;
    target.bangPhone = null;
  }
}
