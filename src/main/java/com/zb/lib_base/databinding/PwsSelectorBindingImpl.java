/*
 * Implements the pws_selector binding with a dirty-flag bit mask that records which variables
 * changed. setPw sets 0x1, setAdapter sets 0x2 and invalidateAll sets 0x4, and each then requests
 * a rebind. executeBindings reads and clears the mask under a lock, then pushes the adapter into
 * the RecyclerView and a cancel listener into tvCancel. The listener object is reused across
 * passes and forwards clicks to the window's cancel method.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;
import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;

public class PwsSelectorBindingImpl extends PwsSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into fixed slots of the bindings array: the plain view at 3 and
        // tv_line at 4. Slots 0 to 2 (root, RecyclerView, tvCancel) are found by their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tv_line, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private OnClickListenerImpl mPwCancelAndroidViewViewOnClickListener;

    public PwsSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots, one per indexed view from 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PwsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, even while both variables are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside both masks tested in executeBindings
                // (0x5 and 0x6), so every branch runs.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare. A value of the wrong type for pw or
        // adapter makes the cast throw ClassCastException.
        if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.BasePopupWindow) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zb.lib_base.adapter.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPw(@Nullable com.zb.lib_base.windows.BasePopupWindow Pw) {
        this.mPw = Pw;
        // executeBindings reads and clears this same mask under this lock, so the bit is set while
        // holding it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zb.lib_base.adapter.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are bound, so no change event is
        // ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again for the next pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        com.zb.lib_base.adapter.BaseAdapter adapter = mAdapter;
        OnClickListenerImpl pwCancelAndroidViewViewOnClickListener = null;

        // 0x5 means pw or a full refresh. After only setAdapter the mask is 0x2, and 0x2 & 0x5 =
        // 0, so the listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (pw != null) {
                if (mPwCancelAndroidViewViewOnClickListener == null) {
                    mPwCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // pw is non-null here, so setValue returns the shared listener itself rather than
                // null.
                pwCancelAndroidViewViewOnClickListener = mPwCancelAndroidViewViewOnClickListener.setValue(pw);
            }
        }
        // 0x6 means adapter or a full refresh. A pw-only change (0x1 & 0x6 = 0) leaves the list as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // ObjectUtils.getLineColor() is read again on each pass that reaches this call. The
            // other arguments are constants.
            AdapterBinding.setAdapter(this.mboundView1, adapter, 0, 1.0f, ObjectUtils.getLineColor(), 0, false, (CardItemTouchHelperCallback)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When pw is null this passes a null listener, so no cancel action is wired.
            AdapterBinding.onClick(this.tvCancel, pwCancelAndroidViewViewOnClickListener);
        }
    }

    /**
     * A single instance is kept per binding and re-pointed at the latest window, so rebinds do not
     * allocate a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before the listener is handed out, because setValue returns null for a
            // null window.
            value.cancel(arg0); 
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    /* flag mapping
        flag 0 (0x1L): pw
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
