/*
 * Wires a FansFrag to its inflated layout: bind looks up five views by id, stores each in the
 * matching field of the fragment, and routes clicks on the system_error view to onViewClicked,
 * while unbind nulls those same fields.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class FansFrag$$ViewBinder<T extends FansFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.num, "field 'num'");
        target.num = finder.castView(view, R.id.num, "field 'num'");
        view = finder.findRequiredView(source, R.id.fans_list, "field 'list'");
        target.list = finder.castView(view, R.id.fans_list, "field 'list'");
        view = finder.findRequiredView(source, R.id.fans_empty, "field 'fansEmpty'");
        target.fansEmpty = finder.castView(view, R.id.fans_empty, "field 'fansEmpty'");
        view = finder.findRequiredView(source, R.id.system_error_linear, "field 'systemErrorLinear'");
        target.systemErrorLinear = finder.castView(view, R.id.system_error_linear, "field 'systemErrorLinear'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
        target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
        // The system_error view is looked up only to attach a listener; DebouncingOnClickListener
        // drops a click arriving right after another, so one double tap does not run onViewClicked
        // twice.
        view = finder.findRequiredView(source, R.id.system_error, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned, so bind must run again before the fragment
        // touches these views.
        target.num = null;
        target.list = null;
        target.fansEmpty = null;
        target.systemErrorLinear = null;
        target.swipeRefreshWidget = null;
    }
}
