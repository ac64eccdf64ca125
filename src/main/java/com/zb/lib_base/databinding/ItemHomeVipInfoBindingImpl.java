/*
 * Fills one recharge option row from a RechargeInfo item and a selection flag, and passes row
 * clicks on to a popup window. Setters, and property changes on the observed item, each OR one bit
 * into mDirtyFlags. executeBindings swaps the mask out under the lock and recomputes only the
 * texts, background and visibility whose inputs changed. A click runs through mCallback1 into
 * _internalCallbackOnClick, which reads pw and position at that moment. Bit 0x80 marks a full
 * pass, which also attaches the click callback and sizes the row.
 */
package com.zb.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

/**
 * Implements the listener interface so that the row's OnClickListener object forwards each click
 * here with its source id.
 */
public class ItemHomeVipInfoBindingImpl extends ItemHomeVipInfoBinding implements com.zb.lib_base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // count_linear has an id but no expression, and takes slot 4, after the bound views in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.count_linear, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces the mask with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeVipInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("NewApi")
    private ItemHomeVipInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which setItem uses to watch the
        // item.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zb.lib_base.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before this first invalidation, so the full pass that attaches it
        // has the listener ready.
        invalidateAll();
    }

    /**
     * Assigns just 0x80, and every block mask in executeBindings includes that bit, so one pass
     * refreshes the whole row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Dispatches by BR id to the typed setter. The casts are unchecked, and a null isSelect throws
     * NullPointerException when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.RechargeInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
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

    /**
     * updateRegistration points observation slot 0 at the new item, so that item's later property
     * changes reach onFieldChange. Bit 0x1 reruns every block that reads the item.
     */
    public void setItem(@Nullable com.zb.lib_base.model.RechargeInfo Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x2 or 0x4, so position and pw change nothing on
     * screen and are read only when the row is clicked.
     */
    public void setPosition(@Nullable Integer Position) {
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
    /**
     * isSelect drives both the row background and whether mboundView3 is shown.
     */
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    /**
     * Only slot 0, the item, is observed; changes from any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.RechargeInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a change on the item to dirty bits. BR._all marks the whole item (0x1), while
     * originalMoney, extraGiveMoney and content mark 0x10, 0x20 and 0x40 so that only their texts
     * refresh. Returning true asks for a rebind; any other field returns false.
     */
    private boolean onChangeItem(com.zb.lib_base.model.RechargeInfo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.originalMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.extraGiveMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the mask under the lock, so changes made during this pass set new bits for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.model.RechargeInfo item = mItem;
        java.lang.Integer position = mPosition;
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        boolean isSelect = mIsSelect;
        double itemExtraGiveMoney = 0.0;
        double itemOriginalMoney = 0.0;
        double itemOriginalMoneyItemExtraGiveMoney = 0.0;
        java.lang.String symbolMoneyItemOriginalMoney = null;
        java.lang.String stringFormatItemOriginalMoneyItemExtraGiveMoney = null;
        boolean isSelectBooleanTrueBooleanFalse = false;
        int isSelectViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable drawableBtnBgWhiteRedRadius5DrawableBtnBgBlackEfeRadius5 = null;

        // Runs for a new item, a change to either amount, or a full pass, but not for a change to
        // content alone. A null item leaves both amounts at 0.0. For example, originalMoney 30 and
        // extraGiveMoney 5 give 35.0 for mboundView1, and the symbol_money string followed by 30.0
        // for mboundView2. String.format uses the default locale, so the decimal mark follows it.
        if ((dirtyFlags & 0xb1L) != 0) {

            if(item != null) {
                // read item.extraGiveMoney
                itemExtraGiveMoney = item.getExtraGiveMoney();
                // read item.originalMoney
                itemOriginalMoney = item.getOriginalMoney();
            }
            // Leaves out the case where only extraGiveMoney changed (0x20), since this text shows
            // only the original amount.
            if ((dirtyFlags & 0x91L) != 0) {
                // read symbol_money + String.format("%.1f", item.originalMoney)
                symbolMoneyItemOriginalMoney = mboundView2.getResources().getString(R.string.symbol_money) + String.format("%.1f", itemOriginalMoney);
            }
            // read (item.originalMoney) + (item.extraGiveMoney)
            itemOriginalMoneyItemExtraGiveMoney = (itemOriginalMoney) + (itemExtraGiveMoney);
            // read String.format("%.1f", (item.originalMoney) + (item.extraGiveMoney))
            stringFormatItemOriginalMoneyItemExtraGiveMoney = String.format("%.1f", itemOriginalMoneyItemExtraGiveMoney);
        }
        // Selected rows get the btn_bg_white_red_radius5 background and show mboundView3.
        // Unselected rows get btn_bg_black_efe_radius5 and hide mboundView3.
        if ((dirtyFlags & 0x88L) != 0) {

            isSelectBooleanTrueBooleanFalse = (((isSelect) ? (true) : false));
            if((dirtyFlags & 0x88L) != 0) {
                if(isSelectBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read isSelectViewVISIBLEViewGONE
                isSelectViewVISIBLEViewGONE = isSelectBooleanTrueBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
                // read getDrawableFromResource(mboundView0, isSelect ? @drawable/btn_bg_white_red_radius5 : @drawable/btn_bg_black_efe_radius5)
                drawableBtnBgWhiteRedRadius5DrawableBtnBgBlackEfeRadius5 = getDrawableFromResource(mboundView0, isSelectBooleanTrueBooleanFalse ? R.drawable.btn_bg_white_red_radius5 : R.drawable.btn_bg_black_efe_radius5);
        }
        // Each apply block uses the same mask as the block that computed its value, so it writes
        // only values computed in this pass.
        if ((dirtyFlags & 0xb1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatItemOriginalMoneyItemExtraGiveMoney);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, symbolMoneyItemOriginalMoney);
        }
        // content is read straight from the item here, and a null item sets null text.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getContent() : null);
        }
        // Reads no variable, so it runs only on a full pass: it attaches the click callback and
        // sizes the row with getViewSizeByWidth(0.29f) and getViewSizeByWidth(0.25f).
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.29f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.25f));
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, drawableBtnBgWhiteRedRadius5DrawableBtnBgBlackEfeRadius5);
            this.mboundView3.setVisibility(isSelectViewVISIBLEViewGONE);
        }
    }

    /**
     * sourceId is not consulted. pw and position are read at click time, so the latest values
     * apply without a rebind. A null pw makes the click do nothing, and position is passed as it
     * stands, null included.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pw != null
        boolean pwJavaLangObjectNull = false;
        // pw
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        // position
        java.lang.Integer position = mPosition;



        pwJavaLangObjectNull = (pw) != (null);
        if (pwJavaLangObjectNull) {
            pw.selectIndex(position);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): pw
        flag 3 (0x8L): isSelect
        flag 4 (0x10L): item.originalMoney
        flag 5 (0x20L): item.extraGiveMoney
        flag 6 (0x40L): item.content
        flag 7 (0x80L): null
        flag 8 (0x100L): isSelect ? @drawable/btn_bg_white_red_radius5 : @drawable/btn_bg_black_efe_radius5
        flag 9 (0x200L): isSelect ? @drawable/btn_bg_white_red_radius5 : @drawable/btn_bg_black_efe_radius5
        flag 10 (0x400L): isSelect ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isSelect ? View.VISIBLE : View.GONE
    flag mapping end*/
}
