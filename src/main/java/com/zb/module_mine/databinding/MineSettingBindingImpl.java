/*
 * Binds the settings screen layout to a SettingViewModel and a few display values: wallet info,
 * age and sex labels, a check state, a cache size and a title. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits and refreshes only the views whose inputs changed; bit 0x100 forces every update.
 * WalletInfo is the only variable watched for property changes, which arrive through
 * onFieldChange. An included back-bar binding shares the view model, title and lifecycle owner and
 * is flushed at the end of each pass, while twelve small listener classes each forward one view's
 * click to one view-model method.
 */
package com.zb.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

/**
 * Pulls the layout's views out of the bindings array once in the constructor and keeps them as
 * final fields, so every later update works on those fixed references.
 */
public class MineSettingBindingImpl extends MineSettingBinding  {

    /**
     * Describes the single include: slot 0, the root LinearLayout, contains back_black_layout,
     * whose binding is placed at slot 19 of the 23-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 20, 21 and 22 so that
     * mapBindings can still place them. The array size of 23 covers slots 0 through 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"back_black_layout"},
            new int[] {19},
            new int[] {com.zb.module_mine.R.layout.back_black_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zb.module_mine.R.id.tv_age_temp, 20);
        sViewsWithIds.put(com.zb.module_mine.R.id.ratting_age, 21);
        sViewsWithIds.put(com.zb.module_mine.R.id.tv_real, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included back bar. As a child binding, it receives the invalidation,
     * pending-check and lifecycle calls by hand from the methods below.
     */
    @NonNull
    private final com.zb.module_mine.databinding.BackBlackLayoutBinding backBlackLayout;
    @NonNull
    private final android.widget.TextView cacheSizeText;
    @NonNull
    private final android.widget.TextView exitText;
    @NonNull
    private final android.widget.ImageView checkImage;
    @NonNull
    private final android.widget.TextView moneyText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.RelativeLayout passLayout;
    @NonNull
    private final android.widget.RelativeLayout realNameLayout;
    @NonNull
    private final android.widget.RelativeLayout sexLayout;
    @NonNull
    private final android.widget.TextView sexText;
    @NonNull
    private final android.widget.RelativeLayout aboutUsLayout;
    @NonNull
    private final android.widget.RelativeLayout cleanCacheLayout;
    @NonNull
    private final android.widget.RelativeLayout feedbackLayout;
    @NonNull
    private final android.widget.RelativeLayout locationLayout;
    @NonNull
    private final android.widget.RelativeLayout noticeLayout;
    @NonNull
    private final android.widget.RelativeLayout registerRuleLayout;
    @NonNull
    private final android.widget.RelativeLayout ruleLayout;
    @NonNull
    private final android.widget.RelativeLayout walletLayout;
    // variables
    private OnClickListenerImpl5 mViewModelExitAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null view model and is
     * reused afterwards. Later binds only swap the view model it holds.
     */
    private OnClickListenerImpl10 mViewModelToWalletAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelToSexAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelToRegisterRuleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelToRealNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelToAboutUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelToCleanCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewModelToRuleAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelToPassAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelToLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToNoticeAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 walletInfo, 0x2 ageName, 0x4 isChecked, 0x8 cacheSize, 0x10
     * sexName, 0x20 title, 0x40 viewModel, 0x80 the wallet property of walletInfo, 0x100 full
     * rebind. The field starts as -1 (all bits set) and is read and reset under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view tree and fills a 23-element array, using sIncludes and
     * sViewsWithIds to place the included binding and the id-only views.
     */
    public MineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which walletInfo uses at index 0. Slots 21, 3,
        // 20 and 22 are handed to the superclass constructor, and this.tvAge, used further down,
        // is inherited from there.
        super(bindingComponent, root, 1
            , (com.zb.module_mine.views.DoubleHeadedDragonBar) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        this.backBlackLayout = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[19];
        // Marks the included binding as contained by this one, so that its rebinds are driven from
        // this binding.
        setContainedBinding(this.backBlackLayout);
        this.cacheSizeText = (android.widget.TextView) bindings[13];
        // Clearing the tag removes the marker that mapBindings used to locate this view, so the
        // marker does not stay on as the view's tag; the same applies to every setTag(null) below.
        this.cacheSizeText.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[5];
        this.checkImage.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        this.exitText = (android.widget.TextView) bindings[18];
        this.exitText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[7];
        this.moneyText.setTag(null);
        this.passLayout = (android.widget.RelativeLayout) bindings[10];
        this.passLayout.setTag(null);
        this.realNameLayout = (android.widget.RelativeLayout) bindings[4];
        this.realNameLayout.setTag(null);
        // Slot 0 is the root LinearLayout, which also hosts the include at slot 19.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexLayout = (android.widget.RelativeLayout) bindings[1];
        this.sexLayout.setTag(null);
        this.sexText = (android.widget.TextView) bindings[2];
        this.sexText.setTag(null);
        this.aboutUsLayout = (android.widget.RelativeLayout) bindings[17];
        this.aboutUsLayout.setTag(null);
        this.cleanCacheLayout = (android.widget.RelativeLayout) bindings[12];
        this.cleanCacheLayout.setTag(null);
        this.feedbackLayout = (android.widget.RelativeLayout) bindings[14];
        this.feedbackLayout.setTag(null);
        this.locationLayout = (android.widget.RelativeLayout) bindings[8];
        this.locationLayout.setTag(null);
        this.noticeLayout = (android.widget.RelativeLayout) bindings[11];
        this.noticeLayout.setTag(null);
        this.registerRuleLayout = (android.widget.RelativeLayout) bindings[15];
        this.registerRuleLayout.setTag(null);
        this.ruleLayout = (android.widget.RelativeLayout) bindings[16];
        this.ruleLayout.setTag(null);
        this.walletLayout = (android.widget.RelativeLayout) bindings[6];
        this.walletLayout.setTag(null);
        this.tvAge.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        // invalidateAll then forces the first full pass, giving every view its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are assigned rather than OR-ed. 0x100 is part of every mask that
        // executeBindings tests, so this one bit drives every update, including the isThreeLogin
        // read that no other bit triggers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own flags, so it is invalidated separately before the rebind is
        // scheduled.
        backBlackLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any of this binding's bits is set. The include is consulted only
        // when this binding's own flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBlackLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. An id this layout does not use returns false
        // and changes nothing, and a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.walletInfo == variableId) {
            setWalletInfo((com.zb.lib_base.model.WalletInfo) variable);
        }
        else if (BR.ageName == variableId) {
            setAgeName((java.lang.String) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Integer) variable);
        }
        else if (BR.cacheSize == variableId) {
            setCacheSize((java.lang.String) variable);
        }
        else if (BR.sexName == variableId) {
            setSexName((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletInfo(@Nullable com.zb.lib_base.model.WalletInfo WalletInfo) {
        // Registers the new WalletInfo as observable at local field 0, replacing any earlier one,
        // so its property changes reach onFieldChange. None of the other setters observe their
        // value.
        updateRegistration(0, WalletInfo);
        this.mWalletInfo = WalletInfo;
        synchronized(this) {
            // Sets 0x1, which falls in mask 0x181, so the next pass reformats moneyText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.walletInfo);
        super.requestRebind();
    }
    @Override
    public void setAgeName(@Nullable java.lang.String ageName) {
        // Only the 0x2 bit is set, so the next pass touches tvAge alone. The setters below follow
        // the same pattern, each with its own bit.
        this.mAgeName = ageName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ageName);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Integer isChecked) {
        // The value is stored boxed; a null is unboxed to 0 when the check drawable is derived.
        this.mIsChecked = isChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setCacheSize(@Nullable java.lang.String cacheSize) {
        this.mCacheSize = cacheSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cacheSize);
        super.requestRebind();
    }
    @Override
    public void setSexName(@Nullable java.lang.String sexName) {
        this.mSexName = sexName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sexName);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_mine.vm.SettingViewModel ViewModel) {
        // Setting the view model (0x40) rebinds all twelve click listeners and the include's view
        // model together in the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the include observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        backBlackLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (walletInfo) is registered. Any other id returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletInfo((com.zb.lib_base.model.WalletInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletInfo(com.zb.lib_base.model.WalletInfo WalletInfo, int fieldId) {
        // BR._all means the whole object changed and is treated like a new walletInfo (0x1); a
        // change to its wallet property sets 0x80. Both bits fall in mask 0x181 and return true to
        // request a rebind, while any other property of WalletInfo returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.wallet) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        com.zb.lib_base.model.WalletInfo walletInfo = mWalletInfo;
        java.lang.String ageName = mAgeName;
        java.lang.Integer isChecked = mIsChecked;
        java.lang.String cacheSize = mCacheSize;
        java.lang.String sexName = mSexName;
        java.lang.String title = mTitle;
        com.zb.module_mine.vm.SettingViewModel viewModel = mViewModel;
        java.lang.String javaLangObjectStringWalletInfoWallet = null;
        int viewModelIsThreeLoginViewGONEViewVISIBLE = 0;
        boolean viewModelIsThreeLogin = false;
        android.graphics.drawable.Drawable realCheck = null;
        OnClickListenerImpl viewModelToPassClickListener = null;
        OnClickListenerImpl1 viewModelToRealNameClickListener = null;
        OnClickListenerImpl2 viewModelToNoticeClickListener = null;
        OnClickListenerImpl3 viewModelToFeedbackClickListener = null;
        OnClickListenerImpl4 viewModelToCleanCacheClickListener = null;
        OnClickListenerImpl5 viewModelExitClickListener = null;
        OnClickListenerImpl6 viewModelToLocationClickListener = null;
        OnClickListenerImpl7 viewModelToAboutUsClickListener = null;
        OnClickListenerImpl8 viewModelToRegisterRuleClickListener = null;
        OnClickListenerImpl9 viewModelToSexClickListener = null;
        OnClickListenerImpl10 viewModelToWalletClickListener = null;
        OnClickListenerImpl11 viewModelToRuleClickListener = null;
        // Mask 0x181 matches a replaced walletInfo, a change to its wallet property, or a full
        // rebind.
        if ((dirtyFlags & 0x181L) != 0) {



            // A null walletInfo shows as 0.0. %.2f rounds to two decimals using the default
            // locale, so 12.5 becomes 12.50 and 3.456 becomes 3.46.
            javaLangObjectStringWalletInfoWallet = java.lang.String.format("%.2f", java.lang.Double.valueOf((walletInfo != null) ? walletInfo.getWallet() : 0.0));




            // The currency symbol string resource is put in front, so a wallet of 12.5 displays as
            // that symbol followed by 12.50.
            javaLangObjectStringWalletInfoWallet = moneyText.getResources().getString(R.string.symbol_money) + javaLangObjectStringWalletInfoWallet;
        }
        // MineApp.isThreeLogin is a static field with no change notification, so it is read only
        // on a full rebind. Changing it later does not affect the views until invalidateAll runs
        // again.
        if ((dirtyFlags & 0x100L) != 0) {

                // read com.zb.lib_base.app.MineApp.isThreeLogin
                viewModelIsThreeLogin = com.zb.lib_base.app.MineApp.isThreeLogin;
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewModelIsThreeLogin) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !com.zb.lib_base.app.MineApp.isThreeLogin ? View.VISIBLE : View.GONE
                viewModelIsThreeLoginViewGONEViewVISIBLE = ((viewModelIsThreeLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x140 matches a replaced view model or a full rebind. With a null view model every
        // listener local stays null, so null is passed as each click handler below.
        if ((dirtyFlags & 0x140L) != 0) {

                // Each cached listener is created on first use. setValue then swaps in the current
                // view model and returns that same listener, because viewModel is non-null here.
                if (viewModel != null) {

                        // read (viewModel::toPass)
                        viewModelToPassClickListener = (((mViewModelToPassAndroidViewViewOnClickListener == null) ? (mViewModelToPassAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToPassAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toRealName)
                        viewModelToRealNameClickListener = (((mViewModelToRealNameAndroidViewViewOnClickListener == null) ? (mViewModelToRealNameAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToRealNameAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toNotice)
                        viewModelToNoticeClickListener = (((mViewModelToNoticeAndroidViewViewOnClickListener == null) ? (mViewModelToNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToNoticeAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toFeedback)
                        viewModelToFeedbackClickListener = (((mViewModelToFeedbackAndroidViewViewOnClickListener == null) ? (mViewModelToFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToFeedbackAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toCleanCache)
                        viewModelToCleanCacheClickListener = (((mViewModelToCleanCacheAndroidViewViewOnClickListener == null) ? (mViewModelToCleanCacheAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelToCleanCacheAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::exit)
                        viewModelExitClickListener = (((mViewModelExitAndroidViewViewOnClickListener == null) ? (mViewModelExitAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelExitAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toLocation)
                        viewModelToLocationClickListener = (((mViewModelToLocationAndroidViewViewOnClickListener == null) ? (mViewModelToLocationAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelToLocationAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toAboutUs)
                        viewModelToAboutUsClickListener = (((mViewModelToAboutUsAndroidViewViewOnClickListener == null) ? (mViewModelToAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelToAboutUsAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toRegisterRule)
                        viewModelToRegisterRuleClickListener = (((mViewModelToRegisterRuleAndroidViewViewOnClickListener == null) ? (mViewModelToRegisterRuleAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelToRegisterRuleAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toSex)
                        viewModelToSexClickListener = (((mViewModelToSexAndroidViewViewOnClickListener == null) ? (mViewModelToSexAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelToSexAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toWallet)
                        viewModelToWalletClickListener = (((mViewModelToWalletAndroidViewViewOnClickListener == null) ? (mViewModelToWalletAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelToWalletAndroidViewViewOnClickListener).setValue(viewModel));


                        // read (viewModel::toRule)
                        viewModelToRuleClickListener = (((mViewModelToRuleAndroidViewViewOnClickListener == null) ? (mViewModelToRuleAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelToRuleAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Mask 0x104 matches a change to isChecked or a full rebind. safeUnbox turns a null
        // Integer into 0 before ObjectUtils.getRealCheck picks the drawable.
        if ((dirtyFlags & 0x104L) != 0) {



            // read ObjectUtils.getRealCheck(isChecked)
            realCheck = com.zb.lib_base.utils.ObjectUtils.getRealCheck(androidx.databinding.ViewDataBinding.safeUnbox(isChecked));
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // The include receives the same view model and applies it when executeBindingsOn runs
            // at the end of this pass.
            this.backBlackLayout.setViewModel(viewModel);
            // AdapterBinding.onClick receives each layout, or exitText, together with its
            // listener, which is null when the view model is null.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.cleanCacheLayout, viewModelToCleanCacheClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.sexLayout, viewModelToSexClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.aboutUsLayout, viewModelToAboutUsClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.exitText, viewModelExitClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.feedbackLayout, viewModelToFeedbackClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.locationLayout, viewModelToLocationClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.noticeLayout, viewModelToNoticeClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.passLayout, viewModelToPassClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.realNameLayout, viewModelToRealNameClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.registerRuleLayout, viewModelToRegisterRuleClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ruleLayout, viewModelToRuleClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.walletLayout, viewModelToWalletClickListener);
        }
        // Mask 0x108 matches a change to cacheSize or a full rebind.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cacheSizeText, cacheSize);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // This is a fixed value, so it is applied only on a full rebind.
            this.backBlackLayout.setShowRight(false);
            // divider and passLayout share one visibility: GONE when isThreeLogin is true, VISIBLE
            // otherwise.
            this.divider.setVisibility(viewModelIsThreeLoginViewGONEViewVISIBLE);
            this.passLayout.setVisibility(viewModelIsThreeLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The drawable is applied as the view's background, not as its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkImage, realCheck);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, sexName);
        }
        // Reuses the string built under the same 0x181 mask, so moneyText is set only in a pass
        // that computed that string.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, javaLangObjectStringWalletInfoWallet);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // tvAge is a view inherited from the superclass, not one of the fields declared in
            // this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, ageName);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The title goes to the include's title variable, not to a view of this layout.
            this.backBlackLayout.setTitle(title);
        }
        // Runs the include's pending bindings after all of its variables were set above, so it
        // refreshes in this same pass.
        executeBindingsOn(backBlackLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        /**
         * Returns null for a null view model, so no listener is attached in that case. The held
         * value is replaced on every rebind, so a click calls the most recent view model.
         */
        public OnClickListenerImpl11 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // view model before handing the listener to a view.
            this.value.toRule(view); 
        }
    }
    /**
     * Forwards a click on walletLayout to the view model's toWallet. The other listener classes
     * differ only in the method they call.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl10 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toWallet(view); 
        }
    }
    /**
     * Bound to sexLayout; the sexText label inside it is refreshed separately, from sexName.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl9 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toSex(view); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl8 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toRegisterRule(view); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl7 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toAboutUs(view); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl6 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toLocation(view); 
        }
    }
    /**
     * Attached to exitText, the only TextView that is given a click listener.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl5 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.exit(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toCleanCache(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toFeedback(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toNotice(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toRealName(view); 
        }
    }
    /**
     * Bound to passLayout. The listener is set even while the layout is hidden because
     * isThreeLogin is true.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SettingViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.toPass(view); 
        }
    }
}
