/*
 * Extends model.City with a pinyin domain name and a numeric view of its string cityId.
 */
package com.pelvano.rentme.entry;

/**
 * 城市（数据见 res/raw/city.json，由 sql.CityDao 读取）
 * 字段在旧版的 model.City 中（两版共用一份，cityId 为字符串），这里补上本版的拼音名和按数字读写的 cityId。
 */
public class City extends com.pelvano.rentme.model.City {

    private String domainName = "";    // 城市拼音，如 wenzhou

    public long getCityId() {
        // A null or empty cityId reads as 0, and "3303" gives 3303. Text that is not a number
        // throws NumberFormatException.
        return cityId == null || cityId.isEmpty() ? 0 : Long.parseLong(cityId);
    }

    public void setCityId(long cityId) {
        // Stores the number as its decimal string, so getCityId reads back the same value.
        this.cityId = String.valueOf(cityId);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getShortCityName() {
        return shortCityName;
    }

    public String getDomainName() {
        return domainName;
    }
}
