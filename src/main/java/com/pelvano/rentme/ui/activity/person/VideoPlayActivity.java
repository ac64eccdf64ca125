/*
 * Shows a video with the details of its post, or plays a bare local video when started with only a
 * path. For a post, init looks for a cached download in ResFileDb and starts a download through
 * the presenter when none is usable. Once a local file is on record it asks for the post details,
 * and onReturnDiscover draws the screen through updateDiscover. Playing another user's video
 * depends on discover's canRead flag, set by updateUI, the dynamic-auth callbacks and a finished
 * payment. One Realm, opened in init and closed in onDestroy, backs the four Db helpers.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sum.slike.SuperLikeLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.ResFileDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.db.UserLikeDb;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.DynamicAuth;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ResFile;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserCollect;
import com.pelvano.rentme.entry.UserLike;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.person.presenter.VideoPresenter;
import com.pelvano.rentme.ui.activity.person.view.VideoView;
import com.pelvano.rentme.windows.PayPrivatePW;
import com.pelvano.rentme.windows.SharePW;

import io.realm.Realm;

import java.io.File;
import java.util.List;

public class VideoPlayActivity extends BaseActivity<VideoPresenter> implements VideoView {
    /**
     * Bound views: the view binder assigns these before use and clears them on unbind, which is
     * why they are non-private and never set in this class.
     */
    RelativeLayout headerRelative;
    android.widget.VideoView videoPlay;
    RelativeLayout allRelative;
    ImageView personLogoBg;
    ImageView personLogo;
    ImageView rentVip;
    TextView addAttention;
    TextView deleteAttention;
    TextView rentName;
    TextView resTime;
    ImageView playBtn;
    TextView dynText;
    TextView reviewNum;
    ImageView zan;
    TextView goodNum;
    RelativeLayout logoRelativeTop1;
    ImageView personLogoBgTop1;
    ImageView personLogoTop1;
    RelativeLayout logoRelativeTop2;
    ImageView personLogoBgTop2;
    ImageView personLogoTop2;
    RelativeLayout logoRelativeTop3;
    ImageView personLogoBgTop3;
    ImageView personLogoTop3;
    ImageView videoShow;
    SuperLikeLayout superLikeLayout;

    RelativeLayout logoTemp;
    ImageView logoBg;
    ImageView logo;

    /**
     * Attached to videoPlay but kept hidden, so playback has no on-screen controls; play_btn and
     * the completion listener stand in for them.
     */
    private MediaController controller;
    private MemberInfoDb memberInfoDb;
    private ResFileDb resFileDb;
    private UserLikeDb userLikeDb;
    private UserCollectDb userCollectDb;
    /**
     * Empty by default; set from the intent in local mode, or from the cached file path when
     * play_btn starts a post video.
     */
    private String videoPath = "";
    /**
     * null selects local-file mode in init; otherwise it is replaced by the copy from
     * onReturnDiscover or from the details screen, and handed back by finishView.
     */
    private Discover discover = null;
    private MemberInfo myInfo;
    /**
     * Opened in init and shared by the four Db helpers; closed in onDestroy.
     */
    private Realm realm;

    /**
     * isDetail records that the caller is a details page, so review_btn finishes back to it
     * instead of opening another one; finishView later hands the Discover back under
     * VIDEO_PLAY_RESULT.
     */
    public static void forIntent(RxAppCompatActivity activity, Discover discover, boolean isDetail) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("discover", discover);
        intent.putExtra("isDetail", isDetail);
        activity.startActivityForResult(intent, Config.VIDEO_PLAY_REQUEST);
    }

    /**
     * Local mode: with no Discover passed, init hides the post panel and plays videoPath at full
     * size.
     */
    public static void forIntent(RxAppCompatActivity activity, String videoPath) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        activity.startActivityForResult(intent, Config.VIDEO_PLAY_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, so the two calls must stay paired.
        MobclickAgent.onPageStart("VideoPlayActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideoPlayActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        resFileDb = null;
        userLikeDb = null;
        userCollectDb = null;
        // The Db helpers are dropped before the Realm they wrap is closed; handler case 1
        // recreates resFileDb if a message still arrives afterwards.
        if (realm != null) realm.close();
    }

    @Override
    public void initPresenter() {
        mPresenter = new VideoPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_video_play;
    }

    @Override
    public void init() {
        // Realm must be open before any Db helper is built on it, and the helpers are used further
        // down in init.
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        resFileDb = new ResFileDb(realm);
        userLikeDb = new UserLikeDb(realm);
        userCollectDb = new UserCollectDb(realm);

        discover = (Discover) getIntent().getSerializableExtra("discover");
        // Defaults to false when the extra is missing, as it is in local mode.
        isDetail = getIntent().getBooleanExtra("isDetail", false);
        // allRelative is shown only when a Discover was passed.
        allRelative.setVisibility(discover == null ? View.GONE : View.VISIBLE);
        videoPlay.requestFocus();
        controller = new MediaController(this);
        controller.setVisibility(View.GONE);
        videoPlay.setMediaController(controller);
        // When playback ends the play button reappears so the user can start again; onViewClicked
        // hides it when play starts.
        videoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                playBtn.setVisibility(View.VISIBLE);
            }
        });

        // Badge sizes scale with W: the ring is W/1080*73 and the avatar W/1080*70, truncated to
        // int; W = 720 gives 48 and 46.
        ViewGroup.LayoutParams logoBgParams = logoBg.getLayoutParams();
        logoBgParams.width = logoBgParams.height = (int) (W / 1080f * 73);
        logoBg.setLayoutParams(logoBgParams);
        ViewGroup.LayoutParams logoBgParams1 = logo.getLayoutParams();
        logoBgParams1.width = logoBgParams1.height = (int) (W / 1080f * 70);
        logo.setLayoutParams(logoBgParams1);

        // Local mode: the video is sized W by H and only the header bar with its back button is
        // shown.
        if (discover == null) {
            ViewGroup.LayoutParams params = videoPlay.getLayoutParams();
            params.height = H;
            params.width = W;
            videoPlay.setLayoutParams(params);
            headerRelative.setVisibility(View.VISIBLE);
            videoPath = getIntent().getStringExtra("videoPath");
            // An empty path only shows an error toast, and nothing plays.
            if (videoPath.isEmpty()) SCToastUtil.showToast(context, "视频错误，无法播放");
            else {
                videoPlay.setVideoURI(Uri.parse(videoPath));
                videoPlay.start();
            }
        } else {
            headerRelative.setVisibility(View.GONE);
            // The first entry of the comma-separated image list is the still shown over the video;
            // with no images the still is hidden.
            if (discover.getImages().isEmpty()) videoShow.setVisibility(View.GONE);
            else
                Glide.with(VideoPlayActivity.this).load(discover.getImages().split(",")[0]).into(videoShow);

            // A cache record is used only if its file still exists; a stale record is deleted and
            // the video downloaded again, while a usable one goes straight to the details request.
            if (resFileDb.getResFile(discover.getVideoUrl()) != null) {
                if (!new File(resFileDb.getResFile(discover.getVideoUrl()).getFilePath()).exists()) {
                    resFileDb.deleteResFile(discover.getVideoUrl());
                    // The thread only posts message 0, so the download starts from handleMessage
                    // on the main thread after init has returned rather than inside it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(0);
                        }
                    }).start();
                } else mPresenter.dynDetail(discover.getFriendDynId());
            } else new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }).start();
        }
    }

    /**
     * Drives the download steps. Message 0 starts the download of discover's video and passes this
     * handler to the presenter; message 1 treats msg.obj as the local file path, records it
     * against the video URL and then requests the post details.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mPresenter.downloadVideo(VideoPlayActivity.this, discover.getVideoUrl(), handler);
                    break;

                case 1:
                    if (resFileDb == null)
                        resFileDb = new ResFileDb(Realm.getDefaultInstance());
                    resFileDb.saveResFile(new ResFile(discover.getVideoUrl(), (String) msg.obj));
                    mPresenter.dynDetail(discover.getFriendDynId());
                    break;
            }
            return false;
        }
    });

    /**
     * Sizes a ring and avatar pair by W (ring W/1080*80, avatar W/1080*76; W = 1440 gives 106 and
     * 101), loads both cropped to circles, and sizes the optional vip image to W/1080*30. object
     * may be a drawable id or an image URL, since Glide loads either.
     */
    private void setParams(ImageView logoBg, ImageView logo, ImageView vip, int resourceId, Object object) {
        ViewGroup.LayoutParams logoBgParams = logoBg.getLayoutParams();
        logoBgParams.width = logoBgParams.height = (int) (W / 1080f * 80);
        logoBg.setLayoutParams(logoBgParams);
        ViewGroup.LayoutParams logoParams = logo.getLayoutParams();
        logoParams.width = logoParams.height = (int) (W / 1080f * 76);
        logo.setLayoutParams(logoParams);
        Glide.with(this).load(resourceId).centerCrop().transform(new GlideCircleTransform(this)).into(logoBg);
        Glide.with(this).load(object).centerCrop().transform(new GlideCircleTransform(this)).into(logo);
        if (vip != null) {
            ViewGroup.LayoutParams vipParams = vip.getLayoutParams();
            vipParams.width = vipParams.height = (int) (W / 1080f * 30);
            vip.setLayoutParams(vipParams);
        }
    }

    /**
     * Reads the video length from the cached file: the duration metadata is in milliseconds and is
     * cut to whole seconds, so 15480 becomes 15. Any failure while reading leaves resTime as it
     * was, and the retriever is released either way.
     */
    private void videoInfo() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Uri video = Uri.parse(resFileDb.getResFile(discover.getVideoUrl()).getFilePath());
        if (video != null) {
            try {
                mmr.setDataSource(this, video);
                String stringTime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                int videoTime = Integer.valueOf(stringTime);
                videoTime = videoTime / 1000;
                resTime.setText(videoTime + "秒");
            } catch (Exception ex) {

            } finally {
                try {
                    mmr.release();
                } catch (Exception ex) {
                }
            }
        }
    }

    private void updateDiscover() {
        // Author avatar: a pink ring when sex is 0, otherwise blue; an empty image falls back to a
        // bundled logo, else the URL rewritten by the replace call is loaded.
        setParams(personLogoBg, personLogo, rentVip, discover.getSex() == 0 ? R.drawable.pink_ico :
                R.drawable.blue_ico, discover.getImage().isEmpty() ? R.drawable.nearby_logo :
                discover.getImage().replace("YM0000", "430X430"));
        // The VIP badge shows only for memberType 2, the same value updateUI treats as a reader
        // who may play without paying.
        rentVip.setVisibility(discover.getMemberType() == 2 ? View.VISIBLE : View.GONE);
        rentName.setText(discover.getNick());
        // A stored resTime of 0 counts as unknown, so the length is read from the downloaded file
        // instead.
        if (discover.getResTime() == 0) videoInfo();
        else resTime.setText(discover.getResTime() + "秒");

        /* 如果是问稿 */
        if (discover.getQuestionUserId() == 0L) {
            dynText.setText(discover.getText());
        } else {
            // Question post: the badge shows a fixed ring, and the question text takes the place
            // of the post text.
            logoTemp.setVisibility(View.VISIBLE);
            // The asker is looked up only in memberInfoDb; without a local record the asker's
            // avatar and name are left out.
            MemberInfo questionInfo = memberInfoDb.getMemberInfo(discover.getQuestionUserId());
            Glide.with(this).load(R.drawable.type_white_ico).transform(new GlideCircleTransform(this)).into(logoBg);
            if (questionInfo != null) {
                Glide.with(this).load(questionInfo.getImage().replace("YM0000", "430X430")).centerCrop().transform(new GlideCircleTransform(this)).into(logo);
                dynText.setText(questionInfo.getNick() + "问：" + discover.getQuestionInfo());
            } else dynText.setText(discover.getQuestionInfo());
        }
        // Counters at 0 are hidden rather than shown as 0.
        reviewNum.setVisibility(discover.getReviews() == 0 ? View.GONE : View.VISIBLE);
        reviewNum.setText(discover.getReviews() + "");
        goodNum.setVisibility(discover.getGoodNum() == 0 ? View.GONE : View.VISIBLE);
        setGoodNum();
        // The like state comes from the local UserLikeDb record, not from the Discover.
        zan.setSelected(userLikeDb.isHaveLiker(discover.getFriendDynId()));
        // Press and hold: while the finger is down a super-like burst launches every 300 ms;
        // lifting or cancelling stops it and likes the post once if not yet liked, and holding the
        // full 5 minutes likes it from onFinish. Returning true consumes every touch, so the
        // button gets no click events.
        zan.setOnTouchListener(new View.OnTouchListener() {
            CountDownTimer countDownTimer = null;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 5 * 60 * 1000 ms with 300 ms ticks allows about 1000 bursts in one hold.
                        countDownTimer = new CountDownTimer(5 * 60 * 1000, 300) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                superLikeLayout.setProvider(MineApp.provider);
                                superLikeLayout.launch(W, (int) (H * 0.85));
                            }

                            @Override
                            public void onFinish() {
                                if (!zan.isSelected()) {
                                    zan.setSelected(true);
                                    mPresenter.dynDoLike(discover.getFriendDynId());
                                }
                            }
                        }.start();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // countDownTimer is null only before the first press, so an UP with no
                        // earlier DOWN does nothing.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            // isSelected keeps a second like request from being sent for a post
                            // already liked.
                            if (!zan.isSelected()) {
                                zan.setSelected(true);
                                mPresenter.dynDoLike(discover.getFriendDynId());
                            }
                        }
                        break;
                }

                return true;
            }
        });
        // Without a local record for userId the video is treated as locked; with one, updateUI
        // decides.
        myInfo = memberInfoDb.getMemberInfo(userId);
        if (myInfo == null) {
            discover.setCanRead(0);
            playBtn.setBackgroundResource(R.drawable.video_play_close_ico);
        } else updateUI();
        // Requests the reward list for this post, the same call made after a reward payment
        // completes.
        mPresenter.seeVideoRewards(discover.getFriendDynId(), 1, 2);
        // Follow status is asked only when a non-empty sessionId is stored; otherwise both follow
        // labels keep their layout state.
        if (!PreferenceUtil.readStringValue(this, "sessionId").isEmpty()) {
            mPresenter.attentionStatus(discover.getUserId());
        }
    }

    /**
     * Below 10000 the count is shown as is; from 10000 it is divided by 10000 with one decimal and
     * a W suffix, so 12345 shows as 1.2W.
     */
    private void setGoodNum() {
        if (discover.getGoodNum() < 10000) goodNum.setText(discover.getGoodNum() + "");
        else goodNum.setText(String.format("%.1fW", discover.getGoodNum() / 1.0f / 10000));
    }

    /**
     * The poster and memberType 2 readers may play at once; anyone else waits for the server's
     * dynamic-auth answer, which sets canRead in the callbacks below.
     */
    private void updateUI() {
        if (discover.getUserId() == userId) {
            discover.setCanRead(1);
            playBtn.setBackgroundResource(R.drawable.video_play_icon);
        } else if (myInfo.getMemberType() == 2) {
            discover.setCanRead(1);
            playBtn.setBackgroundResource(R.drawable.video_play_icon);
        } else mPresenter.checkDynamicAuth(discover.getFriendDynId());
    }

    /**
     * Returns the current Discover, with any changed like count or canRead, to the caller under
     * VIDEO_PLAY_RESULT before closing.
     */
    private void finishView() {
        Intent intent = new Intent();
        intent.putExtra("discover", discover);
        setResult(Config.VIDEO_PLAY_RESULT, intent);
        finish();
    }

    /**
     * The back key goes through finishView so the caller still gets the result; other keys return
     * false and are left unhandled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishView();
                return true;
        }
        return false;
    }

    /**
     * Single click entry for every view the binder wires; each case matches one id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishView();
                break;

            // A hidden addAttention means the author is already followed, so a tap unfollows;
            // otherwise it follows. setAttention brings the labels in step once the answer comes
            // back.
            case R.id.gz_relative:
                if (addAttention.getVisibility() == View.GONE)
                    mPresenter.cancelAttention(discover.getUserId());
                else mPresenter.attentionOther(discover.getUserId());
                break;

            // Unlike back, the header button closes without setting a result.
            case R.id.header_back:
                finish();
                break;

            case R.id.person_logo_bg:
                PersonDetailsActivity.forIntent(this, discover.getUserId(), false);
                break;

            // Opens the reward list and pauses playback, showing the still and the play button
            // again so the user resumes by hand.
            case R.id.logo_relative_top1:
            case R.id.logo_relative_top2:
            case R.id.logo_relative_top3:
                Intent intent = new Intent(this, RewardActivity.class);
                intent.putExtra("discoverId", discover.getFriendDynId());
                intent.putExtra("isMine", discover.getUserId() == userId);
                intent.putExtra("isVideo", true);
                startActivity(intent);
                videoPlay.pause();
                playBtn.setVisibility(View.VISIBLE);
                videoShow.setVisibility(View.VISIBLE);
                break;

            // Shares the post's author name, text and image with a web link built from its id,
            // through a popup anchored on the header.
            case R.id.share:
                String nick = discover.getNick();
                String text = discover.getText();
                String url = "http://www.rentme.example/mobile/Dyn_dynDetail?friendDynId=" + discover.getFriendDynId();
                UMImage image = new UMImage(context, discover.getImage().replace("YM0000", "430X430"));
                new SharePW(this, headerRelative, image, nick, text, url);
                break;

            // isReward and isVideo tell pay and onActivityResult that this payment is a reward.
            // The author's record comes from the local cache; if absent it is fetched, and
            // onReturnOtherMemberInfo then opens the payment.
            case R.id.reward:
                isReward = true;
                isVideo = false;
                MemberInfo memberInfo = memberInfoDb.getMemberInfo(discover.getUserId());
                if (memberInfo != null) pay(memberInfo);
                else mPresenter.otherInfo(discover.getUserId());
                break;

            // When opened from a details page this goes back there instead of stacking another
            // details screen.
            case R.id.review_btn:
                if (isDetail) finishView();
                else {
                    videoPlay.pause();
                    playBtn.setVisibility(View.VISIBLE);
                    videoShow.setVisibility(View.VISIBLE);
                    DynDetailsActivity.forIntentVideo(this, discover.getFriendDynId(), true);
                }
                break;

            // The poster plays straight from the cached file; for anyone else a locked video
            // (canRead 0) opens the payment popup with isVideo set instead of playing.
            case R.id.play_btn:
                isReward = false;
                isVideo = true;
                if (discover.getUserId() == userId) {
                    videoPath = resFileDb.getResFile(discover.getVideoUrl()).getFilePath();
                    videoPlay.setVideoURI(Uri.parse(videoPath));
                    videoPlay.start();
                    videoPlay.getDuration();
                    playBtn.setVisibility(View.GONE);
                    videoShow.setVisibility(View.GONE);
                } else {
                    if (discover.getCanRead() == 0) {
                        MemberInfo memberInfo1 = memberInfoDb.getMemberInfo(discover.getUserId());
                        if (memberInfo1 != null) pay(memberInfo1);
                        else mPresenter.otherInfo(discover.getUserId());
                    } else {
                        videoPath = resFileDb.getResFile(discover.getVideoUrl()).getFilePath();
                        videoPlay.setVideoURI(Uri.parse(videoPath));
                        videoPlay.start();
                        playBtn.setVisibility(View.GONE);
                        videoShow.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Set by the reward and play_btn clicks before pay runs; pay's callback and the payment result
     * in onActivityResult read isReward to tell a reward from a video unlock.
     */
    private boolean isReward = false;
    private boolean isVideo = false;
    private boolean isDetail = false;

    /**
     * Popup where the user enters an amount; it goes into a reward order or a video-unlock order
     * depending on isReward at the moment of sending.
     */
    private void pay(MemberInfo memberInfo) {
        new PayPrivatePW(this, videoPlay, memberInfo, discover.getText(), isReward, isVideo, new PayPrivatePW.CallBack() {
            @Override
            public void sendMoney(String money) {
                if (isReward)
                    mPresenter.submitRewardOrderForTran(discover.getFriendDynId(), money);
                else mPresenter.submitVideoRewardOrderForTran(discover.getFriendDynId(), money);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that match none of the three cases below go to UMShareAPI so share callbacks
        // complete.
        super.onActivityResult(requestCode, resultCode, data);

        // A completed payment either refreshes the reward list or unlocks the video on this
        // screen.
        if (requestCode == Config.INTERMEDIARY_FEE_REQUEST && resultCode == Config.INTERMEDIARY_FEE_RESULT) { /* 则是支付完成的回调 */
            if (isReward) mPresenter.seeVideoRewards(discover.getFriendDynId(), 1, 2);
            else {
                discover.setCanRead(1);
                playBtn.setBackgroundResource(R.drawable.video_play_icon);
            }
        } else if (requestCode == Config.DYN_DETAIL_REQUEST && resultCode == Config.DYN_DETAIL_RESULT2) {  //评论的回调
            // The details screen may return no Discover, and then nothing changes; otherwise its
            // copy replaces this one and counters, like state and access are redrawn as in
            // updateDiscover.
            Discover returnDiscover = (Discover) data.getSerializableExtra("discover");
            if (returnDiscover == null) return;
            discover = returnDiscover;

            reviewNum.setVisibility(discover.getReviews() == 0 ? View.GONE : View.VISIBLE);
            reviewNum.setText(discover.getReviews() + "");
            goodNum.setVisibility(discover.getGoodNum() == 0 ? View.GONE : View.VISIBLE);
            setGoodNum();
            zan.setSelected(userLikeDb.isHaveLiker(discover.getFriendDynId()));
            myInfo = memberInfoDb.getMemberInfo(userId);
            if (myInfo == null) {
                discover.setCanRead(0);
                playBtn.setBackgroundResource(R.drawable.video_play_close_ico);
            } else updateUI();
        } else if (requestCode == 2) { // 登录页：未登录时按下的赞没有记上，按本地记录重画
            zan.setSelected(userLikeDb.isHaveLiker(discover.getFriendDynId()));
            // resultCode 1 fetches the userId record again, and onReturnMemberInfo then re-runs
            // the access check.
            if (resultCode == 1) mPresenter.myMemberInfo();
        } else UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /* 获取动态的回调 */
    @Override
    public void onReturnDiscover(Discover discover) {
        // The full post replaces the Discover from the intent before the whole panel is drawn.
        this.discover = discover;
        updateDiscover();
    }
    /* 获取自己信息的回调 */

    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo) {
        // The fresh record is cached so later lookups by userId find it, then access is checked
        // again.
        this.myInfo = memberInfo;
        memberInfoDb.saveMember(memberInfo);
        updateUI();
    }
    /* 获取是否能够阅读 */

    @Override
    public void onReturnDynamicAuth(DynamicAuth dynamicAuth) {
        // Stores the server's canRead value, which play_btn checks on each click.
        discover.setCanRead(dynamicAuth.getCanRead());
        playBtn.setBackgroundResource(R.drawable.video_play_icon);
    }

    @Override
    public void onReturnNoDataDynamicAuth() {
        // No auth data counts as locked.
        discover.setCanRead(0);
        playBtn.setBackgroundResource(R.drawable.video_play_close_ico);
    }

    @Override
    public void onReturnOtherMemberInfo(MemberInfo memberInfo) {
        // Caches the author, then opens the payment popup that the reward or play click was
        // waiting on.
        memberInfoDb.saveMember(memberInfo);
        pay(memberInfo);
    }

    @Override
    public void onReturnReviewOrder(ReviewOrder reviewOrder) {
        // Only an unpaid order goes on to payment; any isPayed other than 0 stops here.
        if (reviewOrder.getIsPayed() == 0)
            mPresenter.payOrderForTran(reviewOrder.getNumber());
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        // Opens the fee screen; its result returns as INTERMEDIARY_FEE_REQUEST in
        // onActivityResult.
        IntermediaryFeeActivity.forIntent(this, tranOrder);
    }

    @Override
    public void onReturnRewards(List<Liker> data) {
        // All three slots are hidden first, then one per rewarder is shown in list order, up to
        // three; with two entries slot 3 stays hidden, and an empty list hides all.
        logoRelativeTop1.setVisibility(View.INVISIBLE);
        logoRelativeTop2.setVisibility(View.INVISIBLE);
        logoRelativeTop3.setVisibility(View.INVISIBLE);
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                logoRelativeTop1.setVisibility(View.VISIBLE);
                setParams(personLogoBgTop1, personLogoTop1, null, R.drawable.crown_bg_1, data.get(0).getImage().isEmpty() ? R.drawable.nearby_logo :
                        data.get(0).getImage().replace("YM0000", "240X240"));
            }

            if (i == 1) {
                logoRelativeTop2.setVisibility(View.VISIBLE);
                setParams(personLogoBgTop2, personLogoTop2, null, R.drawable.crown_bg_2, data.get(1).getImage().isEmpty() ? R.drawable.nearby_logo :
                        data.get(1).getImage().replace("YM0000", "240X240"));
            }

            if (i == 2) {
                logoRelativeTop3.setVisibility(View.VISIBLE);
                setParams(personLogoBgTop3, personLogoTop3, null, R.drawable.crown_bg_3, data.get(2).getImage().isEmpty() ? R.drawable.nearby_logo :
                        data.get(2).getImage().replace("YM0000", "240X240"));
            }

            // Entries past the third are ignored.
            if (i > 2) break;
        }
    }

    @Override
    public void onReturnLike() {
        // Recording the like locally keeps zan selected whenever the like state is redrawn from
        // UserLikeDb, such as after the details screen returns.
        userLikeDb.saveUserLike(new UserLike(discover.getFriendDynId(), userId));
        // The label and the Discover handed back to the list show one more; for example, 41
        // becomes 42. A label hidden at 0 likes shows again.
        int good = discover.getGoodNum();
        good++;
        discover.setGoodNum(good);
        setGoodNum();
        goodNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReturnAttentionStatus() {
        // Any status answer marks the author as followed.
        setAttention(true);
    }

    @Override
    public void onReturnCancelAttention() {
        setAttention(false);
    }

    @Override
    public void onReturnAttentionOther() {
        setAttention(true);
    }

    /**
     * Keeps UserCollectDb and the two labels in step: following stores the author with userId and
     * shows the unfollow label; unfollowing deletes the record and shows the follow label, whose
     * visibility gz_relative reads to choose its action.
     */
    private void setAttention(boolean isAttention) {
        if (isAttention)
            userCollectDb.saveUserCollect(new UserCollect(discover.getUserId(), userId));
        else userCollectDb.deleteUserCollect(discover.getUserId());
        addAttention.setVisibility(isAttention ? View.GONE : View.VISIBLE);
        deleteAttention.setVisibility(isAttention ? View.VISIBLE : View.GONE);
    }
}
