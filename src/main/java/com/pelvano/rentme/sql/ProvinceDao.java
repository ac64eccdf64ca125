/*
 * Looks up provinces in a list supplied at construction and returns the first one that matches a
 * sample.
 */
package com.pelvano.rentme.sql;

import com.pelvano.rentme.entry.Province;

import java.util.List;

/**
 * 省份表（只读）。按样例查询：样例中设置了的字段（provinceId 不为 0、provinceName 不为空）都要相等
 */
public class ProvinceDao {

    private final List<Province> provinces;

    ProvinceDao(List<Province> provinces) {
        this.provinces = provinces;
    }

    // 第一个符合的省份，没有时为 null
    public Province queryObject(Province where) {
        // A provinceId of 0 and a null or empty name are wildcards, so a blank sample returns the
        // first province.
        for (Province province : provinces) {
            if ((where.getProvinceId() == 0 || where.getProvinceId() == province.getProvinceId())
                    && (where.getProvinceName() == null || where.getProvinceName().isEmpty()
                    || where.getProvinceName().equals(province.getProvinceName()))) {
                return province;
            }
        }
        return null;
    }
}
