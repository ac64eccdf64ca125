/*
 * Runs the album screen. setBinding clears the shared MineApp.selectMap, builds one adapter for
 * the images of the current folder and one for the folder list, then loads image paths from
 * MediaStore, groups them by parent folder and shows the all-images entry at position 0. A pick is
 * kept as selectIndex for single choice, or as a path-to-number map in MineApp.selectMap when
 * isMore is set, and upload turns either one into the result list.
 */
package com.zb.module_camera.vm;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvano.httplib.utils.SCToastUtil;
import com.zb.lib_base.app.MineApp;
import com.zb.lib_base.model.FileModel;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_camera.BR;
import com.zb.module_camera.R;
import com.zb.module_camera.adapter.CameraAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册：手机里的图片按目录列出，选一张（isMore 时可选多张，MineApp.selectMap 记下选中的顺序）后上传给打开本界面的地方
 */
public class CameraViewModel extends BaseViewModel {

    public boolean isMore;       // 可多选
    public boolean showBottom;   // 显示底部的 相册/拍照/录像
    public boolean showVideo;    // 可录像
    public CameraAdapter<String> adapter;         // 当前目录的图片
    public CameraAdapter<FileModel> fileAdapter;  // 目录

    private final List<String> images = new ArrayList<>();
    private final List<FileModel> fileList = new ArrayList<>();
    private final Map<String, List<String>> folderMap = new LinkedHashMap<>();  // 目录名 -> 图片
    private boolean showList;
    /**
     * Position in images of the single-choice pick, or -1 when there is none.
     */
    private int selectIndex = -1;

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // selectMap is shared through MineApp, so picks left over from an earlier album screen are
        // dropped here.
        MineApp.selectMap.clear();
        adapter = new CameraAdapter<>(activity, R.layout.item_camera_image, images, this);
        fileAdapter = new CameraAdapter<>(activity, R.layout.item_camera_file, fileList, this);
        // Runs after both adapters exist, because loadImages ends in selectFileIndex(0), which
        // uses them.
        loadImages();
    }

    // 手机里的图片，新的在前；全部图片排第一个目录
    private void loadImages() {
        List<String> all = new ArrayList<>();
        // Only the file path column is read, newest first, so index 0 of each folder's list and of
        // all is the latest image.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                all.add(path);
                String folder = new File(path).getParentFile().getName();
                if (!folderMap.containsKey(folder)) {
                    folderMap.put(folder, new ArrayList<>());
                }
                folderMap.get(folder).add(path);
            }
            cursor.close();
        }
        String allName = "全部图片";
        // The all-images entry is added first so it is position 0; its cover is the newest image,
        // or an empty string with size 0 when no image was found.
        fileList.add(new Folder(allName, all.isEmpty() ? "" : all.get(0), all.size()));
        for (Map.Entry<String, List<String>> entry : folderMap.entrySet()) {
            fileList.add(new Folder(entry.getKey(), entry.getValue().get(0), entry.getValue().size()));
        }
        // The all-images list joins folderMap only after the loop, so it is not listed again as a
        // folder, yet selectFileIndex can still find it by name.
        folderMap.put(allName, all);
        selectFileIndex(0);
    }

    // 显示/收起目录列表
    public void selectTitle(View view) {
        showList = !showList;
        mBinding.setVariable(BR.showList, showList);
    }

    // 选目录：显示这个目录的图片
    public void selectFileIndex(Integer position) {
        FileModel file = fileList.get(position);
        images.clear();
        images.addAll(folderMap.get(file.getFileName()));
        // The single pick is a position in the previous folder's list, so it is dropped; otherwise
        // upload would return whatever image now sits at that index.
        selectIndex = -1;
        adapter.setSelectIndex(-1);
        adapter.notifyDataSetChanged();
        fileAdapter.setSelectIndex(position);
        fileAdapter.notifyDataSetChanged();
        showList = false;
        mBinding.setVariable(BR.showList, false);
        mBinding.setVariable(BR.title, file.getFileName());
    }

    // 点图片：多选时加入/移出 selectMap（序号从 1 起，移出后后面的往前补），单选时选中这一张
    public void selectImage(Integer position) {
        String image = images.get(position);
        if (isMore) {
            // Removing first tells a new pick from a repeat in one lookup: null means the image
            // was not picked yet, and it gets size + 1.
            Integer count = MineApp.selectMap.remove(image);
            if (count == null) {
                MineApp.selectMap.put(image, MineApp.selectMap.size() + 1);
            } else {
                for (Map.Entry<String, Integer> entry : MineApp.selectMap.entrySet()) {
                    // Closes the gap: with a=1, b=2, c=3, dropping b returns 2 and c falls to 2,
                    // leaving a=1, c=2, so the numbers stay 1..n.
                    if (entry.getValue() > count) {
                        entry.setValue(entry.getValue() - 1);
                    }
                }
            }
        } else {
            selectIndex = position;
            adapter.setSelectIndex(position);
        }
        adapter.notifyDataSetChanged();
    }

    // 底部：1 录像、2 拍照，要用相机
    public void selectIndex(int index) {
        SCToastUtil.showToast(activity, "相机不可用");
    }

    // 把选中的图片（多选时按选中的顺序）交回打开本界面的地方
    public void upload(View view) {
        ArrayList<String> selected = new ArrayList<>();
        if (isMore) {
            // For each number 1..n the inner loop finds the image that holds it, so the list comes
            // out in pick order whatever the map's own order; a=1, c=2, d=3 yields a, c, d.
            for (int i = 1; i <= MineApp.selectMap.size(); i++) {
                for (Map.Entry<String, Integer> entry : MineApp.selectMap.entrySet()) {
                    if (entry.getValue() == i) {
                        selected.add(entry.getKey());
                    }
                }
            }
        } else if (selectIndex >= 0) {
            selected.add(images.get(selectIndex));
        }
        // No pick in either mode ends here with a toast, and the screen stays open.
        if (selected.isEmpty()) {
            SCToastUtil.showToast(activity, "请选择图片");
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("images", selected));
        activity.finish();
    }

    // 一个图片目录：名字、封面（第一张）和图片数
    private static class Folder extends FileModel {
        private final String fileName;
        private final String image;
        private final int size;

        Folder(String fileName, String image, int size) {
            this.fileName = fileName;
            this.image = image;
            this.size = size;
        }

        @Override
        public String getFileName() {
            return fileName;
        }

        @Override
        public String getImage() {
            return image;
        }

        @Override
        public int getSize() {
            return size;
        }
    }
}
