/*
 * Concrete binding for pws_gift_pay that writes the content string into an EditText and copies the
 * user's edits back into content. It also wires the confirm TextView to the popup window's sure
 * method. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose inputs
 * changed. Bit 0x1 is content, 0x2 is pw and 0x4 is a full invalidate, which the constructor
 * triggers so that the first pass sets every view.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_home.BR;
import com.zb.module_home.R;

public class PwsGiftPayBindingImpl extends PwsGiftPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // main_layout has an id but no expression, so it is mapped to slot 3 of the bindings array
        // and handed to the superclass from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // cached click listener
    private OnClickListenerImpl mPwSureAndroidViewViewOnClickListener;

    public PwsGiftPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: root at 0, the EditText at 1, the sure TextView at 2 and
        // main_layout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PwsGiftPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so neither variable is registered for property-change
        // callbacks.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags the layout used to locate these views are cleared once each view has been
        // picked out.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, leaving only 0x4. Both the
                // 0x5 and 0x6 masks in executeBindings include 0x4, so every view updates.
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
        // Returns false for an unknown id, so a caller setting variables generically can tell the
        // variable does not belong to this layout.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.pw == variableId) {
            setPw((BasePopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // The field is written before the flag so that the rebind which follows reads the new
        // value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setPw(@Nullable BasePopupWindow Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during the pass
            // sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        java.lang.String contentJavaLangObjectNull = null;
        com.zb.module_home.databinding.PwsGiftPayBindingImpl.OnClickListenerImpl pwSureAndroidViewViewOnClickListener = null;

        // 0x5 means content or invalidate. For example, setContent alone gives flags 0x1, which
        // passes here but fails the 0x6 test, so the click listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                contentJavaLangObjectNull = content;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null pw leaves the listener null, and that null is what AdapterBinding.onClick
                // receives.
                if (pw != null) {
                    // read pw.sure(android.view.View)
                    if (mPwSureAndroidViewViewOnClickListener == null) {
                        mPwSureAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // A single listener object is reused across passes, and setValue returns it
                    // only for a non-null window.
                    pwSureAndroidViewViewOnClickListener = mPwSureAndroidViewViewOnClickListener.setValue(pw);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The text watcher is attached only on the full-invalidate pass, rather than again on
            // every content change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvSure, pwSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            // For a null window this returns null instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sure(arg0);
        }
    }
        /**
         * Fires on each text change in the EditText and sends the current text back through
         * setContent, which sets 0x1 again. On the next pass TextViewBindingAdapter.setText skips
         * text that already matches, which stops the update from looping.
         */
        private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of content
                java.lang.String contentJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                java.lang.String content = mContent;

                setContent(contentJavaLangObjectNull);
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): pw
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
