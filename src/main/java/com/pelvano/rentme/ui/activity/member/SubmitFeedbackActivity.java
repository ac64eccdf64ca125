/*
 * Screen for writing feedback with a title, a body and optional pictures, which it sends through
 * SubmitFeedPresenter. dynPics mirrors the grid: the sentinel string addImage usually sits at
 * index 0 as the add tile, and the picked picture paths follow, kept in step with SelectImage and
 * PhotoManager. On submit the sentinel is taken out. The feedback is then sent straight away when
 * PhotoManager holds no files, or from the upload listener once uploads succeed, with the joined
 * URL string as images. init must run before any click, activity result or onDestroy, because it
 * creates photoManager, selectImage and the adapter.
 */
package com.pelvano.rentme.ui.activity.member;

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
import com.pelvano.rentme.ui.activity.member.presenter.SubmitFeedPresenter;
import com.pelvano.rentme.ui.activity.member.view.SubmitFeedView;
import com.pelvano.rentme.ui.adapter.FeedImagesAdapter;
import com.pelvano.rentme.utils.uploadImage.PhotoFile;
import com.pelvano.rentme.utils.uploadImage.PhotoManager;
import com.pelvano.rentme.utils.uploadImage.SelectImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：意见反馈
 */

public class SubmitFeedbackActivity extends BaseActivity<SubmitFeedPresenter>
        implements SubmitFeedView {

    TextView title;
    EditText fbTitle;
    EditText content;
    MyGridView noScrollgridview;
    private FeedImagesAdapter imageAdapter;
    /**
     * Stays empty until an upload round succeeds. When no photo files are held, it is sent as it
     * stands.
     */
    private String images = "";//图片拼接好的字符串
    /**
     * This is a sentinel, not a real path. It is compared with equals to find the add tile, and it
     * is put back at index 0 whenever the list is rebuilt or a submit is abandoned.
     */
    private String addImage = "R.drawable.photo_ico";
    /**
     * Index 0 holds addImage except between a submit and the next restore, and that shift moves
     * every picture index by one.
     */
    private List<String> dynPics = new ArrayList<>();//发布的图片

    private SelectImage selectImage;
    private PhotoManager photoManager;
    /**
     * Started for a result with SUBMIT_FEED_REQUEST. onReturn answers with SUBMIT_FEED_RESULT, so
     * the caller can tell a sent feedback from a plain back press.
     */
    public static void forIntent(RxAppCompatActivity context) {
        Intent intent = new Intent(context, SubmitFeedbackActivity.class);
        context.startActivityForResult(intent, Config.SUBMIT_FEED_REQUEST);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_submit_feedback;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd in onPause.
        MobclickAgent.onPageStart("SubmitFeedbackActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SubmitFeedbackActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // photoManager is created in init, so this line relies on init having run.
        photoManager.onStop();
    }

    @Override
    public void initPresenter() {
        // The presenter is created and started, and only then given this view. Its callbacks, such
        // as onReturn, arrive in this activity.
        mPresenter = new SubmitFeedPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("意见与反馈");

        selectImage = new SelectImage();
        //上传图片监听
        photoManager = new PhotoManager(this,
                new PhotoManager.OnUpLoadImageListener() {
                    @Override
                    public void onSuccess() {
                        // Joins the uploaded web URLs with commas and sends the feedback. When
                        // pictures are held, this is the place where addFeedBack is called.
                        images = photoManager.jointWebUrl(",");
                        mPresenter.addFeedBack(fbTitle.getText().toString(),
                                content.getText().toString(),images);
                    }

                    @Override
                    public void onError(PhotoFile photoFile) {

                        // The placeholder was removed on submit, so i is the 0-based picture
                        // index. A failure on the second picture (i = 1) shows "第2张". Once an
                        // earlier failure has put the placeholder back, i is 1-based.
                        for (int i = 0; i < dynPics.size(); i++) {
                            if (TextUtils.equals(dynPics.get(i), photoFile.getSrcFilePath())) {
                                SCToastUtil.showToast(context, "第" + (dynPics.contains(addImage) ? i : i +
                                        1) + "张图片上传失败，请换张重新上传！");
                                break;
                            }
                        }

                        // Puts back the add tile that the submit removed, so the user can replace
                        // the failed picture. The contains check keeps a second failure from
                        // adding another sentinel.
                        if (!dynPics.contains(addImage))
                            dynPics.add(0, addImage);
                        imageAdapter.setListData(dynPics);
                    }
                });
        imageAdapter = new FeedImagesAdapter(this);
        noScrollgridview.setAdapter(imageAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the sentinel tile opens the permission check and the picker. Taps on
                // pictures do nothing here.
                if (imageAdapter.getItem(position).equals(addImage))
                    getPermissions();
            }
        });
        // Seeds the grid with just the add tile, so a feedback without pictures shows one tile at
        // index 0.
        dynPics.add(addImage);
        imageAdapter.setListData(dynPics);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.submit:
                // Validation runs before the sentinel is removed, so a rejected submit leaves the
                // grid untouched.
                if(!validateInput())return;
                // Removes only the first sentinel through the iterator. Calling remove on the list
                // inside a for-each loop would throw ConcurrentModificationException.
                for (Iterator<String> iter = dynPics.iterator(); iter.hasNext(); ) {
                    String local = iter.next();
                    if (addImage.equals(local)) {
                        iter.remove();
                        break;
                    }
                }
                // While pictures are still being compressed, the submit is abandoned and the
                // sentinel is put back, so the user must tap submit again later.
                if (photoManager.isCompress()) {
                    SCToastUtil.showToast(context, "正在压缩图片...");
                    if (!dynPics.contains(addImage))
                        dynPics.add(0, addImage);
                    imageAdapter.setListData(dynPics);
                    return;
                }
                // When no files are held, the feedback is sent at once with images, which stays
                // empty unless an earlier upload round filled it.
                if (photoManager.getPhotoFiles().size() == 0) {
                    mPresenter.addFeedBack(fbTitle.getText().toString(),
                            content.getText().toString(),images);
                }
                else{
                    // This branch does not call addFeedBack itself. In the code shown, the send
                    // then happens in the upload listener's onSuccess.
                    photoManager.reUploadByUnSuccess();
                }
                break;
        }
    }


    //得到权限
    private void getPermissions() {
        // Runtime permission checks apply from API 23. Below that level the album opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Only the missing permissions are requested, under code 127. If all three are already
            // granted, the album opens without a prompt.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 127);
            } else {
                gotoAlbum();
            }

        } else {
            gotoAlbum();
        }

    }


    //请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any single denial blocks the album. An empty grantResults array leaves isAllGranted false
        // and does not open it.
        boolean isAllGranted = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isAllGranted = false;
            }
        }
        if (isAllGranted) {
            gotoAlbum();
        } else {
            SCToastUtil.showToast(context, "使用相册需开通此权限");
        }
    }

    //去选相册
    private void gotoAlbum() {
        // Counts the dynPics entries that contain the literal YM0000. The sentinel and any paths
        // without it are not counted.
        int publishImgCount = 0;
        for (String imgUrl : dynPics) {
            if (imgUrl.contains("YM0000"))
                publishImgCount++;
        }
        AlbumActivity.forIntent(this,
                9,
                publishImgCount,
                selectImage.getPositions());

    }

    private boolean validateInput() {
        // The checks test raw length, so a title or body made only of spaces passes. The title is
        // checked first, so at most one toast shows.
        if (fbTitle.getText().toString().length() == 0) {
            SCToastUtil.showToast(this, "请填写标题");
            return false;
        }
        if (content.getText().toString().length() == 0) {
            SCToastUtil.showToast(this, "请填写内容");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.ALBUM_REQUEST) {
            // The new photo goes in at index 1, right after the sentinel, so it appears ahead of
            // the earlier pictures. This relies on the sentinel being at index 0.
            if (resultCode == Config.ALBUM_RESULT1) {//照相
                String photoPath = data.getStringExtra("imagePath");
                selectImage.addByPhoto(photoManager, photoPath);
                dynPics.add(1, photoPath);
                imageAdapter.setListData(dynPics);
            } else if (resultCode == Config.ALBUM_RESULT2) {//相册
                ArrayList<String> paths = data.getStringArrayListExtra("imagePaths");
                ArrayList<Integer> positions = data.getIntegerArrayListExtra("select");
                selectImage.addByCamera(photoManager, positions, "", paths);
                // An album result rebuilds dynPics from SelectImage's list with the sentinel
                // first, instead of merging, so the grid matches selectImage.
                dynPics.clear();
                List<String> photos = selectImage.getSystemImages();
                dynPics.add(addImage);
                dynPics.addAll(photos);
                imageAdapter.setListData(dynPics);
            }
        }
    }

    /**
     * Removes a picture through SelectImage and PhotoManager, then rebuilds dynPics the same way
     * as an album result, with the sentinel back at index 0.
     */
    public void deleteImages(String netPath) {

        selectImage.deleteImage(photoManager, netPath);
        dynPics.clear();
        List<String> photos = selectImage.getSystemImages();
        dynPics.add(addImage);
        dynPics.addAll(photos);
        imageAdapter.setListData(dynPics);

    }

    @Override
    public void onReturn() {
        // Called by the presenter after a successful send. It sets the result that the screen
        // which called forIntent checks, then closes.
        SCToastUtil.showToast(context,"提交成功");
        setResult(Config.SUBMIT_FEED_RESULT);
        finish();
    }
}
