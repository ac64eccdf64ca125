/*
 * Connects VisitMeFrag's view fields to the views found under a source, and attaches one click
 * handler. bind must run before the fragment reads any of these fields, because its init method
 * uses them straight away. unbind clears the fields again.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class VisitMeFrag$$ViewBinder<T extends com.pelvano.rentme.ui.fragment.message.VisitMeFrag> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field is found with findRequiredView, which fails if the id is missing from the source.
   * The quoted text names the field in that failure message. castView then converts the view to
   * the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.not_vip_sv, "field 'notVipSv'");
    target.notVipSv = finder.castView(view, R.id.not_vip_sv, "field 'notVipSv'");
    view = finder.findRequiredView(source, R.id.visitor_list, "field 'visitorList'");
    target.visitorList = finder.castView(view, R.id.visitor_list, "field 'visitorList'");
    view = finder.findRequiredView(source, R.id.total_count, "field 'totalCount'");
    target.totalCount = finder.castView(view, R.id.total_count, "field 'totalCount'");
    view = finder.findRequiredView(source, R.id.sex_count, "field 'sexCount'");
    target.sexCount = finder.castView(view, R.id.sex_count, "field 'sexCount'");
    view = finder.findRequiredView(source, R.id.count_info, "field 'countInfo'");
    target.countInfo = finder.castView(view, R.id.count_info, "field 'countInfo'");
    view = finder.findRequiredView(source, R.id.vip_list, "field 'vipList'");
    target.vipList = finder.castView(view, R.id.vip_list, "field 'vipList'");
    view = finder.findRequiredView(source, R.id.has_linear, "field 'hasLinear'");
    target.hasLinear = finder.castView(view, R.id.has_linear, "field 'hasLinear'");
    view = finder.findRequiredView(source, R.id.no_linear, "field 'noLinear'");
    target.noLinear = finder.castView(view, R.id.no_linear, "field 'noLinear'");
    view = finder.findRequiredView(source, R.id.vip_linear, "field 'vipLinear'");
    target.vipLinear = finder.castView(view, R.id.vip_linear, "field 'vipLinear'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    // The view with id visit_list is stored in the field named list, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.visit_list, "field 'list'");
    target.list = finder.castView(view, R.id.visit_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.no_data_linear, "field 'noDataLinear'");
    target.noDataLinear = finder.castView(view, R.id.no_data_linear, "field 'noDataLinear'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    // The vip_intro view is not stored in any field; it only receives a listener.
    // DebouncingOnClickListener suppresses rapid repeat clicks before it forwards a click to
    // target.onViewClicked.
    view = finder.findRequiredView(source, R.id.vip_intro, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Sets each of the fourteen fields filled by bind back to null, so the fragment no longer holds
   * those views. Any fragment code that reads them after this point sees null.
   */
  @Override public void unbind(T target) {
    target.notVipSv = null;
    target.visitorList = null;
    target.totalCount = null;
    target.sexCount = null;
    target.countInfo = null;
    target.vipList = null;
    target.hasLinear = null;
    target.noLinear = null;
    target.vipLinear = null;
    target.num = null;
    target.list = null;
    target.swipeRefreshWidget = null;
    target.noDataLinear = null;
    target.tvUpdate = null;
  }
}
