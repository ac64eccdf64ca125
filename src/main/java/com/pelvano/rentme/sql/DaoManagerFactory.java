/*
 * Loads the bundled province and city JSON once, on the first getInstance call, and hands out the
 * two table objects built from it. init must run before that first call, because the constructor
 * reads through the stored context.
 */
package com.pelvano.rentme.sql;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.entry.Province;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * 省市表的入口：首次使用时读取 res/raw/city.json（随应用发布的省市数据）
 */
public class DaoManagerFactory {

    private static Context context;
    private static DaoManagerFactory instance;

    private CityDao cityDao;
    private ProvinceDao provinceDao;

    // 省市数据文件的结构
    private static class CityData {
        List<Province> provinces;
        List<City> cities;
    }

    // 由 MineApp 在启动时调用
    public static void init(Context appContext) {
        // Keeps the application context rather than the one passed in, so the static field does
        // not hold on to an activity.
        context = appContext.getApplicationContext();
    }

    public static synchronized DaoManagerFactory getInstance() {
        if (instance == null) {
            instance = new DaoManagerFactory();
        }
        return instance;
    }

    private DaoManagerFactory() {
        // try-with-resources closes the stream. A read failure becomes IllegalStateException, so
        // getInstance throws and instance stays null for a later attempt.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.city), "UTF-8")) {
            CityData data = new Gson().fromJson(reader, CityData.class);
            cityDao = new CityDao(data.cities);
            provinceDao = new ProvinceDao(data.provinces);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("读取省市数据失败", e);
        }
    }

    /**
     * @param daoClass   CityDao.class 或 ProvinceDao.class
     * @param entryClass 该表的实体类
     */
    public <T> T getDataHelper(Class<T> daoClass, Class<?> entryClass) {
        // Any daoClass other than CityDao.class receives the province table, and cast throws
        // ClassCastException if that class is not ProvinceDao.
        return daoClass.cast(daoClass == CityDao.class ? cityDao : provinceDao);
    }
}
