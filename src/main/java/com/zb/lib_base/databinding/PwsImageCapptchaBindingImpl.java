/*
 * Turns a code string into the image shown in ivCode. The setters record their value and dirty bit
 * under the instance lock, notify observers and ask for a rebind. executeBindings snapshots and
 * clears the bits, then calls AdapterBinding.loadImage with sizes from
 * ObjectUtils.getViewSizeByWidthFromMax. Several setter calls made before a pass collapse into one
 * load.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

/**
 * Dirty bits: 0x1 is pw, 0x2 is code and 0x4 is a full refresh. code is the captcha image link,
 * loaded into ivCode; pw is held for the popup's own views and binds nothing here.
 */
public class PwsImageCapptchaBindingImpl extends PwsImageCapptchaBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_code takes slot 1, after the root's slot 0.
        sViewsWithIds.put(R.id.iv_code, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PwsImageCapptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PwsImageCapptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Setting 0x4 alone still reloads the image, since the load test mask 0x6 includes
                // it.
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
        // pw must be a BasePopupWindow and code a String, or the cast throws; any other id returns
        // false and changes nothing.
        if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.BasePopupWindow) variable);
        }
        else if (BR.code == variableId) {
            setCode((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            // Setting code to the same string still raises 0x2 and reloads, because no equality
            // check is made.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.code);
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
        java.lang.String code = mCode;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setPw alone leaves 0x1, and 0x1 & 0x6 is 0, so there is no reload; setCode
            // leaves 0x2, and 0x2 & 0x6 is 2, so the image loads.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivCode, code, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(120), false, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pw
        flag 1 (0x2L): code
        flag 2 (0x4L): null
    flag mapping end*/
}
