/*
 * Binds the image-publishing layout to three variables, a content string, a city name and a
 * PublishImageViewModel, and pushes their values into its views. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, then updates only the views whose inputs changed. Text typed into editText2 flows
 * back through the inverse listener into setContent, so the edit box and the counter text stay in
 * step. Click listeners for back, publish and city selection are cached per binding and re-pointed
 * at the current view model on each rebind.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.BR;
import com.zb.module_home.R;

public class HomePublicImageBindingImpl extends HomePublicImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding tag are found by id and placed at slots 8 and 9 of
        // the ten-slot array that mapBindings fills; the other slots come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.view3, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mViewModelSelectCityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelPublishAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener;

    public HomePublicImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the ten views in slot order, which the
        // private constructor then casts to the expected widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomePublicImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The binding tags are only needed by mapBindings, so each bound view's tag is reset to
        // null once the view has been found.
        this.editText2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll at the end schedules the first
        // full bind, so every view is filled once even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh: every mask in executeBindings includes it, so it
                // updates every view and is the only bit that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x8, counts as pending work; this layout
            // has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare; a value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.PublishImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks content; notifyPropertyChanged informs observers of this binding, and
     * requestRebind schedules executeBindings rather than running it here.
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
     * Bit 0x2 marks the city name, which only mboundView6 displays.
     */
    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the view model, which drives the adapter and all three click listeners.
     */
    public void setViewModel(@Nullable com.zb.module_home.vm.PublishImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String cityName = mCityName;
        java.lang.String contentEditMax200 = null;
        com.zb.module_home.adapter.HomeAdapter viewModelAdapter = null;
        OnClickListenerImpl viewModelSelectCityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelPublishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelBackAndroidViewViewOnClickListener = null;
        com.zb.module_home.vm.PublishImageViewModel viewModel = mViewModel;

        // Example: after only setContent, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero, so the limited
        // text is recomputed, while 0x1 & 0xc is zero, so the adapter and listeners keep their
        // last values.
        if ((dirtyFlags & 0x9L) != 0) {
            contentEditMax200 = com.zb.lib_base.utils.ObjectUtils.editMax(content, 200);
        }

                if ((dirtyFlags & 0xcL) != 0) {
                    // With a null view model the adapter and listener locals stay null, so the
                    // views below are handed null for each.
                    if (viewModel != null) {
                        // read viewModel::selectCity
                        viewModelSelectCityAndroidViewViewOnClickListener = (mViewModelSelectCityAndroidViewViewOnClickListener == null) ? (mViewModelSelectCityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectCityAndroidViewViewOnClickListener;
                        // setValue returns null instead of the listener when given null, so a
                        // listener is only handed out when it has a target.
                        viewModelSelectCityAndroidViewViewOnClickListener = viewModelSelectCityAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel::publish
                        viewModelPublishAndroidViewViewOnClickListener = (mViewModelPublishAndroidViewViewOnClickListener == null) ? (mViewModelPublishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPublishAndroidViewViewOnClickListener;
                        viewModelPublishAndroidViewViewOnClickListener = viewModelPublishAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::back
                        viewModelBackAndroidViewViewOnClickListener = (mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBackAndroidViewViewOnClickListener;
                        viewModelBackAndroidViewViewOnClickListener = viewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
        if ((dirtyFlags & 0x9L) != 0) {

            // The edit box gets the raw content, and textView5 gets the value ObjectUtils.editMax
            // derives from it with the limit 200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, contentEditMax200);
        }
        // The text watcher is installed only on a full refresh, not on each content change, so
        // typing does not register it again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cityName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The back, publish and city-selection listeners go to textView, textView3 and
            // textView4 respectively, and the recycler view gets the view model's adapter with
            // fixed layout arguments.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.recyclerView, viewModelAdapter, 2, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.04f), 0, 3, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback)null);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.textView, viewModelBackAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.textView3, viewModelPublishAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.textView4, viewModelSelectCityAndroidViewViewOnClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no field change ever
        // triggers a rebind.
        return false;
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Each listener class holds one view model and forwards clicks to one of its methods; the
         * binding keeps one instance of each and replaces its target on rebind.
         */
        private com.zb.module_home.vm.PublishImageViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_home.vm.PublishImageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectCity(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.zb.module_home.vm.PublishImageViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_home.vm.PublishImageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.publish(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.zb.module_home.vm.PublishImageViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_home.vm.PublishImageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Fires when editText2's text changes, reads the current text as a string and stores it
     * through setContent, which sets bit 0x1 and schedules a rebind that also updates textView5.
     */
    private androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content: write the edited text back into the binding variable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            setContent(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
