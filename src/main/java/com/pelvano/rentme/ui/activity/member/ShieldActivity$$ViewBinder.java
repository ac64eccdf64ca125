/*
 * Binds the blacklist screen's title and list into ShieldActivity and routes back-header clicks to
 * its no-argument onViewClicked. unbind nulls the two fields but leaves the click listener set.
 */
package com.pelvano.rentme.ui.activity.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class ShieldActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.member.ShieldActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails with the quoted field name if the layout lacks the id, so layout
        // ids and these fields must stay in step.
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");

        view = finder.findRequiredView(source, R.id.shield_list, "field 'shieldList'");
        target.shieldList = finder.castView(view, R.id.shield_list, "field 'shieldList'");

        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.headerTitle = null;
        target.shieldList = null;
    }
}
