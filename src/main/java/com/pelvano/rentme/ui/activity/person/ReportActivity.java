/*
 * Lets the user report another user by picking a report type from a list the presenter loads,
 * writing a description and attaching at least one picture. The picked pictures live in dynPics,
 * which the grid shows with an add tile at index 0, while selectImage and photoManager track the
 * same pictures for upload. On submit the add tile is taken out and pending pictures are uploaded
 * through photoManager. Its success callback joins the uploaded URLs and hands them to the
 * presenter. The presenter's callbacks fill the type list and close the screen once the report is
 * accepted.
 */
package com.pelvano.rentme.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.httplib.views.MyListView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.Report;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.person.presenter.ReportPresenter;
import com.pelvano.rentme.ui.activity.person.view.ReportView;
import com.pelvano.rentme.ui.adapter.ReportAdapter;
import com.pelvano.rentme.ui.adapter.ReportImagesAdapter;
import com.pelvano.rentme.utils.uploadImage.PhotoFile;
import com.pelvano.rentme.utils.uploadImage.PhotoManager;
import com.pelvano.rentme.utils.uploadImage.SelectImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportView{

    /**
     * Package-private so the view binder can assign these four views directly.
     */
    TextView title;
    MyListView reportList;
    EditText reportContent;
    MyGridView noScrollgridview;
    private ReportAdapter adapter;
    /**
     * Id of the user being reported, read from the launching intent; it is 0 when the extra is
     * absent.
     */
    private long comUserId;
    /**
     * The chosen report type, set by a row tap or defaulted to the first loaded type; submit
     * refuses to run while it is null.
     */
    private Report report;

    private ReportImagesAdapter imageAdapter;
    private SelectImage selectImage;
    //上报图片的地址（以逗号分隔）
    private String images = "";
    private PhotoManager photoManager;
    /**
     * Sentinel entry marking the add tile in dynPics; it is compared by string equality to tell
     * the tile apart from picture paths.
     */
    private String addImage = "R.drawable.photo_ico";
    private List<String> dynPics = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.ac_report;
    }

    @Override
    public void initPresenter() {
        // The presenter is created, started and only then given this view, so its later callbacks
        // can reach the activity.
        mPresenter = new ReportPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("举报");
        comUserId = getIntent().getLongExtra("comUserId", 0);
        adapter = new ReportAdapter(this);
        reportList.setAdapter(adapter);
        reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a row both records the type to submit and highlights that row.
                report = adapter.getItem(i);
                adapter.setSelectIndex(i);
            }
        });
        selectImage = new SelectImage();
        photoManager = new PhotoManager(this, new PhotoManager.OnUpLoadImageListener() {
            @Override
            public void onSuccess() {
                // Called by photoManager when the upload succeeds: the uploaded URLs are joined
                // with commas and sent along with the chosen type, the target user and the text.
                images = photoManager.jointWebUrl(",");

                mPresenter.comsub(report.getId(), comUserId, reportContent.getText().toString(), images);
            }

            @Override
            public void onError(PhotoFile file) {
                // Submit has removed the add tile, so i + 1 is the 1-based position of the failed
                // image, or i once an earlier failure has put the tile back.
                for (int i = 0; i < dynPics.size(); i++) {
                    String imagePath = dynPics.get(i);
                    if(TextUtils.equals(imagePath, file.getSrcFilePath())){
                        SCToastUtil.showToast(context, "第" + (dynPics.contains(addImage) ? i : i + 1) + "张图片上传失败，请换张重新上传！");
                        break;
                    }
                }
                // Puts the add tile back at the front so the user can swap the failed picture; the
                // contains check stops a second failure from adding it twice.
                if(!dynPics.contains(addImage)) dynPics.add(0, addImage);
                imageAdapter.setListData(dynPics);
            }
        });
        imageAdapter = new ReportImagesAdapter(this);
        noScrollgridview.setAdapter(imageAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the add tile opens the picker; taps on picture tiles do nothing here.
                if(imageAdapter.getItem(position).equals(addImage)){
                    getPermissions();
                }
            }
        });
        // The grid starts with just the add tile, so dynPics.size() is 1 while no picture has been
        // picked.
        dynPics.add(addImage);
        imageAdapter.setListData(dynPics);

        // Asks the presenter for the report types; the answer arrives in onReturnReportList.
        mPresenter.comType();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.submit:
                // The checks run in the order text, pictures, type, and the first one that fails
                // shows a toast and stops the submit.
                if(reportContent.getText().toString().length() == 0){
                    SCToastUtil.showToast(context, "请填写举报内容");
                    return ;
                }
                // A size below 2 means only the add tile is present, as on a fresh screen where
                // dynPics holds just that tile.
                if(dynPics.size() < 2) {
                    SCToastUtil.showToast(context, "请上传举报图片作为证据");
                    return ;
                }
                if(report == null) {
                    SCToastUtil.showToast(context, "请选择举报类型");
                    return ;
                }
                // Removes one instance of the add tile before uploading; the compression branch
                // below puts it back before returning.
                for(Iterator iter = dynPics.iterator(); iter.hasNext();){
                    String item = (String)iter.next();
                    if(addImage.equals(item)){
                        iter.remove();
                        break;
                    }
                }
                // While photoManager is still compressing, the submit is refused and the grid
                // restored so the user can try again.
                if(photoManager.isCompress()) {
                    SCToastUtil.showToast(context, "正在压缩图片...");
                    if(!dynPics.contains(addImage)) dynPics.add(0, addImage);
                    imageAdapter.setListData(dynPics);
                    return;
                }
                // With no picture files pending, the current images string, which stays empty
                // until an upload succeeds, is sent straight to the presenter.
                if(photoManager.getPhotoFiles().size() == 0) {
                    mPresenter.comsub(report.getId(), comUserId, reportContent.getText().toString(), images);
                    return ;
                }
                // Uploads the pictures that have not succeeded yet; the outcome comes back through
                // the onSuccess or onError set up in init.
                photoManager.reUploadByUnSuccess();
                break;
        }
    }

    //删除图片
    public void deleteImages(String imagePath){
        // After selectImage drops the picture, dynPics is rebuilt from selectImage's list with the
        // add tile in front, which keeps the grid in step with selectImage.
        selectImage.deleteImage(photoManager, imagePath);
        dynPics.clear();
        List<String> systemImages = selectImage.getSystemImages();
        dynPics.add(addImage);
        dynPics.addAll(systemImages);
        imageAdapter.setListData(dynPics);
    }

    private void getPermissions(){
        // Runtime permissions exist only from API 23; below that the album opens at once. From API
        // 23 up, only the missing permissions are requested, and the album opens directly when
        // none are missing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            ArrayList<String> permissions = new ArrayList<>();
            if(checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.CAMERA);
            }
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if(permissions.size() > 0) requestPermissions(permissions.toArray(new String[permissions.size()]), 127);
            else gotoAlbum();
        } else gotoAlbum();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request counts as granted only if the result array is non-empty and no entry is
        // denied; an empty array, as for an interrupted request, leads to the toast.
        boolean granted = grantResults.length > 0;
        for(int i = 0;i < grantResults.length; i ++)
            if(grantResults[i] == PackageManager.PERMISSION_DENIED) granted = false;
        if(granted) gotoAlbum();
        else SCToastUtil.showToast(context, "使用相册需开通此权限");

    }

    private void gotoAlbum(){
        // Counts the entries that contain the marker string and passes that count, together with
        // selectImage's positions, to the album screen.
        int alreadySize = 0;
        for(String path :dynPics)
            if(path.contains("YM0000")) alreadySize ++;
        AlbumActivity.forIntent(ReportActivity.this, 9,
                alreadySize, selectImage.getPositions());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == Config.ALBUM_REQUEST) {
            // A single picture arrives as imagePath and is inserted at index 1, just after the add
            // tile at index 0.
            if (resultCode == Config.ALBUM_RESULT1) {
                String imagePath = data.getStringExtra("imagePath");
                selectImage.addByPhoto(photoManager, imagePath);
                dynPics.add(1, imagePath);
                imageAdapter.setListData(dynPics);
            } else if (resultCode == Config.ALBUM_RESULT2) {
                // A multi-selection replaces the whole set: selectImage takes the chosen paths and
                // positions, and dynPics is rebuilt from its list behind the add tile.
                ArrayList<String> imagePaths = data.getStringArrayListExtra("imagePaths");
                selectImage
                        .addByCamera(photoManager,
                                data.getIntegerArrayListExtra("select"), "",
                                imagePaths);

                dynPics.clear();
                List<String> systemImages = selectImage.getSystemImages();
                dynPics.add(addImage);
                dynPics.addAll(systemImages);
                imageAdapter.setListData(dynPics);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is paired, with start and resume here and end and pause in onPause.
        MobclickAgent.onPageStart("ReportActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ReportActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets photoManager stop its work when the screen is destroyed.
        photoManager.onStop();
    }

    @Override
    public void onReturnReportList(List<Report> list) {
        adapter.setListData(list);
        // The first type is preselected, so a submit has a type even if the user never taps a row.
        report = list.get(0);
    }

    @Override
    public void onReturnSub() {
        // Shows a confirmation toast and closes the screen once the presenter reports that the
        // submission went through.
        SCToastUtil.showToast(context, "您的举报已提交，正在等待审核");
        finish();
    }
}
