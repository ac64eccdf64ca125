/*
 * Keeps the views of one card-screen layout in step with eight bound values: a PairInfo profile, a
 * CardViewModel, a CardAdapter, a card swipe callback, a city name, a like count, and the isPlay
 * and showCount flags. Each setter stores its value, sets its bit in mDirtyFlags under a lock and
 * asks for a rebind. Property changes on the observed PairInfo arrive through onFieldChange and
 * set finer bits, so one changed property rewrites only its own views. executeBindings takes and
 * clears the bits in one step, derives texts, visibilities and listeners only for blocks whose
 * bits are set, then writes them to the views. Click handlers are small cached listener objects
 * that forward to the view model.
 */
package com.zb.module_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.db.AreaDb;
import com.zb.lib_base.utils.DateUtil;
import com.zb.module_card.BR;
import com.zb.module_card.R;

import java.util.List;

/**
 * Bits of mDirtyFlags: 0x1 the whole pairInfo, 0x2 cardCallback, 0x4 cityName, 0x8 likeCount, 0x10
 * isPlay, 0x20 adapter, 0x40 showCount, 0x80 viewModel, then 0x100 through 0x40000 for single
 * PairInfo properties in the order onChangePairInfo lists them, and 0x80000 for a full
 * invalidation. Bits above 0x80000 are set only on the local copy inside executeBindings, where
 * they record which branch a condition took.
 */
public class CardFragBindingImpl extends CardFragBinding  {

    /**
     * No layouts are included here, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry an id but no binding expression; mapBindings puts them in fixed
        // slots 26 to 28 of the 29-slot array, and the constructor passes those slots on to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nick_linear, 26);
        sViewsWithIds.put(R.id.area_linear, 27);
        sViewsWithIds.put(R.id.info_linear, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final com.zb.lib_base.views.LeanTextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOnRefreshAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSelectCityAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelExposureAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 29-slot array, one slot per bound or
     * id-carrying view, which the private constructor then splits into fields.
     */
    public CardFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CardFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class; setPairInfo uses it as local field
        // id 0, and onFieldChange dispatches on that id. Each cast must match the view type found
        // at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (com.zb.lib_base.views.MyRecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.zb.lib_base.views.SuperLikeView) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (com.zb.module_card.views.ProgressView) bindings[21]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each bound view, so the views no longer carry
        // them once binding starts.
        this.cardList.setTag(null);
        this.cardRelative.setTag(null);
        this.countLayout.setTag(null);
        this.imageList.setTag(null);
        this.infoRelative.setTag(null);
        this.ivBigImage.setTag(null);
        this.ivExposure.setTag(null);
        this.ivExposured.setTag(null);
        this.ivSuperLike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.zb.lib_base.views.LeanTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressView.setTag(null);
        this.tvCity.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the 0x80000 bit, so the first executeBindings pass runs every block, including
        // the one-time sizing that no variable triggers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by 0x80000 alone. That is enough:
     * every first-level test on a block in executeBindings includes 0x80000, and the few tests on
     * higher bits depend on bits set earlier in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings; the bound values themselves are not
        // inspected.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter and returns false for ids this
     * layout does not declare, leaving state unchanged. The casts throw ClassCastException on a
     * wrong type, and isPlay and showCount are unboxed into boolean parameters, so they need
     * non-null Booleans.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardCallback == variableId) {
            setCardCallback((com.zb.lib_base.views.card.CardItemTouchHelperCallback<com.zb.lib_base.model.PairInfo>) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((String) variable);
        }
        else if (BR.likeCount == variableId) {
            setLikeCount((Integer) variable);
        }
        else if (BR.isPlay == variableId) {
            setIsPlay((Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zb.module_card.adapter.CardAdapter) variable);
        }
        else if (BR.showCount == variableId) {
            setShowCount((Boolean) variable);
        }
        else if (BR.pairInfo == variableId) {
            setPairInfo((com.zb.lib_base.model.PairInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_card.vm.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its own bit under the lock, notify
     * observers of this binding's property, then request a rebind. No equality check is made, so
     * setting the same value again still rebinds. The callback is used only when cardList's
     * adapter is set, in the 0x80082 block.
     */
    @Override
    public void setCardCallback(@Nullable com.zb.lib_base.views.card.CardItemTouchHelperCallback<com.zb.lib_base.model.PairInfo> CardCallback) {
        this.mCardCallback = CardCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardCallback);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only tvCity's text; the area lookup shown in mboundView14 is separate and
     * uses pairInfo.cityId.
     */
    @Override
    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only the like-count text in mboundView25; for example 12 becomes "12", and
     * String.format writes a null count as the text null.
     */
    @Override
    public void setLikeCount(@Nullable Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the ProgressView.onClick call near the end of executeBindings.
     */
    @Override
    public void setIsPlay(boolean IsPlay) {
        this.mIsPlay = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isPlay);
        super.requestRebind();
    }
    /**
     * This adapter feeds imageList; cardList takes viewModel.adapter instead, so setting this one
     * never touches cardList.
     */
    @Override
    public void setAdapter(@Nullable com.zb.module_card.adapter.CardAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives mboundView24's visibility: true makes it VISIBLE, false GONE.
     */
    @Override
    public void setShowCount(boolean ShowCount) {
        this.mShowCount = ShowCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showCount);
        super.requestRebind();
    }
    /**
     * updateRegistration comes first so the binding stops listening to the previous PairInfo and
     * listens to the new one under local id 0; a null value just drops the listener. Bit 0x1 then
     * makes every PairInfo-derived block recompute, since each of their masks includes 0x1.
     */
    @Override
    public void setPairInfo(@Nullable com.zb.lib_base.model.PairInfo PairInfo) {
        updateRegistration(0, PairInfo);
        this.mPairInfo = PairInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pairInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x80 refreshes the three click listeners, cardList's adapter and the city and district
     * names, which are looked up through viewModel.areaDb.
     */
    @Override
    public void setViewModel(@Nullable com.zb.module_card.vm.CardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change. Only id 0, the registered pairInfo, is
     * handled; any other id returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePairInfo((com.zb.lib_base.model.PairInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each PairInfo property id to its own bit so one change rebinds only its views; for
     * example a change to nick sets 0x200, and only mboundView9's text is rewritten. BR._all,
     * which signals that every property changed, sets 0x1 as a new object would. Returning true
     * asks the base class for a rebind, while an id not listed returns false.
     */
    private boolean onChangePairInfo(com.zb.lib_base.model.PairInfo PairInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.singleImage) {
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
        else if (fieldId == BR.faceAttest) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.memberType) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.cityId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.districtId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.sex) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.personalitySign) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.imageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter called while the
        // views are being written sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works on one consistent set of
        // values even if a setter replaces a field meanwhile.
        com.zb.lib_base.views.card.CardItemTouchHelperCallback<com.zb.lib_base.model.PairInfo> cardCallback = mCardCallback;
        java.lang.String cityName = mCityName;
        java.lang.Integer likeCount = mLikeCount;
        boolean isPlay = mIsPlay;
        com.zb.module_card.adapter.CardAdapter adapter = mAdapter;
        boolean showCount = mShowCount;
        com.zb.lib_base.model.PairInfo pairInfo = mPairInfo;
        com.zb.module_card.vm.CardViewModel viewModel = mViewModel;

        // These defaults are what the views receive when pairInfo, viewModel or a nested value is
        // null: strings stay null, numbers 0 and flags false.
        View.OnClickListener viewModelOnRefreshAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectCityAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelExposureAndroidViewViewOnClickListener = null;
        com.zb.module_card.adapter.CardAdapter viewModelAdapter = null;
        int pairInfoMemberType2MboundView11AndroidVisibilityVISIBLEMboundView11AndroidVisibilityGONE = 0;
        java.lang.String javaLangStringFormatFloatPairInfoDistance = null;
        java.lang.String pairInfoNick = null;
        java.lang.String pairInfoBirthday = null;
        int pairInfoSex = 0;
        int pairInfoFaceAttest1MboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityGONE = 0;
        java.lang.String areaDbCityNamePairInfoCityId = null;
        float pairInfoDistance1000 = 0f;
        java.lang.String sexStr = null;
        java.lang.String areaDbDistrictNamePairInfoDistrictId = null;
        AreaDb areaDb = null;
        int progressViewAndroidVisibilityGoneProgressViewAndroidVisibilityVisible = 0;
        long districtId = 0;
        int infoRelativeAndroidVisibilityGONEInfoRelativeAndroidVisibilityVISIBLE = 0;
        long cityId = 0;
        List<String> imageList = null;
        java.lang.String pairInfoSinglePhoto = null;
        java.lang.String pairInfoDistance = null;
        int imageListSize = 0;
        boolean imageListSize0 = false;
        int imageListSize0AndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        int ivSuperLikeAndroidVisibilityGONEIvSuperLikeAndroidVisibilityVISIBLE = 0;
        boolean pairInfoSex0 = false;
        int pairInfoSexBoolean1Int0Int10 = 0;
        boolean pairInfoFaceAttest1 = false;
        java.lang.String pairInfoPersonalitySign = null;
        int pairInfoDistanceAndroidStringEmptyAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        int pairInfoFaceAttest = 0;
        int pairInfoMemberType = 0;
        boolean pairInfoMemberType2 = false;
        java.lang.String constellation = null;
        java.lang.String likeCountStr = null;
        int showCountAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int mboundView20AndroidVisibilityVISIBLEMboundView20AndroidVisibilityGONE = 0;
        boolean mboundView20IsOutLine = false;
        boolean progressViewIsProgress = false;
        boolean pairInfoDistanceAndroidStringEmpty = false;
        boolean infoRelativeIsOutLine = false;
        boolean ivSuperLikeIsOutLine = false;

        boolean pairInfoSinglePhotoAndroidStringEquals = false;
        boolean pairInfoSinglePhotoAndroidStringEquals1 = false;

        if ((dirtyFlags & 0x80008L) != 0) {
                // read String.format("%d", likeCount)
                likeCountStr = java.lang.String.format("%d", likeCount);
        }
        // Bits from 0x100000000 upward are set only on this local copy to record which branch a
        // condition took; mDirtyFlags itself never holds them.
        if ((dirtyFlags & 0x80040L) != 0) {
                if(showCount) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                // read showCount ? View.VISIBLE : View.GONE
                showCountAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((showCount) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xfff81 covers pairInfo, all its property bits, viewModel and invalidation, and each
        // inner block reads only the getters its views need. With pairInfo null every getter is
        // skipped and the defaults stand, so for example sex stays 0 and still shows the sex_0
        // text.
        if ((dirtyFlags & 0xfff81L) != 0) {

                if ((dirtyFlags & 0x80201L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.nick
                            pairInfoNick = pairInfo.getNick();
                        }
                }
                // singleImage doubles as a display mode. card_progress shows progressView,
                // out_line shows mboundView20, and either one hides ivSuperLike and infoRelative.
                // Any other value, or null, hides progressView and mboundView20 and shows those
                // two. With null every equals call is skipped, so all four comparisons stay false.
                if ((dirtyFlags & 0x80101L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.singleImage
                            pairInfoSinglePhoto = pairInfo.getSingleImage();
                        }


                        if (pairInfoSinglePhoto != null) {
                            // read pairInfo.singleImage.equals(ivSuperLike.getResources().getString(R.string.card_progress))
                            pairInfoSinglePhotoAndroidStringEquals = pairInfoSinglePhoto.equals(ivSuperLike.getResources().getString(R.string.card_progress));
                            // read pairInfo.singleImage.equals(infoRelative.getResources().getString(R.string.card_progress))
                            pairInfoSinglePhotoAndroidStringEquals1 = pairInfoSinglePhoto.equals(infoRelative.getResources().getString(R.string.card_progress));
                            // read pairInfo.singleImage.equals(progressView.getResources().getString(R.string.card_progress))
                            progressViewIsProgress = pairInfoSinglePhoto.equals(progressView.getResources().getString(R.string.card_progress));
                            // read pairInfo.singleImage.equals(mboundView20.getResources().getString(R.string.out_line))
                            mboundView20IsOutLine = pairInfoSinglePhoto.equals(mboundView20.getResources().getString(R.string.out_line));
                        }
                    // Of these branch bits, 0x400000000 (singleImage is not card_progress, for
                    // ivSuperLike) and 0x40000000000 (the same for infoRelative) gate the out_line
                    // comparisons finished near the end of the pass.
                    if((dirtyFlags & 0x80101L) != 0) {
                        if(pairInfoSinglePhotoAndroidStringEquals) {
                                dirtyFlags |= 0x800000000L;
                            }
                            else {
                                dirtyFlags |= 0x400000000L;
                            }
                    }
                    if((dirtyFlags & 0x80101L) != 0) {
                        if(pairInfoSinglePhotoAndroidStringEquals1) {
                                dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                dirtyFlags |= 0x40000000000L;
                            }
                    }
                    if((dirtyFlags & 0x80101L) != 0) {
                        if(progressViewIsProgress) {
                                dirtyFlags |= 0x20000000L;
                            }
                            else {
                                dirtyFlags |= 0x10000000L;
                            }
                    }
                    if((dirtyFlags & 0x80101L) != 0) {
                        if(mboundView20IsOutLine) {
                                dirtyFlags |= 0x80000000L;
                            }
                            else {
                                dirtyFlags |= 0x40000000L;
                            }
                    }
                    // read progressViewIsProgress ? View.VISIBLE : View.GONE
                    progressViewAndroidVisibilityGoneProgressViewAndroidVisibilityVisible = ((progressViewIsProgress) ? (View.VISIBLE) : (View.GONE));
                    // read mboundView20IsOutLine ? View.VISIBLE : View.GONE
                    mboundView20AndroidVisibilityVISIBLEMboundView20AndroidVisibilityGONE = ((mboundView20IsOutLine) ? (View.VISIBLE) : (View.GONE));
                }
                // Only the exact value 1 shows mboundView10; 0, 2 or any other value hides it, and
                // a null pairInfo leaves 0.
                if ((dirtyFlags & 0x80401L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.faceAttest
                            pairInfoFaceAttest = pairInfo.getFaceAttest();
                        }

                        // read pairInfo.faceAttest == 1
                        pairInfoFaceAttest1 = (pairInfoFaceAttest) == (1);
                    if((dirtyFlags & 0x80401L) != 0) {
                        if(pairInfoFaceAttest1) {
                                dirtyFlags |= 0x800000L;
                            }
                            else {
                                dirtyFlags |= 0x400000L;
                            }
                    }
                    // read pairInfo.faceAttest == 1 ? View.VISIBLE : View.GONE
                    pairInfoFaceAttest1MboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityGONE = ((pairInfoFaceAttest1) ? (View.VISIBLE) : (View.GONE));
                }
                // The birthday string goes to DateUtil.getConstellations as is, including null
                // when pairInfo is null, and the result becomes mboundView17's text.
                if ((dirtyFlags & 0x90001L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.birthday
                            pairInfoBirthday = pairInfo.getBirthday();
                        }

                        // read DateUtil.getConstellations(pairInfo.birthday)
                        constellation = DateUtil.getConstellations(pairInfoBirthday);
                }
                // The id is only read here; it is turned into a name later, and only when
                // viewModel supplies an areaDb. The mask includes 0x80, so a new viewModel repeats
                // the lookup.
                if ((dirtyFlags & 0x84081L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.districtId
                            districtId = pairInfo.getDistrictId();
                        }
                }
                // A null list counts as size 0, so imageList is hidden for a null or empty list
                // and shown for one or more images.
                if ((dirtyFlags & 0xc0001L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.imageList
                            imageList = pairInfo.getImageList();
                        }


                        if (imageList != null) {
                            // read pairInfo.imageList.size()
                            imageListSize = imageList.size();
                        }

                        // read (pairInfo.imageList.size()) == (0)
                        imageListSize0 = (imageListSize) == (0);
                    if((dirtyFlags & 0xc0001L) != 0) {
                        if(imageListSize0) {
                                dirtyFlags |= 0x2000000L;
                            }
                            else {
                                dirtyFlags |= 0x1000000L;
                            }
                    }
                    // read (pairInfo.imageList.size()) == (0) ? View.GONE : View.VISIBLE
                    imageListSize0AndroidVisibilityGONEAndroidVisibilityVISIBLE = ((imageListSize0) ? (View.GONE) : (View.VISIBLE));
                }
                // Only 0 maps to sex_0; every other value maps to sex_1. The string is resolved
                // through mboundView16's resources.
                if ((dirtyFlags & 0x88001L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.sex
                            pairInfoSex = pairInfo.getSex();
                        }

                        // read (pairInfo.sex) == (0)
                        pairInfoSex0 = (pairInfoSex) == (0);
                    if((dirtyFlags & 0x88001L) != 0) {
                        if(pairInfoSex0) {
                                dirtyFlags |= 0x200000L;
                            }
                            else {
                                dirtyFlags |= 0x100000L;
                            }
                    }
                    // read (pairInfo.sex) == (0) ? R.string.sex_0 : R.string.sex_1
                    pairInfoSexBoolean1Int0Int10 = ((pairInfoSex0) ? (R.string.sex_0) : (R.string.sex_1));

                        // read mboundView16.getResources().getString((pairInfo.sex) == (0) ? R.string.sex_0 : R.string.sex_1)
                        sexStr = mboundView16.getResources().getString(pairInfoSexBoolean1Int0Int10);
                }
                // The sign text is passed to mboundView18 without any change.
                if ((dirtyFlags & 0xa0001L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.personalitySign
                            pairInfoPersonalitySign = pairInfo.getPersonalitySign();
                        }
                }
                // Distance arrives as a string. An empty string hides mboundView12, but null is
                // not counted as empty, so a null distance keeps mboundView12 visible and its text
                // reads 0.0.
                if ((dirtyFlags & 0x81001L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.distance
                            pairInfoDistance = pairInfo.getDistance();
                        }


                        if (pairInfoDistance != null) {
                            // read pairInfo.distance.empty
                            pairInfoDistanceAndroidStringEmpty = pairInfoDistance.isEmpty();
                        }
                    // Empty sets 0x200000000000 and non-empty sets 0x100000000000; the second bit
                    // gates the float parse further down.
                    if((dirtyFlags & 0x81001L) != 0) {
                        if(pairInfoDistanceAndroidStringEmpty) {
                                dirtyFlags |= 0x20000000000L;
                                    dirtyFlags |= 0x200000000000L;
                            }
                            else {
                                dirtyFlags |= 0x10000000000L;
                                    dirtyFlags |= 0x100000000000L;
                            }
                    }


                        // read pairInfo.distance.empty ? View.GONE : View.VISIBLE
                        pairInfoDistanceAndroidStringEmptyAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((pairInfoDistanceAndroidStringEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // Only memberType 2 shows mboundView11; every other value, including the 0 left by
                // a null pairInfo, hides it.
                if ((dirtyFlags & 0x80801L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.memberType
                            pairInfoMemberType = pairInfo.getMemberType();
                        }

                        // read (pairInfo.memberType) == (2)
                        pairInfoMemberType2 = (pairInfoMemberType) == (2);
                    if((dirtyFlags & 0x80801L) != 0) {
                        if(pairInfoMemberType2) {
                                dirtyFlags |= 0x8000000L;
                            }
                            else {
                                dirtyFlags |= 0x4000000L;
                            }
                    }
                    // read (pairInfo.memberType) == (2) ? View.VISIBLE : View.GONE
                    pairInfoMemberType2MboundView11AndroidVisibilityVISIBLEMboundView11AndroidVisibilityGONE = ((pairInfoMemberType2) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x82081L) != 0) {

                        if (pairInfo != null) {
                            // read pairInfo.cityId
                            cityId = pairInfo.getCityId();
                        }
                }
        }
        // 0x86083 gathers every value read from viewModel: the listeners, cardList's adapter, and
        // the area names that also depend on pairInfo's ids.
        if ((dirtyFlags & 0x86083L) != 0) {

                if ((dirtyFlags & 0x80080L) != 0) {

                        // Each listener object is created once and reused; setValue only swaps its
                        // target view model, so views keep the same listener instance across
                        // rebinds. When viewModel is null these locals stay null and null is what
                        // AdapterBinding.onClick receives.
                        if (viewModel != null) {
                            // read (viewModel::onRefresh).setValue(viewModel)
                            viewModelOnRefreshAndroidViewViewOnClickListener = (((mViewModelOnRefreshAndroidViewViewOnClickListener == null) ? (mViewModelOnRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRefreshAndroidViewViewOnClickListener).setValue(viewModel));
                            // read (viewModel::selectCity).setValue(viewModel)
                            viewModelSelectCityAndroidViewViewOnClickListener = (((mViewModelSelectCityAndroidViewViewOnClickListener == null) ? (mViewModelSelectCityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelectCityAndroidViewViewOnClickListener).setValue(viewModel));
                            // read (viewModel::exposure).setValue(viewModel)
                            viewModelExposureAndroidViewViewOnClickListener = (((mViewModelExposureAndroidViewViewOnClickListener == null) ? (mViewModelExposureAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelExposureAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x80082L) != 0) {

                        // The adapter is read as a plain field once per pass. Assigning that field
                        // alone sets no dirty bit, so cardList picks up a new value only when
                        // another bit in 0x80082 triggers the block.
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                }
                // Names are looked up only when viewModel and its areaDb are both non-null;
                // otherwise mboundView14 and mboundView15 receive null text. With pairInfo null
                // the lookups use id 0.
                if ((dirtyFlags & 0x86081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.areaDb
                            areaDb = viewModel.areaDb;
                        }


                    if ((dirtyFlags & 0x82081L) != 0) {

                            if (areaDb != null) {
                                // read areaDb.getCityName(pairInfo.cityId)
                                areaDbCityNamePairInfoCityId = areaDb.getCityName(cityId);
                            }
                    }
                    if ((dirtyFlags & 0x84081L) != 0) {

                            if (areaDb != null) {
                                // read areaDb.getDistrictName(pairInfo.districtId)
                                areaDbDistrictNamePairInfoDistrictId = areaDb.getDistrictName(districtId);
                            }
                    }
                }
        }
        // Reached only when singleImage is not card_progress, by the infoRelative branch bit, so
        // this out_line check decides infoRelative in the ordinary case.
        if ((dirtyFlags & 0x40000000000L) != 0) {

                if (pairInfoSinglePhoto != null) {
                    // read pairInfo.singleImage.equals(infoRelative.getResources().getString(R.string.out_line))
                    infoRelativeIsOutLine = pairInfoSinglePhoto.equals(infoRelative.getResources().getString(R.string.out_line));
                }
        }
        // Bit 0x100000000000 is set only when distance is not empty, so Float.valueOf runs only on
        // a non-empty distance. A null value or one that does not parse as a float leaves 0. For
        // example, "2500" gives 2500 / 1000 = 2.5.
        if ((dirtyFlags & 0x100000000000L) != 0) {

                if (pairInfoDistance != null) {
                    try {
                        // read Float.valueOf(pairInfo.distance) / 1000
                        pairInfoDistance1000 = ViewDataBinding.safeUnbox(java.lang.Float.valueOf(pairInfoDistance)) / 1000.0f;
                    } catch (NumberFormatException e) {
                        // A value that does not parse, such as "abc", falls back to 0 and is shown
                        // as 0.0; the binding pass carries on instead of ending on the exception.
                        pairInfoDistance1000 = 0f;
                    }
                }
        }
        // Same out_line check for ivSuperLike, reached only when singleImage is not card_progress.
        if ((dirtyFlags & 0x400000000L) != 0) {

                if (pairInfoSinglePhoto != null) {
                    // read pairInfo.singleImage.equals(ivSuperLike.getResources().getString(R.string.out_line))
                    ivSuperLikeIsOutLine = pairInfoSinglePhoto.equals(ivSuperLike.getResources().getString(R.string.out_line));
                }
        }
        // Example: singleImage equal to out_line sets both IsOutLine flags through the earlier
        // comparisons, so ivSuperLike and infoRelative become GONE while mboundView20 becomes
        // VISIBLE and progressView GONE.
        if ((dirtyFlags & 0x80101L) != 0) {

                // a card_progress image hides both views as well
                if (pairInfoSinglePhotoAndroidStringEquals) {
                    ivSuperLikeIsOutLine = true;
                }
                if (pairInfoSinglePhotoAndroidStringEquals1) {
                    infoRelativeIsOutLine = true;
                }
            if((dirtyFlags & 0x80101L) != 0) {
                if(ivSuperLikeIsOutLine) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
            }
            if((dirtyFlags & 0x80101L) != 0) {
                if(infoRelativeIsOutLine) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
            }
                ivSuperLikeAndroidVisibilityGONEIvSuperLikeAndroidVisibilityVISIBLE = ((ivSuperLikeIsOutLine) ? (View.GONE) : (View.VISIBLE));
                infoRelativeAndroidVisibilityGONEInfoRelativeAndroidVisibilityVISIBLE = ((infoRelativeIsOutLine) ? (View.GONE) : (View.VISIBLE));
        }
        // Rounds to one decimal, so 1234 becomes 1.234 and then "1.2". String.format uses the
        // default locale, so the decimal separator follows the device's locale.
        if ((dirtyFlags & 0x81001L) != 0) {

                // read String.format("%.1f", pairInfo.distance.empty ? 0f : Float.valueOf(pairInfo.distance) / 1000)
                javaLangStringFormatFloatPairInfoDistance = java.lang.String.format("%.1f", java.lang.Float.valueOf(((pairInfoDistanceAndroidStringEmpty) ? (0.0f) : (pairInfoDistance1000))));
        }
        // Runs only on a full invalidation because these calls depend on no bound variable; their
        // arguments are fixed values passed to ObjectUtils helpers.
        if ((dirtyFlags & 0x80000L) != 0) {
                com.zb.lib_base.adapter.AdapterBinding.viewSize(this.cardRelative, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.94f), -1);
                com.zb.lib_base.adapter.AdapterBinding.viewSize(this.countLayout, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.94f), -1);
                com.zb.lib_base.adapter.AdapterBinding.viewSize(this.imageList, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.6f), -2);
                // Both exposure images get no image source, only the sizes computed from the
                // helper with the fixed argument 76.
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivExposure, (java.lang.String)null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(76), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(76), false, false, 0, false, 0, false);
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivExposured, (java.lang.String)null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(76), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(76), false, false, 0, false, 0, false);
                this.mboundView9.setMaxWidth(com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.5f));
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

                    this.imageList.setVisibility(imageListSize0AndroidVisibilityGONEAndroidVisibilityVISIBLE);
        }
        // cardList rebinds when viewModel or cardCallback changes, and it is the only list that
        // gets the swipe callback.
        if ((dirtyFlags & 0x80082L) != 0) {

                    com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.cardList, viewModelAdapter, 6, 0f, 0, 0, false, cardCallback);
        }
        if ((dirtyFlags & 0x80020L) != 0) {

                    // imageList takes the separately set adapter and a null callback.
                    com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.imageList, adapter, 1, 0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback<com.zb.lib_base.model.PairInfo>)null);
        }
        // The four visibility writes and the big image load share 0x80101, so a change to
        // singleImage updates them together.
        if ((dirtyFlags & 0x80101L) != 0) {

                this.ivSuperLike.setVisibility(ivSuperLikeAndroidVisibilityGONEIvSuperLikeAndroidVisibilityVISIBLE);
                this.infoRelative.setVisibility(infoRelativeAndroidVisibilityGONEInfoRelativeAndroidVisibilityVISIBLE);
                this.mboundView20.setVisibility(mboundView20AndroidVisibilityVISIBLEMboundView20AndroidVisibilityGONE);
                this.progressView.setVisibility(progressViewAndroidVisibilityGoneProgressViewAndroidVisibilityVisible);
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivBigImage, pairInfoSinglePhoto, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.94f), -1, false, true, 10, false, 0, false);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

                this.mboundView10.setVisibility(pairInfoFaceAttest1MboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

                this.mboundView11.setVisibility(pairInfoMemberType2MboundView11AndroidVisibilityVISIBLEMboundView11AndroidVisibilityGONE);
        }
        // Visibility and text of the distance row share 0x81001, so the row and its number always
        // change in the same pass.
        if ((dirtyFlags & 0x81001L) != 0) {

                this.mboundView12.setVisibility(pairInfoDistanceAndroidStringEmptyAndroidVisibilityGONEAndroidVisibilityVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView13, javaLangStringFormatFloatPairInfoDistance);
        }
        if ((dirtyFlags & 0x82081L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView14, areaDbCityNamePairInfoCityId);
        }
        if ((dirtyFlags & 0x84081L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView15, areaDbDistrictNamePairInfoDistrictId);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView16, sexStr);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView17, constellation);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView18, pairInfoPersonalitySign);
        }
        // Wires mboundView2 to exposure, mboundView20 to onRefresh and tvCity to selectCity, all
        // on the current view model.
        if ((dirtyFlags & 0x80080L) != 0) {

                    AdapterBinding.onClick(this.mboundView2, viewModelExposureAndroidViewViewOnClickListener);
                    AdapterBinding.onClick(this.mboundView20, viewModelOnRefreshAndroidViewViewOnClickListener);
                    AdapterBinding.onClick(this.tvCity, viewModelSelectCityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x80040L) != 0) {

                    this.mboundView24.setVisibility(showCountAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x80008L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView25, likeCountStr);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView9, pairInfoNick);
        }
        if ((dirtyFlags & 0x80010L) != 0) {

                    // The isPlay flag is handed to ProgressView's static onClick method together
                    // with the view.
                    com.zb.module_card.views.ProgressView.onClick(this.progressView, isPlay);
        }
        if ((dirtyFlags & 0x80004L) != 0) {

                // tvCity shows the separately set cityName, not the name looked up from
                // pairInfo.cityId.
                TextViewBindingAdapter.setText(this.tvCity, cityName);
        }
    }
    /**
     * Forwards clicks to CardViewModel.onRefresh. setValue returns this for chaining, or null when
     * given null, so the caller then holds a null listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.CardViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_card.vm.CardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Uses whichever view model setValue stored last, since one instance is reused across
         * binding passes.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onRefresh(arg0); 
        }
    }
    /**
     * Same holder shape as above, forwarding clicks to CardViewModel.selectCity.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.CardViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_card.vm.CardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectCity(arg0); 
        }
    }
    /**
     * Same holder shape as above, forwarding clicks to CardViewModel.exposure.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.CardViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_card.vm.CardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.exposure(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
