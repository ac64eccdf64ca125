/*
 * Binds the report layout to a ReportViewModel and a content string. Setters set bit 0x1 (content)
 * or 0x2 (view model) and request a rebind, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings clears the bits and updates only the views they cover. The view model supplies
 * two recycler adapters plus back and right click handlers, and the edit field writes typed text
 * back into content through an inverse listener.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.BR;

public class HomeReportBindingImpl extends HomeReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates all six views through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // variables
    private OnClickListenerImpl mViewModelRightAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;

    public HomeReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six views in slot order 0 to 5, which the private constructor
        // casts to a linear layout, an image, a text, two recycler views and an edit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is reset to null once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // setRootTag ties root to this binding, and invalidateAll schedules the first full bind so
        // the views are filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of every mask in executeBindings, so it refreshes every view and
                // is the only bit that installs the text watcher.
                mDirtyFlags = 0x4L;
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

    /**
     * Unknown ids return false; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers and schedules, rather than runs, a rebind.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2; the view model feeds both adapters and both click listeners.
     */
    public void setViewModel(@Nullable com.zb.module_home.vm.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bit set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        com.zb.module_home.vm.ReportViewModel viewModel = mViewModel;
        com.zb.module_home.adapter.HomeAdapter viewModelAdapter = null;
        com.zb.module_home.adapter.HomeAdapter viewModelImageAdapter = null;
        OnClickListenerImpl viewModelRightAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener = null;

        // Example: after only setViewModel, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so adapters
        // and listeners are refreshed, while 0x2 & 0x5 is zero, so the edit field is not
        // rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves all four locals null, and null is then passed to the click
            // and adapter bindings.
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.imageAdapter
                viewModelImageAdapter = viewModel.imageAdapter;
                // read viewModel::right
                viewModelRightAndroidViewViewOnClickListener = (mViewModelRightAndroidViewViewOnClickListener == null) ? (mViewModelRightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRightAndroidViewViewOnClickListener;
                // The listener instance is reused across passes; setValue points it at the current
                // model and yields null when the model is null.
                viewModelRightAndroidViewViewOnClickListener = viewModelRightAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBackAndroidViewViewOnClickListener;
                viewModelBackAndroidViewViewOnClickListener = viewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 triggers back and mboundView2 triggers right; mboundView3 gets the
            // adapter with zero arguments, and mboundView5 gets the image adapter with fixed
            // layout arguments.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView1, viewModelBackAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView2, viewModelRightAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView3, viewModelAdapter, 0, 0.0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback)null);
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView5, viewModelImageAdapter, 2, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.04f), 0, 3, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, content);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Registering the watcher only on a full refresh keeps it from being added again on
            // each content change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so nothing here triggers a
        // rebind.
        return false;
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Forwards a click to the held model's right method; the binding attaches it only after
         * setValue has given it a non-null model.
         */
        private com.zb.module_home.vm.ReportViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_home.vm.ReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.right(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.zb.module_home.vm.ReportViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_home.vm.ReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Runs when the edit field's text changes and stores the current text through setContent,
     * which sets bit 0x1 and schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content: write the edited text back into the binding variable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            setContent(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
