package com.pelvano.rentme.service;

import com.lidroid.xutils.HttpUtils;

/**
 * 下载服务器给出的资源文件（视频、语音、音乐）到本地路径
 */
public class DownLoadRetrofitHelper {

    // 连接超时 15 秒
    public static HttpUtils httpClient = new HttpUtils(15 * 1000);
}
