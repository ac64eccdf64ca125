/*
 * Binds a screen's views to three variables (a noData flag, a RewardListViewModel and a remark
 * string) and pushes their values into those views. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * instance lock and updates only the views whose inputs changed. noData swaps visibility between
 * tvRemark and the refresh layout, and remark sets tvRemark's text. The view model supplies the
 * list adapter, the back-button click target and the refresh and load-more callbacks.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.BR;
import com.zb.module_home.R;

public class HomeRewardListBindingImpl extends HomeRewardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only relativeLayout3 is looked up by id; mapBindings stores it in slot 5 of the six-slot
        // array, the slot the private constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView tvRemark;
    @Nullable
    private OnClickListenerImpl backClickListener;

    public HomeRewardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot; the private
        // constructor casts each slot to its view type, so the slot numbers in both places must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeRewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[4];
        this.tvRemark.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x8, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 is part of every mask executeBindings tests
                // (0x9, 0xa, 0xc), so it alone makes each block run.
                mDirtyFlags = 0x8L;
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
        if (BR.noData == variableId) {
            // The variable must be a non-null Boolean here; unboxing null throws
            // NullPointerException.
            setNoData((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.RewardListViewModel) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoData(boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            // Bits are noData 0x1, viewModel 0x2 and remark 0x4; after setNoData(true) alone
            // executeBindings sees 0x1, and only the 0x9 blocks, the two visibility calls, run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noData);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_home.vm.RewardListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setRemark(@Nullable String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noData = mNoData;
        com.zb.module_home.vm.RewardListViewModel viewModel = mViewModel;
        java.lang.String remark = mRemark;
        int viewModelNoDataViewVISIBLEViewModelNoDataViewGONE = 0;
        com.zb.module_home.adapter.HomeAdapter viewModelAdapter = null;
        int viewModelNoDataViewGONEViewModelNoDataViewVISIBLE = 0;
        OnClickListenerImpl viewModelBackClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(noData) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // Both values come from one flag, so exactly one view shows: noData true gives
                // tvRemark VISIBLE and refresh GONE, false gives the reverse.
                viewModelNoDataViewVISIBLEViewModelNoDataViewGONE = ((noData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelNoDataViewGONEViewModelNoDataViewVISIBLE = ((noData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read ViewModel.back(android.view.View)
                    if (backClickListener == null) {
                        // One listener is created on first use and reused; setValue re-points it
                        // at the current view model, so swapping view models allocates nothing
                        // new.
                        backClickListener = new OnClickListenerImpl();
                    }
                    viewModelBackClickListener = backClickListener.setValue(viewModel);

                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Example: after setRemark alone the flags are 0x4, and 0x4 & 0xc is non-zero while
            // 0x4 & 0x9 and 0x4 & 0xa are zero, so only this text update runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, remark);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvRemark.setVisibility(viewModelNoDataViewVISIBLEViewModelNoDataViewGONE);
            this.refresh.setVisibility(viewModelNoDataViewGONEViewModelNoDataViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.backImage, viewModelBackClickListener);
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.recyclerView, viewModelAdapter, 0, 0.0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
            com.zb.lib_base.adapter.AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.RewardListViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_home.vm.RewardListViewModel value) {
            this.value = value;
            // Returning null for a null view model means executeBindings hands the back image no
            // listener rather than one pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flags: 0x1 noData, 0x2 viewModel, 0x4 remark, 0x8 invalidate all
    private  long mDirtyFlags = -1L; 
}
