/*
 * Binds a title and a view model onto the mine_location views. Setters mark bits in mDirtyFlags
 * and schedule a rebind; executeBindings clears the bits under a lock and updates only what they
 * cover. The view model supplies the address list adapter and, through OnClickListenerImpl, the
 * click handler on a TextView. The view model and the title also go to the included
 * back_black_layout binding. The key variable is stored but drives no view.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;

public class MineLocationBindingImpl extends MineLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root LinearLayout, 1 the RelativeLayout that includes back_black_layout
        // (its binding at slot 4), 2 TextView, 3 address list, 5 to 7 the views located by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"back_black_layout"},
            new int[] {4},
            new int[] {com.zb.module_mine.R.layout.back_black_layout});
        // linearLayout3, ed_key and map_view have ids but no bound expressions, so they are found
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zb.module_mine.R.id.linearLayout3, 5);
        sViewsWithIds.put(com.zb.module_mine.R.id.ed_key, 6);
        sViewsWithIds.put(com.zb.module_mine.R.id.map_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zb.module_mine.databinding.BackBlackLayoutBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelSelectAddressAndroidViewViewOnClickListener;

    public MineLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes, in order, the address list, key input, RelativeLayout, LinearLayout and map view
        // to the superclass fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.amap.api.maps2d.MapView) bindings[7]
            );
        this.addressList.setTag(null);
        this.include4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[4];
        // Registered as a child binding before invalidateAll below calls into it.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-binding bit and sits inside every mask executeBindings tests
                // (0xa, 0x8, 0x9), so this one bit rebinds all views on the next pass.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if a local bit is set or the included binding has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles the ids title, viewModel and key; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.LocationViewModel) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Title uses bit 0x1 and view model bit 0x2; each setter stores the value, notifies, then
        // schedules a rebind.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_mine.vm.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable java.lang.String Key) {
        // Only stores the field: it sets no dirty bit, fires no property change and schedules no
        // rebind.
        this.mKey = Key;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so setters that run during this pass mark a new
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.zb.module_mine.vm.LocationViewModel viewModel = mViewModel;
        com.zb.module_mine.adapter.MineAdapter viewModelAdapter = null;
        OnClickListenerImpl viewModelSelectAddressAndroidViewViewOnClickListener = null;

        // 0xa means the view model changed or this is the first pass. If the view model is null,
        // the adapter and the listener both stay null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;

                    // the click listener is created once and reused
                    if (this.mViewModelSelectAddressAndroidViewViewOnClickListener == null) {
                        this.mViewModelSelectAddressAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null model, and null
                    // otherwise.
                    viewModelSelectAddressAndroidViewViewOnClickListener = this.mViewModelSelectAddressAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.addressList, viewModelAdapter, 0x0, 0f, 0x0, 0x0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
                this.mboundView1.setViewModel(viewModel);
                // A null listener is passed on when there is no view model.
                com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView2, viewModelSelectAddressAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Applied only on the initial pass or after invalidateAll.
            this.mboundView1.setShowRight(false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 means the title changed or this is the first pass.
            this.mboundView1.setTitle(title);
        }
        // Runs the included binding's pending work now, so it shows the title and view model it
        // was just given.
        executeBindingsOn(mboundView1);
    }
    /**
     * Sends a click on to the stored view model's selectAddress with the clicked view;
     * executeBindings only hands it out after setValue received a non-null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.LocationViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.LocationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller use the result directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectAddress(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
