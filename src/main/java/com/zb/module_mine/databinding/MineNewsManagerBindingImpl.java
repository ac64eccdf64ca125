/*
 * Binds a news-manager screen: a MineNewsCount model supplies four unread counts, a system-message
 * preview and a time, a NewsManagerViewModel supplies click handlers, and a title string goes to
 * an included back_black_layout header. Setters and property-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * writes only the affected values into views. Bit 0x800 marks a full refresh and is part of every
 * update mask, so the first pass after construction writes everything. Each count view is hidden
 * (visibility 8, View.GONE) when its count is zero. The header binding is invalidated with this
 * one, shares its lifecycle owner and is executed at the end of each pass.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

public class MineNewsManagerBindingImpl extends MineNewsManagerBinding  {

    /**
     * Include table for a 17-slot bindings array: the root (slot 0) holds one back_black_layout
     * include, whose binding is placed in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to slots 12 to 16; they carry
     * no expressions here and are only handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"back_black_layout"},
            new int[] {11},
            new int[] {R.layout.back_black_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 12);
        sViewsWithIds.put(R.id.iv_review, 13);
        sViewsWithIds.put(R.id.iv_like, 14);
        sViewsWithIds.put(R.id.iv_lobster, 15);
        sViewsWithIds.put(R.id.right_linear, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is the view at slot N: 10 shows the system count, 2, 4 and 6 the gift,
     * review and like counts, 8 the system-message preview, 9 the time, and 7 is the row clicked
     * for toLobsterNews.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Listener objects cached across passes: each is created once, then pointed at the current
     * view model through setValue.
     */
    private OnClickListenerImpl1 mViewModelToGiftNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToReviewNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToLikeNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelToLobsterNewsAndroidViewViewOnClickListener;

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 whole mineNewsCount, 0x2 header, 0x4
     * title, 0x8 viewModel, 0x10 to 0x400 single MineNewsCount properties, 0x800 full refresh. The
     * initial -1 is replaced by 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view tree and fills the 17-slot array from the include and id
     * tables; the private constructor then unpacks that array.
     */
    public MineNewsManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineNewsManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for mineNewsCount and slot 1 for the
        // header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that marked these views for mapBindings are cleared once each view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayout4.setTag(null);
        this.relativeLayout5.setTag(null);
        this.relativeLayout6.setTag(null);
        // Links this binding to the root view, then schedules the first pass with every bit
        // needed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, because 0x800 alone matches every update mask in
     * executeBindings. The header is invalidated too, so it also rebuilds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding's flags or the header's bindings are pending; the lock
     * covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mineNewsCount == variableId) {
            setMineNewsCount((com.zb.lib_base.model.MineNewsCount) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.NewsManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration ties the object to observed slot 0, so its later property notifications
     * arrive in onFieldChange. Bit 0x1 then makes every count, message and time expression
     * recompute.
     */
    @Override
    public void setMineNewsCount(@Nullable com.zb.lib_base.model.MineNewsCount MineNewsCount) {
        updateRegistration(0, MineNewsCount);
        this.mMineNewsCount = MineNewsCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineNewsCount);
        super.requestRebind();
    }
    /**
     * The title is not observed; bit 0x4 only matches mask 0x804, which updates the header's
     * title.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches mask 0x808, which rebuilds the four click listeners and passes the view
     * model to the header; the view model itself is not observed.
     */
    @Override
    public void setViewModel(@Nullable com.zb.module_mine.vm.NewsManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The header gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed slot, 0 for the MineNewsCount and 1 for the header;
     * returning true signals that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineNewsCount((com.zb.lib_base.model.MineNewsCount) object, fieldId);
            case 1 :
                return onChangeInclude2((com.zb.module_mine.databinding.BackBlackLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each MineNewsCount property gets its own bit so only its dependent views update, e.g. a
     * friendDynamicGoodNum notice sets 0x40, which matches only mask 0x841. BR._all reuses 0x1 and
     * refreshes everything tied to the model; an unlisted property returns false and causes no
     * rebind.
     */
    private boolean onChangeMineNewsCount(com.zb.lib_base.model.MineNewsCount MineNewsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynamicGiftNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynamicReviewNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynamicGoodNum) {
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
        else if (fieldId == BR.msgType) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.systemNewsNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the header sets 0x2; any other header property returns false.
     */
    private boolean onChangeInclude2(com.zb.module_mine.databinding.BackBlackLayoutBinding include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock and then works on the copy, so a change arriving
     * during the pass sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses the same references.
        com.zb.lib_base.model.MineNewsCount mineNewsCount = mMineNewsCount;
        java.lang.String title = mTitle;
        com.zb.module_mine.vm.NewsManagerViewModel viewModel = mViewModel;
        // Defaults for a null mineNewsCount: counts stay 0, so their views end up hidden, and
        // strings stay null.
        int mineNewsCountFriendDynamicGoodNum = 0;
        boolean mineNewsCountFriendDynamicGoodNumInt0 = false;
        java.lang.String mineNewsCountFriendDynamicGoodNumFlag = null;
        int mineNewsCountFriendDynamicGoodNumInt0Int8Int0 = 0;
        int mineNewsCountFriendDynamicGiftNum = 0;
        boolean mineNewsCountFriendDynamicGiftNumInt0 = false;
        java.lang.String mineNewsCountFriendDynamicGiftNumFlag = null;
        int mineNewsCountFriendDynamicGiftNumInt0Int8Int0 = 0;
        int mineNewsCountFriendDynamicReviewNum = 0;
        boolean mineNewsCountFriendDynamicReviewNumInt0 = false;
        java.lang.String mineNewsCountFriendDynamicReviewNumFlag = null;
        int mineNewsCountFriendDynamicReviewNumInt0Int8Int0 = 0;
        java.lang.String mineNewsCountContent = null;
        int mineNewsCountMsgType = 0;
        java.lang.String ObjectUtilsGetSystemStanzaMineNewsCountContentMineNewsCountMsgType = null;
        java.lang.String mineNewsCountCreateTime = null;
        boolean mineNewsCountCreateTimeEmpty = false;
        java.lang.String mineNewsCountCreateTimeJavaLangStringSubstring1116 = null;
        java.lang.String createTimeText = null;
        int mineNewsCountSystemNewsNum = 0;
        boolean mineNewsCountSystemNewsNumInt0 = false;
        java.lang.String mineNewsCountSystemNewsNumFlag = null;
        int mineNewsCountSystemNewsNumInt0Int8Int0 = 0;
        OnClickListenerImpl viewModelToLobsterNewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelToGiftNewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelToReviewNewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelToLikeNewsAndroidViewViewOnClickListener = null;

        // 0xff1 is the union of the MineNewsCount masks below; each is 0x800 plus 0x1 plus the
        // property's own bit, e.g. 0x841 covers full refresh, whole object or friendDynamicGoodNum
        // (0x40).
        if ((dirtyFlags & 0xff1L) != 0) {

            if ((dirtyFlags & 0x841L) != 0) {

                // Worked case: friendDynamicGoodNum 0 gives visibility 8 (GONE); 5 gives 0
                // (VISIBLE), with the text from ObjectUtils.count.
                if (mineNewsCount != null) {
                    // read mineNewsCount.friendDynamicGoodNum
                    mineNewsCountFriendDynamicGoodNum = mineNewsCount.getFriendDynamicGoodNum();
                }

                // read mineNewsCount.friendDynamicGoodNum == 0
                mineNewsCountFriendDynamicGoodNumInt0 = (mineNewsCountFriendDynamicGoodNum == 0);
                // read ObjectUtils.count(mineNewsCount.friendDynamicGoodNum)
                mineNewsCountFriendDynamicGoodNumFlag = com.zb.lib_base.utils.ObjectUtils.count(mineNewsCountFriendDynamicGoodNum);
                // Bits 0x1000 to 0x200000 only record which branch a condition took and are set on
                // the local copy, not on mDirtyFlags; here 0x8000 means a zero like count and
                // 0x4000 a non-zero one.
                if ((dirtyFlags & 0x841L) != 0) {
                    if (mineNewsCountFriendDynamicGoodNumInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read (mineNewsCount.friendDynamicGoodNum == 0) ? (8) : (0)
                mineNewsCountFriendDynamicGoodNumInt0Int8Int0 = ((mineNewsCountFriendDynamicGoodNumInt0) ? (8) : (0));
            }
            // Gift count follows the same steps with mask 0x811 and branch bits 0x200000 for zero
            // and 0x100000 otherwise.
            if ((dirtyFlags & 0x811L) != 0) {

                if (mineNewsCount != null) {
                    // read mineNewsCount.friendDynamicGiftNum
                    mineNewsCountFriendDynamicGiftNum = mineNewsCount.getFriendDynamicGiftNum();
                }

                // read mineNewsCount.friendDynamicGiftNum == 0
                mineNewsCountFriendDynamicGiftNumInt0 = (mineNewsCountFriendDynamicGiftNum == 0);
                // read ObjectUtils.count(mineNewsCount.friendDynamicGiftNum)
                mineNewsCountFriendDynamicGiftNumFlag = com.zb.lib_base.utils.ObjectUtils.count(mineNewsCountFriendDynamicGiftNum);
                if ((dirtyFlags & 0x811L) != 0) {
                    if (mineNewsCountFriendDynamicGiftNumInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read (mineNewsCount.friendDynamicGiftNum == 0) ? (8) : (0)
                mineNewsCountFriendDynamicGiftNumInt0Int8Int0 = ((mineNewsCountFriendDynamicGiftNumInt0) ? (8) : (0));
            }
            // Review count follows the same steps with mask 0x821 and branch bits 0x20000 and
            // 0x10000.
            if ((dirtyFlags & 0x821L) != 0) {

                if (mineNewsCount != null) {
                    // read mineNewsCount.friendDynamicReviewNum
                    mineNewsCountFriendDynamicReviewNum = mineNewsCount.getFriendDynamicReviewNum();
                }

                // read ObjectUtils.count(mineNewsCount.friendDynamicReviewNum)
                mineNewsCountFriendDynamicReviewNumFlag = com.zb.lib_base.utils.ObjectUtils.count(mineNewsCountFriendDynamicReviewNum);
                // read mineNewsCount.friendDynamicReviewNum == 0
                mineNewsCountFriendDynamicReviewNumInt0 = (mineNewsCountFriendDynamicReviewNum == 0);
                if ((dirtyFlags & 0x821L) != 0) {
                    if (mineNewsCountFriendDynamicReviewNumInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read (mineNewsCount.friendDynamicReviewNum == 0) ? (8) : (0)
                mineNewsCountFriendDynamicReviewNumInt0Int8Int0 = ((mineNewsCountFriendDynamicReviewNumInt0) ? (8) : (0));
            }
            // 0x981 holds both content (0x80) and msgType (0x100) because getSystemStanza reads
            // both; with a null model it receives null content and msgType 0.
            if ((dirtyFlags & 0x981L) != 0) {

                if (mineNewsCount != null) {
                    // read mineNewsCount.content
                    mineNewsCountContent = mineNewsCount.getContent();
                    // read mineNewsCount.msgType
                    mineNewsCountMsgType = mineNewsCount.getMsgType();
                }

                // read ObjectUtils.getSystemStanza(mineNewsCount.content, mineNewsCount.msgType)
                ObjectUtilsGetSystemStanzaMineNewsCountContentMineNewsCountMsgType = com.zb.lib_base.utils.ObjectUtils.getSystemStanza(mineNewsCountContent, mineNewsCountMsgType);
            }
            // A null createTime counts as not empty, so it takes the non-empty branch (0x40000)
            // yet ends as null text, because the substring step below needs a non-null value.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (mineNewsCount != null) {
                    // read mineNewsCount.createTime
                    mineNewsCountCreateTime = mineNewsCount.getCreateTime();
                }

                // read mineNewsCount.createTime.empty
                mineNewsCountCreateTimeEmpty = (mineNewsCountCreateTime)==null? false: mineNewsCountCreateTime.isEmpty();
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (mineNewsCountCreateTimeEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // System count follows the same steps with mask 0xc01 and branch bits 0x2000 and
            // 0x1000.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (mineNewsCount != null) {
                    // read mineNewsCount.systemNewsNum
                    mineNewsCountSystemNewsNum = mineNewsCount.getSystemNewsNum();
                }

                // read mineNewsCount.systemNewsNum == 0
                mineNewsCountSystemNewsNumInt0 = (mineNewsCountSystemNewsNum == 0);
                // read ObjectUtils.count(mineNewsCount.systemNewsNum)
                mineNewsCountSystemNewsNumFlag = com.zb.lib_base.utils.ObjectUtils.count(mineNewsCountSystemNewsNum);
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (mineNewsCountSystemNewsNumInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (mineNewsCount.systemNewsNum == 0) ? (8) : (0)
                mineNewsCountSystemNewsNumInt0Int8Int0 = ((mineNewsCountSystemNewsNumInt0) ? (8) : (0));
            }
        }
        // Listeners are built only for a non-null view model; with a null one all four stay null
        // and the rows get a null click listener.
        if ((dirtyFlags & 0x808L) != 0) {

            if (viewModel != null) {
                // read viewModel::toLobsterNews
                viewModelToLobsterNewsAndroidViewViewOnClickListener = (((mViewModelToLobsterNewsAndroidViewViewOnClickListener == null) ? (mViewModelToLobsterNewsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToLobsterNewsAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::toGiftNews
                viewModelToGiftNewsAndroidViewViewOnClickListener = (((mViewModelToGiftNewsAndroidViewViewOnClickListener == null) ? (mViewModelToGiftNewsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToGiftNewsAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::toReviewNews
                viewModelToReviewNewsAndroidViewViewOnClickListener = (((mViewModelToReviewNewsAndroidViewViewOnClickListener == null) ? (mViewModelToReviewNewsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToReviewNewsAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::toLikeNews
                viewModelToLikeNewsAndroidViewViewOnClickListener = (((mViewModelToLikeNewsAndroidViewViewOnClickListener == null) ? (mViewModelToLikeNewsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToLikeNewsAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // The slice runs only on the non-empty branch and keeps indices 11 to 15, five characters;
        // String.substring throws StringIndexOutOfBoundsException for a value shorter than 16
        // characters.
        if ((dirtyFlags & 0x40000L) != 0) {

            if (mineNewsCountCreateTime != null) {
                // read mineNewsCount.createTime.substring(11, 16)
                mineNewsCountCreateTimeJavaLangStringSubstring1116 = mineNewsCountCreateTime.substring(11, 16);
            }
        }

        // An empty createTime is shown as an empty string rather than sliced.
        if ((dirtyFlags & 0xa01L) != 0) {

                // read mineNewsCount.createTime.empty ? "" : mineNewsCount.createTime.substring(11, 16)
                createTimeText = ((mineNewsCountCreateTimeEmpty) ? ("") : (mineNewsCountCreateTimeJavaLangStringSubstring1116));
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // The header's right side is turned on only during a full refresh, since no variable
            // here changes it.
            this.include2.setShowRight(true);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.include2.setTitle(title);
        }
        // Uses the same mask as the listener build above, so these listeners are the ones just
        // computed, or null for a null view model.
        if ((dirtyFlags & 0x808L) != 0) {
            this.include2.setViewModel(viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView7, viewModelToLobsterNewsAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.relativeLayout4, viewModelToGiftNewsAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.relativeLayout5, viewModelToReviewNewsAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.relativeLayout6, viewModelToLikeNewsAndroidViewViewOnClickListener);
        }
        // Each view write uses the same mask as the computation of its value, so no view gets a
        // default that this pass did not compute.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mineNewsCountSystemNewsNumFlag);
            this.mboundView10.setVisibility(mineNewsCountSystemNewsNumInt0Int8Int0);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineNewsCountFriendDynamicGiftNumFlag);
            this.mboundView2.setVisibility(mineNewsCountFriendDynamicGiftNumInt0Int8Int0);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mineNewsCountFriendDynamicReviewNumFlag);
            this.mboundView4.setVisibility(mineNewsCountFriendDynamicReviewNumInt0Int8Int0);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mineNewsCountFriendDynamicGoodNumFlag);
            this.mboundView6.setVisibility(mineNewsCountFriendDynamicGoodNumInt0Int8Int0);
        }
        if ((dirtyFlags & 0x981L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ObjectUtilsGetSystemStanzaMineNewsCountContentMineNewsCountMsgType);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, createTimeText);
        }
        // Runs the header's pending bindings after title, view model and showRight have been
        // passed to it.
        executeBindingsOn(include2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Sends clicks to the view model in value; setValue returns null for a null model, so the
         * row is bound with no listener.
         */
        private com.zb.module_mine.vm.NewsManagerViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.NewsManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.toLobsterNews(arg0);
        }
    }
    /**
     * Same steps as OnClickListenerImpl, calling toGiftNews; bound to relativeLayout4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.NewsManagerViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_mine.vm.NewsManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.toGiftNews(arg0);
        }
    }
    /**
     * Same steps, calling toReviewNews; bound to relativeLayout5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.NewsManagerViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_mine.vm.NewsManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.toReviewNews(arg0);
        }
    }
    /**
     * Same steps, calling toLikeNews; bound to relativeLayout6.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.NewsManagerViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_mine.vm.NewsManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.toLikeNews(arg0);
        }
    }
}
