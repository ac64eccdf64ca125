/*
 * Binds the feedback screen to an AddFeedbackViewModel and a title. The view model's feedbackInfo
 * is observed as local field 0, so changes to its id, content and replyContent set bits that
 * executeBindings turns into visibility, text and adapter updates. Text typed into edContent flows
 * back into feedbackInfo through an inverse listener. An included back_black_layout binding
 * receives the title, view model and lifecycle owner, and it is invalidated, checked and executed
 * together with this binding. Clicks on mboundView2 reach the view model's submit method through a
 * reused listener.
 */
package com.zb.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.lib_base.model.FeedbackInfo;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_mine.BR;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.AddFeedbackViewModel;

/**
 * @ 数据绑定实现类
 * @ 额外方法 内部类——OnClickListenerImpl 实现 OnClickListener 的 onClick 方法
 * @ 一般方法 executeBindings 在数据变化时驱动UI刷新。
 */
public class MineAddFeedbackBindingImpl extends MineAddFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // layout
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at binding index 1, and its binding is stored at index
        // 7, one past this layout's seven views; that is why mapBindings expects eight slots.
        sIncludes.setIncludes(1, new String[]{"back_black_layout"}, new int[]{7}, new int[]{R.layout.back_black_layout});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    @NonNull
    private final BackBlackLayoutBinding mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    @NonNull
    private final TextView mboundView6;
    // listeners
    private MineAddFeedbackBindingImpl.OnClickListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edContent's text changes and copies the text into viewModel.feedbackInfo; if
        // the view model or feedbackInfo is null, the typed text is kept only in the view.
        @Override
        public void onChange() {
            String edContentandroidTextAttrChanged = TextViewBindingAdapter.getTextString(edContent);
            AddFeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FeedbackInfo feedbackInfo = viewModel.feedbackInfo;
                if (feedbackInfo != null) {
                    // If setContent notifies content, bit 0x10 sends the same text back to
                    // edContent, and TextViewBindingAdapter.setText returns early for unchanged
                    // text, which ends the round trip.
                    feedbackInfo.setContent(edContentandroidTextAttrChanged);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    public MineAddFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven views plus the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MineAddFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local, feedbackInfo; edContent comes from slot 3.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[3]
        );
        this.edContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (BackBlackLayoutBinding) bindings[7];
        // Registers the include as a child binding so its rebind requests go through this binding.
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The full refresh on construction installs the text watcher, sets showRight on the
        // include and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone passes every mask below, and it is the only bit that installs the text
            // watcher and sets showRight.
            mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, because this binding executes the
        // include at the end of its own pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only title and viewModel are supported; any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AddFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The title is a plain string, so nothing is registered for it; bit 0x2 only updates the
        // include's title.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddFeedbackViewModel ViewModel) {
        // Bit 0x4 passes every mask except the title-only and full-refresh-only ones, so
        // feedbackInfo is re-read and re-registered, and the adapter, click listener and include
        // all receive the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include can observe lifecycle-aware data as well.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is whichever feedbackInfo object executeBindings last registered.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFeedbackInfo((FeedbackInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFeedbackInfo(FeedbackInfo ViewModelFeedbackInfo, int fieldId) {
        // BR._all marks the whole object as changed; id, content and replyContent each map to
        // their own bit, and other properties return false so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.id) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.content) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.replyContent) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once; setters that run during the pass set new bits for a later pass.
        java.lang.String title = mTitle;
        com.zb.module_mine.vm.AddFeedbackViewModel viewModel = mViewModel;

        int mboundView2Visibility = 0;
        int mboundView5Visibility = 0;

        java.lang.String viewModelFeedbackInfoReplyContent = null;
        java.lang.String viewModelFeedbackInfoContent = null;
        boolean viewModelFeedbackInfoIdLong0 = false;
        com.zb.lib_base.model.FeedbackInfo viewModelFeedbackInfo = null;
        com.zb.module_mine.adapter.MineAdapter viewModelAdapter = null;
        long viewModelFeedbackInfoId = 0;
        android.view.View.OnClickListener viewModelSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7dL) != 0) {


            if (viewModel != null) {
                // read ViewModel.feedbackInfo
                viewModelFeedbackInfo = viewModel.feedbackInfo;
            }
            // Registration runs on every pass that touches the view model or feedbackInfo, so
            // observation moves to whatever feedbackInfo object the model holds now, and a null
            // value drops it.
            updateRegistration(0, viewModelFeedbackInfo);


            if ((dirtyFlags & 0x65L) != 0) {

                if (viewModelFeedbackInfo != null) {
                    // read ViewModel.feedbackInfo.replyContent
                    viewModelFeedbackInfoReplyContent = viewModelFeedbackInfo.getReplyContent();
                }
            }
            if ((dirtyFlags & 0x55L) != 0) {

                if (viewModelFeedbackInfo != null) {
                    // read ViewModel.feedbackInfo.content
                    viewModelFeedbackInfoContent = viewModelFeedbackInfo.getContent();
                }
            }
            // With a null view model or feedbackInfo, the id stays 0 and is treated like id 0.
            // Example: id 0 shows mboundView2 and hides mboundView5, while id 15 hides mboundView2
            // and shows mboundView5.
            if ((dirtyFlags & 0x4dL) != 0) {

                    if (viewModelFeedbackInfo != null) {
                        // read ViewModel.feedbackInfo.id
                        viewModelFeedbackInfoId = viewModelFeedbackInfo.getId();
                    }


                    // read ViewModel.feedbackInfo.id == 0
                    viewModelFeedbackInfoIdLong0 = (viewModelFeedbackInfoId) == (0);
                if((dirtyFlags & 0x4dL) != 0) {
                    if(viewModelFeedbackInfoIdLong0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read ViewModel.feedbackInfo.id == 0 ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((viewModelFeedbackInfoIdLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.feedbackInfo.id == 0 ? View.GONE : View.VISIBLE
                mboundView5Visibility = ((viewModelFeedbackInfoIdLong0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x44 means the view model itself changed or a full refresh is running; feedbackInfo
            // changes alone do not rebind the adapter or the listener.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                if ((dirtyFlags & 0x44L) != 0) {
                    // One listener object is kept and only its target is swapped, so rebinding
                    // does not allocate a new listener.
                    if (mViewModelSubmitAndroidViewViewOnClickListener == null) {
                        // reuse listener instance if one already exists (one (base on dirty flag) per variable with variable callback)
                        mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // set the new onclick listner for varient AddFeedbackViewModel
                    viewModelSubmitAndroidViewViewOnClickListener = mViewModelSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContent, viewModelFeedbackInfoContent);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView2, viewModelSubmitAndroidViewViewOnClickListener);
            // The adapter is re-applied whenever the view model changes, with fixed arguments and
            // a size from ObjectUtils.getViewSizeByWidth computed at bind time.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView4, viewModelAdapter, 2, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.04f), 0, 3, false, (CardItemTouchHelperCallback) null);
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change hook is wired, to edContentandroidTextAttrChanged, and only on
            // a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , edContentandroidTextAttrChanged);
            this.mboundView11.setShowRight(false);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFeedbackInfoReplyContent);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Title changes reach only the include.
            this.mboundView11.setTitle(title);
        }
        // Runs last so the include applies the view model, title and showRight values set earlier
        // in this pass.
        executeBindingsOn(mboundView11);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AddFeedbackViewModel value;

        public OnClickListenerImpl setValue(AddFeedbackViewModel value) {
            this.value = value;
            // Returning null for a null model lets the binding clear the click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last bind, and the clicked view is passed through to
            // submit.
            this.value.submit(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.feedbackInfo
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.feedbackInfo.id
        flag 4 (0x10L): viewModel.feedbackInfo.content
        flag 5 (0x20L): viewModel.feedbackInfo.replyContent
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewModel.feedbackInfo.id == 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ViewModel.feedbackInfo.id == 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): ViewModel.feedbackInfo.id == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): ViewModel.feedbackInfo.id == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
