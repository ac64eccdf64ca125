/*
 * Province row with a String id, unlike the long id in entry.Province. It offers an empty
 * constructor and one that sets both fields.
 */
package com.pelvano.rentme.model;

/**
 * 省份（旧版 SQLite 表 provinceRecord）
 */
public class Province extends BaseItem {

    private static final long serialVersionUID = 1L;

    public String provinceId;
    public String provinceName;

    public Province() {
    }

    public Province(String provinceId, String provinceName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }
}
