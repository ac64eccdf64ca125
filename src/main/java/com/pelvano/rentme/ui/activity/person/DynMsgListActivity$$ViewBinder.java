/*
 * Connects DynMsgListActivity to its inflated layout: bind finds each view by resource id in
 * source, casts it into the activity's fields and routes header-back taps to onViewClicked; unbind
 * clears the two fields.
 */
package com.pelvano.rentme.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class DynMsgListActivity$$ViewBinder<T extends DynMsgListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.headerTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.msgList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.msg_list, "field 'msgList'"), R.id.msg_list, "field 'msgList'");
    // The back button is kept in no field; its debouncing listener drops a second tap that arrives
    // right after the first.
    view = (View) finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTitle = null;
    target.msgList = null;
  }
}
