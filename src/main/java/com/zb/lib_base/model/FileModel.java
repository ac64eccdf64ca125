/*
 * Bindable row for one local album folder: its name, cover image and number of files, all
 * read-only, with strings defaulting to empty.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 本地文件（相册目录）
 */
public class FileModel extends BaseObservable {
    private String fileName = "";    // 目录名
    private String image = "";    // 封面
    private int size;    // 文件数

    @Bindable
    public String getFileName() {
        return fileName;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public int getSize() {
        return size;
    }
}
