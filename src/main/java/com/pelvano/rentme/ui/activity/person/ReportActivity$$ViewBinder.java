/*
 * Binds the report screen's views for ButterKnife. bind looks up four required views by id and
 * stores them in the activity's fields. It then sends clicks on the back header and the submit
 * button to the same onViewClicked handler, and unbind clears the stored view fields.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only to name the target member in the error raised when a
        // required view is missing from the layout.
        view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
        target.title = finder.castView(view, R.id.header_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.report_list, "field 'reportList'");
        target.reportList = finder.castView(view, R.id.report_list, "field 'reportList'");
        view = finder.findRequiredView(source, R.id.report_content, "field 'reportContent'");
        target.reportContent = finder.castView(view, R.id.report_content, "field 'reportContent'");
        view = finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'");
        target.noScrollgridview = finder.castView(view, R.id.noScrollgridview, "field 'noScrollgridview'");
        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.submit, "method 'onViewClicked'"); 
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four view fields are cleared; the click listeners set in bind stay on their
        // views.
        target.title = null;
        target.reportList = null;
        target.reportContent = null;
        target.noScrollgridview = null;
    }
}
