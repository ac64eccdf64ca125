/*
 * Grid picker over the device image paths read from MediaStore. The working selection is
 * `checked`: it holds paths in tap order and is seeded from the incoming photo list. A tap removes
 * a selected path or adds a new one below the cap, then rebinds the grid and the counter. Only
 * complete() converts `checked` into new Photo objects, replacing the static checkList. The back
 * button leaves checkList untouched.
 */
package com.pelvano.rentme.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Images.Media;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.BaseListAdapter;
import com.pelvano.rentme.model.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * 从相册选图：列出手机上的图片，点一下选中或取消，最多 MAX_SIZE 张（含已选的）。
 * 打开时的已选图片由 "my.android.app.chooseimages.PHOTO_LIST" 传入；点“完成”把所选写回 checkList，返回则不改。
 */
@ContentView(R.layout.ac_album)
public class ImagesActivity extends ImageChooseBaseActivity {
    // 最多可选的张数（发表动态设为 9）
    public static int MAX_SIZE = 9;

    @ViewInject(R.id.header_title)
    TextView title;
    @ViewInject(R.id.images_complete)
    TextView complete;
    @ViewInject(R.id.camera)
    GridView imageGrid;

    // 已选图片的路径，按选中顺序
    private List<String> checked = new ArrayList<String>();
    private BaseListAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        title.setText("相册");
        // When the extra is missing the cast gives null and the selection starts empty.
        List<Photo> photos = (List<Photo>) getIntent().getSerializableExtra("my.android.app.chooseimages.PHOTO_LIST");
        if (photos != null) {
            for (Photo photo : photos) {
                checked.add(photo.imgPath);
            }
        }
        adapter = new BaseListAdapter<String>() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null)
                    convertView = LayoutInflater.from(ImagesActivity.this).inflate(R.layout.item_shop_images, parent, false);
                ImageView logo = ViewHolder.get(convertView, R.id.shop_images_logo);
                ViewGroup.LayoutParams para = logo.getLayoutParams();
                // 0.22685185 is 245/1080: on a 1080-px-wide screen each thumbnail is 245 px
                // square, and on 720 px it is 163 px.
                para.width = para.height = (int) (0.22685185f * W);
                logo.setLayoutParams(para);
                Glide.with(ImagesActivity.this).load(getItem(position)).placeholder(R.drawable.ic_empty)
                        .error(R.drawable.ic_empty).into(logo);
                // Set on every bind in both directions, because a recycled cell could otherwise
                // keep the marker of the path it showed before.
                ViewHolder.get(convertView, R.id.shop_images_select)
                        .setVisibility(checked.contains(getItem(position)) ? View.VISIBLE : View.GONE);
                return convertView;
            }
        };
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = adapter.getItem(position);
                // remove returns true for a path that was selected, which deselects it. Otherwise
                // the path is added unless the cap is reached. With MAX_SIZE 9 and nine chosen,
                // tapping a chosen one leaves 8; tapping another shows the toast and changes
                // nothing.
                if (!checked.remove(path)) {
                    if (checked.size() >= MAX_SIZE) {
                        SCToastUtil.showToast(context, "最多只能选" + MAX_SIZE + "张图片");
                        return;
                    }
                    checked.add(path);
                }
                adapter.notifyDataSetChanged();
                showCount();
            }
        });
        adapter.setListData(readImages());
        // Shows the initial count, for example 完成（2/9） when two photos were passed in.
        showCount();
    }

    // 手机上的图片，新的在前
    private List<String> readImages() {
        List<String> images = new ArrayList<String>();
        // The projection holds only DATA, so column 0 is the file path. A null cursor yields an
        // empty list.
        Cursor cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI, new String[]{Media.DATA}, null, null,
                Media.DATE_ADDED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
        return images;
    }

    private void showCount() {
        complete.setText("完成（" + checked.size() + "/" + MAX_SIZE + "）");
    }

    @OnClick(R.id.header_back)
    void back(View v) {
        finish();
    }

    @OnClick(R.id.images_complete)
    void complete(View v) {
        // checkList is rebuilt in tap order. Only imgPath is copied, so other fields of the
        // incoming Photo objects are not carried over.
        checkList.clear();
        for (String path : checked) {
            Photo photo = new Photo();
            photo.imgPath = path;
            checkList.add(photo);
        }
        finish();
    }
}
