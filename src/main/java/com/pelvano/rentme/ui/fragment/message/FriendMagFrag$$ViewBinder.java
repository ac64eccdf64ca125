/*
 * Binds FriendMagFrag's list, empty-state text, swipe-refresh container and update bar to its
 * fields by view id, and unbind sets all four back to null. Each view is looked up and then cast
 * to the field's type.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvano.rentme.R;

public class FriendMagFrag$$ViewBinder<T extends FriendMagFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field
    // description names the field in that failure message.
    view = finder.findRequiredView(source, R.id.msg_list, "field 'msgList'");
    target.msgList = finder.castView(view, R.id.msg_list, "field 'msgList'");
    view = finder.findRequiredView(source, R.id.msg_empty, "field 'msgEmpty'");
    target.msgEmpty = finder.castView(view, R.id.msg_empty, "field 'msgEmpty'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.update_linear, "field 'updateLinear'");
    target.updateLinear = finder.castView(view, R.id.update_linear, "field 'updateLinear'");
  }

  /**
   * Nulls every bound field so that the fragment holds no views after they are released.
   */
  @Override public void unbind(T target) {
    target.msgList = null;
    target.msgEmpty = null;
    target.swipeRefreshWidget = null;
    target.updateLinear = null;
  }
}
