/*
 * ButterKnife view binder that connects MainActivity's layout views to its package-private fields
 * and later releases them. bind looks up each required view by resource id, casts it to the
 * field's type and stores it on the target. For the four tab containers it also installs a click
 * listener that forwards to onViewClicked. unbind nulls the same seven fields, which stay null
 * until bind has run.
 */
package com.pelvano.rentme.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.httplib.views.MyViewPager;
import com.pelvano.rentme.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from source, so each
    // field set here is non-null once bind returns; the quoted string only names the field in that
    // failure.
    view = finder.findRequiredView(source, R.id.conn_container, "field 'connContainer'");
    target.connContainer = (MyViewPager) finder.castView(view, R.id.conn_container, "field 'connContainer'");
    view = finder.findRequiredView(source, R.id.home_linear, "field 'homeLinear' and method 'onViewClicked'");
    target.homeLinear = (LinearLayout) finder.castView(view, R.id.home_linear, "field 'homeLinear'");
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable step has
    // run, so quick repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nearby_linear, "field 'nearbyLinear' and method 'onViewClicked'");
    target.nearbyLinear = (LinearLayout) finder.castView(view, R.id.nearby_linear, "field 'nearbyLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msg_relative, "field 'msgRelative' and method 'onViewClicked'");
    target.msgRelative = (RelativeLayout) finder.castView(view, R.id.msg_relative, "field 'msgRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_relative, "field 'mineRelative' and method 'onViewClicked'");
    target.mineRelative = (RelativeLayout) finder.castView(view, R.id.mine_relative, "field 'mineRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two badge TextViews get no listener; the activity only sets their text and visibility.
    view = finder.findRequiredView(source, R.id.msg_red, "field 'msgRed'");
    target.msgRed = (TextView) finder.castView(view, R.id.msg_red, "field 'msgRed'");
    view = finder.findRequiredView(source, R.id.mine_red, "field 'mineRed'");
    target.mineRed = (TextView) finder.castView(view, R.id.mine_red, "field 'mineRed'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same seven fields that bind set; the click listeners stay installed on the views
    // themselves.
    target.connContainer = null;
    target.homeLinear = null;
    target.nearbyLinear = null;
    target.msgRelative = null;
    target.mineRelative = null;
    target.msgRed = null;
    target.mineRed = null;
  }
}
