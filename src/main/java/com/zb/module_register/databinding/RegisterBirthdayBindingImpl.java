/*
 * Binds the birthday step of registration: a title text, a tappable birthday text, a next button
 * and an included back-bar layout. Setters store a value, set one bit in mDirtyFlags and schedule
 * a rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * those bits affect. The included layout is watched as local field 0 and receives the view model,
 * while clicks reach the view model through two reusable listener stubs.
 */
package com.zb.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.module_register.BR;
import com.zb.module_register.R;
import com.zb.module_register.vm.BirthdayViewModel;

@SuppressWarnings("unchecked")
public class RegisterBirthdayBindingImpl extends RegisterBirthdayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the include inside the root (slot 0) is bound into slot 4, and view1 and
        // textView3 are found by id at slots 5 and 6 rather than by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"back_white"},
            new int[] {4},
            new int[] {R.layout.back_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.textView3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelSelectBirthdayAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelNextAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 include changed, 0x2 birthday, 0x4 title, 0x8 view model, 0x10 full rebind. The
     * value -1 holds until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public RegisterBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegisterBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the include, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zb.module_register.databinding.BackWhiteBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-mapped views are cleared; view1 and textView3 were found by id.
        this.textView.setTag(null);
        this.textView4.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so this one bit refreshes every view and listener.
                mDirtyFlags = 0x10L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.birthday == variableId) {
            setBirthday((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBirthday(@Nullable String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.birthday);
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
    public void setViewModel(@Nullable com.zb.module_register.vm.BirthdayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.zb.module_register.databinding.BackWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.zb.module_register.databinding.BackWhiteBinding IncludeLayout, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; returning true makes the base
        // class schedule a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls during the pass set new bits for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String birthday = mBirthday;
        java.lang.String title = mTitle;
        com.zb.module_register.vm.BirthdayViewModel viewModel = mViewModel;
        // 0x18 is view model (0x8) or full rebind (0x10); a null view model leaves both click
        // targets with null listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            OnClickListenerImpl1 viewModelNextAndroidViewViewOnClickListener = null;
                if (viewModel == null) {
                    viewModelNextAndroidViewViewOnClickListener = null;
                } else {
                    // The stub is created once and then re-pointed at each new view model.
                    if (mViewModelNextAndroidViewViewOnClickListener == null) {
                        mViewModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelNextAndroidViewViewOnClickListener = mViewModelNextAndroidViewViewOnClickListener.setValue(viewModel);
                }
                OnClickListenerImpl viewModelSelectBirthdayAndroidViewViewOnClickListener = null;
                        if (viewModel == null) {
                            viewModelSelectBirthdayAndroidViewViewOnClickListener = null;
                        } else {
                            if (mViewModelSelectBirthdayAndroidViewViewOnClickListener == null) {
                                mViewModelSelectBirthdayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelSelectBirthdayAndroidViewViewOnClickListener = mViewModelSelectBirthdayAndroidViewViewOnClickListener.setValue(viewModel);
                        }
            // update includeLayout viewModel
            this.includeLayout.setViewModel(viewModel);
            // update tvNext viewModelNextAndroidViewViewOnClickListener onclick
            AdapterBinding.onClick(this.tvNext, viewModelNextAndroidViewViewOnClickListener);
            // update textView4 viewModelSelectBirthdayAndroidViewViewOnClickListener onclick
            AdapterBinding.onClick(this.textView4, viewModelSelectBirthdayAndroidViewViewOnClickListener);
        }
        // Example: after setTitle("Birthday") the snapshot is 0x4; 0x4 & 0x14 is nonzero while
        // 0x18 and 0x12 give zero, so only the title text changes.
        if ((dirtyFlags & 0x14L) != 0) {
            // update textView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
        }
        // textView4 both shows the birthday and sends its clicks to selectBirthday.
        if ((dirtyFlags & 0x12L) != 0) {
            // update textView4.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, birthday);
        }
        // Runs the include's own pending bindings after its view model was set above.
        executeBindingsOn(includeLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BirthdayViewModel value;
        public OnClickListenerImpl setValue(BirthdayViewModel value) {
            this.value = value;
            // A null view model gives null, so no listener holding null gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model stored by the most recent setValue.
            value.selectBirthday(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BirthdayViewModel value;
        public OnClickListenerImpl1 setValue(BirthdayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // tvNext clicks go to the view model's next method.
            value.next(arg0);
        }
    }
}
