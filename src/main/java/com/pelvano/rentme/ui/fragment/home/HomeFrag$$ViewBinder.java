/*
 * Wires HomeFrag's layout into its fields with ButterKnife. bind looks up each view id in the
 * given source, casts the view to the field's type and stores it on the target. For the four
 * clickable views (search icon, rank, city and sex selectors) it also installs a debouncing click
 * listener that forwards to target.onViewClicked. unbind clears the same ten fields, so bind has
 * to run before the fragment touches any of them.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

/**
 * The type parameter lets one binder serve HomeFrag or any subclass, since it only touches fields
 * that HomeFrag declares.
 */
public class HomeFrag$$ViewBinder<T extends HomeFrag> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from source,
        // and castView fails the same way if the view is not a TabLayout, so a layout mismatch
        // shows up at bind time rather than as a later null field.
        target.recyclerTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'"), R.id.recycler_tab_layout, "field 'recyclerTabLayout'");
        // One local view variable is reused for each clickable view, so every listener is attached
        // to exactly the view just cast into its field.
        View view = (View) finder.findRequiredView(source, R.id.search_type, "field 'searchType' and method 'onViewClicked'");
        target.searchType = (ImageView) finder.castView(view, R.id.search_type, "field 'searchType'");
        // All four listeners route to the same onViewClicked, which branches on the clicked view's
        // id; the debouncing base drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.selectRelative = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.select_relative, "field 'selectRelative'"), R.id.select_relative, "field 'selectRelative'");
        view = (View) finder.findRequiredView(source, R.id.rank_select, "field 'rankSelect' and method 'onViewClicked'");
        target.rankSelect = (TextView) finder.castView(view, R.id.rank_select, "field 'rankSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.city_name, "field 'cityName' and method 'onViewClicked'");
        target.cityName = (TextView) finder.castView(view, R.id.city_name, "field 'cityName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sex_select, "field 'sexSelect' and method 'onViewClicked'");
        target.sexSelect = (TextView) finder.castView(view, R.id.sex_select, "field 'sexSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.videoRemind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.video_remind, "field 'videoRemind'"), R.id.video_remind, "field 'videoRemind'");
        target.selectLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.select_linear, "field 'selectLinear'"), R.id.select_linear, "field 'selectLinear'");
        target.selectList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.select_list, "field 'selectList'"), R.id.select_list, "field 'selectList'");
        target.childView = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.child_view, "field 'childView'"), R.id.child_view, "field 'childView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay attached to the
        // views themselves.
        target.recyclerTabLayout = null;
        target.searchType = null;
        target.selectRelative = null;
        target.rankSelect = null;
        target.cityName = null;
        target.sexSelect = null;
        target.videoRemind = null;
        target.selectLinear = null;
        target.selectList = null;
        target.childView = null;
    }

}
