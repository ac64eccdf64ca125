/*
 * Connects a ZoneFrag's three view fields to the inflated layout: bind finds each required view by
 * id in source, casts it to the field's type and assigns it, and unbind sets the same three fields
 * back to null.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvano.rentme.R;

public class ZoneFrag$$ViewBinder<T extends ZoneFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind when the layout lacks this id, rather than leaving the field
    // null; the quoted field name describes the failure.
    view = finder.findRequiredView(source, R.id.private_remind, "field 'privateRemind'");
    target.privateRemind = finder.castView(view, R.id.private_remind, "field 'privateRemind'");
    view = finder.findRequiredView(source, R.id.private_recycler, "field 'privateRecycler'");
    target.privateRecycler = finder.castView(view, R.id.private_recycler, "field 'privateRecycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
  }

  @Override
  public void unbind(T target) {
    target.privateRemind = null;
    target.privateRecycler = null;
    target.swipeRefreshWidget = null;
  }
}
