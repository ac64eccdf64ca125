/*
 * Binds the camera video screen's layout to seven variables and a VideoViewModel. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then pushes only the affected visibilities,
 * drawable, text, sizes and click handlers onto the views. Taps reach the view model in one of two
 * ways: through six small listener classes that each wrap one model method, or through three
 * numbered callbacks that are routed to _internalCallbackOnClick. Bit 0x80, set by invalidateAll,
 * is part of every test that guards a view update, so a full invalidation refreshes every view.
 */
package com.zb.module_camera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_camera.BR;
import com.zb.module_camera.R;
import com.zb.module_camera.generated.callback.OnClickListener;
import com.zb.module_camera.vm.VideoViewModel;

/**
 * Implementing OnClickListener.Listener lets the three numbered OnClickListener objects built in
 * the constructor call back into _internalCallbackOnClick with their own source id.
 */
public class CameraVideoBindingImpl extends CameraVideoBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout passes no included layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two views that carry ids instead of binding tags to slots 17 and 18 of the
        // bindings array; the private constructor reads those same slots when it calls the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_layout, 17);
        sViewsWithIds.put(R.id.btn_relative, 18);
    }

    // views
    private final RelativeLayout mboundView0;
    /**
     * Each mboundView number is the slot that view occupies in the bindings array filled by
     * mapBindings, for example mboundView10 comes from bindings[10].
     */
    private final View mboundView10;
    private final View mboundView11;
    private final RelativeLayout mboundView12;
    private final ImageView mboundView13;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final ImageView mboundView2;
    private final RelativeLayout mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView7;
    private final View mboundView8;
    private final RelativeLayout mboundView9;
    // click listeners bound to the view model
    private OnClickListenerImpl3 mViewModelBackAndroidViewViewOnClickListener;
    /**
     * These six listener fields start null, are created on the first bind with a non-null view
     * model, and are then reused with setValue on later binds instead of being recreated.
     */
    private OnClickListenerImpl2 mViewModelChangeCameraIdAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelCreateRecorderAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelSelectVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelStopRecorderAndroidViewViewOnClickListener;
    // OnClickListener
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public CameraVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the array size, covering slots 0 through 18; the largest slot used, 18, comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CameraVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameter list, and
        // each slot index must match where mapBindings put that view; a mismatch fails with a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[18]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            );
        // Tags are cleared once the views are mapped, so the binding markers no longer sit in the
        // views' tag slots.
        this.cameraId.setTag(null);
        this.cameraSize.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.topLayout.setTag(null);
        // Attaches this binding to the root view so the root can be traced back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Called last, after every view field and callback is assigned, so the first
        // executeBindings pass finds all views ready and refreshes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x80 alone; that is
                // enough because every view-update test in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not applied. A value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.isRecorder == variableId) {
            setIsRecorder((Boolean) variable);
        }
        else if (BR.sizeIndex == variableId) {
            setSizeIndex((Integer) variable);
        }
        else if (BR.videoPath == variableId) {
            setVideoPath((String) variable);
        }
        else if (BR.isFinish == variableId) {
            setIsFinish((Boolean) variable);
        }
        else if (BR.second == variableId) {
            setSecond((String) variable);
        }
        else if (BR.showBottom == variableId) {
            setShowBottom((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRecorder(boolean IsRecorder) {
        // Each setter follows the same pattern: store the field, mark its own bit (isRecorder 0x1,
        // sizeIndex 0x2, videoPath 0x4, isFinish 0x8, second 0x10, showBottom 0x20, viewModel
        // 0x40), notify observers, then schedule a rebind rather than touching views directly.
        this.mIsRecorder = IsRecorder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRecorder);
        super.requestRebind();
    }
    @Override
    public void setSizeIndex(Integer SizeIndex) {
        this.mSizeIndex = SizeIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sizeIndex);
        super.requestRebind();
    }
    @Override
    public void setVideoPath(String VideoPath) {
        this.mVideoPath = VideoPath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoPath);
        super.requestRebind();
    }
    @Override
    public void setIsFinish(boolean IsFinish) {
        this.mIsFinish = IsFinish;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isFinish);
        super.requestRebind();
    }
    @Override
    public void setSecond(String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }
    @Override
    public void setShowBottom(boolean ShowBottom) {
        this.mShowBottom = ShowBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showBottom);
        super.requestRebind();
    }
    @Override
    public void setViewModel(VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so this always reports that nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared inside the lock. A setter that runs during this pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one set of values, even if
        // a setter changes a field meanwhile.
        boolean isRecorder = mIsRecorder;
        Integer sizeIndex = mSizeIndex;
        String videoPath = mVideoPath;
        boolean isFinish = mIsFinish;
        String second = mSecond;
        boolean showBottom = mShowBottom;
        VideoViewModel viewModel = mViewModel;
        int isRecorderVisibleGone;
        int isRecorderGoneVisible;

        // Bits from 0x100 upward only record which branch was taken. Within this method, only
        // 0x10000, 0x100000 and 0x40000000 are read back later.
        if ((dirtyFlags & 0x89L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (isRecorder) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x20000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (isRecorder) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
            }
            // For example, with isRecorder true, mboundView8 becomes GONE and mboundView9 VISIBLE;
            // with false, the two are reversed.
            if ((dirtyFlags & 0x81L) != 0) {
                // read isRecorder ? View.GONE : View.VISIBLE
                isRecorderGoneVisible = isRecorder ? View.GONE : View.VISIBLE;
                // read isRecorder ? View.VISIBLE : View.GONE
                isRecorderVisibleGone = isRecorder ? View.VISIBLE : View.GONE;
            }
            else {
                // These zeros never reach a view, because the update at the end uses the same 0x81
                // test.
                isRecorderVisibleGone = 0;
                isRecorderGoneVisible = 0;
            }
        }
        else {
            isRecorderVisibleGone = 0;
            isRecorderGoneVisible = 0;
        }

        Drawable sizeIndexDrawable;
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns a null sizeIndex into 0, so a null index shows photo_size_9_16; any
            // non-zero value, such as 1, shows photo_size_3_4.
            boolean sizeIndexIsZero = ViewDataBinding.safeUnbox(sizeIndex) == 0;
            if (sizeIndexIsZero) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            if (sizeIndexIsZero) {
                sizeIndexDrawable = getDrawableFromResource(this.cameraSize, R.drawable.photo_size_9_16);
            }
            else {
                sizeIndexDrawable = getDrawableFromResource(this.cameraSize, R.drawable.photo_size_3_4);
            }
        }
        else {
            sizeIndexDrawable = null;
        }

        boolean videoPathIsEmpty;
        if ((dirtyFlags & 0x8dL) != 0) {
            // A null path is treated as not empty. With isRecorder and isFinish both false, a null
            // path leaves mboundView12 visible, the same as a real path would.
            if (videoPath != null) {
                // read videoPath.isEmpty()
                videoPathIsEmpty = videoPath.isEmpty();
            }
            else {
                videoPathIsEmpty = false;
            }
            if (videoPathIsEmpty) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        else {
            videoPathIsEmpty = false;
        }

        int showBottomAndroidViewVisibleAndroidViewINVISIBLE;
        // INVISIBLE, unlike GONE, keeps linearLayout2's space in the layout when showBottom is
        // false.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (showBottom) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            showBottomAndroidViewVisibleAndroidViewINVISIBLE = showBottom ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            showBottomAndroidViewVisibleAndroidViewINVISIBLE = 0;
        }

        View.OnClickListener viewModelChangeCameraIdAndroidViewViewOnClickListenerValue;
        View.OnClickListener viewModelResetAndroidViewViewOnClickListenerValue;
        View.OnClickListener viewModelStopRecorderAndroidViewViewOnClickListenerValue;
        View.OnClickListener viewModelBackAndroidViewViewOnClickListenerValue;
        View.OnClickListener viewModelSelectVideoAndroidViewViewOnClickListenerValue;
        View.OnClickListener viewModelCreateRecorderAndroidViewViewOnClickListenerValue;
        // Needs both a dirty view model and a non-null one. A null model leaves all six values
        // null, which clears the click handlers on those views at the 0xc0 update below.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            // read viewModel::reset
            viewModelResetAndroidViewViewOnClickListenerValue = (((mViewModelResetAndroidViewViewOnClickListener == null) ? (mViewModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelResetAndroidViewViewOnClickListener).setValue(viewModel));
            // read viewModel::stopRecorder
            viewModelStopRecorderAndroidViewViewOnClickListenerValue = (((mViewModelStopRecorderAndroidViewViewOnClickListener == null) ? (mViewModelStopRecorderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStopRecorderAndroidViewViewOnClickListener).setValue(viewModel));
            // read viewModel::changeCameraId
            viewModelChangeCameraIdAndroidViewViewOnClickListenerValue = (((mViewModelChangeCameraIdAndroidViewViewOnClickListener == null) ? (mViewModelChangeCameraIdAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelChangeCameraIdAndroidViewViewOnClickListener).setValue(viewModel));
            // read viewModel::back
            viewModelBackAndroidViewViewOnClickListenerValue = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            // read viewModel::selectVideo
            viewModelSelectVideoAndroidViewViewOnClickListenerValue = (((mViewModelSelectVideoAndroidViewViewOnClickListener == null) ? (mViewModelSelectVideoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelSelectVideoAndroidViewViewOnClickListener).setValue(viewModel));
            // read viewModel::createRecorder
            viewModelCreateRecorderAndroidViewViewOnClickListenerValue = (((mViewModelCreateRecorderAndroidViewViewOnClickListener == null) ? (mViewModelCreateRecorderAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelCreateRecorderAndroidViewViewOnClickListener).setValue(viewModel));
        }
        else {
            viewModelBackAndroidViewViewOnClickListenerValue = null;
            viewModelResetAndroidViewViewOnClickListenerValue = null;
            viewModelSelectVideoAndroidViewViewOnClickListenerValue = null;
            viewModelStopRecorderAndroidViewViewOnClickListenerValue = null;
            viewModelChangeCameraIdAndroidViewViewOnClickListenerValue = null;
            viewModelCreateRecorderAndroidViewViewOnClickListenerValue = null;
        }

        if ((dirtyFlags & 0x40000000L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (isRecorder) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x20000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (isRecorder) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
            }
        }

        boolean videoPathIsEmptyOrRecorder;
        if ((dirtyFlags & 0x8dL) != 0) {
            // read videoPath.isEmpty() || isRecorder
            videoPathIsEmptyOrRecorder = videoPathIsEmpty ? true : isRecorder;
            if (videoPathIsEmptyOrRecorder) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        else {
            videoPathIsEmptyOrRecorder = false;
        }

        boolean notRecorder;
        // 0x100000 is set only when the path is non-empty and not recording, so here notRecorder
        // comes out true.
        if ((dirtyFlags & 0x100000L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (isRecorder) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x20000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (isRecorder) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
            }
            // read !isRecorder
            notRecorder = !isRecorder;
            if ((dirtyFlags & 0x110000L) != 0) {
                if (notRecorder) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            notRecorder = false;
        }
        // 0x10000 was set in the first block only when isRecorder is false and a 0x89 bit is
        // dirty, so this branch also yields notRecorder true.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read !isRecorder
                notRecorder = !isRecorder;
            if ((dirtyFlags & 0x110000L) != 0) {
                if (notRecorder) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }

        int isRecorderIsFinishGoneVisible;
        if ((dirtyFlags & 0x89L) != 0) {
            // read isRecorder ? true : isFinish
            boolean recorderOrFinish = isRecorder ? true : isFinish;
            if (recorderOrFinish) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            isRecorderIsFinishGoneVisible = recorderOrFinish ? View.GONE : View.VISIBLE;
        }
        else {
            isRecorderIsFinishGoneVisible = 0;
        }

        // read !isRecorder ? isFinish : false
        if ((dirtyFlags & 0x110000L) == 0 || !notRecorder) {
            isFinish = false;
        }

        int isFinishAndroidViewVisibleAndroidViewGONE;
        if ((dirtyFlags & 0x89L) != 0) {
            // read isRecorder ? true : isFinish
            boolean recorderOrFinish = isRecorder ? true : isFinish;
            if (recorderOrFinish) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            isFinishAndroidViewVisibleAndroidViewGONE = recorderOrFinish ? View.VISIBLE : View.GONE;
        }
        else {
            isFinishAndroidViewVisibleAndroidViewGONE = 0;
        }

        int mboundView12Visibility;
        if ((dirtyFlags & 0x8dL) != 0) {
            // read videoPath.isEmpty() || isRecorder ? true : isFinish
            boolean hideSelectVideo = videoPathIsEmptyOrRecorder ? true : isFinish;
            if (hideSelectVideo) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            mboundView12Visibility = hideSelectVideo ? View.GONE : View.VISIBLE;
        }
        else {
            mboundView12Visibility = 0;
        }

        // Rebinds the handlers whenever the view model changes. The listener objects are reused,
        // so only their wrapped model changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            AdapterBinding.onClick(this.cameraId, viewModelChangeCameraIdAndroidViewViewOnClickListenerValue);
            AdapterBinding.onClick(this.mboundView12, viewModelSelectVideoAndroidViewViewOnClickListenerValue);
            // mboundView2 gets its handler through the plain setOnClickListener, while the other
            // five go through AdapterBinding.onClick.
            this.mboundView2.setOnClickListener(viewModelResetAndroidViewViewOnClickListenerValue);
            AdapterBinding.onClick(this.mboundView4, viewModelBackAndroidViewViewOnClickListenerValue);
            AdapterBinding.onClick(this.mboundView8, viewModelCreateRecorderAndroidViewViewOnClickListenerValue);
            AdapterBinding.onClick(this.mboundView9, viewModelStopRecorderAndroidViewViewOnClickListenerValue);
        }
        // No variable feeds these handlers or sizes, so they are applied only on a full
        // invalidation, such as the one the constructor requests.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cameraSize.setOnClickListener(mCallback2);
            // mboundView10, mboundView8 and mboundView9 all use the 0.15f factor for both
            // dimensions, while mboundView11 uses 0.06f.
            AdapterBinding.viewSize(this.mboundView10, ObjectUtils.getViewSizeByWidth(0.15f), ObjectUtils.getViewSizeByWidth(0.15f));
            AdapterBinding.viewSize(this.mboundView11, ObjectUtils.getViewSizeByWidth(0.06f), ObjectUtils.getViewSizeByWidth(0.06f));
            this.mboundView15.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
            AdapterBinding.viewSize(this.mboundView8, ObjectUtils.getViewSizeByWidth(0.15f), ObjectUtils.getViewSizeByWidth(0.15f));
            AdapterBinding.viewSize(this.mboundView9, ObjectUtils.getViewSizeByWidth(0.15f), ObjectUtils.getViewSizeByWidth(0.15f));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // sizeIndexDrawable is null only when 0x82 is clear, and then this update is skipped
            // as well.
            ImageViewBindingAdapter.setImageDrawable(this.cameraSize, sizeIndexDrawable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.linearLayout2.setVisibility(showBottomAndroidViewVisibleAndroidViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Runs whenever videoPath changes, loading that path into mboundView13 with the fixed
            // arguments shown and a default resource from ObjectUtils.
            AdapterBinding.loadImage(this.mboundView13, videoPath, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.12f), ObjectUtils.getViewSizeByWidth(0.12f), false, true, 4, false, 0, false);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView3.setVisibility(isRecorderIsFinishGoneVisible);
            this.mboundView7.setVisibility(isFinishAndroidViewVisibleAndroidViewGONE);
            this.topLayout.setVisibility(isFinishAndroidViewVisibleAndroidViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // second goes straight to mboundView7, the same view whose visibility follows
            // recording or finishing.
            TextViewBindingAdapter.setText(this.mboundView7, second);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView8.setVisibility(isRecorderGoneVisible);
            this.mboundView9.setVisibility(isRecorderVisibleGone);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VideoViewModel viewModel = mViewModel;
        // sizeIndex
        Integer sizeIndex = mSizeIndex;
        // androidx.databinding.ViewDataBinding.safeUnbox(sizeIndex) == 0
        boolean androidxDatabindingViewDataBindingSafeUnboxSizeIndex = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(sizeIndex)
        int androidxDatabindingViewDataBindingSafeUnboxSizeIndex1 = 0;

        // The view model and sizeIndex are read from the fields at tap time rather than at bind
        // time, so a tap uses the latest values even before a rebind runs.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // androidx.databinding.ViewDataBinding.safeUnbox(sizeIndex)
                    androidxDatabindingViewDataBindingSafeUnboxSizeIndex1 = ViewDataBinding.safeUnbox(sizeIndex);
                    // androidx.databinding.ViewDataBinding.safeUnbox(sizeIndex) == 0
                    androidxDatabindingViewDataBindingSafeUnboxSizeIndex = (androidxDatabindingViewDataBindingSafeUnboxSizeIndex1) == (0);

                    // Toggles the size index. For example, 0 changes it to 1, while 1 or any other
                    // value changes it to 0; a null index unboxes to 0 and so becomes 1.
                    if (androidxDatabindingViewDataBindingSafeUnboxSizeIndex) {
                        viewModel.changeSizeIndex(1);
                    }
                    else {
                        viewModel.changeSizeIndex(0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);

                if (viewModelJavaLangObjectNull1) {
                    // Source id 2 belongs to mCallback3, attached to mboundView15.
                    viewModel.selectIndex(0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);

                if (viewModelJavaLangObjectNull2) {
                    // Source id 3 belongs to mCallback4, attached to mboundView16.
                    viewModel.selectIndex(2);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each listener class holds one view model and forwards the click to a single model method.
     * setValue returns null for a null model, so the caller ends up with no listener rather than
     * one wrapping null.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private VideoViewModel value;

        public OnClickListenerImpl5 setValue(VideoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Uses whatever model the last setValue stored; the same instance is rebound on each
            // pass rather than replaced.
            value.createRecorder(view);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private VideoViewModel value;

        public OnClickListenerImpl4 setValue(VideoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Wired to mboundView12, the view that is visible only when a non-empty path exists
            // and neither recording nor finished holds.
            value.selectVideo(view);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private VideoViewModel value;

        public OnClickListenerImpl3 setValue(VideoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Wired to mboundView4 through AdapterBinding.onClick.
            value.back(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private VideoViewModel value;

        public OnClickListenerImpl2 setValue(VideoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Wired to cameraId.
            value.changeCameraId(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VideoViewModel value;

        public OnClickListenerImpl1 setValue(VideoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Wired to mboundView9, which is visible only while isRecorder is true.
            value.stopRecorder(view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private VideoViewModel value;

        public OnClickListenerImpl setValue(VideoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Wired to mboundView2, the only one of the six set directly with setOnClickListener.
            value.reset(view);
        }
    }
}
