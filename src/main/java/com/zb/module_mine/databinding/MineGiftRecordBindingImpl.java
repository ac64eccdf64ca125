/*
 * Concrete binding for mine_gift_record that pushes the wallet amounts, the title and right-hand
 * text, and four click handlers into views and the included back bar. Setters and observed
 * property changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates just the views whose masks match. WalletInfo is observed under
 * local field 0 and include3 under field 1, so their notifications arrive through onFieldChange.
 * Click handlers are small cached listener objects pointed at the current GiftRecordViewModel.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineGiftRecordBindingImpl extends MineGiftRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: indices 0–6 are the root and bound views, 7 is the included
        // back_white_layout, and 8–11 are the views that are only found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"back_white_layout"},
            new int[] {7},
            new int[] {com.zb.module_mine.R.layout.back_white_layout});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array that mapBindings fills, matching the
        // casts in the private constructor.
        sViewsWithIds.put(com.zb.module_mine.R.id.view5, 8);
        sViewsWithIds.put(com.zb.module_mine.R.id.relativeLayout8, 9);
        sViewsWithIds.put(com.zb.module_mine.R.id.tv_bi, 10);
        sViewsWithIds.put(com.zb.module_mine.R.id.linearLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelToProfitRecordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelToBindingZFBAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelIncomeDepositAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelWithdrawAndroidViewViewOnClickListener;

    public MineGiftRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineGiftRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: walletInfo as 0 and include3 as 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zb.module_mine.databinding.BackWhiteLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because every mask in executeBindings includes 0x80, so
                // each view branch runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too; otherwise its own views would keep stale
        // values.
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
        // Pending work in the included layout counts as pending here, because executeBindings
        // finishes by running include3's bindings.
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Resolves a generic variable id to its typed setter; a value of the wrong type fails at
        // the cast with ClassCastException.
        if (com.zb.module_mine.BR.right == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (com.zb.module_mine.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.zb.module_mine.BR.walletInfo == variableId) {
            setWalletInfo((com.zb.lib_base.model.WalletInfo) variable);
        }
        else if (com.zb.module_mine.BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.GiftRecordViewModel) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so callers can tell that the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass re-sends the right-hand text to include3 and
            // skips the other views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zb.module_mine.BR.right);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zb.module_mine.BR.title);
        super.requestRebind();
    }
    public void setWalletInfo(@Nullable com.zb.lib_base.model.WalletInfo WalletInfo) {
        // Registers the new object as observed field 0 and drops any observation of the previous
        // one, so its property notifications reach onChangeWalletInfo.
        updateRegistration(0, WalletInfo);
        this.mWalletInfo = WalletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zb.module_mine.BR.walletInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_mine.vm.GiftRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 triggers the branch that rebuilds all four click listeners and passes the view
            // model to include3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.zb.module_mine.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle as this one.
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding that a rebind is needed; unknown local ids return
        // false and cause no refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletInfo((com.zb.lib_base.model.WalletInfo) object, fieldId);
            case 1 :
                return onChangeInclude3((com.zb.module_mine.databinding.BackWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletInfo(com.zb.lib_base.model.WalletInfo WalletInfo, int fieldId) {
        // A whole-object change sets 0x1, which is part of both the 0xa1 and 0xc1 masks, so both
        // amounts are reformatted.
        if (fieldId == com.zb.module_mine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.zb.module_mine.BR.canWithdrawCreditWallet) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.zb.module_mine.BR.wallet) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.zb.module_mine.databinding.BackWhiteLayoutBinding Include3, int fieldId) {
        if (fieldId == com.zb.module_mine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any change made while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String right = mRight;
        java.lang.String title = mTitle;
        com.zb.lib_base.model.WalletInfo walletInfo = mWalletInfo;
        com.zb.module_mine.vm.GiftRecordViewModel viewModel = mViewModel;
        java.lang.String walletInfoCanWithdrawCreditWalletJavaLangString = null;
        java.lang.String walletInfoWalletJavaLangString = null;
        android.view.View.OnClickListener viewModelToProfitRecordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToBindingZFBAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelIncomeDepositAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelWithdrawAndroidViewViewOnClickListener = null;

        // 0xe1 is the union of the two amount masks, so the formatting below runs only when an
        // amount may need to change.
        if (((dirtyFlags & 0xe1L) != 0)) {


            if (((dirtyFlags & 0xa1L) != 0)) {

                    // read String.format("%.2f", walletInfo.canWithdrawCreditWallet)
                    walletInfoCanWithdrawCreditWalletJavaLangString = java.lang.String.format("%.2f", walletInfo != null ? walletInfo.getCanWithdrawCreditWallet() : 0.0);
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    // read String.format("%.2f", walletInfo.wallet)
                    walletInfoWalletJavaLangString = java.lang.String.format("%.2f", walletInfo != null ? walletInfo.getWallet() : 0.0);
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, walletInfoCanWithdrawCreditWalletJavaLangString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, walletInfoWalletJavaLangString);
        }
        // 0x90 means the view model changed or everything was invalidated; the listeners and
        // include3's view model are refreshed together.
        if ((dirtyFlags & 0x90L) != 0) {

            // With a null view model all four listeners stay null and null is passed to
            // AdapterBinding.onClick for each view.
            if (viewModel != null) {
                // read viewModel::toProfitRecord
                viewModelToProfitRecordAndroidViewViewOnClickListener = (mViewModelToProfitRecordAndroidViewViewOnClickListener == null) ? (mViewModelToProfitRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(viewModel) : mViewModelToProfitRecordAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::toBindingZFB
                viewModelToBindingZFBAndroidViewViewOnClickListener = (mViewModelToBindingZFBAndroidViewViewOnClickListener == null) ? (mViewModelToBindingZFBAndroidViewViewOnClickListener = new OnClickListenerImpl1()).setValue(viewModel) : mViewModelToBindingZFBAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::incomeDeposit
                viewModelIncomeDepositAndroidViewViewOnClickListener = (mViewModelIncomeDepositAndroidViewViewOnClickListener == null) ? (mViewModelIncomeDepositAndroidViewViewOnClickListener = new OnClickListenerImpl2()).setValue(viewModel) : mViewModelIncomeDepositAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::withdraw
                viewModelWithdrawAndroidViewViewOnClickListener = (mViewModelWithdrawAndroidViewViewOnClickListener == null) ? (mViewModelWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl3()).setValue(viewModel) : mViewModelWithdrawAndroidViewViewOnClickListener.setValue(viewModel);
            }


            this.include3.setViewModel(viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView2, viewModelWithdrawAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView4, viewModelIncomeDepositAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView5, viewModelToProfitRecordAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView6, viewModelToBindingZFBAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                this.include3.setTitle(title);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                this.include3.setRight(right);
        }
        // setShowRight always receives the constant true, so it is sent only on a full
        // invalidation (0x80).
        if ((dirtyFlags & 0x80L) != 0) {

                this.include3.setShowRight(true);
        }
        // Runs the included layout's pending bindings now, after its variables were set above, so
        // both layouts update in the same pass.
        executeBindingsOn(include3);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.GiftRecordViewModel value;
        /**
         * Returning null for a null view model lets the caller treat a missing view model as no
         * listener.
         */
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.GiftRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model; this runs only after setValue was given
            // a non-null value.
            this.value.toProfitRecord(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.GiftRecordViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_mine.vm.GiftRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the first listener, forwarding to toBindingZFB.
            this.value.toBindingZFB(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.GiftRecordViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_mine.vm.GiftRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to incomeDeposit.
            this.value.incomeDeposit(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.GiftRecordViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_mine.vm.GiftRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to withdraw, the listener that executeBindings attaches to
            // mboundView2.
            this.value.withdraw(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletInfo
        flag 1 (0x2L): include3
        flag 2 (0x4L): right
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): walletInfo.canWithdrawCreditWallet
        flag 6 (0x40L): walletInfo.wallet
        flag 7 (0x80L): null
    flag mapping end*/
}
