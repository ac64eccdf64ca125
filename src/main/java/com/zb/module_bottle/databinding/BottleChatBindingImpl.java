/*
 * Connects a chat screen's views to three variables: a nick string, an emoji-panel flag and a
 * BottleChatViewModel. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and schedules a rebind. executeBindings then takes and clears those bits, derives values
 * (visibility, icon drawable, adapters, click listeners) and writes only the view groups whose
 * bits are set. Click handling goes through small listener objects that hold the view model and
 * forward each click to one of its methods. The constructor takes views from a 16-slot array and
 * ends with invalidateAll, so the first pass fills every view.
 */
package com.zb.module_bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.BR;
import com.zb.module_bottle.R;

public class BottleChatBindingImpl extends BottleChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions, so their slots (13, 14, 15) in
        // the bindings array come from this table instead of from layout tags; sIncludes is null
        // because nothing is included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.btn_linear, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelToMemberDetailAndroidViewViewOnClickListener;
    /**
     * Listener instances are created the first time a non-null view model is bound and then
     * reused; a later view model only replaces the target through setValue.
     */
    private OnClickListenerImpl1 mViewModelToKeyboardAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelDeleteContentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToEmojiAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelToCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills an array of 16 slots (indices 0 to 15),
     * which the private constructor casts into typed view fields.
     */
    public BottleChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottleChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zb.lib_base.emojj.EmojiEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Each view's tag is cleared once it has been located through the bindings array.
        this.chatList.setTag(null);
        this.edContent.setTag(null);
        this.emojiList.setTag(null);
        this.mainRelative.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh.setTag(null);
        // Stores this binding on the root view so that later lookups from the view return it.
        setRootTag(root);
        // This sets flag 3, so the first pass also runs the block that sizes the delete button and
        // loads its image once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to refresh everything: each group mask in
                // executeBindings (0xa, 0xc, 0x9, 0x8) includes bit 0x8, so every group runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for an id this layout does not declare. A null
        // value for isEmoji throws NullPointerException when it is unboxed to boolean.
        boolean variableSet = true;
        if (BR.nick == variableId) {
            setNick((java.lang.String) variable);
        }
        else if (BR.isEmoji == variableId) {
            setIsEmoji((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_bottle.vm.BottleChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before setting its bit (nick 0x1, isEmoji 0x2, viewModel 0x4),
     * so the scheduled pass reads the new value. Several setter calls made before that pass are
     * combined into a single rebind.
     */
    public void setNick(@Nullable java.lang.String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nick);
        super.requestRebind();
    }
    public void setIsEmoji(boolean IsEmoji) {
        this.mIsEmoji = IsEmoji;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmoji);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_bottle.vm.BottleChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that the whole pass uses one consistent set of
        // values.
        java.lang.String nick = mNick;
        boolean isEmoji = mIsEmoji;
        com.zb.module_bottle.vm.BottleChatViewModel viewModel = mViewModel;
        int viewModelIsEmojiViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelMineInfoMemberTypeBooleanTrueLookIconUnlookIcon = null;
        boolean viewModelMineInfoMemberTypeBooleanTrue = false;
        com.zb.module_bottle.adapter.BottleAdapter viewModelEmojiAdapter = null;
        int viewModelMineInfoMemberType = 0;
        com.zb.lib_base.model.MineInfo viewModelMineInfo = null;
        com.zb.module_bottle.adapter.BottleAdapter viewModelAdapter = null;
        boolean viewModelMineInfoMemberTypeInt2 = false;
        OnClickListenerImpl viewModelToMemberDetailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelToKeyboardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelDeleteContentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelToEmojiAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelToCameraAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelBackAndroidViewViewOnClickListener = null;

        // Mask 0xa covers a change to isEmoji (0x2) and a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                // Bits 0x10 and 0x20 record which branch was taken; they are set only on the local
                // copy, not on mDirtyFlags.
                if(isEmoji) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isEmoji ? View.VISIBLE : View.GONE
                viewModelIsEmojiViewVISIBLEViewGONE = ((isEmoji) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc covers a new view model (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model, the adapters and every listener stay null, so the apply
                // block below clears earlier adapters and click handlers. The member type then
                // stays 0, which selects unlook_icon.
                if (viewModel != null) {
                    // read viewModel.emojiAdapter
                    viewModelEmojiAdapter = viewModel.emojiAdapter;
                    // read viewModel.mineInfo
                    viewModelMineInfo = viewModel.mineInfo;


                        // read viewModel::toMemberDetail
                        viewModelToMemberDetailAndroidViewViewOnClickListener = (((mViewModelToMemberDetailAndroidViewViewOnClickListener == null) ? (mViewModelToMemberDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToMemberDetailAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::toKeyboard
                        viewModelToKeyboardAndroidViewViewOnClickListener = (((mViewModelToKeyboardAndroidViewViewOnClickListener == null) ? (mViewModelToKeyboardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToKeyboardAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::deleteContent
                        viewModelDeleteContentAndroidViewViewOnClickListener = (((mViewModelDeleteContentAndroidViewViewOnClickListener == null) ? (mViewModelDeleteContentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelDeleteContentAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::toEmoji
                        viewModelToEmojiAndroidViewViewOnClickListener = (((mViewModelToEmojiAndroidViewViewOnClickListener == null) ? (mViewModelToEmojiAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToEmojiAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                        // read viewModel::toCamera
                        viewModelToCameraAndroidViewViewOnClickListener = (((mViewModelToCameraAndroidViewViewOnClickListener == null) ? (mViewModelToCameraAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelToCameraAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::back
                        viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // A null mineInfo leaves memberType at 0. Example: memberType 2 selects look_icon,
                // while 1, 0 or a missing mineInfo selects unlook_icon.
                if (viewModelMineInfo != null) {
                    // read viewModel.mineInfo.memberType
                    viewModelMineInfoMemberType = viewModelMineInfo.getMemberType();
                }


                // read (viewModel.mineInfo.memberType) == (2)
                viewModelMineInfoMemberTypeInt2 = (viewModelMineInfoMemberType) == (2);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelMineInfoMemberTypeInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.mineInfo.memberType == 2 ? true : false
                viewModelMineInfoMemberTypeBooleanTrue = ((viewModelMineInfoMemberTypeInt2) ? (true) : (false));


                // read viewModel.mineInfo.memberType == 2 ? true : false ? @drawable/look_icon : @drawable/unlook_icon
                viewModelMineInfoMemberTypeBooleanTrueLookIconUnlookIcon = getDrawableFromResource(mboundView3, (viewModelMineInfoMemberTypeBooleanTrue) ? (R.drawable.look_icon) : (R.drawable.unlook_icon));
        }
        // Apply step for the view-model group: it sets adapters, click listeners, the member icon
        // and the refresh listener together.
        if ((dirtyFlags & 0xcL) != 0) {

            // The chat list and the emoji list use the same adapter helper; the chat list passes
            // zeros and the emoji list passes 2, 10, 0, 7 as they stand, with false and no card
            // touch callback for both.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.chatList, viewModelAdapter, 0, 0, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback)null);
            this.edContent.setOnClickListener(viewModelToKeyboardAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.emojiList, viewModelEmojiAdapter, 2, 10, 0, 7, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback)null);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView1, viewModelBackAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelDeleteContentAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView3, viewModelToMemberDetailAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelMineInfoMemberTypeBooleanTrueLookIconUnlookIcon);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView7, viewModelToCameraAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView8, viewModelToEmojiAndroidViewViewOnClickListener);
            // The refresh layout receives the view model itself rather than a listener object, so
            // a null view model is passed through unchanged.
            com.zb.lib_base.adapter.AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
        // Mask 0x9 covers a change to nick and a full invalidate; a null nick is passed to setText
        // as null.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nick);
        }
        // Runs only when bit 0x8 is set, that is on a full invalidate. It sets the delete button's
        // size from getViewSizeByWidthFromMax(140) and loads its image from a resource rather than
        // a URL.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView11, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(140), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(140));
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView12, (java.lang.String)null, com.zb.lib_base.utils.ObjectUtils.getEmojiDeleteRes(), 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(90), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(75), false, false, 0, false, 0, false);
        }
        // The emoji panel is GONE when isEmoji is false, so it takes no layout space, and VISIBLE
        // when isEmoji is true.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView9.setVisibility(viewModelIsEmojiViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null view model, so the view receives no listener; onClick
         * is therefore reached only with a non-null target. This listener forwards clicks on the
         * member icon (mboundView3) to toMemberDetail.
         */
        private com.zb.module_bottle.vm.BottleChatViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_bottle.vm.BottleChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.toMemberDetail(arg0);
        }
    }
    /**
     * Forwards clicks on the text field edContent to toKeyboard.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleChatViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_bottle.vm.BottleChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.toKeyboard(arg0);
        }
    }
    /**
     * Forwards clicks on the delete container mboundView11 to deleteContent.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleChatViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_bottle.vm.BottleChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.deleteContent(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView8 to toEmoji.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleChatViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_bottle.vm.BottleChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.toEmoji(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView7 to toCamera.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleChatViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_bottle.vm.BottleChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.toCamera(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView1 to back.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleChatViewModel value;
        public OnClickListenerImpl5 setValue(com.zb.module_bottle.vm.BottleChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.back(arg0);
        }
    }
    // dirty flag

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nick
        flag 1 (0x2L): isEmoji
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): isEmoji ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isEmoji ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.mineInfo.memberType == 2 ? true : false ? @drawable/look_icon : @drawable/unlook_icon
        flag 7 (0x80L): viewModel.mineInfo.memberType == 2 ? true : false ? @drawable/look_icon : @drawable/unlook_icon
    flag mapping end*/
}
