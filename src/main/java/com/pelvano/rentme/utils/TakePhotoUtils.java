/*
 * Starts the camera app to save a photo into a new app-private file and remembers that file in
 * path, so the onActivityResult for REQUEST_CODE can read the picture from there.
 */
package com.pelvano.rentme.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 调用系统相机拍照，照片存到 path，结果回到调用界面的 onActivityResult（请求码 100）
 */
public class TakePhotoUtils {
    public static final int REQUEST_CODE = 100;
    // 最近一次拍照的文件路径
    public static String path;

    public static void photo(Activity activity) {
        File dir = activity.getExternalFilesDir(null);
        // Falls back to internal storage when external storage is not available.
        if (dir == null)
            dir = activity.getFilesDir();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        path = file.getAbsolutePath();
        // The camera app gets a content Uri with temporary read and write grants instead of a raw
        // path; the authority must match the FileProvider the app declares.
        Uri uri = FileProvider.getUriForFile(activity, "com.pelvano.rentme.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
