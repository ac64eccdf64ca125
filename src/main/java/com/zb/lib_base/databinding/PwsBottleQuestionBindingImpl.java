/*
 * Wires the popup layout so that a tap on its root LinearLayout calls the popup window's cancel
 * with the tapped view. setPw stores the window, raises its dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits, points the click listener at the stored
 * window and hands it to AdapterBinding.onClick. One listener instance is created lazily and
 * reused, and each pass repoints it at the current window.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

/**
 * Dirty bits: 0x1 is pw and 0x2 is a full refresh. A tap anywhere on the root goes to pw.cancel.
 */
public class PwsBottleQuestionBindingImpl extends PwsBottleQuestionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // image_view takes slot 1; slot 0 is the root, which carries the click handler.
        sViewsWithIds.put(R.id.image_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mPwCancelAndroidViewViewOnClickListener;

    public PwsBottleQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PwsBottleQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2; the pw bit this drops does not matter, because
                // executeBindings tests 0x3, which covers both bits.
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
        // Only BR.pw is recognised, and the cast throws ClassCastException for a value that is not
        // a BasePopupWindow; any other id returns false with nothing stored.
        if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.BasePopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPw(@Nullable com.zb.lib_base.windows.BasePopupWindow Pw) {
        this.mPw = Pw;
        synchronized(this) {
            // ORs the bit in, so a full-refresh bit already raised by invalidateAll is kept until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        OnClickListenerImpl pwCancelAndroidViewViewOnClickListener = null;

        // Example: after setPw alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is refreshed; with a null pw it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pw != null) {
                // read (pw::cancel)
                pwCancelAndroidViewViewOnClickListener = (((mPwCancelAndroidViewViewOnClickListener == null) ? (mPwCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPwCancelAndroidViewViewOnClickListener).setValue(pw));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Guarded by the same mask, so a null pw passes a null listener here.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView0, pwCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            // Returns null for a null window, so executeBindings never receives a listener with
            // nothing to cancel.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pw
        flag 1 (0x2L): null
    flag mapping end*/
}
