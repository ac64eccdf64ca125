/*
 * Binds one system-message list row to a SystemMsg item and a StanzaInfo. It shows or hides the
 * row's text, image, voice, link and unread views according to the message type, its resource link
 * and whether the view model's ResFileDb reports that link as read. Setters and observed field
 * changes each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only the views whose masks intersect them. The
 * three click listeners route by source id to the view model's toImageVideo, toVoice and check.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.db.ResFileDb;
import com.zb.lib_base.emojj.EmojiTextView;
import com.zb.lib_base.model.StanzaInfo;
import com.zb.lib_base.model.SystemMsg;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_mine.BR;
import com.zb.module_mine.R;
import com.zb.module_mine.generated.callback.OnClickListener;
import com.zb.module_mine.vm.SystemMsgViewModel;

public class ItemSystemMsgBindingImpl extends ItemSystemMsgBinding implements OnClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds gives two ids that have no binding expressions the fixed
     * slots 16 and 17 in the bindings array, so mapBindings still finds them for the superclass
     * view fields.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_progress, 16);
        sViewsWithIds.put(R.id.type_3_left_linear, 17);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN is taken from bindings[N] in the constructor, so the number is its slot in
     * the mapped array.
     */
    private final TextView mboundView10;
    private final LinearLayout mboundView11;
    private final ImageView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final EmojiTextView mboundView3;
    private final RelativeLayout mboundView4;
    private final ImageView mboundView5;
    private final RelativeLayout mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback19;
    /**
     * Each listener wraps this binding with a source id (mCallback18 is 1, mCallback19 is 2,
     * mCallback20 is 3), and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;

    public ItemSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array, covering slots 0 through 17 including the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for item and slot 1 for stanzaInfo,
        // matching updateRegistration and onFieldChange. Bindings 2, 6, 16, 1 and 17 fill the
        // superclass view fields in this order.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[17]
            );
        // Clearing the tags removes the layout tags that mapBindings used to find these views.
        this.ivOtherLogo.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first full pass of executeBindings attaches
        // them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit 0x4000. Every mask in
                // executeBindings contains that bit, so the next pass refreshes every view.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings takes and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SystemMsg) variable);
        }
        else if (BR.stanzaInfo == variableId) {
            setStanzaInfo((StanzaInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SystemMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SystemMsg Item) {
        // Registers item in observer slot 0, so later property changes on it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setStanzaInfo(StanzaInfo StanzaInfo) {
        // Slot 1 is the stanzaInfo observer; bit 0x2 is part of every stanza-derived mask.
        updateRegistration(1, StanzaInfo);
        this.mStanzaInfo = StanzaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stanzaInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads the
        // position.
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(SystemMsgViewModel ViewModel) {
        // The view model is not observed; its bit 0x8 only feeds the unread-marker mask 0x4109.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SystemMsg) object, fieldId);
            case 1 :
                return onChangeStanzaInfo((StanzaInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SystemMsg Item, int fieldId) {
        // BR._all marks the whole item with bit 0x1, which every item-derived mask includes.
        // Returning true tells the base class this binding must rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.creationDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == BR.showTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        else if (fieldId == BR.msgType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        else if (fieldId == BR.stanza) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        else if (fieldId == BR.resLink) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        else if (fieldId == BR.resTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStanzaInfo(StanzaInfo StanzaInfo, int fieldId) {
        // For stanzaInfo, image is 0x400, title 0x800, content 0x1000 and linkContent 0x2000;
        // BR._all marks the whole object with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        else if (fieldId == BR.linkContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent set.
        SystemMsg item = mItem;
        StanzaInfo stanzaInfo = mStanzaInfo;
        SystemMsgViewModel viewModel = mViewModel;

        boolean itemShowTime = false;
        int timeVisibility = 0;
        String itemCreationDate = null;
        String stringFormatDItemResTimeResourcesGetStringRQuotation = null;
        String itemResLink = null;
        boolean itemResLinkContainsMp3 = false;
        int itemMsgType = 0;
        boolean itemMsgType1 = false;
        boolean itemMsgType2 = false;
        boolean itemMsgType3 = false;
        boolean itemMsgType4 = false;
        boolean itemMsgType112 = false;
        boolean itemMsgTypeGreater4 = false;
        int playVisibility = 0;
        int linkVisibility = 0;
        int type3Visibility = 0;
        String itemStanzaInfoTitle = null;
        String itemStanzaInfoContent = null;
        String itemStanzaInfoLinkContent = null;
        String itemStanzaInfoImage = null;
        ResFileDb viewModelResFileDb = null;
        boolean itemResLinkIsRead = false;
        int unreadVisibility = 0;
        int imageVisibility = 0;
        int textVisibility = 0;
        String itemStanza = null;
        String resLinkImage = null;
        String stanzaText = null;

        // 0x43f9 is the full bit, the item bit, every item field bit and the view-model bit. It
        // gates every value computed from item or viewModel.
        if ((dirtyFlags & 0x43f9L) != 0) {


            // With a null item, showTime stays false and tvTime is set to GONE.
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (item != null) {
                        // read item.showTime
                        itemShowTime = item.isShowTime();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(itemShowTime) {
                            // Bits above 0x4000 record which branch was taken. Of these, only
                            // 0x8000 is tested later, to decide whether item.stanza is read.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read item.showTime ? View.VISIBLE : View.GONE
                    timeVisibility = ((itemShowTime) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (item != null) {
                        // read item.creationDate
                        itemCreationDate = item.getCreationDate();
                    }
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                    // A null item leaves resTime at 0. For resTime 15 the text becomes "15"
                    // followed by the R.string.quotation resource string.
                    int itemResTime = 0;
                    if (item != null) {
                        // read item.resTime
                        itemResTime = item.getResTime();
                    }


                    // read String.format("%d", item.resTime)
                    stringFormatDItemResTimeResourcesGetStringRQuotation = String.format("%d", itemResTime);
                    // read String.format("%d", item.resTime) + mboundView9.getResources().getString(R.string.quotation)
                    stringFormatDItemResTimeResourcesGetStringRQuotation = stringFormatDItemResTimeResourcesGetStringRQuotation  + mboundView9.getResources().getString(R.string.quotation);
            }
            // The wider mask includes the view-model bit 0x8 because resLink also feeds the isRead
            // lookup below. The inner mask 0x4101 gates the mp3 test, which does not depend on the
            // view model.
            if ((dirtyFlags & 0x4109L) != 0) {

                    if (item != null) {
                        // read item.resLink
                        itemResLink = item.getResLink();
                    }
                if((dirtyFlags & 0x4101L) != 0) {
                    // Plain substring test against the R.string.mp3 resource; a null link leaves
                    // the flag false.
                    if (itemResLink != null) {
                        // read item.resLink.contains(mboundView5.getResources().getString(R.string.mp3))
                        itemResLinkContainsMp3 = itemResLink.contains(mboundView5.getResources().getString(R.string.mp3));
                    }
                    if(itemResLinkContainsMp3) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // 0x40c1 includes the stanza bit 0x80 because stanzaText depends on both msgType and
            // stanza, so msgType is reread when only stanza changes.
            if ((dirtyFlags & 0x40c1L) != 0) {


                    if (item != null) {
                        // read item.msgType
                        itemMsgType = item.getMsgType();
                    }
                // For msgType 4, playVisibility is VISIBLE while link and type-3 views are GONE;
                // for 112 only the link row is shown.
                if((dirtyFlags & 0x4041L) != 0) {
                    itemMsgType2 = (itemMsgType) == (2);
                    itemMsgType1 = (itemMsgType) == (1);
                    itemMsgType112 = (itemMsgType) == (112);
                    itemMsgType4 = (itemMsgType) == (4);
                    itemMsgType3 = (itemMsgType) == (3);
                    if(itemMsgType2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    if(itemMsgType1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                    if(itemMsgType112) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                    if(itemMsgType4) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                    if(itemMsgType3) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                    // read item.msgType == 112 ? View.VISIBLE : View.GONE
                    linkVisibility = ((itemMsgType112) ? (View.VISIBLE) : (View.GONE));
                    // read item.msgType == 4 ? View.VISIBLE : View.GONE
                    playVisibility = ((itemMsgType4) ? (View.VISIBLE) : (View.GONE));
                    // read item.msgType == 3 ? View.VISIBLE : View.GONE
                    type3Visibility = ((itemMsgType3) ? (View.VISIBLE) : (View.GONE));
                }
                    // read item.msgType > 4
                    itemMsgTypeGreater4 = (itemMsgType) > (4);
                // Computed whenever msgType or stanza changed, since stanzaText needs it even when
                // only stanza moved.
                if((dirtyFlags & 0x40c1L) != 0) {
                    if(itemMsgTypeGreater4) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // 0x7c02 covers the stanzaInfo object bit and its four field bits. Each getter is guarded
        // by its own mask and a null check, so a null stanzaInfo leaves all four values null.
        if ((dirtyFlags & 0x7c02L) != 0) {

                if ((dirtyFlags & 0x4802L) != 0 && stanzaInfo != null) {
                    // read stanzaInfo.title
                    itemStanzaInfoTitle = stanzaInfo.getTitle();
                }
                if ((dirtyFlags & 0x5002L) != 0 && stanzaInfo != null) {
                    // read stanzaInfo.content
                    itemStanzaInfoContent = stanzaInfo.getContent();
                }
                if ((dirtyFlags & 0x6002L) != 0 && stanzaInfo != null) {
                    // read stanzaInfo.linkContent
                    itemStanzaInfoLinkContent = stanzaInfo.getLinkContent();
                }
                if ((dirtyFlags & 0x4402L) != 0 && stanzaInfo != null) {
                    // read stanzaInfo.image
                    itemStanzaInfoImage = stanzaInfo.getImage();
                }
        }
        // A null viewModel or ResFileDb leaves itemResLinkIsRead false, which makes the unread
        // view VISIBLE. itemResLink was loaded under the same 0x4109 mask, so it is current here.
        if ((dirtyFlags & 0x4109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resFileDb
                    viewModelResFileDb = viewModel.resFileDb;
                }


                if (viewModelResFileDb != null) {
                    // read viewModel.resFileDb.isRead(item.resLink)
                    itemResLinkIsRead = viewModelResFileDb.isRead(itemResLink);
                }
            if((dirtyFlags & 0x4109L) != 0) {
                if(itemResLinkIsRead) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read viewModel.resFileDb.isRead(item.resLink) ? View.GONE : View.VISIBLE
                unreadVisibility = ((itemResLinkIsRead) ? (View.GONE) : (View.VISIBLE));
        }
        // The image view shows for type 2 or 4, the text view for type 1 or any type above 4. For
        // type 3 both are GONE and the type-3 views are VISIBLE.
        if ((dirtyFlags & 0x4041L) != 0) {

                // read item.msgType == 2 || item.msgType == 4
                boolean itemMsgType2OrType4 = itemMsgType2 || itemMsgType4;
                // read item.msgType == 1 || item.msgType > 4
                boolean itemMsgType1OrGreater4 = itemMsgType1 || itemMsgTypeGreater4;
            if((dirtyFlags & 0x4041L) != 0) {
                if(itemMsgType2OrType4) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x4041L) != 0) {
                if(itemMsgType1OrGreater4) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                imageVisibility = ((itemMsgType2OrType4) ? (View.VISIBLE) : (View.GONE));
                textVisibility = ((itemMsgType1OrGreater4) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x8000 is set in this pass only when msgType is not above 4, so stanza is read only
        // when stanzaText will use it.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (item != null) {
                    // read item.stanza
                    itemStanza = item.getStanza();
                }
        }
        // A link containing the mp3 resource string is passed to the image loader as an empty
        // string instead of the link.
        if ((dirtyFlags & 0x4101L) != 0) {

            // mp3 links are not loaded as images
            resLinkImage = ((itemResLinkContainsMp3) ? ("") : (itemResLink));
        }
        // For msgType 7, the text is the R.string.msg_no_type resource; for msgType 1, it is
        // item.stanza.
        if ((dirtyFlags & 0x40c1L) != 0) {

                // read item.msgType > 4 ? msg_no_type : item.stanza
                stanzaText = ((itemMsgTypeGreater4) ? (mboundView3.getResources().getString(R.string.msg_no_type)) : (itemStanza));
        }
        // Runs only on a full rebind, so the logo load and the three click handlers are set once
        // rather than on every field change.
        if ((dirtyFlags & 0x4000L) != 0) {

            AdapterBinding.loadImage(this.ivOtherLogo, (String) null,
                ObjectUtils.getSystemRes(), 0,
                ObjectUtils.getViewSizeByWidth(0.12f), ObjectUtils.getViewSizeByWidth(0.12f), true,
                false, 0, false, 0 ,false);
            AdapterBinding.onClick(this.mboundView11, mCallback20);
            AdapterBinding.onClick(this.mboundView4, mCallback18);
            AdapterBinding.onClick(this.mboundView8, mCallback19);
        }
        // mboundView7 and mboundView9 share type3Visibility, so both show only for msgType 3.
        if ((dirtyFlags & 0x4041L) != 0) {

            this.ivPlay.setVisibility(playVisibility);
            this.mboundView11.setVisibility(linkVisibility);
            this.mboundView3.setVisibility(textVisibility);
            this.mboundView5.setVisibility(imageVisibility);
            this.mboundView7.setVisibility(type3Visibility);
            this.mboundView9.setVisibility(type3Visibility);
        }
        // The unread marker depends on resLink, item and the view model, hence mask 0x4109.
        if ((dirtyFlags & 0x4109L) != 0) {

            this.mboundView10.setVisibility(unreadVisibility);
        }
        // Each stanza view is written only when its own field bit, the stanzaInfo bit or the full
        // bit is set.
        if ((dirtyFlags & 0x4402L) != 0) {

            AdapterBinding.loadImage(this.mboundView12, itemStanzaInfoImage, 0, 0,
                ObjectUtils.getViewSizeByWidthFromMax(100), ObjectUtils.getViewSizeByWidthFromMax(100),
                true, false, 0, false, 0 ,false);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, itemStanzaInfoTitle);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, itemStanzaInfoContent);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, itemStanzaInfoLinkContent);
        }
        if ((dirtyFlags & 0x40c1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stanzaText);
        }
        // Reloads only when the item or resLink changed; the mp3 case gets the empty string chosen
        // above.
        if ((dirtyFlags & 0x4101L) != 0) {

            AdapterBinding.loadImage(this.mboundView5, resLinkImage, 0,
                ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.4f),
                0, false, true, 20, true, 0 ,false);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, stringFormatDItemResTimeResourcesGetStringRQuotation);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, itemCreationDate);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            this.tvTime.setVisibility(timeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match the constructor: 1 is mboundView4 (toImageVideo), 2 is mboundView8
        // (toVoice with 0), 3 is mboundView11 (check with stanzaInfo). With no view model, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                SystemMsg item = mItem;
                // viewModel
                SystemMsgViewModel viewModel = mViewModel;
                if (viewModel != null) {
                        viewModel.toImageVideo(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                SystemMsg item = mItem;
                // viewModel
                SystemMsgViewModel viewModel = mViewModel;
                if (viewModel != null) {
                        viewModel.toVoice(callbackArg_0, item, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // stanzaInfo
                StanzaInfo stanzaInfo = mStanzaInfo;
                // viewModel
                SystemMsgViewModel viewModel = mViewModel;
                if (viewModel != null) {
                        viewModel.check(stanzaInfo);
                }
                break;
            }
        }
    }
}
