package com.zb.lib_base.model;

/**
 * 本地视频
 */
public class VideoInfo {
    private String path = "";    // 文件路径
    private String image = "";    // 缩略图
    private long duration;    // 时长（毫秒）
}
