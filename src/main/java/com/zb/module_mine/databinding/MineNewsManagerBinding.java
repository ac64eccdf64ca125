/*
 * Declares the view references and bindable variables for the mine_news_manager layout: four
 * icons, three relative layouts, a right-side linear layout and the included header binding. A
 * subclass implements the three abstract setters, while the getters simply return the stored
 * fields, which stay null until set. Static inflate and bind methods create or attach an instance;
 * the overloads without a component pass the default binding component.
 */
package com.zb.module_mine.databinding;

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

import com.zb.lib_base.model.MineNewsCount;
import com.zb.module_mine.vm.NewsManagerViewModel;

public abstract class MineNewsManagerBinding extends ViewDataBinding {
    @NonNull
    public final BackBlackLayoutBinding include2;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivLobster;
    @NonNull
    public final ImageView ivReview;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final RelativeLayout relativeLayout5;
    @NonNull
    public final RelativeLayout relativeLayout6;
    @NonNull
    public final LinearLayout rightLinear;
    /**
     * These fields are written only through the subclass setters; the getters below return them as
     * stored, including null.
     */
    @Bindable
    protected NewsManagerViewModel mViewModel;
    @Bindable
    protected String mTitle;
    @Bindable
    protected MineNewsCount mMineNewsCount;
    protected MineNewsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BackBlackLayoutBinding include2, ImageView ivGift, ImageView ivLike, ImageView ivLobster,
        ImageView ivReview, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
        RelativeLayout relativeLayout6, LinearLayout rightLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include2 = include2;
        // Registers the header as contained in this binding, so the header's rebind requests are
        // routed through this one.
        setContainedBinding(this.include2);
        this.ivGift = ivGift;
        this.ivLike = ivLike;
        this.ivLobster = ivLobster;
        this.ivReview = ivReview;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.rightLinear = rightLinear;
    }
    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable NewsManagerViewModel viewModel);
    @Nullable
    public NewsManagerViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setMineNewsCount(@Nullable MineNewsCount mineNewsCount);
    @Nullable
    public MineNewsCount getMineNewsCount() {
        return mMineNewsCount;
    }
    @NonNull
    public static MineNewsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineNewsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_news_manager and returns its binding; attachToRoot decides whether the
        // view is added to root.
        return ViewDataBinding.<MineNewsManagerBinding>inflateInternal(inflater
            , com.zb.module_mine.R.layout.mine_news_manager, root, attachToRoot, component);
    }
    @NonNull
    public static MineNewsManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineNewsManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<MineNewsManagerBinding>inflateInternal(inflater
            , com.zb.module_mine.R.layout.mine_news_manager, null, false, component);
    }
    public static MineNewsManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineNewsManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from mine_news_manager, casting the result to
        // this type.
        return (MineNewsManagerBinding)bind(component, view, com.zb.module_mine.R.layout.mine_news_manager);
    }
}
