/*
 * Connects the mine_tran_record layout to its variables: a root LinearLayout, the
 * SmartRefreshLayout, a RecyclerView and an included back_black_layout header. It uses the same
 * dirty-bit cycle as the system message binding. Setters set a bit and request a rebind, and
 * executeBindings clears the bits and updates only what they cover. When the view model changes,
 * it also passes the view model to the helper's load-more and refresh listener methods for the
 * refresh layout.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

public class MineTranRecordBindingImpl extends MineTranRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the refresh layout, 2 the RecyclerView, and 3 the included
    // header placed under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"back_black_layout"},
            new int[] {3},
            new int[] {R.layout.back_black_layout});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.zb.module_mine.databinding.BackBlackLayoutBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  public MineTranRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MineTranRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The refresh layout at slot 1 goes to the parent constructor, which stores it in the public
    // refresh field that executeBindings later uses.
    super(bindingComponent, root, 0
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[3];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.refresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough to rerun every block, because both masks 0x5 and 0x6 contain it.
        mDirtyFlags = 0x4L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This layout can have no dirty bits of its own and still report pending work while the header
    // has unapplied changes.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.zb.module_mine.vm.TranRecordViewModel) variable);
    }
    else {
      // Unknown ids return false, so callers that set variables by id can tell this layout does
      // not declare them.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.zb.module_mine.vm.TranRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 reruns the view model block, mask 0x6, and leaves the title alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no tracked observable fields, so field changes never request a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means bits set by a setter during this pass
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    com.zb.module_mine.vm.TranRecordViewModel viewModel = mViewModel;
    com.zb.module_mine.adapter.MineAdapter adapterJavaLangObjectComZbModuleMineAdapterMineAdapter = null;

    // On a view model change or a full pass the adapter is read from the view model; if the view
    // model is null, the adapter stays null.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
            // read viewModel.adapter
            adapterJavaLangObjectComZbModuleMineAdapterMineAdapter = viewModel.adapter;
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // This constant setting runs only when the 0x4 bit is set, which happens in the
        // constructor and in invalidateAll.
        this.mboundView0.setShowRight(false);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView0.setTitle(title);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView0.setViewModel(viewModel);
        // The zero and false arguments and the null touch callback are fixed options passed to the
        // shared adapter helper for this list.
        com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView2, adapterJavaLangObjectComZbModuleMineAdapterMineAdapter, 0, 0.0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) (null));
        // Both listener helpers run again on every view model change. When the view model is null,
        // they receive null.
        com.zb.lib_base.adapter.AdapterBinding.onLoadMoreListener(this.refresh, viewModel);
        com.zb.lib_base.adapter.AdapterBinding.onRefreshListener(this.refresh, viewModel);
    }
    // Runs the header's own pending bindings now, so it updates in the same pass as this layout.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): constant bindings
    flag mapping end*/
}
