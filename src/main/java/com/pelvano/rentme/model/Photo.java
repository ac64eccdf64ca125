/*
 * A single field, set directly by callers; there is no JSON parsing here.
 */
package com.pelvano.rentme.model;

/**
 * 发布动态时选中的一张图片：本地路径或网络地址
 */
public class Photo extends BaseItem {

    private static final long serialVersionUID = 1L;

    public String imgPath;
}
