/*
 * Binds the chat fragment layout. It maps the root and nine views with ids, keeps the three layout
 * variables, and on each rebind recomputes only the visibility of the recommendation strip.
 * Setters record a dirty bit under the instance lock and request a rebind. executeBindings takes
 * and clears those bits, then updates the view only when the recommendation bit or the full-rebind
 * bit is present.
 */
package com.zb.module_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_chat.BR;
import com.zb.module_chat.R;

/**
 * Dirty bits: 0x1 viewModel, 0x2 recommendInfo, 0x4 mineNewsCount, 0x8 full rebind. The
 * recommendation strip shows only while a recommendInfo is set.
 */
public class ChatFragBindingImpl extends ChatFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the bindings array. Slot 0 is the root, so the array holds
        // 10 entries, and the superclass constructor receives slots 1 to 9 in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.iv_news, 3);
        sViewsWithIds.put(R.id.recommend_layout, 4);
        sViewsWithIds.put(R.id.recommend_main_layout, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.top_relative, 8);
        sViewsWithIds.put(R.id.view_page, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the full-rebind bit, so the first pass sets
        // the strip's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has taken the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from the shared BR. An id this layout does not declare returns false,
        // so the caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_chat.vm.ChatFragViewModel) variable);
        }
        else if (BR.recommendInfo == variableId) {
            setRecommendInfo((com.zb.lib_base.model.RecommendInfo) variable);
        }
        else if (BR.mineNewsCount == variableId) {
            setMineNewsCount((com.zb.lib_base.model.MineNewsCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zb.module_chat.vm.ChatFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This marks a bit, but no view in this layout reads the view model, so the mask in
            // executeBindings passes over it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setRecommendInfo(@Nullable com.zb.lib_base.model.RecommendInfo RecommendInfo) {
        this.mRecommendInfo = RecommendInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommendInfo);
        super.requestRebind();
    }
    public void setMineNewsCount(@Nullable com.zb.lib_base.model.MineNewsCount MineNewsCount) {
        this.mMineNewsCount = MineNewsCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineNewsCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a setter called during this
            // pass sets a fresh bit and requests another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.zb.module_chat.vm.ChatFragViewModel viewModel = mViewModel;
        com.zb.lib_base.model.RecommendInfo recommendInfo = mRecommendInfo;
        com.zb.lib_base.model.MineNewsCount mineNewsCount = mMineNewsCount;
        // 0xa is recommendInfo (0x2) plus full rebind (0x8). Example: setRecommendInfo sets 0x2,
        // and 0x2 & 0xa is nonzero, so the visibility is updated. setMineNewsCount alone sets 0x4,
        // and 0x4 & 0xa is 0, so nothing changes.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recommendMainLayout.setVisibility((recommendInfo != null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
