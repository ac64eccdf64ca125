/*
 * Binds one video-detail layout of 26 views to a DiscoverInfo model, a DiscoverVideoL2ViewModel
 * and four boolean flags. Each setter or observed property change sets a bit in mDirtyFlags under
 * the object's lock and asks for a rebind. executeBindings later takes and clears those bits,
 * reads only the values whose bits are set, and writes them to the matching views. Most clicks go
 * to cached listener stubs that forward to the view model, while mboundView13's click comes back
 * through _internalCallbackOnClick. invalidateAll sets bit 0x4000, which every guarded block
 * accepts, so it forces a complete bind, including sizing and image work that runs on no other
 * path.
 */
package com.zb.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.model.MemberInfo;
import com.zb.module_home.BR;
import com.zb.module_home.R;

/**
 * Implements the callback Listener interface so the shared click callback built in the constructor
 * can call back into this binding with its source id.
 */
public class HomeVideoL2BindingImpl extends HomeVideoL2Binding implements com.zb.module_home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts views found by id into fixed slots 21 to 25 of the bindings array; mapBindings
        // fills slots 0 to 20 with the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 21);
        sViewsWithIds.put(R.id.iv_good, 22);
        sViewsWithIds.put(R.id.view_click, 23);
        sViewsWithIds.put(R.id.info_layout, 24);
        sViewsWithIds.put(R.id.right_layout, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // cached listener stubs
    private OnClickListenerImpl4 mViewModelBackAndroidViewViewOnClickListener;
    /**
     * One stub is cached per view-model method, so a rebind reuses the same object and only swaps
     * the view model it points to.
     */
    private OnClickListenerImpl1 mViewModelDoRewardAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToGoodAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelToMemberDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToReviewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelToShareAndroidViewViewOnClickListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeVideoL2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 26 views, places id-mapped ones at the slots from
        // sViewsWithIds, and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HomeVideoL2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching local field
        // ids 0 and 1 in onFieldChange; the views after it are passed to the base class from their
        // array slots.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.zb.lib_base.views.AutoPollRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.VideoView) bindings[21]
            , (android.view.View) bindings[23]
            );
        // Clears the tags these views held while being mapped, so no tag remains once they are
        // bound to fields.
        this.ivImage.setTag(null);
        this.ivLike.setTag(null);
        this.ivProgress.setTag(null);
        this.ivUnLike.setTag(null);
        // Keeps the bound views that are not fields of the base class, each taken from its array
        // slot and cleared of its tag like the views above.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.reviewList.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zb.module_home.generated.callback.OnClickListener(this, 1);
        // This must follow the creation of mCallback2, because the first full bind attaches
        // mCallback2 to mboundView13; it sets bit 0x4000 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x4000, so this
                // single bit already makes every block run, and any earlier bits would add
                // nothing.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen; any nonzero value means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; an id this layout does not declare returns false. The four boolean
     * variables are cast and unboxed, so passing null for any of them throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isMine == variableId) {
            setIsMine((boolean) variable);
        }
        else if (BR.goodDb == variableId) {
            setGoodDb((com.zb.lib_base.db.GoodDb) variable);
        }
        else if (BR.discoverInfo == variableId) {
            setDiscoverInfo((com.zb.lib_base.model.DiscoverInfo) variable);
        }
        else if (BR.isProgress == variableId) {
            setIsProgress((boolean) variable);
        }
        else if (BR.isPlay == variableId) {
            setIsPlay((boolean) variable);
        }
        else if (BR.memberInfo == variableId) {
            setMemberInfo((MemberInfo) variable);
        }
        else if (BR.isAttention == variableId) {
            setIsAttention((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.DiscoverVideoL2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each boolean setter keeps the same order: store the field, set its own dirty bit under the
     * lock, notify observers of this binding, then request a rebind. isMine uses bit 0x4.
     */
    public void setIsMine(boolean IsMine) {
        this.mIsMine = IsMine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMine);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setGoodDb(@Nullable com.zb.lib_base.db.GoodDb GoodDb) {
        this.mGoodDb = GoodDb;
    }
    public void setDiscoverInfo(@Nullable com.zb.lib_base.model.DiscoverInfo DiscoverInfo) {
        // Registers the new DiscoverInfo in observable slot 0, replacing any earlier registration
        // there, so its later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, DiscoverInfo);
        this.mDiscoverInfo = DiscoverInfo;
        synchronized(this) {
            // Bit 0x1 appears in every mask derived from DiscoverInfo. A new object therefore
            // refreshes the video image, nick, text, image, like count and review count together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discoverInfo);
        super.requestRebind();
    }
    /**
     * isProgress uses bit 0x10, which only drives ivProgress's visibility.
     */
    public void setIsProgress(boolean IsProgress) {
        this.mIsProgress = IsProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isProgress);
        super.requestRebind();
    }
    /**
     * isPlay uses bit 0x20, which only drives mboundView1's visibility.
     */
    public void setIsPlay(boolean IsPlay) {
        this.mIsPlay = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPlay);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setMemberInfo(@Nullable MemberInfo MemberInfo) {
        this.mMemberInfo = MemberInfo;
    }
    /**
     * isAttention uses bit 0x40, which only drives mboundView13's visibility.
     */
    public void setIsAttention(boolean IsAttention) {
        this.mIsAttention = IsAttention;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isAttention);
        super.requestRebind();
    }
    /**
     * Bit 0x80 rebuilds every listener stub and the review adapter in executeBindings.
     */
    public void setViewModel(@Nullable com.zb.module_home.vm.DiscoverVideoL2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change by registration slot. A true result marks the change as
        // relevant so a rebind follows; slots without a handler return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoverInfo((com.zb.lib_base.model.DiscoverInfo) object, fieldId);
            case 1 :
                return onChangeMemberInfo((com.zb.lib_base.model.MemberInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoverInfo(com.zb.lib_base.model.DiscoverInfo DiscoverInfo, int fieldId) {
        // _all means the whole object changed, so it marks 0x1 exactly as assigning a new
        // DiscoverInfo would. Every other listed property gets its own bit so only its view
        // updates. For example, a nick change sets 0x200, which matches only mask 0x4201 and
        // reformats mboundView7's text. Property ids not listed return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.videoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.nick) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.goodNumStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.reviewsStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * MemberInfo in slot 1 reacts only to _all, which sets bit 0x2.
     */
    private boolean onChangeMemberInfo(com.zb.lib_base.model.MemberInfo MemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so every block in this pass sees the same values even if a
        // setter runs meanwhile.
        boolean IsMine = mIsMine;
        com.zb.lib_base.model.DiscoverInfo discoverInfo = mDiscoverInfo;
        boolean IsProgress = mIsProgress;
        boolean IsPlay = mIsPlay;
        boolean IsAttention = mIsAttention;
        com.zb.module_home.vm.DiscoverVideoL2ViewModel viewModel = mViewModel;
        // The locals start as null or 0. When a read is skipped because discoverInfo or viewModel
        // is null, the matching write block still runs and pushes that null or 0 to its view.
        java.lang.String discoverInfoImage = null;
        java.lang.String discoverInfoReviewsStr = null;
        java.lang.String discoverInfoNick = null;
        java.lang.String atNickDiscoverInfoNick = null;
        OnClickListenerImpl1 viewModelDoReward = null;
        int ivProgressAndroidVisibilityIsProgressVISIBLEGONE = 0;
        OnClickListenerImpl3 viewModelToGood = null;
        int ivProgressAndroidVisibilityIsPlayIntVISIBLEGONE = 0;
        OnClickListenerImpl5 viewModelToShare = null;
        int IsMineInt8Int0 = 0;
        int IsAttentionInt4Int0 = 0;
        OnClickListenerImpl viewModelToMemberDetail = null;
        OnClickListenerImpl4 viewModelBack = null;
        java.lang.String discoverInfoText = null;
        com.zb.module_home.adapter.HomeAdapter viewModelAdapter = null;
        java.lang.String mViewModelDiscoverInfoVideoUrl = null;
        OnClickListenerImpl2 viewModelToReviews = null;
        java.lang.String discoverInfoGoodNumStr = null;

        // isMine selects GONE (8) when true and VISIBLE (0) when false, and that value is later
        // applied to mboundView20. For example, isMine true hides mboundView20, which carries the
        // doReward click. Bits 0x10000 and 0x8000 record which branch ran.
        if ((dirtyFlags & 0x4004L) != 0) {
                if (IsMine) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read isMine? GONE : VISIBLE
                IsMineInt8Int0 = ((IsMine) ? (8) : (0));
        }
        // Mask 0x4101 matches a full rebind, a new DiscoverInfo, or a videoUrl change; the URL
        // feeds the ivImage load further down.
        if ((dirtyFlags & 0x4101L) != 0) {
                if (discoverInfo != null) {
                    // read discoverInfo.videoUrl
                    mViewModelDiscoverInfoVideoUrl = discoverInfo.getVideoUrl();
                }
        }
        // The nick is formatted into the at_nick string taken from mboundView7's resources; the
        // format call runs even when discoverInfo is null, with a null nick argument.
        if ((dirtyFlags & 0x4201L) != 0) {
                if (discoverInfo != null) {
                    // read discoverInfo.nick
                    discoverInfoNick = discoverInfo.getNick();
                }

                // read @string/at_nick formatted with discoverInfo.nick
                atNickDiscoverInfoNick = java.lang.String.format(mboundView7.getResources().getString(R.string.at_nick), discoverInfoNick);
        }
        // The remaining DiscoverInfo reads follow the same pattern with their own bits: reviewsStr
        // 0x2000, goodNumStr 0x1000, text 0x400 and image 0x800.
        if ((dirtyFlags & 0x6001L) != 0) {
                if (discoverInfo != null) {
                    // read discoverInfo.reviewsStr
                    discoverInfoReviewsStr = discoverInfo.getReviewsStr();
                }
        }
        if ((dirtyFlags & 0x5001L) != 0) {
                if (discoverInfo != null) {
                    // read discoverInfo.goodNumStr
                    discoverInfoGoodNumStr = discoverInfo.getGoodNumStr();
                }
        }
        if ((dirtyFlags & 0x4401L) != 0) {
                if (discoverInfo != null) {
                    // read discoverInfo.text
                    discoverInfoText = discoverInfo.getText();
                }
        }
        if ((dirtyFlags & 0x4801L) != 0) {
                if (discoverInfo != null) {
                    // read discoverInfo.image
                    discoverInfoImage = discoverInfo.getImage();
                }
        }
        // isProgress true gives VISIBLE for ivProgress, false gives GONE.
        if ((dirtyFlags & 0x4010L) != 0) {

                if (IsProgress) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                // read isProgress? VISIBLE : GONE
                ivProgressAndroidVisibilityIsProgressVISIBLEGONE = ((IsProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isPlay is inverted: true gives GONE for mboundView1, and false gives VISIBLE.
        if ((dirtyFlags & 0x4020L) != 0) {

                if (IsPlay) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // read isPlay? GONE : VISIBLE
                ivProgressAndroidVisibilityIsPlayIntVISIBLEGONE = ((IsPlay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // isAttention true gives 4 (INVISIBLE) and false gives 0 (VISIBLE) for mboundView13, so
        // the view keeps its layout space while hidden.
        if ((dirtyFlags & 0x4040L) != 0) {

                if (IsAttention) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read isAttention? 4 : 0
                IsAttentionInt4Int0 = ((IsAttention) ? (4) : (0));
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                // With no view model, all listeners and the adapter stay null, and the write block
                // attaches null handlers and a null adapter. Otherwise each stub is created on
                // first use, reused afterwards and pointed at the current view model by setValue.
                if (viewModel != null) {
                    // read viewModel::doReward
                    viewModelDoReward = (((mViewModelDoRewardAndroidViewViewOnClickListener == null) ? (mViewModelDoRewardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDoRewardAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toGood
                    viewModelToGood = (((mViewModelToGoodAndroidViewViewOnClickListener == null) ? (mViewModelToGoodAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToGoodAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toShare
                    viewModelToShare = (((mViewModelToShareAndroidViewViewOnClickListener == null) ? (mViewModelToShareAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelToShareAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toMemberDetail
                    viewModelToMemberDetail = (((mViewModelToMemberDetailAndroidViewViewOnClickListener == null) ? (mViewModelToMemberDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToMemberDetailAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::back
                    viewModelBack = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toReviews
                    viewModelToReviews = (((mViewModelToReviewsAndroidViewViewOnClickListener == null) ? (mViewModelToReviewsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToReviewsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        // ivImage is loaded from the video URL and sized with getViewSizeByWidth(1.0F); it reloads
        // only when the URL, the DiscoverInfo object, or a full rebind changes.
        if ((dirtyFlags & 0x4101L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivImage, mViewModelDiscoverInfoVideoUrl, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(1.0F), 0, false, false, 0, true, 0, false);
        }
        // This runs only when the view model changed or on a full rebind. ivLike and ivUnLike both
        // go to toGood, and mboundView10 and mboundView17 both go to toReviews; the review list
        // adapter is replaced here too.
        if ((dirtyFlags & 0x4080L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivLike, viewModelToGood);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivUnLike, viewModelToGood);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView10, viewModelToReviews);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView12, viewModelToMemberDetail);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView17, viewModelToReviews);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView19, viewModelToShare);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView20, viewModelDoReward);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView9, viewModelBack);
            com.zb.lib_base.views.AutoPollRecyclerView.setAdapter(this.reviewList, viewModelAdapter);
        }
        // Only invalidateAll sets 0x4000, so these fixed sizes, static image loads with null URLs,
        // and the mboundView13 click are applied after construction or an explicit invalidate, not
        // on ordinary changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivLike, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivUnLike, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView11, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111));
            // mboundView13 uses the shared callback instead of a stub, so its click reads
            // mViewModel when it happens. It reaches the view model even if setViewModel is called
            // after this block has run.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView13, mCallback2);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView17, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView19, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView20, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView4, -1, com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeightFromMax(180));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView5, -1, com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeightFromMax(360));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.reviewList, -2, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(330));
        }
        // Each write block uses the same mask as its read block, so a view is touched only when
        // one of its sources changed or on a full rebind.
        if ((dirtyFlags & 0x4010L) != 0) {
            this.ivProgress.setVisibility(ivProgressAndroidVisibilityIsProgressVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.mboundView1.setVisibility(ivProgressAndroidVisibilityIsPlayIntVISIBLEGONE);
        }
        // mboundView12 is loaded from discoverInfo.image with both sizes from
        // getViewSizeByWidthFromMax(107).
        if ((dirtyFlags & 0x4801L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView12, discoverInfoImage, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax((int) 107), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax((int) 107), true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.mboundView13.setVisibility(IsAttentionInt4Int0);
        }
        // The like count and review count texts each refresh only on their own bit, a new
        // DiscoverInfo, or a full rebind.
        if ((dirtyFlags & 0x5001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, discoverInfoGoodNumStr);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, discoverInfoReviewsStr);
        }
        // Applies the isMine choice made above: mboundView20 is GONE when isMine is true.
        if ((dirtyFlags & 0x4004L) != 0) {
            this.mboundView20.setVisibility(IsMineInt8Int0);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, atNickDiscoverInfoNick);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, discoverInfoText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zb.module_home.vm.DiscoverVideoL2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time and nothing happens while it is null, so a click
        // before setViewModel is ignored. sourceId is not checked because mCallback2, with id 1,
        // is the only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.attentionOther();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        /**
         * This is the view model the stub forwards to, replaced on each rebind that sees a new
         * view model.
         */
        private com.zb.module_home.vm.DiscoverVideoL2ViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_home.vm.DiscoverVideoL2ViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller receives no listener to attach
            // instead of a stub that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to back; this stub is attached to mboundView9.
            this.value.back(arg0); 
        }
    }
    /**
     * Stub for doReward, attached to mboundView20, whose visibility isMine controls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.zb.module_home.vm.DiscoverVideoL2ViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_home.vm.DiscoverVideoL2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doReward(arg0); 
        }
    }
    /**
     * Stub for toGood, shared by ivLike and ivUnLike so both views run the same action.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.zb.module_home.vm.DiscoverVideoL2ViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_home.vm.DiscoverVideoL2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toGood(arg0); 
        }
    }
    /**
     * Stub for toMemberDetail, attached to mboundView12, the view loaded from discoverInfo.image.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zb.module_home.vm.DiscoverVideoL2ViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_home.vm.DiscoverVideoL2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMemberDetail(arg0); 
        }
    }
    /**
     * Stub for toReviews, shared by mboundView10 and mboundView17.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.zb.module_home.vm.DiscoverVideoL2ViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_home.vm.DiscoverVideoL2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toReviews(arg0); 
        }
    }
    /**
     * Stub for toShare, attached to mboundView19.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.zb.module_home.vm.DiscoverVideoL2ViewModel value;
        public OnClickListenerImpl5 setValue(com.zb.module_home.vm.DiscoverVideoL2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toShare(arg0); 
        }
    }
}
