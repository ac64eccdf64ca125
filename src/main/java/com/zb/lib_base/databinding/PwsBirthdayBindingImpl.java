/*
 * Implements the pws_birthday binding. Its only bound value is the popup window, whose sure method
 * becomes the click listener of the RelativeLayout in slot 1. Setting pw sets bit 0x1 and
 * invalidateAll sets 0x2; either bit makes executeBindings rebuild the listener and attach it
 * again. The three wheels are only captured as fields.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

public class PwsBirthdayBindingImpl extends PwsBirthdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The wheels are found by id into slots 2, 3 and 4, while slots 0 and 1 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_year, 2);
        sViewsWithIds.put(R.id.wheel_month, 3);
        sViewsWithIds.put(R.id.wheel_day, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private OnClickListenerImpl mPwSureAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PwsBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PwsBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. Slot 4 is passed as the day wheel, 3 as month and 2 as year,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (com.zb.lib_base.utils.widget.WheelView) bindings[4]
            , (com.zb.lib_base.utils.widget.WheelView) bindings[3]
            , (com.zb.lib_base.utils.widget.WheelView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full pass, because both checks in executeBindings use mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.BasePopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPw(@Nullable com.zb.lib_base.windows.BasePopupWindow Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        PwsBirthdayBindingImpl.OnClickListenerImpl pwSureAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
        // The listener object is created once and reused, and setValue swaps in the current pw. A
        // null pw leaves the local null, so null is passed to AdapterBinding.onClick.
        if (pw != null) {
            // read (pw::sure)::new PwsBirthdayBindingImpl.OnClickListenerImpl().setValue(pw)
            pwSureAndroidViewViewOnClickListener = (((mPwSureAndroidViewViewOnClickListener == null) ? (mPwSureAndroidViewViewOnClickListener = new PwsBirthdayBindingImpl.OnClickListenerImpl()) : mPwSureAndroidViewViewOnClickListener).setValue(pw));
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView1, pwSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            // Returns null for a null value, so the caller gets no listener for a missing window.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the window's sure method.
            this.value.sure(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): pw
        flag 1 (0x2L): null
    flag mapping end*/
}
