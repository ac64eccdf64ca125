/*
 * Binds one chat history row to its views: a HistoryMsg decides which bubble side, content kind,
 * timestamp and voice duration are shown, a StanzaInfo fills a card, and the ChatViewModel
 * supplies avatars, read state and click targets. Each setter and each observed property change
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, reads only the inputs whose bits are set, and writes only the matching views. Clicks go
 * through numbered callbacks into _internalCallbackOnClick, which reads the current fields at
 * click time and forwards to the view model.
 */
package com.zb.module_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.db.ResFileDb;
import com.zb.lib_base.model.HistoryMsg;
import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.model.MineInfo;
import com.zb.lib_base.model.StanzaInfo;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_chat.BR;
import com.zb.module_chat.R;
import com.zb.module_chat.vm.ChatViewModel;

/**
 * Bit layout of mDirtyFlags as set by the code below: 0x1 stanzaInfo, 0x2 viewModel.memberInfo,
 * 0x4 item, 0x8 position, 0x10 viewModel, then 0x20/0x40/0x80/0x100 for the stanza image, title,
 * content and link content, 0x200 for the member image, and 0x400 for a full invalidation.
 */
public class ItemChatBindingImpl extends ItemChatBinding  implements com.zb.module_chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that carry an id but no bound expression to their slots in the bindings
        // array, indexes 25 to 30, so mapBindings can place them for the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_progress, 25);
        sViewsWithIds.put(R.id.type_3_left_linear, 26);
        sViewsWithIds.put(R.id.iv_voice_left, 27);
        sViewsWithIds.put(R.id.iv_progress_mine, 28);
        sViewsWithIds.put(R.id.type_3_right_linear, 29);
        sViewsWithIds.put(R.id.iv_voice_right, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @Nullable
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final com.zb.lib_base.emojj.EmojiTextView mboundView17;
    @Nullable
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @Nullable
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final com.zb.lib_base.emojj.EmojiTextView mboundView4;
    @Nullable
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Created lazily on the first bind that has a view model and reused on every later one; its
     * setValue repoints it at the current view model.
     */
    private OnClickListenerImpl mViewModelToDetailAndroidViewViewOnClickListener;

    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one slot per index 0 to 30 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration ids 0 (stanzaInfo)
        // and 1 (viewModel.memberInfo) used with updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // leftover tag once the binding owns them.
        this.ivMineLogo.setTag(null);
        this.ivOtherLogo.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPlayMine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.zb.lib_base.emojj.EmojiTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (com.zb.lib_base.emojj.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zb.module_chat.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zb.module_chat.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zb.module_chat.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zb.module_chat.generated.callback.OnClickListener(this, 5);
        // Each callback carries a source id from 1 to 5 that _internalCallbackOnClick switches on;
        // the ids, not the field names, decide which view model method runs.
        mCallback3 = new com.zb.module_chat.generated.callback.OnClickListener(this, 1);
        // Marks only the 0x400 bit, which every mask in executeBindings includes, so the first
        // pass binds every view and attaches the fixed click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: the initial all-ones value is narrowed to 0x400, which
     * every mask in executeBindings includes, so a full rebind still happens.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen
     * here.
     */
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
     * Routes a variable id to its typed setter; a value of the wrong type for a known id throws
     * ClassCastException at the cast. Unknown ids return false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.HistoryMsg) variable);
        }
        else if (BR.stanzaInfo == variableId) {
            setStanzaInfo((com.zb.lib_base.model.StanzaInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_chat.vm.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * HistoryMsg is not observed, so changes made inside the same object after this call are not
     * picked up until the item is set again or the binding is invalidated.
     */
    public void setItem(@Nullable com.zb.lib_base.model.HistoryMsg Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * updateRegistration before the assignment moves the property listener from the old StanzaInfo
     * to the new one, so later property changes arrive in onFieldChange as local field 0; passing
     * null only drops the old listener.
     */
    public void setStanzaInfo(@Nullable com.zb.lib_base.model.StanzaInfo StanzaInfo) {
        updateRegistration(0, StanzaInfo);
        this.mStanzaInfo = StanzaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stanzaInfo);
        super.requestRebind();
    }
    /**
     * Position sets 0x8, but no mask in executeBindings contains that bit; the value is only read
     * when a voice view is clicked, so a new position needs no view update.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Setting a new view model marks 0x10, which reaches the avatar, unread and click-listener
     * blocks; the memberInfo registration is refreshed in executeBindings, not here.
     */
    public void setViewModel(@Nullable com.zb.module_chat.vm.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches an observed change by registration id: 0 is the StanzaInfo from setStanzaInfo, 1
     * is the MemberInfo registered in executeBindings. Returning true tells the superclass a
     * rebind is needed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStanzaInfo((com.zb.lib_base.model.StanzaInfo) object, fieldId);
            case 1 :
                return onChangeViewModelMemberInfo((com.zb.lib_base.model.MemberInfo) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets 0x1, which sits in all four stanza masks (0x421, 0x441, 0x481, 0x501),
     * so every card field is reread. A single property sets only its own bit; for example a title
     * change sets 0x40, which only 0x441 matches, so only mboundView13 is rewritten.
     */
    private boolean onChangeStanzaInfo(com.zb.lib_base.model.StanzaInfo StanzaInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.linkContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change sets 0x2, which is in mask 0x612, so the other person's avatar is reloaded;
     * an image change sets 0x200, in the same mask. Other MemberInfo properties are ignored.
     */
    private boolean onChangeViewModelMemberInfo(com.zb.lib_base.model.MemberInfo ViewModelMemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears the field inside one lock, so a change
     * arriving during this pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryMsg item = mItem;
        StanzaInfo stanzaInfo = mStanzaInfo;
        ChatViewModel viewModel = mViewModel;
        String mItemResLink = null;
        String mItemCreationDate = null;
        String mItemStanza = null;
        long mItemFromId = 0;
        String resTimeTextLeft = null;
        String resTimeTextRight = null;
        boolean mItemMsgTypeInt2 = false;
        boolean mItemMsgTypeInt4 = false;
        boolean resLinkIsVoiceRight = false;
        boolean resLinkIsVoiceLeft = false;
        int timeVisibility = 0;
        int textVisibility = 0;
        int stanzaVisibility = 0;
        int playVisibility = 0;
        int voiceVisibility = 0;
        String mStanzaInfoTitle = null;
        String mStanzaInfoContent = null;
        String mStanzaInfoLinkContent = null;
        String mStanzaInfoImage = null;
        int mineVisibility = 0;
        int otherVisibility = 0;
        String viewModelMemberInfoImage = null;
        String viewModelMineInfoImage = null;
        int unreadVisibility = 0;
        OnClickListenerImpl viewModelToDetailListener = null;
        String imageLinkRight = null;
        String imageLinkLeft = null;
        int imageVisibility = 0;

        // Mask 0x414 is item, viewModel or full invalidation; the viewModel bit is included
        // because the unread check below needs the item's resLink even when only the view model
        // changed.
        if ((dirtyFlags & 0x414L) != 0) {
            // Mask 0x404 (item or full invalidation) guards every value derived only from the
            // message. A null item leaves msgType 0 and showTime false, so every content view and
            // the timestamp end up GONE.
            if ((dirtyFlags & 0x404L) != 0) {
                boolean mItemShowTime = false;
                int mItemResTime = 0;
                int mItemMsgType = 0;
                if (item != null) {
                    mItemShowTime = item.isShowTime();
                    mItemCreationDate = item.getCreationDate();
                    mItemStanza = item.getStanza();
                    mItemResTime = item.getResTime();
                    mItemFromId = item.getFromId();
                    mItemMsgType = item.getMsgType();
                }
                // Records on the local copy which branch was taken; mDirtyFlags has already been
                // cleared, so these high bits schedule nothing further.
                dirtyFlags |= mItemShowTime ? 0x4000L : 0x2000L;
                timeVisibility = mItemShowTime ? View.VISIBLE : View.GONE;
                // For example resTime 7 becomes "7", and the quotation string resource is appended
                // to it for both duration labels. Formatting uses the default locale.
                String resTimeText = String.format("%d", mItemResTime);
                // Exactly one content type flag can be true per message: type 1 drives the text
                // views, 3 the voice rows, 4 the play icons, 112 the stanza card, and 2 or 4 the
                // preview images below.
                mItemMsgTypeInt2 = mItemMsgType == 2;
                boolean mItemMsgTypeInt1 = mItemMsgType == 1;
                boolean mItemMsgTypeInt112 = mItemMsgType == 112;
                mItemMsgTypeInt4 = mItemMsgType == 4;
                boolean mItemMsgTypeInt3 = mItemMsgType == 3;
                dirtyFlags |= mItemMsgTypeInt2 ? 0x10000L : 0x8000L;
                dirtyFlags |= mItemMsgTypeInt1 ? 0x400000L : 0x200000L;
                dirtyFlags |= mItemMsgTypeInt112 ? 0x4000000L : 0x2000000L;
                dirtyFlags |= mItemMsgTypeInt4 ? 0x400000000L : 0x200000000L;
                dirtyFlags |= mItemMsgTypeInt3 ? 0x40000000L : 0x20000000L;
                // The duration text is built from each label's own Resources, so the strings
                // resolve against that view's context.
                resTimeTextRight = resTimeText + mboundView22.getResources().getString(R.string.quotation);
                resTimeTextLeft = resTimeText + mboundView9.getResources().getString(R.string.quotation);
                textVisibility = mItemMsgTypeInt1 ? View.VISIBLE : View.GONE;
                stanzaVisibility = mItemMsgTypeInt112 ? View.VISIBLE : View.GONE;
                playVisibility = mItemMsgTypeInt4 ? View.VISIBLE : View.GONE;
                voiceVisibility = mItemMsgTypeInt3 ? View.VISIBLE : View.GONE;
            }
            // Read outside the 0x404 guard so the unread check at 0x414 gets the link even when
            // only the view model changed.
            if (item != null) {
                // read item.resLink
                mItemResLink = item.getResLink();
            }
            if ((dirtyFlags & 0x404L) != 0) {
                // A link containing the mp3 string resource counts as audio; with a null link both
                // flags stay false and the link itself is passed on.
                if (mItemResLink != null) {
                    resLinkIsVoiceRight = mItemResLink.contains(mboundView19.getResources().getString(R.string.mp3));
                    resLinkIsVoiceLeft = mItemResLink.contains(mboundView6.getResources().getString(R.string.mp3));
                }
                dirtyFlags |= resLinkIsVoiceRight ? 0x1000000L : 0x800000L;
                dirtyFlags |= resLinkIsVoiceLeft ? 0x100000000L : 0x80000000L;
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {
                if (stanzaInfo != null) {
                    // read stanzaInfo.title
                    mStanzaInfoTitle = stanzaInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {
                if (stanzaInfo != null) {
                    // read stanzaInfo.content
                    mStanzaInfoContent = stanzaInfo.getContent();
                }
        }
        if ((dirtyFlags & 0x501L) != 0) {
                if (stanzaInfo != null) {
                    // read stanzaInfo.linkContent
                    mStanzaInfoLinkContent = stanzaInfo.getLinkContent();
                }
        }
        if ((dirtyFlags & 0x421L) != 0) {
                if (stanzaInfo != null) {
                    // read stanzaInfo.image
                    mStanzaInfoImage = stanzaInfo.getImage();
                }
        }
        // Side selection uses the static BaseActivity.userId at bind time; if it changes later,
        // rows keep their side until the item is rebound. A null item leaves fromId 0, so the row
        // counts as mine only when userId is also 0.
        if ((dirtyFlags & 0x404L) != 0) {
            long userId = BaseActivity.userId;
            // messages sent by the current user are shown on the right side
            boolean isMine = mItemFromId == userId;
            boolean isOther = mItemFromId != userId;
            dirtyFlags |= isMine ? 0x10000000L : 0x8000000L;
            dirtyFlags |= isOther ? 0x100000L : 0x80000L;
            mineVisibility = isMine ? View.VISIBLE : View.GONE;
            otherVisibility = isOther ? View.VISIBLE : View.GONE;
        }
        // Mask 0x616 covers every view-model-derived value; the three inner masks split it by
        // which inputs each value depends on.
        if ((dirtyFlags & 0x616L) != 0) {
            if ((dirtyFlags & 0x612L) != 0) {
                MemberInfo viewModelMemberInfo = null;
                if (viewModel != null) {
                    // read viewModel.memberInfo
                    viewModelMemberInfo = viewModel.memberInfo;
                }
                // Registering here, not in setViewModel, keeps the listener on whatever memberInfo
                // the view model holds now; when the view model or its memberInfo is null this
                // removes the old listener.
                updateRegistration(1, viewModelMemberInfo);
                if (viewModelMemberInfo != null) {
                    // read viewModel.memberInfo.image
                    viewModelMemberInfoImage = viewModelMemberInfo.getImage();
                }
            }
            // Read state is asked of resFileDb on each rebind for item or view model; a missing
            // view model or database leaves it false, so mboundView10 and mboundView23 become
            // VISIBLE.
            if ((dirtyFlags & 0x414L) != 0) {
                ResFileDb viewModelResFileDb = null;
                if (viewModel != null) {
                    // read viewModel.resFileDb
                    viewModelResFileDb = viewModel.resFileDb;
                }
                boolean viewModelResFileDbIsRead = false;
                if (viewModelResFileDb != null) {
                    // read viewModel.resFileDb.isRead(item.resLink)
                    viewModelResFileDbIsRead = viewModelResFileDb.isRead(mItemResLink);
                }
                dirtyFlags |= viewModelResFileDbIsRead ? 0x40000L : 0x20000L;
                unreadVisibility = viewModelResFileDbIsRead ? View.GONE : View.VISIBLE;
            }
            // mineInfo is read only under 0x410 and is not observed, so a changed image there
            // shows only after the view model is set again or the binding is invalidated.
            if ((dirtyFlags & 0x410L) != 0) {
                MineInfo viewModelMineInfo = null;
                if (viewModel != null) {
                    if (mViewModelToDetailAndroidViewViewOnClickListener == null) {
                        mViewModelToDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when given null, so a listener is only handed out
                    // together with a non-null view model and its onClick never sees a null
                    // target.
                    viewModelToDetailListener = mViewModelToDetailAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.mineInfo
                    viewModelMineInfo = viewModel.mineInfo;
                }
                if (viewModelMineInfo != null) {
                    // read viewModel.mineInfo.image
                    viewModelMineInfoImage = viewModelMineInfo.getImage();
                }
            }
        }
        // When the link is audio, an empty string replaces it, so the preview loader is not given
        // the mp3 link.
        if ((dirtyFlags & 0x404L) != 0) {
            // images (type 2) and videos (type 4) show a preview
            boolean showImage = mItemMsgTypeInt2 || mItemMsgTypeInt4;
            imageLinkRight = resLinkIsVoiceRight ? "" : mItemResLink;
            imageLinkLeft = resLinkIsVoiceLeft ? "" : mItemResLink;
            dirtyFlags |= showImage ? 0x1000L : 0x800L;
            imageVisibility = showImage ? View.VISIBLE : View.GONE;
        }
        // The avatar click listener is set under the same view-model mask as the mine avatar,
        // because both come from the current view model; the sizes are 0.12 of the screen-width
        // measure for a square avatar.
        if ((dirtyFlags & 0x410L) != 0) {
            AdapterBinding.loadImage(this.ivMineLogo, viewModelMineInfoImage, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.12f), ObjectUtils.getViewSizeByWidth(0.12f), true, false, 0, false, 0, false);
            AdapterBinding.onClick(this.ivOtherLogo, viewModelToDetailListener);
        }
        // Reloads the other avatar on a view-model change (0x10), a memberInfo swap (0x2) or its
        // image change (0x200), independently of the mine avatar.
        if ((dirtyFlags & 0x612L) != 0) {
            AdapterBinding.loadImage(this.ivOtherLogo, viewModelMemberInfoImage, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.12f), ObjectUtils.getViewSizeByWidth(0.12f), true, false, 0, false, 0, false);
        }
        // All views that depend only on the message are written together; mboundView2 and
        // mboundView16 pick the side, and inside each side the type visibilities decide which
        // content view appears.
        if ((dirtyFlags & 0x404L) != 0) {
                this.ivPlay.setVisibility(playVisibility);
                this.ivPlayMine.setVisibility(playVisibility);
                this.mboundView11.setVisibility(stanzaVisibility);
                this.mboundView16.setVisibility(mineVisibility);
                TextViewBindingAdapter.setText(this.mboundView17, mItemStanza);
                this.mboundView17.setVisibility(textVisibility);
                this.mboundView19.setVisibility(imageVisibility);
                AdapterBinding.loadImage(this.mboundView19, imageLinkRight, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.4f), ObjectUtils.getLogoHeight(0.4f), false, true, 10, true, 0, false);
                this.mboundView2.setVisibility(otherVisibility);
                this.mboundView21.setVisibility(voiceVisibility);
                TextViewBindingAdapter.setText(this.mboundView22, resTimeTextRight);
                this.mboundView22.setVisibility(voiceVisibility);
                TextViewBindingAdapter.setText(this.mboundView4, mItemStanza);
                this.mboundView4.setVisibility(textVisibility);
                this.mboundView6.setVisibility(imageVisibility);
                AdapterBinding.loadImage(this.mboundView6, imageLinkLeft, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.4f), ObjectUtils.getLogoHeight(0.4f), false, true, 10, true, 0, false);
                this.mboundView8.setVisibility(voiceVisibility);
                TextViewBindingAdapter.setText(this.mboundView9, resTimeTextLeft);
                this.mboundView9.setVisibility(voiceVisibility);
                TextViewBindingAdapter.setText(this.tvTime, mItemCreationDate);
                this.tvTime.setVisibility(timeVisibility);
        }
        // The unread markers depend on both the item's link and the view model's database, hence
        // the wider 0x414 mask here.
        if ((dirtyFlags & 0x414L) != 0) {
                this.mboundView10.setVisibility(unreadVisibility);
                this.mboundView23.setVisibility(unreadVisibility);
        }
        // Listeners are attached only on a full invalidation, because each callback is a fixed
        // object that reads mItem, mPosition and mViewModel when clicked, so later data changes
        // need no re-attachment.
        if ((dirtyFlags & 0x400L) != 0) {
            AdapterBinding.onClick(this.mboundView11, mCallback5);
            AdapterBinding.onClick(this.mboundView18, mCallback6);
            AdapterBinding.onClick(this.mboundView21, mCallback7);
            AdapterBinding.onClick(this.mboundView5, mCallback3);
            AdapterBinding.onClick(this.mboundView8, mCallback4);
        }
        // The card image uses 0 for the default-resource argument where the avatars use
        // ObjectUtils.getDefaultRes(), and a square size from getViewSizeByWidthFromMax(100).
        if ((dirtyFlags & 0x421L) != 0) {
            AdapterBinding.loadImage(this.mboundView12, mStanzaInfoImage, 0, 0, ObjectUtils.getViewSizeByWidthFromMax(100), ObjectUtils.getViewSizeByWidthFromMax(100), true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, mStanzaInfoTitle);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, mStanzaInfoContent);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, mStanzaInfoLinkContent);
        }
    }

    /**
     * Source ids match the constructor: 1 from mboundView5, 2 from mboundView8, 3 from
     * mboundView11, 4 from mboundView18, 5 from mboundView21. Every case does nothing when no view
     * model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Passes 0 as the third argument; case 4 makes the same call with 1, so the view model
            // can tell the two click sources apart.
            case 1: {
                // localize variables for thread safety
                HistoryMsg item = mItem;
                ChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toImageVideo(callbackArg_0, item, 0);
                }
                break;
            }
            // Voice clicks also pass the current position, read at click time, which may be null
            // if setPosition was never called.
            case 2: {
                // localize variables for thread safety
                HistoryMsg item = mItem;
                java.lang.Integer position = mPosition;
                ChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toVoice(callbackArg_0, item, 0, position);
                }
                break;
            }
            // The card click sends the current StanzaInfo, possibly null, rather than the clicked
            // view.
            case 3: {
                // localize variables for thread safety
                StanzaInfo stanzaInfo = mStanzaInfo;
                ChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.check(stanzaInfo);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                HistoryMsg item = mItem;
                ChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toImageVideo(callbackArg_0, item, 1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                HistoryMsg item = mItem;
                java.lang.Integer position = mPosition;
                ChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toVoice(callbackArg_0, item, 1, position);
                }
                break;
            }
        }
    }
    /**
     * Holds one ChatViewModel and forwards clicks to its toDetail; a single instance is reused and
     * repointed by setValue on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_chat.vm.ChatViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_chat.vm.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here when the listener was obtained through the non-null return of
            // setValue, as executeBindings does.
            this.value.toDetail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
