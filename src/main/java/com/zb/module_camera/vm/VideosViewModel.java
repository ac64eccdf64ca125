/*
 * Holds the list of local videos and creates the adapter that shows them as item_camera_video rows
 * once the binding is set.
 */
package com.zb.module_camera.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.VideoInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_camera.R;
import com.zb.module_camera.adapter.CameraAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频列表
 */
public class VideosViewModel extends BaseViewModel {

    public CameraAdapter<VideoInfo> adapter;
    private final List<VideoInfo> videoList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // The adapter stays null until setBinding runs, so the layout must not read it earlier.
        adapter = new CameraAdapter<>(activity, R.layout.item_camera_video, videoList, this);
    }
}
