/*
 * Connects the member center activity's fields and click handlers to the views in its layout. bind
 * looks up each view by resource id on the given source, casts it to the field's type and stores
 * it on the target. It also routes clicks from three views to the target's single onViewClicked
 * method. unbind clears the stored fields again. The binder must run after the layout is inflated,
 * and unbind should run before the target is discarded.
 */
package com.pelvano.rentme.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class VipManagerActivity$$ViewBinder<T extends VipManagerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout missing any of these ids fails here
     * with an exception carrying the quoted description, not later with a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, so each listener must be attached before
        // the next findRequiredView overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
        target.title = finder.castView(view, R.id.header_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.user_image_bg, "field 'userImageBg'");
        target.userImageBg = finder.castView(view, R.id.user_image_bg, "field 'userImageBg'");
        view = finder.findRequiredView(source, R.id.user_image, "field 'userImage'");
        target.userImage = finder.castView(view, R.id.user_image, "field 'userImage'");
        view = finder.findRequiredView(source, R.id.vip_intro, "field 'vipIntro'");
        target.vipIntro = finder.castView(view, R.id.vip_intro, "field 'vipIntro'");
        // A single lookup serves both the field and the click listener, so the description names
        // both uses.
        view = finder.findRequiredView(source, R.id.open_vip_top, "field 'openVipTop' and method 'onViewClicked'");
        target.openVipTop = finder.castView(view, R.id.open_vip_top, "field 'openVipTop'");
        // The debouncing listener drops a click that arrives too soon after another, which keeps a
        // double tap from opening the purchase screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.vip_grid, "field 'vipGrid'");
        target.vipGrid = finder.castView(view, R.id.vip_grid, "field 'vipGrid'");
        view = finder.findRequiredView(source, R.id.visitor_list, "field 'visitorList'");
        target.visitorList = finder.castView(view, R.id.visitor_list, "field 'visitorList'");
        view = finder.findRequiredView(source, R.id.total_count, "field 'totalCount'");
        target.totalCount = finder.castView(view, R.id.total_count, "field 'totalCount'");
        view = finder.findRequiredView(source, R.id.sex_count, "field 'sexCount'");
        target.sexCount = finder.castView(view, R.id.sex_count, "field 'sexCount'");
        view = finder.findRequiredView(source, R.id.count_info, "field 'countInfo'");
        target.countInfo = finder.castView(view, R.id.count_info, "field 'countInfo'");
        view = finder.findRequiredView(source, R.id.has_linear, "field 'hasLinear'");
        target.hasLinear = finder.castView(view, R.id.has_linear, "field 'hasLinear'");
        view = finder.findRequiredView(source, R.id.top_relative, "field 'topRelative'");
        target.topRelative = finder.castView(view, R.id.top_relative, "field 'topRelative'");
        view = finder.findRequiredView(source, R.id.num, "field 'num'");
        target.num = finder.castView(view, R.id.num, "field 'num'");
        // The back header and the intro row are looked up only to attach listeners and are never
        // stored as fields.
        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.intro_relative, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields set in bind are cleared here; the click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.userImageBg = null;
        target.userImage = null;
        target.vipIntro = null;
        target.openVipTop = null;
        target.vipGrid = null;
        target.visitorList = null;
        target.totalCount = null;
        target.sexCount = null;
        target.countInfo = null;
        target.hasLinear = null;
        target.topRelative = null;
        target.num = null;
    }
}
