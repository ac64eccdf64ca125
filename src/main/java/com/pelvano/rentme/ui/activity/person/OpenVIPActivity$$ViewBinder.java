/*
 * Looks up the views the VIP screen needs in its inflated layout, casts them into the activity's
 * package-visible fields, and routes header clicks back to the activity's onViewClicked; unbind
 * clears the stored view fields.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class OpenVIPActivity$$ViewBinder<T extends OpenVIPActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    // One required-view lookup serves both the right header field and its click listener, so the
    // description names the field and the method together.
    view = finder.findRequiredView(source, R.id.header_right, "field 'right' and method 'onViewClicked'");
    target.right = finder.castView(view, R.id.header_right, "field 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipList = finder.castView(finder.findRequiredView(source, R.id.vip_list, "field 'vipList'"), R.id.vip_list, "field 'vipList'");
    // The back view is only wired for clicks and is never kept in a field, which is why unbind
    // does not clear it.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.right = null;
    target.vipList = null;
  }
}
