/*
 * Lets the user change a video's original sound level, pick a background track and set its level,
 * then hands the edited video back to the caller. Each volume change and the final mix runs
 * through FFmpegRun, whose start and end callbacks post messages to the handler. The handler shows
 * or hides the progress dialog, previews each result and finishes with the result. videoPath and
 * musicPath name intermediate files under VIDEO_PATH, and an empty value means none has been made.
 * The chosen track arrives from MusicSelectActivity through onActivityResult, which starts the
 * music re-encode.
 */
package com.pelvano.rentme.ui.activity.person;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tangyx.video.ffmpeg.FFmpegCommands;
import com.tangyx.video.ffmpeg.FFmpegRun;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.ResourceFile;
import com.pelvano.rentme.entry.Video;
import com.pelvano.rentme.views.CommonVideoView;

import java.io.File;

/**
 * Describe: 编辑视频
 */
public class EditVideoActivity extends BaseActivity {
    /**
     * Filled by the ViewBinder before init runs, and nulled by its unbind.
     */
    CommonVideoView videoPlay;
    ImageView musicIco;
    TextView musicName;
    ImageView musicVolume;
    SeekBar seekBarVideo;
    SeekBar seekBarMusic;
    LinearLayout seekBarLinear;

    private Video video;
    private ResourceFile resourceFile;
    /**
     * Holds the raw seek bar progress and is passed unchanged as the -vol argument. For example,
     * progress 100 gives "-vol", "100".
     */
    private int videoVolume = 100;//视频原音大小
    private int audioVolume = 50;//音频/音乐大小
    private String outfilePath = "";
    private Animation operatingAnim;
    /**
     * Set to the WAV path as soon as a music re-encode starts, and reset to "" when the no-music
     * entry is picked. When it is non-empty, finish mixes instead of returning at once.
     */
    private String musicPath = "";
    /**
     * Set when a video volume run starts and reset to "" if that run fails. When it is non-empty,
     * it replaces the original video as the input for the result or the mix.
     */
    private String videoPath = "";
    /**
     * At most one player exists at a time, because soundPlayer and every other path release the
     * old one through stopPlayer first.
     */
    private MediaPlayer mediaPlayer;
    private ProgressDialog pd;

    /**
     * The caller receives the edited Video in its onActivityResult under
     * Config.VIDEO_EDIT_REQUEST. The Video travels as a Serializable extra.
     */
    public static void forIntent(RxAppCompatActivity context, Video video) {
        Intent intent = new Intent(context, EditVideoActivity.class);
        intent.putExtra("video", video);
        context.startActivityForResult(intent, Config.VIDEO_EDIT_REQUEST);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_edit_video;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("EditVideoActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("EditVideoActivity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the music player so it stops with the screen.
        stopPlayer();
    }

    @Override
    public void init() {
        // Expects the extra that forIntent puts in. Without it, video is null and the next line
        // throws.
        video = (Video) getIntent().getSerializableExtra("video");
        videoPlay.start(video.getPath());
        // 加载动画  
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.music_rotate);
        // A linear interpolator keeps the icon spinning at a steady speed, instead of easing in
        // and out on each turn.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        pd = new ProgressDialog(this);
        // Makes sure the output folder exists before any FFmpeg run writes into it.
        File file = new File(VIDEO_PATH);
        if (!file.exists()) {
            file.mkdir();
        }
        setOutfilePath();
        seekBarVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only records the value while dragging. The re-encode waits for release, so one
                // drag starts a single FFmpeg run.
                videoVolume = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setVideoVolume();
            }
        });
        seekBarMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                audioVolume = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // There is nothing to re-encode when no track is chosen or the chosen entry has id
                // 0. The preview is stopped first so the player lets go of the WAV before that
                // file is deleted and rewritten.
                if (resourceFile != null && resourceFile.getResourceFileId() != 0) {
                    stopPlayer();
                    setMusicVolume();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the back icon, so the looping music preview stops before the screen
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截返回键
            stopPlayer();
            finish();
            return true;
        }
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                stopPlayer();
                finish();
                break;
            case R.id.music_linear:
                // Both previews are paused and the volume panel is collapsed before the picker
                // opens. The current selection's id and position are passed so the picker can
                // start from it.
                stopPlayer();
                videoPlay.pause();
                if (musicVolume.isSelected()) {
                    musicVolume.setSelected(false);
                    seekBarLinear.setVisibility(View.GONE);
                }
                if (resourceFile == null) {
                    MusicSelectActivity.forIntent(this);
                } else {
                    MusicSelectActivity.forIntent(this, resourceFile.getResourceFileId(), resourceFile.getPosition());
                }
                break;
            case R.id.music_volume:
                // The icon's selected state mirrors whether the volume panel is shown.
                if (musicVolume.isSelected()) {
                    musicVolume.setSelected(false);
                    seekBarLinear.setVisibility(View.GONE);
                } else {
                    musicVolume.setSelected(true);
                    seekBarLinear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_finish:
                stopPlayer();
                // With no music, the result is returned at once. Otherwise it is returned later,
                // from handler message 1, once composition succeeds.
                if (musicPath.isEmpty()) {
                    if (!videoPath.isEmpty()) {
                        video.setPath(videoPath);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("video", video);
                    setResult(Config.VIDEO_EDIT_RESULT, intent);
                    finish();
                } else {
                    // Mixes the track into the volume-adjusted video if one was made, otherwise
                    // into the original.
                    addMusic(videoPath.isEmpty() ? video.getPath() : videoPath, musicPath);
                }
                break;
        }
    }

    private void soundPlayer(String musicUrl) {
        // Spins the music icon while the preview plays, and replaces any earlier player. The
        // preview loops until stopPlayer is called.
        musicIco.startAnimation(operatingAnim);
        stopPlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(musicUrl);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            SCToastUtil.showToast(context, "音乐无法播放");
        }
    }

    private void stopPlayer() {
        if (mediaPlayer != null) {
            // stop is called only while playing, but release always runs. Nulling the field makes
            // a second call do nothing, which avoids calling isPlaying on a released player.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * desc:设置视频音量
     */
    private void setVideoVolume() {
        // setVideoPath deletes the previous output first, and the input is always video.getPath().
        // Repeated adjustments therefore start from the original sound instead of stacking.
        setVideoPath();
        FFmpegRun.execute(changeVideoVol(video.getPath(), videoPath), new FFmpegRun.FFmpegRunListener() {
            @Override
            public void onStart() {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onEnd(int i) {
                handler.obtainMessage(2, i, 0).sendToTarget();
            }
        });
    }

    private String[] changeVideoVol(String videoUrl, String outUrl) {
        Log.w("SLog", "videoUrl:" + videoUrl + "\nvol:" + videoVolume + "\noutUrl:" + outUrl);
        // change the whole audio samples volume from videoUrl ,and store the result to outUrl .
        String[] commands = {"ffmpeg", "-y", "-i", videoUrl, "-vol", videoVolume + "", "-strict", "-2", "-vcodec", "copy", outUrl};
        return commands;
    }

    /**
     * desc:设置音频/音乐音量
     */
    private void setMusicVolume() {
        // The source is always the track's original local file, and the output is a fresh WAV.
        // Each new level is applied to the original track, not to an earlier result.
        setMusicPath();
        FFmpegRun.execute(changeAudioOrMusicVol(resourceFile.getLocationPath(), musicPath), new FFmpegRun.FFmpegRunListener() {
            @Override
            public void onStart() {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onEnd(int i) {
                // Unlike the other two runs, no exit code is passed on with this message.
                handler.sendEmptyMessage(3);
            }
        });
    }

    private String[] changeAudioOrMusicVol(String audioOrMusicUrl, String outUrl) {
        Log.w("SLog", "audioOrMusicUrl:" + audioOrMusicUrl + "\nvol:" + String.format("%.1f", audioVolume / 10F) + "\noutUrl:" + outUrl);
        // There is no -y here; setMusicPath has already deleted any existing WAV at the output
        // path.
        String[] commands = {"ffmpeg", "-i", audioOrMusicUrl, "-vol", "" + audioVolume, outUrl};
        return commands;
    }

    /**
     * 合成声音
     *
     * @param videoInPath ----input path
     * @param musicInPath ----input path
     */
    private void addMusic(final String videoInPath, final String musicInPath) {
        // The duration is converted to whole seconds. For example, 15500 becomes 15500 / 1000F =
        // 15.5, which the cast truncates to 15.
        FFmpegRun.execute(FFmpegCommands.composeVideo(videoInPath,
                musicInPath, outfilePath, (long) (video.getDuration() / 1000F)),
                new FFmpegRun.FFmpegRunListener() {
                    @Override
                    public void onStart() {
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onEnd(int i) {
                        handler.obtainMessage(1, i, 0).sendToTarget();
                    }
                });
    }

    private void setOutfilePath() {
        // Fixed name under VIDEO_PATH. This is the file whose path is returned after a successful
        // mix.
        outfilePath = VIDEO_PATH + "/musicVideo.mp4";
    }

    private void setVideoPath() {
        videoPath = VIDEO_PATH + "/volumeVideo.mp4";
        deleteFilePath(videoPath);
    }

    private void setMusicPath() {
        musicPath = VIDEO_PATH + "/volumeMusic.wav";
        deleteFilePath(musicPath);
    }

    private void deleteFilePath(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The handler is created on the main thread, so FFmpeg callbacks are brought back to the UI. 0
     * means started, 1 composed, 2 video volume done, 3 music volume done. For 1 and 2, arg1 is
     * the FFmpeg exit code (0 on success).
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Each run posts this message when it starts. The dialog is shown only if it
                    // is hidden, so it is never shown twice.
                    pd.setMessage("正在编辑视频");
                    if (!pd.isShowing()) {
                        pd.show();
                    }
                    break;
                case 1:
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    // A failed run returns nothing and keeps the inputs for another try.
                    if (msg.arg1 != 0) {
                        SCToastUtil.showToast(EditVideoActivity.this, "合成失败");
                        break;
                    }
                    SCToastUtil.showToast(EditVideoActivity.this, "合成成功");
                    // The intermediate files are removed once mixed. outfilePath stays, because
                    // the returned Video now points to it.
                    deleteFilePath(videoPath);
                    deleteFilePath(musicPath);
                    video.setPath(outfilePath);
                    Intent intent = new Intent();
                    intent.putExtra("video", video);
                    setResult(Config.VIDEO_EDIT_RESULT, intent);
                    finish();
                    break;
                case 2:
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    if (msg.arg1 == 0) {
                        // Replays the video from the re-encoded file so the new level can be
                        // heard.
                        videoPlay.reStart(videoPath);
                    } else {
                        // The output was deleted before the run, so finish returns the original.
                        videoPath = "";
                        Toast.makeText(getApplicationContext(), "视频编辑失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    // The re-encoded WAV is played so the chosen volume can be heard, unless the
                    // screen is already gone.
                    if (!isDestroyed()) {
                        soundPlayer(musicPath);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too. It is not overridden
            // here, so it does nothing.
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result from the music picker with the matching result code is handled, and the
        // data Intent is then expected to carry a resourceFile.
        if (requestCode == Config.SELECT_MUSIC_REQUEST && resultCode == Config.SELECT_MUSIC_RESULT) {
            resourceFile = (ResourceFile) data.getSerializableExtra("resourceFile");
            // Stops the icon spin and resumes the video that was paused when the picker opened.
            // soundPlayer starts the spin again once a re-encoded track plays.
            musicIco.clearAnimation();
            videoPlay.start();
            // Id 0 is the no-music entry. Clearing musicPath makes finish skip the mix.
            if (resourceFile.getResourceFileId() == 0) {
                musicName.setText("默认无音乐");
                musicPath = "";
            } else {
                musicName.setText(resourceFile.getFileName());
                setMusicVolume();
            }
        }
    }
}
