/*
 * Launches the system camera to record into a file this activity names, then inspects the
 * recording. recorded reads the duration and first frame and writes the frame as a JPEG. Depending
 * on the isAnswer extra, it then returns the paths at once or passes a Video to the edit screen.
 * Any other request or result code, including a cancelled recording, finishes the activity without
 * setting a result.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.Video;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 录制视频：用系统相机录制，取第一帧作封面，以结果码 1261 返回。
 * 回答问题（isAnswer）直接返回 videoPath、imagePath、resTime（秒）；
 * 发布视频先进入 EditVideoActivity 编辑，再返回编辑后的 video。
 */
public class YWRecordVideoActivity extends BaseActivity {
    /**
     * Request code for the camera, which onActivityResult tells apart from the edit screen's
     * request code.
     */
    private static final int RECORD = 1;
    private boolean isAnswer = false;
    private File videoFile;

    public static void forIntent(RxAppCompatActivity context, boolean isAnswer) {
        Intent intent = new Intent(context, YWRecordVideoActivity.class);
        intent.putExtra("isAnswer", isAnswer);
        // Started for a result, so the caller receives whatever result this screen sets under
        // Config.VIDEO_CREATE_REQUEST.
        context.startActivityForResult(intent, Config.VIDEO_CREATE_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("YWRecordVideoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("YWRecordVideoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_yw_record_video;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init() {
        isAnswer = getIntent().getBooleanExtra("isAnswer", false);
        File dir = new File(VIDEO_PATH);
        dir.mkdirs();
        // The timestamp makes each recording a new file in the video directory.
        videoFile = new File(dir, "record_" + System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Checked before the URI is built, so a device without a camera app gets a message instead
        // of a failed start.
        if (intent.resolveActivity(getPackageManager()) == null) {
            SCToastUtil.showToast(this, "没有可用的相机，无法录制视频");
            finish();
            return;
        }
        // The camera app writes through this content URI; the authority string must match the
        // app's declared FileProvider.
        Uri videoUri = FileProvider.getUriForFile(this, "com.pelvano.rentme.fileprovider", videoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        // EXTRA_DURATION_LIMIT is measured in seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);// 最长 10 秒
        startActivityForResult(intent, RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECORD && resultCode == RESULT_OK) {
            recorded();
        } else if (requestCode == Config.VIDEO_EDIT_REQUEST && resultCode == Config.VIDEO_EDIT_RESULT) {
            // 编辑完成，把编辑后的 video 交回调用方
            setResult(Config.VIDEO_CREATE_RESULT, data);
            finish();
        } else {
            // Cancelled or failed recordings end up here. No result is set, so the caller sees the
            // default cancelled result.
            finish();
        }
    }

    /**
     * 读取时长并保存第一帧，然后返回或进入编辑
     */
    private void recorded() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            long duration;
            Bitmap frame;
            try {
                retriever.setDataSource(videoFile.getAbsolutePath());
                // The metadata duration is in milliseconds. Long.parseLong throws when the value
                // is absent, and the outer catch turns that into the retry message.
                duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                frame = retriever.getFrameAtTime(0);
            } finally {
                // Released before the JPEG is written, whether or not extraction succeeded.
                retriever.release();
            }
            File imageFile = getImageFile();
            FileOutputStream out = new FileOutputStream(imageFile);
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            if (isAnswer) {
                Intent intent = new Intent();
                intent.putExtra("videoPath", videoFile.getAbsolutePath());
                intent.putExtra("imagePath", imageFile.getAbsolutePath());
                // Whole seconds, truncated: 9800 ms becomes 9.
                intent.putExtra("resTime", (int) (duration / 1000));
                setResult(Config.VIDEO_CREATE_RESULT, intent);
                finish();
            } else {
                // The activity stays open so that the edit screen's result can be passed on in
                // onActivityResult.
                EditVideoActivity.forIntent(this, new Video(0, videoFile.getAbsolutePath(), duration, imageFile.getAbsolutePath()));
            }
        } catch (Exception e) {
            // Any failure while reading, extracting or writing ends the screen with this message
            // and no result.
            SCToastUtil.showToast(this, "视频读取失败，请重新录制");
            finish();
        }
    }
}
