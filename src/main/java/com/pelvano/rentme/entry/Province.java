/*
 * Holds one province record: a numeric id, the full name and the short name. The id and full name
 * have setters, while the short name can only be read.
 */
package com.pelvano.rentme.entry;

/**
 * 省份（数据见 res/raw/city.json，由 sql.ProvinceDao 读取）
 */
public class Province {

    private long provinceId;            // 省份Id
    private String provinceName = "";   // 省份全称，如 浙江省
    /**
     * There is no setter for this field, so code using only this class always sees the
     * empty-string default.
     */
    private String shortname = "";      // 简称，如 浙江

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getShortname() {
        return shortname;
    }
}
