/*
 * Connects the views of a bottle-throwing screen to a BottleThrowViewModel and to plain display
 * values such as a throw index, an unread count, a title and member details. Each setter stores
 * its value, raises one bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, works out texts, hints and visibilities only
 * for inputs whose bits are set, and writes them into the views. Changes inside an observed
 * MemberInfo reach the same flags through onFieldChange. Clicks go through small listener objects,
 * or one numbered callback, to methods of the view model, and the included back-bar layout is
 * rebound last.
 */
package com.zb.module_bottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_bottle.BR;
import com.zb.module_bottle.R;

/**
 * Implements the callback Listener so that the shared click callback built with id 1 can call back
 * into _internalCallbackOnClick.
 */
public class BottleThrowBindingImpl extends BottleThrowBinding implements com.zb.module_bottle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the number of binding slots: mapBindings fills an array of that length, indexed 0
        // to 24, and the private constructor casts it slot by slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root layout (slot 0) holds one included layout, bottle_white_back, which is placed
        // in slot 22 and exposed as bottleWhiteBack.
        sIncludes.setIncludes(0, 
            new String[] {"bottle_white_back"},
            new int[] {22},
            new int[] {com.zb.module_bottle.R.layout.bottle_white_back});
        // Views that have an id but no binding expression still get slots so the superclass can
        // hand them out: first_layout goes to slot 23 and iv_star to slot 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zb.module_bottle.R.id.first_layout, 23);
        sViewsWithIds.put(com.zb.module_bottle.R.id.iv_star, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView field holds a view that has expressions but no id, and its number is its
     * slot, so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private OnClickListenerImpl mViewModelToMemberDetailAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily in executeBindings and then reused; each rebind only
     * swaps the view model inside it.
     */
    private OnClickListenerImpl1 mViewModelCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelThrowBottleAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelMyBottleAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelSureAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings walk the inflated root once and collect the 25 slot views, then hands the
     * array to the private constructor.
     */
    public BottleThrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottleThrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local field ids, matching cases 0, 1 and 2 in
        // onFieldChange. The casts must follow the slot order that the superclass constructor's
        // parameters expect.
        super(bindingComponent, root, 3
            , (com.zb.module_bottle.databinding.BottleWhiteBackBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Tags that marked bound views while mapBindings searched the layout are cleared once each
        // view is captured.
        this.bottomLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.edContent.setTag(null);
        this.imageView3.setTag(null);
        this.ivBg.setTag(null);
        this.ivThrow.setTag(null);
        this.linearLayout2.setTag(null);
        this.logoLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.topLayout.setTag(null);
        this.tvRead.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zb.module_bottle.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind. It must come after every view field and mCallback2 are
        // assigned, because that bind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-bind bit, and every block in executeBindings tests a mask
                // that contains it. For example, 0x4000 & 0x4008 is nonzero, so the hint is set
                // even if throwIndex never changed. The assignment replaces the all-ones start
                // value instead of adding to it.
                mDirtyFlags = 0x4000L;
        }
        // The included binding keeps its own flags, so it is invalidated separately; it runs at
        // the end of executeBindings.
        bottleWhiteBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the full-bind bit 0x4000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since it is rebound as part of this
        // binding.
        if (bottleWhiteBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. The casts throw ClassCastException if the value
     * has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends as false only when the id matches none of the ten variables, which tells the caller
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.throwIndex == variableId) {
            setThrowIndex((Integer) variable);
        }
        else if (BR.isBottle == variableId) {
            // Casting to boolean unboxes, so passing null for isBottle, showBtn or showBottleTop
            // throws NullPointerException; the Integer, String and model setters accept null.
            setIsBottle((boolean) variable);
        }
        else if (BR.noReadNum == variableId) {
            setNoReadNum((Integer) variable);
        }
        else if (BR.bottleInfo == variableId) {
            setBottleInfo((com.zb.lib_base.model.BottleInfo) variable);
        }
        else if (BR.info == variableId) {
            setInfo((String) variable);
        }
        else if (BR.showBtn == variableId) {
            setShowBtn((boolean) variable);
        }
        else if (BR.memberInfo == variableId) {
            setMemberInfo((com.zb.lib_base.model.MemberInfo) variable);
        }
        else if (BR.showBottleTop == variableId) {
            setShowBottleTop((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_bottle.vm.BottleThrowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Most setters follow the same steps: store the field, set that variable's own bit under the
     * lock so executeBindings sees it, notify observers of this binding, then schedule a rebind.
     */
    @Override
    public void setThrowIndex(@Nullable Integer ThrowIndex) {
        this.mThrowIndex = ThrowIndex;
        synchronized(this) {
            // 0x8 is throwIndex's bit and gates only the edContent hint.
            mDirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row share one pass.
        notifyPropertyChanged(BR.throwIndex);
        super.requestRebind();
    }
    @Override
    public void setIsBottle(boolean IsBottle) {
        this.mIsBottle = IsBottle;
        synchronized(this) {
            // 0x10 gates the visibility of mboundView8.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isBottle);
        super.requestRebind();
    }
    @Override
    public void setNoReadNum(@Nullable Integer NoReadNum) {
        this.mNoReadNum = NoReadNum;
        synchronized(this) {
            // 0x20 gates both the unread-count text and the visibility of mboundView6.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.noReadNum);
        super.requestRebind();
    }
    @Override
    public void setBottleInfo(@Nullable com.zb.lib_base.model.BottleInfo BottleInfo) {
        // Stores the reference only: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mBottleInfo = BottleInfo;
    }
    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x40 gates the text of mboundView17.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setShowBtn(boolean ShowBtn) {
        this.mShowBtn = ShowBtn;
        synchronized(this) {
            // 0x80 gates the visibility of both bottomLayout and linearLayout2.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showBtn);
        super.requestRebind();
    }
    @Override
    public void setMemberInfo(@Nullable com.zb.lib_base.model.MemberInfo MemberInfo) {
        // Moves observable slot 2 from any earlier MemberInfo to this one, so later property
        // changes on the new object come back through onFieldChange.
        updateRegistration(2, MemberInfo);
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            // 0x4 is the whole-object bit for memberInfo. It is part of every member mask (0x4804,
            // 0x5004 and 0x6004), so a new object refreshes the image, the badge and the nick
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.memberInfo);
        super.requestRebind();
    }
    @Override
    public void setShowBottleTop(boolean ShowBottleTop) {
        this.mShowBottleTop = ShowBottleTop;
        synchronized(this) {
            // 0x100 gates topLayout, which becomes INVISIBLE rather than GONE and so keeps its
            // space in the layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showBottleTop);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x200 only passes the title on to the included layout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_bottle.vm.BottleThrowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 rebuilds all six click listeners and passes the view model to the included
            // layout.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the included binding's lifecycle-aware observers tied to the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        bottleWhiteBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The result tells the caller
        // whether the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeBottleWhiteBack((com.zb.module_bottle.databinding.BottleWhiteBackBinding) object, fieldId);
            case 1 :
                return onChangeBottleInfo((com.zb.lib_base.model.BottleInfo) object, fieldId);
            case 2 :
                return onChangeMemberInfo((com.zb.lib_base.model.MemberInfo) object, fieldId);
        }
        // Slots other than 0, 1 and 2 change nothing.
        return false;
    }
    private boolean onChangeBottleWhiteBack(com.zb.module_bottle.databinding.BottleWhiteBackBinding BottleWhiteBack, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0x1; any other property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottleInfo(com.zb.lib_base.model.BottleInfo BottleInfo, int fieldId) {
        // Works the same way for BottleInfo, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberInfo(com.zb.lib_base.model.MemberInfo MemberInfo, int fieldId) {
        // Maps each MemberInfo property to its own bit so only the affected view is redone: image
        // is 0x800, memberType is 0x1000 and nick is 0x2000. For example, a nick change sets
        // 0x2000, which matches 0x6004 but not 0x4804, so only mboundView16's text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.memberType) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.nick) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Any other MemberInfo property returns false and starts no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a setter that runs during this
            // pass raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works on one consistent
        // snapshot even if setters run meanwhile.
        java.lang.Integer throwIndex = mThrowIndex;
        boolean isBottle = mIsBottle;
        java.lang.Integer noReadNum = mNoReadNum;
        java.lang.String info = mInfo;
        boolean showBtn = mShowBtn;
        com.zb.lib_base.model.MemberInfo memberInfo = mMemberInfo;
        boolean showBottleTop = mShowBottleTop;
        java.lang.String title = mTitle;
        com.zb.module_bottle.vm.BottleThrowViewModel viewModel = mViewModel;
        // Derived values start as null, 0 or false. They keep these defaults when their input's
        // bit is clear, and the matching view block is then skipped too, because it tests the same
        // mask.
        boolean throwIndexInt2 = false;
        java.lang.String edContentHint = null;
        int isBottleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNoReadNum = 0;
        boolean noReadNumInt0 = false;
        java.lang.String noReadNumFormatD = null;
        int noReadNumInt0ViewGONEViewVISIBLE = 0;
        int showBtnViewVISIBLEViewGONE = 0;
        java.lang.String memberInfoImage = null;
        boolean memberTypeInt2 = false;
        int memberTypeInt2ViewVISIBLEViewGONE = 0;
        java.lang.String memberInfoNick = null;
        int showBottleTopViewVISIBLEViewINVISIBLE = 0;
        OnClickListenerImpl viewModelToMemberDetailObtainValue = null;
        OnClickListenerImpl1 viewModelCancelObtainValue = null;
        OnClickListenerImpl2 viewModelThrowBottleObtainValue = null;
        OnClickListenerImpl3 viewModelCloseObtainValue = null;
        OnClickListenerImpl4 viewModelMyBottleObtainValue = null;
        OnClickListenerImpl5 viewModelSureAndroidViewViewObtainValue = null;

        // safeUnbox turns a null throwIndex into 0, so null behaves like any value other than 2.
        if ((dirtyFlags & 0x4008L) != 0) {

                // read (ViewDataBinding.safeUnbox(throwIndex)) == (2)
                throwIndexInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(throwIndex)) == (2);
            if((dirtyFlags & 0x4008L) != 0) {
                if(throwIndexInt2) {
                        // Bits from 0x8000 upward only record, on the local copy, which side of
                        // each condition was taken; that copy is dropped when the method returns.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read (ViewDataBinding.safeUnbox(throwIndex)) == (2) ? "" : @string/tv_context
                if (throwIndexInt2) {
                    // throwIndex 2 gives an empty hint; 0, 1 or null load the tv_context string
                    // from edContent's resources.
                    edContentHint = "" ;
                }
                else {
                    edContentHint = edContent.getResources().getString(R.string.tv_context);
                }
        }
        // When isBottle is true, mboundView8 is shown; when false it is set to GONE and takes no
        // space.
        if ((dirtyFlags & 0x4010L) != 0) {

            if((dirtyFlags & 0x4010L) != 0) {
                if(isBottle) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read isBottle ? View.VISIBLE : View.GONE
                isBottleViewVISIBLEViewGONE = ((isBottle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox maps a null count to 0. For example, noReadNum 3 gives the text "3" and
        // VISIBLE, while 0 or null give GONE, so the badge text is hidden whenever the count is
        // zero or missing.
        if ((dirtyFlags & 0x4020L) != 0) {

                // read ViewDataBinding.safeUnbox(noReadNum)
                androidxDatabindingViewDataBindingSafeUnboxNoReadNum = androidx.databinding.ViewDataBinding.safeUnbox(noReadNum);
                // read String.format("%d",noReadNum)
                noReadNumFormatD = java.lang.String.format("%d",noReadNum);
                // read (ViewDataBinding.safeUnbox(noReadNum)) == (0)
                noReadNumInt0 = (androidxDatabindingViewDataBindingSafeUnboxNoReadNum) == (0);
            if((dirtyFlags & 0x4020L) != 0) {
                if(noReadNumInt0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read (ViewDataBinding.safeUnbox(noReadNum)) == (0) ? View.GONE : View.VISIBLE
                noReadNumInt0ViewGONEViewVISIBLE = ((noReadNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A single showBtn value drives both button rows.
        if ((dirtyFlags & 0x4080L) != 0) {

            if((dirtyFlags & 0x4080L) != 0) {
                if(showBtn) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read showBtn ? View.VISIBLE : View.GONE
                showBtnViewVISIBLEViewGONE = ((showBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7804 is the union of the three member masks below, so this block runs when any member
        // property, the whole object or a full bind is dirty.
        if ((dirtyFlags & 0x7804L) != 0) {

            // A null memberInfo leaves the image URL null, and that null is passed to loadImage
            // together with ObjectUtils.getDefaultRes().
            if((dirtyFlags & 0x4804L) != 0) {
                if(memberInfo!=null) {
                    // read memberInfo.getImage()
                    memberInfoImage = memberInfo.getImage();
                }
            }
            if((dirtyFlags & 0x5004L) != 0) {
                // read (memberInfo.getMemberType()) == (2)
                memberTypeInt2 = ((memberInfo!=null?memberInfo.getMemberType():0)) == (2);
                // A null memberInfo counts as member type 0, so the mboundView15 badge is VISIBLE
                // only when the member type is exactly 2.
                if(memberTypeInt2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // read (memberInfo.getMemberType()) == (2) ? View.VISIBLE : View.GONE
                memberTypeInt2ViewVISIBLEViewGONE = ((memberTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x6004L) != 0) {
                // A null memberInfo leaves the nick null, and that null is then passed to setText.
                if(memberInfo!=null) {
                    // read memberInfo.getNick()
                    memberInfoNick = memberInfo.getNick();
                }
            }
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            // showBottleTop switches between VISIBLE and INVISIBLE, not GONE.
            if((dirtyFlags & 0x4100L) != 0) {
                if(showBottleTop) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read showBottleTop ? View.VISIBLE : View.INVISIBLE
                showBottleTopViewVISIBLEViewINVISIBLE = ((showBottleTop) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            // With a null view model every listener local stays null, so the 0x4400 block clears
            // the click handlers. The setValue calls return null for a null model for the same
            // reason.
            if (viewModel != null) {
                // read viewModel::toMemberDetail
                viewModelToMemberDetailObtainValue = (((mViewModelToMemberDetailAndroidViewViewOnClickListener == null) ? (mViewModelToMemberDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToMemberDetailAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::cancel
                viewModelCancelObtainValue = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::throwBottle
                viewModelThrowBottleObtainValue = (((mViewModelThrowBottleAndroidViewViewOnClickListener == null) ? (mViewModelThrowBottleAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelThrowBottleAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::close
                viewModelCloseObtainValue = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::myBottle
                viewModelMyBottleObtainValue = (((mViewModelMyBottleAndroidViewViewOnClickListener == null) ? (mViewModelMyBottleAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelMyBottleAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::sure
                viewModelSureAndroidViewViewObtainValue = (((mViewModelSureAndroidViewViewOnClickListener == null) ? (mViewModelSureAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelSureAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }

        // batch finished

        if ((dirtyFlags & 0x5004L) != 0) {

            // Views are written only after all values are computed, and each write tests the same
            // mask as the computation it uses.
            this.mboundView15.setVisibility(memberTypeInt2ViewVISIBLEViewGONE);
        }
        // Sizes, fixed images and the numbered click callback depend on no variable, so they are
        // applied only on the full-bind 0x4000 pass.
        if ((dirtyFlags & 0x4000L) != 0) {

            // imageView3 gets mCallback2, which reads mViewModel at click time rather than at bind
            // time.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.imageView3, mCallback2);
            // Each size comes from an ObjectUtils helper given a fixed number; contentLayout and
            // edContent get the same pair, built from 1050 and 1200.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.contentLayout, ObjectUtils.getViewSizeByWidthFromMax(1050), ObjectUtils.getViewSizeByHeightFromMax(1200));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.edContent, ObjectUtils.getViewSizeByWidthFromMax(1050), ObjectUtils.getViewSizeByHeightFromMax(1200));
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivBg, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax(992), ObjectUtils.getViewSizeByHeightFromMax(1575), false, false, 0, false, 0, false);
            // For ivThrow, both dimensions go through getViewSizeByWidthFromMax, whereas ivBg's
            // height uses the height-based helper.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivThrow, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax(600), ObjectUtils.getViewSizeByWidthFromMax(204), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.logoLayout, ObjectUtils.getViewSizeByWidthFromMax(200), ObjectUtils.getViewSizeByWidthFromMax(200));
            // mboundView11 has no URL; its resource comes from ObjectUtils.getBottleTopRes().
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView11, (java.lang.String) null, ObjectUtils.getBottleTopRes(), 0, ObjectUtils.getViewSizeByWidthFromMax(1035), ObjectUtils.getViewSizeByWidthFromMax(340), false, false, 0, false, 0, true);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView13, ObjectUtils.getViewSizeByWidthFromMax(180), ObjectUtils.getViewSizeByWidthFromMax(180));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.topLayout, ObjectUtils.getViewSizeByWidthFromMax(1035), ObjectUtils.getViewSizeByHeightFromMax(240));
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            // The view model reaches the included layout only through this call; the title follows
            // in the 0x4200 block.
            this.bottleWhiteBack.setViewModel(viewModel);
            // Clicks map as follows: ivThrow goes to cancel, mboundView14 to toMemberDetail,
            // mboundView4 to throwBottle, mboundView5 to myBottle, mboundView9 to close and tvRead
            // to sure.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivThrow, viewModelCancelObtainValue);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView14, viewModelToMemberDetailObtainValue);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView4, viewModelThrowBottleObtainValue);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView5, viewModelMyBottleObtainValue);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView9, viewModelCloseObtainValue);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvRead, viewModelSureAndroidViewViewObtainValue);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            this.bottleWhiteBack.setTitle(title);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            // edContentHint is either empty or the tv_context string, as chosen in the throwIndex
            // block.
            this.edContent.setHint(edContentHint);
        }
        if ((dirtyFlags & 0x4804L) != 0) {

            // The avatar reloads on an image change (0x800), a new memberInfo (0x4) or a full
            // bind, with ObjectUtils.getDefaultRes() as its resource argument.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView14, memberInfoImage, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidthFromMax(176), ObjectUtils.getViewSizeByWidthFromMax(176), true, false, 0, false, 0, true);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, memberInfoNick);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, info);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            // Text and visibility are written together, so both come from the same snapshot of
            // noReadNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, noReadNumFormatD);
            this.mboundView6.setVisibility(noReadNumInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            // This is the only place mboundView8's visibility is set.
            this.mboundView8.setVisibility(isBottleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            this.topLayout.setVisibility(showBottleTopViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            // Both rows get one shared visibility value, so they always show or hide together.
            this.bottomLayout.setVisibility(showBtnViewVISIBLEViewGONE);
            this.linearLayout2.setVisibility(showBtnViewVISIBLEViewGONE);
        }
        // Runs the included binding after its view model and title were set above, so its own pass
        // sees the new values.
        executeBindingsOn(bottleWhiteBack);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zb.module_bottle.vm.BottleThrowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // sourceId is not checked; id 1 is the only numbered callback created here.
            viewModel.findBottle();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model given by the most recent setValue call.
         */
        private com.zb.module_bottle.vm.BottleThrowViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_bottle.vm.BottleThrowViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding attach no listener, instead of one
            // that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whichever view model the latest rebind stored, since the same listener object
            // is reused across rebinds.
            this.value.toMemberDetail(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleThrowViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_bottle.vm.BottleThrowViewModel value) {
            this.value = value;
            // Like the other listeners, it returns itself only when a model is present.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's cancel method; in this layout that view is
            // ivThrow.
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleThrowViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_bottle.vm.BottleThrowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, mboundView4, to throwBottle.
            this.value.throwBottle(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleThrowViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_bottle.vm.BottleThrowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, mboundView9, to close.
            this.value.close(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleThrowViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_bottle.vm.BottleThrowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, mboundView5, to myBottle.
            this.value.myBottle(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleThrowViewModel value;
        public OnClickListenerImpl5 setValue(com.zb.module_bottle.vm.BottleThrowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, tvRead, to sure.
            this.value.sure(arg0); 
        }
    }
}
