/*
 * Wires ServiceTagActivity's views from its layout: bind looks up each required view by id, casts
 * it into the matching field, and attaches debounced click listeners. Taps on both header_right
 * and header_back go to target.onViewClicked with the tapped view, and the activity tells them
 * apart by id. unbind clears the three view fields but leaves the click listeners on their views.
 */
package com.pelvano.rentme.ui.activity.rentinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class ServiceTagActivity$$ViewBinder<T extends ServiceTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.header_title, "field 'title'");
    // header_right is stored in the right field and also gets a click listener, so this one lookup
    // serves both.
    view = finder.findRequiredView(source, R.id.header_right, "field 'right' and method 'onViewClicked'");
    target.right = finder.<TextView>castView(view, R.id.header_right, "field 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_tag_grid, "field 'hotTagGrid'");
    target.hotTagGrid = finder.<RecyclerView>castView(view, R.id.hot_tag_grid, "field 'hotTagGrid'");
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.right = null;
    target.hotTagGrid = null;
  }
}
