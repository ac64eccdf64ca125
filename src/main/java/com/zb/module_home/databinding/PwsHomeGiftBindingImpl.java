/*
 * Backs the gift popup's layout with a concrete binding. It maps the root LinearLayout and one
 * ImageView found by id, and stores the three popup variables. Each setter records its dirty bit,
 * notifies observers of the property and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock, but it changes no view.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.BR;
import com.zb.module_home.R;

/**
 * Dirty bits: 0x1 pw, 0x2 walletInfo, 0x4 adapter, 0x8 full rebind. No view of this popup
 * reads the variables.
 */
public class PwsHomeGiftBindingImpl extends PwsHomeGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_view4 carries no binding tag, so it is found by id. It goes into index 1 of the
        // bindings array, the slot the super constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view4, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PwsHomeGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the tagged root and index 1 is
        // image_view4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PwsHomeGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker from the mapped root. setRootTag then stores
        // this binding on the root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x8 bit alone stands for every
                // variable.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. That includes the
            // bit invalidateAll leaves from the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the value was not stored. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.BasePopupWindow) variable);
        }
        else if (BR.walletInfo == variableId) {
            setWalletInfo((com.zb.lib_base.model.WalletInfo) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zb.module_home.adapter.HomeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPw(@Nullable com.zb.lib_base.windows.BasePopupWindow Pw) {
        this.mPw = Pw;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }
    public void setWalletInfo(@Nullable com.zb.lib_base.model.WalletInfo WalletInfo) {
        this.mWalletInfo = WalletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletInfo);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zb.module_home.adapter.HomeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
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
            // Copying and zeroing in one locked step matters for a setter that runs during
            // binding. Its fresh bit is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals are read, but no view depends on them, so a rebind changes nothing on screen.
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        com.zb.lib_base.model.WalletInfo walletInfo = mWalletInfo;
        com.zb.module_home.adapter.HomeAdapter adapter = mAdapter;
    }
}
