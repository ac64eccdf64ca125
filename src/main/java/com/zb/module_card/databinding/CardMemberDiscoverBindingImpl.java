/*
 * Concrete binding for card_member_discover that wires one MemberDiscoverViewModel into a
 * RecyclerView, a TextView and the SmartRefreshLayout. setViewModel stores the model, sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under a lock and, if either is set, reads the model's adapter and a click
 * listener. It then hands them to AdapterBinding. One OnClickListenerImpl is created on first use
 * and reused for later view models.
 */
package com.zb.module_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_card.BR;
import com.zb.module_card.R;

public class CardMemberDiscoverBindingImpl extends CardMemberDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold views looked up by id. Slots 0 to 3 come from the root and the views
        // that carry binding expressions, which is why six slots are requested below.
        sViewsWithIds.put(R.id.no_net_linear, 4);
        sViewsWithIds.put(R.id.iv_no_data, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnRefreshForNetAndroidViewViewOnClickListener;

    public CardMemberDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardMemberDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These setTag(null) calls clear the tags inflation left on the views this binding now
        // holds directly.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from the 0x1 set by setViewModel; either
                // one passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to signal that this layout has
        // no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_card.vm.MemberDiscoverViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zb.module_card.vm.MemberDiscoverViewModel Value) {
        this.mViewModel = Value;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // rebind is either taken by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked here (the local field count passed
        // to super is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so the rest of the method works on a
            // snapshot while new changes collect for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.module_card.vm.MemberDiscoverViewModel viewModel = mViewModel;
        com.zb.module_card.adapter.CardAdapter adapter = null;
        android.view.View.OnClickListener viewModelOnRefreshForNetAndroidViewViewOnClickListener = null;

        // For example, after setViewModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the block
        // runs; after invalidateAll they are 0x2, giving 2; a snapshot of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both adapter and listener stay null, so the views below
                // are rebound to null rather than keeping values from an earlier model.
                if (viewModel != null) {
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                    // read viewModel::onRefreshForNet
                    viewModelOnRefreshForNetAndroidViewViewOnClickListener = (((mViewModelOnRefreshForNetAndroidViewViewOnClickListener == null) ? (mViewModelOnRefreshForNetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRefreshForNetAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Uses the same 0x3 test as above, so the views are updated exactly when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The RecyclerView gets the model's adapter together with fixed constant arguments and
            // a null touch-helper callback, so only the adapter varies between rebinds.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView2, adapter, (int)4, (float)0, (int)0, (int)0, false, (CardItemTouchHelperCallback) null);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView3, viewModelOnRefreshForNetAndroidViewViewOnClickListener);
            // The same view model object goes to both the load-more and the refresh hooks of the
            // SmartRefreshLayout, passed as null when no model is set.
            com.zb.lib_base.adapter.AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.MemberDiscoverViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_card.vm.MemberDiscoverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRefreshForNet(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
