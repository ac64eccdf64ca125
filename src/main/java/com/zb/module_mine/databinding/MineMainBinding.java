package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;

/**
 * MineMain
 */
public abstract class MineMainBinding extends ViewDataBinding {
    // Views.
    @NonNull
    public final FrameLayout tvMine;
    /**
     * View root.
     * @param root    Mine Main view.
     * @param localFieldCount Count.
     */
    protected MineMainBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout tvMine
        ) {
        // Base type for mine_main. Its only view with an id is the FrameLayout tvMine, and it
        // declares no variables.
        super(bindingComponent, root, localFieldCount);
        this.tvMine = tvMine;
    }
    /**
     * Inflates the view.
     *
     * @param inflater Android layout inflater.
     * @param viewGroup Android view-group.
     * @param addRootView Whether to add root view or not.
     */
    @NonNull
    public static MineMainBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean addRootView) {
      // Passing addRootView true attaches the inflated root to viewGroup.
      return inflate(inflater, viewGroup, addRootView,
          DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate.
     *
     * @param inflater Android layout inflater.
     */
    @NonNull
    public static MineMainBinding inflate(LayoutInflater inflater) {
      // Uses the default DataBindingComponent, which is null unless one was configured.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view.
     * @param root Android view.
     */
    @NonNull
    public static MineMainBinding bind(@NonNull View root) {
      return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineMainBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
      // Inflates with no parent and without attaching, so layout params that a parent would supply
      // are not applied.
      return (MineMainBinding)inflateInternal(inflater, R.layout.mine_main, null, false, bindingComponent);
    }
    @Deprecated
    public static MineMainBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean addRootView, Object bindingComponent) {
      return (MineMainBinding)inflateInternal(inflater, R.layout.mine_main, viewGroup, addRootView, bindingComponent);
    }
    @Deprecated
    public static MineMainBinding bind(@NonNull View root,
        Object bindingComponent) {
      // The cast assumes root was inflated from mine_main.
      return (MineMainBinding)bind(bindingComponent, root, R.layout.mine_main);
    }
}
