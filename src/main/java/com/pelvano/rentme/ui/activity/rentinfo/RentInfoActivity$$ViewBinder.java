/*
 * Connects RentInfoActivity's layout to its fields and click handler using ButterKnife. bind looks
 * up each view by id, casts it into the matching field, and routes clicks on the time-scope field,
 * back button, tag selector and save button to the single onViewClicked, which tells them apart by
 * id. unbind clears the field references.
 */
package com.pelvano.rentme.ui.activity.rentinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.httplib.views.MyRecyclerView;
import com.pelvano.rentme.R;

public class RentInfoActivity$$ViewBinder<T extends RentInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain every id
    // used here; the string only names the binding in that error message.
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.mine_price, "field 'minePrice'");
    target.minePrice = finder.castView(view, R.id.mine_price, "field 'minePrice'");
    view = finder.findRequiredView(source, R.id.mine_time_scope, "field 'mineTimeScope' and method 'onViewClicked'");
    target.mineTimeScope = finder.castView(view, R.id.mine_time_scope, "field 'mineTimeScope'");
    // mineTimeScope is both a field and a click target; the debouncing listener drops a rapid
    // repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_phone, "field 'minePhone'");
    target.minePhone = finder.castView(view, R.id.mine_phone, "field 'minePhone'");
    view = finder.findRequiredView(source, R.id.mine_winxin, "field 'mineWinxin'");
    target.mineWinxin = finder.castView(view, R.id.mine_winxin, "field 'mineWinxin'");
    view = finder.findRequiredView(source, R.id.selected_tag_list, "field 'selectedTagList'");
    target.selectedTagList = finder.castView(view, R.id.selected_tag_list, "field 'selectedTagList'");
    // These three views get only a click listener and no field.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tag_select_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind stay on the views.
    target.title = null;
    target.minePrice = null;
    target.mineTimeScope = null;
    target.minePhone = null;
    target.mineWinxin = null;
    target.selectedTagList = null;
  }
}
