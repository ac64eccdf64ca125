/*
 * Binds a popup layout with a banner, a list, a confirm text button and a cancel image to four
 * variables: a popup window, VIP info, a list adapter and member info. Each setter stores its
 * value, sets one dirty bit and asks for a rebind. executeBindings later takes the bits under the
 * lock and updates only the views whose inputs changed. VIP info is observed, so a change to its
 * price re-runs the label step. The other variables are read again only when they are set again.
 * Button clicks go to the popup window's sure and cancel methods.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.lib_base.BR;
import com.zb.lib_base.R;

public class PwsVipAdBindingImpl extends PwsVipAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the banner is looked up by id, into slot 5. Slots 0 to 4 are filled from the views'
        // binding tags.
        sViewsWithIds.put(R.id.banner, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final TextView sureButton;
    @NonNull
    private final ImageView cancelButton;
    // listeners
    private OnClickListenerImpl cancelListener;
    /**
     * Both listener holders are created on the first bind that has a popup window, then reused;
     * each later bind only swaps the window they point at.
     */
    private OnClickListenerImpl1 sureListener;

    // runtime flag
    private long mDirtyFlags = -1L;

    public PwsVipAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must equal the highest slot plus one: slots 0 to 5 hold root, container,
        // list, confirm, cancel and banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PwsVipAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved because VIP info is observed through
        // updateRegistration(0, ...); the banner view is handed to the base class as a public
        // field.
        super(bindingComponent, root, 1
            , (com.app.abby.xbanner.XBanner) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view keeps the view from being
        // matched as a binding view again.
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.sureButton = (TextView) bindings[3];
        this.sureButton.setTag(null);
        this.cancelButton = (ImageView) bindings[4];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // one-time container sizing.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 VIP info, 0x2 popup window, 0x4 adapter, 0x8 member info, 0x10 VIP price
     * and 0x20 full refresh. Setting only 0x20 is enough for a full refresh because every mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
     * Returns false for any id this layout does not declare, so the caller can tell it was
     * ignored. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.pw == variableId) {
            setPw((com.zb.lib_base.windows.BasePopupWindow) variable);
        }
        else if (BR.vipInfo == variableId) {
            setVipInfo((com.zb.lib_base.model.VipInfo) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zb.lib_base.adapter.BaseAdapter) variable);
        }
        else if (BR.mineInfo == variableId) {
            setMineInfo((com.zb.lib_base.model.MineInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPw(@Nullable com.zb.lib_base.windows.BasePopupWindow Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }
    @Override
    public void setVipInfo(@Nullable com.zb.lib_base.model.VipInfo VipInfo) {
        // Moves the observer to the new VIP info (or drops it for null), so later property changes
        // arrive through onFieldChange.
        updateRegistration(0, VipInfo);
        this.mVipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zb.lib_base.adapter.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setMineInfo(@Nullable com.zb.lib_base.model.MineInfo MineInfo) {
        // Member info is not registered, so changes inside the same object are only shown after
        // setMineInfo is called again.
        this.mMineInfo = MineInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mineInfo);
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
     * A whole-object change marks bit 0x1 and a price change marks 0x10. Both fall inside mask
     * 0x39, so either one rebuilds the confirm label. Any other property returns false and causes
     * no rebind.
     */
    private boolean onChangeVipInfo(com.zb.lib_base.model.VipInfo VipInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.windows.BasePopupWindow pw = mPw;
        com.zb.lib_base.model.VipInfo vipInfo = mVipInfo;
        com.zb.lib_base.adapter.BaseAdapter adapter = mAdapter;
        com.zb.lib_base.model.MineInfo mineInfo = mMineInfo;
        boolean mineInfoIsPayMember = false;
        java.lang.String sureButtonAndroidStringOpenBtoIs__mActivityIsFreeMeberTrueMActivityPayButtonTextP = null;
        java.lang.String sureButtonAndroidStringOpenBtoIsMActivityIsFreeMeberTrueMActivityPayButtonTextPS = null;
        int mineInfoMemberType = 0;
        OnClickListenerImpl pwCancelListener = null;
        OnClickListenerImpl1 pwSureListener = null;
        double vipInfoPrice = 0.0;

        // Mask 0x22 covers a popup window change or a full refresh. With a null window both
        // listeners stay null, and the buttons get null listeners.
        if ((dirtyFlags & 0x22L) != 0) {
                if (pw != null) {
                    // read pw::cancel
                    pwCancelListener = (((cancelListener == null) ? (cancelListener = new OnClickListenerImpl()) : cancelListener).setValue(pw));
                    // read pw::sure
                    pwSureListener = (((sureListener == null) ? (sureListener = new OnClickListenerImpl1()) : sureListener).setValue(pw));
                }
        }
        // Mask 0x39 is 0x20 + 0x10 + 0x08 + 0x01: full refresh, price, member info or VIP info.
        // The branch bits 0x80 (paying member) and 0x40 (not paying) are local only, so the price
        // is read only when it will be shown.
        if ((dirtyFlags & 0x39L) != 0) {



                // read mineInfo != null ? mineInfo.getMemberType() : 0
                mineInfoMemberType = (mineInfo != null) ? mineInfo.getMemberType() : 0;


                // read mineInfo.getMemberType() == 2
                mineInfoIsPayMember = (mineInfoMemberType) == (2);
            if((dirtyFlags & 0x39L) != 0) {
                if(mineInfoIsPayMember) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: member type 1 and price 30.0 sets 0x40, so the open_btn string is formatted
        // with 30.0. A null VIP info formats 0.0.
        if ((dirtyFlags & 0x40L) != 0) {

                // read vipInfo.getPrice()
                vipInfoPrice = ((vipInfo) != null) ? vipInfo.getPrice() : 0.0;


            // read @string/open_btn
            sureButtonAndroidStringOpenBtoIsMActivityIsFreeMeberTrueMActivityPayButtonTextPS = java.lang.String.format(sureButton.getResources().getString(R.string.open_btn), vipInfoPrice);
        }
        // batch finished


        // batch finished
        if ((dirtyFlags & 0x39L) != 0) {

                // read mineInfo.getMemberType() == 2 ? @string/pay_btn : @string/open_btn
                sureButtonAndroidStringOpenBtoIs__mActivityIsFreeMeberTrueMActivityPayButtonTextP = ((mineInfoIsPayMember) ? (sureButton.getResources().getString(R.string.pay_btn)) : sureButtonAndroidStringOpenBtoIsMActivityIsFreeMeberTrueMActivityPayButtonTextPS);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh: the container width comes from
            // ObjectUtils.getViewSizeByWidthFromMax(1000) and its height wraps its content.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.container, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(1000), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs when the adapter changes or on a full refresh. A null adapter is passed through
            // as it is.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.recyclerView, adapter, 1, 0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.sureButton, pwSureListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.cancelButton, pwCancelListener);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Shares mask 0x39 with the label step, so the text set here was always computed in
            // this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sureButton, sureButtonAndroidStringOpenBtoIs__mActivityIsFreeMeberTrueMActivityPayButtonTextP);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            // Returning null for a null window lets the caller install no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the popup window's cancel method.
            this.value.cancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.lib_base.windows.BasePopupWindow value;
        public OnClickListenerImpl1 setValue(com.zb.lib_base.windows.BasePopupWindow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the popup window's sure method.
            this.value.sure(arg0);
        }
    }
}
