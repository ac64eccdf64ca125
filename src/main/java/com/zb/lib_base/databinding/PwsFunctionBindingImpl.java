/*
 * Binds a popup layout to two variables: an isVideo flag and a FunctionPW. The layout holds a root
 * RelativeLayout, a content LinearLayout, a title TextView, two RecyclerViews and a cancel
 * TextView. Each setter sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, then updates only the views whose inputs changed. The flag
 * chooses a dark or light look for the title, the cancel button and the content background. The pw
 * supplies both list adapters and the target of the cancel click.
 */
package com.zb.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

@SuppressWarnings("unchecked")
public class PwsFunctionBindingImpl extends PwsFunctionBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills every slot from the views
     * tagged in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // variables
    private OnClickListenerImpl mPwCancelAndroidViewViewOnClickListener;

    public PwsFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count mapBindings fills: indexes 0 to 4 are kept here and index 5
        // becomes the superclass's tvCancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PwsFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view is captured before its tag is cleared, because the tags were only needed to
        // find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so one pass updates
                // every bound view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller learns the variable is not part of this
        // layout; a null isVideo fails when the Boolean is unboxed.
        if (BR.isVideo == variableId) {
            setIsVideo((Boolean) variable);
        }
        else if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.FunctionPW) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVideo);
        super.requestRebind();
    }
    @Override
    public void setPw(@Nullable com.zb.lib_base.windows.FunctionPW Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pw);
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
        boolean isVideo = mIsVideo;
        int titleTextColor = 0;
        com.zb.lib_base.adapter.BaseAdapter topAdapter = null;
        int cancelBgColor = 0;
        com.zb.lib_base.windows.FunctionPW pw = mPw;
        android.graphics.drawable.Drawable contentBgDrawable = null;
        com.zb.lib_base.adapter.BaseAdapter bottomAdapter = null;
        OnClickListenerImpl pwCancelAndroidViewViewOnClickListener = null;
        int cancelTextColor = 0;

        // 0x5 is the isVideo bit or the invalidate-all bit; the extra bits record which branch
        // each of the four conditional resources took.
        if ((dirtyFlags & 0x5L) != 0) {
            if(isVideo) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, isVideo true gives white title text, white cancel text on black_4d4 and
            // the radius_top10_90 drawable; false gives black_252 text, a white cancel background
            // and the efe drawable.
            titleTextColor = isVideo ? getColorFromResource(mboundView2, android.R.color.white) : getColorFromResource(mboundView2, R.color.black_252);
            cancelBgColor = isVideo ? getColorFromResource(tvCancel, R.color.black_4d4) : getColorFromResource(tvCancel, android.R.color.white);
            cancelTextColor = isVideo ? getColorFromResource(tvCancel, android.R.color.white) : getColorFromResource(tvCancel, R.color.black_252);
            contentBgDrawable = isVideo ? getDrawableFromResource(mboundView1, R.drawable.btn_bg_black_252_radius_top10_90) : getDrawableFromResource(mboundView1, R.drawable.btn_bg_black_efe_radius_top10);
        }
        // 0x6 is the pw bit or invalidate-all; with a null pw both adapters and the listener stay
        // null and are applied as null.
        if ((dirtyFlags & 0x6L) != 0) {



            if (pw != null) {
                // read pw.topAdapter
                topAdapter = pw.topAdapter;
                // read pw.bottomAdapter
                bottomAdapter = pw.bottomAdapter;
            }


            // setValue returns null when pw is null, so the cancel view then gets no listener.
            if (pw != null) {
                // read (pw::cancel)
                pwCancelAndroidViewViewOnClickListener = (((mPwCancelAndroidViewViewOnClickListener == null) ? (mPwCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPwCancelAndroidViewViewOnClickListener).setValue(pw));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, contentBgDrawable);
            this.mboundView2.setTextColor(titleTextColor);
            // The colour int is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.tvCancel, Converters.convertColorToDrawable(cancelBgColor));
            this.tvCancel.setTextColor(cancelTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both lists go through AdapterBinding.setAdapter and differ only in the numeric
            // arguments, which are passed as they stand.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView3, topAdapter, 2, 15f, 0, 4, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView4, bottomAdapter, 1, 0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvCancel, pwCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.FunctionPW value;
        /**
         * Returning null for a null target keeps a listener that would fail on click from being
         * installed.
         */
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.FunctionPW value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here, because the listener is only attached when setValue
            // returned this.
            this.value.cancel(arg0);
        }
    }
    // dirty flag: 0x1 isVideo, 0x2 pw, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
