/*
 * Connects the mine_system_msg layout to its variables: a root LinearLayout, a RecyclerView, and
 * an included back_black_layout header with its own binding. Each setter stores a value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the header and the list. The header
 * binding is a contained child, so invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

public class MineSystemMsgBindingImpl extends MineSystemMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three bound slots: index 0 is the root, 1 is the RecyclerView, and 2 is the included header,
    // which setIncludes places under the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"back_black_layout"},
            new int[] {2},
            new int[] {R.layout.back_black_layout});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.zb.module_mine.databinding.BackBlackLayoutBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public MineSystemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views by slot index, which the
    // private constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MineSystemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only the constant bit 0x4 still makes executeBindings run every block, because
        // both masks 0x5 and 0x6 contain it.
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
      setViewModel((com.zb.module_mine.vm.SystemMsgViewModel) variable);
    }
    else {
      // Unknown ids return false, so a caller that sets variables by id can tell this layout does
      // not use them.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x1 reruns only the title block, mask 0x5, at the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.zb.module_mine.vm.SystemMsgViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
    // With a local field count of 0, no observable fields are tracked, so change callbacks never
    // mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter that runs during binding
      // sets a new bit for the next pass, and that change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    com.zb.module_mine.vm.SystemMsgViewModel viewModel = mViewModel;
    com.zb.module_mine.adapter.MineAdapter adapterJavaLangObjectComZbModuleMineAdapterMineAdapter = null;

    // Mask 0x6 covers a view model change or a full invalidate. With a null view model the adapter
    // stays null and is still passed on.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
            // read viewModel.adapter
            adapterJavaLangObjectComZbModuleMineAdapterMineAdapter = viewModel.adapter;
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The right-hand item is turned off only on a full pass, because this value never changes.
        this.mboundView0.setShowRight(false);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView0.setTitle(title);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView0.setViewModel(viewModel);
        // The zero and false arguments and the null touch callback are fixed options passed to the
        // shared adapter helper for this list.
        com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView1, adapterJavaLangObjectComZbModuleMineAdapterMineAdapter, 0, 0.0f, 0, 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) (null));
    }
    // Runs the header's pending bindings now, so it updates in the same pass as this layout.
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
