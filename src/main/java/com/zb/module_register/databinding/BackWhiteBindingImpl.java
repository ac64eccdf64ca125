/*
 * Generated binding for back_white. Setters store a value, set a bit in mDirtyFlags and schedule a
 * rebind. executeBindings takes and clears the bits under the lock, then updates only the views
 * whose bits are set. Bit 0x1 is right, 0x2 is viewModel and 0x4 means everything. The constructor
 * ends with 0x4, so the first pass sets both views. For example, after setRight alone the flags
 * are 0x1: 0x1 & 0x5 is non-zero, so the text updates, while 0x1 & 0x6 is 0, so the listener is
 * left alone.
 */
package com.zb.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.BR;

/**
 * The arrow (binding_1) calls viewModel.back; the right text follows its variable.
 * Variables: right, viewModel.
 */
public class BackWhiteBindingImpl extends BackWhiteBinding {

    /**
     * Null means the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view in the layout is a bound view, with none kept only by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The back arrow, bindings[1].
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The right-hand text, bindings[2].
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Made once and reused: each rebind only swaps the model it calls into.
     */
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BackWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views: root, arrow and text, found at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BackWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is watched and onFieldChange is never needed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that binding layouts put on bound views, so the views carry no leftover
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so bind and getBinding on it return this object.
        setRootTag(root);
        // Schedules the first full pass so the views reflect the starting null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones with the single bit that executeBindings reads as
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids come from the BR shared by every module, so one id means the same variable in
        // every layout.
        if (BR.right == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.lib_base.vm.BaseViewModel) variable);
        }
        else {
            // Unknown ids are refused with false, so a caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            // Under the lock, so a bit set while executeBindings runs is kept for the next pass
            // instead of lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable property right that it changed.
        notifyPropertyChanged(BR.right);
        // requestRebind posts the pass to the next frame, so several setters in a row lead to one
        // executeBindings.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.lib_base.vm.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh only the arrow's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter called from here on marks a new
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String right = mRight;
        com.zb.lib_base.vm.BaseViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;

        // 0x6 is viewModel or everything. Only then is the listener rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, the local stays null, and the arrow's listener is cleared below.
            if (viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // 0x5 is right or everything.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. A
            // null right shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, right);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes the click, so tapping the arrow does nothing until a model is
            // set.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.vm.BaseViewModel value;
        public OnClickListenerImpl setValue(com.zb.lib_base.vm.BaseViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller fall back to no listener instead of
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, since a listener is only attached after setValue got a
            // non-null model.
            this.value.back(arg0);
        }
    }
}
