/*
 * Declares the binding for the item_card_discover layout. It holds four views that have ids and
 * three bindable variables: a DiscoverInfo item, an Integer position and a
 * MemberDiscoverViewModel. Its static inflate and bind factories pass the layout id to
 * ViewDataBinding. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views, and the getters return the stored fields.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.views.GoodView;
import com.zb.module_card.R;
import com.zb.module_card.vm.MemberDiscoverViewModel;

public abstract class ItemCardDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout goodLayout;
    @NonNull
    public final GoodView goodView;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView roundImageView;
    /**
     * Backing fields for the three variables, each nullable; the getters below return them as they
     * were last stored.
     */
    @Bindable
    protected DiscoverInfo mItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected MemberDiscoverViewModel mViewModel;

    /**
     * The concrete binding calls this once it has looked up the views, so callers reach the four
     * id'd views as final fields without findViewById.
     */
    protected ItemCardDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout goodLayout, GoodView goodView, ImageView ivLogo, ImageView roundImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodLayout = goodLayout;
        this.goodView = goodView;
        this.ivLogo = ivLogo;
        this.roundImageView = roundImageView;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
     * root; otherwise root only supplies layout params.
     */
    public static ItemCardDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCardDiscoverBinding>inflateInternal(inflater, R.layout.item_card_discover, root, attachToRoot, component);
    }

    public static ItemCardDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached.
        return ViewDataBinding.<ItemCardDiscoverBinding>inflateInternal(inflater, R.layout.item_card_discover, null, false, component);
    }

    public static ItemCardDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_card_discover, because bind maps it through that layout id
        // before the cast.
        return (ItemCardDiscoverBinding)bind(component, view, R.layout.item_card_discover);
    }

    public abstract void setItem(@Nullable DiscoverInfo item);

    @Nullable
    public DiscoverInfo getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable MemberDiscoverViewModel viewModel);

    @Nullable
    public MemberDiscoverViewModel getViewModel() {
        return mViewModel;
    }
}
