/*
 * Binds a news-list screen: a header from the included back_black_layout, a SmartRefreshLayout
 * wrapping a RecyclerView, and an image shown when the list has no data. Each setter stores its
 * variable, sets one dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, then pushes only the values whose bits are set. The included header's
 * pending work is checked, invalidated and flushed together with this binding's own.
 */
package com.zb.module_mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.module_mine.BR;
import com.zb.module_mine.adapter.MineAdapter;

public class MineNewsListBindingImpl extends MineNewsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 0 (the root) includes back_black_layout, and that included
        // binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"back_black_layout"},
            new int[] {4},
            new int[] {com.zb.module_mine.R.layout.back_black_layout});
        // No view is looked up by plain ID, so every bound view comes from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.ImageView noDataImage;

    public MineNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array: 0 root, 1 refresh layout, 2 recycler view, 3
        // no-data image, 4 header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included header, reported
        // back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once the views are mapped, so they no longer carry binding tags.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.noDataImage = (android.widget.ImageView) bindings[3];
        this.noDataImage.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is shown from the variables until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests, so the next pass applies
                // all values; plain assignment drops other bits, and 0x20 already covers the ones
                // that are tested.
                mDirtyFlags = 0x20L;
        }
        layout_2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included header has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout_2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown IDs return false; a value of the wrong type throws ClassCastException, and a
        // null for noData throws NullPointerException when it is unboxed for setNoData.
        boolean variableSet = true;
        if (BR.reviewType == variableId) {
            setReviewType((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.noData == variableId) {
            setNoData((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter's bit picks which blocks rerun: for example setTitle sets 0x4, which only the
     * 0x24 test matches, so only the header title is refreshed.
     */
    public void setReviewType(@Nullable java.lang.Integer ReviewType) {
        this.mReviewType = ReviewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewType);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setNoData(boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noData);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_mine.vm.NewsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its own observations follow this screen's
        // lifecycle.
        layout_2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding registered by the base constructor; other IDs are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.zb.module_mine.databinding.BackBlackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.zb.module_mine.databinding.BackBlackLayoutBinding Layout, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true; any other field ID
        // returns false and triggers nothing.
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
        // Snapshot and clear under the lock so a setter called during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer reviewType = mReviewType;
        java.lang.String title = mTitle;
        boolean noData = mNoData;
        com.zb.module_mine.vm.NewsListViewModel viewModel = mViewModel;
        Drawable noDataImageJavaLangObjectNullViewDrawableJavaLangObjectReviewTypeViewViewGetTag = null;
        int noDataImageViewVISIBLEViewGONEJavaLangObjectNullViewVISIBLE = 0;
        MineAdapter viewModelAdapter = null;
        // A null reviewType becomes 0 through safeUnbox, so getNewsNoData(0) supplies the drawable
        // in that case.
        if ((dirtyFlags & 0x22L) != 0) {
                // read ObjectUtils.getNewsNoData(safeUnbox(reviewType))
                noDataImageJavaLangObjectNullViewDrawableJavaLangObjectReviewTypeViewViewGetTag = com.zb.lib_base.utils.ObjectUtils.getNewsNoData(androidx.databinding.ViewDataBinding.safeUnbox(reviewType));
        }
        // noData true gives View.VISIBLE and false gives View.GONE for the no-data image.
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
                noDataImageViewVISIBLEViewGONEJavaLangObjectNullViewVISIBLE = ((noData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // A null view model leaves the adapter null, and that null is still passed to the
                // recycler and both refresh listeners below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        // Bit 0x20 is set only by invalidateAll, so the header's right side is hidden on full
        // binds only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layout_2.setShowRight(false);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.layout_2.setTitle(title);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layout_2.setViewModel(viewModel);
                com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.recyclerView, viewModelAdapter, 0, 1.0f, com.zb.lib_base.utils.ObjectUtils.getLineColor(), 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
                // Load-more and refresh listeners are re-attached with the current view model
                // whenever it changes.
                AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
                AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noDataImage, noDataImageJavaLangObjectNullViewDrawableJavaLangObjectReviewTypeViewViewGetTag);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.noDataImage.setVisibility(noDataImageViewVISIBLEViewGONEJavaLangObjectNullViewVISIBLE);
        }
        // Runs the header's pending bindings now, so the title and view model pushed above appear
        // in the same pass.
        executeBindingsOn(layout_2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): reviewType
        flag 2 (0x4L): title
        flag 3 (0x8L): noData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): noData ? View.VISIBLE : View.GONE
        flag 7 (0x80L): noData ? View.VISIBLE : View.GONE
    flag mapping end*/
}
