/*
 * Wires the registration screen's views into a RegisterActivity. bind looks up each required view
 * by resource id in source, casts it and stores it in the activity's field. For clickable views it
 * also attaches a debouncing listener that forwards to the single onViewClicked dispatcher. unbind
 * clears the stored fields afterwards.
 */
package com.pelvano.rentme.ui.activity.login_register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if the id is absent from source,
   * so the layout must contain every id listed here. The view variable is reused, so each listener
   * attaches to the view looked up just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_name, "field 'registerName'");
    target.registerName = finder.castView(view, R.id.register_name, "field 'registerName'");
    view = finder.findRequiredView(source, R.id.register_password, "field 'registerPassword'");
    target.registerPassword = finder.castView(view, R.id.register_password, "field 'registerPassword'");
    view = finder.findRequiredView(source, R.id.image_number, "field 'imageNumber'");
    target.imageNumber = finder.castView(view, R.id.image_number, "field 'imageNumber'");
    view = finder.findRequiredView(source, R.id.captcha, "field 'captcha' and method 'onViewClicked'");
    target.captcha = finder.castView(view, R.id.captcha, "field 'captcha'");
    // All clickable views share one handler, onViewClicked, which tells them apart by view id;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The layout id login_code is stored in the registerCode field, so the two names differ here.
    view = finder.findRequiredView(source, R.id.login_code, "field 'registerCode'");
    target.registerCode = finder.castView(view, R.id.login_code, "field 'registerCode'");
    view = finder.findRequiredView(source, R.id.phone_code, "field 'phoneCode' and method 'onViewClicked'");
    target.phoneCode = finder.castView(view, R.id.phone_code, "field 'phoneCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rule_linear, "field 'ruleLinear' and method 'onViewClicked'");
    target.ruleLinear = finder.castView(view, R.id.rule_linear, "field 'ruleLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    // The back button and the two clear buttons get only a listener and no field, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_name_clean, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_password_clean, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer holds these views.
   */
  @Override public void unbind(T target) {
    target.registerName = null;
    target.registerPassword = null;
    target.imageNumber = null;
    target.captcha = null;
    target.registerCode = null;
    target.phoneCode = null;
    target.ruleLinear = null;
    target.register = null;
    target.ivLogo = null;
  }
}
