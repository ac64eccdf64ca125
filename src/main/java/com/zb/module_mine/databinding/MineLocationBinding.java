/*
 * Abstract binding for the mine_location layout. It holds three bindable variables (view model,
 * title, key) and exposes five views as final fields: the address list, the key input, a
 * RelativeLayout, a LinearLayout and the map view. Storing and rebinding are left to the abstract
 * setters that a subclass implements. Every static inflate and bind helper ends in one of the
 * deprecated overloads, which inflate or bind R.layout.mine_location; the shorter helpers fill in
 * DataBindingUtil's default component.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.LocationViewModel;

/**
 * MineLocation
 */
public abstract class MineLocationBinding extends ViewDataBinding {
    // Variables.
    @Bindable
    protected LocationViewModel mViewModel;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mKey;
    // Views.
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final EditText edKey;
    @NonNull
    public final RelativeLayout include4;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final MapView mapView;
    /**
     * View root.
     * @param root    Mine Location view.
     * @param localFieldCount Count.
     */
    protected MineLocationBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView addressList
        , EditText edKey
        , RelativeLayout include4
        , LinearLayout linearLayout3
        , MapView mapView
        ) {
        // localFieldCount is the number of observed fields the subclass tracks; the views arrive
        // already cast from the subclass's bindings array and are only stored here.
        super(bindingComponent, root, localFieldCount);
        this.addressList = addressList;
        this.edKey = edKey;
        this.include4 = include4;
        this.linearLayout3 = linearLayout3;
        this.mapView = mapView;
    }
        /**
     * Get ViewModel.
     */
    public LocationViewModel getViewModel() {
      // Returns the last value stored by setViewModel, null before any call; the getters read
      // their fields without the lock the subclass takes for its dirty flags.
      return mViewModel;
    }
        /**
     * Get Title.
     */
    public String getTitle() {
      return mTitle;
    }
        /**
     * Get Key.
     */
    public String getKey() {
      return mKey;
    }
    /**
     * The setters are abstract so the implementing class can store the value and also mark its own
     * dirty bits.
     */
    public abstract void setViewModel(@Nullable LocationViewModel ViewModel);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setKey(@Nullable String Key);
    /**
     * Inflates the view.
     *
     * @param inflater Android layout inflater.
     * @param viewGroup Android view-group.
     * @param addRootView Whether to add root view or not.
     */
    @NonNull
    public static MineLocationBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean addRootView) {
      // Passing addRootView as true attaches the inflated root to viewGroup; with false, viewGroup
      // only supplies layout parameters.
      return inflate(inflater, viewGroup, addRootView,
          DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate.
     *
     * @param inflater Android layout inflater.
     */
    @NonNull
    public static MineLocationBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and nothing attached.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view.
     * @param root Android view.
     */
    @NonNull
    public static MineLocationBinding bind(@NonNull View root) {
      // For a view already inflated from mine_location; it goes through DataBindingUtil with the
      // default component.
      return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineLocationBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
      // The component arrives typed as Object and is passed straight through to inflateInternal.
      return (MineLocationBinding)inflateInternal(inflater, R.layout.mine_location, null, false, bindingComponent);
    }
    @Deprecated
    public static MineLocationBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean addRootView, Object bindingComponent) {
      return (MineLocationBinding)inflateInternal(inflater, R.layout.mine_location, viewGroup, addRootView, bindingComponent);
    }
    @Deprecated
    public static MineLocationBinding bind(@NonNull View root,
        Object bindingComponent) {
      // Delegates to the base bind with this layout's id and casts the result to this type.
      return (MineLocationBinding)bind(bindingComponent, root, R.layout.mine_location);
    }
}
