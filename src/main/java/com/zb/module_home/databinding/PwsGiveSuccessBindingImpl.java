/*
 * Concrete binding for pws_give_success. It shows a gift image and a sentence built from the count
 * and the gift name, sizes a LinearLayout, and wires a TextView to the popup's sure method.
 * GiftInfo is the only observed variable: updateRegistration listens to it, and onChangeGiftInfo
 * turns a change to the whole object, its image or its name into dirty bits. executeBindings takes
 * and clears the bits under the lock and updates each view only when a bit it depends on is set.
 * The bits are 0x1 giftInfo, 0x2 pw, 0x4 giftNum, 0x8 giftImage, 0x10 giftName and 0x20 full
 * invalidate.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.GiftInfo;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_home.BR;
import com.zb.module_home.R;

public class PwsGiveSuccessBindingImpl extends PwsGiveSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view6 has an id but no expression, and slot 5 lets it be passed to the superclass.
        sViewsWithIds.put(R.id.view6, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // cached click listener
    private OnClickListenerImpl mPwSureAndroidViewViewOnClickListener;

    public PwsGiveSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and four bound views at 0 to 4, and view6 at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PwsGiveSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds giftInfo.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, and every mask in executeBindings (0x22, 0x3d, 0x29, 0x35,
                // 0x20) includes it, so each view updates.
                mDirtyFlags = 0x20L;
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
        if (BR.pw == variableId) {
            setPw((BasePopupWindow) variable);
        }
        else if (BR.giftInfo == variableId) {
            setGiftInfo((GiftInfo) variable);
        }
        else if (BR.giftNum == variableId) {
            setGiftNum((Integer) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }
    @Override
    public void setGiftInfo(@Nullable GiftInfo GiftInfo) {
        // Registering on slot 0 moves the change listener from the old GiftInfo to the new one, so
        // property changes on the new object reach onFieldChange.
        updateRegistration(0, GiftInfo);
        this.mGiftInfo = GiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftInfo);
        super.requestRebind();
    }
    @Override
    public void setGiftNum(@Nullable Integer GiftNum) {
        this.mGiftNum = GiftNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.giftNum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftInfo((com.zb.lib_base.model.GiftInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftInfo(com.zb.lib_base.model.GiftInfo GiftInfo, int fieldId) {
        // BR._all means the whole GiftInfo changed, and it is handled the same as replacing the
        // object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // The image and the name each get their own bit, so a name change rebinds only the text
        // and does not reload the image.
        if (fieldId == BR.giftImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.giftName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other GiftInfo properties do not affect this layout, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        String java_lang_String_num_79_name = null;
        String java_lang_String_num_79 = null;
        com.zb.lib_base.model.GiftInfo giftInfo = mGiftInfo;
        com.zb.module_home.databinding.PwsGiveSuccessBindingImpl.OnClickListenerImpl pwSureAndroidViewViewOnClickListener = null;
        Integer giftNum = mGiftNum;
        java.lang.String giftInfoGiftImage = null;
        java.lang.String giftInfoGiftName = null;

        // 0x22 means pw or invalidate.
        if ((dirtyFlags & 0x22L) != 0) {



                if (pw != null) {
                    // read pw.sure(android.view.View)
                    if (mPwSureAndroidViewViewOnClickListener == null) {
                        mPwSureAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    pwSureAndroidViewViewOnClickListener = mPwSureAndroidViewViewOnClickListener.setValue(pw);
                }
        }
        // 0x3d covers every case where a GiftInfo field may need reading: the object, giftNum, the
        // image, the name or invalidate.
        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x29 means giftInfo, giftImage or invalidate. A null giftInfo leaves the image
                // URL null.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (giftInfo != null) {
                            // read giftInfo.giftImage
                            giftInfoGiftImage = giftInfo.getGiftImage();
                        }
                }
                // 0x35 means giftInfo, giftNum, giftName or invalidate. For example, setGiftNum
                // alone gives 0x4, which passes here but fails 0x29, so the image is not reloaded.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (giftInfo != null) {
                            // read giftInfo.giftName
                            giftInfoGiftName = giftInfo.getGiftName();
                        }
                }
        }
        // Both the count and the name feed the give_success format string, so a change to either
        // re-reads the resource and re-runs String.format.
        if ((dirtyFlags & 0x35L) != 0) {



                // read (@string/give_success)
                java_lang_String_num_79 = mboundView3.getResources().getString(R.string.give_success);
                // read (String.format(@string/give_success, giftNum, giftInfo.giftName))
                java_lang_String_num_79_name = java.lang.String.format(java_lang_String_num_79, giftNum, giftInfoGiftName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate. The width comes from getViewSizeByWidthFromMax(900),
            // and the height passed is -2, the value Android uses for WRAP_CONTENT.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView1, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(900), -2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Loads the gift image at a width and height both equal to getViewSizeByWidth(0.25f),
            // with getDefaultRes as the default resource. The remaining arguments are fixed flags
            // and zeros.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView2, giftInfoGiftImage, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.25f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.25f), false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java_lang_String_num_79_name);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The listener is null when pw is null, and that null is passed as is.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView4, pwSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            // A null window yields null, so no listener is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sure(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): pw
        flag 2 (0x4L): giftNum
        flag 3 (0x8L): giftInfo.giftImage
        flag 4 (0x10L): giftInfo.giftName
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
