/*
 * Binds the super-like popup layout to six variables: the two users' head image strings, their sex
 * codes, a pairing flag and the SuperLikePW window. Each setter stores its value, sets its own bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object's lock. It then works out drawables, image resources and the click listener only for
 * the bits that changed, and pushes them to the views. The pairing flag decides which images and
 * backgrounds are shown, and whether the other user's sex is read at all. Sizes that depend on no
 * variable are applied only on a full invalidation.
 */
package com.zb.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

public class PwsSuperLikeBindingImpl extends PwsSuperLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.other_layout, 9);
        sViewsWithIds.put(R.id.mine_layout, 10);
        sViewsWithIds.put(R.id.iv_star1, 11);
        sViewsWithIds.put(R.id.iv_star2, 12);
        sViewsWithIds.put(R.id.iv_star3, 13);
        sViewsWithIds.put(R.id.iv_star4, 14);
        sViewsWithIds.put(R.id.iv_star5, 15);
        sViewsWithIds.put(R.id.iv_star6, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 receives the click that calls toChat on the window.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 3 is a circle whose background is white when not paired, otherwise red or blue
     * depending on otherSex.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Slot 4 shows the otherHead image.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slot 5 is a circle whose background is red or blue depending on mySex.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Slot 6 shows the myHead image.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    private OnClickListenerImpl mPwToChatAndroidViewViewOnClickListener;

    /**
     * Collects the 17 views of the inflated root (slots 0 to 16) into one array, using
     * sViewsWithIds for the id-only ones, then delegates to the private constructor.
     */
    public PwsSuperLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PwsSuperLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tag of each view that carries a binding expression once it has been located.
        this.imageLinear.setTag(null);
        this.ivSuperLike1.setTag(null);
        this.ivSuperLike2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask that executeBindings tests against the
                // incoming flags contains it, so every block runs. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the matching setter and returns false for any id this
        // layout does not use; a null passed for isPair fails on the unboxing cast to boolean.
        boolean variableSet = true;
        if (BR.otherSex == variableId) {
            setOtherSex((Integer) variable);
        }
        else if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.SuperLikePW) variable);
        }
        else if (BR.isPair == variableId) {
            setIsPair((boolean) variable);
        }
        else if (BR.myHead == variableId) {
            setMyHead((String) variable);
        }
        else if (BR.otherHead == variableId) {
            setOtherHead((String) variable);
        }
        else if (BR.mySex == variableId) {
            setMySex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own dirty bit under the lock (otherSex 0x1, pw 0x2,
     * isPair 0x4, myHead 0x8, otherHead 0x10, mySex 0x20), notifies property observers, then
     * requests a rebind.
     */
    public void setOtherSex(@Nullable Integer OtherSex) {
        this.mOtherSex = OtherSex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otherSex);
        super.requestRebind();
    }
    public void setPw(@Nullable com.zb.lib_base.windows.SuperLikePW Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }
    public void setIsPair(boolean IsPair) {
        this.mIsPair = IsPair;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPair);
        super.requestRebind();
    }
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
    public void setMySex(@Nullable Integer MySex) {
        this.mMySex = MySex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mySex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them in one locked step, so a setter
        // running during binding sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works on one consistent set of
        // values.
        java.lang.Integer otherSex = mOtherSex;
        com.zb.lib_base.windows.SuperLikePW pw = mPw;
        boolean isPair = mIsPair;
        java.lang.String myHead = mMyHead;
        java.lang.String otherHead = mOtherHead;
        java.lang.Integer mySex = mMySex;

        int superLikeRes = 0;
        android.graphics.drawable.Drawable imageLinearBackground = null;
        android.graphics.drawable.Drawable mboundView5Background = null;
        android.graphics.drawable.Drawable mboundView3Background = null;
        OnClickListenerImpl pwToChatListener = null;
        boolean mySexIsZero = false;
        boolean otherSexIsZero = false;

        // When pw or a full refresh is dirty, the single listener object is reused and pointed at
        // the current window; if pw is null, pwToChatListener stays null.
        if ((dirtyFlags & 0x42L) != 0) {

                if (pw != null) {
                    // read pw::toChat
                    pwToChatListener = (((mPwToChatAndroidViewViewOnClickListener == null) ? (mPwToChatAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPwToChatAndroidViewViewOnClickListener).setValue(pw));
                }
        }
        // isPair or otherSex changed. Bit 0x4000 is set only when paired, and it gates the
        // otherSex read below. Example: with isPair true and only otherSex dirty (0x1), 0x4000 is
        // set and the slot-3 circle is recoloured from otherSex. With isPair false, 0x2000 is set
        // instead, and the block further down makes the circle white.
        if ((dirtyFlags & 0x45L) != 0) {
                if((dirtyFlags & 0x44L) != 0) {
                    if(isPair) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(isPair) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            // The super-like resource and the linear layout background depend only on isPair, so a
            // change to otherSex alone leaves them uncomputed and unapplied.
            if ((dirtyFlags & 0x44L) != 0) {
                // read ObjectUtils.getSuperLikeRes(isPair)
                superLikeRes = com.zb.lib_base.utils.ObjectUtils.getSuperLikeRes(isPair);

                // read getDrawableFromResource(imageLinear, isPair ? R.drawable.pair_success_icon : R.drawable.pws_super_like)
                imageLinearBackground = getDrawableFromResource(imageLinear, isPair ? R.drawable.pair_success_icon : R.drawable.pws_super_like);
            }
        }
        // safeUnbox turns a null mySex into 0, so null and 0 both give circle_red; any other value
        // gives circle_blue.
        if ((dirtyFlags & 0x60L) != 0) {
                // read mySex == 0
                mySexIsZero = ViewDataBinding.safeUnbox(mySex) == 0;
                if((dirtyFlags & 0x60L) != 0) {
                    if(mySexIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read getDrawableFromResource(mboundView5, mySex == 0 ? R.drawable.circle_red : R.drawable.circle_blue)
                mboundView5Background = getDrawableFromResource(mboundView5, mySexIsZero ? R.drawable.circle_red : R.drawable.circle_blue);
        }
        // otherSex is only read while paired
        if ((dirtyFlags & 0x4000L) != 0) {
                // read otherSex == 0
                otherSexIsZero = ViewDataBinding.safeUnbox(otherSex) == 0;
                // Same test as the enclosing one; a null or 0 otherSex gives circle_red, anything
                // else circle_blue.
                if((dirtyFlags & 0x4000L) != 0) {
                    if(otherSexIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read getDrawableFromResource(mboundView3, otherSex == 0 ? R.drawable.circle_red : R.drawable.circle_blue)
                mboundView3Background = getDrawableFromResource(mboundView3, otherSexIsZero ? R.drawable.circle_red : R.drawable.circle_blue);
        }
        // When not paired, the slot-3 circle is white whatever otherSex holds. Because 0x4000
        // comes from this same mask, exactly one of the two branches sets mboundView3Background
        // whenever 0x45 is dirty.
        if ((dirtyFlags & 0x45L) != 0) {
                if(!isPair) {
                    // read getDrawableFromResource(mboundView3, R.drawable.circle_white)
                    mboundView3Background = getDrawableFromResource(mboundView3, R.drawable.circle_white);
                }
        }
        // Applies the pairing background and loads the same superLikeRes into both super-like
        // images, each given getViewSizeByWidthFromMax(150) for both width and height.
        if ((dirtyFlags & 0x44L) != 0) {

            ViewBindingAdapter.setBackground(this.imageLinear, imageLinearBackground);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivSuperLike1, (java.lang.String) null, superLikeRes, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(150), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(150), true, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivSuperLike2, (java.lang.String) null, superLikeRes, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(150), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(150), true, false, 0, false, 0, false);
        }
        // pwToChatListener is null here when pw is null.
        if ((dirtyFlags & 0x42L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView1, pwToChatListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
        }
        // Full refresh only: both circles get the same width and height from
        // getViewSizeByWidth(0.25f), since no variable affects them.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView3, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.25f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.25f));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView5, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.25f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.25f));
        }
        // otherHead changed: loaded into slot 4 with getViewSizeByWidth(0.235f) for both width and
        // height.
        if ((dirtyFlags & 0x50L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView4, otherHead, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.235f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.235f), true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
        }
        // myHead changed: loaded into slot 6 with the same square size as the other head.
        if ((dirtyFlags & 0x48L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView6, myHead, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.235f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.235f), true, false, 0, false, 0, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The window whose toChat is called on click; it is overwritten on each rebind where pw is
         * dirty.
         */
        private com.zb.lib_base.windows.SuperLikePW value;
        /**
         * Points the shared listener at a window and returns it, or returns null for a null window
         * so the caller binds no listener.
         */
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.SuperLikePW value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the window last set; the instance is only handed out
            // while that window is non-null.
            this.value.toChat(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
