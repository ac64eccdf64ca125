/*
 * Concrete binding for pws_download: it captures the root layout, a progress TextView and the
 * progress bar, and writes the progress string into the TextView. setProgress sets bit 0x2 and
 * invalidateAll sets 0x4, and executeBindings tests both with mask 0x6. setPw only stores its
 * value without a bit, so no view depends on it.
 */
package com.zb.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.module_home.BR;
import com.zb.module_home.R;

public class PwsDownloadBindingImpl extends PwsDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is placed into slot 2 by its id.
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvProgress;

    public PwsDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PwsDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[1];
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; 0x4 falls inside mask 0x6, so the next pass
                // writes tvProgress.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pw == variableId) {
            setPw((com.zb.module_home.windows.DownloadPW) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPw(@Nullable com.zb.module_home.windows.DownloadPW Pw) {
        // Only stores pw: no dirty bit is set and no rebind is requested.
        this.mPw = Pw;
    }
    public void setProgress(@Nullable java.lang.String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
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
        // Takes and clears the flags under the lock. After setProgress("45%") the flags are 0x2,
        // 0x2 & 0x6 is nonzero, so tvProgress shows 45%. A null progress is passed to setText as
        // is.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progress = mProgress;

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
