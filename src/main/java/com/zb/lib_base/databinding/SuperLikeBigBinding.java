/*
 * Gives typed access to the three image views of the super_like_big layout and creates that
 * binding, either by inflating the layout or by binding a view that is already inflated. The
 * layout declares no variables, so callers only reach its views.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;

public abstract class SuperLikeBigBinding extends ViewDataBinding {

    public final ImageView ivStar1;
    public final ImageView ivStar2;
    public final ImageView ivSuperLike;


    /**
     * Views arrive already looked up by the subclass. The base class keeps the component, root and
     * local field count.
     */
    protected SuperLikeBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStar1, ImageView ivStar2, ImageView ivSuperLike
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivSuperLike = ivSuperLike;
    }


    @NonNull
    public static SuperLikeBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuperLikeBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.super_like_big. With attachToRoot false, root is used only for layout
        // parameters and the view is not added to it.
        return ViewDataBinding.<SuperLikeBigBinding>inflateInternal(inflater, R.layout.super_like_big, root, attachToRoot, component);
    }
    @NonNull
    public static SuperLikeBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuperLikeBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<SuperLikeBigBinding>inflateInternal(inflater, R.layout.super_like_big, null, false, component);
    }
    public static SuperLikeBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SuperLikeBigBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a super_like_big layout; the result is cast to this type.
        return (SuperLikeBigBinding)bind(component, view, R.layout.super_like_big);
    }
}
