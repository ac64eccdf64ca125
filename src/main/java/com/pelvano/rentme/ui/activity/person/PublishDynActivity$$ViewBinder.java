/*
 * Connects the activity's layout to its code: bind looks up each required view by id in the
 * source, stores four of them in the target's fields, and gives three views debouncing click
 * listeners that all call the target's onViewClicked. unbind clears the four fields again.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;

public class PublishDynActivity$$ViewBinder<T extends PublishDynActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the id is not in the source; the quoted text names the field
		// or method in that error.
		view = finder.findRequiredView(source, R.id.header_title, "field 'mTitle'");
		target.mTitle = finder.castView(view, R.id.header_title, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'");
		target.noScrollgridview = finder.castView(view, R.id.noScrollgridview, "field 'noScrollgridview'");
		view = finder.findRequiredView(source, R.id.et_disc, "field 'etDisc'");
		target.etDisc = finder.castView(view, R.id.et_disc, "field 'etDisc'");
		// groundRelative is both stored and made clickable, so the same view reference is reused
		// for its listener.
		view = finder.findRequiredView(source, R.id.ground_relative, "field 'groundRelative' and method 'onViewClicked'");
		target.groundRelative = finder.castView(view, R.id.ground_relative, "field 'groundRelative'");
		// The debouncing listener ignores further taps until the pending click has been handled,
		// so a quick double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// header_back and send_dyn are not kept in fields; only their clicks are wired, and
		// onViewClicked tells the three views apart by id.
		view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.send_dyn, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared; the click listeners stay on the views.
		target.mTitle = null;
		target.noScrollgridview = null;
		target.etDisc = null;
		target.groundRelative = null;
	}
}
