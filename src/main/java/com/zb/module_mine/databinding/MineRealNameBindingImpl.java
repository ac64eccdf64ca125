/*
 * Binds the real-name screen: five views found by id go to the base class, five variables are kept
 * by setters that OR their own bit into mDirtyFlags, and executeBindings turns the pending bits
 * into view updates. The only view updates are remind written to tvTime and the view model's reset
 * and upload methods wrapped in click listeners on tvReset and tvUpload. The listener objects are
 * cached in fields and re-pointed at the current view model on each rebind instead of being
 * recreated.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

/**
 * Dirty bits: 0x1 viewModel, 0x2 title, 0x4 step, 0x8 checkStatus, 0x10 remind, 0x20 full
 * rebind. Reset and upload go to the view model; tvTime shows the remind text.
 */
public class MineRealNameBindingImpl extends MineRealNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5 in this order; slot 0 is the root, so the array holds 6 entries.
        sViewsWithIds.put(R.id.btn_linear, 1);
        sViewsWithIds.put(R.id.camera_layout, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_upload, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created the first time a non-null view model is bound and reused afterwards; null until
     * then.
     */
    private OnClickListenerImpl mViewModelResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelUploadAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are cast to the widget types the layout uses and passed to the base class
        // in id order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above all five variable bits, and both masks in executeBindings
                // include it so that a full rebind refreshes every output.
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
        if (BR.viewModel == variableId) {
            // A value of the wrong type fails the cast with ClassCastException; an id not in this
            // chain returns false and nothing is stored.
            setViewModel((com.zb.module_mine.vm.RealNameViewModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.step == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (BR.checkStatus == variableId) {
            setCheckStatus((java.lang.Integer) variable);
        }
        else if (BR.remind == variableId) {
            setRemind((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zb.module_mine.vm.RealNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps earlier pending bits: title and then viewModel gives 0x3, which the next
            // pass consumes together.
            mDirtyFlags |= 0x1L;
        }
        // Notification happens outside the lock, so listener callbacks never run while it is held.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }
    public void setCheckStatus(@Nullable java.lang.Integer CheckStatus) {
        this.mCheckStatus = CheckStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkStatus);
        super.requestRebind();
    }
    public void setRemind(@Nullable java.lang.String Remind) {
        this.mRemind = Remind;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.remind);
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
        com.zb.module_mine.vm.RealNameViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        java.lang.Integer step = mStep;
        java.lang.Integer checkStatus = mCheckStatus;
        java.lang.String remind = mRemind;
        // Both stay null unless the viewModel block below runs with a non-null view model.
        OnClickListenerImpl viewModelResetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelUploadAndroidViewViewOnClickListener = null;

        // 0x21 is viewModel 0x1 plus the full bit 0x20. Example: after only setRemind the flags
        // are 0x10, so this block and the listener block below are skipped and the current click
        // handlers stay in place.
        if ((dirtyFlags & 0x21L) != 0) {

            // With a null view model both listeners remain null, so the calls below remove any
            // handler set earlier.
            if (viewModel != null) {
                // read viewModel::reset
                viewModelResetAndroidViewViewOnClickListener = (((mViewModelResetAndroidViewViewOnClickListener == null) ? (mViewModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelResetAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::upload
                viewModelUploadAndroidViewViewOnClickListener = (((mViewModelUploadAndroidViewViewOnClickListener == null) ? (mViewModelUploadAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelUploadAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // 0x30 is remind 0x10 plus the full bit; for example, flags 0x14 from step and remind
        // match through 0x10 and tvTime gets the new text.
        if ((dirtyFlags & 0x30L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, remind);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs under the same mask as the listener setup, so the handlers written here are
            // always the ones just computed.
            this.tvReset.setOnClickListener(viewModelResetAndroidViewViewOnClickListener);
            this.tvUpload.setOnClickListener(viewModelUploadAndroidViewViewOnClickListener);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.RealNameViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.RealNameViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener rather than
            // one that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null view model, so value is set
            // before this listener can be attached.
            this.value.reset(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.RealNameViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_mine.vm.RealNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's upload, with the same guarantee that
            // value is non-null once the listener is attached.
            this.value.upload(arg0);
        }
    }
}
