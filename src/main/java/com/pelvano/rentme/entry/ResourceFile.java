/*
 * Describes one resource file: its server id, URL, name, size, preview image, description, usage
 * type, author and local path, plus its index in a list of resources. Implementing Serializable
 * lets an instance go through Java serialization, and since every field is a primitive or a
 * String, the whole object serializes with no extra code.
 */
package com.pelvano.rentme.entry;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it, and data serialized before then can no longer be read.
 */
public class ResourceFile implements Serializable {

    /**
     * position defaults to 0 and is the only field left out of toString, so two objects that
     * differ only in position print the same.
     */
    private int position = 0;             //资源数组位置

    private long resourceFileId;		  //资源文件Id

    private String fileUrl;			      //文件url

    private String fileName;			  //文件名

    private int fileSize;			      //文件大小

    private String fileImage;		      //文件图片

    private String fileExplain;	          //文件说明

    private int fileUseType;			  //文件使用场景

    private String fileAuthorName;       	 //作者名称

    private String locationPath;          //本地文件位置

    /**
     * Leaves every String null and every number 0; callers fill the fields through the setters.
     */
    public ResourceFile() {

    }

    @Override
    public String toString() {
        return "ResourceFile{" +
                "resourceFileId=" + resourceFileId +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileSize=" + fileSize +
                ", fileImage='" + fileImage + '\'' +
                ", fileExplain='" + fileExplain + '\'' +
                ", fileUseType=" + fileUseType +
                ", fileAuthorName='" + fileAuthorName + '\'' +
                ", locationPath='" + locationPath + '\'' +
                '}';
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getResourceFileId() {
        return resourceFileId;
    }

    public void setResourceFileId(long resourceFileId) {
        this.resourceFileId = resourceFileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileImage() {
        return fileImage;
    }

    public void setFileImage(String fileImage) {
        this.fileImage = fileImage;
    }

    public String getFileExplain() {
        return fileExplain;
    }

    public void setFileExplain(String fileExplain) {
        this.fileExplain = fileExplain;
    }

    public int getFileUseType() {
        return fileUseType;
    }

    /**
     * fileUseType is stored as a raw int, and this class defines no constants or checks for its
     * values.
     */
    public void setFileUseType(int fileUseType) {
        this.fileUseType = fileUseType;
    }

    public String getFileAuthorName() {
        return fileAuthorName;
    }

    public void setFileAuthorName(String fileAuthorName) {
        this.fileAuthorName = fileAuthorName;
    }

    public String getLocationPath() {
        return locationPath;
    }

    public void setLocationPath(String locationPath) {
        this.locationPath = locationPath;
    }
}
