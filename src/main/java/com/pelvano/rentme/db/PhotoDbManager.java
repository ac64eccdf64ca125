/*
 * Holds the shared PhotoDb instance, fetched once at construction, for code that works with the
 * photo album.
 */
package com.pelvano.rentme.db;

import android.content.Context;

/**
 * 我的相册：打开相册表（PhotoDb）
 */
public class PhotoDbManager {

    public PhotoDb photoDb;

    public PhotoDbManager(Context context) {
        photoDb = PhotoDb.getInstance(context);
    }
}
