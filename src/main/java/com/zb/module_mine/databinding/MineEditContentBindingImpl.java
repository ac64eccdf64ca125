/*
 * Binds a content-editing layout to six variables (content, lines, hint, title, type, viewModel)
 * and to an included header binding. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the affected values into the views. Text typed into edContent flows back through an
 * inverse listener that calls setContent, so the variable and the field stay in step. Clicks on
 * ivClose and mboundView2 go through cached listener objects that forward to the view model's
 * cleanContent and submit.
 */
package com.zb.module_mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

public class MineEditContentBindingImpl extends MineEditContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 8 slots, the same count passed to mapBindings. Slot 1, the RelativeLayout,
        // holds the included header layout, and that header's binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"back_black_layout"},
            new int[] {7},
            new int[] {com.zb.module_mine.R.layout.back_black_layout});
        // No extra views are looked up by id beyond the bound slots, so this table is left null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.zb.module_mine.databinding.BackBlackLayoutBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Registered on edContent only during a full refresh (flag 0x40). On each text change it reads
     * the field's current text and passes it to setContent, which marks content dirty so the next
     * pass reapplies the text and refreshes the textView5 counter.
     */
    private InverseBindingListener edContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content
            //         is setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edContent);
            // localize variables for thread safety
            // content
            java.lang.String content = mContent;

            setContent(((java.lang.String) (callbackArg_0)));
        }
    };
    // listener for viewModel::cleanContent
    private OnClickListenerImpl mViewModelCleanContentAndroidViewViewOnClickListener;
    // listener for viewModel::submit
    private OnClickListenerImpl1 mViewModelSubmitAndroidViewViewOnClickListener;

    public MineEditContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout of the bindings array: 0 is the root LinearLayout, 1 and 3 are RelativeLayouts,
     * 2 is a TextView, 4 is edContent, 5 is ivClose, 6 is textView5 and 7 is the header binding.
     * The local field count is 0 because no observable fields are tracked, which matches
     * onFieldChange returning false.
     */
    private MineEditContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.edContent.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[7];
        // Registers the header as a child of this binding, so it is tied to this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Any setter called before the first frame only adds bits, and the 0x40 bit set here still
        // forces a complete first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this one bit makes every
                // block run, including the one-time setup at the 0x40 block.
                mDirtyFlags = 0x40L;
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
        // Pending work in the header also counts, so a caller that waits for bindings to settle
        // waits for both bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.lines == variableId) {
            setLines((java.lang.Integer) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.EditContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setLines(@Nullable java.lang.Integer Lines) {
        this.mLines = Lines;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lines);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_mine.vm.EditContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter running at the same moment sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Integer lines = mLines;
        java.lang.String hint = mHint;
        java.lang.String title = mTitle;
        java.lang.Integer type = mType;
        boolean typeInt2 = false;
        com.zb.module_mine.vm.EditContentViewModel viewModel = mViewModel;
        java.lang.String objectUtilsEditMaxContent = null;
        int linesInt1ViewVISIBLEViewGONE = 0;
        int typeInt210200 = 0;
        int linesUnbox = 0;
        boolean linesInt1 = false;
        Drawable linesInt1Background = null;
        OnClickListenerImpl viewModelCleanContentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSubmitAndroidViewViewOnClickListener = null;

        // Runs when content, type or the refresh bit changed. A null type unboxes to 0, so the
        // limit is 10 only when type is exactly 2 and is 200 otherwise. For example, type 2 with
        // some content sends that content and the limit 10 to editMax, and textView5 shows the
        // result.
        if ((dirtyFlags & 0x51L) != 0) {

                    // read type == 2
                    typeInt2 = (ViewDataBinding.safeUnbox(type)) == (2);
                if((dirtyFlags & 0x51L) != 0) {
                    if(typeInt2) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read type == 2 ? 10 : 200
                typeInt210200 = ((typeInt2) ? (10) : (200));

                // read ObjectUtils.editMax(content, type == 2 ? 10 : 200)
                objectUtilsEditMaxContent = com.zb.lib_base.utils.ObjectUtils.editMax(content, typeInt210200);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                    // read lines
                    linesUnbox = ViewDataBinding.safeUnbox(lines);
                    // read lines == 1
                    linesInt1 = (linesUnbox)==(1);
                if((dirtyFlags & 0x42L) != 0) {
                    if(linesInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // read lines == 1 ? View.VISIBLE : View.GONE
                linesInt1ViewVISIBLEViewGONE = ((linesInt1) ? (View.VISIBLE) : (View.GONE));
                // read lines == 1 ? R.drawable.btn_bg_white_black_c3b_radius34 : R.drawable.empty_bg
                linesInt1Background = ((linesInt1) ? (getDrawableFromResource(mboundView3, R.drawable.btn_bg_white_black_c3b_radius34)) : (getDrawableFromResource(mboundView3, R.drawable.empty_bg)));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // The listener objects are created once and reused, with each pass only swapping
                // their target. With a null view model both locals stay null, so the click
                // bindings below receive null.
                if (viewModel != null) {
                    // read viewModel::cleanContent
                    viewModelCleanContentAndroidViewViewOnClickListener = (((mViewModelCleanContentAndroidViewViewOnClickListener == null) ? (mViewModelCleanContentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCleanContentAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::submit
                    viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {

            this.edContent.setHint(hint);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // linesUnbox is applied as-is, so a null lines value sets 0 lines on edContent.
            this.edContent.setLines(linesUnbox);
            this.ivClose.setVisibility(linesInt1ViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView3, linesInt1Background);
        }
        // The 0x50 bits are a subset of 0x51, so typeInt210200 has always been computed when this
        // block runs.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.edContent, ((int) (typeInt210200)));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.edContent, content);
        }
        // One-time setup that runs only on a full refresh: it registers the inverse text listener,
        // sizes ivClose with getViewSizeByWidthFromMax(80) for both dimensions, and hides the
        // header's right side.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edContentandroidTextAttrChanged);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivClose, ((java.lang.String) null), 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(80), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(80), false, false, 0, false, 0, false);
            this.mboundView11.setShowRight(false);
        }
        // A new view model rewires both click handlers and is passed on to the header binding.
        if ((dirtyFlags & 0x60L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivClose, viewModelCleanContentAndroidViewViewOnClickListener);
            this.mboundView11.setViewModel(viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView2, viewModelSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView11.setTitle(title);
        }
        // Runs under the same mask as the block that computed objectUtilsEditMaxContent, so the
        // counter never shows a stale value from an earlier pass.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.textView5, objectUtilsEditMaxContent);
        }
        // Runs the header's pending bindings in this same pass, after its title and view model
        // were set above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the click, replaced on each rebind that sees a view model change.
         */
        private com.zb.module_mine.vm.EditContentViewModel value;
        /**
         * Returns null for a null view model, so the caller binds no listener instead of one that
         * would call a method on null.
         */
        public OnClickListenerImpl setValue(com.zb.module_mine.vm.EditContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's cleanContent.
            value.cleanContent(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_mine.vm.EditContentViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but clicks forward to submit.
         */
        public OnClickListenerImpl1 setValue(com.zb.module_mine.vm.EditContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.submit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): lines
        flag 2 (0x4L): hint
        flag 3 (0x8L): title
        flag 4 (0x10L): type
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): lines == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): lines == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): lines == 1 ? R.drawable.btn_bg_white_black_c3b_radius34 : R.drawable.empty_bg
        flag 10 (0x400L): lines == 1 ? R.drawable.btn_bg_white_black_c3b_radius34 : R.drawable.empty_bg
        flag 11 (0x800L): type == 2 ? 10 : 200
        flag 12 (0x1000L): type == 2 ? 10 : 200
    flag mapping end*/
}
