/*
 * Binds the register_nick layout to a NickViewModel and a nick string, with the included
 * back_white header bound as a child. The nick field is two-way: setNick writes text into the
 * EditText, and a text watcher installed on a full bind calls setNick back with what the user
 * types. Setters raise bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * those bits, updates the affected views and then runs the header's own bindings. Invalidation,
 * the pending check and the lifecycle owner are all forwarded to the header.
 */
package com.zb.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zb.module_register.BR;
import com.zb.module_register.R;
import com.zb.module_register.vm.NickViewModel;

public class RegisterNickBindingImpl extends RegisterNickBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in the bindings array; the root in slot 0 includes back_white, whose binding
    // lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
    new String[] {"back_white"},
    new int[] {3},
    new int[] {R.layout.back_white});
    // Views known only by id map to slots 4 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 4);
    sViewsWithIds.put(R.id.view1, 5);
    sViewsWithIds.put(R.id.textView3, 6);
    sViewsWithIds.put(R.id.btn_layout, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created on the first bind with a non-null view model, then retargeted through setValue on
   * later binds.
   */
  private OnClickListenerImpl mViewModelNextAndroidViewViewOnClickListener;
  /**
   * Fires on EditText text changes and copies the text into mNick through setNick. That sets bit
   * 0x2 and requests a rebind, which writes the same text back into tvNick.
   */
  private InverseBindingListener tvNickandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of nick
      //         is setNick((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNick);
      // nick
      String nick = mNick;

      setNick(callbackArg_0);
    }
  };

  public RegisterNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all eight slots, including the included header's binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RegisterNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is watched; onFieldChange treats field 0 as the header binding.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.zb.module_register.databinding.BackWhiteBinding) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNext.setTag(null);
    this.tvNick.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the full-bind bit: masks 0xc and 0xa both contain it, and it alone installs the
      // text watcher.
      mDirtyFlags = 0x8L;
    }
    // The header keeps its own dirty flags, so it has to be invalidated separately.
    includeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Work still pending in the header counts as pending for this binding as well.
    if (includeLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than nick and viewModel return false.
    if (BR.nick == variableId) {
      setNick((java.lang.String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.zb.module_register.vm.NickViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNick(@Nullable String Nick) {
    this.mNick = Nick;
    synchronized(this) {
      // Bit 0x2 marks nick dirty; executeBindings tests it through mask 0xa.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.nick);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable NickViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 marks viewModel dirty; executeBindings tests it through mask 0xc.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header is given the same owner as this binding.
    includeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the header, is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLayout((com.zb.module_register.databinding.BackWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeLayout(BackWhiteBinding includeLayout, int fieldId) {
    switch (fieldId) {
      // BR._all signals a change to the header as a whole: bit 0x1 is recorded and true reports
      // the change as relevant. Any other field id returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are read and cleared together under the lock, so a setter racing this pass schedules
      // a new pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read from nick
    String nick = mNick;
    // Read from viewModel
    NickViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Mask 0xc is viewModel (0x4) or a full bind (0x8). After setViewModel alone dirtyFlags is
    // 0x4: 0x4 & 0xc is non-zero, so the listener and the header's view model are refreshed, while
    // 0x4 & 0xa = 0 leaves tvNick untouched.
    if ((dirtyFlags & 0xcL) != 0) {



        // read viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
    }
    // Stays null with a null view model, which removes the click handler from tvNext.
    android.view.View.OnClickListener viewModelNextAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0xcL) != 0) {
      if(viewModelJavaLangObjectNull) {
          if (mViewModelNextAndroidViewViewOnClickListener == null) {
            mViewModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          viewModelNextAndroidViewViewOnClickListener = mViewModelNextAndroidViewViewOnClickListener.setValue(viewModel);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The header receives the same view model, null included.
      this.includeLayout.setViewModel(viewModel);
      com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvNext, viewModelNextAndroidViewViewOnClickListener);
    }
    // Mask 0xa is nick (0x2) or a full bind (0x8).
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, nick);
    }
    // Runs only on a full bind, so the watcher is attached once per invalidateAll rather than on
    // every nick change.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNickandroidTextAttrChanged);
    }
    // Runs on every pass, after this layout's own views have been updated.
    executeBindingsOn(includeLayout);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private NickViewModel value;
    /**
     * Forwards tvNext clicks to next; returning null for a null model makes the caller attach no
     * listener.
     */
    public OnClickListenerImpl setValue(NickViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.next(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
