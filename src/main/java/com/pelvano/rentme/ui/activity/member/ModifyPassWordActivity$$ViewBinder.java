/*
 * Wires the password screen's seven views into ModifyPassWordActivity's fields. It routes clicks
 * on the back header and the commit button to the activity's onViewClicked(View), which tells the
 * two apart by id. bind must run before the activity touches any of those fields. unbind clears
 * the field references again but leaves the click listeners on the views.
 */
package com.pelvano.rentme.ui.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class ModifyPassWordActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.member.ModifyPassWordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails with an error naming the quoted field if the layout lacks that
        // id, so a renamed or removed layout id breaks binding at once instead of leaving a null
        // field. castView then casts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.et_old_pass, "field 'oldPass'");
        target.oldPass = finder.castView(view, R.id.et_old_pass, "field 'oldPass'");

        view = finder.findRequiredView(source, R.id.et_new_pass, "field 'newPass'");
        target.newPass = finder.castView(view, R.id.et_new_pass, "field 'newPass'");

        view = finder.findRequiredView(source, R.id.et_pass_again, "field 'againPass'");
        target.againPass = finder.castView(view, R.id.et_pass_again, "field 'againPass'");

        view = finder.findRequiredView(source, R.id.header_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.header_title, "field 'mTitle'");

        view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
        target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");

        view = finder.findRequiredView(source, R.id.remind, "field 'remind'");
        target.remind = finder.castView(view, R.id.remind, "field 'remind'");

        view = finder.findRequiredView(source, R.id.modify_linear, "field 'modifyLinear'");
        target.modifyLinear = finder.castView(view, R.id.modify_linear, "field 'modifyLinear'");

        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.oldPass = null;
        target.newPass = null;
        target.againPass = null;
        target.mTitle = null;
        target.mName = null;
        target.remind = null;
        target.modifyLinear = null;
    }
}
