/*
 * Camera screen that wraps the three routed flags into a new CameraViewModel and publishes both
 * the model and the raw flags to the camera_main binding.
 */
package com.zb.module_camera.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zb.module_camera.BR;
import com.zb.module_camera.R;
import com.zb.module_camera.vm.CameraViewModel;

public class CameraActivity extends CameraBaseActivity {

    @Autowired
    boolean isMore;

    @Autowired
    boolean showBottom;

    @Autowired
    boolean showVideo;

    @Override
    public int getRes() {
        return R.layout.camera_main;
    }

    @Override
    public void initUI() {
        CameraViewModel model = new CameraViewModel();
        // The flags are copied into the model and also set as separate layout variables, so layout
        // expressions can read them directly without going through the model.
        model.isMore = isMore;
        model.showBottom = showBottom;
        model.showVideo = showVideo;
        model.setBinding(mBinding);
        mBinding.setVariable(BR.viewModel, model);
        mBinding.setVariable(BR.isMore, isMore);
        mBinding.setVariable(BR.showBottom, showBottom);
        mBinding.setVariable(BR.showVideo, showVideo);
    }
}
