/*
 * Connects MyMapActivity to its layout. bind looks up each view by resource id and casts it into
 * the matching activity field. It also routes clicks on the send button, the back arrow and the
 * search control to a single onViewClicked method, which tells them apart by id. unbind clears the
 * stored fields so the activity no longer holds on to its views.
 */
package com.pelvano.rentme.ui.activity.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.pelvano.rentme.R;

public class MyMapActivity$$ViewBinder<T extends MyMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the affected field or method in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_location_send, "field 'btnLocationSend' and method 'onViewClicked'");
    target.btnLocationSend = finder.castView(view, R.id.btn_location_send, "field 'btnLocationSend'");
    // A debouncing listener ignores further clicks until the main thread re-enables it after the
    // current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.address_list, "field 'addressList'");
    target.addressList = finder.castView(view, R.id.address_list, "field 'addressList'");
    view = finder.findRequiredView(source, R.id.address_relative, "field 'addressRelative'");
    target.addressRelative = finder.castView(view, R.id.address_relative, "field 'addressRelative'");
    // The back and search views only receive click handlers and are not stored in fields, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.btnLocationSend = null;
    target.address = null;
    target.mMapView = null;
    target.addressList = null;
    target.addressRelative = null;
  }
}
