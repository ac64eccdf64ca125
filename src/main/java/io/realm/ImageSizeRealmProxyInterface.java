/*
 * Declares get and set accessors for an image name with its int width and height.
 */
package io.realm;

public interface ImageSizeRealmProxyInterface {
    public String realmGet$imageName();
    public int realmGet$width();
    public int realmGet$height();
    public void realmSet$imageName(String value);
    public void realmSet$width(int value);
    public void realmSet$height(int value);
}
