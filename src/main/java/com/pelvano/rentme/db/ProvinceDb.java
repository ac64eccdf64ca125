/*
 * Keeps a lookup table of provinces in provinceRecord and converts between province ids and names
 * in both directions. saveProvince avoids duplicates by first looking the name up with
 * getProvinceId, so uniqueness is checked by name, not by id. Both lookups return an empty string
 * when no row matches.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.model.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份
 * 
 * 
 */
public class ProvinceDb {

	private DbHelper dbHelper;
	private SQLiteDatabase db;
	private static ProvinceDb provinceDb = null;

	private ProvinceDb(Context context) {
		dbHelper = DbHelper.getInstance(context);
		db = dbHelper.db;
	}

	public static ProvinceDb getInstance(Context cxt) {
		if (provinceDb == null) {
			provinceDb = new ProvinceDb(cxt);
		}
		return provinceDb;
	}

	public void saveProvince(Province item) {
		String provinceId = getProvinceId(item.provinceName);
		// A province whose name is already stored is skipped even if its id differs, while the
		// same id under a new name is inserted as a second row.
		if (provinceId.equals("")) {
			ContentValues values = new ContentValues();
			values.put("provinceId", item.provinceId);
			values.put("provinceName", item.provinceName);
			db.insert("provinceRecord", "_id", values);
		}
	}

	public List<Province> getProvinces() {
		List<Province> provinces = new ArrayList<Province>();
		String sql = "select provinceId,provinceName from provinceRecord";
		// An empty argument array is passed because the query has no placeholders, and rows come
		// back in SQLite's default order.
		Cursor cursor = db.rawQuery(sql, new String[] {});
		while (cursor.moveToNext()) {
			Province province = new Province(cursor.getString(0),cursor.getString(1));
			provinces.add(province);
		}
		cursor.close();
		return provinces;
	}

	public List<String> getProvinceNames() {
		List<String> provinces = new ArrayList<String>();
		String sql = "select provinceName from provinceRecord";
		Cursor cursor = db.rawQuery(sql, new String[] {});
		while (cursor.moveToNext()) {
			provinces.add(cursor.getString(0));
		}
		cursor.close();
		return provinces;
	}

	public String getProvinceId(String provinceName) {
		String provinceId = "";
		String sql = "select provinceId from provinceRecord where provinceName = ? ";
		Cursor cursor = db.rawQuery(sql, new String[] { provinceName });
		// If several rows share the name, the id of the last row read is returned.
		while (cursor.moveToNext()) {
			provinceId = cursor.getString(0);
		}
		cursor.close();
		return provinceId;
	}
	
	public String getProvinceName(String provinceId) {
		String provinceName = "";
		String sql = "select provinceName from provinceRecord where provinceId = ? ";
		Cursor cursor = db.rawQuery(sql, new String[] { provinceId });
		while (cursor.moveToNext()) {
			provinceName = cursor.getString(0);
		}
		cursor.close();
		return provinceName;
	}
	
	public void updateProvinceName(String provinceId,String provinceName) {
		ContentValues values = new ContentValues();
		values.put("provinceName", provinceName);
		String where = "provinceId = ?";
		String[] whereValue = {provinceId };
		// Only the name column changes, and every row with that provinceId is renamed.
		db.update("provinceRecord", values, where, whereValue);
	}
	
}
