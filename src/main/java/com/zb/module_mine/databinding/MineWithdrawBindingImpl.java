/*
 * Binds the withdraw screen to a WithdrawViewModel, a MineBank, the shared MineApp.walletInfo and
 * the strings title, right and money. Setters and observed-field callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose masks match. The included header binding include3 receives title,
 * right and the view model, and it is invalidated, checked and executed together with this
 * binding. The money EditText is two-way: typed text flows back through setMoney.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

public class MineWithdrawBindingImpl extends MineWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 16 slots, indexed 0 to 15. The header layout is included inside
        // the view at index 1, and its binding is stored at index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"back_white_layout"},
            new int[] {11},
            new int[] {R.layout.back_white_layout});
        // Indices 12 to 15 are views that have ids but no expressions. They are only handed to the
        // superclass constructor as typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.relativeLayout8, 13);
        sViewsWithIds.put(R.id.tv_bi, 14);
        sViewsWithIds.put(R.id.textView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // OnClickListeners for methods
    private OnClickListenerImpl mViewModelAddBankCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSelectBankAndroidViewViewOnClickListener;
    // runtime flag id
    private long mDirtyFlags = -1;

    public MineWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for include3, 1 for walletInfo and 2 for
        // MineBank, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (com.zb.module_mine.databinding.BackWhiteLayoutBinding) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags of the mapped views and then tagging the root marks the hierarchy as
        // bound to this instance.
        this.edMoney.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Every mask in executeBindings contains 0x1000, so the
                // next pass rebinds every view.
                mDirtyFlags = 0x1000L;
        }
        // The header binding is invalidated too, so both refresh on the same frame.
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here or a pending rebind inside the included header counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.right == variableId) {
            setRight((String) variable);
        }
        else if (BR.mineBank == variableId) {
            setMineBank((com.zb.lib_base.model.MineBank) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.WithdrawViewModel) variable);
        }
        else if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRight(@Nullable String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.right);
        super.requestRebind();
    }
    public void setMineBank(@Nullable com.zb.lib_base.model.MineBank MineBank) {
        // Observes the new bank in slot 2 in place of the previous one. Later property changes on
        // it arrive through onFieldChange with their own bits.
        updateRegistration(2, MineBank);
        this.mMineBank = MineBank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineBank);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_mine.vm.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude3((com.zb.module_mine.databinding.BackWhiteLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMineAppWalletInfo((com.zb.lib_base.model.WalletInfo) object, fieldId);
            case 2 :
                return onChangeMineBank((com.zb.lib_base.model.MineBank) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude3(com.zb.module_mine.databinding.BackWhiteLayoutBinding Include3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineAppWalletInfo(com.zb.lib_base.model.WalletInfo MineAppWalletInfo, int fieldId) {
        // Only canWithdrawCreditWallet has its own bit (0x80). Other single-property changes on
        // the wallet are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.canWithdrawCreditWallet) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineBank(com.zb.lib_base.model.MineBank MineBank, int fieldId) {
        // Each bank property that is displayed has its own bit: id 0x100, bankLogo 0x200, bankName
        // 0x400 and accountNo 0x800. A whole-object change sets 0x4, which is part of every bank
        // mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.id) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bankLogo) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.bankName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.accountNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String right = mRight;
        com.zb.lib_base.model.MineBank mineBank = mMineBank;
        java.lang.String title = mTitle;
        com.zb.module_mine.vm.WithdrawViewModel viewModel = mViewModel;
        java.lang.String money = mMoney;
        com.zb.lib_base.model.WalletInfo mineAppWalletInfo = null;
        int mineBankIdZeroViewGONEViewVISIBLE = 0;
        int mineBankIdZeroViewVISIBLEViewGONE = 0;
        java.lang.String mineBankBankLogo = null;
        java.lang.String mineAppWalletInfoWithdrawCreditWallet = null;
        double mineAppWalletInfoCanWithdrawCreditWallet = 0;
        long mineBankId = 0;
        boolean mineBankIdZero = false;
        java.lang.String mineBankBankName = null;
        java.lang.String mineBankAccountNo = null;
        OnClickListenerImpl viewModelAddBankCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelWithdrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSelectBankAndroidViewViewOnClickListener = null;

        // 0x1082 is full refresh, wallet replaced (0x2) or balance changed (0x80). The static
        // walletInfo is read again each time, and slot 1 is re-pointed at whatever object is
        // current.
        if ((dirtyFlags & 0x1082L) != 0) {


                // read MineApp.walletInfo
                mineAppWalletInfo = com.zb.lib_base.app.MineApp.walletInfo;
                updateRegistration(1, mineAppWalletInfo);
                // read MineApp.walletInfo.canWithdrawCreditWallet
                mineAppWalletInfoCanWithdrawCreditWallet = (mineAppWalletInfo != null) ? mineAppWalletInfo.getCanWithdrawCreditWallet() : 0D;
                // A null wallet formats as 0.00, and 12.5 becomes 12.50. String.format uses the
                // default locale, so the decimal separator follows the device.
                mineAppWalletInfoWithdrawCreditWallet = java.lang.String.format("%.2f", mineAppWalletInfoCanWithdrawCreditWallet);
        }
        // 0x1f04 is full refresh, bank replaced, or any of the four bank property bits. The id is
        // read for all of them, and a null bank gives id 0.
        if ((dirtyFlags & 0x1f04L) != 0) {


                // read MineBank.id
                mineBankId = (mineBank != null) ? mineBank.getId() : 0;
            // Visibility depends only on the id. 0x1104 is full refresh, bank replaced or id
            // changed.
            if ((dirtyFlags & 0x1104L) != 0) {

                    // read MineBank.id == 0
                    mineBankIdZero = (mineBankId) == (0);
                // The bits 0x2000 to 0x10000 are set only in the local copy and record which
                // branch of the id test was taken.
                if((dirtyFlags & 0x1104L) != 0) {
                    // Example: with no bank, the id is 0. The view at index 5 (select bank)
                    // becomes GONE, and the view at index 9 (add card) becomes VISIBLE. Any
                    // nonzero id reverses both.
                    if(mineBankIdZero) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read MineBank.id == 0 ? View.GONE : View.VISIBLE
                mineBankIdZeroViewGONEViewVISIBLE = ((mineBankIdZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read MineBank.id == 0 ? View.VISIBLE : View.GONE
                mineBankIdZeroViewVISIBLEViewGONE = ((mineBankIdZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null bank, the logo, name and account strings stay null and are bound as
            // null.
            if ((dirtyFlags & 0x1204L) != 0 && mineBank != null) {

                    // read MineBank.bankLogo
                    mineBankBankLogo = mineBank.getBankLogo();
            }
            if ((dirtyFlags & 0x1404L) != 0 && mineBank != null) {

                    // read MineBank.bankName
                    mineBankBankName = mineBank.getBankName();
            }
            if ((dirtyFlags & 0x1804L) != 0 && mineBank != null) {

                    // read MineBank.accountNo
                    mineBankAccountNo = mineBank.getAccountNo();
            }
        }
        // The three listener objects are created once and then re-pointed at the current view
        // model. With a null view model, the locals stay null and the views get null listeners.
        if ((dirtyFlags & 0x1020L) != 0 && viewModel != null) {
                    // read viewModel::addBankCard
                    viewModelAddBankCardAndroidViewViewOnClickListener = ((mViewModelAddBankCardAndroidViewViewOnClickListener == null) ? (mViewModelAddBankCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddBankCardAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::withdraw
                    viewModelWithdrawAndroidViewViewOnClickListener = ((mViewModelWithdrawAndroidViewViewOnClickListener == null) ? (mViewModelWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelWithdrawAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::selectBank
                    viewModelSelectBankAndroidViewViewOnClickListener = ((mViewModelSelectBankAndroidViewViewOnClickListener == null) ? (mViewModelSelectBankAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSelectBankAndroidViewViewOnClickListener).setValue(viewModel);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.include3.setTitle(title);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMoney, money);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.include3.setViewModel(viewModel);
            // The views at indices 3 and 9 both call addBankCard. The view at index 10 calls
            // withdraw, and the view at index 5 calls selectBank.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView10, viewModelWithdrawAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView3, viewModelAddBankCardAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView5, viewModelSelectBankAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView9, viewModelAddBankCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            this.include3.setRight(right);
        }
        // Runs only on a full refresh. The header's right part is hidden, and the text watcher
        // that drives two-way money binding is attached.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.include3.setShowRight(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mineBankAccountNo);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mineBankBankName);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineAppWalletInfoWithdrawCreditWallet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            // The bank logo is loaded with the default resource from ObjectUtils. Both size
            // arguments come from getViewSizeByWidth(0.15).
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivLogo, mineBankBankLogo, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.150000F), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.150000F), false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            this.mboundView5.setVisibility(mineBankIdZeroViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(mineBankIdZeroViewVISIBLEViewGONE);
        }
        // Runs the header's pending bindings after its setters above, so title, right and view
        // model land in the same pass.
        executeBindingsOn(include3);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.WithdrawViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_mine.vm.WithdrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectBank(arg0); 
        }
    }
    /**
     * Same pattern as the other listener stubs, forwarding clicks to WithdrawViewModel.withdraw.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.WithdrawViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_mine.vm.WithdrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.withdraw(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to WithdrawViewModel.addBankCard. One instance serves both
     * add-card views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.WithdrawViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.WithdrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.addBankCard(arg0); 
        }
    }
    /**
     * Fires on every text change in edMoney and stores the text via setMoney. The resulting rebind
     * writes money back into edMoney, and the text adapter leaves the field alone when the text is
     * unchanged, which ends the loop.
     */
    private InverseBindingListener edMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of money
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMoney);
            java.lang.String money = mMoney;

            setMoney(callbackArg_0);
        }
    };
}
