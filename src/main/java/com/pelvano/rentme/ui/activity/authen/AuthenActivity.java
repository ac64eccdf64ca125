/*
 * Runs the real-name verification screen, where the user enters a name and an identity number and
 * picks three photos (ID front, ID back and hand-held), which are uploaded and then submitted
 * through AuthenPresenter. init sizes the photo slots, builds a PhotoManager whose upload
 * callbacks drive submission, and asks the presenter for the current status. onReturnAuthInfo then
 * fills the form and locks it while the record is under review or approved. The urls array (0
 * front, 1 back, 2 hand-held) is shared by display, validation and submission, and selectPosition
 * records which slot the next album result fills. The static checkAuth lets other screens allow an
 * action only after approval and open this screen for a result.
 */
package com.pelvano.rentme.ui.activity.authen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.ui.activity.authen.presenter.AuthenPresenter;
import com.pelvano.rentme.ui.activity.authen.view.AuthenView;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.utils.uploadImage.PhotoFile;
import com.pelvano.rentme.utils.uploadImage.PhotoManager;
import com.pelvano.rentme.windows.TextViewPW;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证
 */


public class AuthenActivity extends BaseActivity<AuthenPresenter> implements AuthenView {

    /**
     * Slot chosen on the last photo click (0 front, 1 back, 2 hand-held); it is set before the
     * permission request so that onActivityResult knows which entry to fill.
     */
    private int selectPosition = 0;
    /**
     * Per-slot image address: a server URL from the loaded record, a local path after picking, or
     * the uploaded web URL once onSuccess runs. An empty string means nothing has been chosen,
     * which checkValue rejects.
     */
    private String[] urls = {"", "", ""};
    /**
     * Overwritten in init from the launching intent, defaulting to 0 when the extra is absent, and
     * passed through unchanged to upRealNameInfo.
     */
    private int verifyMethodType = 1;
    /**
     * Local paths picked per slot, kept apart from urls so that a replaced pick can be handed to
     * photoManager.deleteSrcFile before the new path is stored.
     */
    private String[] tempUrls = {"", "", ""};
    private PhotoManager photoManager;

    TextView headerTitle;
    ImageView ivPositive;
    ImageView ivVerso;
    ImageView ivHand;
    EditText etName;
    EditText etIdentityNum;
    TextView tvStatus;
    Button btnCommit;

    /**
     * Returns true only when isChecked is 1 or 101; otherwise it shows a popup and returns false.
     * The popup shows pwHint when authInfo is null, the failure message for 2 or 102, and the
     * under-review message for any other value, e.g. 0. Confirming the popup opens this screen
     * through forIntent.
     */
    public static boolean checkAuth(RxAppCompatActivity context, View contentView, RealNameAuthInfo authInfo, String pwHint, int verifyMethodType) {
        boolean isNotRealName = authInfo == null || (authInfo.getIsChecked() != 1 && authInfo.getIsChecked() != 101);
        if (isNotRealName) {
            if (null != authInfo) {
                if (authInfo.getIsChecked() == 2 || authInfo.getIsChecked() == 102) {
                    pwHint = "实名认证失败，请查看原因，重新上传";
                } else {
                    pwHint = "实名认证还在审核中，请耐心等待";
                }
            }
            TextViewPW.CallBack callBack = new TextViewPW.CallBack() {

                @Override
                public void sureBack() {
                    forIntent(context, verifyMethodType);
                }

                @Override
                public void cancelBack() {

                }
            };
            new TextViewPW(context, contentView, "实名认证", pwHint, callBack);
            return false;
        }
        return true;
    }

    private RealNameAuthInfo authInfo;

    /**
     * Started for a result so the caller can receive Config.AUTHEN_RESULT, which onReturnSubmit
     * sets after a successful submission.
     */
    public static void forIntent(RxAppCompatActivity context, int verifyMethodType) {
        Intent intent = new Intent(context, AuthenActivity.class);
        intent.putExtra("verifyMethodType", verifyMethodType);
        context.startActivityForResult(intent, Config.AUTHEN_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AuthenActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AuthenActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        photoManager.onStop();
    }

    @Override
    public void initPresenter() {
        mPresenter = new AuthenPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        headerTitle.setText("实名认证");

        verifyMethodType = getIntent().getIntExtra("verifyMethodType", 0);
        // The three slots share one LayoutParams object set to a square one third of W on each
        // side; for example, W = 1080 gives 360 by 360.
        ViewGroup.LayoutParams layoutParams = ivPositive.getLayoutParams();
        layoutParams.width = W / 3;
        layoutParams.height = W / 3;
        ivPositive.setLayoutParams(layoutParams);
        ivVerso.setLayoutParams(layoutParams);
        ivHand.setLayoutParams(layoutParams);

        // On upload success, each local path in urls that equals a PhotoFile's source path is
        // swapped for that file's web URL. Server URLs from a loaded record match nothing and are
        // kept as they are. The presenter receives the slots in the order hand-held, front, back.
        photoManager = new PhotoManager(this, new PhotoManager.OnUpLoadImageListener() {
            @Override
            public void onSuccess() {
                List<PhotoFile> photoFiles = photoManager.getPhotoFiles();
                for (PhotoFile photoFile : photoFiles) {
                    for (int i = 0; i < 3; i++) {
                        if (TextUtils.equals(urls[i], photoFile.getSrcFilePath())) {
                            urls[i] = photoFile.getWebUrl();
                        }
                    }
                }
                mPresenter.upRealNameInfo(etName.getText().toString(), etIdentityNum.getText().toString(), urls[2], urls[0], urls[1], verifyMethodType);

            }

            @Override
            public void onError(PhotoFile file) {
                // Re-enables the commit button that onViewClicked disabled, so the user can pick
                // another image and submit again.
                btnCommit.setEnabled(true);
                SCToastUtil.showToast(AuthenActivity.this, "图片上传失败，请更换图片");
            }
        });

        mPresenter.realNameVerifyStatus();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.iv_positive:  //身份证正面
                // A GONE commit button means updateView saw a record under review or approved, so
                // the photo slots ignore clicks.
                if (btnCommit.getVisibility() == View.GONE) return;
                selectPosition = 0;
                getPermissions();
                break;
            case R.id.iv_verso:  //身份证反面
                if (btnCommit.getVisibility() == View.GONE) return;
                selectPosition = 1;
                getPermissions();
                break;
            case R.id.iv_hand:  //手持证件
                if (btnCommit.getVisibility() == View.GONE) return;
                selectPosition = 2;
                getPermissions();
                break;
            case R.id.btn_commit:
                if (checkValue()) {
                    // A submit tap while photoManager is still compressing only shows a toast; the
                    // button stays enabled so the user can tap again later.
                    if (photoManager.isCompress()) {
                        SCToastUtil.showToast(this, "正在压缩图片...");
                        return;
                    }
                    // The button stays disabled until onError re-enables it or the submission
                    // succeeds and the screen finishes; photoManager's callbacks set in init carry
                    // the flow on from here.
                    btnCommit.setEnabled(false);
                    photoManager.reUploadByUnSuccess();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the record's three image URLs into urls so an unchanged slot is resubmitted as it
     * was. Only the address given to Glide has YM0000 replaced by 430X430; the stored urls keep
     * their original text.
     */
    private void updateView() {
        if (null == authInfo) {
            return;
        }
        urls[0] = authInfo.getIdFrontImage();
        urls[1] = authInfo.getIdBackImage();
        urls[2] = authInfo.getPersonalImage();
        Glide.with(this).load(urls[0].replace("YM0000", "430X430")).error(R.drawable.ic_empty_ico).centerCrop().into(ivPositive);
        Glide.with(this).load(urls[1].replace("YM0000", "430X430")).error(R.drawable.ic_empty_ico).centerCrop().into(ivVerso);
        Glide.with(this).load(urls[2].replace("YM0000", "430X430")).error(R.drawable.ic_empty_ico).centerCrop().into(ivHand);
        etName.setText(authInfo.getRealName());
        etIdentityNum.setText(authInfo.getIdentityNum());

        tvStatus.setVisibility(View.VISIBLE);
        // 0/100 and 1/101 hide the commit button and lock both text fields. 2/102 shows the
        // rejection mark and leaves the form editable for resubmission. Any other value makes the
        // status label visible without changing its text.
        switch (authInfo.getIsChecked()) {
            case 0:
            case 100:
                tvStatus.setText("审核中");
                btnCommit.setVisibility(View.GONE);
                etName.setEnabled(false);
                etIdentityNum.setEnabled(false);
                break;
            case 1:
            case 101:
                tvStatus.setText("审核通过");
                btnCommit.setVisibility(View.GONE);
                etName.setEnabled(false);
                etIdentityNum.setEnabled(false);
                break;
            case 2:
            case 102:
                tvStatus.setText("未通过(" + authInfo.getMark() + ")");
                break;
        }

    }


    /**
     * On API 23 and above, collects whichever of the camera, write-storage and read-storage
     * permissions are not yet granted and requests only those under code 127. If none are missing,
     * or below API 23, it goes straight to the album.
     */
    private void getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> listPermission = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                listPermission.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                listPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (listPermission.size() > 0) {
                String[] array = listPermission.toArray(new String[listPermission.size()]);
                requestPermissions(array, 127);
            } else {
                gotoAlbum();
            }
        } else {
            gotoAlbum();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked here. The album opens only when no entry was denied; for
        // example, results [GRANTED, DENIED] show the toast instead.
        boolean isPermission = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isPermission = false;
            }
        }
        if (isPermission) {
            gotoAlbum();
        } else {
            SCToastUtil.showToast(this, "使用相册需开通此权限");
        }
    }

    private void gotoAlbum() {
        AlbumActivity.forIntent(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 1) { // 登录成功：重新读取认证状态
            mPresenter.realNameVerifyStatus();
        }
        // Only an album result whose code is ALBUM_RESULT1 or ALBUM_RESULT2 updates a slot; any
        // other result code leaves the photos unchanged.
        boolean check = requestCode == Config.ALBUM_REQUEST;
        if (check) {
            check = resultCode == Config.ALBUM_RESULT1 || resultCode == Config.ALBUM_RESULT2;
        }

        if (check) {
            // The earlier local pick for this slot is passed to photoManager.deleteSrcFile before
            // its path is replaced.
            if (!tempUrls[selectPosition].isEmpty())
                photoManager.deleteSrcFile(tempUrls[selectPosition]);
            // ALBUM_RESULT1 carries one path under imagePath. ALBUM_RESULT2 carries a list under
            // imagePaths, of which only the first entry is used; an empty list leaves the previous
            // path in tempUrls.
            if (resultCode == Config.ALBUM_RESULT1) {
                String path = data.getStringExtra("imagePath");
                tempUrls[selectPosition] = path;
            } else if (resultCode == Config.ALBUM_RESULT2) {
                ArrayList<String> paths = data.getStringArrayListExtra("imagePaths");
                if (paths.size() > 0) {
                    tempUrls[selectPosition] = paths.get(0);
                }
            }
            // The picked file goes to photoManager, and the slot's url becomes the local path that
            // onSuccess later matches against getSrcFilePath.
            photoManager.addFile(new File(tempUrls[selectPosition]));
            if (selectPosition == 0) {
                urls[0] = tempUrls[0];
                Glide.with(getApplicationContext()).load(urls[0]).error(R.drawable.ic_empty_ico).centerCrop().into(ivPositive);
            } else if (selectPosition == 1) {
                urls[1] = tempUrls[1];
                Glide.with(getApplicationContext()).load(urls[1]).error(R.drawable.ic_empty_ico).centerCrop().into(ivVerso);
            } else if (selectPosition == 2) {
                urls[2] = tempUrls[2];
                Glide.with(getApplicationContext()).load(urls[2]).error(R.drawable.ic_empty_ico).centerCrop().into(ivHand);
            }
        }
    }


    /**
     * 检验参数
     */
    private boolean checkValue() {
        // Checks the name, the identity number and then the front, back and hand-held photos in
        // that order, showing a toast and returning false at the first empty one. For example, a
        // filled form missing only the back photo stops at urls[1].
        if (TextUtils.isEmpty(etName.getText().toString())) {
            SCToastUtil.showToast(this, "请填写真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(etIdentityNum.getText().toString())) {
            SCToastUtil.showToast(this, "请填写身份证号码");
            return false;
        }
        if (TextUtils.isEmpty(urls[0])) {
            SCToastUtil.showToast(this, "请选择身份证正面照片");
            return false;
        }
        if (TextUtils.isEmpty(urls[1])) {
            SCToastUtil.showToast(this, "请选择身份证反面照片");
            return false;
        }
        if (TextUtils.isEmpty(urls[2])) {
            SCToastUtil.showToast(this, "请选择手持身份证照片");
            return false;
        }
        return true;
    }

    @Override
    public void onReturnAuthInfo(RealNameAuthInfo authInfo) {
        // Stores the record the presenter returns. updateView returns early when it is null,
        // leaving the form empty and editable.
        this.authInfo = authInfo;
        updateView();
    }

    @Override
    public void onReturnSubmit() {
        SCToastUtil.showToast(this, "提交成功");
        // Reports success to the screen that started this one through forIntent.
        setResult(Config.AUTHEN_RESULT);
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_authen;
    }
}
