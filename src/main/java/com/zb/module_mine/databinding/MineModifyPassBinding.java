/*
 * Abstract binding for the mine_modify_pass layout. It declares eleven bindable variables with
 * getters: a view model, a title, three password strings, two show flags, a type, a phone, a code
 * and a remark. Their setters are abstract, so storing a value and rebinding the views is left to
 * an implementing class. Two EditTexts, edNew and edSure, are exposed as final fields. The inflate
 * and bind helpers end in the deprecated overloads on R.layout.mine_modify_pass; the shorter ones
 * use DataBindingUtil's default component.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;
import com.zb.module_mine.vm.ModifyPassViewModel;

/**
 * MineModifyPass
 */
public abstract class MineModifyPassBinding extends ViewDataBinding {
    // Variables.
    @Bindable
    protected ModifyPassViewModel mViewModel;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mOldPass;
    @Bindable
    protected String mNewPass;
    @Bindable
    protected String mSurePass;
    /**
     * Primitive flags: these read false until a setter stores a value.
     */
    @Bindable
    protected boolean mShowNewPass;
    @Bindable
    protected boolean mShowSurePass;
    /**
     * Boxed, so getType returns null until a non-null Integer is set, and unboxing that result
     * without a check throws NullPointerException.
     */
    @Bindable
    protected Integer mType;
    @Bindable
    protected String mPhone;
    @Bindable
    protected String mCode;
    @Bindable
    protected String mRemark;
    // Views.
    @NonNull
    public final EditText edNew;
    @NonNull
    public final EditText edSure;
    /**
     * View root.
     * @param root    Mine Modify Pass view.
     * @param localFieldCount Count.
     */
    protected MineModifyPassBinding(Object bindingComponent, View root, int localFieldCount
        , EditText edNew
        , EditText edSure
        ) {
        // localFieldCount comes from the subclass; the two EditTexts are stored as passed in.
        super(bindingComponent, root, localFieldCount);
        this.edNew = edNew;
        this.edSure = edSure;
    }
        /**
     * Get ViewModel.
     */
    public ModifyPassViewModel getViewModel() {
      // Each getter is a plain field read of the last stored value; object-typed ones return null
      // before their setter runs.
      return mViewModel;
    }
        /**
     * Get Title.
     */
    public String getTitle() {
      return mTitle;
    }
        /**
     * Get OldPass.
     */
    public String getOldPass() {
      return mOldPass;
    }
        /**
     * Get NewPass.
     */
    public String getNewPass() {
      return mNewPass;
    }
        /**
     * Get SurePass.
     */
    public String getSurePass() {
      return mSurePass;
    }
        /**
     * Get ShowNewPass.
     */
    public boolean getShowNewPass() {
      return mShowNewPass;
    }
        /**
     * Get ShowSurePass.
     */
    public boolean getShowSurePass() {
      return mShowSurePass;
    }
        /**
     * Get Type.
     */
    public Integer getType() {
      return mType;
    }
        /**
     * Get Phone.
     */
    public String getPhone() {
      return mPhone;
    }
        /**
     * Get Code.
     */
    public String getCode() {
      return mCode;
    }
        /**
     * Get Remark.
     */
    public String getRemark() {
      return mRemark;
    }
    /**
     * Every setter is abstract, including the two boolean ones, which take primitives and so
     * cannot receive null.
     */
    public abstract void setViewModel(@Nullable ModifyPassViewModel ViewModel);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setOldPass(@Nullable String OldPass);
    public abstract void setNewPass(@Nullable String NewPass);
    public abstract void setSurePass(@Nullable String SurePass);
    public abstract void setShowNewPass(boolean ShowNewPass);
    public abstract void setShowSurePass(boolean ShowSurePass);
    public abstract void setType(@Nullable Integer Type);
    public abstract void setPhone(@Nullable String Phone);
    public abstract void setCode(@Nullable String Code);
    public abstract void setRemark(@Nullable String Remark);
    /**
     * Inflates the view.
     *
     * @param inflater Android layout inflater.
     * @param viewGroup Android view-group.
     * @param addRootView Whether to add root view or not.
     */
    @NonNull
    public static MineModifyPassBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean addRootView) {
      // Passing addRootView as true attaches the root to viewGroup; with false, viewGroup only
      // supplies layout parameters.
      return inflate(inflater, viewGroup, addRootView,
          DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate.
     *
     * @param inflater Android layout inflater.
     */
    @NonNull
    public static MineModifyPassBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and nothing attached, using the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view.
     * @param root Android view.
     */
    @NonNull
    public static MineModifyPassBinding bind(@NonNull View root) {
      // For a view already inflated from mine_modify_pass, bound with the default component.
      return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineModifyPassBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
      // The component is typed as Object and passed through to inflateInternal unchanged.
      return (MineModifyPassBinding)inflateInternal(inflater, R.layout.mine_modify_pass, null, false, bindingComponent);
    }
    @Deprecated
    public static MineModifyPassBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean addRootView, Object bindingComponent) {
      return (MineModifyPassBinding)inflateInternal(inflater, R.layout.mine_modify_pass, viewGroup, addRootView, bindingComponent);
    }
    @Deprecated
    public static MineModifyPassBinding bind(@NonNull View root,
        Object bindingComponent) {
      // Delegates to the base bind with this layout's id and casts the result to this type.
      return (MineModifyPassBinding)bind(bindingComponent, root, R.layout.mine_modify_pass);
    }
}
