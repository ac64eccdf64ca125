/*
 * Binds FriendFrag's view fields to the views with matching ids in its layout and routes clicks on
 * the exclusive-service row and the system-error view to FriendFrag.onViewClicked. bind must run
 * before FriendFrag touches any of these fields. unbind clears them again so the fragment keeps no
 * views after teardown.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class FriendFrag$$ViewBinder<T extends FriendFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source
    // layout, so every id here must exist in the inflated view. castView then casts the view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.friend_logo, "field 'friendLogo'");
    target.friendLogo = finder.castView(view, R.id.friend_logo, "field 'friendLogo'");
    view = finder.findRequiredView(source, R.id.friend_name, "field 'friendName'");
    target.friendName = finder.castView(view, R.id.friend_name, "field 'friendName'");
    view = finder.findRequiredView(source, R.id.exclusive_service, "field 'exclusiveService' and method 'onViewClicked'");
    target.exclusiveService = finder.castView(view, R.id.exclusive_service, "field 'exclusiveService'");
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // dispatched, so a double tap opens only one chat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.friend_list, "field 'friendList'");
    target.friendList = finder.castView(view, R.id.friend_list, "field 'friendList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.friend_linear, "field 'friendLinear'");
    target.friendLinear = finder.castView(view, R.id.friend_linear, "field 'friendLinear'");
    view = finder.findRequiredView(source, R.id.msg_empty, "field 'msgEmpty'");
    target.msgEmpty = finder.castView(view, R.id.msg_empty, "field 'msgEmpty'");
    view = finder.findRequiredView(source, R.id.system_error_linear, "field 'systemErrorLinear'");
    target.systemErrorLinear = finder.castView(view, R.id.system_error_linear, "field 'systemErrorLinear'");
    // This view is looked up only to attach the listener. No field keeps it, so unbind has nothing
    // of it to clear.
    view = finder.findRequiredView(source, R.id.system_error, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The same fields that bind assigned are nulled here, but the click listeners stay on their
    // views.
    target.friendLogo = null;
    target.friendName = null;
    target.exclusiveService = null;
    target.friendList = null;
    target.swipeRefreshWidget = null;
    target.friendLinear = null;
    target.msgEmpty = null;
    target.systemErrorLinear = null;
  }
}
