/*
 * Binds the member video screen's views to a MemberVideoViewModel. The constructor takes six views
 * out of the inflated layout, and setViewModel or invalidateAll mark dirty bits and request a
 * rebind. executeBindings later reads those bits once and pushes the view model's adapter, retry
 * click handler and refresh and load-more listeners onto the views. mDirtyFlags is the shared
 * state, read and written only inside synchronized(this).
 */
package com.zb.module_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_card.BR;
import com.zb.module_card.R;
import com.zb.module_card.adapter.CardAdapter;

public class CardMemberVideoBindingImpl extends CardMemberVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only no_net_linear and iv_no_data are registered here; they land in slots 4 and 5 of the
        // bindings array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_net_linear, 4);
        sViewsWithIds.put(R.id.iv_no_data, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView textView;
    // variables
    private com.zb.module_card.databinding.CardMemberVideoBindingImpl.OnClickListenerImpl mOnRefreshListener;
    private long mDirtyFlags = -1L;

    public CardMemberVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the root, refresh layout, list and text view, and 4 and 5 hold
        // the two views registered above.
        this(bindingComponent, root, com.zb.module_card.databinding.CardMemberVideoBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardMemberVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 is set by setViewModel; both fall
                // inside the 0x3 mask checked in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_card.vm.MemberVideoViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled, so callers can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zb.module_card.vm.MemberVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there are no field changes
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call during binding sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zb.module_card.vm.MemberVideoViewModel viewModel = mViewModel;
        CardAdapter adapter = null;
        com.zb.module_card.databinding.CardMemberVideoBindingImpl.OnClickListenerImpl viewModelOnRefreshForNetAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, adapter and listener stay null, so the list gets a null
                // adapter and the text view gets a null click handler.
                if (viewModel != null) {
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                    // read viewModelOnRefreshForNetAndroidViewViewOnClickListener
                    viewModelOnRefreshForNetAndroidViewViewOnClickListener = (((mOnRefreshListener == null) ? (mOnRefreshListener = new com.zb.module_card.databinding.CardMemberVideoBindingImpl.OnClickListenerImpl()) : mOnRefreshListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four calls run whenever bit 0x1 or 0x2 is set; the numeric arguments are fixed
            // and do not come from the view model.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.recyclerView, adapter, 4, 0.0f, 0, 0, false, (CardItemTouchHelperCallback) null);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.textView, viewModelOnRefreshForNetAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.MemberVideoViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_card.vm.MemberVideoViewModel value) {
            this.value = value;
            // Returning null for a null view model means no listener is installed, so onClick
            // never runs with value null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshForNet(arg0); 
        }
    }

}
