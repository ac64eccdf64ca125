/*
 * Lets the user pick photos from the device's image store or take a new one with the camera, and
 * hands the outcome back to the activity that started it. init reads the requested count and
 * earlier selection from the launch intent, sets up a four-column grid and fills it through
 * buildImagesBucketList, whose first entry is a camera tile. Tapping that tile launches the camera
 * with a target path kept in imagePath, and a successful shot returns that one path at once.
 * Pressing done instead copies the selected photos to new files and returns the copied paths
 * together with the selection indices.
 */
package com.pelvano.rentme.ui.activity.image;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.ui.adapter.AlbumAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumActivity extends BaseActivity {
    TextView headerTitle;
    TextView headerRight;
    RecyclerView photoList;
    /**
     * Placeholder entry put at index 0 of photos in place of a file path, so selection indices
     * into photos count this entry too.
     */
    private String addImage = "photo_ico";
    private List<String> photos = new ArrayList<>();
    private AlbumAdapter adapter;
    /**
     * Absolute path of the file the camera writes to; it is saved and restored with instance state
     * so it survives if the activity is recreated while the camera app is in front.
     */
    private String imagePath = "";
    /**
     * Both come from the launch intent and default to 0; init gives the adapter number minus
     * imageSize, so 9 and 3 give 6.
     */
    private int imageSize = 0;
    private int number = 0;
    private List<Integer> selectList = new ArrayList<>();
    /**
     * Paths of the copies made by copyFile, in selection order; a copy whose source is missing or
     * that throws is not added.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Passes only the count, so in init imageSize stays 0 and no earlier selection reaches the
     * adapter.
     */
    public static void forIntent(RxAppCompatActivity activity, int number) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("number", number);
        activity.startActivityForResult(intent, Config.ALBUM_REQUEST);
    }

    /**
     * Also passes how many images are already held and the earlier selection indices, so the
     * adapter starts with them.
     */
    public static void forIntent(RxAppCompatActivity activity, int number, int imageSize, List<Integer> selectList) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("imageSize", imageSize);
        intent.putExtra("select", (Serializable) selectList);
        activity.startActivityForResult(intent, Config.ALBUM_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AlbumActivity");
        MobclickAgent.onResume(AlbumActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AlbumActivity");
        MobclickAgent.onPause(AlbumActivity.this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imagePath = savedInstanceState.getString("imagePath", "");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_album;
    }

    @Override
    public void init() {
        headerTitle.setText("相册");
        headerRight.setText("完成");
        imageSize = getIntent().getIntExtra("imageSize", 0);
        number = getIntent().getIntExtra("number", 0);
        selectList = getIntent().getIntegerArrayListExtra("select");
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        photoList.setLayoutManager(manager);
        adapter = new AlbumAdapter(photos);
        if (selectList != null) adapter.setSelectList(selectList);
        adapter.setNumber(number - imageSize);
        photoList.setAdapter(adapter);
        photoList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add_relative child of an item opens the camera; other child clicks and
                // plain item clicks do nothing here.
                if (view.getId() == R.id.add_relative) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    File outFile = getImageFile();
                    // The file is shared as a content Uri from the app's FileProvider authority,
                    // with read and write grants, so the camera app can write into it.
                    Uri pictureUri = FileProvider.getUriForFile(BaseActivity.context, "com.pelvano.rentme.fileprovider", outFile);// 传递路径
                    // Recorded before launching so onActivityResult can return it, because the
                    // result is written to EXTRA_OUTPUT rather than reported back as a path.
                    imagePath = outFile.getAbsolutePath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);// 更改系统默认存储路径
                    startActivityForResult(intent, 1);
                }
            }
        });
        buildImagesBucketList();
    }

    /**
     * Fills photos with the DATA path of every image row; the other projected columns are not
     * read.
     */
    private void buildImagesBucketList() {
        String[] proj = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.PICASA_ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME};

        Cursor cur = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
        if (cur.moveToFirst()) {
            int _data = cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            do {
                String path = cur.getString(_data);
                File file = new File(path);
                // Skips files of length zero, which File.length also reports for a path that does
                // not exist.
                if (file.length() != 0)
                    photos.add(path);
            } while (cur.moveToNext());
        }
        cur.close();
        // Reversing before the tile is inserted keeps the tile first: rows A, B, C become
        // [photo_ico, C, B, A].
        Collections.reverse(photos);
        photos.add(0, addImage);
        adapter.setNewData(photos);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                // This local list shadows the field and holds indices into photos; negative
                // entries are skipped below.
                List<Integer> selectList = adapter.getSelectList();
                for (Integer index : selectList) {
                    if (index > -1) {
                        // Each copy gets its own target from getImageFile, and copyFile appends
                        // that target to imagePaths only once the copy finishes.
                        copyFile(photos.get(index), getImageFile().getAbsolutePath());
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("imagePaths", (Serializable) imagePaths);
                intent.putExtra("select", (Serializable) selectList);
                // ALBUM_RESULT2 marks a gallery pick, while the camera path in onActivityResult
                // answers with ALBUM_RESULT1.
                setResult(Config.ALBUM_RESULT2, intent);
                finish();
                break;
        }
    }

    /**
     * Copies in 1444-byte chunks; a missing source is skipped without notice, and any I/O error is
     * printed and leaves imagePaths unchanged.
     */
    private void copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                // The nested try/finally blocks close the output and then the input, even when a
                // read or write throws.
                try {
                    FileOutputStream fs = new FileOutputStream(newPath);
                    try {
                        byte[] buffer = new byte[1444];
                        while ((byteread = inStream.read(buffer)) != -1) {
                            fs.write(buffer, 0, byteread);
                        }
                    } finally {
                        fs.close();
                    }
                } finally {
                    inStream.close();
                }
                imagePaths.add(newPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera run, or any other request code, leaves the picker open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Intent intent = new Intent();
                intent.putExtra("imagePath", imagePath);
                setResult(Config.ALBUM_RESULT1, intent);
                finish();
            }
        }
    }
}
