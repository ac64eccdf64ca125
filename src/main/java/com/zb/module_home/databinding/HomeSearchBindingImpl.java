/*
 * Keeps a search screen's views in step with three variables (the search key, a noData flag and a
 * SearchViewModel). Through an inverse listener, it also copies typed text back into the search
 * key. Setters record a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the instance lock and updates only the views tied to the changed bits. The view
 * model provides the list adapter, the load-more callback and the back-button target, while noData
 * switches visibility between the refresh layout and tvNoData.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.BR;

public class HomeSearchBindingImpl extends HomeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private OnClickListenerImpl backClickListener;
    /**
     * Fires when edSearch's text changes, reads the current text and routes it through
     * setSearchKey, which sets bit 0x1 and schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener edSearchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchKey: copy the edited text back into the variable
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSearch);
            // The rebind that follows sets edSearch's text to the same string;
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so
            // typing does not feed back into itself.
            setSearchKey(callbackArg0);
        }
    };

    public HomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 edSearch, 2 tvBack, 3 refresh, 4 recyclerView, 5 tvNoData,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.edSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refresh.setTag(null);
        this.tvBack.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first pass runs every block, including the text-watcher setup that
        // only 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because it is part of every mask executeBindings checks:
                // 0x9, 0xa, 0xc and 0x8.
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
        // Matching ids go to the typed setter; any other id returns false without changing state.
        // A null noData value fails the unboxing cast.
        if (BR.searchKey == variableId) {
            setSearchKey((java.lang.String) variable);
        }
        else if (BR.noData == variableId) {
            setNoData((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchKey(@Nullable String SearchKey) {
        this.mSearchKey = SearchKey;
        synchronized(this) {
            // Bits are searchKey 0x1, noData 0x2 and viewModel 0x4; for example, setSearchKey
            // alone leaves 0x1, so only the 0x9 block re-sets edSearch's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchKey);
        super.requestRebind();
    }
    public void setNoData(boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noData);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_home.vm.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setter running during this pass sets new
            // bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchKey = mSearchKey;
        boolean noData = mNoData;
        com.zb.module_home.vm.SearchViewModel viewModel = mViewModel;
        int viewModelNoDataViewVISIBLEViewModelNoDataViewGONE = 0;
        int viewModelNoDataViewGONEViewModelNoDataViewVISIBLE = 0;
        com.zb.module_home.adapter.HomeAdapter viewModelAdapter = null;
        OnClickListenerImpl viewModelBackClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves the adapter and back listener null; the single
                // backClickListener is created on first use and re-pointed by setValue.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read ViewModel.back(android.view.View)
                    if (backClickListener == null) {
                        backClickListener = new OnClickListenerImpl();
                    }
                    viewModelBackClickListener = backClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(noData) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // noData true gives tvNoData VISIBLE and refresh GONE, and false gives the
                // reverse, so exactly one of them shows.
                viewModelNoDataViewVISIBLEViewModelNoDataViewGONE = ((noData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelNoDataViewGONEViewModelNoDataViewVISIBLE = ((noData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, searchKey);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only when 0x8 is set, which the setters never do, so it is
            // installed on a full invalidate rather than on each search-key change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSearchTextListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for a view-model change or a full invalidate, so a new view model re-wires the
            // adapter, the load-more callback and the back click together.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.recyclerView, viewModelAdapter, 0, 0.0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
            com.zb.lib_base.adapter.AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvBack, viewModelBackClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.refresh.setVisibility(viewModelNoDataViewGONEViewModelNoDataViewVISIBLE);
            this.tvNoData.setVisibility(viewModelNoDataViewVISIBLEViewModelNoDataViewGONE);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.SearchViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_home.vm.SearchViewModel value) {
            this.value = value;
            // Returns null for a null view model so that tvBack is handed no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flags: 0x1 searchKey, 0x2 noData, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = -1L; 
}
