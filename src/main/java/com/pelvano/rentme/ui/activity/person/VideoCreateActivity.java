/*
 * Drives a segmented video capture screen: a long press on the record button records one part,
 * lifting stops it, and the parts collect in a MediaObject owned by the native recorder. A Handler
 * runs two polling loops, one pushing the recorded duration to the button while recording and one
 * watching the filter parser before all parts are joined by an ffmpeg concat command and looped in
 * a preview. From there the user discards everything and records again, or goes on to a chat
 * re-encode or an edit screen. The recorder made in init is released before every finish() call.
 */
package com.pelvano.rentme.ui.activity.person;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.utils.FocusSurfaceView;
import com.pelvano.rentme.utils.MyVideoView;
import com.pelvano.rentme.utils.RecordedButton;
import com.yixia.camera.MediaRecorderNative;
import com.yixia.camera.VCamera;
import com.yixia.camera.model.MediaObject;
import com.yixia.videoeditor.adapter.UtilityAdapter;

import java.io.File;
import java.util.LinkedList;

/**
 * 视频录制主页面
 */
public class VideoCreateActivity extends BaseActivity {

    @Bind(R.id.header_relative)
    RelativeLayout headerRelative;
    @Bind(R.id.surface_view)
    FocusSurfaceView surfaceView;
    @Bind(R.id.surface_start)
    RecordedButton surfaceStart;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.iv_back)
    TextView ivBack;
    @Bind(R.id.iv_finish)
    TextView ivFinish;
    @Bind(R.id.loading_relative)
    RelativeLayout loadingRelative;
    @Bind(R.id.pb_loading)
    ProgressBar pbLoading;
    @Bind(R.id.loading_hint)
    TextView loadingHint;
    @Bind(R.id.video_play)
    MyVideoView videoPlay;
    @Bind(R.id.rl_bottom2)
    RelativeLayout rlBottom2;

    /**
     * Cap in milliseconds given to the record button through setMax: 10 * 1000 = 10000. This is
     * the same unit as the MediaObject durations passed to setProgress.
     */
    private int maxDuration = 10 * 1000;// 最大时长
    /**
     * Read from the launching intent. When true, finishing re-encodes the file and returns it to
     * the caller instead of opening the edit screen, and the finish button shows a different
     * label.
     */
    private boolean isChat = false;


    /**
     * 短视频录制核心库
     */
    private MediaRecorderNative mMediaRecorder;
    /**
     * 视频对象
     */
    private MediaObject mMediaObject;
    /**
     * 录制状态
     */
    private boolean isRecordedOver;


    @Override
    public int getLayoutRes() {
        return R.layout.ac_record_video;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        // A missing extra defaults to false, which selects the edit-screen flow.
        isChat = getIntent().getBooleanExtra("isChat", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pbLoading.setIndeterminateTintList(ContextCompat.getColorStateList(this, R.color.dialog_pro_color));
        }

        // The recorder must exist before the button listener is set up, because its callbacks call
        // mMediaRecorder directly.
        initMediaRecorder();
        initRecordedButton();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key releases the recorder before closing. Any other key returns false
            // without calling super.
            mMediaRecorder.release();
            finish();
            return true;
        }
        return false;
    }

    @OnClick({R.id.header_back, R.id.header_image, R.id.iv_back, R.id.iv_finish, R.id.iv_close, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back: // 左上角返回
                mMediaRecorder.release();
                finish();
                break;
            case R.id.header_image: // 右上角切换摄像
                mMediaRecorder.switchCamera();
                break;
            case R.id.iv_back: // 底部按钮撤回 && 删除
                // Undo takes two taps. The first only arms delete mode, and only when at least one
                // part exists. The second removes the newest part. For example, with three parts
                // the second tap drops part three, the progress falls to the duration of the other
                // two, and the bottom bar stays visible because parts remain.
                if (surfaceStart.isDeleteMode()) {
                    MediaObject.MediaPart part = mMediaObject.getPart(mMediaObject.getMediaParts().size() - 1);
                    mMediaObject.removePart(part, true);
                    surfaceStart.setProgress(mMediaObject.getDuration());
                    surfaceStart.deleteSplit();
                    changeButton(mMediaObject.getMediaParts().size() > 0);
                    setDelete(false);
                } else {
                    if (mMediaObject.getMediaParts().size() > 0) {
                        surfaceStart.setDeleteMode(true);
                        setDelete(true);
                    }
                }
                break;
            case R.id.iv_finish:
                // Clears any armed delete mode, so a later iv_back tap starts again from the
                // arming step.
                surfaceStart.setDeleteMode(false);
                if (isChat) {
                    finishVideo(output);
                } else {
                    // The duration becomes whole seconds by truncation: 7450 ms gives 7.45, then
                    // 7.
                    int resTime = (int) (mMediaObject.getDuration() / 1000f);
                    Intent intent = new Intent(VideoCreateActivity.this, EditVideoActivity.class);
                    intent.putExtra("videoPath", output);
                    intent.putExtra("resTime", resTime);
                    // Request code 100 equals EDIT_VIDEO, which onActivityResult checks. The
                    // recorder is kept for a return here and released when this screen closes.
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.iv_close:
                // Discards all parts and returns to the recording view without releasing the
                // recorder.
                initMediaRecorderState();
                break;
            case R.id.iv_next:
                createVideo();
                break;
            default:
                break;
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_RECORD:
                    // isRecordedOver, set by onLift and createVideo, ends this 30 ms loop on its
                    // next tick. While the loop runs, the bottom bar is kept hidden.
                    if (!isRecordedOver) {
                        changeButton(false);
                        surfaceStart.setProgress(mMediaObject.getDuration());
                        myHandler.sendEmptyMessageDelayed(HANDLER_RECORD, 30);
                    }
                    break;
                case HANDLER_EDIT_VIDEO:
                    // The returned value is read as a percent. At 100 the parts are joined, -1
                    // hides the loading overlay and shows a failure toast, and any other value is
                    // displayed and polled again after 30 ms.
                    int progress = UtilityAdapter.FilterParserAction("", 5);
                    loadingHint.setText("视频编译中 " + progress + "%");
                    if (progress == 100) {
                        syntVideo();
                    } else if (progress == -1) {
                        loadingRelative.setVisibility(View.GONE);
                        SCToastUtil.showToast(BaseActivity.context, "视频合成失败");
                    } else {
                        sendEmptyMessageDelayed(HANDLER_EDIT_VIDEO, 30);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Path of the joined preview file, set by syntVideo. It stays empty until a merge has run, and
     * iv_finish passes it to the chat re-encode or to the edit screen.
     */
    private String output = "";

    private void finishVideo(String path) {
        // Any earlier file at this path is deleted before ffmpeg writes a new one.
        String finishPath = VIDEO_PATH + "/finishVideo.mp4";

        File file = new File(finishPath);
        if (file.exists()) {
            file.delete();
        }
        // The leading space separates the path from "-i", so a path p yields "ffmpeg -i p -r 25
        // ...".
        path = " " + path;
        String command = "ffmpeg -i" + path + " -r 25 -preset ultrafast -b 1572864 -acodec copy -vcodec libx264 " + " " + finishPath;
        int result = UtilityAdapter.FFmpegRun("", command);
        // Only a zero result returns the file and closes the screen; any other result leaves the
        // screen as it is.
        if (result == 0) {
            Intent intent = new Intent();
            intent.putExtra("videoPath", finishPath);
            intent.putExtra("resTime", mMediaObject.getDuration() / 1000);
            // The caller receives result code 100 with the videoPath and resTime extras.
            setResult(100, intent);
            mMediaRecorder.release();
            finish();
        }
    }
    
    /** 初始化MediaRecorder状态*/
    private void initMediaRecorderState() {
        headerRelative.setVisibility(View.VISIBLE);
        videoPlay.setVisibility(View.GONE);
        videoPlay.pause();
        surfaceStart.setVisibility(View.VISIBLE);
        rlBottom2.setVisibility(View.GONE);
        changeButton(false);
        tvHint.setVisibility(View.VISIBLE);
        // The loop walks a separate copy of the parts, so removing them cannot disturb the
        // iteration even if getMediaParts returns the live list.
        LinkedList<MediaObject.MediaPart> list = new LinkedList<>();
        list.addAll(mMediaObject.getMediaParts());
        for (MediaObject.MediaPart part : list) {
            mMediaObject.removePart(part, true);
        }
        // With every part removed, the duration passed here resets the progress, and cleanSplit
        // clears all part markers.
        surfaceStart.setProgress(mMediaObject.getDuration());
        surfaceStart.cleanSplit();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VideoCreateActivity");
        MobclickAgent.onResume(this);
        // Preview follows the activity lifecycle and is paired with stopPreview in onPause. It
        // relies on mMediaRecorder having been created by initMediaRecorder.
        mMediaRecorder.startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideoCreateActivity");
        MobclickAgent.onPause(this);
        mMediaRecorder.stopPreview();
    }

    private void createVideo() {
        // Set first so a pending HANDLER_RECORD tick does not reschedule itself after recording
        // stops.
        isRecordedOver = true;
        surfaceStart.closeButton();
        mMediaRecorder.stopRecord();
        tvHint.setVisibility(View.GONE);
        headerRelative.setVisibility(View.GONE);

        //开始合成
        videoFinish();
    }

    /***
     * 删除动作
     */
    private void setDelete(boolean isS) {
        if (isS) {
            ivBack.setText("删除");
            ivBack.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.video_delete_sure_ico, 0, 0);
        } else {
            ivBack.setText("撤回");
            ivBack.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.video_delete_ico, 0, 0);
        }
    }

    private void setNext() {
        if (isChat) {
            ivFinish.setText("完成");
        } else {
            ivFinish.setText("下一步");
        }
        ivFinish.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.video_next_ico, 0, 0);
    }

    /**
     * 初始化MediaRecorder管家
     */
    private void initMediaRecorder() {
        // A millisecond timestamp is the key passed, with VCamera's cache path, to
        // setOutputDirectory. That call returns the MediaObject that gathers every recorded part.
        String key = String.valueOf(System.currentTimeMillis());
        mMediaRecorder = new MediaRecorderNative();
        mMediaObject = mMediaRecorder.setOutputDirectory(key, VCamera.getVideoCachePath());
        mMediaRecorder.setSurfaceHolder(surfaceView.getHolder());
        mMediaRecorder.prepare();

        // freeFilterParser runs before initFilterParser, so any parser from an earlier use is
        // dropped first. The HANDLER_EDIT_VIDEO loop later polls this parser.
        UtilityAdapter.freeFilterParser();
        UtilityAdapter.initFilterParser();

        surfaceView.setTouchFocus(mMediaRecorder);
    }

    private void initRecordedButton() {
        surfaceStart.setMax(maxDuration);
        surfaceStart.setOnGestureListener(new RecordedButton.OnGestureListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onLongClick() {
                // Cleared so the progress loop keeps rescheduling. Its first tick comes 100 ms
                // after recording starts, then every 30 ms.
                isRecordedOver = false;
                mMediaRecorder.startRecord();
                // setSplit on the button is matched by deleteSplit when one part is undone and by
                // cleanSplit when all parts are discarded.
                surfaceStart.setSplit();
                myHandler.sendEmptyMessageDelayed(HANDLER_RECORD, 100);
            }

            @Override
            public void onLift() {
                isRecordedOver = true;
                mMediaRecorder.stopRecord();
                // The hint and bottom bar come back only when at least one part exists.
                changeButton(mMediaObject.getMediaParts().size() > 0);
            }

            @Override
            public void onOver() {
                // Goes straight to stopping and merging, the same path as the next button.
                createVideo();
            }
        });
    }


    /**
     * Shows or hides the hint and the bottom bar with the undo and finish buttons together.
     */
    private void changeButton(boolean flag) {
        if (flag) {
            tvHint.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            tvHint.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        }
    }

    private static final int HANDLER_RECORD = 200;
    private static final int HANDLER_EDIT_VIDEO = 201;

    /**
     * 视频合成
     */
    private void videoFinish() {
        // Hides the record button and shows the loading overlay. The first poll is sent with no
        // delay, so progress appears at once.
        surfaceStart.setVisibility(View.INVISIBLE);
        loadingRelative.setVisibility(View.VISIBLE);
        myHandler.sendEmptyMessage(HANDLER_EDIT_VIDEO);
    }

    private void syntVideo() {
        output = VIDEO_PATH + "/tempVideo.mp4";
        File file = new File(output);
        if (file.exists()) {
            file.delete();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("ffmpeg");
        sb.append(" -i");
        // Example: "concat:" + "p1|" + "p2|" gives "concat:p1|p2|", and the substring drops the
        // final bar, leaving "concat:p1|p2".
        String text = "concat:";
        for (MediaObject.MediaPart part : mMediaObject.getMediaParts()) {
            text += part.mediaPath;
            text += "|";
        }
        text = text.substring(0, text.length() - 1);
        sb.append(" " + text);
        sb.append(" -c copy -bsf:a aac_adtstoasc -y");
        sb.append(" " + output);
        // A zero result is treated as success and switches the screen from recording to preview.
        int result = UtilityAdapter.FFmpegRun("", sb.toString());
        if (result == 0) {
            loadingRelative.setVisibility(View.GONE);
            changeButton(false);
            setNext();
            rlBottom2.setVisibility(View.VISIBLE);
            videoPlay.setVisibility(View.VISIBLE);
            videoPlay.setVideoPath(output);
            // Playback starts from the prepared listener. The isPrepared check below also starts
            // it at once if the view already reports being prepared, so playback begins in either
            // order.
            videoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoPlay.setLooping(true);
                    videoPlay.start();
                }
            });
            if (videoPlay.isPrepared()) {
                videoPlay.setLooping(true);
                videoPlay.start();
            }
        } else {
            SCToastUtil.showToast(context, "视频失败");
        }
    }

    private static final int EDIT_VIDEO = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 forwards the edit screen's data to this screen's caller, and result 2 closes
        // without setting a result. Any other result, such as a plain back from the edit screen,
        // keeps this screen open with its parts.
        if (requestCode == EDIT_VIDEO && resultCode == 1) {
            setResult(1, data);
            mMediaRecorder.release();
            finish();
        } else if (requestCode == EDIT_VIDEO && resultCode == 2) {
            mMediaRecorder.release();
            finish();
        }
    }
}
