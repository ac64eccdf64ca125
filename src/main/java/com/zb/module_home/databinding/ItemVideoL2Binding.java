/*
 * Abstract binding for the item_video_l2 layout. It exposes the layout's views as public final
 * fields and holds five bindable variables: item, position, view model, member type and goodDb.
 * The setters are abstract, so a subclass decides how each value reaches the views, while the
 * getters return whatever that subclass last stored in the protected fields. The static inflate
 * and bind methods create or attach an instance for this layout through the data binding library's
 * default component.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.db.GoodDb;
import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.views.AutoPollRecyclerView;
import com.zb.module_home.R;
import com.zb.module_home.vm.VideoListViewModel;

public abstract class ItemVideoL2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView ivAttention;
    @NonNull
    public final ImageView ivGood;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivProgress;
    @NonNull
    public final ImageView ivUnLike;
    @NonNull
    public final AutoPollRecyclerView reviewList;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView tvGood;
    @NonNull
    public final TextView tvReviews;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final View viewClick;
    @Bindable
    protected DiscoverInfo mItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected VideoListViewModel mViewModel;
    @Bindable
    protected Integer mMemberType;
    @Bindable
    protected GoodDb mGoodDb;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track. The views must be
     * passed in the order of these parameters, because each one is stored into the field of the
     * same name.
     */
    protected ItemVideoL2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout infoLayout, ImageView ivAttention, ImageView ivGood
        , ImageView ivImage, ImageView ivLike, ImageView ivPlay
        , ImageView ivProgress, ImageView ivUnLike, AutoPollRecyclerView reviewList
        , LinearLayout rightLayout, TextView tvGood, TextView tvReviews
        , VideoView videoView, View viewClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.ivAttention = ivAttention;
        this.ivGood = ivGood;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.ivPlay = ivPlay;
        this.ivProgress = ivProgress;
        this.ivUnLike = ivUnLike;
        this.reviewList = reviewList;
        this.rightLayout = rightLayout;
        this.tvGood = tvGood;
        this.tvReviews = tvReviews;
        this.videoView = videoView;
        this.viewClick = viewClick;
    }

    public abstract void setItem(@Nullable DiscoverInfo item);

    @Nullable
    public DiscoverInfo getItem() {
        return this.mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return this.mPosition;
    }

    public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

    @Nullable
    public VideoListViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setMemberType(@Nullable Integer memberType);

    @Nullable
    public Integer getMemberType() {
        return this.mMemberType;
    }

    public abstract void setGoodDb(@Nullable GoodDb goodDb);

    @Nullable
    public GoodDb getGoodDb() {
        return this.mGoodDb;
    }

    /**
     * Uses the default binding component. The parent supplies layout params, and the row is added
     * to it only when attachToRoot is true.
     */
    @NonNull
    public static ItemVideoL2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoL2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_video_l2 and returns the binding created for that
        // layout.
        return ViewDataBinding.<ItemVideoL2Binding>inflateInternal(inflater, R.layout.item_video_l2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoL2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoL2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so the
        // caller must set them when adding the view.
        return ViewDataBinding.<ItemVideoL2Binding>inflateInternal(inflater, R.layout.item_video_l2, null, false, component);
    }
    public static ItemVideoL2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoL2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_video_l2, the layout id passed to bind.
        return (ItemVideoL2Binding)bind(component, view, R.layout.item_video_l2);
    }
}
