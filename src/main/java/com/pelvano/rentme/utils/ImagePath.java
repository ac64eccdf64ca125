/*
 * Resolves a picked image Uri to a readable file path in up to three steps. File Uris return their
 * own path, other Uris try the media store DATA column, and otherwise the content is copied into
 * the cache directory.
 */
package com.pelvano.rentme.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 相册选图返回的 Uri 转成本地文件路径
 */
public class ImagePath {

    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return uri.getPath();
        // 媒体库里的图片直接取文件路径
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // Only a path that can be read is accepted. Query errors are logged, and the method
            // then falls through to copying.
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead())
                    return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // 取不到路径时把内容复制到缓存目录
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        // Each fallback creates a new file in the cache named with a timestamp, and this method
        // never deletes it. try-with-resources closes both streams even when copying fails.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // If the stream cannot be opened or read, including when it is null, the Uri's own
            // path is returned, and that may not point to a real file.
            return uri.getPath();
        }
    }
}
