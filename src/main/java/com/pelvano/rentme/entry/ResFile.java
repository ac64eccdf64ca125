/*
 * Maps a remote resource link to a local file path as a Realm model, so these pairs can be stored
 * in and read back from a Realm database.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

public class ResFile extends RealmObject{
    private String resLink;   // 资源链接
    private String filePath;  // 文件路径

    /**
     * Realm needs a public no-argument constructor; this one starts both fields as empty strings
     * instead of null.
     */
    public ResFile() {
        resLink = "";
        filePath = "";
    }

    public ResFile(String resLink, String filePath) {
        this.resLink = "";
        this.filePath = "";
        this.resLink = resLink;
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        return "ResFile{" +
                "resLink='" + resLink + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }

    public String getResLink() {
        return resLink;
    }

    public void setResLink(String resLink) {
        this.resLink = resLink;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
