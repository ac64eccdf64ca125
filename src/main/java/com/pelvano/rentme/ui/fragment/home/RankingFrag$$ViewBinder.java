/*
 * Connects a RankingFrag to its inflated layout. bind looks up each required view in the source
 * and stores five of them in the fragment's fields. It also routes clicks from the day, week,
 * month, all and system-error views through debouncing listeners to the same onClick. unbind
 * clears the five stored fields so the fragment no longer holds those views.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class RankingFrag$$ViewBinder<T extends RankingFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The day tab is both stored and clickable, so one lookup serves the field cast and the
        // listener; findRequiredView fails with the given description if the id is absent from the
        // source.
        view = finder.findRequiredView(source, R.id.day_ranking, "field 'dayRanking' and method 'onClick'");
        target.dayRanking = finder.castView(view, R.id.day_ranking, "field 'dayRanking'");
        // DebouncingOnClickListener drops clicks that arrive right after one it has already
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rentList = finder.castView(finder.findRequiredView(source, R.id.rent_list, "field 'rentList'"), R.id.rent_list, "field 'rentList'");
        target.systemErrorLinear = finder.castView(finder.findRequiredView(source, R.id.system_error_linear, "field 'systemErrorLinear'"), R.id.system_error_linear, "field 'systemErrorLinear'");
        view = finder.findRequiredView(source, R.id.system_error, "field 'systemError' and method 'onClick'");
        target.systemError = finder.castView(view, R.id.system_error, "field 'systemError'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeRefreshWidget = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'"), R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
        // The week, month and all tabs are not kept in fields; only listeners are attached, so
        // onClick must tell them apart by view id.
        view = finder.findRequiredView(source, R.id.week_ranking, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.month_ranking, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.all_ranking, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the five fields set in bind are cleared; the click listeners stay on the views.
        target.dayRanking = null;
        target.rentList = null;
        target.systemErrorLinear = null;
        target.systemError = null;
        target.swipeRefreshWidget = null;
    }
}
