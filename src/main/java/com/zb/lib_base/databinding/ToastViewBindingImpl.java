/*
 * Binds the toast's text and style to its views. setContent sets bit 0x2 and setIsTop sets bit
 * 0x1; invalidateAll sets only 0x4, which every mask includes. executeBindings sets the text when
 * the content changes. When the style flag changes it picks a text colour and a background
 * together, so the two always match.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

public class ToastViewBindingImpl extends ToastViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView contentText;

    // runtime flag
    private long mDirtyFlags = -1L;

    public ToastViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, toast container and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToastViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is an observable object, so only the setters trigger
        // rebinds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.toastLinear.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the default false style and a null text are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Unknown ids return false. For isTop the cast unboxes, so the value must be a non-null
     * Boolean or a NullPointerException is thrown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isTop == variableId) {
            setIsTop((boolean) variable);
        }
        else if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTop(boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTop);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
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
        // Fields are read after the bits are cleared, so a value set during the pass is still
        // drawn by the next pass.
        boolean isTop = mIsTop;
        java.lang.String content = mContent;
        int contentTextAndroidColorWhiteAndroidColorBlack252 = 0;
        android.graphics.drawable.Drawable toastLinearAndroidDrawableBtnBgWhiteRadius60ToastLinearAn = null;

        // Mask 0x5 is a style change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // read isTop ? @color/white : @color/black_252
                contentTextAndroidColorWhiteAndroidColorBlack252 = ((isTop) ? (getColorFromResource(contentText, R.color.white)) : (getColorFromResource(contentText, R.color.black_252)));


                // read isTop ? @drawable/btn_bg_black_radius60_99 : @drawable/btn_bg_white_radius60
                toastLinearAndroidDrawableBtnBgWhiteRadius60ToastLinearAn = ((isTop) ? (getDrawableFromResource(toastLinear, R.drawable.btn_bg_black_radius60_99)) : (getDrawableFromResource(toastLinear, R.drawable.btn_bg_white_radius60)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null content is passed as it is, so the text view shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Colour and background are applied in the same pass they were computed, never one
            // without the other.
            this.contentText.setTextColor(contentTextAndroidColorWhiteAndroidColorBlack252);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toastLinear, toastLinearAndroidDrawableBtnBgWhiteRadius60ToastLinearAn);
        }
    }
}
