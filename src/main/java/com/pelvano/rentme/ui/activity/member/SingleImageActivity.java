/*
 * Lets the user pick, preview and upload one profile image, then hands the resulting address back
 * to the caller. forIntent starts it for a result, passing the current image address. Tapping the
 * picture, or tapping sure while it reads 上传图片, checks permissions and opens AlbumActivity; the
 * picked file is previewed and queued in PhotoManager. A later tap on sure uploads the file, and
 * the success callback stores the joined web address and leaves. Each exit in the code goes
 * through back, which returns singleImage under SINGLE_IMAGE_RESULT.
 */
package com.pelvano.rentme.ui.activity.member;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.utils.uploadImage.PhotoFile;
import com.pelvano.rentme.utils.uploadImage.PhotoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SingleImageActivity extends BaseActivity{

    TextView title;
    TextView sure;
    ImageView single_image;
    ImageView image;

    private PhotoManager photoManager;
    private String singleImage;
    /**
     * Local path of the image picked last. It stays empty until a pick and is handed to
     * deleteSrcFile when a newer pick replaces it.
     */
    private String tempUrl = "";

    public static void forIntent(RxAppCompatActivity act,String singleImage){
        Intent intent = new Intent(act, SingleImageActivity.class);
        intent.putExtra("singleImage", singleImage);
        act.startActivityForResult(intent, Config.SINGLE_IMAGE_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        //流量统计
        MobclickAgent.onPageStart("SingleImageActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //流量统计
        MobclickAgent.onPageEnd("SingleImageActivity");
        MobclickAgent.onPause(this);// 统计时长
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_single_image;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        photoManager.onStop();
    }

    @Override
    public void init() {
        title.setText("个人形象图");
        // The extra must be present, since isEmpty is called on it next. An empty value means
        // there is no current image, so nothing is loaded.
        singleImage = getIntent().getStringExtra("singleImage");
        //单图属性
        ViewGroup.LayoutParams params1 = single_image.getLayoutParams();
        // The picture view is made a W by W square before the current image is center-cropped into
        // it.
        params1.height =W;
        params1.width = W;
        single_image.setLayoutParams(params1);

        if (!singleImage.isEmpty()) Glide.with(this).load(singleImage).centerCrop().into(single_image);

        photoManager = new PhotoManager(this, new PhotoManager.OnUpLoadImageListener() {
            @Override
            public void onSuccess() {
                // The uploaded web addresses, joined with commas, replace the address the caller
                // passed in.
                singleImage = photoManager.jointWebUrl(",");
                SCToastUtil.showToast(context,"个人形象图已上传");
                back();
            }

            @Override
            public void onError(PhotoFile photoFile) {

            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                back();
                break;
            case R.id.single_image:
                getPermissions();
                break;
            case R.id.sure:
                // The label decides the action. While it reads 上传图片 nothing is queued, so a tap
                // picks an image. After a pick it reads 确认, and a tap uploads, unless PhotoManager
                // is still compressing, in which case only a toast is shown.
                if("上传图片".equals(sure.getText().toString())){
                    getPermissions();
                }else{
                    if(photoManager.isCompress()){
                        SCToastUtil.showToast(context,"正在压缩图片...");
                    }else{
                        photoManager.reUploadByUnSuccess();
                    }

                }
                break;
        }
    }

    private void back(){
        Intent data = new Intent();
        // Returns the current singleImage whether or not anything was uploaded, so backing out
        // hands the caller the address it passed in.
        data.putExtra("singleImage", singleImage);
        setResult(Config.SINGLE_IMAGE_RESULT, data);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1240 with result 1241 or 1242 is handled: 1241 carries one path under
        // imagePath, and 1242 carries a list under imagePaths, of which the first entry is used.
        if (requestCode == 1240 && (resultCode == 1241 || resultCode == 1242)) {
            // An empty 1242 list returns before anything changes, so the previous pick is kept.
            if (resultCode == 1242 && data.getStringArrayListExtra("imagePaths").isEmpty()) {
                return;
            }
            //如果原来存在本地地址，删除
            if (!tempUrl.isEmpty()) {
                // The previous pick goes to deleteSrcFile before tempUrl is overwritten, so
                // picking a and then b hands a over for deletion.
                photoManager.deleteSrcFile(tempUrl);
            }
            switch (resultCode) {
                case 1241:
                    tempUrl = data.getStringExtra("imagePath");
                    break;
                case 1242:
                    List<String> imagePaths = data.getStringArrayListExtra("imagePaths");
                    if (imagePaths.size() > 0) {
                        tempUrl = imagePaths.get(0);
                    }
                    break;
            }
            //上传本地图片
            photoManager.addFile(new File(tempUrl));
            Glide.with(getApplicationContext()).load(tempUrl).error(R.drawable.ic_empty_ico).centerCrop().into(single_image);
            // Relabelling sure switches its next tap from picking to uploading the file just
            // queued with addFile.
            sure.setText("确认");
        }
    }

    /**
     * 获取相册权限
     */
    private void getPermissions() {
        // Below Android 6.0, permissions are granted at install, so the album opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// Android 6.0 需要动态获取权限
            ArrayList<String> mPermissionList = new ArrayList<>();
            if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            //list不为空
            if (mPermissionList.size() > 0) {
                //请求权限方法
                String[] strings = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                // Only the permissions not yet granted are requested, under code 127. If all three
                // are already held, the album opens at once.
                requestPermissions(strings, 127);
            } else {
                gotoAlbum();
            }
        } else {
            gotoAlbum();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断是否拒绝所需权限，只要拒绝一个，就是授权失败
        boolean allGranted = grantResults.length > 0;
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
        AlbumActivity.forIntent(this, 1);
    }
}
