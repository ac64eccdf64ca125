/*
 * Concrete binding that pushes the four layout variables into card_discover_list's views. Each
 * setter, and each property-change notification from the observed ContactNum or MemberInfo, sets a
 * bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and
 * recomputes only the view values whose masks match. Bit 0x1000 means invalidate everything and is
 * included in every mask, so a full invalidate refreshes all views. Click handling goes through
 * three reusable listener classes that forward to the current view model.
 */
package com.zb.module_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_card.BR;
import com.zb.module_card.R;
import com.zb.module_card.vm.DiscoverListViewModel;

public class CardDiscoverListBindingImpl extends CardDiscoverListBinding {

    /**
     * No layouts are included from other files, so there are no include entries.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expressions to their slots (13 to 18) in the bindings
     * array. Slots 0 to 12 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_relative, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.num_linear, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.view_page, 18);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView12 is the follow button. Its text, background, visibility and click listener are
     * all set in executeBindings.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each listener is created once on first use and then reused. Rebinding only changes the view
     * model it forwards to.
     */
    private OnClickListenerImpl backClickListener;
    private OnClickListenerImpl1 followClickListener;
    private OnClickListenerImpl2 moreClickListener;
    /**
     * Bit layout: 0x1 contactNum, 0x2 memberInfo, 0x4 isAttention, 0x8 viewModel, 0x10 to 0x40 the
     * three counts, 0x80 to 0x800 member fields (nick, memberType, image, faceAttest,
     * personalitySign), 0x1000 invalidate all.
     */
    private long mDirtyFlags = -1L;

    public CardDiscoverListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of slots in the bindings array, indices 0 to 18, matching the highest
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CardDiscoverListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots 0 and 1, which setContactNum and setMemberInfo register
        // through updateRegistration.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (com.google.android.material.tabs.TabLayout) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[18]
        );
        // Clears the binding tags that mapBindings used to find these views, once the references
        // are stored.
        this.imageLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivImage.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBeLike.setTag(null);
        this.tvIntro.setTag(null);
        this.tvNick.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first pass to compute every view value, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them in, because 0x1000 already matches every
            // mask in executeBindings.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic setVariable calls, such as the ones in DiscoverListActivity, to the typed
     * setters. It returns false for ids this layout does not declare. For isAttention the value
     * must be a non-null Boolean, because the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.contactNum == variableId) {
            setContactNum((com.zb.lib_base.model.ContactNum) variable);
        } else if (BR.memberInfo == variableId) {
            setMemberInfo((com.zb.lib_base.model.MemberInfo) variable);
        } else if (BR.isAttention == variableId) {
            setIsAttention((boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_card.vm.DiscoverListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactNum(@Nullable com.zb.lib_base.model.ContactNum ContactNum) {
        // Moves the property-change listener from the previous ContactNum to this one. Later
        // notifications from it then reach onFieldChange as slot 0.
        updateRegistration(0, ContactNum);
        this.mContactNum = ContactNum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactNum);
        // Only schedules executeBindings, so several setter calls in a row are applied in one
        // pass.
        super.requestRebind();
    }

    public void setMemberInfo(@Nullable com.zb.lib_base.model.MemberInfo MemberInfo) {
        updateRegistration(1, MemberInfo);
        this.mMemberInfo = MemberInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memberInfo);
        super.requestRebind();
    }

    /**
     * isAttention and viewModel are not observed. A change inside the view model, such as
     * otherUserId, is only applied when the setter is called again or the binding is invalidated.
     */
    public void setIsAttention(boolean IsAttention) {
        this.mIsAttention = IsAttention;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isAttention);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.zb.module_card.vm.DiscoverListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind. Slots other than 0 and 1 are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContactNum((com.zb.lib_base.model.ContactNum) object, fieldId);
            case 1:
                return onChangeMemberInfo((com.zb.lib_base.model.MemberInfo) object, fieldId);
        }
        return false;
    }

    /**
     * BR._all marks the whole ContactNum dirty, while a named property marks only its own bit. For
     * example, a fansCount notification sets 0x20, which matches only the 0x1071 and 0x1021 masks,
     * so only the fans count text is recomputed.
     */
    private boolean onChangeContactNum(com.zb.lib_base.model.ContactNum ContactNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.concernCount) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.fansCount) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.beLikeCount) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for MemberInfo. A nick notification sets 0x80 and refreshes only tvNick, while
     * BR._all sets 0x2 and refreshes every member-derived view.
     */
    private boolean onChangeMemberInfo(com.zb.lib_base.model.MemberInfo MemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.nick) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.memberType) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.image) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.faceAttest) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.personalitySign) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. Any change that arrives during this pass
        // sets fresh bits and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.model.ContactNum contactNum = mContactNum;
        com.zb.lib_base.model.MemberInfo memberInfo = mMemberInfo;
        java.lang.String stringFormat = null;
        OnClickListenerImpl viewModelBack = null;
        OnClickListenerImpl1 viewModelFollow = null;
        OnClickListenerImpl2 viewModelMore = null;
        int followVisibility = 0;
        android.graphics.drawable.Drawable followBackground = null;
        java.lang.String followText = null;
        int memberTypeVisibility = 0;
        boolean personalitySignIsEmpty = false;
        java.lang.String memberInfoImage = null;
        java.lang.String introText = null;
        int faceAttestVisibility = 0;
        java.lang.String memberInfoPersonalitySign = null;
        java.lang.String stringFormat1 = null;
        java.lang.String memberInfoNick = null;
        boolean isAttention = mIsAttention;
        com.zb.module_card.vm.DiscoverListViewModel viewModel = mViewModel;
        java.lang.String stringFormat2 = null;

        // 0x1071 covers the three count bits, the whole contactNum and the invalidate-all bit.
        if ((dirtyFlags & 0x1071L) != 0) {

            if ((dirtyFlags & 0x1011L) != 0) {

                // read contactNum.concernCount
                int contactNumConcernCount = (contactNum) != (null) ? contactNum.getConcernCount() : 0;

                // A null contactNum formats as "0". For example, a concernCount of 12 becomes "12"
                // on mboundView8.
                stringFormat = "%d";
                java.lang.Object[] concernCountArgs = new Object[]{contactNumConcernCount};
                stringFormat = java.lang.String.format(stringFormat, concernCountArgs);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                // read contactNum.beLikeCount
                int contactNumBeLikeCount = 0;
                contactNumBeLikeCount = (contactNum) != (null) ? contactNum.getBeLikeCount() : 0;
                // read String.format("%d", contactNum.beLikeCount)
                stringFormat2 = "%d";
                java.lang.Object[] beLikeCountArgs = new Object[]{contactNumBeLikeCount};
                stringFormat2 = java.lang.String.format(stringFormat2, beLikeCountArgs);
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                // read contactNum.fansCount
                int contactNumFansCount = (contactNum) != (null) ? contactNum.getFansCount() : 0;

                stringFormat1 = "%d";
                java.lang.Object[] fansCountArgs = new Object[]{contactNumFansCount};
                stringFormat1 = java.lang.String.format(stringFormat1, fansCountArgs);
            }
        }

        // Runs when the view model was replaced or on a full invalidate.
        if ((dirtyFlags & 0x1008L) != 0) {

            long userId = BaseActivity.userId;
            long otherUserId = 0;

            // With a null view model the listeners stay null and otherUserId stays 0. The follow
            // button is then shown unless BaseActivity.userId is also 0.
            if ((viewModel) != (null)) {
                // read viewModel::back, viewModel::follow, viewModel::more
                viewModelBack = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl()) : backClickListener).setValue(viewModel));
                viewModelFollow = (((followClickListener == null) ? (followClickListener = new OnClickListenerImpl1()) : followClickListener).setValue(viewModel));
                viewModelMore = (((moreClickListener == null) ? (moreClickListener = new OnClickListenerImpl2()) : moreClickListener).setValue(viewModel));
                // read viewModel.otherUserId
                otherUserId = viewModel.otherUserId;
            }

            // the follow button is hidden on the user's own profile
            boolean isSelf = (otherUserId) == (userId);
            if ((dirtyFlags & 0x1008L) != 0) {
                if (isSelf) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // Example: BaseActivity.userId 100 and otherUserId 100 hide the follow button;
            // otherUserId 205 shows it.
            followVisibility = (isSelf) ? (View.GONE) : (View.VISIBLE);
        }
        // 0x1f82 covers the member-field bits, the whole memberInfo and the invalidate-all bit.
        if ((dirtyFlags & 0x1f82L) != 0) {

            if ((dirtyFlags & 0x1202L) != 0) {

                if ((memberInfo) != (null)) {
                    // read memberInfo.image
                    memberInfoImage = memberInfo.getImage();
                }
            }

            if ((dirtyFlags & 0x1102L) != 0) {

                // read memberInfo.memberType
                int memberInfoMemberType = (memberInfo) != (null) ? memberInfo.getMemberType() : 0;

                // read (memberInfo.memberType) == (2)
                boolean memberInfoMemberTypeInt2 = (memberInfoMemberType) == (2);
                if ((dirtyFlags & 0x1102L) != 0) {
                    if (memberInfoMemberTypeInt2) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // read (memberInfoMemberTypeInt2) ? (View.VISIBLE) : (View.GONE)
                memberTypeVisibility = (memberInfoMemberTypeInt2) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x1402L) != 0) {

                // read memberInfo.faceAttest
                int memberInfoFaceAttest = (memberInfo) != (null) ? memberInfo.getFaceAttest() : 0;

                // read (memberInfo.faceAttest) == (1)
                boolean memberInfoFaceAttestInt1 = (memberInfoFaceAttest) == (1);
                if ((dirtyFlags & 0x1402L) != 0) {
                    if (memberInfoFaceAttestInt1) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read (memberInfoFaceAttestInt1) ? (View.VISIBLE) : (View.GONE)
                faceAttestVisibility = (memberInfoFaceAttestInt1) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x1802L) != 0) {

                if ((memberInfo) != (null)) {
                    // read memberInfo.personalitySign
                    memberInfoPersonalitySign = memberInfo.getPersonalitySign();
                }

                // A null sign leaves personalitySignIsEmpty false. introText then becomes null
                // rather than the mine_sign_content text.
                if ((memberInfoPersonalitySign) != (null)) {
                    // read memberInfo.personalitySign.isEmpty()
                    personalitySignIsEmpty = memberInfoPersonalitySign.isEmpty();
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (personalitySignIsEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1082L) != 0) {

                if ((memberInfo) != (null)) {
                    // read memberInfo.nick
                    memberInfoNick = memberInfo.getNick();
                }
            }
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            if ((dirtyFlags & 0x1004L) != 0) {
                if (isAttention) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            // When following, the button gets the black background and attention_false text;
            // otherwise it gets the purple background and attention_true text.
            if (isAttention) {
                followBackground = getDrawableFromResource(this.mboundView12, R.drawable.btn_bg_black_c3b_radius60);
            } else {
                followBackground = getDrawableFromResource(this.mboundView12, R.drawable.btn_bg_purple_7a4_radius60);
            }
            followText = (isAttention) ? (this.mboundView12.getResources().getString(R.string.attention_false)) : (this.mboundView12.getResources().getString(R.string.attention_true));
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Example: a sign of "" shows mine_sign_content, while "hello" is shown as is.
            introText = (personalitySignIsEmpty) ? (this.tvIntro.getResources().getString(R.string.mine_sign_content)) : (memberInfoPersonalitySign);
        }
        // These values are constants, so they are applied only on a full invalidate. imageLayout
        // is sized square from the 240 width value, and mboundView3 is configured with fixed
        // dimensions and no URL.
        if ((dirtyFlags & 0x1000L) != 0) {

            AdapterBinding.viewSize(this.imageLayout, ObjectUtils.getViewSizeByWidthFromMax(240), ObjectUtils.getViewSizeByWidthFromMax(240));
            AdapterBinding.loadImage(this.mboundView3, (String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax(183), ObjectUtils.getViewSizeByHeightFromMax(105), false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // A null view model passes null listeners here, which removes any previous click
            // handling.
            AdapterBinding.onClick(this.ivBack, viewModelBack);
            this.ivMore.setOnClickListener(viewModelMore);
            this.mboundView12.setOnClickListener(viewModelFollow);
            this.mboundView12.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            // Reloads the avatar only when image, the whole memberInfo or everything was
            // invalidated. ObjectUtils.getDefaultRes() is passed as the default resource.
            AdapterBinding.loadImage(this.ivImage, memberInfoImage, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidthFromMax(220), ObjectUtils.getViewSizeByWidthFromMax(220), true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, followBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, followText);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            this.mboundView3.setVisibility(memberTypeVisibility);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            this.mboundView7.setVisibility(faceAttestVisibility);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormat);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringFormat1);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeLike, stringFormat2);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, introText);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, memberInfoNick);
        }
    }

    /**
     * Forwards clicks to the current view model's back method. setValue returns null for a null
     * view model, so no listener is attached instead of one that would forward to null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DiscoverListViewModel value;

        public OnClickListenerImpl setValue(DiscoverListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.back(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to follow.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DiscoverListViewModel value;

        public OnClickListenerImpl1 setValue(DiscoverListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.follow(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to more.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private DiscoverListViewModel value;

        public OnClickListenerImpl2 setValue(DiscoverListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.more(arg0);
        }
    }

}
