/*
 * Binds the wallet screen by forwarding four variables to an included title bar and to the balance
 * text. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and pushes only values whose own bit, or the
 * full-rebind bit, is set. The included binding is registered as contained, so invalidation,
 * pending checks, the lifecycle owner and execution all reach it too.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

/**
 * Dirty bits: 0x1 viewModel, 0x2 title, 0x4 right, 0x8 walletInfo, 0x10 full rebind. The title
 * bar is the included back_white_layout; tvBi shows the wallet balance with two decimals.
 */
public class MineWalletBindingImpl extends MineWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are needed because setIncludes places back_white_layout inside the root at
        // index 0 and stores its binding at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"back_white_layout"}, new int[] {4}, new int[] {R.layout.back_white_layout});
        // Views with ids fill slots 1 to 3, which the constructor hands to the superclass as
        // relativeLayout7, tvBi and view5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout7, 1);
        sViewsWithIds.put(R.id.tv_bi, 2);
        sViewsWithIds.put(R.id.view5, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 5 covers slots 0 to 4: the root, the three id views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zb.module_mine.databinding.BackWhiteLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers include3 as a child so that its rebinds are driven from this binding.
        setContainedBinding(this.include3);
        setRootTag(root);
        // Runs last so that every field exists before the first scheduled rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means a full rebind, and every mask in executeBindings contains it,
                // so all values are pushed; for example 0x10 & 0x12 = 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too; otherwise its own views would keep stale values.
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the four known ids; an unknown id leaves all values untouched and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.WalletViewModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.right == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (BR.walletInfo == variableId) {
            setWalletInfo((com.zb.lib_base.model.WalletInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zb.module_mine.vm.WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it now, so several setters called before the next
        // frame share one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.right);
        super.requestRebind();
    }
    public void setWalletInfo(@Nullable com.zb.lib_base.model.WalletInfo WalletInfo) {
        this.mWalletInfo = WalletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.walletInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes with the same lifecycle owner.
        include3.setLifecycleOwner(lifecycleOwner);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.zb.module_mine.vm.WalletViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        java.lang.String right = mRight;
        com.zb.lib_base.model.WalletInfo walletInfo = mWalletInfo;
        // Example: after setTitle alone, dirtyFlags is 0x2; 0x2 & 0x12 is nonzero, so the title is
        // pushed, while 0x14, 0x11 and 0x18 give zero and those blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            this.include3.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.include3.setRight(right);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.include3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title bar's right-hand item is turned off only on a full rebind, because the
            // value never changes.
            this.include3.setShowRight(false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null walletInfo shows 0.00, and a wallet of 3.5 shows 3.50; String.format uses the
            // default locale, so the decimal separator can be a comma.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBi, java.lang.String.format("%.2f", walletInfo != null ? walletInfo.getWallet() : 0.0));
        }
        // Runs the include's pending bindings now, after it has received this pass's values.
        executeBindingsOn(include3);
    }
}
