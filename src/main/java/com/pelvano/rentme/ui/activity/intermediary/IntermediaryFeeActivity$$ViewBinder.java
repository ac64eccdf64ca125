/*
 * Connects the inflated layout to the activity. bind looks up each required view by id, stores
 * four of them in the activity's fields and gives five views debounced click listeners that all
 * call the single onViewClicked handler, which then switches on the view id. unbind clears only
 * the four fields and leaves the listeners on the views. Each description string passed to
 * findRequiredView names the field or method in the error raised when that id is absent from the
 * layout.
 */
package com.pelvano.rentme.ui.activity.intermediary;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class IntermediaryFeeActivity$$ViewBinder<T extends IntermediaryFeeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        target.pursePrice = finder.castView(finder.findRequiredView(source, R.id.purse_price, "field 'pursePrice'"), R.id.purse_price, "field 'pursePrice'");
        target.payMoney = finder.castView(finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'"), R.id.pay_money, "field 'payMoney'");
        View view;
        // The purse row is both a field and a click target, so one lookup feeds both the cast and
        // the listener.
        view = finder.findRequiredView(source, R.id.rm_purse_relative, "field 'rmPurseRelative' and method 'onViewClicked'");
        target.rmPurseRelative = finder.castView(view, R.id.rm_purse_relative, "field 'rmPurseRelative'");
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap cannot start two payment requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rm_alipay_relative, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rm_weixin_relative, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row also forwards to onViewClicked, but that switch has no case for its id, so a
        // tap on it does nothing.
        view = finder.findRequiredView(source, R.id.rm_zhaoshang_relative, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only field references are cleared here; the views keep their listeners, which still point at
     * the target.
     */
    @Override
    public void unbind(T target) {
        target.headerTitle = null;
        target.pursePrice = null;
        target.payMoney = null;
        target.rmPurseRelative = null;
    }
}
