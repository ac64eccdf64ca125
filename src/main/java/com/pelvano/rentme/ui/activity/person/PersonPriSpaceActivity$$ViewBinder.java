/*
 * Connects PersonPriSpaceActivity's three view fields to views found by id in the given source,
 * and routes clicks on the header back button to the activity's onViewClicked through a debouncing
 * listener. bind must run before the activity touches those fields, and unbind sets them back to
 * null.
 */
package com.pelvano.rentme.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class PersonPriSpaceActivity$$ViewBinder<T extends PersonPriSpaceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and the field name given
        // here appears in that error message.
        view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
        target.title = finder.castView(view, R.id.header_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.private_remind, "field 'privateRemind'");
        target.privateRemind = finder.castView(view, R.id.private_remind, "field 'privateRemind'");
        view = finder.findRequiredView(source, R.id.private_recycler, "field 'privateRecycler'");
        target.privateRecycler = finder.castView(view, R.id.private_recycler, "field 'privateRecycler'");
        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked();
                                    }
                                }
        );
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set on the back button stays attached to
        // its view.
        target.title = null;
        target.privateRemind = null;
        target.privateRecycler = null;
    }
}
