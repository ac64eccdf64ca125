/*
 * Binds the bottle list screen's views to three variables: a background flag, an empty-state flag
 * and a BottleListViewModel. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object lock,
 * then touches only the views whose bits were set. Bit 0x8 covers work that depends on no
 * variable, such as loading the header image. invalidateAll sets that bit, and the constructor
 * calls it, so the first pass updates every view.
 */
package com.zb.module_bottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.BR;
import com.zb.module_bottle.R;

public class BottleListBindingImpl extends BottleListBinding  {

    /**
     * No included layouts are declared, so sIncludes stays null. sViewsWithIds maps the three
     * views found by resource ID to slots 7 to 9 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;

    public BottleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array: slots 7 to 9 come from sViewsWithIds and the
        // remaining slots come from the views tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clearing the tags after mapping leaves the view tags free for other use.
        this.bottleList.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending variable bits are dropped. Even so,
                // 0x8 alone passes every mask test in executeBindings (0x9, 0xa, 0xc), so all
                // views are still rebound from the current fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether by a setter or by invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown IDs return false, so a caller can tell the variable does not belong to this
        // layout. A null value for showBg or noData fails when unboxed to boolean.
        boolean variableSet = true;
        if (BR.showBg == variableId) {
            setShowBg((boolean) variable);
        }
        else if (BR.noData == variableId) {
            setNoData((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_bottle.vm.BottleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowBg(boolean ShowBg) {
        this.mShowBg = ShowBg;
        synchronized(this) {
            // Bit 0x1 triggers only the background branch (mask 0x9) of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBg);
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
    public void setViewModel(@Nullable com.zb.module_bottle.vm.BottleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers the adapter, click and refresh branch (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during the bind sets fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBg = mShowBg;
        boolean noData = mNoData;
        com.zb.module_bottle.adapter.BottleAdapter viewModelAdapter = null;
        com.zb.module_bottle.vm.BottleListViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;
        int mboundView4VisibilityNoDataMboundView4Visibility81 = 0;
        int mboundView5AndroidColorBlack252MboundView5AndroidColorTransparent = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                if (showBg) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            // For example, setShowBg(true) sets 0x1; since 0x1 & 0x9 is nonzero, the LinearLayout
            // gets black_252. A false value gives transparent instead.
            mboundView5AndroidColorBlack252MboundView5AndroidColorTransparent = ((showBg) ? (getColorFromResource(this.mboundView5, com.zb.module_bottle.R.color.black_252)) : (getColorFromResource(this.mboundView5, android.R.color.transparent)));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (noData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // The empty-state text is VISIBLE only when noData is true and GONE otherwise, so it
            // then takes no layout space.
            mboundView4VisibilityNoDataMboundView4Visibility81 = ((noData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model, the adapter and listener stay null and are still passed
                // on in the branch below, which replaces whatever was set before.
                if (viewModel != null) {
                    // read viewModel::adapter
                    viewModelAdapter = viewModel.adapter;

                    // The one listener instance is reused across binds; only its target view model
                    // is swapped.
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, since no variable feeds this image; its size comes
            // from two width factors passed to getViewSizeByWidth.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView1, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(1.0f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.58666664f), false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.bottleList, viewModelAdapter, 0, 1.0f, com.zb.lib_base.utils.ObjectUtils.getLineColor(), 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback)null);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.imageView, viewModelBackAndroidViewViewOnClickListener);
            // The view model itself is passed as the load-more and refresh handler of the
            // SmartRefreshLayout.
            com.zb.lib_base.adapter.AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setVisibility(mboundView4VisibilityNoDataMboundView4Visibility81);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5AndroidColorBlack252MboundView5AndroidColorTransparent));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleListViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_bottle.vm.BottleListViewModel value) {
            this.value = value;
            // Returning null for a null view model means no click listener is installed, so
            // onClick is never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0);
        }
    }
    // dirty flag: 0x1 showBg, 0x2 noData, 0x4 viewModel, 0x8 bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
