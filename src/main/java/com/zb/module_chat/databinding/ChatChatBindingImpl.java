/*
 * Binds the chat screen layout to a ChatViewModel and to three standalone variables: the input
 * text, voice mode and emoji mode. Setters, and changes reported by the observed MemberInfo,
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views that depend on them. Clicks go
 * through small reusable listener objects that forward to the view model. A text watcher on the
 * input field writes typed text back through setContent, so the field and the content variable
 * stay in step both ways.
 */
package com.zb.module_chat.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_chat.BR;
import com.zb.module_chat.R;
import com.zb.module_chat.adapter.ChatAdapter;
import com.zb.module_chat.vm.ChatViewModel;

/**
 * Keeps the bound views that the base class does not expose, the cached click listeners and the
 * dirty bits; the variables it writes (mContent, mIsVoice, mIsEmoji, mViewModel) are read back in
 * executeBindings.
 */
public class ChatChatBindingImpl extends ChatChatBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 14 to 17 in the bindings
        // array, and the constructor casts those same slots; both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 14);
        sViewsWithIds.put(R.id.audio_btn, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.btn_linear, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl3 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelDeleteContentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelToEmojiAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelToKeyboardAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelToVoiceKeyboardAndroidViewViewOnClickListener;
    /**
     * One bit per changed input: 0x1 memberInfo as a whole, 0x2 content, 0x4 isVoice, 0x8 isEmoji,
     * 0x10 viewModel, 0x20 memberInfo nick, and 0x40 full rebind. It starts at -1 so every bit
     * reads as dirty until the constructor's invalidateAll sets it to exactly 0x40.
     */
    private long mDirtyFlags = -1L;

    public ChatChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, and the constructor reads every index from 0 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChatChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model's memberInfo,
        // which executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.zb.lib_base.emojj.EmojiEditText) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[7]
                );
        this.chatList.setTag(null);
        this.edContent.setTag(null);
        this.emojiList.setTag(null);
        this.ivVoiceKeyboard.setTag(null);
        this.mainRelative.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh.setTag(null);
        this.tvSpeak.setTag(null);
        // setRootTag links the root view to this binding after each bound view's tag has been
        // cleared.
        setRootTag(root);
        // Forces the first pass to set every view, including the text watcher, size and image that
        // only a full rebind applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, because every branch mask in
                // executeBindings includes 0x40; for example 0x71 = 0x40 + 0x20 + 0x10 + 0x1, so
                // this one bit runs every section.
                mDirtyFlags = 0x40L;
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
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.isVoice == variableId) {
            setIsVoice((java.lang.Boolean) variable);
        }
        else if (BR.isEmoji == variableId) {
            setIsEmoji((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_chat.vm.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // Bit 0x2 causes only the edContent text to be rewritten. This setter is also what the
        // text watcher calls after each edit.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setIsVoice(boolean IsVoice) {
        // Bit 0x4 drives the visibility of edContent and tvSpeak and the icon on ivVoiceKeyboard.
        this.mIsVoice = IsVoice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVoice);
        super.requestRebind();
    }
    @Override
    public void setIsEmoji(boolean IsEmoji) {
        // Bit 0x8 drives only the visibility of mboundView10.
        this.mIsEmoji = IsEmoji;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEmoji);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_chat.vm.ChatViewModel ViewModel) {
        // Bit 0x10 re-reads memberInfo, both adapters, every click listener and the refresh
        // listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberInfo((com.zb.lib_base.model.MemberInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberInfo(com.zb.lib_base.model.MemberInfo ViewModelMemberInfo, int fieldId) {
        // _all means the whole object reported a change. Both this bit and the nick bit fall under
        // mask 0x71, which refreshes the nick text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nick) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        boolean isVoice = mIsVoice;
        boolean isEmoji = mIsEmoji;
        ChatViewModel viewModel = mViewModel;
        java.lang.String viewModelMemberInfoNick = null;
        ChatAdapter viewModelEmojiAdapter = null;
        ChatAdapter viewModelAdapter = null;
        Drawable voiceKeyboardDrawable = null;
        MemberInfo viewModelMemberInfo = null;
        android.view.View.OnClickListener viewModelToEmojiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToKeyboardAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDeleteContentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToCameraAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToVoiceKeyboardAndroidViewViewOnClickListener = null;
        int tvSpeakVisibility = 0;
        int edContentVisibility = 0;
        int emojiLayoutVisibility = 0;

        // isVoice or a full rebind: voice mode shows the speak button, text mode shows the input
        if ((dirtyFlags & 0x44L) != 0) {
            if(isVoice) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }

            // Both visibilities come from the same flag, so exactly one of tvSpeak and edContent
            // is shown. With isVoice true, the toggle shows the keyboard icon.
            voiceKeyboardDrawable = getDrawableFromResource(this.ivVoiceKeyboard, isVoice ? R.drawable.chat_keyboard_icon : R.drawable.chat_voice_icon);
            tvSpeakVisibility = isVoice ? View.VISIBLE : View.GONE;
            edContentVisibility = isVoice ? View.GONE : View.VISIBLE;
        }
        // isEmoji or a full rebind
        if ((dirtyFlags & 0x48L) != 0) {
                if(isEmoji) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            // With isEmoji false, mboundView10 is GONE and takes no layout space.
            emojiLayoutVisibility = isEmoji ? View.VISIBLE : View.GONE;
        }
        // memberInfo, viewModel, nick or a full rebind
        if ((dirtyFlags & 0x71L) != 0) {

                // A null viewModel leaves memberInfo null, so the nick text is cleared.
                if (viewModel != null) {
                    // read viewModel.memberInfo
                    viewModelMemberInfo = viewModel.memberInfo;
                }
                // Runs whenever this block runs, so a new view model or memberInfo moves the
                // observer to the new object; null unregisters slot 0.
                updateRegistration(0, viewModelMemberInfo);

                if (viewModelMemberInfo != null) {
                    // read viewModel.memberInfo.nick
                    viewModelMemberInfoNick = viewModelMemberInfo.getNick();
                }

            // Adapters and listeners are re-read only when the view model changed or on a full
            // rebind, not on a nick change. Each listener object is created once, then its target
            // is swapped through setValue. When viewModel is null these locals stay null, and the
            // bindings below clear the old handlers.
            if ((dirtyFlags & 0x50L) != 0 && viewModel != null) {
                    // read viewModel::toEmoji
                    viewModelToEmojiAndroidViewViewOnClickListener = (((mViewModelToEmojiAndroidViewViewOnClickListener == null) ? (mViewModelToEmojiAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToEmojiAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toVoiceKeyboard
                    viewModelToVoiceKeyboardAndroidViewViewOnClickListener = (((mViewModelToVoiceKeyboardAndroidViewViewOnClickListener == null) ? (mViewModelToVoiceKeyboardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToVoiceKeyboardAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toCamera
                    viewModelToCameraAndroidViewViewOnClickListener = (((mViewModelToCameraAndroidViewViewOnClickListener == null) ? (mViewModelToCameraAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToCameraAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.emojiAdapter
                    viewModelEmojiAdapter = viewModel.emojiAdapter;
                    // read viewModel::toKeyboard
                    viewModelToKeyboardAndroidViewViewOnClickListener = (((mViewModelToKeyboardAndroidViewViewOnClickListener == null) ? (mViewModelToKeyboardAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelToKeyboardAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::deleteContent
                    viewModelDeleteContentAndroidViewViewOnClickListener = (((mViewModelDeleteContentAndroidViewViewOnClickListener == null) ? (mViewModelDeleteContentAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelDeleteContentAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // Both lists are bound through AdapterBinding.setAdapter with different numeric
            // arguments, the emoji list using 2, 10.0F, 0 and 7.
            AdapterBinding.setAdapter(this.chatList, viewModelAdapter, 0, 0.0F, 0, 0, false, (CardItemTouchHelperCallback) null);
            this.edContent.setOnClickListener(viewModelToKeyboardAndroidViewViewOnClickListener);
            AdapterBinding.setAdapter(this.emojiList, viewModelEmojiAdapter, 2, 10.0F, 0, 7, false, (CardItemTouchHelperCallback) null);
            this.ivVoiceKeyboard.setOnClickListener(viewModelToVoiceKeyboardAndroidViewViewOnClickListener);
            AdapterBinding.onClick(this.mboundView1, viewModelBackAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelDeleteContentAndroidViewViewOnClickListener);
            AdapterBinding.onClick(this.mboundView8, viewModelToCameraAndroidViewViewOnClickListener);
            AdapterBinding.onClick(this.mboundView9, viewModelToEmojiAndroidViewViewOnClickListener);
            // The refresh layout receives the whole view model rather than one of the cached
            // listeners.
            AdapterBinding.onRefreshListener(this.refresh, viewModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, so echoing typed text back from the watcher does not rewrite it.
            TextViewBindingAdapter.setText(this.edContent, content);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.edContent.setVisibility(edContentVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivVoiceKeyboard, voiceKeyboardDrawable);
            this.tvSpeak.setVisibility(tvSpeakVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind, because the watcher stays installed on edContent
            // from then on.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContentandroidTextAttrChanged);
            // Width and height come from the same call with 140, so mboundView12 stays square.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView12, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(140), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(140));
            // Loads the delete icon once, with no URL, from the resource ObjectUtils returns,
            // sized from 90 and 75.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView13, (java.lang.String) null, com.zb.lib_base.utils.ObjectUtils.getEmojiDeleteRes(), 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(90), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(75), false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView10.setVisibility(emojiLayoutVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // A null view model or memberInfo sets the title text to null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMemberInfoNick);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; onClick assumes it is non-null.
         */
        private com.zb.module_chat.vm.ChatViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.zb.module_chat.vm.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toEmoji(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl; forwards clicks to toVoiceKeyboard.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_chat.vm.ChatViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_chat.vm.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toVoiceKeyboard(arg0);
        }
    }
    /**
     * Forwards clicks to toCamera.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_chat.vm.ChatViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_chat.vm.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toCamera(arg0);
        }
    }
    /**
     * Forwards clicks to back.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_chat.vm.ChatViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_chat.vm.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Forwards clicks on edContent to toKeyboard.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_chat.vm.ChatViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_chat.vm.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toKeyboard(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView12 to deleteContent.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zb.module_chat.vm.ChatViewModel value;
        public OnClickListenerImpl5 setValue(com.zb.module_chat.vm.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteContent(arg0);
        }
    }
    /**
     * Runs on each edit of edContent. setContent sets bit 0x2 and schedules a rebind, and that
     * rebind finds the same text in the field, so the round trip ends there.
     */
    private InverseBindingListener edContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to the content variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edContent);
            ChatChatBindingImpl.this.setContent(callbackArg_0);
        }
    };
}
