/*
 * Binds a password-change screen's layout to eleven variables (strings, two booleans, an Integer
 * and a view model) and keeps the views in step with them. Each setter stores its value, sets one
 * bit in mDirtyFlags under a lock, notifies observers and asks for a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose mask overlaps them. Edits to
 * the five text views flow back through inverse listeners into the same setters, so data moves
 * both ways. Clicks on three text views reach the view model through reusable listener holders,
 * and an included back-bar binding is bound and flushed in the same pass.
 */
package com.zb.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

public class MineModifyPassBindingImpl extends MineModifyPassBinding {

    /**
     * Describes the one include: inside the root (index 0), back_black_layout fills slot 12 of the
     * 13-slot array that mapBindings returns.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"back_black_layout"},
            new int[] {12},
            new int[] {com.zb.module_mine.R.layout.back_black_layout});
        // Null means no view is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    private final com.zb.module_mine.databinding.BackBlackLayoutBinding mboundView0;
    /**
     * Each view field comes from the bindings slot in its name, e.g. mboundView10 is bindings[10];
     * mboundView01 is the root in slot 0, while mboundView0 is the included binding from slot 12.
     */
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.EditText mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelGetCodeAndroidViewViewOnClickListener;
    /**
     * Holders are created on the first bind that has a non-null view model and are then reused;
     * later binds only change their target.
     */
    private OnClickListenerImpl1 mViewModelModifyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelChangeTypeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when edNew's text changes and passes the text to setNewPass, which sets bit 0x8
        // and schedules a rebind. That rebind writes the same text back through
        // TextViewBindingAdapter.setText, which leaves the view alone when the text is equal, so
        // typing does not loop.
        @Override
        public void onChange() {
            // Inverse of newPass: the edited text is written back through setNewPass
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNew);
            // localize variables for thread safety
            // newPass
            java.lang.String newPass = mNewPass;
            setNewPass(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener edSureandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for edSure: an edit sets bit 0x4 and the rebind writes the text back
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of surePass: the edited text is written back through setSurePass
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSure);
            // localize variables for thread safety
            // surePass
            java.lang.String surePass = mSurePass;
            setSurePass(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // mboundView2 is a TextView, not an EditText, yet any change to its text is still fed into
        // phone (bit 0x10).
        @Override
        public void onChange() {
            // Inverse of phone: the edited text is written back through setPhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // phone
            java.lang.String phone = mPhone;
            setPhone(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // mboundView4's text feeds code (bit 0x1).
        @Override
        public void onChange() {
            // Inverse of code: the edited text is written back through setCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // code
            java.lang.String code = mCode;
            setCode(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // mboundView5's text feeds oldPass (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of oldPass: the edited text is written back through setOldPass
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // oldPass
            java.lang.String oldPass = mOldPass;
            setOldPass(callbackArg_0);
        }
    };


    /**
     * mapBindings walks the root and fills 13 slots, slot 12 being the include, before the private
     * constructor picks the views out.
     */
    public MineModifyPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 6 and 8 are the two EditTexts the superclass keeps as edNew and edSure. A local field
     * count of 0 means no observable objects are tracked, which matches onFieldChange always
     * returning false.
     */
    private MineModifyPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            );
        this.edNew.setTag(null);
        this.edSure.setTag(null);
        // Slot 12 holds a child binding, not a view; setContainedBinding registers it as nested in
        // this one.
        this.mboundView0 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding before the first bind is scheduled.
        setRootTag(root);
        // Must come last, after every field is assigned: it sets bit 0x800, so the first pass
        // writes every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the all-ones starting value becomes
                // 0x800. That one bit is enough, because every mask tested in executeBindings
                // contains 0x800.
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. A pending change in the include
            // counts as pending here too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id returns false and changes nothing. The two boolean
     * variables are unboxed from the Object, so passing null for showSurePass or showNewPass
     * throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.code == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (BR.oldPass == variableId) {
            setOldPass((java.lang.String) variable);
        }
        else if (BR.surePass == variableId) {
            setSurePass((java.lang.String) variable);
        }
        else if (BR.newPass == variableId) {
            setNewPass((java.lang.String) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.showSurePass == variableId) {
            setShowSurePass((boolean) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.showNewPass == variableId) {
            setShowNewPass((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.ModifyPassViewModel) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the field, set its own bit under the lock, notify
     * observers, then request a rebind. For example, setCode sets 0x1, so in the next pass only
     * the block with mask 0x801 (mboundView4's text) runs for it.
     */
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    public void setOldPass(@Nullable java.lang.String OldPass) {
        this.mOldPass = OldPass;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.oldPass);
        super.requestRebind();
    }
    public void setSurePass(@Nullable java.lang.String SurePass) {
        this.mSurePass = SurePass;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.surePass);
        super.requestRebind();
    }
    public void setNewPass(@Nullable java.lang.String NewPass) {
        this.mNewPass = NewPass;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newPass);
        super.requestRebind();
    }
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Only mboundView9's icon depends on this flag (mask 0x840).
     */
    public void setShowSurePass(boolean ShowSurePass) {
        this.mShowSurePass = ShowSurePass;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showSurePass);
        super.requestRebind();
    }
    /**
     * Null is accepted. safeUnbox turns it into 0, which matches neither 1 nor 2.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    /**
     * Only mboundView7's icon depends on this flag (mask 0x900).
     */
    public void setShowNewPass(boolean ShowNewPass) {
        this.mShowNewPass = ShowNewPass;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showNewPass);
        super.requestRebind();
    }
    /**
     * A change here rewires all three click listeners and passes the model to the include (mask
     * 0xa00).
     */
    public void setViewModel(@Nullable com.zb.module_mine.vm.ModifyPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * remark becomes the text of mboundView3, the same view whose click calls getCode.
     */
    public void setRemark(@Nullable java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the include so both bindings follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter called during this pass
        // therefore sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Code
        java.lang.String Code = mCode;
        // OldPass
        java.lang.String OldPass = mOldPass;
        // SurePass
        java.lang.String SurePass = mSurePass;
        // NewPass
        java.lang.String NewPass = mNewPass;
        // Phone
        java.lang.String Phone = mPhone;
        // Title
        java.lang.String Title = mTitle;
        // ShowSurePass
        boolean ShowSurePass = mShowSurePass;
        // Type
        java.lang.Integer Type = mType;
        // remark
        java.lang.String remark = mRemark;
        // ShowNewPass
        boolean ShowNewPass = mShowNewPass;
        // viewModel
        com.zb.module_mine.vm.ModifyPassViewModel viewModel = mViewModel;
        // type == 2
        boolean typeBindingAdapterInt2 = false;
        // type == 1
        boolean typeBindingAdapterInt1 = false;
        // ShowNewPass ? @drawable/eye_open : @drawable/eye_close
        android.graphics.drawable.Drawable showNewPassJavaLangObjectImageViewAndroidDrawableEyeOpenImageViewAndroidDrawableEyeClose = null;
        // ShowSurePass ? @drawable/eye_open : @drawable/eye_close
        android.graphics.drawable.Drawable showSurePassJavaLangObjectImageViewAndroidDrawableEyeOpenImageViewAndroidDrawableEyeClose = null;
        // type == 1 ? R.string.pass_by_code : R.string.pass_by_pass
        java.lang.String typeEQ1R2stringPass_by_codeR2stringPass_by_pass = null;
        // type == 2 ? 0 : 8
        int type2Boolean08 = 0;
        // type == 1 ? 0 : 8
        int type1Boolean08 = 0;
        // viewModel::getCode
        OnClickListenerImpl viewModelGetCodeAndroidViewViewOnClickListener = null;
        // viewModel::modify
        OnClickListenerImpl1 viewModelModifyAndroidViewViewOnClickListener = null;
        // viewModel::changeType
        OnClickListenerImpl2 viewModelChangeTypeAndroidViewViewOnClickListener = null;

        // Runs on the first pass or when showSurePass changes: true picks eye_open, false picks
        // eye_close.
        if ((dirtyFlags & 0x840L) != 0) {
                if (ShowSurePass) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }

                // read ShowSurePass ? @drawable/eye_open : @drawable/eye_close
                showSurePassJavaLangObjectImageViewAndroidDrawableEyeOpenImageViewAndroidDrawableEyeClose = ShowSurePass ? getDrawableFromResource(mboundView9, R.drawable.eye_open) : getDrawableFromResource(mboundView9, R.drawable.eye_close);
        }
        // Worked cases for type. A value of 2 gives visibility 0 (View.VISIBLE) to mboundView1 and
        // mboundView4, 8 (View.GONE) to mboundView5, and the pass_by_pass label. A value of 1
        // shows mboundView5, hides the other two and gives the pass_by_code label. Null or any
        // other value hides all three and gives pass_by_pass.
        if ((dirtyFlags & 0x880L) != 0) {
                // read type == 2
                typeBindingAdapterInt2 = androidx.databinding.ViewDataBinding.safeUnbox(Type) == 2;
                // read type == 1
                typeBindingAdapterInt1 = androidx.databinding.ViewDataBinding.safeUnbox(Type) == 1;
                if (typeBindingAdapterInt2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if (typeBindingAdapterInt1) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                }

                // read type == 2 ? 0 : 8
                type2Boolean08 = (typeBindingAdapterInt2) ? (0) : (8);
                // read type == 1 ? 0 : 8
                type1Boolean08 = (typeBindingAdapterInt1) ? (0) : (8);
                // read type == 1 ? (@string/pass_by_code) : (@string/pass_by_pass)
                typeEQ1R2stringPass_by_codeR2stringPass_by_pass = ((typeBindingAdapterInt1) ? (mboundView10.getResources().getString(R.string.pass_by_code)) : (mboundView10.getResources().getString(R.string.pass_by_pass)));
        }
        // Runs on the first pass or when showNewPass changes, choosing mboundView7's eye icon the
        // same way.
        if ((dirtyFlags & 0x900L) != 0) {
                if (ShowNewPass) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }

                // read ShowNewPass ? @drawable/eye_open : @drawable/eye_close
                showNewPassJavaLangObjectImageViewAndroidDrawableEyeOpenImageViewAndroidDrawableEyeClose = ShowNewPass ? getDrawableFromResource(mboundView7, R.drawable.eye_open) : getDrawableFromResource(mboundView7, R.drawable.eye_close);
        }
        // With a null view model, the three listener locals stay null, so null is passed to the
        // click adapter below. Otherwise each holder is created once and retargeted.
        if ((dirtyFlags & 0xa00L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getCode
                    viewModelGetCodeAndroidViewViewOnClickListener = ((mViewModelGetCodeAndroidViewViewOnClickListener == null) ? (mViewModelGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGetCodeAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::modify
                    viewModelModifyAndroidViewViewOnClickListener = ((mViewModelModifyAndroidViewViewOnClickListener == null) ? (mViewModelModifyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelModifyAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::changeType
                    viewModelChangeTypeAndroidViewViewOnClickListener = ((mViewModelChangeTypeAndroidViewViewOnClickListener == null) ? (mViewModelChangeTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelChangeTypeAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // Runs only on a pass that follows invalidateAll. It hides the include's right side and
        // attaches one text watcher per editable view, each reporting through its inverse
        // listener.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView0.setShowRight(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSure, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSureandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // mboundView1 and mboundView4 share the type == 2 visibility, while mboundView5 uses type
        // == 1.
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView1.setVisibility(((int) (type2Boolean08)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, typeEQ1R2stringPass_by_codeR2stringPass_by_pass);
            this.mboundView4.setVisibility(((int) (type2Boolean08)));
            this.mboundView5.setVisibility(((int) (type1Boolean08)));
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // mboundView10 triggers changeType, mboundView11 triggers modify and mboundView3
            // triggers getCode.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView10, viewModelChangeTypeAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView11, viewModelModifyAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView3, viewModelGetCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Forwarded to the include whenever the view model changes, including to null.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, showNewPassJavaLangObjectImageViewAndroidDrawableEyeOpenImageViewAndroidDrawableEyeClose);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, showSurePassJavaLangObjectImageViewAndroidDrawableEyeOpenImageViewAndroidDrawableEyeClose);
        }
        // From here each text or title is written only when its own bit or 0x800 is set, e.g. mask
        // 0x810 for phone.
        if ((dirtyFlags & 0x810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Phone);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, remark);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, Code);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, OldPass);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNew, NewPass);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSure, SurePass);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.mboundView0.setTitle(Title);
        }
        // Runs the include's own pending bindings now, so the title, view model and showRight
        // values reach it in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to.
         */
        private com.zb.module_mine.vm.ModifyPassViewModel value;
        /**
         * Returns null for a null view model, so the caller binds no listener. onClick does not
         * check value, because a holder is only handed to a view after a setValue with a non-null
         * model.
         */
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.ModifyPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.getCode(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to modify.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.ModifyPassViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_mine.vm.ModifyPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.modify(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to changeType.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.ModifyPassViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_mine.vm.ModifyPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.changeType(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): oldPass
        flag 2 (0x4L): surePass
        flag 3 (0x8L): newPass
        flag 4 (0x10L): phone
        flag 5 (0x20L): title
        flag 6 (0x40L): showSurePass
        flag 7 (0x80L): type
        flag 8 (0x100L): showNewPass
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): remark
        flag 11 (0x800L): null
        flag 12 (0x1000L): showNewPass is false
        flag 13 (0x2000L): showNewPass is true
        flag 14 (0x4000L): type == 1 is false
        flag 15 (0x8000L): type == 1 is true
        flag 16 (0x10000L): type == 1 is false
        flag 17 (0x20000L): type == 1 is true
        flag 18 (0x40000L): showSurePass is false
        flag 19 (0x80000L): showSurePass is true
        flag 20 (0x100000L): type == 2 is false
        flag 21 (0x200000L): type == 2 is true
    flag mapping end*/
}
