/*
 * Binds the single-image screen's title, sure label and two image views into SingleImageActivity.
 * Clicks on sure, on the picture and on the back header go to its onViewClicked(View), which
 * separates them by id. unbind clears the four fields but leaves the listeners attached.
 */
package com.pelvano.rentme.ui.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class SingleImageActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.member.SingleImageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
        target.title = finder.castView(view, R.id.header_title, "field 'title'");

        // For sure and single_image, one lookup serves both the field and the listener, so its
        // message names both uses; a missing id fails binding with that message.
        view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = finder.castView(view, R.id.sure, "field 'sure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.single_image, "field 'single_image' and method 'onViewClicked'");
        target.single_image = finder.castView(view, R.id.single_image, "field 'single_image'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");

        // The back header gets only a listener and has no field.
        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.sure = null;
        target.single_image = null;
        target.image = null;
    }
}
