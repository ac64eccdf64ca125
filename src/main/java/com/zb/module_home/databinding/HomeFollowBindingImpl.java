/*
 * Binds a FollowViewModel into the home_follow views. Setting the model or invalidating sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under a lock, then
 * binds the model's adapter to the list, a click listener that calls onRefreshForNet, and
 * load-more and refresh listeners.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_home.BR;
import com.zb.module_home.R;
import com.zb.module_home.adapter.HomeAdapter;
import com.zb.module_home.vm.FollowViewModel;

public class HomeFollowBindingImpl extends HomeFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // no_net_linear gets slot 4 by id; slots 0 to 3 are the views read in the constructor.
        sViewsWithIds.put(R.id.no_net_linear, 4);
    }

    private final RelativeLayout boundRelative;
    private final RecyclerView boundRecyclerView;
    private final TextView boundTextView;
    private OnClickListenerImpl viewModelOnClickListener;
    /**
     * Bit 1 marks a new view model, bit 2 a full invalidation; it starts as -1 (all bits set) and
     * the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public HomeFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, matching slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[4], (SmartRefreshLayout) bindings[1]);

        this.boundRelative = (RelativeLayout) bindings[0];
        this.boundRelative.setTag(null);
        this.boundRecyclerView = (RecyclerView) bindings[2];
        this.boundRecyclerView.setTag(null);
        this.boundTextView = (TextView) bindings[3];
        this.boundTextView.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing drops bit 1, but the mask 3 in executeBindings still
            // catches it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean wasSet;
        if (BR.viewModel == variableId) {
            setViewModel((FollowViewModel) variable);
            wasSet = true;
        } else {
            wasSet = false;
        }
        return wasSet;
    }

    @Override
    public void setViewModel(FollowViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setViewModel that runs during this pass
            // sets a fresh bit and gets its own rebind.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FollowViewModel mViewModel = this.mViewModel;
        HomeAdapter homeAdapterAdapter = null;
        OnClickListenerImpl viewModelOnClickListener = null;

        // Mask 3 covers both bits: after invalidateAll it is 2, after setViewModel 1, so either
        // leads to binding.
        long dirtyFlags = mDirtyFlags & 3L;
        // With a null view model the adapter and listener stay null, so the views are bound with
        // nulls.
        if (dirtyFlags != 0L && mViewModel != null) {
            homeAdapterAdapter = mViewModel.adapter;
            OnClickListenerImpl viewModelOnClickListenerValue = this.viewModelOnClickListener;
            // One listener instance is kept and only its target is swapped on each pass.
            if (viewModelOnClickListenerValue == null) {
                viewModelOnClickListener = new OnClickListenerImpl();
                this.viewModelOnClickListener = viewModelOnClickListener;
            } else {
                viewModelOnClickListener = viewModelOnClickListenerValue;
            }
            viewModelOnClickListener = viewModelOnClickListener.setValue(mViewModel);
        }
        if (dirtyFlags != 0L) {
            AdapterBinding.setAdapter(this.boundRecyclerView, homeAdapterAdapter, 4, 0.0f, 0, 0, false, (CardItemTouchHelperCallback) null);
            AdapterBinding.onClick(this.boundTextView, viewModelOnClickListener);
            AdapterBinding.onLoadMoreListener(this.refresh, mViewModel);
            AdapterBinding.onRefreshListener(this.refresh, mViewModel);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FollowViewModel value;

        public OnClickListenerImpl setValue(FollowViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is attached that would call into null.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onRefreshForNet(view);
        }
    }
}
