/*
 * Keeps one transaction-record row in sync with a TranRecord item. setItem stores and observes the
 * item, and property changes set bits in mDirtyFlags. executeBindings then reads only the item
 * fields whose bits are set and pushes them into four text views and one text color. Status and
 * type texts come from static lookup maps in MineApp, and the amount gets an add or sub string
 * resource prefix. Bit 0x40 forces every view to refresh, and the constructor's invalidateAll call
 * sets it for the first bind.
 */
package com.zb.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.app.MineApp;
import com.zb.module_mine.BR;
import com.zb.module_mine.R;

import java.util.Map;

public class ItemTranRecordBindingImpl extends ItemTranRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTranRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a five-slot array indexed by binding
        // position; this layout needs no included layouts or extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTranRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable locals, matching the single item registered under local
        // id 0 in setItem; slots 1 and 3 become the tvType and tvUse fields of the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvType.setTag(null);
        this.tvUse.setTag(null);
        // setRootTag ties the root view to this binding, so a later bind lookup on the same root
        // returns this instance.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view even before an
        // item is set; with no item the amount shows as the sub prefix plus 0.00.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough because 0x40 alone passes every mask
                // checked in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is supported; any other id returns false so callers can tell the
        // variable was not accepted.
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.TranRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zb.lib_base.model.TranRecord Item) {
        // Registering under local id 0 moves observation from any earlier item to this one, so its
        // property notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes every view mask, so a new item refreshes all four bound texts and the
            // amount color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed object, the item registered in setItem.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.TranRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.zb.lib_base.model.TranRecord Item, int fieldId) {
        // Each recognized property sets its own bit, and returning true reports that the change
        // touches this layout; an unknown property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tranType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.useType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tranMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.statusType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tranTypeStr = null;
        java.lang.String statusTypeStr = null;
        int tranType = 0;
        // mItem is read once into a local, so the whole pass works from one item even if setItem
        // runs meanwhile.
        com.zb.lib_base.model.TranRecord item = mItem;
        java.lang.String tranMoneyStr = null;
        java.lang.String itemCreateTime = null;
        int statusType = 0;
        int tranMoneyColor = 0;
        double itemTranMoney = 0;
        int itemUseType = 0;
        boolean itemUseTypeIsAdd = false;
        boolean itemUseTypeIsAdd1 = false;

        // 0x7f covers bits 0x1 through 0x40, so any real change enters the computation block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is item, statusType or full refresh. With a null item, statusType stays 0 and
            // the map is still asked for key 0; a missing key or a null map leaves the status text
            // null.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (item != null) {
                        // read item.statusType
                        statusType = item.getStatusType();
                    }


                    // read MineApp.tranStatusMap.get(item.statusType)
                    Map<Integer, String> tranStatusMap = MineApp.tranStatusMap;
                    if (tranStatusMap != null) {
                        statusTypeStr = tranStatusMap.get(statusType);
                    }
            }
            // 0x59 combines item, useType, tranMoney and full refresh, because both fields feed
            // the amount text. Example: useType 1 and tranMoney 12.5 give the add string followed
            // by 12.50, and any other useType gives the sub string instead. String.format uses the
            // default locale, so the decimal separator can differ by device.
            if ((dirtyFlags & 0x59L) != 0) {

                    if (item != null) {
                        // read item.tranMoney
                        itemTranMoney = item.getTranMoney();
                        // read item.useType
                        itemUseType = item.getUseType();
                    }
                    // read String.format(tvUse.getResources().getString(item.useType == 1 ? R.string.add : R.string.sub) + "%.2f", item.tranMoney)
                    tranMoneyStr = java.lang.String.format(tvUse.getResources().getString(itemUseType == 1 ? R.string.add : R.string.sub) + "%.2f", itemTranMoney);


                    itemUseTypeIsAdd = (itemUseType) == (1);
                // Bits 0x80 to 0x400 are added only to the local dirtyFlags, which is discarded
                // when this method returns.
                if((dirtyFlags & 0x59L) != 0) {
                    if(itemUseTypeIsAdd) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // 0x49 leaves out tranMoney, so a change to the amount alone re-formats the text
                // but keeps the color. useType 1 picks red_fe4, and every other value picks
                // black_4d4.
                if((dirtyFlags & 0x49L) != 0) {
                        // read (item.useType == 1)
                        itemUseTypeIsAdd1 = (itemUseType) == (1);
                    if((dirtyFlags & 0x49L) != 0) {
                        if(itemUseTypeIsAdd1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read (item.useType == 1) ? R.color.red_fe4 : R.color.black_4d4
                        tranMoneyColor = getColorFromResource(tvUse, itemUseTypeIsAdd1 ? R.color.red_fe4 : R.color.black_4d4);
                }
            }
            // 0x45: createTime is copied as is, so a null item yields null text.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.createTime
                        itemCreateTime = item.getCreateTime();
                    }
            }
            // 0x43 follows the same lookup pattern as the status text, using tranType, with key 0
            // when the item is null.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.tranType
                        tranType = item.getTranType();
                    }


                    // read MineApp.tranTypeMap.get(item.tranType)
                    Map<Integer, String> tranTypeMap = MineApp.tranTypeMap;
                    if (tranTypeMap != null) {
                        tranTypeStr = tranTypeMap.get(tranType);
                    }
            }
        }
        // Views are written only after all values are computed, and each is guarded by the same
        // mask that computed its value, so unchanged views are left alone.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statusTypeStr);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tranTypeStr);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUse, tranMoneyStr);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The color goes to tvUse, the same view that shows the amount text.
            this.tvUse.setTextColor(tranMoneyColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.tranType
        flag 2 (0x4L): item.createTime
        flag 3 (0x8L): item.useType
        flag 4 (0x10L): item.tranMoney
        flag 5 (0x20L): item.statusType
        flag 6 (0x40L): null
        flag 7 (0x80L): (item.useType == 1) ? R.string.add : R.string.sub
        flag 8 (0x100L): (item.useType == 1) ? R.string.add : R.string.sub
        flag 9 (0x200L): (item.useType == 1) ? R.color.red_fe4 : R.color.black_4d4
        flag 10 (0x400L): (item.useType == 1) ? R.color.red_fe4 : R.color.black_4d4
    flag mapping end*/
}
