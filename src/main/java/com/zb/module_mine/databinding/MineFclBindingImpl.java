/*
 * Binds the mine_fcl list screen: a back bar, a refreshable RecyclerView, and a no-data image
 * whose picture depends on position and whose visibility depends on noData. Each of the four
 * setters sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose input bits match. The view model
 * is also handed to the refresh container as its refresh and load-more handler.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_mine.BR;
import com.zb.module_mine.adapter.MineAdapter;

public class MineFclBindingImpl extends MineFclBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the root view (index 0), and its binding fills slot 4 of the
        // five-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"back_black_layout"},
            new int[] {4},
            new int[] {com.zb.module_mine.R.layout.back_black_layout});
        // No view is found by id; every view comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.ImageView noDataImage;

    public MineFclBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineFclBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and onFieldChange treats field 0 as the included back bar
        // binding.
        super(bindingComponent, root, 1
            , (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.noDataImage = (android.widget.ImageView) bindings[3];
        this.noDataImage.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask tested in executeBindings (0x22, 0x28, 0x30, 0x20, 0x24), so
     * it forces a complete refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layout_2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout_2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting noData to null fails while unboxing with NullPointerException, and a wrong type
     * fails the cast; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.noData == variableId) {
            setNoData((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.FCLViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setNoData(boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_mine.vm.FCLViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout_2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field 0 is handled; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.zb.module_mine.databinding.BackBlackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.zb.module_mine.databinding.BackBlackLayoutBinding Layout, int fieldId) {
        // Only a BR._all change from the back bar sets bit 0x1 and returns true to request a
        // rebind; a change to any single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String title = mTitle;
        com.zb.module_mine.vm.FCLViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable objectUtilsGetNoDataPosition = null;
        int noDataViewVisibleViewGone = 0;
        MineAdapter viewModelAdapter = null;
        boolean noData = mNoData;

        // safeUnbox turns a null position into 0, so a null position loads
        // ObjectUtils.getNoData(0).
        if ((dirtyFlags & 0x22L) != 0) {



                // read ObjectUtils.getNoData(position)
                objectUtilsGetNoDataPosition = ObjectUtils.getNoData(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        // A true noData makes the image VISIBLE and a false one makes it GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(noData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read noData ? View.VISIBLE : View.GONE
                noDataViewVisibleViewGone = noData ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null view model leaves the adapter null, and that null is passed to the RecyclerView
        // below.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        // Hiding the back bar's right element depends on no variable, so it is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layout_2.setShowRight(false);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.layout_2.setTitle(title);
        }
        // The view model serves both as the back bar's model and as the refresh container's
        // refresh and load-more target, so replacing it rewires all three.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layout_2.setViewModel(viewModel);
            AdapterBinding.setAdapter(this.recyclerView, viewModelAdapter, 0, 1.0F, ObjectUtils.getLineColor(), 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
            AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
            AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noDataImage, objectUtilsGetNoDataPosition);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.noDataImage.setVisibility(noDataViewVisibleViewGone);
        }
        // The back bar's own bindings run last, after its title and view model have been updated
        // in this pass.
        executeBindingsOn(layout_2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
