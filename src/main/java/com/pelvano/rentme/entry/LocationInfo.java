/*
 * A mutable point chosen on a map, holding a title, an address and coordinates. The strings start
 * empty and the coordinates start at 0, so an unset point reads as 0, 0.
 */
package com.pelvano.rentme.entry;

/**
 * 地图选点：位置信息
 */
public class LocationInfo {

    private String title = "";    // 名称
    private String address = "";    // 地址
    private double latitude;    // 纬度
    private double longitude;    // 经度

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
