/*
 * Binds the select-tag screen's layout to a SelectTagViewModel, a title string and a showTag flag,
 * including a back_black_layout header as a nested binding. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later takes a snapshot of the bits and pushes
 * only the affected values into the views. The bits are 0x1 showTag, 0x2 title, 0x4 viewModel and
 * 0x8 full refresh. The header binding gets the title, the view model and a hidden right button,
 * and it is executed after this binding's own views are updated.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_mine.BR;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.vm.SelectTagViewModel;

public class MineSelectTagBindingImpl extends MineSelectTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: slots 0 to 6 are this layout's tagged views, and slot 7 holds the
        // header binding that is included inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"back_black_layout"},
            new int[] {7},
            new int[] {R.layout.back_black_layout});
        // No views are looked up by id, so every field comes from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Included header binding, which is added as a contained binding so that it takes part in
     * rebinding and lifecycle handling.
     */
    private final BackBlackLayoutBinding mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    private final RecyclerView mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;

    public MineSelectTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-element array, indexed as declared in
        // sIncludes, that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineSelectTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags leaves the views untagged once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, because the full-refresh bit already
                // covers showTag, title and viewModel in every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showTag == variableId) {
            setShowTag((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.SelectTagViewModel) variable);
        }
        else {
            // Unknown variable ids leave the state untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTag(boolean ShowTag) {
        this.mShowTag = ShowTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showTag);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_mine.vm.SelectTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the header binding follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them under the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTag = mShowTag;
        java.lang.String title = mTitle;
        com.zb.module_mine.vm.SelectTagViewModel viewModel = mViewModel;
        int viewShowTagViewVISIBLEViewGONE = 0;
        int viewShowTagViewVISIBLEViewGONE1 = 0;
        MineAdapter selectAdapter = null;
        MineAdapter tabAdapter = null;
        MineAdapter tagAdapter = null;
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;
        // Mask 0x9 matches a showTag change or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            // read showTag
            // read !showTag
            boolean showTagJavaLangObjectNull = false;
            // The two visibility values are complementary. For example, showTag true gives VISIBLE
            // for mboundView4 and GONE for mboundView3, and false gives the reverse.
            showTagJavaLangObjectNull = !showTag;
            if((dirtyFlags & 0x9L) != 0) {
                if(showTag) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read !showTag ? View.VISIBLE : View.GONE
            viewShowTagViewVISIBLEViewGONE = ((showTagJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showTag ? View.VISIBLE : View.GONE
            viewShowTagViewVISIBLEViewGONE1 = ((showTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc matches a viewModel change or a full refresh. With a null view model all three
        // adapters stay null.
        if ((dirtyFlags & 0xcL) != 0) {
            selectAdapter = null;
            tabAdapter = null;
            tagAdapter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.selectAdapter
                selectAdapter = viewModel.selectAdapter;
                // read viewModel.tabAdapter
                tabAdapter = viewModel.tabAdapter;
                // read viewModel.tagAdapter
                tagAdapter = viewModel.tagAdapter;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // One OnClickListenerImpl is created lazily and then reused, with only its target
                // view model swapped. A null view model leaves the click listener null.
                if (viewModel != null) {
                    // read ((viewModel)) != (null) ? (viewModel::submit) : (null)
                    viewModelSubmitAndroidViewViewOnClickListener = (((viewModel) != (null)) ? (mViewModelSubmitAndroidViewViewOnClickListener = ((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel)) : (null));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The header's right-side control is turned off only on a full refresh, because
            // nothing else can change it.
            this.mboundView11.setShowRight(false);
        }
        // Mask 0xa matches a title change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView11.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView11.setViewModel(viewModel);
            AdapterBinding.onClick(this.mboundView2, viewModelSubmitAndroidViewViewOnClickListener);
            // The select and tag lists pass 5 as the third setAdapter argument, while the tab list
            // passes 1. None of the three lists gets a touch-helper callback.
            AdapterBinding.setAdapter(this.mboundView4, selectAdapter, 5, 0.0f, 0, 0, false, (CardItemTouchHelperCallback) null);
            AdapterBinding.setAdapter(this.mboundView5, tabAdapter, 1, 0.0f, 0, 0, false, (CardItemTouchHelperCallback) null);
            AdapterBinding.setAdapter(this.mboundView6, tagAdapter, 5, 0.0f, 0, 0, false, (CardItemTouchHelperCallback) null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility(viewShowTagViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewShowTagViewVISIBLEViewGONE1);
        }
        // Runs the header's pending bindings after it has received the title and view model above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.SelectTagViewModel value;
        /**
         * Returns null for a null view model, so the caller binds no listener rather than one that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.SelectTagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called only when attached through setValue with a non-null view model, and it
            // forwards the clicked view to submit.
            this.value.submit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
