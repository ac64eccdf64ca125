/*
 * Binds a member-detail screen layout to five variables (likeType, info, isAttention,
 * constellation and a MemberDetailViewModel) and to the observable MemberInfo that the view model
 * holds. The setters and the MemberInfo change callbacks never touch views. They only OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * recomputes just the texts, visibilities, backgrounds, adapters and click listeners that depend
 * on them, and pushes the results to the views. Bits 0x1 to 0x2000 each stand for one input, and
 * 0x4000 means a full rebind; 0x4000 is part of every mask tested. Small listener classes forward
 * clicks to the view model's like, dislike, back, follow, more and toDiscoverList methods.
 */
package com.zb.module_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.utils.DateUtil;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.lib_base.views.SuperLikeBigView;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_card.BR;
import com.zb.module_card.R;

public class CardMemberDetailBindingImpl extends CardMemberDetailBinding  {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21 to 24 of the bindings array, so mapBindings can find these
        // views by id rather than by binding tag. Slots 21 to 24 are then handed to the base class
        // as top_relative, banner, tv_front and iv_arrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_relative, 21);
        sViewsWithIds.put(R.id.banner, 22);
        sViewsWithIds.put(R.id.tv_front, 23);
        sViewsWithIds.put(R.id.iv_arrow, 24);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views in binding slots that have no field in the base binding. The number in each name is
     * the slot index: mboundView6 is slot 6, the follow button text, and mboundView8 is slot 8,
     * which shows the age.
     */
    private final android.widget.TextView mboundView11;
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final com.zb.lib_base.views.MyRecyclerView mboundView17;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelDislikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelToDiscoverListAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4000
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CardMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-slot array: slots 0 to 20 from binding tags in the
        // layout, and 21 to 24 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CardMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field. Its id is 0 and it holds
        // the view model's memberInfo, the id used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.app.abby.xbanner.XBanner) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (com.zb.lib_base.views.SuperLikeBigView) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared once their views are captured, so no view keeps a leftover tag
        // value. setRootTag then links the root view to this binding.
        this.discoverLayout.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.ivBack.setTag(null);
        this.ivDislike.setTag(null);
        this.ivLike.setTag(null);
        this.ivMore.setTag(null);
        this.ivSuperLike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.zb.lib_base.views.MyRecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get default
        // values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 is contained in every mask executeBindings
                // tests, so each block reruns and no single-input bit is needed.
                mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and field callbacks use to write the flags. Any set
        // bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. For any id this layout does not
        // declare it returns false and changes nothing. A value of the wrong type throws
        // ClassCastException. isAttention also needs a non-null Boolean, because the cast to
        // boolean unboxes it.
        boolean variableSet = true;
        if (BR.likeType == variableId) {
            setLikeType((java.lang.Integer) variable);
        }
        else if (BR.info == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (BR.isAttention == variableId) {
            setIsAttention((boolean) variable);
        }
        else if (BR.constellation == variableId) {
            setConstellation((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_card.vm.MemberDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeType(@Nullable java.lang.Integer LikeType) {
        // Each setter runs the same steps in this order: store the value, OR its bit into
        // mDirtyFlags under the lock, notify observers of this binding, then schedule a rebind.
        // likeType owns bit 0x2 and drives the visibility of the like, dislike and super-like
        // buttons.
        this.mLikeType = LikeType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.likeType);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable java.lang.String Info) {
        // info owns bit 0x4. It is used only as the text of mboundView14 and goes through no
        // formatting.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setIsAttention(boolean IsAttention) {
        // isAttention owns bit 0x8. It picks both the text and the background of the follow button
        // mboundView6.
        this.mIsAttention = IsAttention;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isAttention);
        super.requestRebind();
    }
    @Override
    public void setConstellation(@Nullable java.lang.String Constellation) {
        // constellation owns bit 0x10. It sets both the text and, through
        // ObjectUtils.getConstellationBg, the background of mboundView9.
        this.mConstellation = Constellation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.constellation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_card.vm.MemberDetailViewModel ViewModel) {
        // viewModel owns bit 0x20, the widest bit. Listeners, both adapters, the user id text,
        // follow visibility and the memberInfo reference are all re-read when it changes, and so
        // is every MemberInfo-derived view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed object reports a change. Local field 0 is the
        // registered memberInfo. Returning false tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberInfo((com.zb.lib_base.model.MemberInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberInfo(com.zb.lib_base.model.MemberInfo ViewModelMemberInfo, int fieldId) {
        // BR._all sets 0x1. That bit is in every memberInfo-related mask, so a whole-object change
        // refreshes every dependent view. A property with no branch below returns false and
        // triggers nothing; serviceTags is one such property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.faceAttest) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.remark) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.nick) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.sex) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.age) {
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
        else if (fieldId == BR.personalitySign) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them in one locked step. A change that arrives during
        // this pass then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block below works from the same values even
        // if a setter runs mid-pass.
        java.lang.Integer likeType = mLikeType;
        java.lang.String info = mInfo;
        boolean isAttention = mIsAttention;
        java.lang.String constellation = mConstellation;
        com.zb.module_card.vm.MemberDetailViewModel viewModel = mViewModel;
        // These defaults are what the views receive when a source is null: id 0, false for every
        // test, and null texts, drawables, adapters and listeners.
        long baseActivityUserId = 0L;
        boolean likeTypeEqualsZero = false;
        boolean likeTypeEqualsTwo = false;
        int ivLikeVisibility = 0;
        int ivSuperLikeVisibility = 0;
        java.lang.String followText = null;
        android.graphics.drawable.Drawable followBackground = null;
        android.graphics.drawable.Drawable constellationsDrawableRoot = null;
        com.zb.lib_base.model.MemberInfo viewModelMemberInfo = null;
        long viewModelOtherUserId = 0L;
        boolean isSelf = false;
        java.lang.String userIdText = null;
        int followVisibility = 0;
        com.zb.module_card.adapter.CardAdapter discoverAdapter = null;
        com.zb.module_card.adapter.CardAdapter tagAdapter = null;
        OnClickListenerImpl viewModelToDiscoverListAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 viewModelLikeAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 viewModelBackAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 viewModelFollowAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl4 viewModelDislikeAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl5 viewModelMoreAndroidViewViewOnClickListenerValue = null;
        int viewModelMemberInfoFaceAttest = 0;
        boolean faceAttestEqual1 = false;
        int faceAttestVisibility = 0;
        java.lang.String viewModelMemberInfoRemark = null;
        boolean viewModelMemberInfoRemarkEmpty = false;
        int viewModelMemberInfoAge = 0;
        java.lang.String viewModelMemberInfoBirthday = null;
        java.lang.String ageString = null;
        java.lang.String viewModelMemberInfoServiceTags = null;
        boolean viewModelMemberInfoEqualsNull = false;
        int serviceTagsLength = 0;
        boolean serviceTagsLengthAboveZero = false;
        int tagsVisibility = 0;
        android.graphics.drawable.Drawable userIdBackground = null;
        android.graphics.drawable.Drawable infoBackground = null;
        android.graphics.drawable.Drawable signBackground = null;
        android.graphics.drawable.Drawable detailBackground = null;
        android.graphics.drawable.Drawable nickBackground = null;
        int viewModelMemberInfoMemberType = 0;
        boolean viewModelMemberInfoMemberTypeEquals2 = false;
        int memberTypeVisibility = 0;
        java.lang.String personalitySign = null;
        boolean viewModelMemberInfoPersonalitySignEmpty = false;
        boolean viewModelMemberInfoSexEquals0 = false;
        android.graphics.drawable.Drawable sexBackground = null;
        java.lang.String viewModelMemberInfoNick = null;
        java.lang.String nickText = null;

        // BaseActivity.userId is a static value read only when the view model changes or on a full
        // rebind. It is not observed, so changing it alone does not refresh the follow button.
        if ((dirtyFlags & 0x4020L) != 0) {
                // read BaseActivity.userId
                baseActivityUserId = BaseActivity.userId;
        }
        if ((dirtyFlags & 0x4002L) != 0) {

                // safeUnbox turns a null likeType into 0, so null behaves like 0 and shows like
                // and dislike. Example: likeType 2 makes likeTypeEqualsZero false and
                // likeTypeEqualsTwo true, which hides like, dislike and super-like. likeType 1
                // hides like and dislike but keeps super-like visible.
                int likeTypeValue = ViewDataBinding.safeUnbox(likeType);
                // read likeType == 0
                likeTypeEqualsZero = likeTypeValue == 0;
                // read likeType == 2
                likeTypeEqualsTwo = likeTypeValue == 2;
            // The high bits set here, and in the similar branches below, only record in the local
            // copy which branch was taken. Except for 0x10000000000, none of them is tested again
            // in this method.
            if((dirtyFlags & 0x4002L) != 0) {
                if(likeTypeEqualsZero) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x4002L) != 0) {
                if(likeTypeEqualsTwo) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read likeType == 0 ? View.VISIBLE : View.GONE
                ivLikeVisibility = (likeTypeEqualsZero) ? View.VISIBLE : View.GONE;
                // read likeType == 2 ? View.GONE : View.VISIBLE
                ivSuperLikeVisibility = (likeTypeEqualsTwo) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            if((dirtyFlags & 0x4008L) != 0) {
                // true selects the attention_false string with the black drawable, and false
                // selects attention_true with the purple drawable. Both results go to mboundView6
                // in the 0x4008 block further down.
                if(isAttention) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read isAttention ? @string/attention_false : @string/attention_true
                followText = mboundView6.getResources().getString(isAttention ? R.string.attention_false : R.string.attention_true);
                // read isAttention ? @drawable/btn_bg_black_c3b_radius60 : @drawable/btn_bg_purple_7a4_radius60
                followBackground = getDrawableFromResource(mboundView6, isAttention ? R.drawable.btn_bg_black_c3b_radius60 : R.drawable.btn_bg_purple_7a4_radius60);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

                // read ObjectUtils.getConstellationBg(constellation)
                constellationsDrawableRoot = ObjectUtils.getConstellationBg(constellation);
        }
        // 0x7fe1 is memberInfo, viewModel, every MemberInfo property bit and the full-rebind bit.
        // memberInfo is therefore re-read only when something it feeds may have changed, and a
        // likeType- or info-only pass skips this whole section.
        if ((dirtyFlags & 0x7fe1L) != 0) {

            // Parts that depend only on the view model. With a null viewModel the adapters and
            // listeners stay null, which detaches them from the views, and otherUserId stays 0.
            if ((dirtyFlags & 0x4020L) != 0) {

                if (viewModel != null) {
                        // read viewModel.discoverAdapter
                        discoverAdapter = viewModel.discoverAdapter;
                        // read viewModel.otherUserId
                        viewModelOtherUserId = viewModel.otherUserId;
                        // Each listener is created on first use and then retargeted by setValue.
                        // Because viewModel is non-null here, setValue returns the listener itself
                        // and never null.
                        viewModelToDiscoverListAndroidViewViewOnClickListenerValue = (((mViewModelToDiscoverListAndroidViewViewOnClickListener == null) ? (mViewModelToDiscoverListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToDiscoverListAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelLikeAndroidViewViewOnClickListenerValue = (((mViewModelLikeAndroidViewViewOnClickListener == null) ? (mViewModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelLikeAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelBackAndroidViewViewOnClickListenerValue = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelFollowAndroidViewViewOnClickListenerValue = (((mViewModelFollowAndroidViewViewOnClickListener == null) ? (mViewModelFollowAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelFollowAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelDislikeAndroidViewViewOnClickListenerValue = (((mViewModelDislikeAndroidViewViewOnClickListener == null) ? (mViewModelDislikeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelDislikeAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelMoreAndroidViewViewOnClickListenerValue = (((mViewModelMoreAndroidViewViewOnClickListener == null) ? (mViewModelMoreAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelMoreAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.tagAdapter
                        tagAdapter = viewModel.tagAdapter;
                }

                // read viewModel.otherUserId == BaseActivity.userId
                isSelf = viewModelOtherUserId == baseActivityUserId;
                // read String.format(@string/user_id, viewModel.otherUserId)
                userIdText = String.format(mboundView11.getResources().getString(R.string.user_id), viewModelOtherUserId);
                // isSelf compares the shown member's id with the static user id, and a match hides
                // the follow button. With a null viewModel the id is 0, so the button hides only
                // if BaseActivity.userId is also 0.
                if((dirtyFlags & 0x4020L) != 0) {
                    if(isSelf) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // read viewModel.otherUserId == BaseActivity.userId ? View.GONE : View.VISIBLE
                followVisibility = (isSelf) ? View.GONE : View.VISIBLE;
            }

                // memberInfo is taken from the view model on every pass that reaches this section.
                // A null view model leaves it null, and every MemberInfo block below then uses its
                // defaults.
                if (viewModel != null) {
                        // read viewModel.memberInfo
                        viewModelMemberInfo = viewModel.memberInfo;
                }
                // Observes this memberInfo as local field 0, replacing any earlier registration
                // when the instance differs, so its property changes later reach onFieldChange.
                // Passing null ends observation.
                updateRegistration(0, viewModelMemberInfo);

            // Only faceAttest equal to 1 shows imageView5 and mboundView3. A null memberInfo
            // counts as 0, which hides both.
            if ((dirtyFlags & 0x4061L) != 0) {

                if (viewModelMemberInfo != null) {
                        // read viewModel.memberInfo.faceAttest
                        viewModelMemberInfoFaceAttest = viewModelMemberInfo.getFaceAttest();
                }

                // read viewModel.memberInfo.faceAttest == 1
                faceAttestEqual1 = viewModelMemberInfoFaceAttest == 1;
                if((dirtyFlags & 0x4061L) != 0) {
                    if(faceAttestEqual1) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // read viewModel.memberInfo.faceAttest == 1 ? View.VISIBLE : View.GONE
                faceAttestVisibility = (faceAttestEqual1) ? View.VISIBLE : View.GONE;
            }
            // The mask covers remark, nick, memberInfo, viewModel and full rebind, since all of
            // them affect tvNick. Only a non-null empty remark sets remarkEmpty; a null remark
            // leaves it false.
            if ((dirtyFlags & 0x41a1L) != 0) {

                if (viewModelMemberInfo != null) {
                        // read viewModel.memberInfo.remark
                        viewModelMemberInfoRemark = viewModelMemberInfo.getRemark();
                }

                if (viewModelMemberInfoRemark != null) {
                        // read viewModel.memberInfo.remark.isEmpty()
                        viewModelMemberInfoRemarkEmpty = viewModelMemberInfoRemark.isEmpty();
                }
                // 0x10000000000 set here for an empty remark is the one branch bit read again
                // later. It decides whether the nick is fetched.
                if((dirtyFlags & 0x41a1L) != 0) {
                    if(viewModelMemberInfoRemarkEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // Birthday, age, memberInfo, viewModel and full rebind feed the age text.
            // DateUtil.getAge gets both the birthday and the stored age, and its result is
            // formatted with text_age. A null memberInfo passes a null birthday and age 0.
            if ((dirtyFlags & 0x4c21L) != 0) {

                if (viewModelMemberInfo != null) {
                        // read viewModel.memberInfo.age
                        viewModelMemberInfoAge = viewModelMemberInfo.getAge();
                        // read viewModel.memberInfo.birthday
                        viewModelMemberInfoBirthday = viewModelMemberInfo.getBirthday();
                }

                // read String.format(@string/text_age, DateUtil.getAge(viewModelMemberInfoBirthday, viewModelMemberInfoAge))
                ageString = String.format(mboundView8.getResources().getString(R.string.text_age), DateUtil.getAge(viewModelMemberInfoBirthday, viewModelMemberInfoAge));
            }
            // serviceTags has no bit of its own, so this block runs only on a whole-memberInfo
            // change, a view-model change or a full rebind. The same test also selects the five
            // null-dependent backgrounds below.
            if ((dirtyFlags & 0x4021L) != 0) {

                if (viewModelMemberInfo != null) {
                        // read viewModel.memberInfo.serviceTags
                        viewModelMemberInfoServiceTags = viewModelMemberInfo.getServiceTags();
                }

                // read viewModel.memberInfo == null
                viewModelMemberInfoEqualsNull = (viewModelMemberInfo) == (null);
                if((dirtyFlags & 0x4021L) != 0) {
                    if(viewModelMemberInfoEqualsNull) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                // Null tags count as length 0 and hide the tag views.
                if (viewModelMemberInfoServiceTags != null) {
                        // read viewModel.memberInfo.serviceTags.length()
                        serviceTagsLength = viewModelMemberInfoServiceTags.length();
                }

                // read viewModel.memberInfo == null ? @drawable/default_bg : @drawable/empty_bg
                infoBackground = (viewModelMemberInfoEqualsNull) ? (getDrawableFromResource(mboundView14, R.drawable.default_bg)) : (getDrawableFromResource(mboundView14, R.drawable.empty_bg));
                // These five views get default_bg when memberInfo is null and empty_bg otherwise.
                // The choice depends only on whether the object exists, not on any of its
                // contents.
                userIdBackground = (viewModelMemberInfoEqualsNull) ? (getDrawableFromResource(mboundView11, R.drawable.default_bg)) : (getDrawableFromResource(mboundView11, R.drawable.empty_bg));
                detailBackground = (viewModelMemberInfoEqualsNull) ? (getDrawableFromResource(mboundView7, R.drawable.default_bg)) : (getDrawableFromResource(mboundView7, R.drawable.empty_bg));
                signBackground = (viewModelMemberInfoEqualsNull) ? (getDrawableFromResource(mboundView15, R.drawable.default_bg)) : (getDrawableFromResource(mboundView15, R.drawable.empty_bg));
                nickBackground = (viewModelMemberInfoEqualsNull) ? (getDrawableFromResource(tvNick, R.drawable.default_bg)) : (getDrawableFromResource(tvNick, R.drawable.empty_bg));

                // read viewModel.memberInfo.serviceTags.length() > 0
                serviceTagsLengthAboveZero = serviceTagsLength > 0;
                // Example: serviceTags "a,b" has length 3, which is above 0, so mboundView16 and
                // mboundView17 are shown. Null or "" hides both.
                if((dirtyFlags & 0x4021L) != 0) {
                    if(serviceTagsLengthAboveZero) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // read viewModel.memberInfo.serviceTags.length() > 0 ? View.VISIBLE : View.GONE
                tagsVisibility = (serviceTagsLengthAboveZero) ? View.VISIBLE : View.GONE;
            }
            // Only memberType equal to 2 shows imageView4. A null memberInfo counts as 0, which
            // hides it.
            if ((dirtyFlags & 0x5021L) != 0) {

                if (viewModelMemberInfo != null) {
                        // read viewModel.memberInfo.memberType
                        viewModelMemberInfoMemberType = viewModelMemberInfo.getMemberType();
                }

                // read viewModel.memberInfo.memberType == 2
                viewModelMemberInfoMemberTypeEquals2 = (viewModelMemberInfoMemberType) == (2);
                if((dirtyFlags & 0x5021L) != 0) {
                    if(viewModelMemberInfoMemberTypeEquals2) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModel.memberInfo.memberType == 2 ? View.VISIBLE : View.GONE
                memberTypeVisibility = (viewModelMemberInfoMemberTypeEquals2) ? View.VISIBLE : View.GONE;
            }
            // Only a non-null empty sign is flagged for the placeholder text, which is applied
            // after this section.
            if ((dirtyFlags & 0x6021L) != 0) {

                if (viewModelMemberInfo != null) {
                        // read viewModel.memberInfo.personalitySign
                        personalitySign = viewModelMemberInfo.getPersonalitySign();
                }

                if (personalitySign != null) {
                        // read viewModel.memberInfo.personalitySign.isEmpty()
                        viewModelMemberInfoPersonalitySignEmpty = personalitySign.isEmpty();
                }
                if((dirtyFlags & 0x6021L) != 0) {
                    if(viewModelMemberInfoPersonalitySignEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // A null memberInfo is treated as sex 0. Both cases get btn_bg_red_fe5_radius2, and
            // any other sex value gets btn_bg_blue_37a_radius2.
            if ((dirtyFlags & 0x4221L) != 0) {

                // read viewModel.memberInfo.sex == 0
                viewModelMemberInfoSexEquals0 = (viewModelMemberInfo != null ? viewModelMemberInfo.getSex() : 0) == 0;
                if((dirtyFlags & 0x4221L) != 0) {
                    if(viewModelMemberInfoSexEquals0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.memberInfo.sex == 0 ? @drawable/btn_bg_red_fe5_radius2 : @drawable/btn_bg_blue_37a_radius2
                sexBackground = getDrawableFromResource(mboundView8, viewModelMemberInfoSexEquals0 ? R.drawable.btn_bg_red_fe5_radius2 : R.drawable.btn_bg_blue_37a_radius2);
            }
        }
        // An empty sign is replaced by the sign_content string, a non-empty sign is kept as read,
        // and a null sign stays null.
        if ((dirtyFlags & 0x6021L) != 0) {
                if (viewModelMemberInfoPersonalitySignEmpty) {
                        // read @string/sign_content
                        personalitySign = mboundView15.getResources().getString(R.string.sign_content);
                }
        }
        else {
                // Cleared when the sign inputs are clean. The text is only pushed under the same
                // 0x6021 mask, so this value is never shown.
                personalitySign = null;
        }
        // The nick is fetched only when this pass found an empty remark. Otherwise it stays null
        // and is not needed.
        if ((dirtyFlags & 0x10000000000L) != 0 && viewModelMemberInfo != null) {
                // read viewModel.memberInfo.nick
                viewModelMemberInfoNick = viewModelMemberInfo.getNick();
        }
        // The remark wins unless it is empty. Example: remark "" with nick "Ann" shows "Ann",
        // while a null remark shows null rather than the nick.
        if ((dirtyFlags & 0x41a1L) != 0) {
                // read viewModel.memberInfo.remark.isEmpty() ? viewModel.memberInfo.nick : viewModel.memberInfo.remark
                nickText = (viewModelMemberInfoRemarkEmpty) ? (viewModelMemberInfoNick) : (viewModelMemberInfoRemark);
        }
        // batch finished
        if ((dirtyFlags & 0x4020L) != 0) {

            // Four clicks go through AdapterBinding.onClick, while ivMore and the follow text use
            // setOnClickListener directly. Passing null to setOnClickListener removes the handler,
            // so a null view model leaves those two views without one.
            AdapterBinding.onClick(this.discoverLayout, viewModelToDiscoverListAndroidViewViewOnClickListenerValue);
            AdapterBinding.onClick(this.ivBack, viewModelBackAndroidViewViewOnClickListenerValue);
            AdapterBinding.onClick(this.ivDislike, viewModelDislikeAndroidViewViewOnClickListenerValue);
            AdapterBinding.onClick(this.ivLike, viewModelLikeAndroidViewViewOnClickListenerValue);
            this.ivMore.setOnClickListener(viewModelMoreAndroidViewViewOnClickListenerValue);
            // The super-like view receives the view model itself rather than a listener.
            SuperLikeBigView.superLike(this.ivSuperLike, viewModel);
            TextViewBindingAdapter.setText(this.mboundView11, userIdText);
            // Both lists get their adapter from the view model; a null view model hands them null
            // adapters.
            AdapterBinding.setAdapter(this.mboundView13, discoverAdapter, 1, 0.0F, 0, 0, false, (CardItemTouchHelperCallback) null);
            AdapterBinding.setAdapter(this.mboundView17, tagAdapter, 5, 0.0F, 0, 0, false, (CardItemTouchHelperCallback) null);
            this.mboundView6.setOnClickListener(viewModelFollowAndroidViewViewOnClickListenerValue);
            this.mboundView6.setVisibility(followVisibility);
        }
        // Rebinds the member-type icon when memberType, memberInfo or the view model changes, or
        // on a full rebind.
        if ((dirtyFlags & 0x5021L) != 0) {

            this.imageView4.setVisibility(memberTypeVisibility);
        }
        if ((dirtyFlags & 0x4061L) != 0) {

            this.imageView5.setVisibility(faceAttestVisibility);
            this.mboundView3.setVisibility(faceAttestVisibility);
        }
        // ivDislike shares ivLikeVisibility, so like and dislike always appear or disappear
        // together.
        if ((dirtyFlags & 0x4002L) != 0) {

            this.ivDislike.setVisibility(ivLikeVisibility);
            this.ivLike.setVisibility(ivLikeVisibility);
            this.ivSuperLike.setVisibility(ivSuperLikeVisibility);
        }
        // Pushes the five memberInfo-null backgrounds and the tag visibility together, because all
        // of them come from the 0x4021 block.
        if ((dirtyFlags & 0x4021L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView11, userIdBackground);
            ViewBindingAdapter.setBackground(this.mboundView14, infoBackground);
            ViewBindingAdapter.setBackground(this.mboundView15, signBackground);
            this.mboundView16.setVisibility(tagsVisibility);
            this.mboundView17.setVisibility(tagsVisibility);
            ViewBindingAdapter.setBackground(this.mboundView7, detailBackground);
            ViewBindingAdapter.setBackground(this.tvNick, nickBackground);
        }
        // info is pushed as is, without formatting or a fallback.
        if ((dirtyFlags & 0x4004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, info);
        }
        // Shows the sign text, or the sign_content placeholder when the sign is empty.
        if ((dirtyFlags & 0x6021L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, personalitySign);
        }
        // Background and text are both chosen from isAttention, so they always change together.
        if ((dirtyFlags & 0x4008L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView6, followBackground);
            TextViewBindingAdapter.setText(this.mboundView6, followText);
        }
        // mboundView8 takes its background and its age text under separate masks, so a birthday or
        // age change does not reload the background.
        if ((dirtyFlags & 0x4221L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView8, sexBackground);
        }
        if ((dirtyFlags & 0x4c21L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, ageString);
        }
        // Background and text both come from the constellation variable alone.
        if ((dirtyFlags & 0x4010L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView9, constellationsDrawableRoot);
            TextViewBindingAdapter.setText(this.mboundView9, constellation);
        }
        // Shows the remark, or the nick when the remark is empty.
        if ((dirtyFlags & 0x41a1L) != 0) {

            TextViewBindingAdapter.setText(this.tvNick, nickText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * View model this listener forwards to. It is replaced on every bind that carries a view
         * model.
         */
        private com.zb.module_card.vm.MemberDetailViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the result can go straight
         * to the view.
         */
        public OnClickListenerImpl1 setValue(com.zb.module_card.vm.MemberDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to like. value is non-null whenever this listener is
            // attached, because setValue hands it out only for a non-null view model.
            this.value.like(arg0); 
        }
    }
    /**
     * Forwards clicks on ivMore to the view model's more method, retargeted through setValue like
     * the other listeners.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.MemberDetailViewModel value;
        public OnClickListenerImpl5 setValue(com.zb.module_card.vm.MemberDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.more(arg0); 
        }
    }
    /**
     * Forwards clicks on ivBack to the view model's back method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.MemberDetailViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_card.vm.MemberDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Forwards clicks on ivDislike to the view model's dislike method.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.MemberDetailViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_card.vm.MemberDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dislike(arg0); 
        }
    }
    /**
     * Forwards clicks on discoverLayout to the view model's toDiscoverList method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.MemberDetailViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_card.vm.MemberDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toDiscoverList(arg0); 
        }
    }
    /**
     * Forwards clicks on the follow text mboundView6 to the view model's follow method.
     * mboundView6 is hidden when the shown member is the current user.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.MemberDetailViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_card.vm.MemberDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.follow(arg0); 
        }
    }
}
