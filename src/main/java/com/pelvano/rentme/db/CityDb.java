/*
 * Keeps a local city list in the table cityRecord, which the constructor creates in the database
 * shared through DbHelper. saveCity skips a city whose cityId already has a row, which it detects
 * by getShortCityName returning "". All lookups go through getStrings, which returns the first
 * column of every matching row. Lookups that expect one value return the first match, or "" when
 * nothing matches.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市（旧版界面用的 SQLite 表 cityRecord）
 */
public class CityDb {

	private SQLiteDatabase db;
	private static CityDb cityDb = null;

	public CityDb(Context context) {
		db = DbHelper.getInstance(context).db;
		// "if not exists" lets this statement run on every construction without failing once the
		// table is there.
		db.execSQL("create table if not exists cityRecord(_id integer primary key autoincrement,"
				+ "cityId text,cityName text,shortCityName text,forshort text,isHot text,provinceName text)");
	}

	public static CityDb getInstance(Context cxt) {
		if (cityDb == null) {
			cityDb = new CityDb(cxt);
		}
		return cityDb;
	}

	// 同一 cityId 只存一次
	public void saveCity(City item) {
		// Existence is tested by cityId alone, so a second City with the same cityId but different
		// names is not written.
		if (getShortCityName(item.cityId).equals("")) {
			ContentValues values = new ContentValues();
			values.put("cityId", item.cityId);
			values.put("cityName", item.cityName);
			values.put("shortCityName", item.shortCityName);
			values.put("forshort", item.forshort);
			values.put("isHot", item.isHot);
			values.put("provinceName", item.provinceName);
			db.insert("cityRecord", "_id", values);
		}
	}

	public List<City> getCities() {
		List<City> cities = new ArrayList<City>();
		Cursor cursor = db.rawQuery("select cityId,cityName,shortCityName,forshort,isHot,provinceName from cityRecord",
				new String[] {});
		while (cursor.moveToNext()) {
			cities.add(new City(cursor.getString(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getString(4), cursor.getString(5)));
		}
		cursor.close();
		return cities;
	}

	// 热门城市的简称
	public List<String> getCitiesIsHot() {
		// isHot is a text column, so hot cities are the rows stored with the string "1".
		return getStrings("select shortCityName from cityRecord where isHot = ?", "1");
	}

	// 某省的城市名
	public List<String> getCityNames(String provinceName) {
		return getStrings("select cityName from cityRecord where provinceName = ?", provinceName);
	}

	// 按城市名或简称查 cityId，没有时为 ""
	public String getCityId(String cityName) {
		// The one name is matched against both columns; when several rows match, the first row
		// returned wins.
		List<String> ids = getStrings("select cityId from cityRecord where cityName = ? or shortCityName = ?",
				cityName, cityName);
		return ids.isEmpty() ? "" : ids.get(0);
	}

	// 没有时为 ""
	public String getShortCityName(String cityId) {
		List<String> names = getStrings("select shortCityName from cityRecord where cityId = ?", cityId);
		return names.isEmpty() ? "" : names.get(0);
	}

	/**
	 * Each varargs element binds one "?" in order; an empty array suits SQL that has no
	 * placeholders.
	 */
	private List<String> getStrings(String sql, String... args) {
		List<String> list = new ArrayList<String>();
		Cursor cursor = db.rawQuery(sql, args);
		while (cursor.moveToNext()) {
			list.add(cursor.getString(0));
		}
		cursor.close();
		return list;
	}
}
