/*
 * Binds the mine_feedback layout to a FeedbackViewModel and a title. Each setter records which
 * input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later reads those
 * bits and pushes only the affected values into the views. The title and view model are forwarded
 * to the included back_black_layout header. The view model also supplies the list adapter, the
 * text view's click handler and the refresh and load-more listeners. The header binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.zb.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

public class MineFeedbackBindingImpl extends MineFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six bound slots, numbered 0 to 5. The header include sits inside slot 1, the
        // RelativeLayout, and its binding fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"back_black_layout"},
            new int[] {5},
            new int[] {R.layout.back_black_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.zb.module_mine.databinding.BackBlackLayoutBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // variables
    private com.zb.module_mine.databinding.MineFeedbackBindingImpl.OnClickListenerImpl mViewModelAddAndroidViewViewOnClickListener;

    public MineFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the header binding by
        // slot index. The private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: this binding listens to neither variable as an observable.
        // Slot 3 becomes the refresh layout held by the base class.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[5];
        // Registers the header as a child binding so it follows this binding's rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This also replaces the all-ones initial value of mDirtyFlags. Bit 0x4 marks a
                // full refresh, and because the masks 0x4, 0x5 and 0x6 all contain it, every
                // branch in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header may have pending work of its own even when this binding has none.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than title or viewModel, so callers of the generic setter
        // can tell the variable was not applied.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 branch. A title change therefore rewrites the header
            // title without touching the adapter or the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_mine.vm.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 branches. The adapter, click listener, refresh listeners and
            // the header's view model are all reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the header's bindings share the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter called during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.zb.module_mine.adapter.MineAdapter viewModelAdapter = null;
        com.zb.module_mine.vm.FeedbackViewModel viewModel = mViewModel;
        com.zb.module_mine.databinding.MineFeedbackBindingImpl.OnClickListenerImpl viewModelAddAndroidViewViewOnClickListenerAddAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, the adapter and listener stay null, and those null
                // values are what the views below receive.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel::add
                    viewModelAddAndroidViewViewOnClickListenerAddAndroidViewViewOnClickListener1 = (((mViewModelAddAndroidViewViewOnClickListener == null) ? (mViewModelAddAndroidViewViewOnClickListener = new com.zb.module_mine.databinding.MineFeedbackBindingImpl.OnClickListenerImpl()) : mViewModelAddAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // This value is a constant, so it is written only on a full refresh.
            this.mboundView11.setShowRight(false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setViewModel(viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView2, viewModelAddAndroidViewViewOnClickListenerAddAndroidViewViewOnClickListener1);
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView4, viewModelAdapter, 0, 0.0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
            // Both refresh callbacks receive the view model itself as the handler.
            com.zb.lib_base.adapter.AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
        // Runs the header's pending bindings now, in this same pass, after its title and view
        // model were set above.
        executeBindingsOn(mboundView11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field change events never trigger a rebind here.
        return false;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One listener instance is cached per binding and reused across rebinds; only the view
         * model it targets is swapped.
         */
        private com.zb.module_mine.vm.FeedbackViewModel value;
        /**
         * Returning null for a null value means the caller installs no click listener in that
         * case.
         */
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's add method.
            this.value.add(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
