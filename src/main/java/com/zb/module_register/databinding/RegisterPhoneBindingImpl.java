/*
 * Concrete binding for register_phone: phone goes into the EditText, btnName into the next
 * button's text and remark into textView3. right and viewModel are passed on to the included
 * back_white bar. Each setter stores its value, ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings reads and zeroes the flags under the lock, applies each block whose mask
 * matches, then runs the include; invalidateAll and setLifecycleOwner are repeated on the include
 * so both stay in step.
 */
package com.zb.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.BR;
import com.zb.module_register.R;

/**
 * Dirty bits: 0x1 phone, 0x2 btnName, 0x4 remark, 0x8 right, 0x10 viewModel, 0x20 full rebind.
 * The bar on top is the included back_white; the phone, button name and remark fill their views.
 */
public class RegisterPhoneBindingImpl extends RegisterPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, six views with ids at 1 to 6, and the back_white include at 7,
        // matching the indices the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"back_white"}, new int[] {7}, new int[] {R.layout.back_white});
        sViewsWithIds = new SparseIntArray();
        // Values are positions in the bindings array, not view ids; for example, ed_phone maps to
        // 2, which the constructor casts to EditText.
        sViewsWithIds.put(R.id.btn_layout, 1);
        sViewsWithIds.put(R.id.ed_phone, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
        sViewsWithIds.put(R.id.view1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the array size the casts below expect; slot 7 holds the include's
        // binding object, not a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RegisterPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.zb.module_register.databinding.BackWhiteBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the include as contained, so its rebind requests are forwarded here and it runs
        // from executeBindingsOn.
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask from 0x21 to 0x30, so the next pass sets all three
                // texts and both include variables.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, since executeBindingsOn only applies work the include
        // has pending.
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
        // Also true when only the include has work, such as right after its invalidateAll.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id sets its variable and returns true; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (BR.btnName == variableId) {
            setBtnName((java.lang.String) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((java.lang.String) variable);
        }
        else if (BR.right == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_register.vm.PhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the phone only; the EditText text changes on the next executeBindings, and this
     * binding registers no listener that copies typed text back into mPhone.
     */
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    public void setBtnName(@Nullable java.lang.String BtnName) {
        this.mBtnName = BtnName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.btnName);
        super.requestRebind();
    }
    public void setRemark(@Nullable java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.right);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_register.vm.PhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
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
            // Zeroed under the lock, so a setter that runs during the pass raises its bit for the
            // next pass and its change is kept.
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        java.lang.String btnName = mBtnName;
        java.lang.String remark = mRemark;
        java.lang.String right = mRight;
        com.zb.module_register.vm.PhoneViewModel viewModel = mViewModel;
        // Example: setPhone then setRemark before the frame gives 0x1 | 0x4 = 0x5; 0x5 & 0x21 and
        // 0x5 & 0x24 are non-zero, while 0x5 & 0x22, 0x5 & 0x28 and 0x5 & 0x30 are zero, so only
        // the phone and remark are written.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, phone);
        }
        // 0x22 is btnName (0x2) plus the full-rebind bit 0x20; the text goes onto the tv_next
        // view.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, btnName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, remark);
        }
        // 0x28 is right (0x8) plus 0x20; the value is handed to the include's own setter, which
        // then marks the include dirty.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeLayout.setRight(right);
        }
        // 0x30 is viewModel (0x10) plus 0x20; a null view model is passed on as null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeLayout.setViewModel(viewModel);
        }
        // Runs last, so the include applies the right and viewModel values set above in this same
        // pass.
        executeBindingsOn(includeLayout);
    }
}
