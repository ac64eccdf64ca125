/*
 * Binds camera_videos using a two-bit dirty mask: bit 0x1 for the view model and bit 0x2 for a
 * full invalidation. Either bit makes executeBindings re-read the view model's adapter and back
 * handler. It then hands them to the shared AdapterBinding helpers for the list and the back icon.
 */
package com.zb.module_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_camera.BR;
import com.zb.module_camera.R;
import com.zb.module_camera.vm.VideosViewModel;

public class CameraVideosBindingImpl extends CameraVideosBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 is the only view with an id but no binding expression.
    sViewsWithIds.put(R.id.relativeLayout, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // variables
  private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;

  public CameraVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of slots, indexes 0 to 3, that mapBindings collects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CameraVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the list, slot 1 the back icon, and slot 0 the untagged root.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.imagesList.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone triggers the single update block because that block tests 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than viewModel.
    if (BR.viewModel == variableId) {
      setViewModel((com.zb.module_camera.vm.VideosViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideosViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting the bit and requesting a rebind defers the view updates to the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and cleared under the lock so that changes made during the pass are not
      // lost.
      mDirtyFlags = 0;
    }
    com.zb.module_camera.adapter.CameraAdapter viewModelAdapter = null;
    com.zb.module_camera.vm.VideosViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

    // Example: after setViewModel the mask is 0x1; 0x1 & 0x3 is nonzero, so the adapter and
    // listener are re-read.
    if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With no view model, both the adapter and the listener are null here. The adapter goes to
        // the helper with fixed extra arguments and no touch-helper callback.
        com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.imagesList, viewModelAdapter, 2, 0.0f, 0, 4, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
        com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivBack, viewModelBackAndroidViewViewOnClickListener);
    }
}
    /**
     * Forwards clicks to back(View). setValue returns null for a null view model, so no listener
     * is produced then.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_camera.vm.VideosViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_camera.vm.VideosViewModel value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
  //end
}
