/*
 * Binds the home_frag views to a show-bottle flag and a HomeViewModel. Each changed input sets a
 * bit in a mask, and the next rebind applies only the view updates that match it. The constructor
 * maps the layout's views into a nine-slot array, clears their tags and calls invalidateAll so the
 * first pass runs. Setters OR in their bit and request a rebind, and executeBindings takes and
 * clears the mask under the object lock before reading the fields. Three small listener classes
 * forward clicks to the view model and are reused across rebinds by swapping the model they hold.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_home.BR;
import com.zb.module_home.R;
import com.zb.module_home.vm.HomeViewModel;

public class HomeFragBindingImpl extends HomeFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expression get slots 6, 7 and 8 in the bindings array;
    // slots 0 to 5 are views that take part in bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_relative, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.view_page, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView5;
  // listeners
  private OnClickListenerImpl mViewModelEntryBottleAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelPublishDiscoverAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mViewModelToSearchAndroidViewViewOnClickListener;
  /**
   * Bit 0x1 means showBottle changed, 0x2 means viewModel changed, and 0x4 means a full refresh
   * that also applies the fixed sizes and the image.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the bindings array size, covering slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HomeFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zb.lib_base.views.BottleTitleView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    // Clearing the tags removes the markers left on the views for mapping once the views are held
    // in fields.
    this.bottleLayout.setTag(null);
    this.circleView.setTag(null);
    this.iSearch.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 is set here, but executeBindings tests the masks 0x5 and 0x6, which both include
      // 0x4, so a full invalidation also reapplies visibility and listeners.
      mDirtyFlags = 0x4L;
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

  /**
   * Returns false for any id other than showBottle or viewModel, telling the caller the variable
   * does not belong to this layout; a null value for showBottle throws when unboxed to boolean.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.showBottle == variableId) {
      setShowBottle((boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.zb.module_home.vm.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowBottle(boolean ShowBottle) {
    this.mShowBottle = ShowBottle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showBottle);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.zb.module_home.vm.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Returns false because no observable fields are tracked (the local field count passed up is 0).
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask under the lock means a setter that runs during this pass sets
    // its bit for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showBottle = mShowBottle;
    HomeViewModel viewModel = mViewModel;
    int showBottleViewVisibleViewGone = 0;
    View.OnClickListener viewModelEntryBottleAndroidViewViewOnClickListener = null;
    View.OnClickListener viewModelToSearchAndroidViewViewOnClickListener = null;
    View.OnClickListener viewModelPublishDiscoverAndroidViewViewOnClickListener = null;

    // Example: after setShowBottle(true) the mask holds 0x1, so 0x1 & 0x5 is nonzero and the title
    // view becomes View.VISIBLE; with false it becomes View.GONE and takes no layout space.
    if ((dirtyFlags & 0x5L) != 0) {
      if((dirtyFlags & 0x5L) != 0) {
        if(showBottle) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // read showBottle ? View.VISIBLE : View.GONE
        showBottleViewVisibleViewGone = ((showBottle) ? (View.VISIBLE) : (View.GONE));
    }
    // With a null view model the three listeners stay null, so each onClick call below receives
    // null for its view.
    if ((dirtyFlags & 0x6L) != 0) {

        // Each listener object is created once and then reused, with setValue pointing it at the
        // current view model.
        if (viewModel != null) {
            // read viewModel::entryBottle
            viewModelEntryBottleAndroidViewViewOnClickListener = (((mViewModelEntryBottleAndroidViewViewOnClickListener == null) ? (mViewModelEntryBottleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelEntryBottleAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if (viewModel != null) {
            // read viewModel::toSearch
            viewModelToSearchAndroidViewViewOnClickListener = (((mViewModelToSearchAndroidViewViewOnClickListener == null) ? (mViewModelToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToSearchAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if (viewModel != null) {
            // read viewModel::publishDiscover
            viewModelPublishDiscoverAndroidViewViewOnClickListener = (((mViewModelPublishDiscoverAndroidViewViewOnClickListener == null) ? (mViewModelPublishDiscoverAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPublishDiscoverAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {
        AdapterBinding.onClick(this.bottleLayout, viewModelEntryBottleAndroidViewViewOnClickListener);
        AdapterBinding.onClick(this.iSearch, viewModelToSearchAndroidViewViewOnClickListener);
        AdapterBinding.onClick(this.mboundView3, viewModelPublishDiscoverAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.bottleLayout.setVisibility(showBottleViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Width and height both come from ObjectUtils.getViewSizeByWidthFromMax(237), so the
        // circle and the publish container are square; this depends on no variable and runs only
        // on a full refresh.
        AdapterBinding.viewSize(this.circleView, ObjectUtils.getViewSizeByWidthFromMax(237), ObjectUtils.getViewSizeByWidthFromMax(237));
        AdapterBinding.viewSize(this.mboundView3, ObjectUtils.getViewSizeByWidthFromMax(237), ObjectUtils.getViewSizeByWidthFromMax(237));
        // Loads the resource from ObjectUtils.getDiscoverRes with a null URL, at a square size
        // derived from 180.
        AdapterBinding.loadImage(this.mboundView5, (java.lang.String) null, ObjectUtils.getDiscoverRes(), 0, ObjectUtils.getViewSizeByWidthFromMax(180), ObjectUtils.getViewSizeByWidthFromMax(180), false, false, 0, false, 0, false);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Model captured by the most recent setValue call; onClick forwards the clicked view to its
     * entryBottle method.
     */
    private com.zb.module_home.vm.HomeViewModel value;
    /**
     * Returns null for a null model so the binding passes no listener at all; otherwise returns
     * this for use in the caller's expression.
     */
    public OnClickListenerImpl setValue(com.zb.module_home.vm.HomeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.entryBottle(arg0); 
    }
  }
  /**
   * Same pattern as the first listener, but it forwards clicks to publishDiscover.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.zb.module_home.vm.HomeViewModel value;
    public OnClickListenerImpl1 setValue(com.zb.module_home.vm.HomeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.publishDiscover(arg0); 
    }
  }
  /**
   * Same pattern again, forwarding clicks to toSearch.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.zb.module_home.vm.HomeViewModel value;
    public OnClickListenerImpl2 setValue(com.zb.module_home.vm.HomeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.toSearch(arg0); 
    }
  }
}
