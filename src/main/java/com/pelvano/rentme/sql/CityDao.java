/*
 * Answers city queries over an in-memory list supplied at construction. matches applies the
 * sample-object rule that both queries share.
 */
package com.pelvano.rentme.sql;

import com.pelvano.rentme.entry.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市表（只读）。按样例查询：样例中设置了的字段（cityId 不为 0、cityName 不为空）都要相等
 */
public class CityDao {

    private final List<City> cities;

    CityDao(List<City> cities) {
        this.cities = cities;
    }

    private boolean matches(City city, City where) {
        // A cityId of 0 and a null or empty name act as wildcards, so an empty sample matches
        // every city.
        return (where.getCityId() == 0 || where.getCityId() == city.getCityId())
                && (where.getCityName() == null || where.getCityName().isEmpty()
                || where.getCityName().equals(city.getCityName()));
    }

    // 第一条符合的城市，没有时为 null
    public City queryObject(City where) {
        for (City city : cities) {
            if (matches(city, where)) {
                return city;
            }
        }
        return null;
    }

    // 符合的城市，按页取（pageNo 从 1 开始）
    public List<City> queryList(City where, int pageSize, int pageNo) {
        List<City> list = new ArrayList<>();
        // Long arithmetic keeps a large page number from overflowing. For example, pageSize 10 and
        // pageNo 3 give start 20.
        long start = (long) (pageNo - 1) * pageSize;
        int index = 0;
        for (City city : cities) {
            // index counts only matching cities. With start 20, matches 0 to 19 are skipped and 20
            // to 29 are added; the loop still scans the remaining cities.
            if (matches(city, where) && index++ >= start && list.size() < pageSize) {
                list.add(city);
            }
        }
        return list;
    }
}
