/*
 * Binds the phone-binding screen: two edit fields for phone and code, two clickable text views and
 * an included back-bar layout. Each setter stores its value, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views and the include. Typing flows the other way, through two
 * InverseBindingListeners that feed edited text back into setPhone and setCode. Clicks on the two
 * text views reach the view model through reusable listener stubs.
 */
package com.zb.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.module_register.BR;
import com.zb.module_register.R;
import com.zb.module_register.vm.BindingPhoneViewModel;

@SuppressWarnings("unchecked")
public class RegisterBindingPhoneBindingImpl extends RegisterBindingPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the include inside the root view (slot 0) is bound into slot 5, which
        // is where the constructor reads mboundView0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"register_back_black_layout"},
            new int[] {5},
            new int[] {R.layout.register_back_black_layout});
        // No views are looked up by id; every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.zb.module_register.databinding.RegisterBackBlackLayoutBinding mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelGetCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelBindingAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in the phone field; setPhone then sets bit 0x2 and rebinds,
        // and TextViewBindingAdapter.setText leaves the field alone when its text already matches,
        // so the edit does not loop.
        @Override
        public void onChange() {
            // pushes the edited text back into the phone variable
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            setPhone(callbackArg_0);
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the code variable
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            setCode(callbackArg_0);
        }
    };
    /**
     * Bits: 0x1 code, 0x2 phone, 0x4 title, 0x8 view model, 0x10 remark, 0x20 full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public RegisterBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array indexed by binding
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (com.zb.module_register.databinding.RegisterBackBlackLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Forces the first executeBindings to apply every value, including the one-time install of
        // the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this
                // bit alone triggers every update and the watcher install.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; a value of the wrong type throws ClassCastException, and an unknown
        // id returns false without changing anything.
        if (BR.code == variableId) {
            setCode((String) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BindingPhoneViewModel) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCode(@Nullable String Code) {
        // The value is stored before its bit is set, so any executeBindings that sees bit 0x1 also
        // reads the new code.
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_register.vm.BindingPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setRemark(@Nullable String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; setters that run during the pass set fresh bits
            // and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        java.lang.String phone = mPhone;
        java.lang.String title = mTitle;
        com.zb.module_register.vm.BindingPhoneViewModel viewModel = mViewModel;
        java.lang.String remark = mRemark;
        // 0x28 is view model (0x8) or full rebind (0x20): setting only the view model re-wires
        // both click listeners and the include's view model without touching any text.
        if ((dirtyFlags & 0x28L) != 0) {
            OnClickListenerImpl1 viewModelBindingAndroidViewViewOnClickListener = null;
                // A null view model yields null listeners; each stub object is created once and
                // reused for later view models.
                if (viewModel == null) {
                    viewModelBindingAndroidViewViewOnClickListener = null;
                } else {
                    if (mViewModelBindingAndroidViewViewOnClickListener == null) {
                        mViewModelBindingAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelBindingAndroidViewViewOnClickListener = mViewModelBindingAndroidViewViewOnClickListener.setValue(viewModel);
                }
                OnClickListenerImpl viewModelGetCodeAndroidViewViewOnClickListener = null;
                        if (viewModel == null) {
                            viewModelGetCodeAndroidViewViewOnClickListener = null;
                        } else {
                            if (mViewModelGetCodeAndroidViewViewOnClickListener == null) {
                                mViewModelGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelGetCodeAndroidViewViewOnClickListener = mViewModelGetCodeAndroidViewViewOnClickListener.setValue(viewModel);
                        }
            // update included layout viewModel
            this.mboundView0.setViewModel(viewModel);
            // update mboundView2 viewModelGetCodeAndroidViewViewOnClickListener onclick
            AdapterBinding.onClick(this.mboundView2, viewModelGetCodeAndroidViewViewOnClickListener);
            // update mboundView4 viewModelBindingAndroidViewViewOnClickListener onclick
            AdapterBinding.onClick(this.mboundView4, viewModelBindingAndroidViewViewOnClickListener);
        }
        // Example: after setPhone("123") the snapshot is 0x2; 0x2 & 0x22 is nonzero while every
        // other mask gives zero, so only this block and executeBindingsOn run.
        if ((dirtyFlags & 0x22L) != 0) {
            // update mboundView1.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phone);
        }
        // The remark text goes on mboundView2, the same view whose click calls getCode.
        if ((dirtyFlags & 0x30L) != 0) {
            // update mboundView2.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remark);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // update included layout title
            this.mboundView0.setTitle(title);
        }
        // Only full rebinds install the watchers: the initial one or a later invalidateAll. They
        // are not re-added on each text change.
        if ((dirtyFlags & 0x20L) != 0) {
            // installs the two-way text listeners on the initial binding
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // update mboundView3.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, code);
        }
        // Runs the include's pending bindings last, after its title and view model were set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BindingPhoneViewModel value;
        public OnClickListenerImpl setValue(BindingPhoneViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no listener rather than a
            // stub holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the view model stored by the most recent setValue call.
            value.getCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BindingPhoneViewModel value;
        public OnClickListenerImpl1 setValue(BindingPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Routes clicks on mboundView4 to the view model's binding method.
            value.binding(arg0);
        }
    }
}
