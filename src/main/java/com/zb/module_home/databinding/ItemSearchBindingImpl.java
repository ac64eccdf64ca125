/*
 * Fills a search row from one MemberInfo supplied as the item variable. setItem stores the member,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads the member under that bit
 * to set the nick text, load the photo and choose which sex marker to show. The four child views
 * are located by id through sViewsWithIds, and the root is mapped as slot 0.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * R.layout.item_search (the row the app's search shares): the found member's name in rent_name,
 * photo in small_image and the one sex icon that fits (sex 0 female, else male).
 */
public class ItemSearchBindingImpl extends ItemSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array: rent_name is at index 1 and
        // female_sex_linear is at index 4, after slot 0, the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zb.module_home.R.id.rent_name, 1);
        sViewsWithIds.put(com.zb.module_home.R.id.small_image, 2);
        sViewsWithIds.put(com.zb.module_home.R.id.male_sex_linear, 3);
        sViewsWithIds.put(com.zb.module_home.R.id.female_sex_linear, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView rentName;
    private final android.widget.ImageView smallImage;
    private final View maleSexLinear, femaleSexLinear;
    // variables
    private com.zb.lib_base.model.MemberInfo mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root plus the four id-mapped views, and it must be larger than the
        // highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rentName = (android.widget.TextView) bindings[1];
        this.smallImage = (android.widget.ImageView) bindings[2];
        // These two are kept as plain Views because only their visibility is changed.
        this.maleSexLinear = (View) bindings[3];
        this.femaleSexLinear = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; a value of any other type makes the cast throw
        // ClassCastException.
        if (com.zb.module_home.BR.item == variableId) {
            setItem((com.zb.lib_base.model.MemberInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.MemberInfo Item) {
        // The field is written outside the lock, while the flag set inside it is what makes the
        // next executeBindings read the new member.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The member is read once into a local, so all four views are set from the same object.
        com.zb.lib_base.model.MemberInfo item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentName, item != null ? item.getNick() : null);
            // Width and height both come from getViewSizeByWidth(0.2f), so the requested size is
            // square. The image argument is null when there is no item.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.smallImage, item != null ? item.getImage() : null, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(),
                    com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.2f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.2f), false, true, 2, false, 0, false);
            // For example, sex 1 shows male_sex_linear and hides female_sex_linear, and sex 0 does
            // the reverse. With a null item both are GONE.
            this.maleSexLinear.setVisibility(item != null && item.getSex() != 0 ? View.VISIBLE : View.GONE);
            this.femaleSexLinear.setVisibility(item != null && item.getSex() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
