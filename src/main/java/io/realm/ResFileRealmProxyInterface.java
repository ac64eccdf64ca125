/*
 * Declares getter and setter pairs linking a resource link to a file path.
 */
package io.realm;

public interface ResFileRealmProxyInterface {
    public String realmGet$resLink();
    public void realmSet$resLink(String value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
}
