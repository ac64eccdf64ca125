package com.pelvano.rentme.activity;

/**
 * 约会资料里的头像大图（"images"：逗号分隔的图片地址），与 PhotoPreviewActivity 是同一个看图界面。
 */
public class AppointPhotosActivity extends PhotoPreviewActivity {
}
