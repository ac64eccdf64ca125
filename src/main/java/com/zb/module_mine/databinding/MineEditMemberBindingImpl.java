/*
 * Binds the edit-member profile screen by pulling its views out of the inflated tree, tracking
 * which inputs changed, and pushing the view model's data into those views. setTitle and
 * setViewModel each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the view groups whose inputs changed:
 * the image list adapter, the profile texts, the sex label, the click handlers and the included
 * back bar. Six small listener classes hold the current view model and forward clicks to its
 * methods, and each instance is cached in a field and re-pointed on later binds.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.module_mine.BR;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;

/**
 * Each profile row's layout gets a click handler, and each text view gets one MineInfo field; the
 * user id text comes from BaseActivity.userId rather than from the view model.
 */
public class MineEditMemberBindingImpl extends MineEditMemberBinding  {

    /**
     * Declares that the view at index 1 (the header) contains an included back_black_layout, whose
     * binding is stored in slot 15 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 here must match the slot count passed to mapBindings, so that indices 0 through
        // 16 all have a slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"back_black_layout"},
            new int[] {15},
            new int[] {com.zb.module_mine.R.layout.back_black_layout});
        sViewsWithIds = new SparseIntArray();
        // tv_sign is located by id rather than by tag, so it lands in slot 16 and is handed to the
        // base class as its TextView field.
        sViewsWithIds.put(com.zb.module_mine.R.id.tv_sign, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final android.widget.TextView jobText;
    @NonNull
    private final android.widget.RelativeLayout signLayout;
    @NonNull
    private final android.widget.TextView signText;
    @NonNull
    private final android.widget.RelativeLayout tagLayout;
    @NonNull
    private final android.widget.TextView userIdText;
    @Nullable
    private final com.zb.module_mine.databinding.BackBlackLayoutBinding backBlackLayout;
    @NonNull
    private final android.widget.TextView saveText;
    @NonNull
    private final android.widget.RelativeLayout nickLayout;
    @NonNull
    private final android.widget.TextView nickText;
    @NonNull
    private final android.widget.TextView sexText;
    @NonNull
    private final android.widget.RelativeLayout birthdayLayout;
    @NonNull
    private final android.widget.TextView birthdayText;
    @NonNull
    private final android.widget.RelativeLayout jobLayout;
    // listeners
    private OnClickListenerImpl mViewModelToEditSignAndroidViewViewOnClickListener;
    /**
     * The six listeners are created lazily, the first time executeBindings runs with a non-null
     * view model, and are then reused; later binds only swap the view model they point at.
     */
    private OnClickListenerImpl1 mViewModelSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToSelectTagAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToSelectJobAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelToEditNickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelToSelectBirthdayAndroidViewViewOnClickListener;

    public MineEditMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-element array by slot index; the private
        // constructor then casts each slot to its known view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineEditMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free for other uses.
        this.imagesList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.jobText = (android.widget.TextView) bindings[10];
        this.jobText.setTag(null);
        this.signLayout = (android.widget.RelativeLayout) bindings[11];
        this.signLayout.setTag(null);
        this.signText = (android.widget.TextView) bindings[12];
        this.signText.setTag(null);
        this.tagLayout = (android.widget.RelativeLayout) bindings[13];
        this.tagLayout.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[14];
        this.userIdText.setTag(null);
        this.backBlackLayout = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[15];
        // Registering the included binding lets it share this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.backBlackLayout);
        this.saveText = (android.widget.TextView) bindings[2];
        this.saveText.setTag(null);
        this.nickLayout = (android.widget.RelativeLayout) bindings[4];
        this.nickLayout.setTag(null);
        this.nickText = (android.widget.TextView) bindings[5];
        this.nickText.setTag(null);
        this.sexText = (android.widget.TextView) bindings[6];
        this.sexText.setTag(null);
        this.birthdayLayout = (android.widget.RelativeLayout) bindings[7];
        this.birthdayLayout.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[8];
        this.birthdayText.setTag(null);
        this.jobLayout = (android.widget.RelativeLayout) bindings[9];
        this.jobLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Bit 0x4 is part of every mask tested in executeBindings (0x6, 0x4, 0x5), so setting it alone
     * forces every view group to be refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        backBlackLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts if either this binding or the included back bar still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBlackLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than title or viewModel, so a caller can try several
     * bindings; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.EditMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field and bit 0x1 change here; the back bar title is actually updated later in
     * executeBindings under mask 0x5.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_mine.vm.EditMemberViewModel ViewModel) {
        // Bit 0x2 drives every view model–dependent update, which executeBindings checks under
        // mask 0x6.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included binding is given the same lifecycle owner so both views are tied to one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBlackLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
        /* flag mapping
            flag 0 (0x1L): title
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): null
            flag 3 (0x8L): viewModel.mineInfo.sex == 0 ? @string/sex_0 : @string/sex_1
            flag 4 (0x10L): viewModel.mineInfo.sex == 0 ? @string/sex_0 : @string/sex_1
        flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the flags under the lock means a setter called during this
        // pass marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String mViewModelMineInfoNick = null;
        java.lang.String viewModelMineInfoJob = null;
        java.lang.String mViewModelSexText = null;
        MineAdapter mViewModelAdapter = null;
        java.lang.String userId = null;
        java.lang.String viewModelMineInfoBirthday = null;
        com.zb.module_mine.vm.EditMemberViewModel viewModel = mViewModel;
        int viewModelMineInfoSex = 0;
        com.zb.lib_base.model.MineInfo viewModelMineInfo = null;
        boolean viewModelMineInfoSexInt0 = false;
        java.lang.String viewModelMineInfoPersonalitySign = null;
        OnClickListenerImpl viewModelToEditSignAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelToSelectTagAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelToSelectJobAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelToEditNickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelToSelectBirthdayAndroidViewViewOnClickListener = null;

        // BaseActivity.userId is a static value that is not observed, so a change to it only shows
        // after invalidateAll sets 0x4 again; the %d format requires it to be an integral type.
        if ((dirtyFlags & 0x4L) != 0) {
                // read String.format("%d", BaseActivity.userId)
                userId = java.lang.String.format("%d", BaseActivity.userId);
        }
        // Mask 0x6 is true when the view model was replaced (0x2) or on a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, every listener, the adapter and mineInfo stay null, and
                // those nulls are passed to the views below.
                if (viewModel != null) {
                    // read viewModel::toEditSign
                    viewModelToEditSignAndroidViewViewOnClickListener = (((mViewModelToEditSignAndroidViewViewOnClickListener == null) ? (mViewModelToEditSignAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToEditSignAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::save
                    viewModelSaveAndroidViewViewOnClickListener = (((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSaveAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toSelectTag
                    viewModelToSelectTagAndroidViewViewOnClickListener = (((mViewModelToSelectTagAndroidViewViewOnClickListener == null) ? (mViewModelToSelectTagAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToSelectTagAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toSelectJob
                    viewModelToSelectJobAndroidViewViewOnClickListener = (((mViewModelToSelectJobAndroidViewViewOnClickListener == null) ? (mViewModelToSelectJobAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToSelectJobAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toEditNick
                    viewModelToEditNickAndroidViewViewOnClickListener = (((mViewModelToEditNickAndroidViewViewOnClickListener == null) ? (mViewModelToEditNickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelToEditNickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toSelectBirthday
                    viewModelToSelectBirthdayAndroidViewViewOnClickListener = (((mViewModelToSelectBirthdayAndroidViewViewOnClickListener == null) ? (mViewModelToSelectBirthdayAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelToSelectBirthdayAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.adapter
                    mViewModelAdapter = viewModel.adapter;
                    // read viewModel.mineInfo
                    viewModelMineInfo = viewModel.mineInfo;
                }


                // If mineInfo is null, all text fields stay null and sex keeps its default of 0,
                // so the label falls to the sex_0 string.
                if (viewModelMineInfo != null) {
                    // read viewModel.mineInfo.sex
                    viewModelMineInfoSex = viewModelMineInfo.getSex();
                    // read viewModel.mineInfo.nick
                    mViewModelMineInfoNick = viewModelMineInfo.getNick();
                    // read viewModel.mineInfo.birthday
                    viewModelMineInfoBirthday = viewModelMineInfo.getBirthday();
                    // read viewModel.mineInfo.job
                    viewModelMineInfoJob = viewModelMineInfo.getJob();
                    // read viewModel.mineInfo.personalitySign
                    viewModelMineInfoPersonalitySign = viewModelMineInfo.getPersonalitySign();
                }


                // read viewModel.mineInfo.sex == 0
                viewModelMineInfoSexInt0 = (viewModelMineInfoSex) == (0);
            // Only a sex value of exactly 0 selects sex_0; any other value, such as 1 or 2,
            // selects sex_1 for the label.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelMineInfoSexInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.mineInfo.sex == 0 ? @string/sex_0 : @string/sex_1
                mViewModelSexText = viewModelMineInfoSexInt0 ? sexText.getResources().getString(R.string.sex_0) : sexText.getResources().getString(R.string.sex_1);
        }
        // Every view model–driven view is written together, so replacing the view model resets the
        // adapter, the click handlers and the five texts in one pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // The image list receives the view model's adapter together with fixed layout
            // arguments; a null view model passes a null adapter.
            AdapterBinding.setAdapter(this.imagesList, mViewModelAdapter, 3, 0.0F, 0, 3, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
            AdapterBinding.onClick(this.signLayout, viewModelToEditSignAndroidViewViewOnClickListener);
            AdapterBinding.onClick(this.tagLayout, viewModelToSelectTagAndroidViewViewOnClickListener);
            AdapterBinding.onClick(this.saveText, viewModelSaveAndroidViewViewOnClickListener);
            AdapterBinding.onClick(this.nickLayout, viewModelToEditNickAndroidViewViewOnClickListener);
            AdapterBinding.onClick(this.birthdayLayout, viewModelToSelectBirthdayAndroidViewViewOnClickListener);
            AdapterBinding.onClick(this.jobLayout, viewModelToSelectJobAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, viewModelMineInfoJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, mViewModelMineInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, mViewModelSexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, viewModelMineInfoPersonalitySign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelMineInfoBirthday);
            // The back bar is given the same view model so its own bindings can use it.
            this.backBlackLayout.setViewModel(viewModel);
        }
        // These values depend on no variable, so they are written only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

                this.backBlackLayout.setShowRight(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, userId);
        }
        // Mask 0x5 covers a title change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.backBlackLayout.setTitle(title);
        }
        // Runs the back bar's pending bindings after the title and view model have been pushed
        // into it, so it shows them in this same pass.
        executeBindingsOn(backBlackLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.EditMemberViewModel value;
        /**
         * Returns null when the view model is null, so the view is handed no listener at all;
         * otherwise it returns this instance with its target updated.
         */
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.EditMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the stored view model's toEditSign.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toEditSign(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but calls save, and is bound to the save
     * text.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.EditMemberViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_mine.vm.EditMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0); 
        }
    }
    /**
     * Follows the same pattern but calls toSelectTag, and is bound to the tag row.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.EditMemberViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_mine.vm.EditMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSelectTag(arg0); 
        }
    }
    /**
     * Follows the same pattern but calls toSelectJob, and is bound to the job row.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.EditMemberViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_mine.vm.EditMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSelectJob(arg0); 
        }
    }
    /**
     * Follows the same pattern but calls toEditNick, and is bound to the nickname row.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.EditMemberViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_mine.vm.EditMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toEditNick(arg0); 
        }
    }
    /**
     * Follows the same pattern but calls toSelectBirthday, and is bound to the birthday row.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.EditMemberViewModel value;
        public OnClickListenerImpl5 setValue(com.zb.module_mine.vm.EditMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSelectBirthday(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
