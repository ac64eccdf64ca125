/*
 * Binds the withdrawal screen's views (title, bank logo, bank name, account, balance, amount input
 * and withdrawable total) into the activity's fields. It also sends clicks from the back button,
 * the bank selector and the submit button to the activity's one onViewClicked handler, which tells
 * them apart by view id. unbind nulls the seven stored view fields.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
        target.title = finder.castView(view, R.id.header_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.bank_logo, "field 'bankLogo'");
        target.bankLogo = finder.castView(view, R.id.bank_logo, "field 'bankLogo'");
        view = finder.findRequiredView(source, R.id.bank_name, "field 'bankName'");
        target.bankName = finder.castView(view, R.id.bank_name, "field 'bankName'");
        view = finder.findRequiredView(source, R.id.bank_acount, "field 'bankAcount'");
        target.bankAcount = finder.castView(view, R.id.bank_acount, "field 'bankAcount'");
        view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
        target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
        // The amount input is an EditText; the activity reads its text when submit is pressed.
        view = finder.findRequiredView(source, R.id.withdraw_price, "field 'withdrawPrice'");
        target.withdrawPrice = finder.castView(view, R.id.withdraw_price, "field 'withdrawPrice'");
        view = finder.findRequiredView(source, R.id.total_withdraw_price, "field 'totalWithdrawPrice'");
        target.totalWithdrawPrice = finder.castView(view, R.id.total_withdraw_price, "field 'totalWithdrawPrice'");
        // Three views are bound for clicks only; none of them is kept in a field.
        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The bank selector row; the activity opens its card picker from this click.
        view = finder.findRequiredView(source, R.id.select_bank_relative, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Submit; each debounced tap runs the activity's amount checks once.
        view = finder.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears the same seven fields that bind filled, and no others.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.bankLogo = null;
        target.bankName = null;
        target.bankAcount = null;
        target.totalPrice = null;
        target.withdrawPrice = null;
        target.totalWithdrawPrice = null;
    }
}
