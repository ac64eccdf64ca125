/*
 * Keeps the discover-detail screen's views in step with six bound variables and with the
 * DiscoverInfo held by the view model. Setters, and change events from the observed DiscoverInfo,
 * only record a bit in a dirty mask and ask for a rebind. executeBindings later takes and clears
 * that mask, computes just the values whose input bits are set, and writes them to the views. The
 * view model also supplies two list adapters, a like store and the targets of nine click
 * listeners, whose wrapper objects are cached between passes. Text typed in the comment box flows
 * back into the content variable through an inverse listener.
 */
package com.zb.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.views.GoodView;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_home.BR;
import com.zb.module_home.R;

/**
 * Observes exactly one object, the DiscoverInfo under local field id 0. The count of 1 passed to
 * the super constructor and the updateRegistration call in executeBindings set this up.
 */
public class HomeDiscoverDetailBindingImpl extends HomeDiscoverDetailBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has nothing extra to
     * bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 22 to 29 of the bindings array, so mapBindings can place views
        // that carry an id but no binding tag. Slots 0 to 21 are filled from tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_relative, 22);
        sViewsWithIds.put(R.id.coordinator, 23);
        sViewsWithIds.put(R.id.appbar, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.banner, 26);
        sViewsWithIds.put(R.id.bottom_layout, 27);
        sViewsWithIds.put(R.id.view4, 28);
        sViewsWithIds.put(R.id.right_layout, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private HomeDiscoverDetailBindingImpl.OnClickListenerImpl mViewModelToMemberDetailAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null. On first need, executeBindings creates it, and later passes
     * reuse it; setValue points it at the current view model each time.
     */
    private HomeDiscoverDetailBindingImpl.OnClickListenerImpl1 mViewModelToReviewListAndroidViewViewOnClickListener;
    private HomeDiscoverDetailBindingImpl.OnClickListenerImpl2 mViewModelDynLikeAndroidViewViewOnClickListener;
    private HomeDiscoverDetailBindingImpl.OnClickListenerImpl3 mViewModelSelectGiftAndroidViewViewOnClickListener;
    private HomeDiscoverDetailBindingImpl.OnClickListenerImpl4 mViewModelToRewardListAndroidViewViewOnClickListener;
    private HomeDiscoverDetailBindingImpl.OnClickListenerImpl5 mViewModelBackAndroidViewViewOnClickListener;
    private HomeDiscoverDetailBindingImpl.OnClickListenerImpl6 mViewModelFollowAndroidViewViewOnClickListener;
    private HomeDiscoverDetailBindingImpl.OnClickListenerImpl7 mViewModelCloseAtAndroidViewViewOnClickListener;
    private HomeDiscoverDetailBindingImpl.OnClickListenerImpl8 mViewModelMoreAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every edit of edContent once the watcher is attached during a full rebind. It
        // reads the current text and routes it through setContent, which sets bit 0x4 and notifies
        // BR.content. Observers of the variable therefore see typed text without any extra wiring.
        @Override
        public void onChange() {
            // edContent text -> content
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edContent);
            java.lang.String content = mContent;

            if ((HomeDiscoverDetailBindingImpl.this) != (null)) {
                setContent(callbackArg_0);
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings to collect 30 view slots from the inflated root, then hands the array to
     * the private constructor, which does the real setup.
     */
    public HomeDiscoverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the base class its views in slot order, with 1 as the number of observed local fields.
     * It then keeps its own references to the views the base class does not hold.
     */
    private HomeDiscoverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (com.app.abby.xbanner.XBanner) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (android.widget.EditText) bindings[18]
            , (com.zb.lib_base.views.GoodView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[28]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once references are held. From here on the views are reached by field.
        this.edContent.setTag(null);
        this.goodView.setTag(null);
        this.ivBack.setTag(null);
        this.ivGift.setTag(null);
        this.ivLogo.setTag(null);
        this.ivMore.setTag(null);
        this.mainRelative.setTag(null);
        // These views have no id in the layout. They are reachable only through these fields, each
        // filled from the slot that matches its suffix.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.refresh.setTag(null);
        this.tvNick.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then sets the full-rebind
        // bit, so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x10000 rather than OR-ing it in. Every guard in
     * executeBindings includes that bit, so one pass rewrites all views. It also attaches the text
     * watcher, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit, set by a setter, a field change or invalidateAll, is still waiting for
     * executeBindings to clear it.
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
     * Dispatches a BR id to its typed setter; an unknown id returns false and changes nothing. A
     * value of the wrong type throws ClassCastException. A null for isAttention throws
     * NullPointerException when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listNum == variableId) {
            setListNum((Integer) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.rewardNum == variableId) {
            setRewardNum((Integer) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.isAttention == variableId) {
            setIsAttention((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.DiscoverDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one order: store the field, set its bit under the lock, notify
     * observers of the variable, then request a rebind. Storing first means the pass that runs
     * later reads the new value. The bits are listNum 0x2, content 0x4, rewardNum 0x8, name 0x10,
     * isAttention 0x20 and viewModel 0x40.
     */
    public void setListNum(@Nullable Integer ListNum) {
        this.mListNum = ListNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listNum);
        super.requestRebind();
    }
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setRewardNum(@Nullable Integer RewardNum) {
        this.mRewardNum = RewardNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rewardNum);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setIsAttention(boolean IsAttention) {
        this.mIsAttention = IsAttention;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isAttention);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every guard that reads the view model or its DiscoverInfo. A new view model
     * therefore makes the next pass re-read discoverInfo, move the registration to it and repoint
     * all nine listeners.
     */
    public void setViewModel(@Nullable com.zb.module_home.vm.DiscoverDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change events from observed objects. Local field 0 is the DiscoverInfo registered
     * in executeBindings; any other id is ignored. Returning true tells the base class that a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscoverInfo((com.zb.lib_base.model.DiscoverInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each DiscoverInfo property id to its own bit. For example, a goodNum change sets
     * 0x8000, and the only output guard holding that bit is the like-count text, so nothing else
     * is rewritten. BR._all sets 0x1, which every DiscoverInfo guard contains, so it refreshes all
     * of them. An unlisted property returns false and triggers nothing.
     */
    private boolean onChangeViewModelDiscoverInfo(com.zb.lib_base.model.DiscoverInfo ViewModelDiscoverInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nick) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.reviews) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.goodNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.userId) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.addressInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x10000 are inputs: 0x1 is the DiscoverInfo as a whole and 0x80 to 0x8000
        // are its image, nick, addressInfo, userId, text, createTime, reviews, friendDynId and
        // goodNum. Bits 0x2 to 0x40 are the six variables and 0x10000 is a full rebind. Bits from
        // 0x20000 up are only ORed into the local copy, to record which way a condition went.
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the same lock the setters use. A setter that
            // runs during this pass therefore sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every view written in this pass sees the
        // same values.
        java.lang.Integer listNum = mListNum;
        java.lang.String content = mContent;
        java.lang.Integer rewardNum = mRewardNum;
        java.lang.String name = mName;
        boolean isAttention = mIsAttention;
        com.zb.module_home.vm.DiscoverDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDiscoverInfoNick = null;
        int viewModelDiscoverInfoReviews = 0;
        int androidxDatabindingViewDataBindingSafeUnboxListNum = 0;
        java.lang.String stringFormatJavaLangStringDRewardNum = null;
        int rewardNumVisibility = 0;
        java.lang.String stringFormatJavaLangStringDViewModelDiscoverInfoReviews = null;
        java.lang.String stringFormatJavaLangStringBracketsDViewModelDiscoverInfoReviews = null;
        java.lang.String stringFormatAtName = null;
        int nameVisibility = 0;
        android.graphics.drawable.Drawable isAttentionBackground = null;
        java.lang.String isAttentionText = null;
        com.zb.lib_base.model.DiscoverInfo viewModelDiscoverInfo = null;
        com.zb.module_home.adapter.HomeAdapter viewModelRewardAdapter = null;
        int viewModelDiscoverInfoGoodNum = 0;
        java.lang.String stringFormatJavaLangStringDViewModelDiscoverInfoGoodNum = null;
        com.zb.lib_base.db.GoodDb viewModelGoodDb = null;
        boolean viewModelGoodDbHasGoodViewModelDiscoverInfoFriendDynId = false;
        com.zb.module_home.adapter.HomeAdapter viewModelReviewAdapter = null;
        long viewModelDiscoverInfoUserId = 0;
        long userIdLong = 0;
        boolean viewModelDiscoverInfoUserIdEqualsUserId = false;
        int ownDynamicGoneVisibility = 0;
        int ownDynamicVisibleVisibility = 0;
        long viewModelDiscoverInfoFriendDynId = 0;
        java.lang.String viewModelDiscoverInfoCreateTime = null;
        java.lang.String viewModelDiscoverInfoCreateTimeSubstring516 = null;
        java.lang.String viewModelDiscoverInfoImage = null;
        java.lang.String viewModelDiscoverInfoText = null;
        int viewModelDiscoverInfoTextVisibility = 0;
        java.lang.String viewModelDiscoverInfoAddressInfo = null;
        boolean viewModelDiscoverInfoJavaLangObjectNull = false;
        android.graphics.drawable.Drawable tvNickBackground = null;
        android.graphics.drawable.Drawable mboundView7Background = null;
        android.graphics.drawable.Drawable mboundView8Background = null;
        HomeDiscoverDetailBindingImpl.OnClickListenerImpl viewModelToMemberDetailAndroidViewViewOnClickListener = null;
        HomeDiscoverDetailBindingImpl.OnClickListenerImpl1 viewModelToReviewListAndroidViewViewOnClickListener = null;
        HomeDiscoverDetailBindingImpl.OnClickListenerImpl2 viewModelDynLikeAndroidViewViewOnClickListener = null;
        HomeDiscoverDetailBindingImpl.OnClickListenerImpl3 viewModelSelectGiftAndroidViewViewOnClickListener = null;
        HomeDiscoverDetailBindingImpl.OnClickListenerImpl4 viewModelToRewardListAndroidViewViewOnClickListener = null;
        HomeDiscoverDetailBindingImpl.OnClickListenerImpl5 viewModelBackAndroidViewViewOnClickListener = null;
        HomeDiscoverDetailBindingImpl.OnClickListenerImpl6 viewModelFollowAndroidViewViewOnClickListener = null;
        HomeDiscoverDetailBindingImpl.OnClickListenerImpl7 viewModelCloseAtAndroidViewViewOnClickListener = null;
        HomeDiscoverDetailBindingImpl.OnClickListenerImpl8 viewModelMoreAndroidViewViewOnClickListener = null;

        // Mask 0x10042 means listNum, viewModel or a full rebind. The reward list setup near the
        // end needs both listNum and the view model's rewardAdapter, so a change to either redoes
        // it. safeUnbox turns a null listNum into 0.
        if ((dirtyFlags & 0x10042L) != 0) {
            // read safeUnbox(listNum)
            androidxDatabindingViewDataBindingSafeUnboxListNum = ViewDataBinding.safeUnbox(listNum);
        }
        // BaseActivity.userId is a static field read only when ownership may have changed. It is
        // not observed, so changing it alone never triggers a rebind.
        if ((dirtyFlags & 0x10441L) != 0) {
            // read BaseActivity.userId
            userIdLong = BaseActivity.userId;
        }
        // A null rewardNum unboxes to 0 and counts as zero, which hides mboundView9, while
        // String.format prints it as the text null. For example, rewardNum 3 gives the text 3 and
        // a visible row; 0 gives 0 and a hidden row.
        if ((dirtyFlags & 0x10008L) != 0) {
            // read rewardNum == 0
            boolean rewardNumIsZero = ViewDataBinding.safeUnbox(rewardNum) == 0;
            // read String.format("%d", rewardNum)
            stringFormatJavaLangStringDRewardNum = java.lang.String.format("%d", rewardNum);
            if (rewardNumIsZero) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
            // read rewardNum == 0 ? View.GONE : View.VISIBLE
            rewardNumVisibility = ((rewardNumIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null name is treated as not empty, so the label stays visible and the format string
        // receives null. Only an empty string hides mboundView17.
        if ((dirtyFlags & 0x10010L) != 0) {
            boolean nameEmpty = false;
            if (name != null) {
                // read name.isEmpty()
                nameEmpty = name.isEmpty();
            }
            if (nameEmpty) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            // read String.format(@string/at_name, name)
            stringFormatAtName = java.lang.String.format(mboundView17.getResources().getString(R.string.at_name), name);
            // read name.isEmpty() ? View.GONE : View.VISIBLE
            nameVisibility = ((nameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When isAttention is true, mboundView6 shows the attention_false string on the black
        // drawable. Otherwise it shows attention_true on the purple drawable. Text and background
        // always come from the same branch, so they cannot disagree.
        if ((dirtyFlags & 0x10020L) != 0) {
            if (isAttention) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x8000000L;
            }
            // read isAttention ? @string/attention_false : @string/attention_true
            isAttentionText = mboundView6.getResources().getString(isAttention ? R.string.attention_false : R.string.attention_true);
            // read isAttention ? @drawable/btn_bg_black_c3b_radius60 : @drawable/btn_bg_purple_7a4_radius60
            isAttentionBackground = ((isAttention) ? (getDrawableFromResource(mboundView6, R.drawable.btn_bg_black_c3b_radius60)) : (getDrawableFromResource(mboundView6, R.drawable.btn_bg_purple_7a4_radius60)));
        }
        // The outer mask 0x1ffc3 is the union of every bit that needs the view model or its
        // DiscoverInfo. That lets the inner blocks share one null-checked read of each.
        if ((dirtyFlags & 0x1ffc3L) != 0) {
            // The listeners depend only on the view model, so they are rebuilt only for 0x40 or a
            // full rebind. With a null view model, all nine locals stay null and the views below
            // lose their click handlers.
            if ((dirtyFlags & 0x10040L) != 0) {

                // Each wrapper is created once and cached in its field; later passes only repoint
                // it at the current view model. Views therefore keep the same listener object
                // across passes.
                if (viewModel != null) {
                    // read viewModel::toMemberDetail
                    viewModelToMemberDetailAndroidViewViewOnClickListener = (((mViewModelToMemberDetailAndroidViewViewOnClickListener == null) ? (mViewModelToMemberDetailAndroidViewViewOnClickListener = new HomeDiscoverDetailBindingImpl.OnClickListenerImpl()) : mViewModelToMemberDetailAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toReviewList
                    viewModelToReviewListAndroidViewViewOnClickListener = (((mViewModelToReviewListAndroidViewViewOnClickListener == null) ? (mViewModelToReviewListAndroidViewViewOnClickListener = new HomeDiscoverDetailBindingImpl.OnClickListenerImpl1()) : mViewModelToReviewListAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::reviewAdapter
                    viewModelReviewAdapter = viewModel.reviewAdapter;
                    // read viewModel::dynLike
                    viewModelDynLikeAndroidViewViewOnClickListener = (((mViewModelDynLikeAndroidViewViewOnClickListener == null) ? (mViewModelDynLikeAndroidViewViewOnClickListener = new HomeDiscoverDetailBindingImpl.OnClickListenerImpl2()) : mViewModelDynLikeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::selectGift
                    viewModelSelectGiftAndroidViewViewOnClickListener = (((mViewModelSelectGiftAndroidViewViewOnClickListener == null) ? (mViewModelSelectGiftAndroidViewViewOnClickListener = new HomeDiscoverDetailBindingImpl.OnClickListenerImpl3()) : mViewModelSelectGiftAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toRewardList
                    viewModelToRewardListAndroidViewViewOnClickListener = (((mViewModelToRewardListAndroidViewViewOnClickListener == null) ? (mViewModelToRewardListAndroidViewViewOnClickListener = new HomeDiscoverDetailBindingImpl.OnClickListenerImpl4()) : mViewModelToRewardListAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new HomeDiscoverDetailBindingImpl.OnClickListenerImpl5()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::follow
                    viewModelFollowAndroidViewViewOnClickListener = (((mViewModelFollowAndroidViewViewOnClickListener == null) ? (mViewModelFollowAndroidViewViewOnClickListener = new HomeDiscoverDetailBindingImpl.OnClickListenerImpl6()) : mViewModelFollowAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::closeAt
                    viewModelCloseAtAndroidViewViewOnClickListener = (((mViewModelCloseAtAndroidViewViewOnClickListener == null) ? (mViewModelCloseAtAndroidViewViewOnClickListener = new HomeDiscoverDetailBindingImpl.OnClickListenerImpl7()) : mViewModelCloseAtAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::more
                    viewModelMoreAndroidViewViewOnClickListener = (((mViewModelMoreAndroidViewViewOnClickListener == null) ? (mViewModelMoreAndroidViewViewOnClickListener = new HomeDiscoverDetailBindingImpl.OnClickListenerImpl8()) : mViewModelMoreAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // This mask drops the listNum bit 0x2, because nothing below it depends on listNum.
            if ((dirtyFlags & 0x1ffc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discoverInfo
                        viewModelDiscoverInfo = viewModel.discoverInfo;
                    }
                    // Must follow every re-read of discoverInfo. It moves the observer from the
                    // previous DiscoverInfo to the current one, so property changes on the new
                    // object reach onChangeViewModelDiscoverInfo. Passing null leaves nothing
                    // observed.
                    updateRegistration(0, viewModelDiscoverInfo);

                // With a null DiscoverInfo, goodNum stays 0 and the like count reads 0.
                if ((dirtyFlags & 0x18041L) != 0) {
                        if (viewModelDiscoverInfo != null) {
                            // read viewModel.discoverInfo.goodNum
                            viewModelDiscoverInfoGoodNum = viewModelDiscoverInfo.getGoodNum();
                        }

                        // read String.format("%d", viewModel.discoverInfo.goodNum)
                        stringFormatJavaLangStringDViewModelDiscoverInfoGoodNum = java.lang.String.format("%d", viewModelDiscoverInfoGoodNum);
                }
                // substring(5, 16) keeps characters 5 through 15. For a value laid out as
                // yyyy-MM-dd HH:mm:ss, that is MM-dd HH:mm, without year or seconds. A string
                // shorter than 16 characters throws StringIndexOutOfBoundsException. A null time
                // leaves mboundView8 with null text.
                if ((dirtyFlags & 0x11041L) != 0) {

                        if (viewModelDiscoverInfo != null) {
                            // read viewModel.discoverInfo.createTime
                            viewModelDiscoverInfoCreateTime = viewModelDiscoverInfo.getCreateTime();
                        }

                        if (viewModelDiscoverInfoCreateTime != null) {
                            // read viewModel.discoverInfo.createTime.substring(5, 16)
                            viewModelDiscoverInfoCreateTimeSubstring516 = viewModelDiscoverInfoCreateTime.substring(5, 16);
                        }
                }
                if ((dirtyFlags & 0x100c1L) != 0) {

                        if (viewModelDiscoverInfo != null) {
                            // read viewModel.discoverInfo.image
                            viewModelDiscoverInfoImage = viewModelDiscoverInfo.getImage();
                        }
                }
                // A null text counts as not empty, so mboundView7 stays visible with no text. Only
                // an empty string hides it.
                if ((dirtyFlags & 0x10841L) != 0) {

                        if (viewModelDiscoverInfo != null) {
                            // read viewModel.discoverInfo.text
                            viewModelDiscoverInfoText = viewModelDiscoverInfo.getText();
                        }

                        boolean viewModelDiscoverInfoTextEmpty = false;
                        if (viewModelDiscoverInfoText != null) {
                            // read viewModel.discoverInfo.text.isEmpty()
                            viewModelDiscoverInfoTextEmpty = viewModelDiscoverInfoText.isEmpty();
                        }
                        if (viewModelDiscoverInfoTextEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }

                        // read viewModel.discoverInfo.text.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelDiscoverInfoTextVisibility = ((viewModelDiscoverInfoTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // One reviews count feeds two texts: 4 becomes (4) on mboundView13 and the bare 4
                // on mboundView21. A null DiscoverInfo gives (0) and 0.
                if ((dirtyFlags & 0x12041L) != 0) {

                        if (viewModelDiscoverInfo != null) {
                            // read viewModel.discoverInfo.reviews
                            viewModelDiscoverInfoReviews = viewModelDiscoverInfo.getReviews();
                        }

                        // read String.format("(%d)", viewModel.discoverInfo.reviews)
                        stringFormatJavaLangStringBracketsDViewModelDiscoverInfoReviews = java.lang.String.format("(%d)", viewModelDiscoverInfoReviews);
                        // read String.format("%d", viewModel.discoverInfo.reviews)
                        stringFormatJavaLangStringDViewModelDiscoverInfoReviews = java.lang.String.format("%d", viewModelDiscoverInfoReviews);
                }
                if ((dirtyFlags & 0x10141L) != 0) {

                        if (viewModelDiscoverInfo != null) {
                            // read viewModel.discoverInfo.nick
                            viewModelDiscoverInfoNick = viewModelDiscoverInfo.getNick();
                        }
                }
                // friendDynId is read here only so that the goodDb lookup further down can test
                // it.
                if ((dirtyFlags & 0x14041L) != 0) {

                        if (viewModelDiscoverInfo != null) {
                            // read viewModel.discoverInfo.friendDynId
                            viewModelDiscoverInfoFriendDynId = viewModelDiscoverInfo.getFriendDynId();
                        }
                }
                // Ownership test against the signed-in id. A null DiscoverInfo yields userId 0, so
                // when BaseActivity.userId is also 0 the post counts as the viewer's own. An own
                // post hides ivGift and the follow view mboundView6 and shows mboundView12; anyone
                // else's post does the reverse.
                if ((dirtyFlags & 0x10441L) != 0) {

                            // read viewModel.discoverInfo != null ? viewModel.discoverInfo.userId : 0
                            viewModelDiscoverInfoUserId = ((viewModelDiscoverInfo) != (null) ? viewModelDiscoverInfo.getUserId() : 0);

                            // read viewModel.discoverInfo.userId == BaseActivity.userId
                            viewModelDiscoverInfoUserIdEqualsUserId = viewModelDiscoverInfoUserId == userIdLong;
                            if(viewModelDiscoverInfoUserIdEqualsUserId) {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x800000000L;
                            }

                            // read viewModel.discoverInfo.userId == userId ? View.GONE : View.VISIBLE
                            ownDynamicGoneVisibility = ((viewModelDiscoverInfoUserIdEqualsUserId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                            // read viewModel.discoverInfo.userId == userId ? View.VISIBLE : View.GONE
                            ownDynamicVisibleVisibility = ((viewModelDiscoverInfoUserIdEqualsUserId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Until the view model has a DiscoverInfo, tvNick, mboundView7 and mboundView8 get
                // the default_bg drawable; once it exists, they switch to empty_bg. The guard
                // holds only 0x1, 0x40 and 0x10000, so a single property change does not redo
                // this.
                if ((dirtyFlags & 0x10041L) != 0) {

                        // read viewModel.discoverInfo == null
                        viewModelDiscoverInfoJavaLangObjectNull = (viewModelDiscoverInfo) == (null);
                        if(viewModelDiscoverInfoJavaLangObjectNull) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                        }

                        // read viewModel.discoverInfo == null ? @drawable/default_bg : @drawable/empty_bg
                        tvNickBackground = ((viewModelDiscoverInfoJavaLangObjectNull) ? (getDrawableFromResource(tvNick, R.drawable.default_bg)) : (getDrawableFromResource(tvNick, R.drawable.empty_bg)));
                        mboundView8Background = ((viewModelDiscoverInfoJavaLangObjectNull) ? (getDrawableFromResource(mboundView8, R.drawable.default_bg)) : (getDrawableFromResource(mboundView8, R.drawable.empty_bg)));
                        mboundView7Background = ((viewModelDiscoverInfoJavaLangObjectNull) ? (getDrawableFromResource(mboundView7, R.drawable.default_bg)) : (getDrawableFromResource(mboundView7, R.drawable.empty_bg)));
                }
                if ((dirtyFlags & 0x10241L) != 0) {

                    if (viewModelDiscoverInfo != null) {
                        // read viewModel.discoverInfo.addressInfo
                        viewModelDiscoverInfoAddressInfo = viewModelDiscoverInfo.getAddressInfo();
                    }
                }
            }
            // The like state is re-queried when friendDynId, the whole DiscoverInfo or the view
            // model changes, but not on a goodNum change. A null goodDb leaves it false.
            if ((dirtyFlags & 0x14041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodDb
                        viewModelGoodDb = viewModel.goodDb;
                    }

                    if (viewModelGoodDb != null) {
                        // read viewModel.goodDb.hasGood(viewModel.discoverInfo.friendDynId)
                        viewModelGoodDbHasGoodViewModelDiscoverInfoFriendDynId = viewModelGoodDb.hasGood(viewModelDiscoverInfoFriendDynId);
                    }
            }
            // rewardAdapter shares the listNum mask because both go into one setAdapter call on
            // mboundView11.
            if ((dirtyFlags & 0x10042L) != 0) {

                    if ((viewModel != null)) {
                        // read viewModel.rewardAdapter
                        viewModelRewardAdapter = viewModel.rewardAdapter;
                    }
            }
        }
        // TextViewBindingAdapter.setText returns early when the new text equals what is shown.
        // Echoing typed content back through setContent therefore does not write the field again
        // or re-fire the watcher in a loop.
        if ((dirtyFlags & 0x10004L) != 0) {
                TextViewBindingAdapter.setText(this.edContent, content);
        }
        // The watcher that feeds edits back into content is attached only on a full rebind, such
        // as the one invalidateAll starts from the constructor.
        if ((dirtyFlags & 0x10000L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.edContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edContentandroidTextAttrChanged);
        }
        // Passes the hasGood result computed above, which stays false when the view model or its
        // goodDb is null.
        if ((dirtyFlags & 0x14041L) != 0) {
                GoodView.likeStatus(this.goodView, viewModelGoodDbHasGoodViewModelDiscoverInfoFriendDynId);
        }
        // Click targets, the review adapter and the refresh and load-more callbacks all come from
        // the view model, so they are rewired together whenever it is replaced. goodView and
        // mboundView20 share the like handler, and ivLogo and tvNick share the member-detail
        // handler.
        if ((dirtyFlags & 0x10040L) != 0) {

                this.goodView.setOnClickListener(viewModelDynLikeAndroidViewViewOnClickListener);
                AdapterBinding.onClick(this.ivBack, viewModelBackAndroidViewViewOnClickListener);
                AdapterBinding.onClick(this.ivGift, viewModelSelectGiftAndroidViewViewOnClickListener);
                AdapterBinding.onClick(this.ivLogo, viewModelToMemberDetailAndroidViewViewOnClickListener);
                this.ivMore.setOnClickListener(viewModelMoreAndroidViewViewOnClickListener);
                AdapterBinding.onClick(this.mboundView12, viewModelToRewardListAndroidViewViewOnClickListener);
                AdapterBinding.onClick(this.mboundView17, viewModelCloseAtAndroidViewViewOnClickListener);
                AdapterBinding.onClick(this.mboundView20, viewModelDynLikeAndroidViewViewOnClickListener);
                AdapterBinding.onClick(this.mboundView21, viewModelToReviewListAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(viewModelFollowAndroidViewViewOnClickListener);
                AdapterBinding.setAdapter(this.recyclerView, viewModelReviewAdapter, 0, 0, 0, 0, false, (CardItemTouchHelperCallback) null);
                AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
                AdapterBinding.onRefreshListener(this.refresh, viewModel);
                AdapterBinding.onClick(this.tvNick, viewModelToMemberDetailAndroidViewViewOnClickListener);
        }
        // Applies the two ownership visibilities together, so the gift and follow views are always
        // in the opposite state to mboundView12.
        if ((dirtyFlags & 0x10441L) != 0) {
                this.ivGift.setVisibility(ownDynamicGoneVisibility);
                this.mboundView12.setVisibility(ownDynamicVisibleVisibility);
                this.mboundView6.setVisibility(ownDynamicGoneVisibility);
        }
        if ((dirtyFlags & 0x100c1L) != 0) {
                // The image load passes the same computed size for both width and height.
                AdapterBinding.loadImage(this.ivLogo, viewModelDiscoverInfoImage, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.14f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.14f), true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, stringFormatJavaLangStringDRewardNum);
                this.mboundView9.setVisibility(rewardNumVisibility);
        }
        // Passes the unboxed listNum, so a null listNum reaches the adapter setup as 0.
        if ((dirtyFlags & 0x10042L) != 0) {
                AdapterBinding.setAdapter(this.mboundView11, viewModelRewardAdapter, 2, 10f, 0, androidxDatabindingViewDataBindingSafeUnboxListNum, false, (CardItemTouchHelperCallback) null);
        }
        if ((dirtyFlags & 0x12041L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView13, stringFormatJavaLangStringBracketsDViewModelDiscoverInfoReviews);
                TextViewBindingAdapter.setText(this.mboundView21, stringFormatJavaLangStringDViewModelDiscoverInfoReviews);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView17, stringFormatAtName);
                this.mboundView17.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x18041L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView20, stringFormatJavaLangStringDViewModelDiscoverInfoGoodNum);
        }
        if ((dirtyFlags & 0x10241L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, viewModelDiscoverInfoAddressInfo);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView6, isAttentionBackground);
                TextViewBindingAdapter.setText(this.mboundView6, isAttentionText);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
                ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
                ViewBindingAdapter.setBackground(this.tvNick, tvNickBackground);
        }
        if ((dirtyFlags & 0x10841L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, viewModelDiscoverInfoText);
                this.mboundView7.setVisibility(viewModelDiscoverInfoTextVisibility);
        }
        if ((dirtyFlags & 0x11041L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, viewModelDiscoverInfoCreateTimeSubstring516);
        }
        if ((dirtyFlags & 0x10141L) != 0) {
                TextViewBindingAdapter.setText(this.tvNick, viewModelDiscoverInfoNick);
        }
    }

    /**
     * Forwards a click to the view model's toMemberDetail. setValue returns null for a null view
     * model, so its result can be assigned straight to a view, clearing the handler rather than
     * installing one with nothing behind it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.DiscoverDetailViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_home.vm.DiscoverDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toMemberDetail(view);

        }
    }
    /**
     * Same pattern, forwarding to toReviewList. It is bound to mboundView21, the text that shows
     * the bare review count.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.DiscoverDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_home.vm.DiscoverDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toReviewList(view);

        }
    }
    /**
     * Same pattern, forwarding to dynLike. One instance serves both goodView and the like-count
     * text mboundView20.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.DiscoverDetailViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_home.vm.DiscoverDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.dynLike(view);

        }
    }
    /**
     * Same pattern, forwarding to selectGift. ivGift carries it and is hidden on the viewer's own
     * posts.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.DiscoverDetailViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_home.vm.DiscoverDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectGift(view);

        }
    }
    /**
     * Same pattern, forwarding to toRewardList. mboundView12 carries it and is shown only on the
     * viewer's own posts.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.DiscoverDetailViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_home.vm.DiscoverDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toRewardList(view);

        }
    }
    /**
     * Same pattern, forwarding to back; it is wired to ivBack.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.DiscoverDetailViewModel value;
        public OnClickListenerImpl5 setValue(com.zb.module_home.vm.DiscoverDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);

        }
    }
    /**
     * Same pattern, forwarding to follow. mboundView6 carries it, and that view's text and
     * background follow isAttention.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.DiscoverDetailViewModel value;
        public OnClickListenerImpl6 setValue(com.zb.module_home.vm.DiscoverDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.follow(view);

        }
    }
    /**
     * Same pattern, forwarding to closeAt. It is wired to the name label mboundView17, which is
     * hidden when name is empty.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.DiscoverDetailViewModel value;
        public OnClickListenerImpl7 setValue(com.zb.module_home.vm.DiscoverDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.closeAt(view);

        }
    }
    /**
     * Same pattern, forwarding to more; it is wired to ivMore through a plain setOnClickListener.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.zb.module_home.vm.DiscoverDetailViewModel value;
        public OnClickListenerImpl8 setValue(com.zb.module_home.vm.DiscoverDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.more(view);

        }
    }
}
