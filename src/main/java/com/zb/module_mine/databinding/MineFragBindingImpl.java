/*
 * Binds a profile screen layout to five variables (an unread-news count model, a contact-count
 * model, a profile info model, a new-like flag and a view model). It caches the layout's views and
 * writes derived text, visibility, images and click handlers into them. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind; the two count models are also
 * registered, so their field changes reach onFieldChange, which sets finer bits. executeBindings
 * snapshots and clears those bits, then recomputes and writes only the view groups whose masks
 * overlap them, while bit 0x1000 from invalidateAll forces every group. Clicks go either through
 * four numbered callbacks into _internalCallbackOnClick or through five cached listener objects
 * that forward to view model methods.
 */
package com.zb.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

/**
 * Implements the callback Listener so the numbered click callbacks built in the constructor can
 * report back here with their source id.
 */
public class MineFragBindingImpl extends MineFragBinding implements com.zb.module_mine.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts each into the slot given
     * here so the superclass constructor can receive it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 24 to 29 follow the 24 bound views in slots 0 to 23, which fills exactly the
        // 30-slot array that the public constructor asks mapBindings for.
        sViewsWithIds.put(R.id.top_relative, 24);
        sViewsWithIds.put(R.id.appbar, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.num_linear, 27);
        sViewsWithIds.put(R.id.tab_layout, 28);
        sViewsWithIds.put(R.id.view_page, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the concern count text. The numeric suffix of each mboundView field matches its
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Source id 1, attached to mboundView9 on a full rebind; a click calls contactNumDetail(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Receives the fans count text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Source id 3, attached to mboundView13; a click calls contactNumDetail(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shown or hidden only by hasNewBeLike.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows the personality sign, or the mine_sign_content string when the sign is an empty
     * string.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Hidden when memberType is 2, shown otherwise; it also carries the openVip listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Source id 4, attached to mboundView18, which is hidden when beLikeCount is 0; a click calls
     * contactNumDetail(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Receives the like count text, the same string as tvBeLike.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the unread total and is hidden when that total is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Sized on a full rebind and carries the publishDiscover listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Receives mineInfo.nick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown only when memberType is 2, the reverse of mboundView17; it shares the openVip
     * listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Carries the toSetting listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Source id 2, attached to mboundView11; a click calls contactNumDetail(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Visible only when faceAttest equals 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelToNewsAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null view model and then reused;
     * later rebinds only point it at the current view model through setValue.
     */
    private OnClickListenerImpl1 mViewModelToEditMemberAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOpenVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelPublishDiscoverAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's views into a 30-element array before the private constructor
     * casts each slot to its view type.
     */
    public MineFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MineFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable local fields are tracked: slot 0 for
        // mineNewsCount and slot 1 for contactNum, matching updateRegistration and onFieldChange.
        // The twelve views after it go to the fields that MineFragBinding exposes.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Each bound view has its tag cleared once it has been found, so none keeps a tag after
        // mapping.
        this.circleView.setTag(null);
        this.imageLayout.setTag(null);
        this.ivBeLike.setTag(null);
        this.ivImage.setTag(null);
        this.ivNews.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBeLike.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.zb.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.zb.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.zb.module_mine.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.zb.module_mine.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x1000 and schedules the first full bind. The
        // four callbacks are created before this call because the full pass attaches them to their
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings. One bit therefore reaches every
                // group, including the fixed sizes and callbacks that no variable bit reaches.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so pending work depends only on whether any bit in this
            // binding's flags is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends the value to the typed setter for the matching variable id; an unknown id returns
        // false and changes nothing. A value of the wrong type throws ClassCastException at the
        // cast, and a null for hasNewBeLike throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.mineNewsCount == variableId) {
            setMineNewsCount((com.zb.lib_base.model.MineNewsCount) variable);
        }
        else if (BR.mineInfo == variableId) {
            setMineInfo((com.zb.lib_base.model.MineInfo) variable);
        }
        else if (BR.contactNum == variableId) {
            setContactNum((com.zb.lib_base.model.ContactNum) variable);
        }
        else if (BR.hasNewBeLike == variableId) {
            setHasNewBeLike((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineNewsCount(@Nullable com.zb.lib_base.model.MineNewsCount MineNewsCount) {
        // Moves observation from any earlier MineNewsCount to this one under local field id 0, so
        // its property changes arrive in onFieldChange case 0.
        updateRegistration(0, MineNewsCount);
        this.mMineNewsCount = MineNewsCount;
        synchronized(this) {
            // Bit 0x1 alone is enough to recompute the unread total, because the unread mask
            // 0x11e1 contains it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.mineNewsCount);
        super.requestRebind();
    }
    public void setMineInfo(@Nullable com.zb.lib_base.model.MineInfo MineInfo) {
        // No registration is made here, so changes made inside a MineInfo are not seen; only
        // calling this setter again refreshes the nick, image, sign and badges.
        this.mMineInfo = MineInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineInfo);
        super.requestRebind();
    }
    public void setContactNum(@Nullable com.zb.lib_base.model.ContactNum ContactNum) {
        // Registers under local field id 1, which matches case 1 in onFieldChange.
        updateRegistration(1, ContactNum);
        this.mContactNum = ContactNum;
        synchronized(this) {
            // Bit 0x2 refreshes all three count groups, because 0x1202, 0x1402 and 0x1802 each
            // contain it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactNum);
        super.requestRebind();
    }
    public void setHasNewBeLike(boolean HasNewBeLike) {
        // A primitive with no registration; bit 0x8 drives only mboundView15.
        this.mHasNewBeLike = HasNewBeLike;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasNewBeLike);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_mine.vm.MineViewModel ViewModel) {
        // Bit 0x10 rebinds only the five listener objects. The numbered callbacks read mViewModel
        // at click time, so they need no rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. A true result marks the
        // change as relevant so a rebind is requested, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeMineNewsCount((com.zb.lib_base.model.MineNewsCount) object, fieldId);
            case 1 :
                return onChangeContactNum((com.zb.lib_base.model.ContactNum) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineNewsCount(com.zb.lib_base.model.MineNewsCount MineNewsCount, int fieldId) {
        // _all means the whole object changed, so the setter's own bit is set. Each named field
        // sets its own bit from 0x20 to 0x100, and all four lie inside the unread mask 0x11e1, so
        // any one of them recomputes the full sum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynamicGoodNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynamicReviewNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynamicGiftNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.systemNewsNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Fields that no view here depends on return false and cause no rebind.
        return false;
    }
    private boolean onChangeContactNum(com.zb.lib_base.model.ContactNum ContactNum, int fieldId) {
        // Each count field has its own bit, so a fansCount change (0x400) reformats only the fans
        // text and leaves the concern and like views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.concernCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.fansCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.beLikeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 mineNewsCount, 0x2 contactNum, 0x4 mineInfo, 0x8 hasNewBeLike, 0x10 viewModel,
        // 0x20 to 0x100 the four news count fields, 0x200 concernCount, 0x400 fansCount, 0x800
        // beLikeCount, 0x1000 full rebind. Each group below runs only when the snapshot overlaps
        // its mask.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        com.zb.lib_base.model.MineNewsCount mineNewsCount = mMineNewsCount;
        com.zb.lib_base.model.MineInfo mineInfo = mMineInfo;
        com.zb.lib_base.model.ContactNum contactNum = mContactNum;
        boolean hasNewBeLike = mHasNewBeLike;
        com.zb.module_mine.vm.MineViewModel viewModel = mViewModel;
        int mineNewsCountFriendDynamicGoodNum = 0;
        int mineNewsCountFriendDynamicReviewNum = 0;
        int mineNewsCountFriendDynamicGiftNum = 0;
        int mineNewsCountSystemNewsNum = 0;
        int numberOfUnreadMessage = 0;
        boolean noUnreadMessage = false;
        java.lang.String unreadMessageCountText = null;
        int unreadMessageVisibility = 0;
        java.lang.String mineInfoPersonalitySign = null;
        java.lang.String mineInfoNick = null;
        int mineInfoFaceAttest = 0;
        int mineInfoSex = 0;
        int mineInfoMemberType = 0;
        java.lang.String mineInfoImage = null;
        boolean personalitySignIsEmpty = false;
        boolean faceAttested = false;
        boolean mineInfoSexMale = false;
        boolean mineInfoMemberTypeVip = false;
        int faceAttestVisibility = 0;
        android.graphics.drawable.Drawable beLikeBackground = null;
        int vipIconVisibility = 0;
        int vipBgVisibility = 0;
        java.lang.String personalitySignText = null;
        int contactNumConcernCount = 0;
        java.lang.String concernCountText = null;
        int contactNumBeLikeCount = 0;
        boolean noBeLike = false;
        java.lang.String beLikeCountText = null;
        int beLikeVisibility = 0;
        int contactNumFansCount = 0;
        java.lang.String fansCountText = null;
        int newBeLikeVisibility = 0;
        OnClickListenerImpl viewModelToNewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelToEditMemberAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOpenVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelToSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelPublishDiscoverAndroidViewViewOnClickListener = null;

        // Example: good 3, review 1, gift 0 and system 2 sum to 6, so the text is
        // ObjectUtils.count(6) and the badge is VISIBLE. A null mineNewsCount leaves all four at
        // 0, so the badge is GONE.
        if ((dirtyFlags & 0x11e1L) != 0) {

                if (mineNewsCount != null) {
                    // read mineNewsCount.friendDynamicGoodNum
                    mineNewsCountFriendDynamicGoodNum = mineNewsCount.getFriendDynamicGoodNum();
                    // read mineNewsCount.systemNewsNum
                    mineNewsCountSystemNewsNum = mineNewsCount.getSystemNewsNum();
                    // read mineNewsCount.friendDynamicGiftNum
                    mineNewsCountFriendDynamicGiftNum = mineNewsCount.getFriendDynamicGiftNum();
                    // read mineNewsCount.friendDynamicReviewNum
                    mineNewsCountFriendDynamicReviewNum = mineNewsCount.getFriendDynamicReviewNum();
                }

                // read (mineNewsCount.friendDynamicGoodNum + mineNewsCount.friendDynamicReviewNum + mineNewsCount.friendDynamicGiftNum + mineNewsCount.systemNewsNum)
                numberOfUnreadMessage = (mineNewsCountFriendDynamicGoodNum) + (mineNewsCountFriendDynamicReviewNum) + (mineNewsCountFriendDynamicGiftNum) + (mineNewsCountSystemNewsNum);
                // read numberOfUnreadMessage == 0
                noUnreadMessage = (numberOfUnreadMessage) == (0);
                // read ObjectUtils.count(numberOfUnreadMessage)
                unreadMessageCountText = com.zb.lib_base.utils.ObjectUtils.count(numberOfUnreadMessage);

            if((dirtyFlags & 0x11e1L) != 0) {
                if(noUnreadMessage) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read numberOfUnreadMessage == 0 ? View.GONE : View.VISIBLE
                unreadMessageVisibility = (noUnreadMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // With a null mineInfo the nick, image and sign stay null and the ints stay 0. That still
        // picks the male drawable (sex 0), hides the face badge and treats memberType as not 2, so
        // mboundView17 shows and mboundView4 hides.
        if ((dirtyFlags & 0x1004L) != 0) {

                if (mineInfo != null) {
                    // read mineInfo.personalitySign
                    mineInfoPersonalitySign = mineInfo.getPersonalitySign();
                    // read mineInfo.nick
                    mineInfoNick = mineInfo.getNick();
                    // read mineInfo.faceAttest
                    mineInfoFaceAttest = mineInfo.getFaceAttest();
                    // read mineInfo.sex
                    mineInfoSex = mineInfo.getSex();
                    // read mineInfo.memberType
                    mineInfoMemberType = mineInfo.getMemberType();
                    // read mineInfo.image
                    mineInfoImage = mineInfo.getImage();
                }

                // A null sign skips this check, so personalitySignIsEmpty stays false and the text
                // becomes null. Only an empty string selects the mine_sign_content placeholder.
                if (mineInfoPersonalitySign != null) {
                    // read mineInfo.personalitySign.isEmpty()
                    personalitySignIsEmpty = mineInfoPersonalitySign.isEmpty();
                }

            if((dirtyFlags & 0x1004L) != 0) {
                if(personalitySignIsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read mineInfo.faceAttest == 1
                faceAttested = (mineInfoFaceAttest) == (1);
                // read mineInfo.sex == 0
                mineInfoSexMale = (mineInfoSex) == (0);
                // read mineInfo.memberType == 2
                mineInfoMemberTypeVip = (mineInfoMemberType) == (2);

            if((dirtyFlags & 0x1004L) != 0) {
                if(faceAttested) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x1004L) != 0) {
                if(mineInfoSexMale) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1004L) != 0) {
                if(mineInfoMemberTypeVip) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read mineInfo.faceAttest == 1 ? View.VISIBLE : View.GONE
                faceAttestVisibility = (faceAttested) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read mineInfo.sex == 0 ? @drawable/be_like_male_icon : @drawable/be_like_female_icon
                beLikeBackground = (mineInfoSexMale) ? (getDrawableFromResource(ivBeLike, R.drawable.be_like_male_icon)) : (getDrawableFromResource(ivBeLike, R.drawable.be_like_female_icon));
                // read mineInfo.memberType == 2 ? View.VISIBLE : View.GONE
                vipIconVisibility = (mineInfoMemberTypeVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read mineInfo.memberType == 2 ? View.GONE : View.VISIBLE
                vipBgVisibility = (mineInfoMemberTypeVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read mineInfo.personalitySign.isEmpty() ? @string/mine_sign_content : mineInfo.personalitySign
                personalitySignText = (personalitySignIsEmpty) ? (mboundView16.getResources().getString(R.string.mine_sign_content)) : (mineInfoPersonalitySign);
        }
        // Each count is formatted with String.format("%d"), so its digits follow the default
        // locale, and a null contactNum gives "0" for all three. The inner masks keep a single
        // field change, such as concernCount 0x200, to its own text.
        if ((dirtyFlags & 0x1e02L) != 0) {

            if ((dirtyFlags & 0x1202L) != 0) {

                    if (contactNum != null) {
                        // read contactNum.concernCount
                        contactNumConcernCount = contactNum.getConcernCount();
                    }

                    // read String.format("%d", contactNum.concernCount)
                    concernCountText = java.lang.String.format("%d", contactNumConcernCount);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (contactNum != null) {
                        // read contactNum.beLikeCount
                        contactNumBeLikeCount = contactNum.getBeLikeCount();
                    }

                    // read contactNum.beLikeCount == 0
                    noBeLike = (contactNumBeLikeCount) == (0);
                    // read String.format("%d", contactNum.beLikeCount)
                    beLikeCountText = java.lang.String.format("%d", contactNumBeLikeCount);

                // A like count of 0 hides mboundView18 through beLikeVisibility, while
                // mboundView19 and tvBeLike still receive "0".
                if((dirtyFlags & 0x1802L) != 0) {
                    if(noBeLike) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read contactNum.beLikeCount == 0 ? View.GONE : View.VISIBLE
                    beLikeVisibility = (noBeLike) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (contactNum != null) {
                        // read contactNum.fansCount
                        contactNumFansCount = contactNum.getFansCount();
                    }

                    // read String.format("%d", contactNum.fansCount)
                    fansCountText = java.lang.String.format("%d", contactNumFansCount);
            }
        }
        // true gives VISIBLE and false gives GONE for mboundView15.
        if ((dirtyFlags & 0x1008L) != 0) {

            if((dirtyFlags & 0x1008L) != 0) {
                if(hasNewBeLike) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read hasNewBeLike ? View.VISIBLE : View.GONE
                newBeLikeVisibility = (hasNewBeLike) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

                // With a null view model the five locals stay null, so the views below get null
                // listeners. With a view model, each cached listener is created once and repointed
                // by setValue, which returns that listener.
                if (viewModel != null) {
                    // read viewModel::toNews
                    viewModelToNewsAndroidViewViewOnClickListener = (((mViewModelToNewsAndroidViewViewOnClickListener == null) ? (mViewModelToNewsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToNewsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toEditMember
                    viewModelToEditMemberAndroidViewViewOnClickListener = (((mViewModelToEditMemberAndroidViewViewOnClickListener == null) ? (mViewModelToEditMemberAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToEditMemberAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::openVip
                    viewModelOpenVipAndroidViewViewOnClickListener = (((mViewModelOpenVipAndroidViewViewOnClickListener == null) ? (mViewModelOpenVipAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOpenVipAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toSetting
                    viewModelToSettingAndroidViewViewOnClickListener = (((mViewModelToSettingAndroidViewViewOnClickListener == null) ? (mViewModelToSettingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToSettingAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::publishDiscover
                    viewModelPublishDiscoverAndroidViewViewOnClickListener = (((mViewModelPublishDiscoverAndroidViewViewOnClickListener == null) ? (mViewModelPublishDiscoverAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelPublishDiscoverAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Runs only on a full rebind. These sizes, fixed images and the four numbered callbacks
        // depend on no variable, so the ObjectUtils scaling values are read only at that point.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.circleView, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(237), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(237));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.imageLayout, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(240), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(240));
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView11, mCallback10);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView13, mCallback11);
            // mboundView17 and mboundView4 get fixed sizes and a null String, as does
            // mboundView23, which also gets ObjectUtils.getDiscoverRes().
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView17, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.95f), com.zb.lib_base.utils.ObjectUtils.getVipBgHeight(0.95f), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView18, mCallback12);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView21, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(237), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(237));
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView23, (java.lang.String) null, com.zb.lib_base.utils.ObjectUtils.getDiscoverRes(), 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(180), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(180), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView4, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(183), com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeightFromMax(105), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView9, mCallback9);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // All mineInfo-derived views are written in one group: like background, avatar, sign,
            // nick, and the VIP and face-attest visibilities.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivBeLike, beLikeBackground);
            // The avatar loads mineInfo.image at a size scaled from 220 and passes
            // ObjectUtils.getDefaultRes(), so a null image still reaches loadImage with that
            // resource.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivImage, mineInfoImage, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(220), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(220), true, false, 0, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, personalitySignText);
            this.mboundView17.setVisibility(vipBgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineInfoNick);
            this.mboundView4.setVisibility(vipIconVisibility);
            this.mboundView8.setVisibility(faceAttestVisibility);
        }
        // mboundView17 and mboundView4 share the same openVip listener instance.
        if ((dirtyFlags & 0x1010L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivImage, viewModelToEditMemberAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivNews, viewModelToNewsAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView17, viewModelOpenVipAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView21, viewModelPublishDiscoverAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView4, viewModelOpenVipAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView5, viewModelToSettingAndroidViewViewOnClickListener);
        }
        // Only a contactNum replacement, concernCount or a full rebind rewrites the concern text.
        if ((dirtyFlags & 0x1202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, concernCountText);
        }
        // Only a contactNum replacement, fansCount or a full rebind rewrites the fans text.
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, fansCountText);
        }
        // Driven only by hasNewBeLike or a full rebind.
        if ((dirtyFlags & 0x1008L) != 0) {

            this.mboundView15.setVisibility(newBeLikeVisibility);
        }
        // The like count text goes to two views, while only mboundView18 is hidden at zero.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView18.setVisibility(beLikeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, beLikeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeLike, beLikeCountText);
        }
        // The text is set even when the total is 0, and the GONE visibility then hides it.
        if ((dirtyFlags & 0x11e1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unreadMessageCountText);
            this.mboundView2.setVisibility(unreadMessageVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zb.module_mine.vm.MineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each numbered callback was built with: 1 mboundView9, 2 mboundView11,
        // 3 mboundView13, 4 mboundView18. mViewModel is read at click time, so a click before a
        // view model is set does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Sources 3 and 4 both pass 2 to contactNumDetail.
                    viewModel.contactNumDetail(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.contactNumDetail(2);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2 (mboundView11) passes 1.
                    viewModel.contactNumDetail(1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 (mboundView9) passes 0.
                    viewModel.contactNumDetail(0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null value, so this binding hands a view this listener only
         * while a view model is present.
         */
        private com.zb.module_mine.vm.MineViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toNews; wired to ivNews.
            value.toNews(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to toEditMember; wired to ivImage.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.MineViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_mine.vm.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toEditMember(arg0); 
        }
    }
    /**
     * Forwards to openVip; wired to both mboundView17 and mboundView4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.MineViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_mine.vm.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openVip(arg0); 
        }
    }
    /**
     * Forwards to toSetting; wired to mboundView5.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.MineViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_mine.vm.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toSetting(arg0); 
        }
    }
    /**
     * Forwards to publishDiscover; wired to mboundView21.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.MineViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_mine.vm.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.publishDiscover(arg0); 
        }
    }
}
