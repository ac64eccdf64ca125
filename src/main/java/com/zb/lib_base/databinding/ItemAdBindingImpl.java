/*
 * Binds six variables (sex, type, content, myHead, otherHead and title) onto an ad item layout
 * whose views are picked out once in the constructor. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later swaps the mask out under the lock
 * and updates only the views whose inputs changed. sex chooses a pair of background drawables, and
 * type decides which groups of views are visible. The two head strings feed image loads, and title
 * and content fill two text views. Bit 0x40 marks a full pass, which also sizes the root and
 * starts image loads that read no variable.
 */
package com.zb.lib_base.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

/**
 * Holds the views that have no public field, the dirty mask, and the logic that turns variable
 * values into view state.
 */
public class ItemAdBindingImpl extends ItemAdBinding {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 21 to 24 come after the bound views in slots 0 to 20, and the constructor reads
        // them back by these same indexes to hand them to the base class.
        sViewsWithIds.put(R.id.iv_vip_bg, 21);
        sViewsWithIds.put(R.id.other_layout, 22);
        sViewsWithIds.put(R.id.mine_layout, 23);
        sViewsWithIds.put(R.id.my_logo_layout, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 25 slots, indexes 0 to 24,
     * which the private constructor then unpacks.
     */
    public ItemAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    @SuppressLint("NewApi")
    private ItemAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched, which is why
        // onFieldChange can simply return false. The seven views passed here become the base
        // class's fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.ivOther.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.type3Layout.setTag(null);
        this.vip4Layout.setTag(null);
        // Stores this binding on the root view so that later lookups for the same root can find
        // it.
        setRootTag(root);
        // Sets the full-pass bit so the first executeBindings runs every block, including the ones
        // that read no variable.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the mask becomes just 0x40. Every block in executeBindings tests
     * a mask that includes 0x40 (0x41, 0x42, 0x44, 0x48, 0x50, 0x60 and 0x40 itself), so one pass
     * refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is from a setter or invalidateAll until
     * executeBindings clears the mask.
     */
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
     * Routes a variable by its BR id to the typed setter. The casts are unchecked, so a value of
     * the wrong class throws ClassCastException. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sex == variableId) {
            setSex((Integer) variable);
        }
        else if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.myHead == variableId) {
            setMyHead((String) variable);
        }
        else if (BR.otherHead == variableId) {
            setOtherHead((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters keep the same order: store the field, set that variable's own bit under the
     * lock, notify property listeners, then request a rebind, so the bit is in place before the
     * pass runs. A null sex counts as 0 in executeBindings.
     */
    public void setSex(@Nullable Integer Sex) {
        this.mSex = Sex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sex);
        super.requestRebind();
    }
    /**
     * A null type matches none of 1, 3, 4 or 5, so every view driven by type is hidden.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    /**
     * Changing myHead reloads four image views at once, each at its own size.
     */
    public void setMyHead(@Nullable String MyHead) {
        this.mMyHead = MyHead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.myHead);
        super.requestRebind();
    }
    public void setOtherHead(@Nullable String OtherHead) {
        this.mOtherHead = OtherHead;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.otherHead);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock. A setter that runs during this pass therefore
     * sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sex = mSex;
        java.lang.Integer type = mType;
        // Local names differ from the fields they copy: orientate holds content, picImage holds
        // myHead, title holds otherHead and copywriting holds title.
        java.lang.String orientate = mContent;
        java.lang.String picImage = mMyHead;
        java.lang.String title = mOtherHead;
        java.lang.String copywriting = mTitle;
        boolean sexIsZero = false;
        boolean typeIs5 = false;
        int typeTo5StyleVISIBLEStyleGONE = 0;
        boolean typeIs1 = false;
        int typeTo1StyleVISIBLEStyleGONE = 0;
        boolean typeIs4 = false;
        int typeTo4StyleVISIBLEStyleGONE = 0;
        android.graphics.drawable.Drawable drawableBgVipAd1RightDrawableBgVipAd1MaleRight = null;
        android.graphics.drawable.Drawable drawableBgVipAd1LeftDrawableBgVipAd1MaleLeft = null;
        boolean typeIs3 = false;
        int typeTo3StyleVISIBLEStyleGONE = 0;

        // Runs when sex changed or on a full pass. safeUnbox turns a null sex into 0, so null and
        // 0 both choose vip_ad_1_left for mboundView17 and vip_ad_1_right for mboundView20. Any
        // other value, for example 1, chooses the male_left and male_right pair.
        if ((dirtyFlags & 0x41L) != 0) {


                // read sex == 0, a null sex counts as 0
                sexIsZero = safeUnbox(sex) == 0;
            if((dirtyFlags & 0x41L) != 0) {
                if(sexIsZero) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read getDrawableFromResource(mboundView20, sex == 0 ? @drawable/vip_ad_1_right : @drawable/vip_ad_1_male_right)
                drawableBgVipAd1RightDrawableBgVipAd1MaleRight = getDrawableFromResource(mboundView20, sexIsZero ? R.drawable.vip_ad_1_right : R.drawable.vip_ad_1_male_right);
                // read sex == 0 ? getDrawableFromResource(mboundView17, @drawable/vip_ad_1_left) : getDrawableFromResource(mboundView17, @drawable/vip_ad_1_male_left)
                drawableBgVipAd1LeftDrawableBgVipAd1MaleLeft = sexIsZero ? getDrawableFromResource(mboundView17, R.drawable.vip_ad_1_left) : getDrawableFromResource(mboundView17, R.drawable.vip_ad_1_male_left);
        }
        // Runs when type changed or on a full pass. Each comparison is skipped for a null type,
        // which leaves its flag false, and at most one flag can be true because each tests a
        // different value. For type 3, typeTo3StyleVISIBLEStyleGONE is 0 (VISIBLE) and the other
        // three are 8 (GONE); for type 2 or null, all four are 8.
        if ((dirtyFlags & 0x42L) != 0) {


                if (type != null) {
                    // read type == 5
                    typeIs5 = (type.intValue()) == (5);
                }
                if (type != null) {
                    // read type == 1
                    typeIs1 = (type.intValue()) == (1);
                }
                if (type != null) {
                    // read type == 4
                    typeIs4 = (type.intValue()) == (4);
                }
                if (type != null) {
                    // read type == 3
                    typeIs3 = (type.intValue()) == (3);
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(typeIs5) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(typeIs1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(typeIs4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(typeIs3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read typeTo5StyleVISIBLEStyleGONE (type) == (5) ? (VISIBLE) : (GONE)
                typeTo5StyleVISIBLEStyleGONE = typeIs5 ? 0 : 8;
                // read typeTo1StyleVISIBLEStyleGONE (type) == (1) ? (VISIBLE) : (GONE)
                typeTo1StyleVISIBLEStyleGONE = typeIs1 ? 0 : 8;
                // read typeTo4StyleVISIBLEStyleGONE (type) == (4) ? (VISIBLE) : (GONE)
                typeTo4StyleVISIBLEStyleGONE = typeIs4 ? 0 : 8;
                // read typeTo3StyleVISIBLEStyleGONE (type) == (3) ? (VISIBLE) : (GONE)
                typeTo3StyleVISIBLEStyleGONE = typeIs3 ? 0 : 8;
        }
        // Runs when otherHead (held in the local named title) changed or on a full pass, and loads
        // it into ivOther with getViewSizeByWidthFromMax(305) passed for both size arguments.
        if ((dirtyFlags & 0x50L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivOther, title, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(305), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(305), true, false, 0, false, 0, false);
        }
        // These calls read no variable, so they run only on a full pass. The root is sized from
        // the two ObjectUtils helpers, and six image views are loaded with a null URL at fixed
        // sizes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(1000), com.zb.lib_base.utils.ObjectUtils.getVipExposureHeight(1000));
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView11, (java.lang.String)null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(260), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(260), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView14, (java.lang.String)null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView19, (java.lang.String)null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(380), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(380), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView5, (java.lang.String)null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(360), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(360), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView7, (java.lang.String)null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(360), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(360), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView8, (java.lang.String)null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(150), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(150), false, false, 0, false, 0, false);
        }
        // mboundView1 shows title (the local copywriting) and is refreshed on a title change or a
        // full pass.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, copywriting);
        }
        // The same myHead string goes to four image views, each given equal size arguments from
        // getViewSizeByWidthFromMax with 220, 246, 300 and 305.
        if ((dirtyFlags & 0x48L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView10, picImage, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(220), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(220), true, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView13, picImage, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(246), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(246), true, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView18, picImage, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), true, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView6, picImage, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(305), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(305), true, false, 0, false, 0, false);
        }
        // mboundView2 shows content (the local orientate).
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orientate);
        }
        // Tests the same 0x41 mask as the block that computed the drawables, so it never applies
        // their null initial values. Changing one mask without the other would clear the
        // backgrounds.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, drawableBgVipAd1LeftDrawableBgVipAd1MaleLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, drawableBgVipAd1RightDrawableBgVipAd1MaleRight);
        }
        // Applies the four visibilities from the type block under the same mask. mboundView15 and
        // vip4Layout follow type 4, mboundView16 follows type 1, mboundView8 and type3Layout
        // follow type 3, and mboundView9 follows type 5.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView15.setVisibility(typeTo4StyleVISIBLEStyleGONE);
            this.mboundView16.setVisibility(typeTo1StyleVISIBLEStyleGONE);
            this.mboundView8.setVisibility(typeTo3StyleVISIBLEStyleGONE);
            this.mboundView9.setVisibility(typeTo5StyleVISIBLEStyleGONE);
            this.type3Layout.setVisibility(typeTo3StyleVISIBLEStyleGONE);
            this.vip4Layout.setVisibility(typeTo4StyleVISIBLEStyleGONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): sex
        flag 1 (0x2L): type
        flag 2 (0x4L): content
        flag 3 (0x8L): myHead
        flag 4 (0x10L): otherHead
        flag 5 (0x20L): title
        flag 6 (0x40L): null
        flag 7 (0x80L): type == 4 ? VISIBLE : GONE
        flag 8 (0x100L): type == 4 ? VISIBLE : GONE
        flag 9 (0x200L): sex == 0 ? @drawable/vip_ad_1_left : @drawable/vip_ad_1_male_left
        flag 10 (0x400L): sex == 0 ? @drawable/vip_ad_1_left : @drawable/vip_ad_1_male_left
        flag 11 (0x800L): type == 3 ? VISIBLE : GONE
        flag 12 (0x1000L): type == 3 ? VISIBLE : GONE
        flag 13 (0x2000L): type == 5 ? VISIBLE : GONE
        flag 14 (0x4000L): type == 5 ? VISIBLE : GONE
        flag 15 (0x8000L): type == 1 ? VISIBLE : GONE
        flag 16 (0x10000L): type == 1 ? VISIBLE : GONE
        flag 17 (0x20000L): sex == 0 ? @drawable/vip_ad_1_right : @drawable/vip_ad_1_male_right
        flag 18 (0x40000L): sex == 0 ? @drawable/vip_ad_1_right : @drawable/vip_ad_1_male_right
    flag mapping end*/
}
