/*
 * Implements the recharge popup binding over three variables: a BasePopupWindow, a WalletInfo and
 * a list adapter. Setters set dirty bits. WalletInfo is also observed, so changes inside it set
 * bits through onFieldChange. executeBindings takes the bits under the lock and applies only the
 * affected parts: the formatted balance, three click listeners that call into pw, the wallet list
 * adapter, and the list size on a full refresh.
 */
package com.zb.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

public class PwsHomeVipRechargeBindingImpl extends PwsHomeVipRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_title and wallet_linear carry ids but no expressions, so they are mapped by id into
        // slots 6 and 7 after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.wallet_linear, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mPwCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPwShowRuleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPwRechargeAndroidViewViewOnClickListener;

    public PwsHomeVipRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: 0 to 5 are tagged views and 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PwsHomeVipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for walletInfo; the view arguments are, in order, slots
        // 1, 4, 6, 7 and 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ruleLinear.setTag(null);
        this.walletList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches all the masks 0x19, 0x12, 0x14 and 0x10; it alone triggers the list
                // sizing step.
                mDirtyFlags = 0x10L;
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
        if (BR.walletInfo == variableId) {
            setWalletInfo((com.zb.lib_base.model.WalletInfo) variable);
        }
        else if (BR.pw == variableId) {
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

    @Override
    public void setWalletInfo(@Nullable com.zb.lib_base.model.WalletInfo WalletInfo) {
        // Moves the slot 0 observer from the old WalletInfo to the new one, so changes inside the
        // object reach onFieldChange.
        updateRegistration(0, WalletInfo);
        this.mWalletInfo = WalletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.walletInfo);
        super.requestRebind();
    }
    @Override
    public void setPw(@Nullable com.zb.lib_base.windows.BasePopupWindow Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zb.lib_base.adapter.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the WalletInfo registered in setWalletInfo; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletInfo((com.zb.lib_base.model.WalletInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletInfo(com.zb.lib_base.model.WalletInfo WalletInfo, int fieldId) {
        // A whole-object change marks 0x1 and a wallet change marks 0x8; any other field returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.wallet) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        java.lang.String walletInfoWalletJavaLangObjectNull = null;
        com.zb.lib_base.model.WalletInfo walletInfo = mWalletInfo;
        double walletInfoWallet = 0.0;
        OnClickListenerImpl1 pwShowRuleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pwRechargeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl pwCancelAndroidViewViewOnClickListener = null;
        com.zb.lib_base.adapter.BaseAdapter adapter = mAdapter;
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;

        // 0x19 covers walletInfo, its wallet field and invalidate-all. A null walletInfo leaves
        // 0.0 and shows "0.00 ". 8.5 becomes "8.50 " with the default locale's decimal separator.
        if ((dirtyFlags & 0x19L) != 0) {


                if (walletInfo != null) {
                    // read walletInfo.wallet
                    walletInfoWallet = walletInfo.getWallet();
                }
            // format walletInfo.wallet
            walletInfoWalletJavaLangObjectNull = java.lang.String.format("%.2f ", walletInfoWallet);
        }
        // 0x12 is the pw bit or invalidate-all. The three listeners are created once and then
        // retargeted. A null pw leaves all three null, so the clicks are cleared.
        if ((dirtyFlags & 0x12L) != 0) {



                if (pw != null) {
                    // read (pw::cancel)
                    pwCancelAndroidViewViewOnClickListener = (((mPwCancelAndroidViewViewOnClickListener == null) ? (mPwCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPwCancelAndroidViewViewOnClickListener).setValue(pw));
                    // read (pw::showRule)
                    pwShowRuleAndroidViewViewOnClickListener = (((mPwShowRuleAndroidViewViewOnClickListener == null) ? (mPwShowRuleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPwShowRuleAndroidViewViewOnClickListener).setValue(pw));
                    // read (pw::recharge)
                    pwRechargeAndroidViewViewOnClickListener = (((mPwRechargeAndroidViewViewOnClickListener == null) ? (mPwRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPwRechargeAndroidViewViewOnClickListener).setValue(pw));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.imageView5, pwCancelAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView5, pwRechargeAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ruleLinear, pwShowRuleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletInfoWalletJavaLangObjectNull);
        }
        // 0x14 is the adapter bit or invalidate-all; the numeric arguments go to
        // AdapterBinding.setAdapter as they stand.
        if ((dirtyFlags & 0x14L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.walletList, adapter, 2, 30f, 0, 3, true, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // No setter sets 0x10, so sizing runs only on invalidateAll: width comes from
            // getViewSizeByWidth(1f) and height from getViewSizeByWidth(0.55f).
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.walletList, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(1f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.55f));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        /**
         * Returning null for a null pw means the view gets no listener.
         */
        public OnClickListenerImpl2 setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is only attached after a non-null
            // setValue.
            this.value.recharge(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl1 setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener forwards to showRule, while its siblings forward to recharge and
            // cancel with the same null rule.
            this.value.showRule(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0);
        }
    }
    // dirty flag: 0x1 walletInfo, 0x2 pw, 0x4 adapter, 0x8 walletInfo.wallet, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
