/*
 * Implements the item_vip_ad binding, using a bitmask to record what changed. On each rebind it
 * turns a VipInfo into four texts (months, price, monthly price and saving) and turns isSelect
 * into text colors, a background and a visibility. A tap on the root forwards the position to the
 * popup window. Setters, and observed changes on the item, only set bits and schedule a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only views whose
 * inputs changed, and bit 0x80 marks a full refresh.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.BR;

/**
 * Implementing Listener makes the shared click callback, created with id 1, arrive in
 * _internalCallbackOnClick.
 */
public class ItemVipAdBindingImpl extends ItemVipAdBinding implements com.zb.lib_base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all seven views are reached
        // through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * This saving text is the only view whose visibility depends on isSelect.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVipAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills an array of 7 slots, indexes 0 to 6,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVipAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the item, registered in setItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each binding tag is cleared once its view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores the binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zb.lib_base.generated.callback.OnClickListener(this, 1);
        // The click callback must exist before this first pass, because the 0x80 bit set here is
        // what attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full refresh, because every branch in executeBindings tests
                // a mask that contains it. It also replaces the all-ones start value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits; the all-ones start value makes it
            // true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.VipInfo) variable);
        }
        else if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.BasePopupWindow) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.VipInfo Item) {
        // Moves the observer in slot 0 from the old item to the new one, so later property changes
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 invalidates every item-derived text, since each item mask (0x91, 0xa1, 0xb1 and
            // 0xe1) contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings, so several setters called in a row share one pass.
        super.requestRebind();
    }
    /**
     * pw and position feed no view; their bits cause a rebind, but the click handler reads the
     * fields at tap time.
     */
    public void setPw(@Nullable com.zb.lib_base.windows.BasePopupWindow Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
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
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other slot is ignored.
                return onChangeItem((com.zb.lib_base.model.VipInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.zb.lib_base.model.VipInfo Item, int fieldId) {
        // BR._all means the whole item changed, which is handled like setting a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dayCount) {
            // Each property has its own bit (dayCount 0x10, price 0x20, originalPrice 0x40), so
            // only the texts that use it are rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.originalPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other item properties do not affect this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock; a setter that runs during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.model.VipInfo item = mItem;
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        // These defaults stand when the item is null: a day count of 0 and prices of 0.0.
        int itemDayCount = 0;
        java.lang.String itemPriceCalculateMonthPrice = null;
        int itemDayCountDviWith30 = 0;
        java.lang.String itemDayCountDviWith302 = null;
        double itemPrice = 0.0;
        java.lang.Integer position = mPosition;
        boolean isSelect = mIsSelect;
        java.lang.String itemPriceCalculatePrice = null;
        double itemOriginalPrice = 0.0;
        java.lang.String itemOriginalPriceCalculatePrice = null;

        // 0xf1 covers item, dayCount, price, originalPrice or a full refresh; without any of these
        // no text is rebuilt.
        if ((dirtyFlags & 0xf1L) != 0) {
            // 0xb1 covers dayCount, price, item or a full refresh. The month count is needed by
            // both the month text and the monthly price.
            if ((dirtyFlags & 0xb1L) != 0) {
                if (item != null) {
                    // read item.dayCount
                    itemDayCount = item.getDayCount();
                }
                // read item.dayCount / 30
                itemDayCountDviWith30 = itemDayCount / 30;
                // Only the month text (0x91) needs the count formatted. For example, dayCount 90
                // gives 90 / 30 = 3 and the text "3", while 45 truncates to 1.
                if((dirtyFlags & 0x91L) != 0) {
                        // read String.format("%d", item.dayCount / 30)
                        itemDayCountDviWith302 = java.lang.String.format("%d", itemDayCountDviWith30);
                }
            }
            if (item != null) {
                // originalPrice is read only when the saving text is due, but price is read on
                // every item pass because three texts use it.
                if ((dirtyFlags & 0xe1L) != 0) {
                    // read item.originalPrice
                    itemOriginalPrice = item.getOriginalPrice();
                }
                // read item.price
                itemPrice = item.getPrice();
            }
            // The saving is originalPrice minus price, passed into the price_save format; 60.0 and
            // 45.0 give 15.0.
            if ((dirtyFlags & 0xe1L) != 0) {
                    // read String.format(@string/price_save, item.originalPrice - item.price)
                    itemOriginalPriceCalculatePrice = java.lang.String.format(mboundView6.getResources().getString(com.zb.lib_base.R.string.price_save), itemOriginalPrice - itemPrice);
            }
            // The price text is symbol_money_ followed by the price to one decimal, so 45 becomes
            // "45.0"; the decimal separator follows the default locale.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read @string/symbol_money_ + String.format("%.1f", item.price)
                    itemPriceCalculatePrice = mboundView4.getResources().getString(com.zb.lib_base.R.string.symbol_money_) + java.lang.String.format("%.1f", itemPrice);
            }
            // The monthly price is price divided by whole months, so 45.0 over 90 days gives 45.0
            // / 3 = 15.0. A dayCount under 30 makes the divisor 0, and the double division then
            // gives Infinity, or NaN when price is also 0.0, instead of throwing.
            if ((dirtyFlags & 0xb1L) != 0) {
                    // read String.format(@string/price_moth, item.price / (item.dayCount / 30))
                    itemPriceCalculateMonthPrice = java.lang.String.format(mboundView5.getResources().getString(com.zb.lib_base.R.string.price_moth), itemPrice / itemDayCountDviWith30);
            }
        }
        int isSelectVISIBLEGONE = 0;
        android.graphics.drawable.Drawable isSelectDrawableBtnBgWhiteRedRadius5DrawableBtnBgWhiteBlackEfeRadius5 = null;
        int isSelectRedFe4BlackG252 = 0;
        int isSelectRedFe4BlackG2520 = 0;
        int isSelectRedFe4BlackG827 = 0;
        int isSelectRedFe4BlackG8270 = 0;

        // 0x88 covers isSelect or a full refresh, and all selection styling is computed together.
        if ((dirtyFlags & 0x88L) != 0) {
                if((dirtyFlags & 0x88L) != 0) {
                    // Selected rows use red_fe4 for every text and btn_bg_white_red_radius5 as
                    // background. Unselected rows use black_252 or black_827 with
                    // btn_bg_white_black_efe_radius5, and their saving text is GONE.
                    if(isSelect) {
                            dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L;
                    }
                }
                    // read isSelect ? @drawable/btn_bg_white_red_radius5 : @drawable/btn_bg_white_black_efe_radius5
                    isSelectDrawableBtnBgWhiteRedRadius5DrawableBtnBgWhiteBlackEfeRadius5 = getDrawableFromResource(this.mboundView1, ((isSelect) ? (com.zb.lib_base.R.drawable.btn_bg_white_red_radius5) : (com.zb.lib_base.R.drawable.btn_bg_white_black_efe_radius5)));
                    // read isSelect ? @color/red_fe4 : @color/black_252
                    isSelectRedFe4BlackG2520 = ((isSelect) ? (com.zb.lib_base.R.color.red_fe4) : (com.zb.lib_base.R.color.black_252));
                    // read isSelect ? @color/red_fe4 : @color/black_827
                    isSelectRedFe4BlackG827 = ((isSelect) ? (com.zb.lib_base.R.color.red_fe4) : (com.zb.lib_base.R.color.black_827));
                    // read isSelect ? @color/red_fe4 : @color/black_827
                    isSelectRedFe4BlackG8270 = ((isSelect) ? (com.zb.lib_base.R.color.red_fe4) : (com.zb.lib_base.R.color.black_827));
                    // read isSelect ? @color/red_fe4 : @color/black_252
                    isSelectRedFe4BlackG252 = ((isSelect) ? (com.zb.lib_base.R.color.red_fe4) : (com.zb.lib_base.R.color.black_252));
                    // read isSelect ? View.VISIBLE : View.GONE
                    isSelectVISIBLEGONE = ((isSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click and the sizes depend on no variable, so they are set only on a full
            // refresh.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView0, mCallback2);
            // The width comes from ObjectUtils.getViewSizeByWidth(0.265f), and -2 equals
            // ViewGroup.LayoutParams.WRAP_CONTENT.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.265f), -2);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView6, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.15f), -2);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, isSelectDrawableBtnBgWhiteRedRadius5DrawableBtnBgWhiteBlackEfeRadius5);
            // The color resource ids chosen above are resolved to color values against each view
            // here.
            this.mboundView2.setTextColor(getColorFromResource(this.mboundView2, isSelectRedFe4BlackG2520));
            this.mboundView3.setTextColor(getColorFromResource(this.mboundView3, isSelectRedFe4BlackG827));
            this.mboundView4.setTextColor(getColorFromResource(this.mboundView4, isSelectRedFe4BlackG252));
            this.mboundView5.setTextColor(getColorFromResource(this.mboundView5, isSelectRedFe4BlackG8270));
            this.mboundView6.setVisibility(isSelectVISIBLEGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // mboundView2 shows the month count, 4 the price, 5 the monthly price and 6 the
            // saving.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDayCountDviWith302);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPriceCalculatePrice);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPriceCalculateMonthPrice);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // The saving text is set even while the view is GONE, so it is ready when the row
            // becomes selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemOriginalPriceCalculatePrice);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pw
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        // position
        java.lang.Integer position = mPosition;
        // pw != null
        boolean pwJavaLangObjectNull = false;



        // Without a popup window the tap is ignored.
        pwJavaLangObjectNull = (pw) != (null);
        if (pwJavaLangObjectNull) {


            // The fields are read at tap time, so the latest position applies even if no rebind
            // has run since it was set.
            pw.selectIndex(position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): pw
        flag 2 (0x4L): position
        flag 3 (0x8L): isSelect
        flag 4 (0x10L): item.dayCount
        flag 5 (0x20L): item.price
        flag 6 (0x40L): item.originalPrice
        flag 7 (0x80L): null
    flag mapping end*/
}
