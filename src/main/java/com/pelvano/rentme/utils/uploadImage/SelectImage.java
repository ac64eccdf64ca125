/*
 * Tracks the picked pictures for display and mirrors each change into a PhotoManager. Camera shots
 * are inserted at the front of both systemImages and the manager, and album picks are appended to
 * both, so display order and upload order match.
 */
package com.pelvano.rentme.utils.uploadImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图记录：拍照的图片排在前面，相册选的图片随后；相册的选中位置交回相册以便再次打开时保持选中。
 * 每次增删同时更新 PhotoManager。
 */
public class SelectImage {
    private List<String> systemImages = new ArrayList<>();// 当前全部图片（显示顺序）
    private List<String> albumImages = new ArrayList<>();// 相册选的图片，与 positions 一一对应
    private ArrayList<Integer> positions = new ArrayList<>();// 相册中的选中位置

    // 拍照得到的一张图片，加在最前面
    public void addByPhoto(PhotoManager photoManager, String imagePath) {
        // Index 0 in both lists keeps the two orders the same.
        systemImages.add(0, imagePath);
        photoManager.addFile(0, new File(imagePath), true, null);
    }

    /**
     * 相册返回的选择：替换上次相册选的图片
     *
     * @param select     相册中的选中位置
     * @param prefix     加在每个路径前的前缀
     * @param imagePaths 选中图片的路径
     */
    public void addByCamera(PhotoManager photoManager, List<Integer> select, String prefix, List<String> imagePaths) {
        // Each album result replaces the previous one as a whole: the old album paths leave the
        // display list and the manager first.
        for (String path : albumImages) {
            systemImages.remove(path);
            photoManager.deleteSrcFile(path);
        }
        albumImages.clear();
        // Copied so that later edits to the caller's list do not change positions; a null
        // selection means none.
        positions = select == null ? new ArrayList<Integer>() : new ArrayList<>(select);
        // With no paths, the call only clears the earlier album picks.
        if (imagePaths == null) return;
        for (String path : imagePaths) {
            String imagePath = prefix + path;
            albumImages.add(imagePath);
            systemImages.add(imagePath);
            photoManager.addFile(new File(imagePath));
        }
    }

    public void deleteImage(PhotoManager photoManager, String imagePath) {
        systemImages.remove(imagePath);
        int index = albumImages.indexOf(imagePath);
        if (index >= 0) {
            albumImages.remove(index);
            // positions is trimmed at the same index, which relies on select and imagePaths having
            // the same order.
            if (index < positions.size()) positions.remove(index);
        }
        photoManager.deleteSrcFile(imagePath);
    }

    public List<String> getSystemImages() {
        return systemImages;
    }

    public ArrayList<Integer> getPositions() {
        // A copy, so the caller cannot change the stored positions.
        return new ArrayList<>(positions);
    }
}
