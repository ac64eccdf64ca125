/*
 * Binds one gift row of a popup window's gift list. It pushes a GiftInfo's image, name and
 * whole-number price into the row's views, and it swaps which views show, and the row background,
 * according to isSelect. Each setter, and each change reported by the observed GiftInfo, sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose masks match. The position feeds no view and
 * is read only at click time: a root click selects that position in the popup, and mboundView5's
 * click calls payGift.
 */
package com.zb.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zb.module_home.BR;
import com.zb.module_home.R;

/**
 * Implements the generated Listener so that the OnClickListener created with source id 1 calls
 * back into _internalCallbackOnClick on this binding.
 */
public class ItemHomePwsGiftBindingImpl extends ItemHomePwsGiftBinding implements com.zb.module_home.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views with ids, so
     * mapBindings locates the six views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mPwPayGiftAndroidViewViewOnClickListener;

    public ItemHomePwsGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array in tag order, and slots 0 to 5 become mboundView0 to
        // mboundView5 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomePwsGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, slot 0, which setItem uses
        // to watch the GiftInfo.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed to locate the views, so each tag is cleared once its
        // view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can reuse it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zb.module_home.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x80 so the first pass refreshes every view; the root click listener is
        // attached only under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x80, so
                // this one bit already selects all work.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 from setPosition that drives no view, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not applied.
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.GiftInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.BasePopupWindow) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.GiftInfo Item) {
        // Moves the change listener from the old item to the new one, so later property changes on
        // the item reach onFieldChange with local field id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Flag 0x2 appears in no mask of executeBindings, so setting the position updates no view;
        // the click handler reads mPosition directly.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setPw(@Nullable com.zb.lib_base.windows.BasePopupWindow Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed, so any other local field id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.GiftInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.zb.lib_base.model.GiftInfo Item, int fieldId) {
        // BR._all means the whole object changed, so it is treated like setItem and sets bit 0x1,
        // which refreshes the image, the name and the price together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.giftImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.giftName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.payMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.model.GiftInfo item = mItem;
        java.lang.String itemGiftImage = null;
        double itemPayMoney = 0.0;
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        java.lang.String itemGiftName = null;
        int view7Visibility7Visibility = 0;
        boolean isSelect = mIsSelect;
        int view6Visibility6Visibility = 0;
        java.lang.String viewViewSize2 = null;
        java.lang.String viewViewSize3 = null;
        OnClickListenerImpl pwPayGiftAndroidViewViewOnClickListener = null;

        // 0xf1 is 0x80, 0x40, 0x20, 0x10 and 0x1 combined, so item fields are read only after a
        // full invalidation, a new item or a change to one of its three properties.
        if ((dirtyFlags & 0xf1L) != 0) {

                // For example, a giftImage change sets 0x10, which matches 0x91, so the image is
                // read again while the name and the price keep their last values.
                if ((dirtyFlags & 0x91L) != 0) {

                        // read item != null ? item.getGiftImage() : null
                        itemGiftImage = ((item != null) ? ((com.zb.lib_base.model.GiftInfo) item).getGiftImage() : null);
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read item != null ? item.getGiftName() : null
                        itemGiftName = ((item != null) ? ((com.zb.lib_base.model.GiftInfo) item).getGiftName() : null);
                }
                // The (int) cast truncates the price: 12.9 becomes 12, and a null item gives 0.0
                // and so 0. Both strings use the same gift_price format and hold identical text.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read item != null ? item.getPayMoney() : 0.0
                        itemPayMoney = ((item != null) ? ((com.zb.lib_base.model.GiftInfo) item).getPayMoney() : 0.0);
                        // read (String.format(mboundView4.getResources().getString(R.string.gift_price), (int) itemPayMoney))
                        viewViewSize2 = (java.lang.String.format(mboundView4.getResources().getString(R.string.gift_price), (int) itemPayMoney));
                        // read (String.format(mboundView3.getResources().getString(R.string.gift_price), (int) itemPayMoney))
                        viewViewSize3 = (java.lang.String.format(mboundView3.getResources().getString(R.string.gift_price), (int) itemPayMoney));
                }
        }
        // One OnClickListenerImpl is created lazily and then reused; each time pw changes,
        // setValue points it at the current popup.
        if ((dirtyFlags & 0x84L) != 0) {
            if (pw != null) {
                    pwPayGiftAndroidViewViewOnClickListener = mPwPayGiftAndroidViewViewOnClickListener;
                if (pwPayGiftAndroidViewViewOnClickListener == null) {
                        mPwPayGiftAndroidViewViewOnClickListener = (pwPayGiftAndroidViewViewOnClickListener = new OnClickListenerImpl());
                }
                    pwPayGiftAndroidViewViewOnClickListener = pwPayGiftAndroidViewViewOnClickListener.setValue(pw);
            }
            else {
                // With no popup, a null listener is passed to mboundView5's click binding.
                pwPayGiftAndroidViewViewOnClickListener = null;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if(isSelect) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
        android.graphics.drawable.Drawable view8Drawable8Drawable = null;
        // The two branches are mirror images: selected hides the name and mboundView3 and shows
        // mboundView4 and mboundView5 on the dark rounded background; unselected does the reverse
        // on empty_bg.
        if ((dirtyFlags & 0x88L) != 0) {
            if (isSelect) {
                    view7Visibility7Visibility = View.GONE;
                    view8Drawable8Drawable = getDrawableFromResource(mboundView0, R.drawable.btn_bg_black_2e2_radius10);
                view6Visibility6Visibility = View.VISIBLE;
            }
            else {
                    view7Visibility7Visibility = View.VISIBLE;
                    view8Drawable8Drawable = getDrawableFromResource(mboundView0, R.drawable.empty_bg);
                view6Visibility6Visibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGiftName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewViewSize3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewViewSize2);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The image's width and height both use the same ObjectUtils.getViewSizeByWidth(0.2f)
            // value, and ObjectUtils.getDefaultRes() is passed as its default resource.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView1, itemGiftImage, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.2f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.2f), false, true, 0, false, 6, false);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView5, pwPayGiftAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, view8Drawable8Drawable);
            this.mboundView2.setVisibility(view7Visibility7Visibility);
            this.mboundView3.setVisibility(view7Visibility7Visibility);
            this.mboundView4.setVisibility(view6Visibility6Visibility);
            this.mboundView5.setVisibility(view6Visibility6Visibility);
        }
        // mCallback1 never changes, so the root listener is set only on a full invalidation rather
        // than on every rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pw != null
        boolean pwJavaLangObjectNull = false;
        // pw
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        // position
        java.lang.Integer position = mPosition;



        // Copies of mPw and mPosition are taken first, so the null check and the call see the same
        // popup; the position is passed as is and may be null.
        pwJavaLangObjectNull = (pw) != (null);
        if (pwJavaLangObjectNull) {


            pw.selectIndex(position);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the popup whose payGift this listener forwards to; setValue replaces it on each
         * rebind.
         */
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            // Returns null for a null popup, so the caller ends up with no listener rather than
            // one whose target is missing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payGift(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): pw
        flag 3 (0x8L): isSelect
        flag 4 (0x10L): item.giftImage
        flag 5 (0x20L): item.giftName
        flag 6 (0x40L): item.payMoney
        flag 7 (0x80L): null
        flags 8-13 (0x100L-0x2000L): branches of the isSelect conditionals
    flag mapping end*/
}
