/*
 * Binds one card view to a PairInfo item, a CardAdapter, a CardViewModel and a current View, and
 * turns taps on three of its views into view-model calls. Each setter, and each change to an
 * observed item property, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose inputs
 * changed. Bit 0x10000 means a full refresh: invalidateAll sets it, and every mask in
 * executeBindings includes it. Item property changes reach onChangeItem through the registration
 * at local field id 0 made in setItem, while the three click listeners read the current fields
 * when they fire.
 */
package com.zb.module_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.module_card.BR;
import com.zb.module_card.R;

/**
 * Implements the Listener interface so the click listeners built in the constructor can call back
 * into _internalCallbackOnClick with their source id.
 */
public class ItemCardBindingImpl extends ItemCardBinding implements com.zb.module_card.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds gives slots to views that carry no binding expression: nick_linear,
        // area_linear and info_linear take slots 21 to 23, which the constructor casts and passes
        // to the superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nick_linear, 21);
        sViewsWithIds.put(R.id.area_linear, 22);
        sViewsWithIds.put(R.id.info_linear, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback7, mCallback8 and mCallback9 carry source ids 1, 2 and 3, and the full refresh
     * attaches them to mboundView4, mboundView5 and infoRelative.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks root and fills an array of 24 slots, one per view index used below, which
     * the private constructor then casts view by view.
     */
    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only item is registered, at id 0. The
        // slots must be passed in the order the superclass constructor expects its views.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zb.lib_base.views.MyRecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.zb.lib_base.views.SuperLikeView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Views found by their tags during mapping have those tags cleared here, and setRootTag
        // then tags root so the binding can be found from it.
        this.cardRelative.setTag(null);
        this.imageList.setTag(null);
        this.infoRelative.setTag(null);
        this.ivBigImage.setTag(null);
        this.ivDislike.setTag(null);
        this.ivLike.setTag(null);
        this.ivSuperLike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zb.module_card.generated.callback.OnClickListener(this, 3);
        // The listeners are assigned before invalidateAll, because the first full pass attaches
        // them and must find them set.
        mCallback8 = new com.zb.module_card.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zb.module_card.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns the bit rather than ORing it in, so pending narrower bits are dropped. No view is
     * lost by this, because 0x10000 is part of every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use. It returns true from construction until
     * a pass clears them, and again after any setter or property change.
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
     * Dispatches by BR id. An unknown id returns false, so a caller can tell the variable is not
     * part of this layout. A value of the wrong type for a known id throws ClassCastException at
     * its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.PairInfo) variable);
        }
        else if (BR.currentView == variableId) {
            setCurrentView((android.view.View) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zb.module_card.adapter.CardAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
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
     * Registers Item at local field id 0 before storing it, so its later property changes arrive
     * in onFieldChange. Bit 0x1 appears in every item-derived mask, so replacing the item
     * recomputes all of them.
     */
    public void setItem(@Nullable com.zb.lib_base.model.PairInfo Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches the outer derivation block and the super-like binding. The click handlers
     * read mCurrentView again at click time.
     */
    public void setCurrentView(@Nullable android.view.View CurrentView) {
        this.mCurrentView = CurrentView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentView);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the setAdapter call on imageList. The click handlers read mAdapter
     * themselves when fired.
     */
    public void setAdapter(@Nullable com.zb.module_card.adapter.CardAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x10 is part of the masks for the city and district names and the super-like binding,
     * since those read viewModel.
     */
    public void setViewModel(@Nullable com.zb.module_card.vm.CardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the item registered in setItem. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.PairInfo) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets the same bit as replacing the item (0x1), so everything item-derived is
     * recomputed. Each named property sets only its own bit, from 0x20 for singleImage up to
     * 0x8000 for imageList. Returning true asks for a rebind; an unlisted property returns false
     * and marks nothing.
     */
    private boolean onChangeItem(com.zb.lib_base.model.PairInfo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.singleImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nick) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.faceAttest) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.memberType) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.cityId) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.districtId) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.sex) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.personalitySign) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.imageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots mDirtyFlags and clears it under the lock, so changes made while this pass runs set
     * fresh bits for the next pass. It first derives values from the snapshot, then writes the
     * views, each write guarded by the mask of its inputs. Bits above 0x10000 are set only in the
     * local copy. They record which way a test went, so later string comparisons run only where
     * they can still change the result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zb.lib_base.model.PairInfo item = mItem;
        // The fields are copied to locals so one pass works from one consistent set of variables
        // even if a setter runs meanwhile.
        android.view.View currentView = mCurrentView;
        com.zb.module_card.adapter.CardAdapter adapter = mAdapter;
        com.zb.module_card.vm.CardViewModel viewModel = mViewModel;
        // These defaults stand when a block is skipped or item is null. For the visibility ints, 0
        // is View.VISIBLE and 8 is View.GONE.
        java.lang.String singleImageItem = null;
        boolean singleImageSuperLikeProgress = false;
        boolean singleImageInfoProgress = false;
        boolean singleImageNoData = false;
        long cityIdItem = 0;
        java.lang.String nickItem = null;
        int memberTypeVisibility = 0;
        java.lang.String distanceItem = null;
        boolean distanceEmpty = false;
        int distanceVisibility = 0;
        int imageListVisibility = 0;
        java.lang.String personalitySignItem = null;
        long districtIdItem = 0;
        int faceAttestVisibility = 0;
        java.lang.String sexString = null;
        java.lang.String constellations = null;
        java.lang.String cityName = null;
        java.lang.String districtName = null;
        boolean singleImageInfoOutLine = false;
        boolean singleImageSuperLikeOutLine = false;
        boolean singleImageProgress = false;
        boolean singleImageOutLine = false;
        float distanceKm = 0f;
        int infoVisibility = 0;
        int superLikeVisibility = 0;
        int stateVisibility = 0;
        java.lang.String distanceText = null;

        // 0x1fff3 covers the full refresh, item, currentView, viewModel and every item property,
        // but not the adapter bit 0x4, so an adapter-only change skips this whole block.
        if ((dirtyFlags & 0x1fff3L) != 0) {
            // singleImage is compared with three string resources. If it equals card_progress, the
            // super-like and info tests are already true, and bits 0x1000000 and 0x10000000000
            // skip their later out_line checks. Otherwise bits 0x800000 and 0x8000000000 trigger
            // those checks below. A null singleImage leaves all three tests false.
            if ((dirtyFlags & 0x10021L) != 0) {
                // read item.singleImage
                singleImageItem = (item != null) ? item.getSingleImage() : null;
                if (singleImageItem != null) {
                    singleImageSuperLikeProgress = singleImageItem.equals(ivSuperLike.getResources().getString(R.string.card_progress));
                    singleImageInfoProgress = singleImageItem.equals(infoRelative.getResources().getString(R.string.card_progress));
                    singleImageNoData = singleImageItem.equals(mboundView3.getResources().getString(R.string.no_data));
                }
                if (singleImageSuperLikeProgress) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                if (singleImageInfoProgress) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
                if (singleImageNoData) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // The mask includes viewModel's bit 0x10 so a new viewModel re-reads the id for
            // getCityName. With no item the id stays 0 and is passed on as 0.
            if ((dirtyFlags & 0x10411L) != 0 && item != null) {
                // read item.cityId
                cityIdItem = item.getCityId();
            }
            if ((dirtyFlags & 0x10041L) != 0 && item != null) {
                // read item.nick
                nickItem = item.getNick();
            }
            // Only memberType 2 shows mboundView9. A missing item counts as 0 and hides it.
            if ((dirtyFlags & 0x10101L) != 0) {
                // read item.memberType == 2
                boolean memberTypeVip = ((item != null) ? item.getMemberType() : 0) == 2;
                if (memberTypeVip) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
                // read item.memberType == 2 ? 0 : 8
                memberTypeVisibility = memberTypeVip ? 0 : 8;
            }
            // A null distance is not treated as empty: distanceEmpty stays false, the row stays
            // visible, and because distanceKm keeps 0 the text reads 0.0. Only an empty string
            // hides mboundView10.
            if ((dirtyFlags & 0x10201L) != 0) {
                // read item.distance
                distanceItem = (item != null) ? item.getDistance() : null;
                distanceEmpty = (distanceItem != null) ? distanceItem.isEmpty() : false;
                if (distanceEmpty) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x100000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000L;
                }
                // read item.distance.isEmpty() ? 8 : 0
                distanceVisibility = distanceEmpty ? 8 : 0;
            }
            // A null list counts as size 0, so imageList is GONE for both a null list and an empty
            // one.
            if ((dirtyFlags & 0x18001L) != 0) {
                // read item.imageList
                java.util.List<java.lang.String> imageListItem = (item != null) ? item.getImageList() : null;
                boolean imageListEmpty = ((imageListItem != null) ? imageListItem.size() : 0) == 0;
                if (imageListEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                // read (item.imageList == null ? 0 : item.imageList.size()) == 0 ? 8 : 0
                imageListVisibility = imageListEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x14001L) != 0 && item != null) {
                // read item.personalitySign
                personalitySignItem = item.getPersonalitySign();
            }
            if ((dirtyFlags & 0x10811L) != 0 && item != null) {
                // read item.districtId
                districtIdItem = item.getDistrictId();
            }
            // faceAttest must be exactly 1 to show mboundView8. Any other value, or no item at
            // all, hides it.
            if ((dirtyFlags & 0x10081L) != 0) {
                // read item.faceAttest == 1
                boolean faceAttested = ((item != null) ? item.getFaceAttest() : 0) == 1;
                if (faceAttested) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                // read item.faceAttest == 1 ? 0 : 8
                faceAttestVisibility = faceAttested ? 0 : 8;
            }
            // sex 0 picks sex_0, and so does a missing item; any other value picks sex_1. For
            // example, sex 1 sets bit 0x800000000 and shows sex_1 in mboundView14.
            if ((dirtyFlags & 0x11001L) != 0) {
                // read item.sex == 0
                boolean sexZero = ((item != null) ? item.getSex() : 0) == 0;
                if (sexZero) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
                // read item.sex == 0 ? @string/sex_0 : @string/sex_1
                sexString = sexZero ? mboundView14.getResources().getString(R.string.sex_0) : mboundView14.getResources().getString(R.string.sex_1);
            }
            // The birthday, or null when there is no item, goes straight to
            // DateUtil.getConstellations, and its return value is later shown in mboundView15.
            if ((dirtyFlags & 0x12001L) != 0) {
                // read DateUtil.getConstellations(item.birthday)
                constellations = com.zb.lib_base.utils.DateUtil.getConstellations((item != null) ? item.getBirthday() : null);
            }
        }
        // The names come from viewModel.areaDb using the ids read above, which is why this block
        // follows them. With no viewModel or no areaDb, both names stay null and their text views
        // are cleared.
        if ((dirtyFlags & 0x10c11L) != 0) {
            // read viewModel.areaDb
            com.zb.lib_base.db.AreaDb areaDb = (viewModel != null) ? viewModel.areaDb : null;
            if ((dirtyFlags & 0x10811L) != 0 && areaDb != null) {
                districtName = areaDb.getDistrictName(districtIdItem);
            }
            if ((dirtyFlags & 0x10411L) != 0 && areaDb != null) {
                cityName = areaDb.getCityName(cityIdItem);
            }
        }
        // Runs only when singleImage was not card_progress for the info test. Either match ends
        // with infoRelative GONE.
        if ((dirtyFlags & 0x8000000000L) != 0 && singleImageItem != null) {
                // read item.singleImage.equals(@string/out_line)
                singleImageInfoOutLine = singleImageItem.equals(infoRelative.getResources().getString(R.string.out_line));
        }
        // The same check for the super-like view: card_progress or out_line both end with
        // ivSuperLike GONE.
        if ((dirtyFlags & 0x800000L) != 0 && singleImageItem != null) {
                // read item.singleImage.equals(@string/out_line)
                singleImageSuperLikeOutLine = singleImageItem.equals(ivSuperLike.getResources().getString(R.string.out_line));
        }
        // Runs only when singleImage was not no_data, because a no_data value already counts as
        // progress for the status view.
        if ((dirtyFlags & 0x80000L) != 0 && singleImageItem != null) {
                // read item.singleImage.equals(@string/card_progress)
                singleImageProgress = singleImageItem.equals(mboundView3.getResources().getString(R.string.card_progress));
        }
        // Only taken for a non-empty distance; a null or unparsable value leaves 0. The value is
        // divided by 1000, so "1534" gives 1.534.
        if ((dirtyFlags & 0x80000000L) != 0 && distanceItem != null) {
            try {
                // read Float.valueOf(item.distance) / 1000f
                distanceKm = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(distanceItem)) / 1000f;
            } catch (java.lang.NumberFormatException e) {
                distanceKm = 0f;
            }
        }
        // Merges the string tests. For the super-like and info views, progress counts as out_line,
        // and for the status view, no_data counts as progress. For example, singleImage equal to
        // no_data sets singleImageProgress, which forces singleImageOutLine below and hides
        // mboundView3. ivSuperLike and infoRelative stay visible in that case, since their tests
        // look only at card_progress and out_line.
        if ((dirtyFlags & 0x10021L) != 0) {
            if (singleImageNoData) {
                singleImageProgress = true;
            }
            if (singleImageSuperLikeProgress) {
                singleImageSuperLikeOutLine = true;
            }
            if (singleImageInfoProgress) {
                singleImageInfoOutLine = true;
            }
            if (singleImageProgress) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
            if (singleImageSuperLikeOutLine) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            if (singleImageInfoOutLine) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            superLikeVisibility = singleImageSuperLikeOutLine ? 8 : 0;
            infoVisibility = singleImageInfoOutLine ? 8 : 0;
        }
        // Formats with one decimal in the default locale, so the parsed 1.534 shows as 1.5. An
        // empty distance still prints 0.0 even though its row is hidden.
        if ((dirtyFlags & 0x10201L) != 0) {
            // read String.format("%.1f", item.distance.isEmpty() ? 0 : item.distance / 1000f)
            distanceText = java.lang.String.format("%.1f", java.lang.Float.valueOf(!distanceEmpty ? distanceKm : 0f));
        }
        // Checked only when singleImage was neither no_data nor card_progress. Bit 0x2000000000
        // comes from the merge above.
        if ((dirtyFlags & 0x2000000000L) != 0 && singleImageItem != null) {
                // read item.singleImage.equals(@string/out_line)
                singleImageOutLine = singleImageItem.equals(mboundView3.getResources().getString(R.string.out_line));
        }
        // stateVisibility hides mboundView3 for any of no_data, card_progress or out_line, and
        // shows it for anything else, including a null singleImage.
        if ((dirtyFlags & 0x10021L) != 0) {
            if (singleImageProgress) {
                singleImageOutLine = true;
            }
            if (singleImageOutLine) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            stateVisibility = singleImageOutLine ? 8 : 0;
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
                // Runs only on a full refresh. The sizes, the two like images with a null URL, the
                // click listeners and the nick width depend on no bound variable, so they are set
                // once per invalidateAll.
                com.zb.lib_base.adapter.AdapterBinding.viewSize(this.cardRelative, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.94f), -1);
                com.zb.lib_base.adapter.AdapterBinding.viewSize(this.imageList, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.6f), -2);
                // infoRelative gets mCallback9 through AdapterBinding.onClick, while the two text
                // views below take their listeners directly.
                com.zb.lib_base.adapter.AdapterBinding.onClick(this.infoRelative, mCallback9);
                java.lang.String imageUrlNull = (java.lang.String) null;
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivDislike, imageUrlNull, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(226), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(238), false, false, 0, false, 0, false);
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivLike, imageUrlNull, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(226), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(238), false, false, 0, false, 0, false);
                this.mboundView4.setOnClickListener(mCallback7);
                this.mboundView5.setOnClickListener(mCallback8);
                this.mboundView7.setMaxWidth(com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.5f));
        }
        // Uses the same mask as the imageList derivation, so it reruns when the item, its list or
        // the whole binding changes.
        if ((dirtyFlags & 0x18001L) != 0) {
                this.imageList.setVisibility(imageListVisibility);
        }
        // Only the adapter bit and the full refresh reach here. The constants after adapter and
        // the null callback are passed unchanged each time.
        if ((dirtyFlags & 0x10004L) != 0) {
            com.zb.lib_base.views.card.CardItemTouchHelperCallback callbackNull = null;

            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.imageList, adapter, 1, 0f, 0, 0, false, callbackNull);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
                this.infoRelative.setVisibility(infoVisibility);
                // ivBigImage reloads whenever singleImage changes, including to one of the status
                // strings, which is passed as the URL like any other value.
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivBigImage, singleImageItem, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.94f), -1, false, true, 10, false, 0, false);
                this.ivSuperLike.setVisibility(superLikeVisibility);
                this.mboundView3.setVisibility(stateVisibility);
        }
        // Runs when item, currentView or viewModel changes, and passes all three to
        // SuperLikeView.superLike even when some of them are null.
        if ((dirtyFlags & 0x10013L) != 0) {
                com.zb.lib_base.views.SuperLikeView.superLike(this.ivSuperLike, viewModel, item, currentView);
        }
        // The distance row's visibility and text are written together, under the same mask as
        // their inputs.
        if ((dirtyFlags & 0x10201L) != 0) {
                this.mboundView10.setVisibility(distanceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, distanceText);
        }
        // The city and district masks include 0x10, so a new viewModel rewrites both names even if
        // the ids are unchanged.
        if ((dirtyFlags & 0x10411L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, cityName);
        }
        if ((dirtyFlags & 0x10811L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, districtName);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, sexString);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, constellations);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, personalitySignItem);
        }
        // The nick text is written only when item or nick changes, or on a full refresh; its width
        // cap was set in the full-refresh block.
        if ((dirtyFlags & 0x10041L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nickItem);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
                this.mboundView8.setVisibility(faceAttestVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
                this.mboundView9.setVisibility(memberTypeVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variables are read at click time, not at bind time, so a click uses the latest
        // values, and with no viewModel it does nothing. Source 1 (mboundView4) calls leftBtn and
        // source 2 (mboundView5) calls rightBtn, both with currentView and adapter, either of
        // which may be null. Source 3 (infoRelative) calls selectCard.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zb.module_card.adapter.CardAdapter adapter = mAdapter;
                com.zb.module_card.vm.CardViewModel viewModel = mViewModel;
                android.view.View currentView = mCurrentView;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    // viewModel.leftBtn(currentView, adapter)
                    viewModel.leftBtn(currentView, adapter
                        );
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zb.module_card.adapter.CardAdapter adapter = mAdapter;
                com.zb.module_card.vm.CardViewModel viewModel = mViewModel;
                android.view.View currentView = mCurrentView;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    // viewModel.rightBtn(currentView, adapter)
                    viewModel.rightBtn(currentView, adapter
                        );
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zb.module_card.vm.CardViewModel viewModel = mViewModel;
                android.view.View currentView = mCurrentView;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectCard(currentView)
                    viewModel.selectCard(currentView
                        );
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
