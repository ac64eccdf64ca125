/*
 * Realm-stored record of an image's name and its pixel width and height, set either through the
 * three-argument constructor or through the setters.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

public class ImageSize extends RealmObject{

    /**
     * Prints all three fields, showing null for an unset name.
     */
    @Override
    public String toString() {
        return "ImageSize{" +
                "imageName='" + imageName + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    /**
     * Required by Realm; an instance made this way has a null imageName and a width and height of
     * zero.
     */
    public ImageSize() {
    }

    public ImageSize(String imageName, int width, int height) {
        this.imageName = imageName;
        this.width = width;
        this.height = height;
    }

    private String imageName;
    private int width;
    private int height;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
