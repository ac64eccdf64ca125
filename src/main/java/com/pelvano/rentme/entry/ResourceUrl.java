/*
 * Holds the address returned after a file upload. The url defaults to an empty string and can only
 * be read.
 */
package com.pelvano.rentme.entry;

/**
 * 上传文件返回的资源地址
 */
public class ResourceUrl {

    private String url = "";

    public String getUrl() {
        return url;
    }
}
