package com.pelvano.rentme.activity;

import com.pelvano.rentme.model.Photo;

import java.util.ArrayList;

/**
 * 选图界面的基类：checkList 是已选的图片，选图界面（ImagesActivity）写入，发表动态界面读取、拍照后追加，
 * 发表动态界面关闭时清空。
 */
public class ImageChooseBaseActivity extends BaseActivity {
    // 已选的图片（本地路径），按选中顺序
    public static ArrayList<Photo> checkList = new ArrayList<Photo>();
}
