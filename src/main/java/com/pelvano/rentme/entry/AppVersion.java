/*
 * Holds version and upgrade details as plain fields with getters and setters and no logic of its
 * own; strings start empty and numbers at 0, so an unfilled instance yields no nulls.
 */
package com.pelvano.rentme.entry;

/**
 * @description: 实体类
 */
public class AppVersion {
    private String device = "";
    /**
     * Stored as a float, so a value like 1.1 is kept as the nearest float, and exact equality
     * tests against a decimal literal can fail; fullVersion keeps a text form separately.
     */
    private float currentVersion;
    private String fullVersion = "";
    /**
     * Only an int code is stored; no constants here say which values are valid, so callers decide
     * what each number means.
     */
    private int upgradeType;

    private String upgradeUrl = "";
    private String upgradeContent = "";
    /**
     * Stored as an int, not a boolean; the setter takes any value without checking it.
     */
    private int isMustUpgrade;

    @Override
    public String toString() {
        return "AppVersion{" +
                "device='" + device + '\'' +
                ", currentVersion=" + currentVersion +
                ", fullVersion='" + fullVersion + '\'' +
                ", upgradeType=" + upgradeType +
                ", upgradeUrl='" + upgradeUrl + '\'' +
                ", upgradeContent='" + upgradeContent + '\'' +
                ", isMustUpgrade=" + isMustUpgrade +
                '}';
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public float getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(float currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getFullVersion() {
        return fullVersion;
    }

    public void setFullVersion(String fullVersion) {
        this.fullVersion = fullVersion;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public String getUpgradeContent() {
        return upgradeContent;
    }

    public void setUpgradeContent(String upgradeContent) {
        this.upgradeContent = upgradeContent;
    }

    public int getIsMustUpgrade() {
        return isMustUpgrade;
    }

    public void setIsMustUpgrade(int isMustUpgrade) {
        this.isMustUpgrade = isMustUpgrade;
    }
}
