/*
 * Lets the user pick a video, shrinks it when large, shows its thumbnail, and posts it with a text
 * by uploading the video, then the thumbnail, then the post. A picked video over 3 MB is
 * compressed on a background thread, and the outcome returns through handler, which fills mFile
 * and videoFile on the activity's thread. Sending runs a chain of calls: uploadVideo, then
 * onReturnVideo uploads mFile, then onReturnImage calls publishDyn, then onReturnPublish sets
 * VIDEO_DYN_RESULT and closes. canSubmit blocks a second send while the chain runs.
 */
package com.pelvano.rentme.ui.activity.person;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.ResourceUrl;
import com.pelvano.rentme.entry.Video;
import com.pelvano.rentme.ui.activity.image.VideosActivity;
import com.pelvano.rentme.ui.activity.person.presenter.PublishVideoPresenter;
import com.pelvano.rentme.ui.activity.person.view.PublishVideoView;
import com.zero.smallvideorecord.LocalMediaCompress;
import com.zero.smallvideorecord.model.AutoVBRMode;
import com.zero.smallvideorecord.model.LocalMediaConfig;
import com.zero.smallvideorecord.model.OnlyCompressOverBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishVideoActivity extends BaseActivity<PublishVideoPresenter> implements PublishVideoView {
    TextView mTitle;
    ImageView videoImage;
    ImageView photoIco;
    RelativeLayout videoRelative;
    ImageView videoPlay;
    EditText etDisc;

    RelativeLayout groundRelative;

    /**
     * Sent with the post; 1 matches groundRelative being selected, which init sets, and the
     * ground_relative click toggles both together.
     */
    private int isSyncPiazza = 1;
    private int isPrivate = 0;
    /**
     * isPrivate and resTime go to publishDyn with these starting values, since nothing in this
     * class changes them.
     */
    private int resTime = 0;
    private String imageUrl;
    private String videoUrl;
    /**
     * mFile is the thumbnail to upload and videoFile the video to upload; both are set only in
     * handler, and message 2 resets them to null, which blocks sending.
     */
    private File mFile;
    private File videoFile;

    private ProgressDialog pd;
    private Video video;
    /**
     * Written on the compression thread and read on the main thread by handler and the play
     * button; cleared whenever a new video is picked.
     */
    private OnlyCompressOverBean onlyCompressOverBean;
    /**
     * False from the send click until onReturnImage or onReturnError, so repeated taps don't start
     * a second upload.
     */
    private boolean canSubmit = true;

    /**
     * Uses Config.VIDEO_DYN_REQUEST so the caller can match the VIDEO_DYN_RESULT set in
     * onReturnPublish.
     */
    public static void forIntent(RxAppCompatActivity activity) {
        Intent intent = new Intent(activity, PublishVideoActivity.class);
        activity.startActivityForResult(intent, Config.VIDEO_DYN_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PublishVideoActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PublishVideoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new PublishVideoPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_video_layout;
    }

    @Override
    public void init() {
        mTitle.setText("发表动态");

        pd = new ProgressDialog(this);

        ViewGroup.LayoutParams videoParams = videoImage.getLayoutParams();
        // The edge is one third of W: with W = 1080 it is 360 px, with W = 720 it is 240 px,
        // keeping the thumbnail and the picker icon square.
        videoParams.width = videoParams.height = (int) ((W / 1080f) * 360);
        videoImage.setLayoutParams(videoParams);

        ViewGroup.LayoutParams photoParams = photoIco.getLayoutParams();
        photoParams.width = photoParams.height = (int) ((W / 1080f) * 360);
        photoIco.setLayoutParams(photoParams);

        // Starts selected to agree with isSyncPiazza = 1.
        groundRelative.setSelected(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.btn_video_play:
                // Prefers the compressed file once compression has finished, otherwise plays the
                // original pick, and does nothing if no video has been chosen.
                if (onlyCompressOverBean != null)
                    VideoPlayActivity.forIntent(this, onlyCompressOverBean.getVideoPath());
                else if (video != null)
                    VideoPlayActivity.forIntent(this, video.getPath());
                break;
            case R.id.ground_relative:
                if (groundRelative.isSelected()) {
                    groundRelative.setSelected(false);
                    isSyncPiazza = 0;
                } else {
                    groundRelative.setSelected(true);
                    isSyncPiazza = 1;
                }
                break;
            case R.id.photo_ico:
                getPermissions();
                break;
            case R.id.send_dyn:
                // videoFile is null until handler has processed message 0 or 1 and null again
                // after message 2; a zero length also covers a file that does not exist.
                if (videoFile == null || videoFile.length() == 0) {
                    SCToastUtil.showToast(context, "请先录制视频");
                    return;
                }

                if (!canSubmit)
                    return;

                //发表动态
                canSubmit = false;
                // Only the video goes up here; the thumbnail upload starts in onReturnVideo once
                // the video URL is known.
                mPresenter.uploadVideo(videoFile);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly; other keys return false without calling the superclass.
        switch (keyCode) {// 继续监听按键动作
            case KeyEvent.KEYCODE_BACK:// back按键事件处理
                finish();
                return true;
        }
        return false;
    }

    /**
     * android 6.0以上需要动态申请权限。
     */
    private void getPermissions() {
        // Runtime checks apply from API 23; below that permissions are granted at install and the
        // picker opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> list = new ArrayList();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.RECORD_AUDIO);
            }
            // Requests only the missing permissions; the picker then opens from
            // onRequestPermissionsResult once they are granted.
            if (list.size() > 0) {
                requestPermissions(list.toArray(new String[list.size()]), 127);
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
        boolean isAllGranted = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            // -1 is PackageManager.PERMISSION_DENIED. An empty grantResults array leaves
            // isAllGranted false.
            if (grantResults[i] == -1) {
                isAllGranted = false;
            }
        }
        // Every requested permission must be granted; one denial shows the toast and the picker is
        // not opened.
        if (isAllGranted) {
            gotoAlbum();
        } else {
            SCToastUtil.showToast(context, "使用照相机需开通此权限");
        }
    }


    private void gotoAlbum() {
        VideosActivity.forIntent(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.VIDEO_REQUEST && resultCode == Config.VIDEO_RESULT) {
            // For this result, data must carry a Video under the key video.
            video = (Video) data.getSerializableExtra("video");
            // Dropping the previous compressed result makes the play button fall back to video
            // until the new compression finishes.
            onlyCompressOverBean = null;
            // 耗时操作放到线程中
            pd.setMessage("正在压缩视频...");
            if (!pd.isShowing())
                pd.show();
            // Made non-cancelable; handler dismisses it when either path finishes.
            pd.setCancelable(false);
            File file = new File(video.getPath());
            // The limit is 3 * 1024 * 1024 = 3,145,728 bytes: a 5 MB file goes to compress, while
            // a 2 MB file skips straight to message 1 and is used as is.
            if (file.length() > 3 * 1024 * 1024) {
                compress(video.getPath());
            } else {
                handler.sendEmptyMessage(1);
            }
        } else if (requestCode == 2 && resultCode == 1) {
            //发动态
            mPresenter.publishDyn(etDisc.getText().toString(), imageUrl, videoUrl, resTime, isSyncPiazza, isPrivate);
        }
    }


    @Override
    public void onReturnVideo(ResourceUrl resourceUrl) {
        videoUrl = resourceUrl.getUrl();
        // The thumbnail goes up after the video, so videoUrl is already set when onReturnImage
        // publishes.
        mPresenter.uploadImages(mFile, 1, 1);
    }

    @Override
    public void onReturnError() {
        // Re-enables sending after a failed step; URLs already stored stay until the next send
        // replaces them.
        canSubmit = true;
    }

    @Override
    public void onReturnImage(ResourceUrl resourceUrl) {
        // Sending is re-enabled before publishDyn is called, so canSubmit guards only the two
        // uploads.
        canSubmit = true;
        imageUrl = resourceUrl.getUrl();
        mPresenter.publishDyn(etDisc.getText().toString(), imageUrl, videoUrl, resTime, isSyncPiazza, isPrivate);
    }

    @Override
    public void onReturnPublish() {
        SCToastUtil.showToast(context, "发表成功。");
        setResult(Config.VIDEO_DYN_RESULT);
        finish();
    }

    private void compress(final String videoPath) {
        // Compression blocks, so it runs on a separate thread, and its outcome is posted to
        // handler instead of touching views here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Captures the thumbnail at time 1 and compresses with H.264 in AutoVBRMode at 10
                // frames per second.
                LocalMediaConfig config = new LocalMediaConfig.Buidler()
                        .setVideoPath(videoPath)
                        .captureThumbnailsTime(1)
                        .doH264Compress(new AutoVBRMode(34))
                        .setFramerate(10)
                        .build();
                onlyCompressOverBean = new LocalMediaCompress(config).startCompress();

                File file = new File(onlyCompressOverBean.getVideoPath());
                // Message 2 clears mFile and videoFile.
                if (file.length() > 3 * 1024 * 1024) {
                    handler.sendEmptyMessage(2);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    /**
     * Built without a Looper, so it binds to the thread that creates the activity, and its
     * callback runs there even when the compression thread posts to it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message closes the compress dialog and reveals the preview, including message
            // 2, where the files are cleared.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            videoImage.setVisibility(View.VISIBLE);
            videoRelative.setVisibility(View.VISIBLE);
            videoPlay.setVisibility(View.VISIBLE);
            switch (msg.what) {
                case 0://压缩
                    // The compressed picture becomes the upload thumbnail, and the compressed
                    // video replaces the pick as the upload file.
                    mFile = new File(onlyCompressOverBean.getPicPath());
                    Glide.with(PublishVideoActivity.this).load(onlyCompressOverBean.getPicPath()).centerCrop().into(videoImage);
                    videoFile = new File(onlyCompressOverBean.getVideoPath());
                    break;
                case 1://未压缩
                    // The pick's first image and original path are used unchanged.
                    mFile = new File(video.getFirstImage());
                    Glide.with(PublishVideoActivity.this).load(video.getFirstImage()).centerCrop().into(videoImage);
                    videoFile = new File(video.getPath());
                    break;
                case 2:
                    //压缩后的视频任然超过3M
                    SCToastUtil.showToast(PublishVideoActivity.this, "压缩视频");
                    mFile = null;
                    videoFile = null;
                    break;

            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });


}
