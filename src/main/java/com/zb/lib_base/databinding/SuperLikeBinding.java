/*
 * Gives typed access to the super_like layout's three star images and its like and return
 * containers, and creates that binding by inflating the layout or binding an existing view. The
 * layout declares no variables, so callers work only with these view fields.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;

public abstract class SuperLikeBinding extends ViewDataBinding {

    public final ImageView ivStar1;
    public final ImageView ivStar2;
    public final ImageView ivSuperLike;
    public final RelativeLayout likeLayout;
    public final RelativeLayout returnLayout;


    /**
     * Each view is looked up by the subclass before this constructor runs. The base class keeps
     * the component, root and local field count.
     */
    protected SuperLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStar1, ImageView ivStar2, ImageView ivSuperLike, RelativeLayout likeLayout, RelativeLayout returnLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivSuperLike = ivSuperLike;
        this.likeLayout = likeLayout;
        this.returnLayout = returnLayout;
    }


    @NonNull
    public static SuperLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuperLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.super_like. With attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<SuperLikeBinding>inflateInternal(inflater, R.layout.super_like, root, attachToRoot, component);
    }
    @NonNull
    public static SuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuperLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container, so no parent layout parameters are applied.
        return ViewDataBinding.<SuperLikeBinding>inflateInternal(inflater, R.layout.super_like, null, false, component);
    }
    public static SuperLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SuperLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a super_like layout; the result is cast to this type.
        return (SuperLikeBinding)bind(component, view, R.layout.super_like);
    }
}
