/*
 * Connects EarnestActivity to its inflated layout: bind finds five text views by resource id,
 * casts them into the activity's fields and sends header-back taps to onViewClicked; unbind nulls
 * the same five fields.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class EarnestActivity$$ViewBinder<T extends EarnestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The header_title view lands in the field named title; findRequiredView throws if the layout
    // lacks an id, naming the field from the quoted string.
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'title'"), R.id.header_title, "field 'title'");
    target.totalPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'"), R.id.total_price, "field 'totalPrice'");
    target.rentPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rent_price, "field 'rentPrice'"), R.id.rent_price, "field 'rentPrice'");
    target.rentServicePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rent_service_price, "field 'rentServicePrice'"), R.id.rent_service_price, "field 'rentServicePrice'");
    target.infoPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.info_price, "field 'infoPrice'"), R.id.info_price, "field 'infoPrice'");
    // The back button is kept in no field; the debouncing listener drops a repeat tap right after
    // the first, so finish is not triggered twice.
    view = (View) finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.totalPrice = null;
    target.rentPrice = null;
    target.rentServicePrice = null;
    target.infoPrice = null;
  }
}
