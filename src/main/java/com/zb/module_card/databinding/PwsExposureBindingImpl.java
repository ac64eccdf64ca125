/*
 * Binds the exposure popup: fixed 900-unit sizes for the panel, its image frame and a null-URL
 * image, plus a click on mboundView4 that calls sure on the ExposurePW. Bit 0x1 marks a new popup
 * and bit 0x2 marks a full rebind. executeBindings applies sizes only on a full rebind and
 * refreshes the click on either bit. A single OnClickListenerImpl is created the first time it is
 * needed and is reused across rebinds by pointing it at the current popup.
 */
package com.zb.module_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_card.BR;
import com.zb.module_card.windows.ExposurePW;

public class PwsExposureBindingImpl extends PwsExposureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private OnClickListenerImpl mPwSureAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PwsExposureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PwsExposureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: only calling setPw updates the click target.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit alone covers both masks, 0x2 and 0x3, so the first bind sets
            // both the sizes and the click.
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
            setPw((ExposurePW) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPw(@Nullable ExposurePW pw) {
        this.mPw = pw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        android.view.View.OnClickListener pwSureAndroidViewViewOnClickListener = null;
        com.zb.module_card.windows.ExposurePW pw = mPw;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null popup the listener stays null; otherwise the cached listener's
                // setValue returns itself, now pointing at pw.
                if (pw != null) {
                    // read pw::sure
                    pwSureAndroidViewViewOnClickListener = (((mPwSureAndroidViewViewOnClickListener == null) ? (mPwSureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPwSureAndroidViewViewOnClickListener).setValue(pw));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView1, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(900), 0xfffffffe);
            // Height comes from getVipExposureHeight with the same 900 base as the width, and the
            // image below uses the same two values.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView2, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(900), com.zb.lib_base.utils.ObjectUtils.getVipExposureHeight(900));
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView3, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(900), com.zb.lib_base.utils.ObjectUtils.getVipExposureHeight(900), false, false, 0 , false, 0, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing the null listener from a null popup leaves the button with no popup to call.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView4, pwSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExposurePW value;
        public OnClickListenerImpl setValue(ExposurePW value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener rather than one
            // that would call sure on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this listener is handed out, because setValue returns null when
            // there is no popup.
            value.sure(arg0); 
        }
    }
}
