/*
 * Collects an appeal reason and optional photos for an order number, uploads the photos through
 * PhotoManager, and then submits the appeal through the presenter. The call is
 * customerRefundExplain for orderTag 1 and renterRefundExplain otherwise. pics is the grid's data:
 * the addPics marker as a tile at index 0, followed by image paths. Submit removes the tile, and a
 * compress wait or a failed upload puts it back. Album results and deleteImages rebuild pics from
 * selectImage. A successful submission ends in onReturnRefund, which returns
 * Config.ORDER_APPEAL_RESULT to the caller of forIntent.
 */
package com.pelvano.rentme.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.order.presenter.AppealPresenter;
import com.pelvano.rentme.ui.activity.order.view.AppealView;
import com.pelvano.rentme.ui.adapter.AppealImageAdapter;
import com.pelvano.rentme.utils.uploadImage.PhotoFile;
import com.pelvano.rentme.utils.uploadImage.PhotoManager;
import com.pelvano.rentme.utils.uploadImage.SelectImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderAppealActivity extends BaseActivity<AppealPresenter> implements AppealView {
    TextView title;
    EditText appealReason;
    MyGridView appealGrid;

    private AppealImageAdapter adapter;
    private SelectImage selectImage;
    private PhotoManager photoManager;

    /**
     * A marker string, not a resource lookup. Grid items equal to it are the add-photo tile.
     */
    private String addPics = "R.drawable.photo_ico";
    private List<String> pics = new ArrayList<>();
    private int orderTag = 0;
    private String number = "";
    /**
     * Comma-joined URLs of the uploaded photos, filled in onSuccess just before the appeal is
     * sent.
     */
    private String images = "";

    public static void forIntent(RxAppCompatActivity context, int orderTag, String number) {
        Intent intent = new Intent(context, OrderAppealActivity.class);
        intent.putExtra("orderTag", orderTag);
        intent.putExtra("number", number);
        context.startActivityForResult(intent, Config.ORDER_APPEAL_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderAppealActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderAppealActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // photoManager is created in init, so this relies on init having run.
        photoManager.onStop();
    }

    @Override
    public void initPresenter() {
        mPresenter = new AppealPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("申诉");
        // A missing extra gives 0, which sends the appeal through the renter branch in onSuccess.
        orderTag = getIntent().getIntExtra("orderTag", 0);
        number = getIntent().getStringExtra("number");
        pics.add(addPics);
        adapter = new AppealImageAdapter(this);
        appealGrid.setAdapter(adapter);
        adapter.setListData(pics);
        appealGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the add tile opens the album, after the permission check. Taps on photo
                // tiles do nothing here.
                if(adapter.getItem(i).equals(addPics)){
                    getPermissions();
                }
            }
        });


        selectImage = new SelectImage();
        photoManager = new PhotoManager(this, new PhotoManager.OnUpLoadImageListener() {
            @Override
            public void onSuccess() {
                // The appeal is sent only after the upload succeeds, so the server receives the
                // final URL list. The reason is read again at this moment, so it is the current
                // text.
                images = photoManager.jointWebUrl(",");
                if (orderTag == 1)//雇主
                    mPresenter.customerRefundExplain(number, appealReason.getText().toString().trim(), images);
                else {//服务者
                    mPresenter.renterRefundExplain(number,appealReason.getText().toString().trim(),images);
                }
            }

            @Override
            public void onError(PhotoFile photoFile) {
                // Submit has removed the add tile, so i + 1 is the 1-based position of the failed
                // image among the photos, or i once an earlier failure has put the tile back.
                for (int i = 0; i < pics.size(); i++) {
                    if (TextUtils.equals(pics.get(i), photoFile.getSrcFilePath())) {
                        SCToastUtil.showToast(context, "第" + (pics.contains(addPics) ? i : i + 1) + "张图片上传失败，请换张重新上传！");
                        break;
                    }
                }
                // Puts the add tile back at index 0 so the user can pick a replacement image.
                if (!pics.contains(addPics))
                    pics.add(0, addPics);
                adapter.setListData(pics);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                this.finish();
                break;
            case R.id.submit_appeal:
                // A blank reason stops here, before pics is touched.
                if (TextUtils.equals(appealReason.getText().toString().trim(), "")) {
                    SCToastUtil.showToast(context, "请填写申诉原因");
                    return;
                }

                // Removes the first add tile from pics. The numbering in onError's message relies
                // on this removal.
                Iterator<String> it = pics.iterator();
                while (it.hasNext()) {
                    String x = it.next();
                    if (x.equals(addPics)) {
                        it.remove();
                        break;
                    }
                }

                //判断图片是否压缩成功上传
                if (photoManager.isCompress()) {
                    SCToastUtil.showToast(context, "正在压缩图片...");
                    if (!pics.contains(addPics))
                        pics.add(0, addPics);
                    adapter.setListData(pics);
                } else {
                    photoManager.reUploadByUnSuccess();
                }
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_order_appeal;
    }

    /**
     * 获取权限
     */
    private void getPermissions() {
        // Before Android M, permissions are granted at install, so the album opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            ArrayList<String> permissions = new ArrayList<String>();
            if (checkSelfPermission(
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (permissions.size() > 0) {
                // Any missing permission is requested. The result handler only acts on request
                // code 0x7f.
                requestPermissions(permissions.toArray(new String[permissions.size()]), 0x7f);
            } else {
                gotoAlbum();
            }
        } else {
            gotoAlbum();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode != 0x7f) {
            return;
        }
        // An empty grantResults array leaves allGranted false and does not open the album.
        boolean allGranted = grantResults.length > 0;
        // One denied permission is enough to block the album and show the toast.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                allGranted = false;
            }
        }

        if (allGranted) {
            gotoAlbum();
        } else {
            SCToastUtil.showToast(context, "使用相册需开通此权限");
        }
    }

    private void gotoAlbum() {
        // Counts the entries in pics that contain the text YM0000. That count is passed to
        // AlbumActivity together with 12 and selectImage's current positions.
        int index = 0;
        for (String s : pics) {
            if (s.contains("YM0000")) {
                index++;
            }
        }
        AlbumActivity.forIntent(this, 12, index, selectImage.getPositions());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Config.ALBUM_REQUEST) {
            // A multi-select result updates selectImage, and pics is then rebuilt as the add tile
            // plus selectImage's images. Entries that were in pics before are replaced, not
            // merged.
            if (resultCode == Config.ALBUM_RESULT2) {
                ArrayList<String> imagePaths = data.getStringArrayListExtra("imagePaths");
                ArrayList<Integer> select = data.getIntegerArrayListExtra("select");
                selectImage.addByCamera(photoManager, select, "", imagePaths);

                pics.clear();

                List<String> selectImages = selectImage.getSystemImages();
                pics.add(addPics);
                pics.addAll(selectImages);

                adapter.setListData(pics);
            } else if (resultCode == Config.ALBUM_RESULT1) {
                String filePath = data.getStringExtra("imagePath");
                selectImage.addByPhoto(photoManager, filePath);

                pics.add(1, filePath);
                adapter.setListData(pics);
            }
        }
    }

    /**
     * Removes the image through selectImage and rebuilds pics in the same way as a multi-select
     * result, so the grid and selectImage stay in step.
     */
    public void deleteImages(String item) {
        selectImage.deleteImage(photoManager, item);
        pics.clear();

        List<String> selectImages = selectImage.getSystemImages();
        pics.add(addPics);
        pics.addAll(selectImages);

        adapter.setListData(pics);
    }


    @Override
    public void onReturnRefund() {
        // Shows a toast, sets Config.ORDER_APPEAL_RESULT for the caller that used forIntent, and
        // closes the screen.
        SCToastUtil.showToast(context, "申请已提交，请等待对方处理");
        setResult(Config.ORDER_APPEAL_RESULT);
        finish();
    }
}
