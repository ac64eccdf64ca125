/*
 * Connects AuthenActivity's layout to its fields and its click handling. bind looks up each
 * required view by id in the given source, casts it to the field's widget type and stores it on
 * the target, and unbind clears those fields again. Each clickable view (the three photo slots,
 * the commit button and the header back view) gets its own debouncing listener. Every listener
 * forwards to the single target.onViewClicked, which tells the views apart by id.
 */
package com.pelvano.rentme.ui.activity.authen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class AuthenActivity$$ViewBinder<T extends AuthenActivity> implements ButterKnife.ViewBinder<T> {
    public AuthenActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.headerTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        // The view is kept in a local so one lookup serves both the field and the click listener;
        // the description string names both uses and is what the error reports if the id is
        // missing from the layout.
        View view = (View)finder.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
        target.ivPositive = (ImageView)finder.castView(view, R.id.iv_positive, "field 'ivPositive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.iv_verso, "field 'ivVerso' and method 'onViewClicked'");
        target.ivVerso = (ImageView)finder.castView(view, R.id.iv_verso, "field 'ivVerso'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.iv_hand, "field 'ivHand' and method 'onViewClicked'");
        target.ivHand = (ImageView)finder.castView(view, R.id.iv_hand, "field 'ivHand'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        target.etIdentityNum = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_identityNum, "field 'etIdentityNum'"), R.id.et_identityNum, "field 'etIdentityNum'");
        target.tvStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        view = (View)finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = (Button)finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View)finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // header_back has no field on the target, so only its listener is set, and unbind has
            // nothing to clear for it.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the eight view fields are cleared here; the listeners set in bind stay attached to
        // their views.
        target.headerTitle = null;
        target.ivPositive = null;
        target.ivVerso = null;
        target.ivHand = null;
        target.etName = null;
        target.etIdentityNum = null;
        target.tvStatus = null;
        target.btnCommit = null;
    }
}
