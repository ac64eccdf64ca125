/*
 * Binds MessageFrag's tab layout and view pager to its fields by view id, failing if either is
 * missing from the layout, and unbind clears both.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelvano.rentme.R;

public class MessageFrag$$ViewBinder<T extends MessageFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'");
    target.recyclerTabLayout = finder.castView(view, R.id.recycler_tab_layout, "field 'recyclerTabLayout'");
    view = finder.findRequiredView(source, R.id.child_view, "field 'childView'");
    target.childView = finder.castView(view, R.id.child_view, "field 'childView'");
  }

  /**
   * Nulls both fields so that the fragment keeps no views after they are released.
   */
  @Override public void unbind(T target) {
    target.recyclerTabLayout = null;
    target.childView = null;
  }
}
