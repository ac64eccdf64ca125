/*
 * Defines the binding for the item_card layout. It holds final references to the card's ten named
 * views and the five bindable variables: adapter, position, item, card view model and current
 * view. Each variable has a getter and an abstract setter that a subclass must implement. The
 * static inflate and bind factories pass the layout id to ViewDataBinding, which inflates the
 * layout or looks up its views and returns the binding cast to this type.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.PairInfo;
import com.zb.lib_base.views.MyRecyclerView;
import com.zb.lib_base.views.SuperLikeView;
import com.zb.module_card.R;
import com.zb.module_card.adapter.CardAdapter;
import com.zb.module_card.vm.CardViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout areaLinear;

    @NonNull
    public final RelativeLayout cardRelative;

    @NonNull
    public final MyRecyclerView imageList;

    @NonNull
    public final LinearLayout infoLinear;

    @NonNull
    public final RelativeLayout infoRelative;

    @NonNull
    public final ImageView ivBigImage;

    @NonNull
    public final ImageView ivDislike;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final SuperLikeView ivSuperLike;

    @NonNull
    public final LinearLayout nickLinear;

    /**
     * These fields are protected, so outside code changes them only through the abstract setters;
     * each getter returns the last stored value, or null before any set.
     */
    @Bindable
    protected CardAdapter mAdapter;

    /**
     * Integer rather than int, so position is null until setPosition is called.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected PairInfo mItem;

    @Bindable
    protected CardViewModel mViewModel;

    @Bindable
    protected View mCurrentView;

    /**
     * The views arrive already resolved from the layout; _localFieldCount tells the base class how
     * many observable fields a subclass watches.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout areaLinear, RelativeLayout cardRelative, MyRecyclerView imageList,
        LinearLayout infoLinear, RelativeLayout infoRelative, ImageView ivBigImage,
        ImageView ivDislike, ImageView ivLike, SuperLikeView ivSuperLike, LinearLayout nickLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaLinear = areaLinear;
        this.cardRelative = cardRelative;
        this.imageList = imageList;
        this.infoLinear = infoLinear;
        this.infoRelative = infoRelative;
        this.ivBigImage = ivBigImage;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivSuperLike = ivSuperLike;
        this.nickLinear = nickLinear;
    }

    public abstract void setAdapter(CardAdapter adapter);

    public abstract void setPosition(Integer position);

    public abstract void setItem(PairInfo item);

    public abstract void setViewModel(CardViewModel viewModel);

    public abstract void setCurrentView(View currentView);

    public CardAdapter getAdapter() {
        return mAdapter;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public PairInfo getItem() {
        return mItem;
    }

    public CardViewModel getViewModel() {
        return mViewModel;
    }

    public View getCurrentView() {
        return mCurrentView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the deprecated overload below lets a caller pass
        // one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated card is added to root; when it is false, root
        // still supplies the layout params.
        return ViewDataBinding.<ItemCardBinding>inflateInternal(
            inflater, R.layout.item_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the card is created detached with no parent layout
        // params, and the caller must add it to a parent.
        return ViewDataBinding.<ItemCardBinding>inflateInternal(
            inflater, R.layout.item_card, null, false, component);
    }

    public static ItemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_card layout, because the result is cast to
        // this binding type.
        return (ItemCardBinding)bind(component, view, R.layout.item_card);
    }
}
