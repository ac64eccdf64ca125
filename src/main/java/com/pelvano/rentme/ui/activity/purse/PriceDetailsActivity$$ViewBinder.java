/*
 * Binds the price-details screen's title, right header label and record list into the activity's
 * fields through the ButterKnife finder. Taps on the right label and on the back button both go to
 * the activity's one onViewClicked handler, which tells them apart by view id. unbind clears the
 * three view fields.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class PriceDetailsActivity$$ViewBinder<T extends PriceDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
        target.title = finder.castView(view, R.id.header_title, "field 'title'");
        // One view serves both as a field and as a click source, so it is looked up once and used
        // for both.
        view = finder.findRequiredView(source, R.id.header_right, "field 'right' and method 'onViewClicked'");
        target.right = finder.castView(view, R.id.header_right, "field 'right'");
        // The debouncing listener drops rapid repeat taps, so one tap opens only one type picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.price_details_list, "field 'priceList'");
        target.priceList = finder.castView(view, R.id.price_details_list, "field 'priceList'");
        // The back button is bound only for its click and is never stored in a field.
        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind stay on the views.
        target.title = null;
        target.right = null;
        target.priceList = null;
    }
}
