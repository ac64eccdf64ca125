/*
 * Binds the viewer-list screen's title and list views to the activity's fields and wires the back
 * button, using ButterKnife's finder, so that a missing view id fails with the quoted field name.
 */
package com.pelvano.rentme.ui.activity.liker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class LikerListActivity$$ViewBinder<T extends LikerListActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.headerTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        target.likerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.liker_list, "field 'likerList'"), R.id.liker_list, "field 'likerList'");
        ((View) finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Unbind clears only the two view fields; the back view's click listener is left in place.
     */
    public void unbind(T target) {
        target.headerTitle = null;
        target.likerList = null;
    }
}
