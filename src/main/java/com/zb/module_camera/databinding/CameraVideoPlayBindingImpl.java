/*
 * Binds camera_video_play by keeping a bit mask of which variables changed, then applying only the
 * affected view updates when the runtime calls executeBindings. Each of the three setters stores
 * its value, sets its own bit, notifies observers and requests a rebind. invalidateAll sets a
 * separate bit that every update block also tests, so the first pass after construction applies
 * everything. executeBindings turns the two flags into VISIBLE or GONE for the delete icon and the
 * text view. It also wires four click targets to three reusable listener objects that forward to
 * the view model's back, right and play methods.
 */
package com.zb.module_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_camera.BR;
import com.zb.module_camera.R;
import com.zb.module_camera.vm.VideoPlayViewModel;

public class CameraVideoPlayBindingImpl extends CameraVideoPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views have an id but no binding expression. Each number is the slot in the bindings
    // array that mapBindings fills, matching the indexes the private constructor reads.
    sViewsWithIds.put(R.id.video_view, 5);
    sViewsWithIds.put(R.id.progress, 6);
    sViewsWithIds.put(R.id.video_play, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * The text view in slot 4 has no id. Its visibility follows isUpload, and clicking it calls the
   * view model's right handler, the same as the delete icon.
   */
  @NonNull
  private final TextView mboundView4;
  // variables
  private OnClickListenerImpl mViewModelRightAndroidViewViewOnClickListener;
  /**
   * Each listener holder is created the first time a non-null view model is bound, then reused;
   * setValue swaps in the current view model.
   */
  private OnClickListenerImpl1 mViewModelPlayAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener;

  public CameraVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the number of view slots, indexes 0 to 7, that mapBindings collects from root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CameraVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields matches onFieldChange always returning false. Slot indexes are
    // fixed by the layout; for example, slot 1 is the play layout and slot 7 is the play icon.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.VideoView) bindings[5]
        );
    // The tags are cleared after mapping so these views no longer carry the layout's binding tags.
    this.imageView.setTag(null);
    this.ivDelete.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.playLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the views get their initial state
    // even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone is enough, because each update block tests it
        // together with its own variable bit.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, because the field starts with
        // every bit set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than isUpload, isDelete or viewModel, telling the caller the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.isUpload == variableId) {
      setIsUpload((boolean) variable);
    }
    else if (BR.isDelete == variableId) {
      setIsDelete((boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.zb.module_camera.vm.VideoPlayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsUpload(boolean IsUpload) {
    // Bit 0x1 makes the next pass recompute the text view's visibility from this field.
    this.mIsUpload = IsUpload;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isUpload);
    super.requestRebind();
  }
  @Override
  public void setIsDelete(boolean IsDelete) {
    this.mIsDelete = IsDelete;
    synchronized(this) {
      // Bit 0x2 selects only the delete icon's visibility block.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isDelete);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable VideoPlayViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 selects the listener block, which re-reads all three view model handlers together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, so only the setters and invalidateAll cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a setter called during the pass marks a
      // fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isUpload = mIsUpload;
    boolean isDelete = mIsDelete;
    com.zb.module_camera.vm.VideoPlayViewModel viewModel = mViewModel;
    int isUploadViewVISIBLEViewGONE = 0;
    android.view.View.OnClickListener viewModelRightAndroidViewViewOnClickListener = null;
    int isDeleteViewVISIBLEViewGONE = 0;
    android.view.View.OnClickListener viewModelPlayAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

    // Example: after setIsUpload(true) the mask is 0x1. 0x1 & 0x9 is nonzero, so the text view
    // becomes VISIBLE. 0x1 & 0xa and 0x1 & 0xc are zero, so the delete icon and the listeners are
    // left as they were.
    if ((dirtyFlags & 0x9L) != 0) {

        if (isUpload) {
            // The 0x80 and 0x40 branch bits go only into the local copy, and no later test in this
            // method reads them.
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }

        // read isUpload ? View.VISIBLE : View.GONE
        isUploadViewVISIBLEViewGONE = ((isUpload) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

        if (isDelete) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }

        // read isDelete ? View.VISIBLE : View.GONE
        isDeleteViewVISIBLEViewGONE = ((isDelete) ? (View.VISIBLE) : (View.GONE));
    }
    // With a null view model all three listeners stay null and are passed on as null below.
    if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::right
                    viewModelRightAndroidViewViewOnClickListener = (((mViewModelRightAndroidViewViewOnClickListener == null) ? (mViewModelRightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRightAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::play
                    viewModelPlayAndroidViewViewOnClickListener = (((mViewModelPlayAndroidViewViewOnClickListener == null) ? (mViewModelPlayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPlayAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Back goes to the image view, while the delete icon and the text view share one right
        // listener instance.
        com.zb.lib_base.adapter.AdapterBinding.onClick(this.imageView, viewModelBackAndroidViewViewOnClickListener);
        com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivDelete, viewModelRightAndroidViewViewOnClickListener);
        com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView4, viewModelRightAndroidViewViewOnClickListener);
        // The play layout uses the platform setter directly, not the AdapterBinding helper.
        this.playLayout.setOnClickListener(viewModelPlayAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.ivDelete.setVisibility(isDeleteViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView4.setVisibility(isUploadViewVISIBLEViewGONE);
    }
}
    /**
     * Forwards clicks to right(View) on the stored view model. setValue returns null for a null
     * view model and returns itself otherwise, so the expression above yields the listener to
     * bind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_camera.vm.VideoPlayViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_camera.vm.VideoPlayViewModel value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.right(arg0); 
        }
    }
/**
 * Same pattern as above, forwarding clicks to play(View).
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_camera.vm.VideoPlayViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_camera.vm.VideoPlayViewModel value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.play(arg0); 
        }
    }
/**
 * Same pattern again, forwarding clicks to back(View).
 */
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_camera.vm.VideoPlayViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_camera.vm.VideoPlayViewModel value)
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
      flag 0 (0x1L): isUpload
      flag 1 (0x2L): isDelete
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): isDelete ? View.VISIBLE : View.GONE
      flag 5 (0x20L): isDelete ? View.VISIBLE : View.GONE
      flag 6 (0x40L): isUpload ? View.VISIBLE : View.GONE
      flag 7 (0x80L): isUpload ? View.VISIBLE : View.GONE
    flag mapping end*/
  //end
}
