/*
 * Binds a guidance popup layout to two variables, a popup window `pw` and an Integer `position`.
 * The position decides which one guide image is shown. A click on the root layout passes the
 * current position to `pw.selectIndex`. Setters mark dirty bits and request a rebind, and
 * `executeBindings` later takes and clears those bits under the lock. Visibilities are recomputed
 * only when the position bit or the initial bit is set. Only the initial pass from `invalidateAll`
 * hands each image to `AdapterBinding.loadImage` and attaches the click listener.
 */
package com.zb.module_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_card.BR;
import com.zb.module_card.R;
import com.zb.module_card.generated.callback.OnClickListener;

/**
 * Implements `OnClickListener.Listener` so that the generated click wrapper can call back into
 * `_internalCallbackOnClick` with its source id.
 */
public class PwsGuidanceBindingImpl extends PwsGuidanceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bindings. They take slots 9 to 11 of the bindings array.
        // Slot 0 is the root and slots 1 to 8 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.card_relative, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout guideLayout;
    @NonNull
    private final android.widget.ImageView guideImage1;
    @NonNull
    private final android.widget.ImageView guideImage2;
    @NonNull
    private final android.widget.ImageView guideImage3;
    @NonNull
    private final android.widget.ImageView guideImage4;
    @NonNull
    private final android.widget.ImageView guideImage6;
    @NonNull
    private final android.widget.ImageView guideImage7;
    @NonNull
    private final android.widget.ImageView guideImage8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PwsGuidanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills a 12-slot array, indexed as described in `sViewsWithIds` and by the
        // views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PwsGuidanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 11, 10, 5 and 9. Slot 5 is `ivSuperLike`, which is why the
        // guide image fields below skip index 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were needed only to locate the views during `mapBindings`. Clearing them leaves
        // each view's tag free for other use.
        this.ivSuperLike.setTag(null);
        this.guideLayout = (android.widget.RelativeLayout) bindings[0];
        this.guideLayout.setTag(null);
        this.guideImage1 = (android.widget.ImageView) bindings[1];
        this.guideImage1.setTag(null);
        this.guideImage2 = (android.widget.ImageView) bindings[2];
        this.guideImage2.setTag(null);
        this.guideImage3 = (android.widget.ImageView) bindings[3];
        this.guideImage3.setTag(null);
        this.guideImage4 = (android.widget.ImageView) bindings[4];
        this.guideImage4.setTag(null);
        this.guideImage6 = (android.widget.ImageView) bindings[6];
        this.guideImage6.setTag(null);
        this.guideImage7 = (android.widget.ImageView) bindings[7];
        this.guideImage7.setTag(null);
        this.guideImage8 = (android.widget.ImageView) bindings[8];
        this.guideImage8.setTag(null);
        // Links the root view to this binding so the binding can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only the initial bit, so the first `executeBindings` computes visibilities, runs
        // the one-time image loads and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with the
                // single initial bit. Because 0x4 & 0x6 is nonzero, this bit also triggers the
                // visibility block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by `invalidateAll` counts as pending. `executeBindings`
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A wrong type makes the cast throw a ClassCastException.
        if (BR.pw == variableId) {
            setPw((BasePopupWindow) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPw(@Nullable BasePopupWindow Pw) {
        this.mPw = Pw;
        synchronized(this) {
            // The bit is set under the same lock that `executeBindings` uses to read and clear the
            // flags, so a concurrent rebind cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pw);
        // Setting `pw` marks bit 0x1, but bit 0x1 is outside both masks tested in
        // `executeBindings`. So `pw` affects nothing until a click reads it.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new position triggers a visibility pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags, so a setter called during this method marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so every view in this pass sees the same values.
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        java.lang.Integer position = mPosition;
        int ivSuperLikeVisibility = 0;
        int guideImage1Visibility = 0;
        int guideImage2Visibility = 0;
        int guideImage3Visibility = 0;
        int guideImage4Visibility = 0;
        int guideImage6Visibility = 0;
        int guideImage7Visibility = 0;
        int guideImage8Visibility = 0;
        boolean positionInt7 = false;
        boolean positionInt8 = false;
        boolean positionInt4 = false;
        boolean positionInt3 = false;
        boolean positionInt5 = false;
        boolean positionInt2 = false;
        boolean positionInt6 = false;
        boolean positionInt1 = false;
        int positionInt = 0;

        // 0x6 covers the position bit and the initial bit. A change to `pw` alone skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {

                // read position
                positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);

                // read position == 7
                positionInt7 = (positionInt) == (7);
            // The bits from 0x8 upward are set only in the local copy. They record which side of
            // each comparison was taken and are dropped when the method returns.
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt7) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read position == 8
                positionInt8 = (positionInt) == (8);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt8) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read position == 4
                positionInt4 = (positionInt) == (4);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read position == 3
                positionInt3 = (positionInt) == (3);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read position == 5
                positionInt5 = (positionInt) == (5);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read position == 2
                positionInt2 = (positionInt) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read position == 6
                positionInt6 = (positionInt) == (6);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt6) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read position == 1
                positionInt1 = (positionInt) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read position == 7 ? View.VISIBLE : View.INVISIBLE
            ivSuperLikeVisibility = ((positionInt7) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read position == 3 ? View.VISIBLE : View.GONE
            guideImage1Visibility = ((positionInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read position == 4 ? View.VISIBLE : View.GONE
            guideImage2Visibility = ((positionInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read position == 5 ? View.VISIBLE : View.GONE
            guideImage3Visibility = ((positionInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read position == 6 ? View.VISIBLE : View.GONE
            guideImage4Visibility = ((positionInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read position == 8 ? View.VISIBLE : View.GONE
            guideImage6Visibility = ((positionInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read position == 1 ? View.VISIBLE : View.GONE
            guideImage7Visibility = ((positionInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read position == 2 ? View.VISIBLE : View.GONE
            guideImage8Visibility = ((positionInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // The position-to-view mapping is not in field order: 1 shows image7, 2 shows image8, 3
        // image1, 4 image2, 5 image3, 6 image4, 7 `ivSuperLike` and 8 image6. For example,
        // position 3 makes only `guideImage1` VISIBLE.
        if((dirtyFlags & 0x6L) != 0) {

                // `ivSuperLike` uses INVISIBLE when hidden, so it keeps its layout space. The
                // other images use GONE and collapse.
                this.ivSuperLike.setVisibility(ivSuperLikeVisibility);
                this.guideImage1.setVisibility(guideImage1Visibility);
                this.guideImage2.setVisibility(guideImage2Visibility);
                this.guideImage3.setVisibility(guideImage3Visibility);
                this.guideImage4.setVisibility(guideImage4Visibility);
                this.guideImage6.setVisibility(guideImage6Visibility);
                this.guideImage7.setVisibility(guideImage7Visibility);
                this.guideImage8.setVisibility(guideImage8Visibility);
        }
        }
        // This block runs only on a pass that carries the initial bit, meaning after construction
        // or a later `invalidateAll`. It does not run after plain setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view gets a null string and two sizes from `ObjectUtils` built from its own
            // numbers, 497 and 263 here. The remaining arguments are the same fixed values in
            // every call.
            AdapterBinding.loadImage(this.ivSuperLike, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax750(497), ObjectUtils.getViewSizeByHeightFromMax1334(497, 263), false, false, 0, false, 0, false);
            // The listener goes on the root layout only, so a tap anywhere on the popup reaches
            // `_internalCallbackOnClick`.
            this.guideLayout.setOnClickListener(mCallback1);
            AdapterBinding.loadImage(this.guideImage1, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax750(654), ObjectUtils.getViewSizeByHeightFromMax1334(654, 741), false, false, 0, false, 0, false);
            AdapterBinding.loadImage(this.guideImage2, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax750(607), ObjectUtils.getViewSizeByHeightFromMax1334(607, 696), false, false, 0, false, 0, false);
            AdapterBinding.loadImage(this.guideImage3, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax750(474), ObjectUtils.getViewSizeByHeightFromMax1334(474, 509), false, false, 0, false, 0, false);
            AdapterBinding.loadImage(this.guideImage4, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax750(466), ObjectUtils.getViewSizeByHeightFromMax1334(466, 280), false, false, 0, false, 0, false);
            AdapterBinding.loadImage(this.guideImage6, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax750(572), ObjectUtils.getViewSizeByHeightFromMax1334(572, 217), false, false, 0, false, 0, false);
            AdapterBinding.loadImage(this.guideImage7, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax750(604), ObjectUtils.getViewSizeByHeightFromMax1334(604, 667), false, false, 0, false, 0, false);
            AdapterBinding.loadImage(this.guideImage8, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax750(618), ObjectUtils.getViewSizeByHeightFromMax1334(618, 717), false, false, 0, false, 0, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pw
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        // position
        java.lang.Integer position = mPosition;
        // pw != null
        boolean pwJavaLangObjectNull = false;



        // The fields are read at click time, so the latest `setPw` and `setPosition` apply even
        // before any rebind has run. A null `pw` makes the click do nothing.
        pwJavaLangObjectNull = (pw) != (null);
        if (pwJavaLangObjectNull) {


            // The position is passed as it is, so it may be null. The `safeUnbox` to 0 applies
            // only to the visibility pass.
            pw.selectIndex((position));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pw
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
