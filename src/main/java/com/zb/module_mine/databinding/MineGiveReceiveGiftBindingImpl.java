/*
 * Binds a title, a remark, a no-data flag and a view model onto the mine give/receive gift views.
 * Each setter stores its value, sets one bit in mDirtyFlags under a lock and schedules a rebind.
 * executeBindings then takes and clears those bits and updates only the views they cover: the
 * included back_black_layout binding, the list, the remark text and the refresh layout. The
 * no-data flag decides whether the remark or the refresh layout is visible. The view model
 * supplies the list adapter and the refresh and load-more listeners.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;

public class MineGiveReceiveGiftBindingImpl extends MineGiveReceiveGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 includes one back_black_layout, whose binding is stored at slot 4 of the
        // five-slot bindings array; no view is looked up by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"back_black_layout"},
            new int[] {4},
            new int[] {com.zb.module_mine.R.layout.back_black_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zb.module_mine.databinding.BackBlackLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings fills five slots from the inflated tree: 0 root LinearLayout, 1 refresh layout,
     * 2 RecyclerView, 3 remark TextView, 4 included binding. The private constructor then casts
     * them into fields.
     */
    public MineGiveReceiveGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineGiveReceiveGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout at slot 1 becomes the superclass's refresh field; the 0 is the number
        // of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[4];
        // The include is registered as a child binding before invalidateAll below, which already
        // calls into it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Ends construction with only the initial-binding bit set, so the first executeBindings
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every mask tested in executeBindings
                // (0x12, 0x14, 0x10, 0x11, 0x18), so this one bit makes the next pass rebind all
                // views.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, and also reports work pending
        // inside the included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.noData == variableId) {
            setNoData((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.GRGiftViewModel) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setNoData(boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_mine.vm.GRGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed on to the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean noData = mNoData;
        com.zb.module_mine.vm.GRGiftViewModel viewModel = mViewModel;
        java.lang.String remark = mRemark;
        int remarkVisibility = 0;
        com.zb.module_mine.adapter.MineAdapter viewModelAdapter = null;
        int refreshVisibility = 0;

        // 0x12 means the no-data flag changed, or this is the first pass. Visibility 0 is
        // View.VISIBLE and 8 is View.GONE, so noData true gives remark 0 and refresh 8.
        if ((dirtyFlags & 0x12L) != 0) {
                // the remark is shown only when there is no data, the list otherwise
                if (noData) {
                    dirtyFlags |= 0x40L;
                    remarkVisibility = 0x0;
                }
                else {
                    dirtyFlags |= 0x20L;
                    remarkVisibility = 0x8;
                }
                if (noData) {
                    dirtyFlags |= 0x100L;
                    refreshVisibility = 0x8;
                }
                else {
                    dirtyFlags |= 0x80L;
                    refreshVisibility = 0x0;
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {
                // With a null view model the adapter stays null and is still passed to setAdapter
                // below.
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                }
        }

        // setShowRight(false) is applied only on the initial pass or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView0.setShowRight(false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView0.setTitle(title);
        }
        // One view model object feeds the included binding, the list adapter and both
        // refresh-layout listeners.
        if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView0.setViewModel(viewModel);
                com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView2, viewModelAdapter, 0, 0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
                com.zb.lib_base.adapter.AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
                com.zb.lib_base.adapter.AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, remark);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.mboundView3.setVisibility(remarkVisibility);
                this.refresh.setVisibility(refreshVisibility);
        }
        // The included binding runs its pending work right away, so the title and view model just
        // handed to it are applied in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): noData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): remark
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): noData false
        flag 6 (0x40L): noData true
        flag 7 (0x80L): noData false
        flag 8 (0x100L): noData true
    flag mapping end*/
}
