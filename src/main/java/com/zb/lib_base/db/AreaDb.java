/*
 * Turns stored area ids into display names, looking cities up in the city table through the shared
 * DAO factory.
 */
package com.zb.lib_base.db;

import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.sql.CityDao;
import com.pelvano.rentme.sql.DaoManagerFactory;

import io.realm.Realm;

/**
 * 地区名称：城市取自应用的省市表；应用没有区县数据，区县名为空
 */
public class AreaDb extends BaseDao {

    public AreaDb(Realm realm) {
        super(realm);
    }

    public String getCityName(long cityId) {
        City where = new City();
        where.setCityId(cityId);
        // Id 0 skips the query; any other id is looked up with a City that carries only that
        // cityId as the query example.
        City city = cityId == 0 ? null : DaoManagerFactory.getInstance().getDataHelper(CityDao.class, City.class).queryObject(where);
        // Id 0 and an id with no matching city both yield an empty string.
        return city == null ? "" : city.getCityName();
    }

    public String getDistrictName(long districtId) {
        return "";
    }
}
