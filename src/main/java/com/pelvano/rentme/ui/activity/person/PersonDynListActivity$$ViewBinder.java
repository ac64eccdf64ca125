/*
 * Wires the activity's view fields to the views of its layout and releases them again. bind finds
 * each view by resource id, casts it to the field's type and stores it on the target. The header
 * back button also gets a click listener that calls the activity's onViewClicked. unbind sets the
 * same nine fields back to null, so the activity stops holding the views; fields are only filled
 * by bind.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class PersonDynListActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.person.PersonDynListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_relative, "field 'headerRelative'");
    target.headerRelative = finder.castView(view, R.id.header_relative, "field 'headerRelative'");
    // The description lists both the field and the click method because this one view feeds both.
    view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.single_image, "field 'singleImage'");
    target.singleImage = finder.castView(view, R.id.single_image, "field 'singleImage'");
    view = finder.findRequiredView(source, R.id.person_logo_bg, "field 'personLogoBg'");
    target.personLogoBg = finder.castView(view, R.id.person_logo_bg, "field 'personLogoBg'");
    view = finder.findRequiredView(source, R.id.person_logo, "field 'personLogo'");
    target.personLogo = finder.castView(view, R.id.person_logo, "field 'personLogo'");
    view = finder.findRequiredView(source, R.id.person_nick, "field 'personNick'");
    target.personNick = finder.castView(view, R.id.person_nick, "field 'personNick'");
    view = finder.findRequiredView(source, R.id.person_dyn_list, "field 'personDynList'");
    target.personDynList = finder.castView(view, R.id.person_dyn_list, "field 'personDynList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field that bind set keeps the activity from referencing views of a released
    // layout.
    target.headerRelative = null;
    target.headerBack = null;
    target.title = null;
    target.singleImage = null;
    target.personLogoBg = null;
    target.personLogo = null;
    target.personNick = null;
    target.personDynList = null;
    target.swipeRefreshWidget = null;
  }
}
