/*
 * Holds the state of one picture in PhotoManager: the original path, the file to upload, and the
 * address returned after upload. An empty webUrl marks a picture that is not yet uploaded.
 * getUploadFile falls back to the original until a compressed file is set.
 */
package com.pelvano.rentme.utils.uploadImage;

import java.io.File;

/**
 * PhotoManager 中的一张图片：本地原图路径、压缩后要上传的文件、上传成功后的网络地址。
 */
public class PhotoFile {
    private String srcFilePath;
    private File uploadFile;// 压缩完成前为 null
    private String webUrl = "";// 上传成功前为空

    public PhotoFile(String srcFilePath) {
        this.srcFilePath = srcFilePath;
    }

    public String getSrcFilePath() {
        return srcFilePath;
    }

    public String getWebUrl() {
        return webUrl;
    }

    void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    File getUploadFile() {
        return uploadFile == null ? new File(srcFilePath) : uploadFile;
    }

    void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    // 删除压缩生成的文件（原图不动）
    void deleteCompressFile() {
        // A file whose path equals the original, as when compression is skipped or returns the
        // source, is kept.
        if (uploadFile != null && !uploadFile.getAbsolutePath().equals(srcFilePath)) uploadFile.delete();
    }
}
