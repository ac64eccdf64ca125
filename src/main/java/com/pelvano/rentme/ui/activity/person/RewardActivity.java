/*
 * Shows the reward ranking for one post or video: the first three rewarders go into three podium
 * slots and everyone else goes into a paged list. init reads the post id and mode flags from the
 * Intent, opens one Realm that backs both the acknowledgement store and the follow store, and asks
 * the presenter for page 1 of video, private or ordinary rewards. onReturnRewards splits page 1
 * and requests page 2 straight away; after that, load-more keeps advancing pagerNo. On the owner's
 * own post, a thank tap from a slot or a row records who is being thanked, checks permissions,
 * then opens a popup for a message and an optional image. The image is uploaded before the
 * presenter's thank call, and onReturnThank redraws the affected slot or the list.
 */
package com.pelvano.rentme.ui.activity.person;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.AcknowledgeDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.entry.Acknowledge;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.ui.activity.person.presenter.RewardPresenter;
import com.pelvano.rentme.ui.activity.person.view.RewardView;
import com.pelvano.rentme.ui.adapter.RewardAdapter;
import com.pelvano.rentme.utils.uploadImage.PhotoFile;
import com.pelvano.rentme.utils.uploadImage.PhotoManager;
import com.pelvano.rentme.views.RewardLinear;
import com.pelvano.rentme.windows.AcknowledgePW;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 打赏排行
 **/
public class RewardActivity extends BaseActivity<RewardPresenter> implements RewardView {
    /**
     * The background turns gold when page 1 arrives, or when page 1 comes back empty, and white
     * when any later page arrives.
     */
    LinearLayout linear;
    TextView title;

    LinearLayout top1Linear;
    LinearLayout top2Linear;
    LinearLayout top3Linear;
    RecyclerView rewardList;
    private RewardAdapter adapter;

    private AcknowledgeDb acknowledgeDb;
    private UserCollectDb userCollectDb;
    private Realm realm;

    /**
     * The podium slots for ranks 1 to 3. In _position they are coded -1, -2 and -3, which keeps
     * them apart from list row indices, since those start at 0.
     */
    private RewardLinear rewardLinear1;
    private RewardLinear rewardLinear2;
    private RewardLinear rewardLinear3;

    private boolean isRed = false;   // 是否是红包
    private long discoverId = 0l;   // 动态或视频ID
    private boolean isMine = false;  // 是不是我的动态
    private boolean isVideo = false;  // 是不是视频

    /**
     * Hold the liker being thanked, and where that liker sits, from the tap until onReturnThank.
     * Both are set before getPermissions, so the popup callback, the upload callback and the thank
     * result all read them later.
     */
    private Liker mLiker;
    /**
     * Page 1 is the podium page. The counter only increases, through loadMore.
     */
    private int pagerNo = 1;
    private int _position = 0;

    private PhotoManager photoManager;

    /**
     * Starts as the saved preference "rewardImage". After an image is picked it holds the local
     * path, and after an upload it holds the uploaded web urls joined with commas.
     */
    private String tempUrl = "";  // 感谢打赏的图片
    /**
     * Stays null until an image is picked with request code 1. While it is null, a thank sends
     * tempUrl as it is and nothing is uploaded.
     */
    private File file = null;
    private String content;


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RewardActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RewardActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm from init is shared by both stores, the adapter and the podium slots, so it is
        // closed only once and then cleared.
        acknowledgeDb = null;
        userCollectDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
        photoManager.onStop();
    }

    @Override
    public void initPresenter() {
        // init hands mPresenter to the podium slots and the adapter, so the presenter must be
        // created and attached before init runs.
        mPresenter = new RewardPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("打赏排行榜");
        realm = Realm.getDefaultInstance();
        acknowledgeDb = new AcknowledgeDb(realm);
        userCollectDb = new UserCollectDb(realm);
        // Each slot gets its container, its rank number and its crown drawables. It then gets the
        // same post id, stores and presenter that the list adapter receives.
        rewardLinear1 = new RewardLinear(this, top1Linear, 1, R.drawable.crown_1, R.drawable.crown_bg_1);
        rewardLinear2 = new RewardLinear(this, top2Linear, 2, R.drawable.crown_2, R.drawable.crown_bg_2);
        rewardLinear3 = new RewardLinear(this, top3Linear, 3, R.drawable.crown_3, R.drawable.crown_bg_3);
        rewardLinear1.setDiscoverId(getIntent().getLongExtra("discoverId", 0));
        rewardLinear2.setDiscoverId(getIntent().getLongExtra("discoverId", 0));
        rewardLinear3.setDiscoverId(getIntent().getLongExtra("discoverId", 0));
        rewardLinear1.setAcknowledgeDb(acknowledgeDb);
        rewardLinear2.setAcknowledgeDb(acknowledgeDb);
        rewardLinear3.setAcknowledgeDb(acknowledgeDb);
        rewardLinear1.setUserCollectDb(userCollectDb);
        rewardLinear2.setUserCollectDb(userCollectDb);
        rewardLinear3.setUserCollectDb(userCollectDb);
        rewardLinear1.setPresenter(mPresenter);
        rewardLinear2.setPresenter(mPresenter);
        rewardLinear3.setPresenter(mPresenter);
        // A missing extra gives post id 0; each missing flag defaults to false.
        discoverId = getIntent().getLongExtra("discoverId", 0);
        isMine = getIntent().getBooleanExtra("isMine", false);
        isRed = getIntent().getBooleanExtra("isRed", false);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        // Restores the last thank image, so the popup can offer it again without a new upload.
        tempUrl = PreferenceUtil.readStringValue(context, "rewardImage");
        adapter = new RewardAdapter(new ArrayList<Liker>(), isMine, acknowledgeDb, userCollectDb, mPresenter, discoverId);
        rewardList.setLayoutManager(new LinearLayoutManager(this));
        rewardList.addItemDecoration(new MyDecoration(this, 0,
                1, getResources().getColor(R.color.black_e1)));
        rewardList.setAdapter(adapter);
        rewardList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A row's avatar opens that user's profile. Its thank button starts the thank flow
                // with the row's adapter position, which is 0 or more and so never matches a
                // podium code.
                Liker liker = RewardActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.small_image:
                        PersonDetailsActivity.forIntent(RewardActivity.this, liker.getUserId(), false);
                        break;
                    case R.id.btn_text:
                        mLiker = liker;
                        _position = position;
                        getPermissions();
                        break;
                }
            }

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Once load-more is open, reaching the end of the list calls loadMore, which moves pagerNo
        // forward before the request.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        // isVideo takes priority over isRed. The trailing 2 is passed unchanged on every page
        // request.
        if (isVideo)
            mPresenter.seeVideoRewards(discoverId, pagerNo, 2);
        else if (isRed)
            mPresenter.seePrivateRewards(discoverId, pagerNo, 2);
        else
            mPresenter.seeRewards(discoverId, pagerNo, 2);
        photoManager = new PhotoManager(this, new PhotoManager.OnUpLoadImageListener() {
            @Override
            public void onSuccess() {
                // After a successful upload, the web urls are joined with commas and saved for the
                // next visit. The thank is then sent for mLiker with the message stored by the
                // popup. On failure only a toast is shown, and no thank goes out.
                tempUrl = photoManager.jointWebUrl(",");
                PreferenceUtil.saveStringValue(context, "rewardImage", tempUrl);
                mPresenter.thankForReward(discoverId, mLiker.getUserId(), tempUrl, content);
            }

            @Override
            public void onError(PhotoFile file) {
                SCToastUtil.showToast(context, "图片上传失败，请重试");
            }
        });
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Fills a podium slot. On the owner's own post the slot offers a thank button, whose tap
     * records the slot's liker and position as the ones being thanked. Otherwise it shows whether
     * the viewer follows the liker.
     */
    private void setStatus(final RewardLinear rewardLinear, final Liker liker, final int position) {
        rewardLinear.setLiker(liker);
        rewardLinear.setMine(isMine);
        if (isMine) {
            rewardLinear.setBtn();  //  设置按钮状态
            rewardLinear.setCallBack(new RewardLinear.CallBack() {
                @Override
                public void acknowledge() {
                    mLiker = liker;
                    _position = position;
                    getPermissions();
                }
            });
        } else {
            // A successful attentionStatus marks the slot as followed. An HttpTimeException with
            // code 0 marks it as not followed. Any other error leaves the slot's button as it was.
            mPresenter.attentionStatus(liker.getUserId(), new HttpOnNextListener() {
                @Override
                public void onNext(Object o) {
                    rewardLinear.setAttention(true);
                    rewardLinear.setBtn();
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof HttpTimeException) {
                        HttpTimeException httpTimeException = (HttpTimeException) e;
                        if (httpTimeException.getCode() == 0) {
                            rewardLinear.setAttention(false);
                            rewardLinear.setBtn();
                        }
                    }
                }
            });
        }
    }


    /**
     * On Android 6.0 and later, asks in one request, with code 0x7F, for whichever of camera,
     * write storage and read storage are missing. When all three are already granted, or on older
     * versions where they come with the install, it goes straight to the popup.
     */
    private void getPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 0x7F);
            } else {
                gotoAlbum();
            }
        } else {
            gotoAlbum();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which is what a cancelled request returns, counts as refused. Any
        // single denial also refuses: for example, [GRANTED, DENIED] gives false and shows the
        // toast. requestCode is not checked.
        boolean isGranted = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isGranted = false;
            }
        }
        if (isGranted) {
            gotoAlbum();
        } else {
            SCToastUtil.showToast(context, "使用相册需开通此权限");
        }
    }

    private void gotoAlbum() {
        // The popup is anchored on the title and prefilled with tempUrl. When no new image has
        // been picked, the thank goes out at once with tempUrl, which may be empty. Otherwise the
        // upload runs, and the success callback in init sends the thank.
        new AcknowledgePW(this, title, tempUrl, new AcknowledgePW.BackCall() {
            @Override
            public void back(String content) {
                // The message is stored before the compression check, so a tap refused during
                // compression leaves the latest text ready for the next attempt.
                RewardActivity.this.content = content;
                if (file == null) {
                    mPresenter.thankForReward(discoverId, mLiker.getUserId(), tempUrl, RewardActivity.this.content);
                } else {
                    if (photoManager.isCompress()) {
                        SCToastUtil.showToast(context, "正在压缩图片...");
                        return;
                    }
                    photoManager.reUploadByUnSuccess();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any OK result, the file at the previous tempUrl is deleted first. Only request code 1
        // replaces tempUrl and file with the popup's picked image. For any other code, the current
        // file and path are passed on unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (!tempUrl.isEmpty())
                photoManager.deleteSrcFile(tempUrl);

            if (requestCode == 1) {
                tempUrl = AcknowledgePW.image;
                file = new File(tempUrl);
            }
            photoManager.addFile(file);
            AcknowledgePW.showImage(tempUrl);
        }
    }

    private void loadMore() {
        // pagerNo is increased before the request, and the request uses the same mode choice as
        // init.
        pagerNo++;
        if (isVideo)
            mPresenter.seeVideoRewards(discoverId, pagerNo, 2);
        else if (isRed)
            mPresenter.seePrivateRewards(discoverId, pagerNo, 2);
        else
            mPresenter.seeRewards(discoverId, pagerNo, 2);
    }

    @Override
    public void onReturnRewards(List<Liker> likers) {
        // On page 1, indices 0, 1 and 2 fill slots coded -1, -2 and -3, and the rest go into the
        // list. For example, 12 likers give 3 podium slots and 9 rows, while 2 likers fill only
        // two slots and leave the third as it was. Page 2 is requested right away so the list
        // keeps growing.
        if (pagerNo == 1) {
            linear.setBackgroundColor(getResources().getColor(R.color.gold));
            List<Liker> likerList = new ArrayList<>();
            for (int i = 0; i < likers.size(); i++) {
                if (i < 3) {
                    if (i == 0)
                        setStatus(rewardLinear1, likers.get(i), -1);
                    if (i == 1)
                        setStatus(rewardLinear2, likers.get(i), -2);
                    if (i == 2)
                        setStatus(rewardLinear3, likers.get(i), -3);
                } else {
                    likerList.add(likers.get(i));
                }
            }
            adapter.addData(likerList);
            loadMore();
        } else {
            // On every later page, all likers go into the list.
            linear.setBackgroundColor(getResources().getColor(R.color.white));
            adapter.addData(likers);
        }
    }

    @Override
    public void onReturnNoDataRewards() {
        // Stops the load-more footer without rolling pagerNo back. When page 1 is empty, the
        // background still turns gold.
        adapter.loadComplete();
        if (pagerNo == 1)
            linear.setBackgroundColor(getResources().getColor(R.color.gold));
    }

    @Override
    public void onReturnThank() {
        SCToastUtil.showToast(context, "已答谢");
        // The acknowledgement is saved locally, keyed by post, liker and current user. A negative
        // code redraws its podium slot through setStatus with the same code. Any row index
        // refreshes the whole adapter, which holds the same acknowledgeDb.
        acknowledgeDb.saveAcknowledge(new Acknowledge(discoverId, mLiker.getUserId(), userId));
        if (_position == -1) {
            setStatus(rewardLinear1, mLiker, -1);
        } else if (_position == -2) {
            setStatus(rewardLinear2, mLiker, -2);
        } else if (_position == -3) {
            setStatus(rewardLinear3, mLiker, -3);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_reward;
    }
}
