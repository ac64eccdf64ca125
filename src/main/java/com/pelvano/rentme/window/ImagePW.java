/*
 * Bottom sheet for taking a photo or picking images, shown as soon as it is constructed. Every
 * option dismisses first and then starts an activity from the given activity. The camera option
 * writes into a new file under the app's private files directory, exposed through a FileProvider,
 * and keeps its absolute path in the static field path for the result handler. The gallery option
 * uses the system picker when type is 0 and AlbumActivity otherwise.
 */
package com.pelvano.rentme.window;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.AlbumActivity;

import java.io.File;

/**
 * 选图片弹窗：拍照（照片存到 path，requestCode 1），或从相册选：
 * type 0 用系统相册选一张（requestCode 2，结果在 data.getData()）；
 * type 1 打开多选相册（已选 size 张，最多 maxSize 张），选好的路径由相册以 "orderImages" 广播发回。
 */
public class ImagePW extends PopupWindow {
    // 拍照保存的文件
    public static String path;

    public ImagePW(final Activity activity, View parent, final int type, final int size, final int maxSize) {
        View view = View.inflate(activity, R.layout.pws_image, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        update();

        ViewHolder.get(view, R.id.item_popupwindows_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A millisecond timestamp name gives each capture its own file.
                File file = new File(activity.getFilesDir(), System.currentTimeMillis() + ".jpg");
                // Static, so each capture overwrites it for every instance; the activity reads it
                // when request 1 returns.
                path = file.getAbsolutePath();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Grants write access so the camera app can write to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The authority must match a FileProvider declared in the manifest with a path
                // covering getFilesDir(), otherwise getUriForFile throws IllegalArgumentException.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(activity, "com.pelvano.rentme.fileprovider", file));
                // Request code 1 marks a camera result.
                activity.startActivityForResult(intent, 1);
            }
        });
        ViewHolder.get(view, R.id.item_popupwindows_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only 0 goes to the system picker; any other value opens AlbumActivity.
                if (type == 0) {
                    activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                } else {
                    Intent intent = new Intent(activity, AlbumActivity.class);
                    // The counts are passed as extras under the keys size and maxSize.
                    intent.putExtra("size", size);
                    intent.putExtra("maxSize", maxSize);
                    // Started without a request code, so no result comes back to onActivityResult
                    // here.
                    activity.startActivity(intent);
                }
            }
        });
        ViewHolder.get(view, R.id.item_popupwindows_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
