/*
 * Binds the pws_share layout to a single SharePW. The RecyclerView receives the window's adapter
 * field, and the text view receives a click listener that calls the window's cancel method. setPw
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears the mask under a
 * lock, and whenever either bit is set it reads pw.adapter again and reapplies both bindings.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.BR;
import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;

public class PwsShareBindingImpl extends PwsShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-based slot. All three bound views are located by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private OnClickListenerImpl mPwCancelAndroidViewViewOnClickListener;

    public PwsShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: the root layout, the RecyclerView and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PwsShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies both bindings, even before setPw is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than pw. A value that is not a SharePW makes the cast
        // throw.
        if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.SharePW) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPw(@Nullable com.zb.lib_base.windows.SharePW Pw) {
        this.mPw = Pw;
        // The mask is shared with executeBindings, which clears it under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.windows.SharePW pw = mPw;
        // pw.adapter is read only during a rebind. A later reassignment of that field shows only
        // after another setPw or invalidateAll.
        com.zb.lib_base.adapter.BaseAdapter pwAdapter = null;
        OnClickListenerImpl pwCancelAndroidViewViewOnClickListener = null;

        // 0x3 covers both the pw bit and the full-refresh bit, so any pending change lands here.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null pw, both pwAdapter and the listener stay null and are pushed as null
            // below.
            if (pw != null) {
                pwAdapter = pw.adapter;
                if (mPwCancelAndroidViewViewOnClickListener == null) {
                    mPwCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                pwCancelAndroidViewViewOnClickListener = mPwCancelAndroidViewViewOnClickListener.setValue(pw);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The arguments after the adapter are fixed constants, unlike the selector binding,
            // which reads a line color at bind time.
            AdapterBinding.setAdapter(this.mboundView1, pwAdapter, 2, 15f, 0, 4, false, (CardItemTouchHelperCallback)null);
            AdapterBinding.onClick(this.mboundView2, pwCancelAndroidViewViewOnClickListener);
        }
    }

    /**
     * One reused listener that keeps the latest window and forwards each click, with the clicked
     * view, to its cancel method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.SharePW value;
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.SharePW value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cancel(arg0); 
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    /* flag mapping
        flag 0 (0x1L): pw
        flag 1 (0x2L): null
    flag mapping end*/
}
