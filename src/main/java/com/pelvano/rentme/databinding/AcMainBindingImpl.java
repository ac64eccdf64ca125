/*
 * Binds four tab views, two count badges and an otherHead image to five variables, and turns tab
 * taps into MainViewModel.selectPage calls. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings then snapshots and clears
 * the flags and refreshes only the views whose masks match. The invalidateAll bit 0x20 is in every
 * mask, so it forces a full pass, and that pass alone attaches click listeners and sizes
 * mboundView9. Clicks come back through _internalCallbackOnClick with a source id from 1 to 4.
 */
package com.pelvano.rentme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.rentme.R;

/**
 * Implements the Listener interface so the four OnClickListener instances built in the constructor
 * can hand clicks back to this object along with their numeric id.
 */
public class AcMainBindingImpl extends AcMainBinding implements com.pelvano.rentme.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression; each id is mapped to a fixed slot from 11 to 16 in
        // the bindings array, after slots 0 to 10, which all hold bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_page, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.remind_relative, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.tv_subContent, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slots 0 to 10 plus the six id-only slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 hold tvChat and tvMine, which are bound views kept as public parent fields
        // rather than private mboundView fields; slots 11 to 16 are the id-only views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.zb.lib_base.views.MyViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field, and setRootTag then
        // tags the root so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChat.setTag(null);
        this.tvMine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelvano.rentme.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.pelvano.rentme.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.pelvano.rentme.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.pelvano.rentme.generated.callback.OnClickListener(this, 3);
        // Must come after the fields and listeners are assigned, since the requested pass reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, overwriting the all-ones initial
                // value and leaving just the invalidateAll bit, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged; an
        // unknown id is ignored and reported as false, and a value of the wrong type fails with
        // ClassCastException at the cast.
        if (163 == variableId) {
            setNewsCount((java.lang.Integer) variable);
        }
        else if (103 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (278 == variableId) {
            setUnReadCount((java.lang.Integer) variable);
        }
        else if (176 == variableId) {
            setOtherHead((java.lang.String) variable);
        }
        else if (291 == variableId) {
            setViewModel((com.pelvano.rentme.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsCount(@Nullable Integer NewsCount) {
        this.mNewsCount = NewsCount;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x21 in executeBindings, which redraws only the text and
            // visibility of mboundView6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x22, which recomputes all four tab icons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setUnReadCount(@Nullable Integer UnReadCount) {
        this.mUnReadCount = UnReadCount;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x24, the unread badge on mboundView4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    @Override
    public void setOtherHead(@Nullable String OtherHead) {
        this.mOtherHead = OtherHead;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x28: the image on mboundView10 plus the visibility of
            // mboundView7 and mboundView8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.rentme.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x10; the view model is only read when a click
            // arrives, so setting it changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a variable's object never mark
        // anything dirty; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass uses one consistent set of
        // values.
        java.lang.Integer newsCount = mNewsCount;
        java.lang.Integer index = mIndex;
        java.lang.Integer unReadCount = mUnReadCount;
        java.lang.String otherHead = mOtherHead;
        com.pelvano.rentme.vm.MainViewModel viewModel = mViewModel;
        java.lang.String newsCountText = null;
        android.graphics.drawable.Drawable cardDrawable = null;
        android.graphics.drawable.Drawable mineDrawable = null;
        android.graphics.drawable.Drawable groundDrawable = null;
        android.graphics.drawable.Drawable chatDrawable = null;
        int newsCountVisibility = 0;
        int otherHeadVisibility = 0;
        boolean otherHeadIsEmpty = false;
        java.lang.String unReadCountText = null;
        int unReadCountVisibility = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                // read safeUnbox(newsCount) == 0
                int newsCountValue = androidx.databinding.ViewDataBinding.safeUnbox(newsCount);
                boolean newsCountIsZero = newsCountValue == 0;
                // read com.zb.lib_base.utils.ObjectUtils.count(safeUnbox(newsCount))
                newsCountText = com.zb.lib_base.utils.ObjectUtils.count(newsCountValue);
            if((dirtyFlags & 0x21L) != 0) {
                if(newsCountIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (newsCountIsZero) ? (View.GONE) : (View.VISIBLE)
                newsCountVisibility = ((newsCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // read safeUnbox(index)
                int indexValue = androidx.databinding.ViewDataBinding.safeUnbox(index);
                boolean indexIs0 = indexValue == 0;
                boolean indexIs3 = indexValue == 3;
                boolean indexIs2 = indexValue == 2;
                boolean indexIs1 = indexValue == 1;
            if((dirtyFlags & 0x22L) != 0) {
                if(indexIs0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(indexIs3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(indexIs2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(indexIs1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Each view gets its selected or unselected drawable here; setDrawableTop later
                // places it above the text.
                groundDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, (indexIs0) ? (R.drawable.ground_select_icon) : (R.drawable.ground_unselect_icon));
                mineDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(tvMine, (indexIs3) ? (R.drawable.mine_select_icon) : (R.drawable.mine_unselect_icon));
                chatDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(tvChat, (indexIs2) ? (R.drawable.chat_select_icon) : (R.drawable.chat_unselect_icon));
                cardDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView2, (indexIs1) ? (R.drawable.card_select_icon) : (R.drawable.card_unselect_icon));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read safeUnbox(unReadCount) == 0
                int unReadCountValue = androidx.databinding.ViewDataBinding.safeUnbox(unReadCount);
                boolean unReadCountIsZero = unReadCountValue == 0;
                // read com.zb.lib_base.utils.ObjectUtils.count(safeUnbox(unReadCount))
                unReadCountText = com.zb.lib_base.utils.ObjectUtils.count(unReadCountValue);
            if((dirtyFlags & 0x24L) != 0) {
                if(unReadCountIsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (unReadCountIsZero) ? (View.GONE) : (View.VISIBLE)
                unReadCountVisibility = ((unReadCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null otherHead is not treated as empty, so otherHeadIsEmpty stays false and
            // mboundView7 and mboundView8 stay visible; only an empty string hides them.
            if(otherHead != null) {
                // read otherHead.isEmpty()
                otherHeadIsEmpty = otherHead.isEmpty();
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(otherHeadIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (otherHeadIsEmpty) ? (View.GONE) : (View.VISIBLE)
                otherHeadVisibility = ((otherHeadIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // otherHead is handed to loadImage even when null or empty, and mboundView10 itself is
            // never hidden here; only mboundView7 and mboundView8 follow otherHeadVisibility.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView10, otherHead, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.1f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.1f), true, false, 0, false, 0, false);
            this.mboundView7.setVisibility(otherHeadVisibility);
            this.mboundView8.setVisibility(otherHeadVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners and the size of mboundView9 never depend on a variable, so they are set
            // only on the invalidateAll pass; callbacks 1 to 4 map the four tab views to pages 0
            // to 3.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView9, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.11f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.11f));
            this.tvChat.setOnClickListener(mCallback3);
            this.tvMine.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Guarded by the same mask as the drawable computation above, so these drawables are
            // never applied as their null defaults.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView1, groundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView2, cardDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvChat, chatDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvMine, mineDrawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, unReadCountText);
            this.mboundView4.setVisibility(unReadCountVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newsCountText);
            this.mboundView6.setVisibility(newsCountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.rentme.vm.MainViewModel viewModel = mViewModel;


        // sourceId is the id given to each OnClickListener, and the page passed is sourceId minus
        // one, so tvChat (id 3) selects page 2. A null view model makes the tap do nothing, and an
        // id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectPage(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectPage(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectPage(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectPage(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsCount
        flag 1 (0x2L): index
        flag 2 (0x4L): unReadCount
        flag 3 (0x8L): otherHead
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !otherHead.isEmpty()
        flag 7 (0x80L): otherHead.isEmpty()
        flag 8 (0x100L): newsCount != 0
        flag 9 (0x200L): newsCount == 0
        flag 10 (0x400L): index != 0
        flag 11 (0x800L): index == 0
        flag 12 (0x1000L): unReadCount != 0
        flag 13 (0x2000L): unReadCount == 0
        flag 14 (0x4000L): index != 3
        flag 15 (0x8000L): index == 3
        flag 16 (0x10000L): index != 1
        flag 17 (0x20000L): index == 1
        flag 18 (0x40000L): index != 2
        flag 19 (0x80000L): index == 2
    flag mapping end*/
}
