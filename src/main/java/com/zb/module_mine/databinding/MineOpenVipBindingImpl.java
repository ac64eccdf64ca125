/*
 * Fills a membership screen from two inputs. An OpenVipViewModel's mineInfo supplies nick, avatar,
 * sex, member type and expire time, and an observed VipInfo supplies the price for the button
 * text. Setters and VipInfo change notices set bits in mDirtyFlags. executeBindings snapshots
 * those bits, adds extra bits for each branch it takes (member or not, sex zero or not, expire
 * time empty or not), and uses them to choose which strings to build. The back icon uses a reused
 * OnClickListenerImpl pointed at the current view model, while the bottom button uses a fixed
 * callback that calls getVip(1).
 */
package com.zb.module_mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.model.MineInfo;
import com.zb.lib_base.model.VipInfo;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_mine.BR;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.OpenVipViewModel;

public class MineOpenVipBindingImpl extends MineOpenVipBinding implements com.zb.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 and 10 hold views found by id only; slots 0 to 8 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 9);
        sViewsWithIds.put(R.id.image_relative, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created on first use and reused on every rebind; setValue swaps in the current view model so
     * the back click reaches it.
     */
    @Nullable
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Fixed button listener with source id 1; its clicks arrive in _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback2;

    public MineOpenVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineOpenVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the VipInfo that setVipInfo registers for
        // observation.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvNick.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // Has to exist before any bind runs, because the full-invalidation branch attaches it to
        // the button.
        mCallback2 = new com.zb.module_mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside masks 0xf, 0xa and 0x8, so every view update runs. The branch bits
                // above 0x8 are derived again during the bind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vipInfo == variableId) {
            setVipInfo((com.zb.lib_base.model.VipInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.OpenVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipInfo(@Nullable VipInfo VipInfo) {
        // Moves the observation of local field 0 to the new VipInfo, so its later property changes
        // arrive in onFieldChange.
        updateRegistration(0, VipInfo);
        this.mVipInfo = VipInfo;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0xf. It recomputes isMember and the button text, but not
            // the views under mask 0xa.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_mine.vm.OpenVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both 0xf and 0xa, so every view-model-derived view is refreshed;
            // the views set only under 0x8 are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipInfo((com.zb.lib_base.model.VipInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to rebind; any other VipInfo property id returns false
     * and is ignored. A price change sets 0x4, which, like 0x1, refreshes only the button text.
     */
    private boolean onChangeVipInfo(VipInfo VipInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.price: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipInfo vipInfo = mVipInfo;
        OpenVipViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackOnClickListener = null;
        String nickText = null;
        boolean memberExpireTimeIsEmpty = false;
        Drawable introIcon = null;
        boolean isMember = false;
        int tvOpenVisibility = 0;
        String memberExpireTime = null;
        String image = null;

        // Example: after setViewModel the snapshot is 0x2. Both 0x2 & 0xf and 0x2 & 0xa are
        // non-zero, so the listener and all mineInfo-derived values are computed.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    // read viewModel::back
                    viewModelBackOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                }

                MineInfo viewModelMineInfo = null;
                if (viewModel != null) {
                    // read viewModel.mineInfo
                    viewModelMineInfo = viewModel.mineInfo;
                }

            // With a null mineInfo, sex stays 0 and every string stays null. The zero-sex drawable
            // is then chosen and the nick is formatted with null.
            if ((dirtyFlags & 0xaL) != 0) {
                int sex = 0;
                String nick = null;
                if (viewModelMineInfo != null) {
                    sex = viewModelMineInfo.getSex();
                    nick = viewModelMineInfo.getNick();
                    memberExpireTime = viewModelMineInfo.getMemberExpireTime();
                    image = viewModelMineInfo.getImage();
                }
                boolean sexIsZero = sex == 0;

                nickText = String.format(tvNick.getResources().getString(R.string.member_nick), nick);
                // These branch bits exist only in the local copy: they steer the string choices
                // below and are not kept between binds.
                dirtyFlags |= sexIsZero ? 0x80L : 0x40L;

                if (memberExpireTime != null) {
                    memberExpireTimeIsEmpty = memberExpireTime.isEmpty();
                }
                // A null expire time counts as not empty, so it also takes the 0x400 branch.
                dirtyFlags |= memberExpireTimeIsEmpty ? 0x800L : 0x400L;

                introIcon = getDrawableFromResource(mboundView7, sexIsZero ? R.drawable.vip_intro_icon : R.drawable.vip_intro_icon_male);
            }

                // read (viewModel.mineInfo.memberType) == (2)
                isMember = (viewModelMineInfo != null ? viewModelMineInfo.getMemberType() : 0) == 2;
            // memberType 2 sets 0x20 and leads to the fixed pay text. Any other value, including a
            // null mineInfo read as 0, sets 0x10. For example, memberType 1 gives 0x10, so the
            // button shows the formatted price.
            dirtyFlags |= isMember ? 0x20L : 0x10L;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isMember ? 0x200L : 0x100L;
                // The expire line is visible only for members and removed from the layout
                // otherwise.
                tvOpenVisibility = isMember ? View.VISIBLE : View.GONE;
            }
        }

        String expireText = null;
        // 0x400 is set only inside the 0xa branch. A change of only 0x1 or 0x4 therefore leaves
        // expireText null, and tvOpen is not updated in that pass.
        if ((dirtyFlags & 0x400L) != 0) {
            // the expire time is shown as its date part only
            String expireDate = memberExpireTime != null ? memberExpireTime.substring(0, 10) : null;
            expireText = String.format(tvOpen.getResources().getString(R.string.member_expire_time), expireDate);
        }
        String buttonText = null;
        if ((dirtyFlags & 0x10L) != 0) {
            // A null VipInfo formats a price of 0.0.
            double price = vipInfo != null ? vipInfo.getPrice() : 0.0;
            buttonText = String.format(mboundView8.getResources().getString(R.string.open_btn), price);
        }
        // For members, 0x10 was never set, so no price text was built and the fixed pay string is
        // used.
        if ((dirtyFlags & 0xfL) != 0 && isMember) {
            buttonText = mboundView8.getResources().getString(R.string.pay_btn);
        }
        // An empty expire time blanks tvOpen instead of formatting an empty date.
        if ((dirtyFlags & 0xaL) != 0 && memberExpireTimeIsEmpty) {
            expireText = "";
        }

        if ((dirtyFlags & 0xaL) != 0) {

            AdapterBinding.onClick(this.mboundView1, viewModelBackOnClickListener);
            AdapterBinding.loadImage(this.mboundView4, image, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.14F), ObjectUtils.getViewSizeByWidth(0.14F), true, false, 0, false, 0, false);
            ViewBindingAdapter.setBackground(this.mboundView7, introIcon);
            TextViewBindingAdapter.setText(this.tvNick, nickText);
            TextViewBindingAdapter.setText(this.tvOpen, expireText);
            this.tvOpen.setVisibility(tvOpenVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These views depend on no variable, so they are set up only on a full invalidation,
            // and the button listener is attached once here.
            AdapterBinding.loadImage(this.mboundView2, (String) null, 0, 0, ObjectUtils.getViewSizeByWidth(0.95F), ObjectUtils.getVipIntroBgHeight(0.95F), false, false, 0, false, 0, false);
            AdapterBinding.viewSize(this.mboundView3, ObjectUtils.getViewSizeByWidth(0.15F), ObjectUtils.getViewSizeByWidth(0.15F));
            AdapterBinding.loadImage(this.mboundView7, (String) null, 0, 0, -1, ObjectUtils.getVipIntroHeight(), false, false, 0, false, 0, false);
            AdapterBinding.onClick(this.mboundView8, mCallback2);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any of bits 0x1 to 0x8, so a price change alone still updates the button.
            TextViewBindingAdapter.setText(this.mboundView8, buttonText);
        }
    }
    /**
     * sourceId is not read, since only mCallback2 (id 1) routes here. A null view model makes the
     * click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zb.module_mine.vm.OpenVipViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getVip(1);
        }
    }

    /**
     * Holds the view model for the back click. setValue returns this instance, or null when given
     * null, so the click adapter then receives no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OpenVipViewModel value;

        public OnClickListenerImpl setValue(OpenVipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this instance only after setValue was given a non-null view
            // model.
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): vipInfo.price
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.mineInfo.memberType) == (2) is false
        flag 5 (0x20L): (viewModel.mineInfo.memberType) == (2) is true
        flag 6 (0x40L): viewModel.mineInfo.sex == 0 is false
        flag 7 (0x80L): viewModel.mineInfo.sex == 0 is true
        flag 8 (0x100L): (viewModel.mineInfo.memberType) == (2) is false
        flag 9 (0x200L): (viewModel.mineInfo.memberType) == (2) is true
        flag 10 (0x400L): viewModel.mineInfo.memberExpireTime.empty is false
        flag 11 (0x800L): viewModel.mineInfo.memberExpireTime.empty is true
    flag mapping end*/
}
