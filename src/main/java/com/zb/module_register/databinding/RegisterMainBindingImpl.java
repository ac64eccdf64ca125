/*
 * Binds the register main screen to a MainViewModel and a boolean isThree flag. Each setter stores
 * its value, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. isThree swaps which of two
 * views is visible, while the view model supplies five click targets through reusable listener
 * objects. Two further click callbacks go through _internalCallbackOnClick by source id and read
 * the view model only at click time.
 */
package com.zb.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.BR;
import com.zb.module_register.R;
import com.zb.module_register.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two shared callback objects can forward clicks,
 * tagged with their source id, back into _internalCallbackOnClick.
 */
public class RegisterMainBindingImpl extends RegisterMainBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id are stored at slots 11 and 12 of the bindings array; the
        // remaining slots hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click target for changeUrl, sharing the same listener instance with textView5.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown only while isThree is true; mboundView6 below is its opposite and is shown only while
     * isThree is false.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Login click target; this view and the next two receive their listeners through
     * AdapterBinding.onClick rather than setOnClickListener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each of these five listener holders is created on the first bind that has a non-null view
     * model and is kept afterwards; later binds only retarget it through setValue.
     */
    private OnClickListenerImpl mViewModelChangeUrlAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToQQAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelToWXAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelBackAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * This callback carries source id 1 and mCallback3 carries source id 2; both dispatch into
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public RegisterMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 13-slot array, indices 0 to 12, that holds every bound or id-tagged view
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegisterMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on; the same step is repeated for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView5.setTag(null);
        this.tvBoy.setTag(null);
        this.tvGirl.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.zb.module_register.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.zb.module_register.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view gets its listeners and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means bind everything: it is part of both masks 0x5 and 0x6 in
                // executeBindings, and it alone attaches the tvBoy and tvGirl callbacks. Assigning
                // instead of OR-ing drops other pending bits, which the full pass covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.isThree == variableId) {
            // The cast unboxes, so passing null here throws NullPointerException instead of
            // clearing isThree.
            setIsThree((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_register.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsThree(boolean IsThree) {
        this.mIsThree = IsThree;
        synchronized(this) {
            // Bit 0x1 marks isThree dirty; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isThree);
        // Only schedules a pass; the views actually change later, in executeBindings.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_register.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks viewModel dirty; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under one lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read from isThree
        boolean isThree = mIsThree;
        // Read from viewModel
        com.zb.module_register.vm.MainViewModel viewModel = mViewModel;
        // isThree ? View.VISIBLE : View.GONE
        int viewVISIBLEViewGONE = 0;
        // isThree ? View.GONE : View.VISIBLE
        int viewGONEViewVISIBLE = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // run-time shared variables
        boolean isThreeBoolean = false;


        isThreeBoolean = (isThree) == (true);

        // Mask 0x5 is isThree (0x1) or a full bind (0x4). For example, right after invalidateAll
        // dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so visibility is computed even if isThree was
        // never set. With its default false, mboundView5 gets GONE and mboundView6 gets VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isThree == true

                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isThreeBoolean ? 0x10L : 0x8L;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isThreeBoolean ? 0x40L : 0x20L;
                }
            // read isThree == true ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((isThreeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isThree == true ? View.GONE : View.VISIBLE
            viewGONEViewVISIBLE = ((isThreeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 is viewModel (0x2) or a full bind (0x4); a change to isThree alone (0x1) leaves
        // every view model listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
        }
        // These stay null when the view model is null, so the setters below remove the click
        // handlers from their views.
        android.view.View.OnClickListener viewModelChangeUrlAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAndroidViewViewOnClickListener3Api21ToLogin = null;
        android.view.View.OnClickListener viewModelAndroidViewViewOnClickListener4Api21Back = null;
        android.view.View.OnClickListener viewModelAndroidViewViewOnClickListener1Api21ToWX = null;
        android.view.View.OnClickListener viewModelAndroidViewViewOnClickListener2Api21ToQQ = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if(viewModelJavaLangObjectNull) {
                    // Each holder is allocated once; setValue swaps in the current view model and
                    // hands back the holder itself as the listener to attach.
                    if (mViewModelChangeUrlAndroidViewViewOnClickListener == null) {
                        mViewModelChangeUrlAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelChangeUrlAndroidViewViewOnClickListener = mViewModelChangeUrlAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelToWXAndroidViewViewOnClickListener == null) {
                        mViewModelToWXAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelAndroidViewViewOnClickListener1Api21ToWX = mViewModelToWXAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelToQQAndroidViewViewOnClickListener == null) {
                        mViewModelToQQAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelAndroidViewViewOnClickListener2Api21ToQQ = mViewModelToQQAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelToLoginAndroidViewViewOnClickListener == null) {
                        mViewModelToLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelAndroidViewViewOnClickListener3Api21ToLogin = mViewModelToLoginAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelAndroidViewViewOnClickListener4Api21Back = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same changeUrl listener goes on both mboundView1 and textView5.
            this.mboundView1.setOnClickListener(viewModelChangeUrlAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelAndroidViewViewOnClickListener4Api21Back);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView7, viewModelAndroidViewViewOnClickListener3Api21ToLogin);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView8, viewModelAndroidViewViewOnClickListener2Api21ToQQ);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView9, viewModelAndroidViewViewOnClickListener1Api21ToWX);
            this.textView5.setOnClickListener(viewModelChangeUrlAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView5 and mboundView6 always get opposite values, so exactly one of them is
            // visible.
            this.mboundView5.setVisibility(viewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewGONEViewVISIBLE);
        }
        // Mask 0x4 alone: these callbacks look up mViewModel when clicked, so they need attaching
        // only on a full bind, not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvBoy, mCallback2);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvGirl, mCallback3);
        }
    }
    // callback impls
    // 1: boy
    // 2: girl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zb.module_register.vm.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Source id 1 (tvBoy) calls selectSex(1) and id 2 (tvGirl) calls selectSex(0). A click
        // while the view model is null does nothing, and any other id falls through with no
        // effect.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.selectSex(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectSex(0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of changeUrl clicks, set through setValue before the listener is attached.
         */
        private com.zb.module_register.vm.MainViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to a view and
         * leave it with no listener. In executeBindings this is only called with a non-null model.
         */
        public OnClickListenerImpl setValue(com.zb.module_register.vm.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the view model.
            value.changeUrl(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to toWX.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_register.vm.MainViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_register.vm.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toWX(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to toQQ.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_register.vm.MainViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_register.vm.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toQQ(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to toLogin.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_register.vm.MainViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_register.vm.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toLogin(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to back.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_register.vm.MainViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_register.vm.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
