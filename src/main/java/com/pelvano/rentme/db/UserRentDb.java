/*
 * Gets the shared DbHelper instance and keeps its database handle; no table operations are defined
 * here yet.
 */
package com.pelvano.rentme.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** 用户招租表操作 */
public class UserRentDb {

    private DbHelper dbHelper;
    private SQLiteDatabase db;

    public UserRentDb( Context context ) {
	    dbHelper = DbHelper.getInstance(context);
        db = dbHelper.db;

    }
}
