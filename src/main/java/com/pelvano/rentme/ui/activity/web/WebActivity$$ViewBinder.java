/*
 * Binds WebActivity's title text and web view from its layout and sends debounced taps on
 * header_back to onViewClicked, which takes no arguments. unbind clears both view fields, but the
 * back button keeps its listener.
 */
package com.pelvano.rentme.ui.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.<TextView>castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.<WebView>castView(view, R.id.web_view, "field 'webView'");
    // header_back is looked up only to receive the listener and is not stored in a field.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTitle = null;
    target.webView = null;
  }
}
