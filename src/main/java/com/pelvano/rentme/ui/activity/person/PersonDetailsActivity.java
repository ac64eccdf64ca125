/*
 * Shows one user's profile page: a banner of the avatar and recent photos, service tags and rental
 * terms, recent posts, and contact buttons, plus edit controls when the shown user is the
 * signed-in one. init takes the user id from the extras or from a link's userId query parameter,
 * opens one Realm shared by the local db helpers, and asks PersonPresenter for data. The
 * presenter's onReturn callbacks then fill otherInfo, rentInfo, myInfo and newDyn, and redraw the
 * parts that depend on them. Attention, shield, remark, friend-request and share actions are
 * presenter calls whose success callbacks update the local db, the views and, through broadcasts,
 * other screens.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.abby.xbanner.Ads;
import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.flowlayout.FlowLayoutManager;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GridSpacingItemDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyRecyclerView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.HistoryMsgDb;
import com.pelvano.rentme.db.JobDb;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.db.ShieldPersonDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.NewDyn;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.Province;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.ShareItem;
import com.pelvano.rentme.entry.UserCollect;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.sql.CityDao;
import com.pelvano.rentme.sql.DaoManagerFactory;
import com.pelvano.rentme.sql.ProvinceDao;
import com.pelvano.rentme.ui.activity.authen.BangPhoneActivity;
import com.pelvano.rentme.ui.activity.chat.ChatForFriendActivity;
import com.pelvano.rentme.ui.activity.member.MemberInfoActivity;
import com.pelvano.rentme.ui.activity.person.presenter.PersonPresenter;
import com.pelvano.rentme.ui.activity.person.view.PersonView;
import com.pelvano.rentme.ui.activity.rentinfo.RentInfoActivity;
import com.pelvano.rentme.ui.adapter.PersonDynAdapter;
import com.pelvano.rentme.ui.adapter.TagAdapter;
import com.pelvano.rentme.ui.fragment.mine.MineFrag;
import com.pelvano.rentme.windows.EditTextPW;
import com.pelvano.rentme.windows.PublishVideoOrImagePW;
import com.pelvano.rentme.windows.SharePW;
import com.pelvano.rentme.windows.StringListPW;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are package-private so the view binder can assign them, and they are null until
 * it has run.
 */
public class PersonDetailsActivity extends BaseActivity<PersonPresenter> implements PersonView  {
    XBanner banner;
    LinearLayout tagLinear;
    MyRecyclerView tagList;
    TextView rentRemind;
    TextView rentStatus;
    TextView rentTagEmpty;
    TextView rentInfoEdit;
    RecyclerView personDynGrid;
    TextView personRentQuantity;
    TextView personPrice;
    TextView personTime;
    TextView personInfoEdit;
    TextView personCity;
    TextView personConstellation;
    TextView personHeight;
    TextView personWeixin;
    TextView personPhone;
    TextView personJob;
    TextView tvPersonPhone;
    TextView tvPersonWx;
    RelativeLayout headerRelative;
    ImageView rentCollect;
    LinearLayout bottomRelative;
    ImageView personChat;

    private TagAdapter tagAdapter;
    private PersonDynAdapter adapter;

    /**
     * 0 means no id came in the extras; init then tries the link data. The value is compared with
     * the stored userId preference to decide isMine.
     */
    private long otherUserId = 0;  // 其他人的ID
    /**
     * otherInfo is the user being shown; on one's own page it is the same object as myInfo. myInfo
     * stays null until onReturnMyMemberInfo or a local lookup fills it, and the chat and contact
     * branches check for that.
     */
    private MemberInfo otherInfo, myInfo;
    /**
     * Null until onReturnRentInfo, so most click branches that read it return early while it is
     * missing.
     */
    private RentInfo rentInfo;

    /**
     * Read from memberInfoDb in initUI, only for other users. It picks the chat or add icon, the
     * banner's friend flag, and whether the contact can be revealed directly.
     */
    private boolean isFriend = false;  // 是否好友
    private String friendRemark = "";  // 备注

    /**
     * When true, the chat button hands the remark back to the caller and closes, instead of
     * opening a new chat.
     */
    private boolean isFinish = false;  // 是否结束当前页面
    private boolean isMine = false;  // 是否我自己

    /**
     * Chooses what onActivityResult repeats after a login result: 0 reloads the signed-in user's
     * info, and 1 redoes the shield toggle.
     */
    private int noLoginType = 0;  // 登录操作类型

    private HistoryMsgDb historyMsgDb;
    private UserCollectDb userCollectDb;  // 个人关注  dao
    private RentInfoDb rentInfoDb;  // 出租 信息 dao
    private MemberInfoDb memberInfoDb;  // 用户信息 dao

    private ShieldPersonDb shieldPersonDb;  // 屏蔽人 dao
    /**
     * Set only from the forIntentByShield extra and reset after onReturnCancel. It flips the third
     * entry of the more menu.
     */
    private boolean isShield = false;  // 是否被屏蔽
    private JobDb jobDb;  // 职业索引
    /**
     * Opened in init and closed in onDestroy; every db helper wraps this one instance.
     */
    private Realm realm;

    /**
     * Newest post images; null until onReturnNewDyn. setBanner reads it each time it runs.
     */
    private NewDyn newDyn;

    /**
     * One hidden controller shared by every video slide the banner loads.
     */
    private MediaController controller;

    @Override
    public int getLayoutRes() {
        return R.layout.ac_person_details;
    }

    /**
     * Opens the page for a result. The chat, unshield and chat-result paths later set
     * Config.PERSON_DETAIL_RESULT for the caller.
     */
    public static void forIntent(RxAppCompatActivity activity, long otherUserId, boolean isFinish) {
        Intent intent = new Intent(activity, PersonDetailsActivity.class);
        intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("isFinish", isFinish);
        activity.startActivityForResult(intent, Config.PERSON_DETAIL_REQUEST);
    }

    /**
     * Same as forIntent but passes isShield instead of isFinish, so isFinish stays false on this
     * route.
     */
    public static void forIntentByShield(RxAppCompatActivity activity, long otherUserId, boolean isShield) {
        Intent intent = new Intent(activity, PersonDetailsActivity.class);
        intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("isShield", isShield);
        activity.startActivityForResult(intent, Config.PERSON_DETAIL_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(PersonDetailsActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(PersonDetailsActivity.this);
    }

    /**
     * Drops the helpers and closes the Realm they all wrap. The null check covers the case where
     * init never opened it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        rentInfoDb = null;
        historyMsgDb = null;
        userCollectDb = null;
        shieldPersonDb = null;
        jobDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * The presenter is created and started before this view is attached; its onReturn calls arrive
     * through PersonView.
     */
    @Override
    public void initPresenter() {
        mPresenter = new PersonPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // The translucent status bar is only requested on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        setShow(false);

        otherUserId = getIntent().getLongExtra("otherUserId", 0);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        isShield = getIntent().getBooleanExtra("isShield", false);
        // getDefaultInstance is balanced by the close in onDestroy. All six helpers below share
        // this instance.
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        rentInfoDb = new RentInfoDb(realm);
        historyMsgDb = new HistoryMsgDb(realm);
        userCollectDb = new UserCollectDb(realm);
        shieldPersonDb = new ShieldPersonDb(realm);
        jobDb = new JobDb(realm);

        //处理外链跳转
        if (otherUserId == 0) {
            // With no id in the extras, the page may have been opened from a link; for example,
            // userId=42 in the query gives otherUserId 42. A missing parameter yields null, and
            // Long.valueOf then throws NumberFormatException too, so both cases finish the page.
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    otherUserId = Long.valueOf(uri.getQueryParameter("userId"));
                } catch (NumberFormatException e) {
                    finish();
                    // Returning here skips initUI entirely, so no data is requested for a page
                    // that is closing.
                    return;
                }
            }
        }

        // Only the stored userId decides this; the bottom bar with the chat and rent actions is
        // hidden on one's own page.
        isMine = (otherUserId == PreferenceUtil.readLongValue(context, "userId"));
        bottomRelative.setVisibility(isMine ? View.GONE : View.VISIBLE);

        controller = new MediaController(this);  // 视频控制器
        controller.setVisibility(View.GONE);

        // Runs last because it reads isMine, and because the banner's video loader uses
        // controller.
        initUI();
    }

    /**
     * 初始化 UI
     */
    private void initUI() {
        // The banner is sized W by W, making it square.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = W;
        params.height = W;
        banner.setLayoutParams(params);

        if (isMine) {
            rentInfoEdit.setVisibility(View.VISIBLE);
            personInfoEdit.setVisibility(View.VISIBLE);
        }

        // FlowLayoutManager lets the service tags wrap across lines.
        tagAdapter = new TagAdapter(new ArrayList<>());
        tagList.setLayoutManager(new FlowLayoutManager());
        tagList.setAdapter(tagAdapter);

        adapter = new PersonDynAdapter(new ArrayList<>());
        personDynGrid.setAdapter(adapter);
        // The decoration is added once here; onReturnDiscoverList later swaps the layout manager
        // but keeps it.
        personDynGrid.addItemDecoration(new GridSpacingItemDecoration(3, 8, false));
        personDynGrid.setVisibility(View.VISIBLE);

        // Any tap on a post cell opens the full post list, whatever the position.
        personDynGrid.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                gotoDynList();
            }
        });

        // On one's own page, only one's own info is fetched, and onReturnMyMemberInfo uses it as
        // otherInfo too. noLoginType 0 makes a login result repeat this fetch. For another user,
        // the friend flag comes from the local db before the profile and attention status are
        // requested.
        if (isMine) {
            noLoginType = 0;
            mPresenter.myMemberInfo();
        } else {
            isFriend = memberInfoDb.isFriend(otherUserId);
            mPresenter.otherInfo(otherUserId);
            mPresenter.attentionStatus(otherUserId);
        }
    }

    /**
     * 更新 UI
     */
    private void updateUI() {
        // Runs from onReturnMember and onReturnMyMemberInfo, so otherInfo is always set here.
        friendRemark = otherInfo.getRemark();

        personRentQuantity.setText(otherInfo.getRentQuantity() + "");

        rentCollect.setVisibility(isMine ? View.GONE : View.VISIBLE);

        // The job is shown as stored when Config.occupationList or jobDb knows it; any other value
        // gets the fallback text.
        if (Config.occupationList.contains(otherInfo.getJob())) {
            personJob.setText(otherInfo.getJob());
        } else {
            if (jobDb.hasSecondJob(otherInfo.getJob())) {
                personJob.setText(otherInfo.getJob());
            } else {
                personJob.setText("自由职业");
            }
        }

        // Only values above 0 are looked up in MineApp.constellationMap; 0 or below shows the
        // placeholder.
        if (otherInfo.getConstellation() > 0) {
            personConstellation.setText(MineApp.constellationMap.get(otherInfo.getConstellation()));
        } else {
            personConstellation.setText("未填写");
        }
        // 0 means unset; for example, 170 shows as "170cm".
        personHeight.setText(otherInfo.getHeight() != 0 ? otherInfo.getHeight() + "cm" : "未填写");
        // Own page: calls mPresenter.myInfo. Other page: records the visit and loads rent info,
        // whose callback then draws the terms. Both then ask for the newest post images.
        if (isMine) {
            mPresenter.myInfo();
        } else {
            mPresenter.otherUserInfoVisit(otherUserId);
            mPresenter.otherRentInfo(otherUserId);
        }
        mPresenter.personNewDyn(otherUserId);

        // The banner uses whatever newDyn holds at this moment. While it is null, only the avatar
        // slide is shown; onReturnNewDyn draws it again with the newest photos.
        setBanner();
    }

    /**
     * 设置轮播图
     */
    private void setBanner() {
        // The first slide is the avatar, using singleImage when it is set and image otherwise.
        // When post images exist and singleImage is empty, that slide is dropped. For example,
        // "a,b,c,d,e,f,g,h" with no singleImage gives slides a to f with ids 0 to 5, while
        // singleImage s with "a,b" gives s, a, b.
        List<Ads> adsArr = new ArrayList<>();

        if (otherInfo.getSingleImage().isEmpty()) {
            adsArr.add(new Ads(1L, otherInfo.getImage(), otherInfo.getImage(), otherInfo.getImage(), "", ""));
        } else {
            adsArr.add(new Ads(1L, otherInfo.getSingleImage(), otherInfo.getSingleImage(), otherInfo.getSingleImage(), "", ""));
        }

        if (newDyn != null && !newDyn.getNewImages().isEmpty()) {
            if (otherInfo.getSingleImage().isEmpty()) adsArr.clear();

            String[] items = this.newDyn.getNewImages().split(",");
            // Caps the post images at six, whatever the split yields.
            for (int i = 0; i < (items.length > 6 ? 6 : items.length); i++) {
                adsArr.add(new Ads(Long.valueOf(i), items[i], items[i], items[i], "", ""));
            }
        }

        // Each call rebuilds the slide list and sends every profile field again, so later calls
        // pick up a changed newDyn or remark. Slides advance every 3000 ms.
        banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setAds(adsArr)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, Ads ads, ImageView imageView) {
                        // The URL gets a plain string replacement before Glide loads it; a URL
                        // without that token loads unchanged.
                        Glide.with(context).load(ads.getSmallImage().replace("YM0000", "430X430")).into(imageView);
                    }

                    @Override
                    public void loadVideoViews(Context context, Ads ads, VideoView videoView) {
                        // Video slides use the shared hidden controller and start playing as soon
                        // as they load.
                        videoView.setMediaController(controller);
                        videoView.setVideoURI(Uri.parse(ads.getSmallImage()));
                        videoView.start();
                    }

                    @Override
                    public void editNick() {
                        // The popup's callback stores friendRemark before calling the presenter.
                        // onReturnFriendMark later treats friendRemark as the new name and
                        // otherInfo's remark as the old one.
                        new EditTextPW(PersonDetailsActivity.this, banner, "修改备注",
                                otherInfo.getRemark(), new EditTextPW.CallBack() {
                            @Override
                            public void back(String s) {
                                friendRemark = s;
                                mPresenter.modifyFriendMark(otherUserId, s);
                            }
                        });
                    }

                    @Override
                    public void gotoConcern() {
                        // 1 here and 2 in gotoFan tell OtherConcernAndFanActivity which list to
                        // open.
                        OtherConcernAndFanActivity.forIntent(PersonDetailsActivity.this, otherUserId, 1);
                    }

                    @Override
                    public void gotoFan() {
                        OtherConcernAndFanActivity.forIntent(PersonDetailsActivity.this, otherUserId, 2);
                    }
                })
                .setBannerTypes(1)
                .setIndicatorGravity(0)
                .setDelay(3000)
                .setUpIndicators(R.drawable.banner_circle_pressed, R.drawable.banner_circle_unpressed)
                .setUpIndicatorSize(20, 20)
                .isAutoPlay(true)
                .setUserId(otherInfo.getUserId())
                .setNick(otherInfo.getNick())
                .setRemark(otherInfo.getRemark())
                .setAge(otherInfo.getAge())
                .setSex(otherInfo.getSex())
                .setImage(otherInfo.getImage())
                .setIdAttest(otherInfo.getIdAttest())
                .setMemberType(otherInfo.getMemberType())
                .setPopularity(otherInfo.getPopularity())
                .setAttentionQuantity(otherInfo.getAttentionQuantity())
                .setFansQuantity(otherInfo.getFansQuantity())
                .setFriend(isFriend)
                .start();
    }

    /**
     * 更新 出租信息
     */
    private void updateMainUI() {
        // Reached only from onReturnRentInfo, so rentInfo is set. A non-empty phone is shown and
        // its button hidden; an empty one leaves both as they were.
        if (!rentInfo.getPhoneNum().isEmpty()) {
            personPhone.setText(rentInfo.getPhoneNum());
            tvPersonPhone.setVisibility(View.GONE);
        }
        if (isMine) {
            rentStatus.setVisibility(View.GONE);
            // Only status -1 and status 0 show a label; any other value leaves the label hidden.
            if (rentInfo.getImgVerifyStatus() == -1) {
                rentStatus.setVisibility(View.VISIBLE);
                rentStatus.setText("未通过");
            } else if (rentInfo.getImgVerifyStatus() == 0) {
                rentStatus.setVisibility(View.VISIBLE);
                rentStatus.setText("审核中");
            }
            // Both branches request page 1 of posts; the answer arrives in onReturnDiscoverList or
            // onReturnNoDataDiscover.
            mPresenter.personMyDyn(1);
        } else {
            mPresenter.personOtherDyn(otherInfo.getUserId(), 1);
        }
        personChat.setBackgroundResource(isFriend ? R.drawable.person_chat : R.drawable.person_add);

        // Tags arrive wrapped by one character on each side and separated by '#'. For example,
        // "#a#b#" becomes "a#b" and then the list [a, b]. An empty string instead shows the
        // own-page reminder or the others-page empty note.
        if (!"".equals(rentInfo.getServiceTags())) {
            tagLinear.setVisibility(View.VISIBLE);
            if (isMine) {
                rentRemind.setVisibility(View.GONE);
            } else {
                rentTagEmpty.setVisibility(View.GONE);
            }
            String tags = rentInfo.getServiceTags().substring(1, rentInfo.getServiceTags().length() - 1);
            List<String> list = new ArrayList<>();
            for (String s : tags.split("#")) list.add(s);
            tagAdapter.setNewData(list);
        } else {
            tagLinear.setVisibility(View.GONE);
            if (isMine) {
                rentRemind.setVisibility(View.VISIBLE);
            } else {
                rentTagEmpty.setVisibility(View.VISIBLE);
            }
        }

        personPrice.setText(rentInfo.getPrice());
        personTime.setText(rentInfo.getTimeScope());
    }

    /**
     * The one handler for every view bound for clicks; it branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:  // 返回
                finish();
                break;
            // A friend's chat either returns the remark to the caller (isFinish) or opens the
            // chat. A non-friend needs myInfo first; if it is missing, the fetch continues in
            // onReturnMyMemberInfo, which calls setChat for other users.
            case R.id.person_chat:
                if (isFriend) {  // 打开聊天框
                    if (isFinish) {
                        Intent intent = new Intent();
                        intent.putExtra("remark", friendRemark);
                        setResult(Config.PERSON_DETAIL_RESULT, intent);
                        finish();
                    } else
                        ChatForFriendActivity.forIntent(this, otherUserId, true);
                } else {  // 添加好友
                    if (myInfo == null) {
                        noLoginType = 0;
                        mPresenter.myMemberInfo();  // 获取自己的用户信息
                    } else
                        setChat();
                }
                break;
            case R.id.rent_collect:
                // The selected state is set only by setAttention, so the icon changes when the
                // presenter reports success, not on the tap itself.
                if (rentCollect.isSelected()) {
                    mPresenter.cancelAttention(otherUserId);
                } else {
                    mPresenter.attentionOther(otherUserId);
                }
                break;
            case R.id.person_more:
                // Position 0 is always share. Position 1 is posting on one's own page and
                // reporting otherwise. Position 2 exists only for other users and toggles the
                // shield.
                String[] items1 = isMine ? new String[]{"分享", "说说"} : new String[]{"分享", "举报",
                        isShield ? "解除屏蔽" : "15天内不再推荐"};
                StringListPW.CallBack callBack = new StringListPW.CallBack() {
                    @Override
                    public void back(int position) {
                        if (position == 0) {
                            share();
                        } else if (position == 1) {
                            if (isMine) {
                                XBanner mBanner = banner;
                                PublishVideoOrImagePW.CallBack imageCallBack = new PublishVideoOrImagePW.CallBack() {
                                    @Override
                                    public void onVideoSelected() {
                                        PublishVideoActivity.forIntent(PersonDetailsActivity.this);
                                    }

                                    @Override
                                    public void onImageSelected() {
                                        PublishDynActivity.forIntent(PersonDetailsActivity.this, 0);
                                    }
                                };
                                new PublishVideoOrImagePW(PersonDetailsActivity.this, mBanner, imageCallBack);
                            } else {
                                PersonDetailsActivity.this.startActivity(new Intent(PersonDetailsActivity.this, ReportActivity.class)
                                        .putExtra("comUserId", otherUserId));
                            }
                        } else if (position == 2) {
                            // Setting this first lets a login result repeat the same shield
                            // toggle.
                            noLoginType = 1;
                            if (isShield) {
                                mPresenter.cancelShield(otherUserId);
                            } else {
                                mPresenter.addShieldPerson(otherUserId);
                            }
                        }
                    }
                };
                new StringListPW(this, view, items1, callBack);
                break;
            case R.id.question:
                PersonQuestionActivity.forIntent(this, otherUserId);
                break;
            // Both views open the order page, but only after otherInfo and rentInfo have loaded;
            // otherUserId is passed as rentId.
            case R.id.person_rent:
            case R.id.tv_person_phone:
                if (otherInfo == null)
                    return;

                if (rentInfo == null) {
                    return;
                }

                Intent intent = new Intent(this, SubmitOrderActivity.class);
                intent.putExtra("rentId", otherUserId);
                intent.putExtra("nick", otherInfo.getNick());
                intent.putExtra("rentLogo", otherInfo.getImage());
                startActivity(intent);
                break;
            case R.id.person_dyn_relative:
                gotoDynList();
                break;
            // Without a phone number, the user is sent to bind a phone before member info can be
            // edited.
            case R.id.person_info_edit:
                if (rentInfo == null) return;
                if (TextUtils.isEmpty(rentInfo.getPhoneNum())) {
                    BangPhoneActivity.forIntent(this, "");
                } else
                    MemberInfoActivity.forIntent(this);
                break;
            case R.id.rent_info_edit:
                if (rentInfo == null) return;
                if (TextUtils.isEmpty(rentInfo.getPhoneNum())) {
                    BangPhoneActivity.forIntent(this, "");
                    return;
                }
                // Status 0 blocks editing with a toast; any other status proceeds.
                if (rentInfo.getImgVerifyStatus() == 0) {
                    SCToastUtil.showToast(this, "出租信息正在审核中，暂时无法修改");
                    return;
                }
                RentInfoActivity.forIntent(this);
                break;
            // The button's label doubles as its state: while it shows the reveal text, a tap tries
            // to reveal the contact; after a reveal the label changes, so the next tap copies it.
            // Without a session, only a toast is shown.
            case R.id.tv_person_wx:
                if (rentInfo == null) return;
                if (TextUtils.equals(tvPersonWx.getText().toString().trim(), "查看微信")) {
                    if (sessionId.isEmpty()) {
                        SCToastUtil.showToast(this, "登录并成为会员才能查看TA人微信哦！");
                        return;
                    }
                    if (isFriend || isMine) {
                        if (rentInfo.getWeixinNum().isEmpty()) {
                            SCToastUtil.showToast(this, "未设置微信号");
                        } else {
                            personWeixin.setText(rentInfo.getWeixinNum());
                            tvPersonWx.setText("复制微信");
                        }
                        return;
                    }
                    // Friends and one's own page reveal directly. Otherwise myInfo is reread from
                    // the local db: member type 2 reveals, other types get a popup leading to
                    // VipManagerActivity, and no local record does nothing.
                    myInfo = memberInfoDb.getMemberInfo(userId);
                    if (myInfo != null) {
                        if (myInfo.getMemberType() == 2) {
                            if (rentInfo.getWeixinNum().isEmpty()) {
                                SCToastUtil.showToast(this, "未设置微信号");
                            } else {
                                personWeixin.setText(rentInfo.getWeixinNum());
                                tvPersonWx.setText("复制微信");
                            }
                            return;
                        }
                        TextViewPW.CallBack callBack1 = new TextViewPW.CallBack() {
                            @Override
                            public void sureBack() {
                                VipManagerActivity.forIntent(PersonDetailsActivity.this);
                            }

                            @Override
                            public void cancelBack() {
                            }
                        };
                        new TextViewPW(this, view, "成为会员", "提示：会员可无限制查看所有用户微信号（如用户已设置微信号）", callBack1);
                    }
                } else {
                    copy(rentInfo.getWeixinNum());
                }
                break;
        }
    }

    /**
     * 动态页面
     */
    private void gotoDynList() {
        // The grid is hidden when there are no posts, which makes this a no-op in that case.
        if (personDynGrid.getVisibility() == View.VISIBLE) {
            if (isMine)
                PersonDynListActivity.forIntent(PersonDetailsActivity.this);
            else
                PersonDynListActivity.forIntent(PersonDetailsActivity.this, otherUserId, isFriend);
        }
    }

    /**
     * @param text 复制
     */
    private void copy(String text) {
        // The text is trimmed before it goes to the clipboard.
        ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        copy.setText(text.trim());
        SCToastUtil.showToast(context, "复制成功.");
    }

    /**
     * 申请权限
     **/
    private void getPermissions() {
        // From Android M on, only the storage permissions not yet granted (check result not 0) are
        // requested; with none missing, or on older versions, the city is filled at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> maybePermission = new ArrayList<>();
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                maybePermission.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                maybePermission.add("android.permission.READ_EXTERNAL_STORAGE");
            }

            //如果权限列表里有权限未允许就申请
            if (maybePermission.size() > 0) {
                requestPermissions(maybePermission.toArray(new String[maybePermission.size()]),
                        127);
            } else {
                setPermissions();
            }
        } else {
            setPermissions();
        }
    }

    /**
     * 对应request权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grants count only when at least one result exists and none is -1, so an empty result
        // array counts as refused.
        boolean allow = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == -1) {
                allow = false;  //用户不予授权
            }
        }

        if (allow) {
            setPermissions();
        } else {
            SCToastUtil.showToast(this, "获取城市信息需开通此权限");
        }

    }

    /**
     * 成功启用权限
     */
    private void setPermissions() {
        // Province and city are looked up by otherInfo's ids. When their short names are equal the
        // name is shown once; otherwise the province name comes first, followed by the city name.
        MineApp.mProvinceDao = DaoManagerFactory.getInstance().getDataHelper(ProvinceDao.class, Province.class);
        MineApp.mCityDao = DaoManagerFactory.getInstance().getDataHelper(CityDao.class, City.class);

        Province p = new Province();
        p.setProvinceId(otherInfo.getProvinceId());
        Province province = MineApp.mProvinceDao.queryObject(p);

        City c = new City();
        c.setCityId(otherInfo.getCityId());
        City city = MineApp.mCityDao.queryObject(c);

        if (TextUtils.equals(province.getShortname(), city.getShortCityName())) {
            personCity.setText(city.getShortCityName());
        } else {
            personCity.setText(province.getShortname() + city.getShortCityName());
        }
    }

    /**
     * 分享
     */
    private void share() {
        // Needs both the profile and the rent info. The share config comes back in
        // onReturnShareItem.
        if (otherInfo == null) return;
        if (rentInfo == null) return;

        mPresenter.memberInfoConf();
    }

    private void setChat() {
        // Both popups send the same friend request with an empty string. For member type 2, cancel
        // does nothing; for other types, cancel opens VipManagerActivity.
        if (myInfo.getMemberType() == 2) {
            new TextViewPW(this, headerRelative, "会员添加好友", "发送好友请求，请等待对方回复",
                    new TextViewPW.CallBack() {
                        @Override
                        public void sureBack() {
                            mPresenter.submitOrderByFreeFriendApply(otherUserId, "");
                        }

                        @Override
                        public void cancelBack() {
                        }
                    });
        } else {
            new TextViewPW(this, headerRelative, "添加好友", "非会员每日可使用5次,会员无限制",
                    new TextViewPW.CallBack() {
                        @Override
                        public void sureBack() {  // 普通用户可使用添加好友
                            mPresenter.submitOrderByFreeFriendApply(otherUserId, "");
                        }

                        @Override
                        public void cancelBack() {
                            VipManagerActivity.forIntent(PersonDetailsActivity.this);
                        }
                    });
        }
    }

    /**
     * 设置关注和取消关注,并保存
     */
    private void setAttention(boolean isAttention) {
        // Every attention callback ends here. The local table, the icon's selected state and a
        // broadcast carrying isCollect are kept in step.
        if (isAttention) {
            // 全部保存
            userCollectDb.saveUserCollect(new UserCollect(otherUserId, userId));
        } else {
            userCollectDb.deleteUserCollect(otherUserId);
        }
        this.rentCollect.setSelected(isAttention);
        Intent intent = new Intent("rentme_updateCollect");
        intent.putExtra("isCollect", isAttention);
        sendBroadcast(intent);
    }

    @Override
    public void onReturnMember(MemberInfo memberInfo) {
        // Rstatus is 1 for a friend and 2 otherwise; it is set before saving, and the UI is
        // redrawn after.
        otherInfo = memberInfo;
        otherInfo.setRstatus(isFriend ? 1 : 2);
        memberInfoDb.saveMember(memberInfo);
        updateUI();
    }

    /**
     * 修改备注
     */
    @Override
    public void onReturnFriendMark() {
        // The old chat name uses the remark, or the nick when the remark is empty. For example,
        // nick Ann, no remark, id 7 and new remark A give "Ann@_#_@7" and "A@_#_@7". This has to
        // run before otherInfo.setRemark below overwrites the old remark.
        String mRemark = "".equals(otherInfo.getRemark()) ?
                otherInfo.getNick() + "@_#_@" + otherInfo.getUserId() :
                otherInfo.getRemark() + "@_#_@" + otherInfo.getUserId();
        String chatName = friendRemark + "@_#_@" + otherInfo.getUserId();

        Intent intent = new Intent("rentme_updateFriendName");
        intent.putExtra("oldName", mRemark);
        intent.putExtra("newName", chatName);
        intent.putExtra("otherUserId", otherInfo.getUserId());
        sendBroadcast(intent);

        banner.setRemark(friendRemark);  // 更改remark
        memberInfoDb.updateRemark(otherUserId, friendRemark);
        historyMsgDb.setName(otherUserId, friendRemark);
        otherInfo.setRemark(friendRemark);
    }

    @Override
    public void onReturnAttentionStatus() {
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

    @Override
    public void onReturnRentInfo(RentInfo rentInfo) {
        // Saved locally before the redraw; updateMainUI then requests the posts.
        this.rentInfo = rentInfo;
        rentInfoDb.saveRentInfo(rentInfo);
        updateMainUI();
    }

    /**
     * 获取分享信息
     */
    @Override
    public void onReturnShareItem(ShareItem shareItem) {
        // Placeholders {userId}, {nick} and {price} in the config text are filled in. The
        // description prefers the tags, with '#' turned into commas (so "#a#b#" becomes "a,b"),
        // then the service scope, then the fallback text.
        String url = "http://www.share.example/render/" + otherInfo.getUserId() + ".html?sharetextId="
                + shareItem.getSharetextId();  // 分享地址

        String text = shareItem.getText().replace("{userId}", otherInfo.getUserId() + "")
                .replace("{nick}", otherInfo.getNick())
                .replace("{price}", rentInfo.getPrice());  // 分享说明
        String desc = !"".equals(rentInfo.getServiceTags()) ? "出租范围：" +
                rentInfo.getServiceTags().substring(1, rentInfo.getServiceTags().length() - 1).replace("#", ",") :
                (!"".equals(rentInfo.getServiceScope()) ? "出租范围：" + rentInfo.getServiceScope() : "暂无出租服务");  // 网页描述

        UMImage thumb =  new UMImage(context, otherInfo.getSingleImage());
        new SharePW(this, headerRelative, thumb, text, desc, url);
    }

    @Override
    public void onReturnMyMemberInfo(MemberInfo memberInfo) {
        // On one's own page this both fills the page and loads the finished-order count. For
        // another user it was reached from the chat or login path, so it continues to setChat.
        memberInfoDb.saveMember(memberInfo);
        if (isMine) {
            otherInfo = memberInfo;
            myInfo = memberInfo;

            updateUI();
            mPresenter.renterOrderNum();
        } else {
            myInfo = memberInfo;
            setChat();
        }
    }

    @Override
    public void onReturnOrderCount(OrderCount orderCount) {
        // Replaces the rentQuantity text that updateUI set; this is requested only on one's own
        // page.
        personRentQuantity.setText(orderCount.getFinishOrderNum() + "");
    }

    /**
     * 提交订单之后成功
     */
    @Override
    public void onReturnUserOrder(UserOrderIpiVo userOrderIpiVo) {
        SCToastUtil.showToast(context, "已发送好友请求");
    }

    /**
     * 动态
     */
    @Override
    public void onReturnDiscoverList(List<Discover> list) {
        // At most three posts are shown, with as many columns as posts. For example, 2 posts give
        // 2 columns, and 5 posts give their first 3 in 3 columns.
        if (list.size() < 3) {
            personDynGrid.setLayoutManager(new GridLayoutManager(this, list.size()));
            adapter.setNewData(list);
        } else {
            personDynGrid.setLayoutManager(new GridLayoutManager(this, 3));

            List<Discover> l = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                l.add(list.get(i));
                adapter.setNewData(l);
            }
        }
        personDynGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReturnNoDataDiscover() {
        // The grid is hidden only when nothing is shown yet, so a later empty page keeps existing
        // cells.
        if (adapter.getData().size() == 0) {
            personDynGrid.setVisibility(View.GONE);
        }
        adapter.loadComplete();
    }

    @Override
    public void onReturnShield() {
        // The broadcast carries the id, nick and image so other screens can drop the user, and
        // then the page closes.
        SCToastUtil.showToast(this, "屏蔽成功");
        Intent intent = new Intent("rentme_shield");
        intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("otherUserName", otherInfo.getNick());
        intent.putExtra("otherUserHeadImg", otherInfo.getImage());
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onReturnCancel() {
        // Unlike shielding, the page stays open; the result lets the caller refresh.
        setResult(Config.PERSON_DETAIL_RESULT);
        shieldPersonDb.deleteByUserId(otherUserId);
        isShield = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the action that noLoginType recorded before the login result.
        if (requestCode == 2 && resultCode == 1) {  // 登录成功
            switch (noLoginType) {
                case 0:
                    mPresenter.myMemberInfo();  // 获取自己的用户信息
                    break;
                case 1:
                    if (isShield) {
                        mPresenter.cancelShield(otherUserId);
                    } else {
                        mPresenter.addShieldPerson(otherUserId);
                    }
                    break;
            }
        } else if (requestCode == Config.IMAGE_DYN_REQUEST && resultCode == Config.IMAGE_DYN_RESULT1) {
            updateMyDyn();
        } else if (requestCode == Config.VIDEO_DYN_REQUEST && resultCode == Config.VIDEO_DYN_RESULT) {
            updateMyDyn();
        } else if (requestCode == Config.DYN_LIST_REQUEST && resultCode == Config.DYN_LIST_RESULT) {
            updateMyDyn();
        } else if (requestCode == Config.BANG_PHONE_REQUEST && resultCode == Config.BANG_PHONE_RESULT) {  // 更新手机号码
            updatePhoneNum(data.getStringExtra("phoneNum"));
        } else if (requestCode == Config.RENT_INFO_REQUEST && resultCode == Config.RENT_INFO_RESULT) {
            // Reloads the profile; onReturnMember then reruns updateUI.
            mPresenter.otherInfo(otherUserId);
        } else if (requestCode == Config.MEMBER_INFO_REQUEST && resultCode == Config.MEMBER_INFO_RESULT) {  // 更新对方信息
            mPresenter.otherInfo(otherUserId);
        } else if (requestCode == Config.VIP_MANAGER_REQUEST && resultCode == Config.VIP_MANAGER_RESULT) {  // 充值会员成功
            // After a membership result, myInfo is reread from the local db, and the contact is
            // shown and copied at once.
            myInfo = memberInfoDb.getMemberInfo(userId);
            personWeixin.setText(rentInfo.getWeixinNum());
            copy(personWeixin.getText().toString());
            MineFrag.newInstance().updateVip();
        } else if (requestCode == Config.USER_CHAT_REQUEST && resultCode == Config.USER_CHAT_RESULT) {
            setResult(Config.PERSON_DETAIL_RESULT);
        } else {
            // Any other result is passed to UMShareAPI so share callbacks complete.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateMyDyn() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.personMyDyn(1);
    }

    /**
     * The number is kept in rentInfo too, so the later empty-phone checks pass without a reload.
     */
    private void updatePhoneNum(String phone) {
        personPhone.setText(phone);
        rentInfo.setPhoneNum(phone);
    }

    @Override
    public void onReturnNewDyn(NewDyn newDyn) {
        // Redraws the banner with the post images, then fills the city through the permission
        // flow. The no-data callback fills only the city, so the city text waits for one of these
        // two callbacks.
        this.newDyn = newDyn;
        setBanner();
        getPermissions();
    }

    @Override
    public void onReturnNewDynNoData() {
        getPermissions();
    }

}
