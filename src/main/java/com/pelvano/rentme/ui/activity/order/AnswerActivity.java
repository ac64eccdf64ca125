package com.pelvano.rentme.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.QuestionOrder;
import com.pelvano.rentme.entry.ResourceUrl;
import com.pelvano.rentme.im.ContactService;
import com.pelvano.rentme.ui.activity.order.presenter.AnswerPresenter;
import com.pelvano.rentme.ui.activity.order.view.AnswerView;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.VideoPlayActivity;
import com.pelvano.rentme.ui.activity.person.YWRecordVideoActivity;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;

/**
 * 说明：回答或私信
 */
public class AnswerActivity extends BaseActivity<AnswerPresenter> implements AnswerView {
    TextView headerTitle;    //标题
    TextView headerRight;     //右上角  拒绝
    ImageView userImageBg;   //头像背景
    ImageView userImage;     //头像
    TextView userName;       //名字
    TextView userQuestion;   //提问
    TextView redMoney;       //多少元红包
    RelativeLayout addRelative;   //添加背景
    LinearLayout remindLinear;  //小红包  提示
    ImageView addPics;       //视频录制的图片
    ImageView vedioPlay;    //播放
    ImageView deleteVideo;   //删除
    TextView remindText;     //提醒
    TextView answerRemind;   //提示
    TextView answer;          //按钮
    TextView orderRefuseMark;   //提示
    private File videoFile;
    private boolean canSubmit = true;

    private String orderNumber = "";
    private MemberInfo otherInfo;
    private QuestionOrder questionOrder;
    private int orderTag = 0;        // 1 asker  2 answer
    private String videoPath = "";
    private int resTime = 0;
    private File mFile;
    private String imageUrl = "";
    private MemberInfoDb memberInfoDb;

    /**
     * Callers get a result under request code 1140. This screen finishes with result 1141 after a
     * refusal or a completed answer.
     */
    public static void forIntent(RxAppCompatActivity activity, String orderNumber, int orderTag) {
        Intent intent = new Intent(activity, AnswerActivity.class);
        intent.putExtra("number", orderNumber);
        intent.putExtra("orderTag", orderTag);
        activity.startActivityForResult(intent, Config.ANSWER_ORDER_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause, or the analytics page
        // session is not paired.
        MobclickAgent.onPageStart("AnswerActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AnswerActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // memberInfoDb is only used after the order or member loads, so callbacks arriving after
        // this point would find it null.
        memberInfoDb = null;
    }

    @Override
    public void initPresenter() {
        mPresenter = new AnswerPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        orderNumber = getIntent().getStringExtra("number");
        orderTag = getIntent().getIntExtra("orderTag", 0);

        // When the screen is opened from a URI, its orderNumber and orderTag query parameters
        // replace the Intent extras.
        Uri uri = getIntent().getData();
        if (uri != null) {
            orderNumber = String.valueOf(uri.getQueryParameter("orderNumber"));
            orderTag = Integer.valueOf(uri.getQueryParameter("orderTag"));
        }

        memberInfoDb = new MemberInfoDb(Realm.getDefaultInstance());

        // Each size is a design value on a 1080-wide layout, scaled by W. For example, W = 720
        // gives (int)(720 / 1080 * 160) = 106.
        ViewGroup.LayoutParams p = userImageBg.getLayoutParams();
        p.width = p.height = (int) (W / 1080f * 160f);
        userImageBg.setLayoutParams(p);

        p = userImage.getLayoutParams();
        p.width = p.height = (int) (W / 1080f * 156f);
        userImage.setLayoutParams(p);

        p = addRelative.getLayoutParams();
        p.width = p.height = (int) (W / 1080f * 400f);
        addRelative.setLayoutParams(p);

        p = addPics.getLayoutParams();
        p.width = p.height = (int) (W / 1080f * 306f);
        addPics.setLayoutParams(p);

        mPresenter.singleQuestion(orderNumber);
    }

    /**
     * This needs questionOrder set, so it is only called from onReturnQuestion. orderTag 1 shows
     * what was paid and orderTag 2 shows what was gained.
     */
    private void updateUI() {
        headerTitle.setText(questionOrder.getAnswerType() == 1 ? "公开回答" : "私信回答");

        Glide.with(this).load(R.drawable.type_grey_ico).centerCrop()
                .transform(new GlideCircleTransform(this)).into(userImageBg);

        userQuestion.setText("问题：" + questionOrder.getQuestionInfo());
        redMoney.setText(String.format("￥%.2f", orderTag == 1 ? questionOrder.getRealPayMoney() : questionOrder.getRealGainMoney()));
        remindText.setVisibility(orderTag == 1 ? View.GONE : View.VISIBLE);
        answerRemind.setText(questionOrder.getAnswerType() == 1 ? "公开回答将会分享到围观板块，收到的打赏由你们2人平分。" : "内容将会以私信的形式发送给对方，内容保密不会被公开。");
        headerRight.setText(orderTag == 2 && questionOrder.getOrderStatus() == 0 ? "拒绝" : "");

        // Only the answerer (tag 2) on an order with status 0 can submit. Statuses -1 and -2 show
        // the button disabled with the closed text, and they hide the video area.
        answer.setEnabled(orderTag == 2 && questionOrder.getOrderStatus() == 0);
        answer.setVisibility(orderTag == 2 && questionOrder.getOrderStatus() == 0
                || questionOrder.getOrderStatus() == -1 || questionOrder.getOrderStatus() == -2 ? View.VISIBLE : View.GONE);
        answer.setText(orderTag == 2 && questionOrder.getOrderStatus() == 0 ? "完成回答并领取红包" : "该问题已被拒绝或已关闭");

        addRelative.setVisibility(questionOrder.getOrderStatus() != -1 && questionOrder.getOrderStatus() != -2 ? View.VISIBLE : View.GONE);
        remindLinear.setVisibility(questionOrder.getOrderStatus() != -1 && questionOrder.getOrderStatus() != -2 ? View.VISIBLE : View.GONE);
        deleteVideo.setVisibility(View.GONE);
        vedioPlay.setVisibility(questionOrder.getAnswerResImage().isEmpty() ? View.GONE : View.VISIBLE);

        // The asker sees no add tile until an answer image exists.
        addPics.setVisibility(orderTag == 1 && questionOrder.getAnswerResImage().isEmpty() ? View.GONE : View.VISIBLE);
        Glide.with(this).load(questionOrder.getAnswerResImage().isEmpty() ?
                R.drawable.add_pics_ico : questionOrder.getAnswerResImage().replace("YM0000", "430X430")).centerCrop().into(addPics);

        orderRefuseMark.setText(questionOrder.getRefuseMark().isEmpty() ? "48小时未被回答或拒绝，赏金将全额退回" : questionOrder.getRefuseMark());
        videoPath = questionOrder.getAnswerResLink();

        // The local member cache is tried first. The network is queried only on a miss, and
        // onReturnMemberInfo saves the result.
        otherInfo = memberInfoDb.getMemberInfo(questionOrder.getCustomerId());
        if (otherInfo == null) {
            mPresenter.otherInfo(questionOrder.getCustomerId());
        } else {
            updateOther();
        }
    }

    private void updateOther() {
        Glide.with(this).load(otherInfo.getImage().replace("YM0000", "430X430")).centerCrop()
                .transform(new GlideCircleTransform(this)).into(userImage);
        userName.setText(otherInfo.getNick());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_answer;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:      //拒绝
                RefuseOrderActivity.forIntent(this, orderNumber, true, false, questionOrder.getCustomerId(),
                        new RefuseOrderActivity.RefuseBack() {
                            // The refuse screen reports success here, and the caller gets 1141 as
                            // it does for a finished answer.
                            @Override
                            public void callBack() {
                                SCToastUtil.showToast(context, "已向对方发送拒绝信息");
                                setResult(Config.ANSWER_ORDER_RESULT);
                                finish();
                            }
                        });
                break;
            case R.id.user_image_bg:
            case R.id.user_image:      //提问者
                // Tapping your own avatar does nothing.
                if (userId == questionOrder.getCustomerId()) {
                    return;
                }
                PersonDetailsActivity.forIntent(this, questionOrder.getCustomerId(), false);
                break;
            case R.id.add_pics:     //录制视频
                // A recorded video must be deleted before another can be recorded.
                if (videoPath.isEmpty()) {
                    getPermissions();
                }
                break;
            case R.id.delete_video:   //删除视频
                // The path, duration and file are cleared together, so the answer check below sees
                // no video.
                videoPath = "";
                resTime = 0;
                videoFile = null;
                deleteVideo.setVisibility(View.GONE);
                vedioPlay.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.add_pics_ico).centerCrop().into(addPics);
                break;
            case R.id.vedio_play:     //播放
                if (!videoPath.isEmpty()) {
                    VideoPlayActivity.forIntent(AnswerActivity.this, videoPath);
                }
                break;
            case R.id.answer:   //回答
                // Both a missing file and an empty file count as "not recorded".
                if (videoFile == null) {
                    SCToastUtil.showToast(context, "请先录制视频");
                    return;
                }
                if (videoFile.length() == 0) {
                    SCToastUtil.showToast(context, "请先录制视频");
                    return;
                }
                // This blocks a second tap from starting a second upload chain while one is
                // running.
                if (!canSubmit) {
                    return;
                }
                canSubmit = false;
                // The chain runs upload video, then cover image, then answerQuestion, then the
                // friend check, each step started from the previous callback.
                mPresenter.uploadVideo(videoFile); // 先上传视频
                break;
        }
    }

    private void getPermissions() {
        // Below Android M, permissions are granted at install, so the recorder opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }

            // Only the permissions still missing are requested. When none are missing, the
            // recorder opens straight away.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 127);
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
        boolean isPermission = true;
        // One denial blocks the recorder. An empty grantResults leaves isPermission true. The
        // request code is not checked.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isPermission = false;
            }
        }
        if (isPermission) {
            gotoAlbum();
        } else {
            SCToastUtil.showToast(context, "使用相册需开通此权限");
        }
    }

    private void gotoAlbum() {        //进入录制视频
        YWRecordVideoActivity.forIntent(AnswerActivity.this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1260/1261 are the request and result codes of the recorder. Its data carries the video
        // path, the first-frame image path and the duration.
        if (requestCode == Config.VIDEO_CREATE_REQUEST && resultCode == Config.VIDEO_CREATE_RESULT) {
            videoPath = data.getStringExtra("videoPath");
            imageUrl = data.getStringExtra("imagePath");
            resTime = data.getIntExtra("resTime", 0);
            videoFile = new File(videoPath);
            deleteVideo.setVisibility(View.VISIBLE);
            vedioPlay.setVisibility(View.VISIBLE);
            // mFile is the first frame, which is uploaded as the cover in onReturnVideo.
            mFile = new File(imageUrl);
            //显示第一帧
            Glide.with(this).load(mFile).centerCrop().into(addPics);
        }
    }

    @Override
    public void onReturnQuestion(QuestionOrder order) {
        questionOrder = order;
        updateUI();
    }

    @Override
    public void onReturnMemberInfo(MemberInfo info) {
        otherInfo = info;
        memberInfoDb.saveMember(info);
        updateOther();
    }

    @Override
    public void onReturnVideo(ResourceUrl rUrl) {
        // videoPath now holds the uploaded URL instead of the local path.
        videoPath = rUrl.getUrl();
        mPresenter.uploadImages(mFile, 1, 1);
    }

    @Override
    public void onReturnImage(ResourceUrl rUrl) {
        imageUrl = rUrl.getUrl();
        mPresenter.answerQuestion(orderNumber, imageUrl, videoPath, resTime);
    }

    @Override
    public void onReturnAnswer() {
        // An Rstatus other than 1 means the two are not yet friends. Before finishing, the asker
        // is added as an IM contact and to the roster.
        if (otherInfo.getRstatus() != 1) {
            mPresenter.otherImAccountInfo(questionOrder.getCustomerId(), 2);      //还不是好友
        } else {
            setResult(Config.ANSWER_ORDER_RESULT);
            finish();
        }
    }

    @Override
    public void onReturnImAccount(ImAccount account) {
        ContactService.addContact(MineApp.contactService, account.getImUserId(), otherInfo.getNick(), "");
        mPresenter.rosterGoIn(questionOrder.getCustomerId());
    }

    @Override
    public void onReturnRoster() {
        // The local relation status is kept in step with the roster, and listeners are told to
        // refresh the friend list.
        memberInfoDb.updateRStatus(questionOrder.getCustomerId(), 1);
        sendBroadcast(new Intent("rentme_updateFriendList"));
        setResult(Config.ANSWER_ORDER_RESULT);
        finish();
    }
}
