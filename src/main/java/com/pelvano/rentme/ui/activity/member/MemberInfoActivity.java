/*
 * Lets the member for userId edit a profile and save it through MemberPresenter. init loads the
 * stored MemberInfo from Realm, fills the inputs, creates the PhotoManager and asks for the
 * real-name status. It then runs the permission flow, which fills province and city from saved
 * location names. Picker popups, the job and single-image screens and the album write their picks
 * into the sex, constellation, job, singleImage and logo fields. Save validates the inputs, then
 * either submits at once or re-uploads pending photos, whose success callback submits.
 * onReturnSubmit hands MEMBER_INFO_RESULT back and closes.
 */
package com.pelvano.rentme.ui.activity.member;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.Province;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.sql.CityDao;
import com.pelvano.rentme.sql.DaoManagerFactory;
import com.pelvano.rentme.sql.ProvinceDao;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.member.presenter.MemberPresenter;
import com.pelvano.rentme.ui.activity.member.view.MemberView;
import com.pelvano.rentme.utils.uploadImage.PhotoFile;
import com.pelvano.rentme.utils.uploadImage.PhotoManager;
import com.pelvano.rentme.windows.StringListPW;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MemberInfoActivity extends BaseActivity<MemberPresenter> implements MemberView {

    /**
     * The view fields are package-private and unannotated because MemberInfoActivity$$ViewBinder
     * assigns them directly, so renaming one needs the same change there.
     */
    TextView title;
    ImageView back;
    ImageView mineLogo;
    EditText mineNick;
    TextView mineSex;
    TextView mineProvince;
    TextView mineCity;

    /**
     * Picker state kept alongside the text views: sex indexes MineApp.sexs, and provinceId and
     * cityId stay at 1 until init or the location lookup sets them.
     */
    private int sex = 0;
    private long provinceId = 1;
    private long cityId = 1;
    private String singleImage = "";
    EditText mineAge;
    TextView mineConstellation;
    EditText mineHeight;
    TextView mineJob;
    EditText mineSign;
    /**
     * A 1-based key into MineApp.constellationMap. Picker index 0 is stored as 1.
     */
    private int constellation = 0;

    private MemberInfo memberInfo;
    private MemberInfoDb memberInfoDb;
    /**
     * Logo value sent on save. It holds the stored URL, then a local file path after an album
     * pick, then the comma-joined URLs from PhotoManager after upload success. An empty value
     * blocks saving.
     */
    private String shopLogoUrl;
    private PhotoManager photoManager;
    /**
     * A value of 1 makes the permission flow end in the location lookup, and 2 makes it open the
     * album. onRequestPermissionsResult and setPermissions both branch on it.
     */
    private int permissionType = 1;
    /**
     * Overwritten only when the height field is non-empty, so an empty field sends the last value,
     * which is 0 at first.
     */
    private int height = 0;
    /**
     * Local path of the latest album pick, kept so the previous one can be passed to deleteSrcFile
     * when a new pick arrives.
     */
    private String tempUrl = "";


    private RealNameAuthInfo authInfo;

    /**
     * Started for result under Config.MEMBER_INFO_REQUEST, so the caller receives
     * MEMBER_INFO_RESULT after a successful save.
     */
    public static void forIntent(RxAppCompatActivity mActivity) {
        Intent intent = new Intent(mActivity, MemberInfoActivity.class);
        mActivity.startActivityForResult(intent, Config.MEMBER_INFO_REQUEST);
    }


    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MemberInfoActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MemberInfoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_member_info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        // photoManager is created in init, so this relies on init having run.
        photoManager.onStop();
    }

    @Override
    public void initPresenter() {
        mPresenter = new MemberPresenter(this);
        mPresenter.onCreate();
        // attachView hands this activity to the presenter as its MemberView.
        mPresenter.attachView(MemberInfoActivity.this);
    }


    @Override
    public void init() {
        memberInfoDb = new MemberInfoDb(Realm.getDefaultInstance());
        // Every line below dereferences memberInfo, so a record must exist for userId.
        memberInfo = memberInfoDb.getMemberInfo(userId);
        title.setText("个人信息");

        ViewGroup.LayoutParams params = mineLogo.getLayoutParams();

        // Scales a 120 square by W against a base of 1080. W = 720 gives 720/1080*120 = 80, and W
        // = 1440 gives 160.
        params.width = params.height = (int) ((float) W / 1080f * 120f);
        mineLogo.setLayoutParams(params);
        shopLogoUrl = memberInfo.getImage();
        singleImage = memberInfo.getSingleImage();


        // An empty stored URL shows the placeholder. Otherwise the YM0000 token in the URL is
        // replaced before loading.
        Glide.with(this).load(shopLogoUrl.isEmpty() ? R.drawable.ic_empty_ico : shopLogoUrl.replace("YM0000", "240X240")).error(R.drawable.ic_empty_ico)
                .transform(new GlideCircleTransform(this))
                .centerCrop().into(mineLogo);
        mineNick.setText(memberInfo.getNick());

        sex = memberInfo.getSex();
        // The stored sex must be a valid index into MineApp.sexs.
        mineSex.setText(MineApp.sexs[sex]);
        provinceId = memberInfo.getProvinceId();
        cityId = memberInfo.getCityId();

        // A stored 0 is shown as key 1, and that 1 is what gets saved unless the user picks
        // another.
        constellation = memberInfo.getConstellation() == 0 ? 1 : memberInfo.getConstellation();
        mineConstellation.setText(MineApp.constellationMap.get(constellation));
        // An age or height of 0 shows as an empty field, so validateInput then asks for an age.
        mineAge.setText(memberInfo.getAge() == 0 ? "" : String.valueOf(memberInfo.getAge()));
        mineHeight.setText(memberInfo.getHeight() == 0 ? "" : String.valueOf(memberInfo.getHeight()));
        mineJob.setText(memberInfo.getJob());
        mineSign.setText(memberInfo.getPersonalitySign());

        // Upload path of the save. onSuccess rebuilds shopLogoUrl from the joined URLs and submits
        // the same fields as the direct save in onViewClicked. onError does nothing, so a failed
        // upload submits nothing.
        photoManager = new PhotoManager(this, new PhotoManager.OnUpLoadImageListener() {
            @Override
            public void onSuccess() {
                shopLogoUrl = photoManager.jointWebUrl(",");
                if (mineHeight.getText().toString().length() != 0) {
                    height = Integer.valueOf(mineHeight.getText().toString());
                }
                mPresenter.modifyMemberInfo(mineNick.getText().toString(), shopLogoUrl, singleImage,
                        mineSign.getText().toString(), sex, height, constellation, Integer.valueOf(mineAge.getText().toString()), mineJob.getText().toString(), provinceId, cityId);
            }

            @Override
            public void onError(PhotoFile photoFile) {
            }
        });

        // Until onReturnAuthInfo stores a status, authInfo stays null and the sex picker stays
        // open.
        mPresenter.realNameVerifyStatus();

        // Type 1 makes a granted permission set fill province and city. That replaces the ids just
        // read from memberInfo.
        permissionType = 1;
        getPermissions();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: nickname present, age
     * present and numeric and at least 18, nickname characters, region, then height.
     */
    private boolean validateInput() {
        if (mineNick.getText().toString().length() == 0) {
            SCToastUtil.showToast(this, "请填写昵称");
            return false;
        }

        if (mineAge.getText().toString().trim().length() == 0) {
            SCToastUtil.showToast(this, "请填写年龄");
            return false;
        } else {
            try {
                // Parses the untrimmed text, so " 20" throws and lands in the catch as a missing
                // age. "17" fails the 18 limit.
                if (Integer.valueOf(mineAge.getText().toString()) < 18) {
                    SCToastUtil.showToast(this, "年龄未满18岁");
                    return false;
                }
            } catch (Exception e) {
                SCToastUtil.showToast(this, "请填写年龄");
                return false;
            }
        }

        if (!mineNick.getText().toString().matches("[a-zA-Z0-9\u4e00-\u9fa5]*")) {
            SCToastUtil.showToast(this, "昵称中不能出现特殊符号");
            return false;
        }

        // Rejects only when both ids are 0.
        if (provinceId == 0 && cityId == 0) {
            SCToastUtil.showToast(this, "请选择地区");
            return false;
        }

        try {
            // An empty height passes, "180" passes, "301" fails, and non-numeric text goes to the
            // catch.
            if (!mineHeight.getText().toString().trim().isEmpty() && Integer.valueOf(mineHeight.getText().toString()) > 300) {
                SCToastUtil.showToast(this, "你长的太高了，会吓到别人");
                return false;
            }
        } catch (Exception e) {
            SCToastUtil.showToast(this, "请填写正确的身高");
            return false;
        }
        return true;
    }

    /**
     * Storage and camera permissions; continues in setPermissions once granted
     */
    private void getPermissions() {
        // Below API 23, permissions are granted at install time, so the flow goes straight to
        // setPermissions.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> lackedPermission = new ArrayList<>();
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(android.Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(android.Manifest.permission.CAMERA);
            }
            if (lackedPermission.size() > 0) {
                // Requests only the missing permissions. The answer arrives in
                // onRequestPermissionsResult, which does not check the 127 code.
                requestPermissions(lackedPermission.toArray(new String[lackedPermission.size()]), 127);
            } else {
                setPermissions();
            }
        } else {
            setPermissions();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request counts as granted only when there is at least one result and none is denied.
        // An empty array, as from an interrupted request, counts as refused.
        boolean permission = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                permission = false;
        }
        if (permission) {
            setPermissions();
        } else if (permissionType == 1) {
            // The refusal toast depends on permissionType, so it names whichever feature asked.
            SCToastUtil.showToast(this, "获取城市信息需开通此权限");
        } else {
            SCToastUtil.showToast(this, "使用相册需开通此权限");
        }

    }

    private void setPermissions() {
        if (permissionType == 1) {
            // For type 1, the location names saved in preferences are mapped to ids through the
            // province and city DAOs, which are also stored on MineApp.
            String provName = PreferenceUtil.readStringValue(context, "location_province");
            String cityName = PreferenceUtil.readStringValue(context, "location_city");
            MineApp.mProvinceDao = DaoManagerFactory.getInstance().getDataHelper(ProvinceDao.class, Province.class);
            MineApp.mCityDao = DaoManagerFactory.getInstance().getDataHelper(CityDao.class, City.class);

            Province province = new Province();
            province.setProvinceName(provName);
            province = MineApp.mProvinceDao.queryObject(province);

            City city = new City();
            city.setCityName(cityName);
            city = MineApp.mCityDao.queryObject(city);

            // If either lookup result cannot give its id, the catch resets both ids to 1 with the
            // fixed names, even when the province id was already set.
            try {
                provinceId = province.getProvinceId();
                mineProvince.setText(provName);
                cityId = city.getCityId();
                mineCity.setText(cityName);
            } catch (Exception e) {
                provinceId = 1;
                mineProvince.setText("北京");
                cityId = 1;
                mineCity.setText("北京");
            }
        } else {
            // Type 2 opens the album picker. Its results are handled in onActivityResult under
            // Config.ALBUM_REQUEST.
            AlbumActivity.forIntent(this, 1);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.mine_sex:
                // An isChecked value of 1 or 101 locks the sex. A null authInfo, before any status
                // arrives, leaves it editable.
                if (authInfo != null && (authInfo.getIsChecked() == 1 || authInfo.getIsChecked() == 101)) {
                    SCToastUtil.showToast(this, "您已通过实名认证，无法修改性别");
                } else {
                    new StringListPW(this, mineSex, MineApp.sexs, new StringListPW.CallBack() {
                        @Override
                        public void back(int index) {
                            sex = index;
                            mineSex.setText(MineApp.sexs[sex]);
                        }
                    });
                }

                break;
            case R.id.mine_constellation:
                new StringListPW(this, title, MineApp.constellations, new StringListPW.CallBack() {
                    @Override
                    public void back(int index) {
                        // Stored 1-based to match the constellationMap keys used in init.
                        constellation = index + 1;
                        mineConstellation.setText(MineApp.constellations[index]);
                    }
                });
                break;
            case R.id.mine_job:
                JobActivity.forIntent(this);
                break;
            case R.id.mine_single_image_relative:
                SingleImageActivity.forIntent(this, singleImage);
                break;
            case R.id.logo_relative:
                // Switches the permission flow to the album, so a grant opens the album instead of
                // reloading the location.
                permissionType = 2;
                getPermissions();
                break;
            case R.id.save:
                // Order matters: invalid input, an empty logo or a running compression each stop
                // the save before anything is sent. Passing validation also keeps the age parse
                // below from throwing.
                if (!validateInput()) return;
                if (shopLogoUrl.isEmpty()) {
                    SCToastUtil.showToast(this, "请上传头像 ！");
                    return;
                }
                if (photoManager.isCompress()) {
                    SCToastUtil.showToast(this, "正在压缩图片...");
                    return;
                }

                // When getImageSize() is 0, the current shopLogoUrl is submitted directly.
                // Otherwise reUploadByUnSuccess runs, and the onSuccess listener set up in init
                // submits with the rebuilt URL.
                if (photoManager.getImageSize() == 0) {
                    if (mineHeight.getText().toString().length() != 0) {
                        height = Integer.valueOf(mineHeight.getText().toString());
                    }

                    mPresenter.modifyMemberInfo(mineNick.getText().toString(), shopLogoUrl, singleImage,
                            mineSign.getText().toString(), sex, height, constellation, Integer.valueOf(mineAge.getText().toString()), mineJob.getText().toString(), provinceId, cityId);
                } else {
                    photoManager.reUploadByUnSuccess();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.ALBUM_REQUEST) {
            if (resultCode == Config.ALBUM_RESULT1 || resultCode == Config.ALBUM_RESULT2) {
                // The previous pick's path goes to deleteSrcFile before tempUrl is replaced.
                if (!tempUrl.isEmpty())
                    photoManager.deleteSrcFile(tempUrl);
                List<String> imagePath;
                // RESULT1 carries one path. RESULT2 carries a list, of which only the first entry
                // is used, and an empty list leaves tempUrl as it was.
                if (resultCode == Config.ALBUM_RESULT1) {
                    tempUrl = data.getStringExtra("imagePath");
                } else if (resultCode == Config.ALBUM_RESULT2) {
                    imagePath = data.getStringArrayListExtra("imagePaths");
                    if (imagePath.size() > 0) {
                        tempUrl = imagePath.get(0);
                    }
                }

                // shopLogoUrl now holds a local path, which passes the empty check on save, and
                // the file is added to photoManager.
                shopLogoUrl = tempUrl;
                photoManager.addFile(new File(tempUrl));
                Glide.with(getApplicationContext())
                        .load(tempUrl)
                        .error(R.drawable.mine_logo)
                        .centerCrop()
                        .transform(new GlideRoundTransform(context, 2))
                        .into(mineLogo);
            }
        } else if (requestCode == Config.SINGLE_IMAGE_REQUEST && resultCode == Config.SINGLE_IMAGE_RESULT) {
            // The returned singleImage is only sent with the next save.
            singleImage = data.getStringExtra("singleImage");
        } else if (requestCode == Config.JOB_REQUEST && resultCode == Config.JOB_RESULT) {
            mineJob.setText(data.getStringExtra("job"));
        }

    }

    @Override
    public void onReturnAuthInfo(RealNameAuthInfo authInfo) {
        // Read by the sex case in onViewClicked.
        this.authInfo = authInfo;
    }

    @Override
    public void onReturnSubmit() {
        // Returned to the activity that called forIntent.
        setResult(Config.MEMBER_INFO_RESULT);
        finish();
    }
}
