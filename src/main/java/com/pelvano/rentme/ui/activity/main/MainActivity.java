/*
 * Runs the four-tab main screen and keeps the local Realm tables, the tab badges and the fragments
 * in step with login state and incoming messages. init opens one Realm, builds the table helpers
 * over it, selects the first tab, registers the broadcast receivers and posts a startup request
 * through mHandler; onDestroy closes the Realm and unregisters the receivers. Presenter replies
 * arrive through the MainView callbacks and often chain into the next request, for example the
 * paged chat-list import driven by pageNo and index. fragTag is a public static flag that result
 * and broadcast handlers read to pick a fragment action, then reset to 0.
 */
package com.pelvano.rentme.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.conversation.YWMessage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseReceiver;
import com.pelvano.httplib.eyes.Eyes;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyViewPager;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.ChatMsgDb;
import com.pelvano.rentme.db.HistoryMsgDb;
import com.pelvano.rentme.db.JobDb;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.ShieldPersonDb;
import com.pelvano.rentme.entry.AppVersion;
import com.pelvano.rentme.entry.ChatMsg;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.DynNewMsg;
import com.pelvano.rentme.entry.HistoryMsg;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.Job;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.OrderNumber;
import com.pelvano.rentme.entry.PrivateChat;
import com.pelvano.rentme.entry.ServiceMoney;
import com.pelvano.rentme.entry.ShieldPerson;
import com.pelvano.rentme.entry.UseSendRedPage;
import com.pelvano.rentme.getui.DemoIntentService;
import com.pelvano.rentme.getui.DemoPushService;
import com.pelvano.rentme.im.CustomMessageBody;
import com.pelvano.rentme.im.IMService;
import com.pelvano.rentme.ui.activity.main.presenter.MainPresenter;
import com.pelvano.rentme.ui.activity.main.view.MainView;
import com.pelvano.rentme.ui.activity.person.PublishDynActivity;
import com.pelvano.rentme.ui.activity.person.PublishVideoActivity;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.ui.adapter.SectionsPagerAdapter;
import com.pelvano.rentme.ui.fragment.home.GroupFrag;
import com.pelvano.rentme.ui.fragment.home.HomeFrag;
import com.pelvano.rentme.ui.fragment.home.RankingFrag;
import com.pelvano.rentme.ui.fragment.home.RecommendFrag;
import com.pelvano.rentme.ui.fragment.home.VideoFrag;
import com.pelvano.rentme.ui.fragment.message.ConcernsFrag;
import com.pelvano.rentme.ui.fragment.message.FansFrag;
import com.pelvano.rentme.ui.fragment.message.FriendFrag;
import com.pelvano.rentme.ui.fragment.message.FriendMagFrag;
import com.pelvano.rentme.ui.fragment.message.VisitMeFrag;
import com.pelvano.rentme.ui.fragment.mine.MineFrag;
import com.pelvano.rentme.ui.fragment.nearby.NearbyFrag;
import com.pelvano.rentme.windows.PublishVideoOrImagePW;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {
    /**
     * These seven view fields are filled by MainActivity$$ViewBinder, which assigns them directly;
     * they are null before binding and again after unbind.
     */
    MyViewPager connContainer;
    LinearLayout homeLinear;
    LinearLayout nearbyLinear;
    RelativeLayout msgRelative;
    RelativeLayout mineRelative;
    TextView msgRed;
    TextView mineRed;

    /**
     * Static, unlike the other table helpers, but still created in init and nulled in onDestroy,
     * so it points at this activity's Realm only between those two calls.
     */
    private static ChatMsgDb chatMsgDb;
    /**
     * One Realm shared by all five table helpers; it is opened in init and closed in onDestroy, so
     * no helper may be used after onDestroy.
     */
    private Realm realm;
    private MemberInfoDb memberInfoDb;
    private HistoryMsgDb historyMsgDb;
    private ShieldPersonDb shieldPersonDb;
    private JobDb jobDb;
    /**
     * Reloaded from the member table on each incoming IM message in setHistory, then used as the
     * avatar for messages the current user wrote.
     */
    private MemberInfo myInfo;

    /**
     * Each receiver is built in initReceiver for one "rentme_" action and unregistered in
     * onDestroy.
     */
    private BaseReceiver newMsgReceiver;
    private BaseReceiver updateFriendReceiver;
    private BaseReceiver logoutReceiver;
    private BaseReceiver loginReceiver;
    private BaseReceiver updateChatListReceiver;
    private BaseReceiver setTopReceiver;
    private BaseReceiver saveImageReceiver;
    private BaseReceiver msgReceiver;
    private BaseReceiver updateCollectReceiver;
    private BaseReceiver shieldReceiver;
    private BaseReceiver updateShieldReceiver;

    /**
     * Page of the remote chat list being imported; set to 1 before each import and advanced by
     * setChatList once the current rows are used up.
     */
    private int pageNo = 1;
    /**
     * Buffer of rows for the import in progress; cleared when page 1 arrives, and later pages are
     * appended to it.
     */
    private List<PrivateChat> mPrivateChatList = new ArrayList<>();
    /**
     * Tab container currently marked selected; onViewClicked deselects it first, so it must be
     * non-null before the first call.
     */
    private View selectView;
    private int msgNum = 0;//信息总条数
    private int mineNum = 0;//我的提醒总数
    /**
     * URL from the last save-image broadcast, held in a field because the download may wait for
     * the permission reply.
     */
    private String saveImageUrl = "";
    /**
     * Set by the login broadcast so that the next shield-list reply also reloads the recommend and
     * ranking lists; that reply clears it.
     */
    private boolean nowLogin = false;
    /**
     * Every branch in this class that reads the flag resets it to 0, so each value is acted on at
     * most once.
     */
    public static int fragTag = 0;//用于根据页面回调结果判断执行什么方法

    @Override
    public int getLayoutRes() {
        return R.layout.ac_main;
    }

    @Override
    public void initPresenter() {
        // Creates the presenter, runs its onCreate, then attaches this activity as its MainView so
        // replies reach the onReturn methods below.
        mPresenter = new MainPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to the analytics agent; onPause makes the matching pause call.
        MobclickAgent.onResume(this);
        msgNum = historyMsgDb.getNoReadNumByAll(); // 从聊天等页面回来：已读的会话不再计入
        setMsgRed();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared Realm, then drops the helpers built on it.
        realm.close();
        memberInfoDb = null;
        historyMsgDb = null;
        chatMsgDb = null;
        shieldPersonDb = null;
        jobDb = null;
        // All unregister calls share one try block, so an exception from one receiver skips the
        // ones after it in the list, and the exception is only printed.
        try {
            newMsgReceiver.unregisterReceiver();
            updateFriendReceiver.unregisterReceiver();
            logoutReceiver.unregisterReceiver();
            setTopReceiver.unregisterReceiver();
            saveImageReceiver.unregisterReceiver();
            msgReceiver.unregisterReceiver();
            loginReceiver.unregisterReceiver();
            updateChatListReceiver.unregisterReceiver();
            updateCollectReceiver.unregisterReceiver();
            shieldReceiver.unregisterReceiver();
            updateShieldReceiver.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        // Starts the push SDK with the app's push service and intent service classes, passing the
        // application context rather than the activity.
        PushManager.getInstance().initialize(getApplicationContext(), DemoPushService.class);//个推
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);

        // The Realm and helpers are built before initReceiver and setJob, because the receiver
        // callbacks and setJob both use them.
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        historyMsgDb = new HistoryMsgDb(realm);
        chatMsgDb = new ChatMsgDb(realm);
        shieldPersonDb = new ShieldPersonDb(realm);
        jobDb = new JobDb(realm);

        // onViewClicked maps the tab views to pages 0 to 3, so the adapter's page order must match
        // that mapping.
        connContainer.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        // selectView is assigned before the call because onViewClicked first deselects selectView;
        // here it deselects and then reselects homeLinear, showing page 0.
        onViewClicked(selectView = homeLinear);//默认初始化选择

        initReceiver();

        setJob();//保存行业

        // The thread only posts message 0 to mHandler, which belongs to the main thread, so the
        // startup requests run on the main thread after init returns.
        new Thread(new Runnable() {//创建子线程
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);//交给主线程请求初始数据
            }
        }).start();//开启子线程

    }

    /**
     * Creates the publish popup anchored on connContainer without keeping a reference; the choice
     * comes back through the callback, which opens the image publisher with argument 0 or the
     * video publisher.
     */
    public void dynClick(View view) {//中间发布动态按钮
        PublishVideoOrImagePW publishVideoOrImagePW = new PublishVideoOrImagePW(this, connContainer, new PublishVideoOrImagePW.CallBack() {
            @Override
            public void onImageSelected() {//图片
                PublishDynActivity.forIntent(MainActivity.this, 0);
            }

            @Override
            public void onVideoSelected() {//视频
                PublishVideoActivity.forIntent(MainActivity.this);
            }
        });
    }

    /**
     * Moves the highlight from selectView to v, then picks the page and status-bar color by v's
     * id: home gives 0, nearby 1, messages 2 and mine 3. The mine tab uses a yellow bar and the
     * others white. An id outside the switch still takes the highlight but changes neither the
     * page nor the bar.
     */
    public void onViewClicked(View v) {
        selectView.setSelected(false);
        v.setSelected(true);
        selectView = v;
        switch (v.getId()) {
            case R.id.home_linear:
                connContainer.setCurrentItem(0);
                Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
                break;
            case R.id.nearby_linear:
                connContainer.setCurrentItem(1);
                Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
                break;
            case R.id.msg_relative:
                connContainer.setCurrentItem(2);
                Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
                break;
            case R.id.mine_relative:
                connContainer.setCurrentItem(3);
                Eyes.setStatusBarLightMode(this, Color.parseColor("#ffda00"));
                break;
        }
    }

    private void initReceiver() {
        newMsgReceiver = new BaseReceiver(this, "rentme_newMsg", new BaseReceiver.CallBack() {//接收新消息变更数量
            @Override
            public void success(Intent intent) {
                // This conversation's unread count: it goes into the peer's history row, and the
                // badge is then totalled over all rows (setHistory).
                int num = intent.getIntExtra("unreadCount", 0);

                // setHistory re-sends the message under the same "ymMessage" key, so receivers of
                // that broadcast read the same extra.
                YWMessage ywMessage = (YWMessage) intent.getSerializableExtra("ymMessage");
                // The IM content is unpacked into the app's message body, which carries the sender
                // and receiver ids, text and type.
                CustomMessageBody customMessageBody = IMService.unpack(ywMessage.getContent());

                // The peer is whichever side is not the current user; for example fromId 7, toId
                // 12 and userId 7 give peer 12, while fromId 12 gives 12 as well.
                long userId = customMessageBody.getFromId() == (BaseActivity.userId) ? customMessageBody.getToId() : customMessageBody.getFromId();

                // A null row means the peer's profile is not cached; the presenter fetches it, and
                // the four-argument onReturnMember passes it on to setHistory with the same
                // message, body and count.
                MemberInfo memberInfo = memberInfoDb.getMemberInfo(userId);
                if (memberInfo == null) {//数据库没有保存历史数据
                    mPresenter.otherInfo(userId, ywMessage, customMessageBody, num);
                } else {
                    setHistory(ywMessage, customMessageBody, num, memberInfo);
                }

            }
        });

        updateFriendReceiver = new BaseReceiver(this, "rentme_updateFriendList", new BaseReceiver.CallBack() {//广播接收通讯录更新
            @Override
            public void success(Intent intent) {
                //更新好友列表
                FriendFrag.newInstance().initFriend();
            }
        });

        // Clears local state for the signed-out user in this order: shield table, own cached
        // profile, stored userId and sessionId, base state through update, IM logout, both badges,
        // then each fragment's logout hook. logoutType 2 adds a warning toast, and a missing extra
        // defaults to 1.
        logoutReceiver = new BaseReceiver(this, "rentme_logout", new BaseReceiver.CallBack() {//接收用户退出
            @Override
            public void success(Intent intent) {
                int type = intent.getIntExtra("logoutType", 1);
                if (type == 2) {
                    SCToastUtil.showToast(MainActivity.this, "您的账号在其他设备上登录，若不是本人操作，请重新登录，并立即修改密码！！！");
                }

                shieldPersonDb.deleteAll();
                // The cached profile is removed before the stored userId is zeroed and before
                // update runs.
                memberInfoDb.deleteMemberInfo(userId);
                PreferenceUtil.saveLongValue(BaseActivity.context, "userId", 0);
                PreferenceUtil.saveStringValue(BaseActivity.context, "sessionId", "");
                //更新用户数据
                update(context);
                //IM退出
                IMService.IMLogout(MineApp.imCore);
                //置空消息条数
                msgNum = 0;
                // The badges are hidden with GONE here, while setMsgRed and setMineRed use
                // INVISIBLE for zero; the next call to either of those restores their own scheme.
                msgRed.setVisibility(View.GONE);
                mineNum = 0;
                mineRed.setVisibility(View.GONE);

                RecommendFrag.newInstance().updateRentAndHot();
                RankingFrag.newInstance().updateRent();
                NearbyFrag.newInstance().nearbyLogout();
                FriendMagFrag.newInstance().msgLogout();
                FriendFrag.newInstance().friendsLogout();
                ConcernsFrag.newInstance().concernsLogout();
                FansFrag.newInstance().fansLogout();
                VisitMeFrag.newInstance().visitLogout();
                MineFrag.newInstance().setDefault();
            }
        });

        // Sets nowLogin, zeroes both counters and asks for the IM account. The onReturnAccount
        // reply logs into IM, restarts the chat import and reloads the shield list, and the shield
        // reply consumes nowLogin.
        loginReceiver = new BaseReceiver(this, "rentme_login", new BaseReceiver.CallBack() {//接收用户登录
            @Override
            public void success(Intent intent) {
                nowLogin = true;
                //消息置0
                msgNum = 0;
                mineNum = 0;
                mPresenter.myImAccountInfo(2);
                //更新好友列表
                FriendFrag.newInstance().initFriend();
                //更新关注列表
                ConcernsFrag.newInstance().updateConcerns();
                //更新粉丝列表
                FansFrag.newInstance().updateFans();
                //更新来访列表
                VisitMeFrag.newInstance().updateUI();
                //用户信息更新
                MineFrag.newInstance().getMyInfo();
                //用户上传坐标
                mPresenter.upCoordinate(PreferenceUtil.readStringValue(MainActivity.this, "longitude"), PreferenceUtil.readStringValue(MainActivity.this, "latitude"));
            }
        });

        updateChatListReceiver = new BaseReceiver(this, "rentme_updateChatList", new BaseReceiver.CallBack() {//接收更新消息列表
            @Override
            public void success(Intent intent) {
                //置为0
                msgNum = 0;
                mineNum = 0;
                //更新消息列表
                pageNo = 1;
                // Zeroes both counters and restarts the chat import at page 1; onReturnChatList
                // and setChatList carry it forward from there.
                mPresenter.thirdChatList(pageNo, 1);
            }
        });

        setTopReceiver = new BaseReceiver(this, "rentme_setTop", new BaseReceiver.CallBack() {//接收置顶
            @Override
            public void success(Intent intent) {
                // The stored city is reset before the home fragment's setTop runs.
                PreferenceUtil.saveStringValue(BaseActivity.context, "city", "全国");
                HomeFrag.newInstance().setTop();
            }
        });

        saveImageReceiver = new BaseReceiver(this, "rentme_saveImage", new BaseReceiver.CallBack() {//接收保存图片
            @Override
            public void success(Intent intent) {
                // The URL is kept before the permission check because save may run later, from
                // onRequestPermissionsResult.
                saveImageUrl = intent.getStringExtra("imageUrl");
                getPermissions();
            }
        });

        msgReceiver = new BaseReceiver(this, "rentme_gotoMsg", new BaseReceiver.CallBack() {//接收跳转消息
            @Override
            public void success(Intent intent) {
                // Switches to the messages tab, then re-broadcasts the index as rentme_gotoItem; a
                // missing msgIndex becomes 0.
                onViewClicked(msgRelative);
                Intent intent1 = new Intent("rentme_gotoItem");
                intent1.putExtra("msgIndex", intent.getIntExtra("msgIndex", 0));
                sendBroadcast(intent1);
            }
        });

        updateCollectReceiver = new BaseReceiver(this, "rentme_updateCollect", new BaseReceiver.CallBack() {//接收更新收藏状态
            @Override
            public void success(Intent intent) {
                boolean isCollect = intent.getBooleanExtra("isCollect", false);
                // The target list depends on fragTag: 31 updates the concerns list, 32 the fans
                // list and any other value neither. fragTag is reset in every case.
                if (fragTag == 31) {
                    ConcernsFrag.newInstance().updateItem(isCollect);
                } else if (fragTag == 32) {
                    FansFrag.newInstance().updateItem(isCollect);
                }
                fragTag = 0;
            }
        });

        shieldReceiver = new BaseReceiver(this, "rentme_shield", new BaseReceiver.CallBack() {//接收屏蔽用户
            @Override
            public void success(Intent intent) {
                long otherUserId = intent.getLongExtra("otherUserId", 0);
                String otherUserName = intent.getStringExtra("otherUserName");
                String otherUserHeadImg = intent.getStringExtra("otherUserHeadImg");
                // Stores the blocked user with the current user's id and the current time, then
                // passes that id to the recommend, ranking and nearby fragments; a missing
                // otherUserId becomes 0.
                shieldPersonDb.saveShieldPerson(new ShieldPerson(otherUserId, userId, DateUtil.getNow("yyyy-MM-dd HH:mm:ss"), otherUserName, otherUserHeadImg));
                RecommendFrag.newInstance().updateRent(otherUserId);
                RecommendFrag.newInstance().updateRanking(otherUserId);
                RankingFrag.newInstance().updateRank(otherUserId);
                NearbyFrag.newInstance().updateNearby(otherUserId);
            }
        });

        // Unlike rentme_shield this writes nothing to the table; it only reloads the three lists.
        updateShieldReceiver = new BaseReceiver(this, "rentme_updateShield", new BaseReceiver.CallBack() {//接收更新屏蔽列表
            @Override
            public void success(Intent intent) {
                //推荐或租市列表需要更新
                RecommendFrag.newInstance().updateRentAndHot();
                RankingFrag.newInstance().updateRent();
                NearbyFrag.newInstance().updateUI();
            }
        });
    }


    /**
     * Request and result pairs are tested in order and at most one branch runs; any unmatched
     * pair, including unknown request codes, goes to the share API's result handler. Branches that
     * read fragTag reset it to 0 even when no tag matched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.CITY_REQUEST && resultCode == Config.CITY_RESULT) {//修改城市名
            HomeFrag.newInstance().updateCityName();
        } else if (requestCode == Config.DYN_DETAIL_REQUEST && resultCode == Config.DYN_DETAIL_RESULT2) {//更新组队信息
            // Only tag 52 applies the returned Discover to the group fragment; any other tag
            // ignores the result.
            if (fragTag == 52) {
                Discover goTeam = (Discover) data.getSerializableExtra("discover");
                GroupFrag.newInstance().updateDiscover(goTeam);
            }
            fragTag = 0;
        } else if (requestCode == Config.INTERMEDIARY_FEE_REQUEST && resultCode == Config.INTERMEDIARY_FEE_RESULT) {//更新动态
            if (fragTag == 51) {//动态有关更新
                GroupFrag.newInstance().updateReward();
            } else if (fragTag == 61) {//来访
                VisitMeFrag.newInstance().updateUI();
            } else if (fragTag == 71) {//置顶
                SCToastUtil.showToast(this, "已为您置顶");
                sendBroadcast(new Intent("rentme_setTop"));
            }
            fragTag = 0;
        } else if (requestCode == Config.VIDEO_PLAY_REQUEST && resultCode == Config.VIDEO_PLAY_RESULT) {//更新视频
            Discover video = (Discover) data.getSerializableExtra("discover");
            VideoFrag.newInstance().updateVideo(video);
        } else if (requestCode == 2 && resultCode == 1) {//登录
            if (fragTag == 21) {//转单提交订单
                GroupFrag.newInstance().submitRewardOrderForTran();
            } else if (fragTag == 22) {//悬赏点赞
                GroupFrag.newInstance().dynDoLike();
            } else if (fragTag == 81) {//推荐屏蔽
                RecommendFrag.newInstance().addShield();
            } else if (fragTag == 82) {//租市屏蔽
                RankingFrag.newInstance().addShield();
            }
            fragTag = 0;

        } else if (requestCode == 2 && resultCode == 10) {//取消登录
            if (fragTag == 22) {//取消悬赏点赞
                GroupFrag.newInstance().closeSelect();
            }
            fragTag = 0;

        } else if (requestCode == Config.USER_CHAT_REQUEST && resultCode == Config.USER_CHAT_RESULT) {//用单个消息页
            // The count is rebuilt from the history table instead of adjusting msgNum, so the
            // badge matches whatever the chat screen marked as read.
            msgNum = historyMsgDb.getNoReadNumByAll();
            setMsgRed();
            FriendMagFrag.newInstance().updateUI();
        } else if (requestCode == Config.PERSON_DETAIL_REQUEST && resultCode == Config.PERSON_DETAIL_RESULT) {//更新好友页
            FriendMagFrag.newInstance().updateUI();
        } else if (requestCode == Config.BANG_PHONE_REQUEST && resultCode == Config.BANG_PHONE_RESULT) {//修改手机号
            MineFrag.newInstance().updatePhoneNum(data.getStringExtra("phoneNum"));
        } else if (requestCode == Config.MEMBER_INFO_REQUEST && resultCode == Config.MEMBER_INFO_RESULT) {//用更新我的页信息
            MineFrag.newInstance().getMyInfo();
        } else if (requestCode == Config.VIP_MANAGER_REQUEST && resultCode == Config.VIP_MANAGER_RESULT) {//更新VIP
            MineFrag.newInstance().updateVip();
        } else if (requestCode == Config.RENT_INFO_REQUEST && resultCode == Config.RENT_INFO_RESULT) {//更新出租信息
            MineFrag.newInstance().updateRentInfo();
        } else if (requestCode == Config.AUTHEN_REQUEST && resultCode == Config.AUTHEN_RESULT) {//成功认证
            MineFrag.newInstance().getAuthen();
        } else if (requestCode == Config.PURSE_REQUEST && resultCode == Config.PURSE_RESULT) {//设置钱包
            MineFrag.newInstance().setWallet(data.getDoubleExtra("wallet", 0));
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Below API 23 storage permission is granted at install, so save runs at once; from 23 on it
     * requests only what is missing and otherwise saves immediately.
     */
    private void getPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                String[] permissions1 = new String[permissions.size()];
                permissions1 = permissions.toArray(permissions1);
                // onRequestPermissionsResult only handles replies to 127.
                requestPermissions(permissions1, 127);
            } else {
                save();
            }
        } else {
            save();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 127) {
            return;
        }
        // An empty grantResults counts as not granted.
        boolean success = grantResults.length > 0;
        // A single DENIED entry fails the whole request; for example [GRANTED, DENIED] gives false
        // and shows the toast.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                success = false;
            }
        }
        if (success) {
            save();
        } else {
            SCToastUtil.showToast(this, "保存图片需开通此权限");
        }
    }

    /**
     * Loads saveImageUrl as a bitmap through Glide on the application context and passes it to
     * BaseActivity.saveFile when ready; if loading fails, onResourceReady never runs and nothing
     * is saved.
     */
    private void save() {
        Glide.with(getApplicationContext()).load(saveImageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                BaseActivity.saveFile(resource);
            }
        });
    }

    /**
     * Saves a history row for the peer holding the message text, type and this conversation's
     * unread count num, recounts the total badge and notifies history listeners. Then, for peers
     * other than the system account, it stores the message itself, and it always broadcasts the
     * message to that peer's chat page.
     */
    private void setHistory(YWMessage ywMessage, CustomMessageBody customMessageBody, int num, MemberInfo memberInfo) {
        String stanza = customMessageBody.getStanza();
        HistoryMsg historyMsg = new HistoryMsg(
                memberInfo.getUserId()
                , TextUtils.isEmpty(memberInfo.getRemark()) ? memberInfo.getNick() : memberInfo.getRemark() //备注为空显示昵称
                , memberInfo.getImage()
                , DateUtil.getNow("yyyy-MM-dd HH:mm:ss")
                , stanza
                , "" + customMessageBody.getMsgType()
                , num
                , 1
                , "friend"
                , memberInfo.getMemberType()
                , memberInfo.getPublicTag()
                , memberInfo.getAuthType(),
                memberInfo.getRstatus(),
                BaseActivity.userId);

        historyMsgDb.saveHistoryMsg(historyMsg);
        // The badge shows the total over all history rows, not num; for example rows holding 2 and
        // 3 unread plus this peer's 4 show 9.
        msgNum = historyMsgDb.getNoReadNumByAll();
        setMsgRed();
        Intent historyIntent = new Intent("rentme_updateHistory");//广播更新单个页面历史消息列表
        sendBroadcast(historyIntent);

        // Only these two exact system texts make the mine page reload its rent info; any other
        // wording does not.
        if (TextUtils.equals(customMessageBody.getStanza(), "您的出租信息已通过！") || TextUtils.equals(customMessageBody.getStanza(), "尊敬的用户，您上传了不标准的形象照片，而被系统屏蔽。别人将无法发现您和租用您，你可以修改自已的形象照片通过审核后恢复正常使用。")) {
            MineFrag.newInstance().updateRentInfo();
        }
        // Reloaded on each call, so the avatar for messages the user wrote matches the cached
        // profile at that moment.
        myInfo = memberInfoDb.getMemberInfo(userId);
        ChatMsg chatMsg;
        // Messages from the system account get a history row and the chat-page broadcast but are
        // not stored in the chat table.
        if (memberInfo.getUserId() != BaseActivity.systemUserId) {
            // The avatar is the current user's when they wrote the message and the peer's
            // otherwise; Long.valueOf throws NumberFormatException if the author id is not
            // numeric.
            chatMsg = new ChatMsg("" + ywMessage.getMsgId()
                    , Long.valueOf(ywMessage.getAuthorUserId())
                    , DateUtil.getNow("yyyy-MM-dd HH:mm:ss")
                    , customMessageBody.getStanza()
                    , customMessageBody.getMsgType()
                    , customMessageBody.getSummary()
                    , customMessageBody.getResLink()
                    , customMessageBody.getResTime()
                    , memberInfo.getUserId()
                    , "friend"
                    , Long.valueOf(ywMessage.getAuthorUserId()) == userId ? myInfo.getImage() : memberInfo.getImage());//用户头像
            chatMsgDb.saveChatMsg(chatMsg);
        }
        // The action name embeds the peer id, for example "rentme_upMessage/friend=12", so only a
        // receiver registered for that exact action gets it.
        Intent intent = new Intent("rentme_upMessage/friend=" + memberInfo.getUserId());//发送消息更新单个页面消息列表
        intent.putExtra("unreadCount", num);
        intent.putExtra("ymMessage", ywMessage);
        context.sendBroadcast(intent);
    }

    // 以下是接口返回

    @Override
    public void onReturnFunctionSwitch(UseSendRedPage useSendRedPage) {
        // Each switch value is stored in preferences under a key of the same name.
        PreferenceUtil.saveIntValue(context, "androidFunctionStatus", useSendRedPage.getAndroidFunctionStatus());
        PreferenceUtil.saveIntValue(context, "useSendRedPage", useSendRedPage.getUseSendRedPage());
        PreferenceUtil.saveIntValue(context, "sendRedPageMinMoney", useSendRedPage.getSendRedPageMinMoney());
        PreferenceUtil.saveIntValue(context, "sendRedPageMaxMoney", useSendRedPage.getSendRedPageMaxMoney());
        PreferenceUtil.saveIntValue(context, "submitOrderNeedRealName", useSendRedPage.getSubmitOrderNeedRealName());
    }

    @Override
    public void onReturnServiceMoney(ServiceMoney serviceMoney) {
        // The platform service fee is stored as a string by concatenation, so readers get the
        // number's default string form.
        PreferenceUtil.saveStringValue(this, "serviceMoney", "" + serviceMoney.getPlatformServiceMoney());
    }

    /**
     * Confirming the popup opens the upgrade URL in the web page, titled with the full version;
     * cancelling does nothing.
     */
    @Override
    public void onReturnAppVersion(final AppVersion appVersion) {
        new TextViewPW(this, connContainer, "租我更新", "更新：\n" + appVersion.getUpgradeContent(), new TextViewPW.CallBack() {
            @Override
            public void sureBack() {
                WebActivity.forIntent(MainActivity.this, "租我" + appVersion.getFullVersion() + "更新", appVersion.getUpgradeUrl());
            }

            @Override
            public void cancelBack() {

            }
        });
    }

    @Override
    public void onReturnAccount(ImAccount imAccount) {
        // Builds the IM core and contact service for this account and stores them statically in
        // the app class, then logs out of that core before logging in with the returned
        // credentials.
        MineApp.imCore = IMService.getIMCore(context, imAccount.getImUserId());//YWIMCore初始化
        MineApp.contactService = MineApp.imCore.getContactService();//联系人服务初始化
        IMService.IMLogout(MineApp.imCore);
        IMService.IMLogin(MineApp.imCore, imAccount.getImUserId(), imAccount.getImPassWord());//登录
        pageNo = 1;
        mPresenter.thirdChatList(pageNo, 1);
        // The shield table is cleared before the server list is requested, so afterwards it holds
        // only what onReturnShieldList writes.
        shieldPersonDb.deleteAll();
        mPresenter.shieldPersonList();
    }

    /**
     * Page 1 clears the buffer and the import index; later pages are appended, so index keeps
     * pointing past rows already imported. For example, page 1 gives 10 rows, which leaves index
     * at 10, and page 2 adds 8 rows that import from index 10.
     */
    @Override
    public void onReturnChatList(List<PrivateChat> privateChatList) {
        if (pageNo == 1) {
            mPrivateChatList.clear();
            index = 0;
        }

        for (PrivateChat privateChat : privateChatList) {//移除自己的群发
            // A row is dropped only when it belongs to the current user and has msgType "102" or
            // "112"; for example another user's "102" row is kept.
            if (privateChat.getUserId() != userId || (!"102".equals(privateChat.getMsgType()) && !"112".equals(privateChat.getMsgType()))) {
                mPrivateChatList.add(privateChat);
            }
        }

        setChatList();
    }

    /**
     * Starts the order-count requests, then recounts the message badge from the history table and
     * tells history listeners to reload.
     */
    @Override
    public void noDataChatList() {
        mPresenter.customerAndRenterOrderNum();

        msgNum = historyMsgDb.getNoReadNumByAll();
        setMsgRed();
        sendBroadcast(new Intent("rentme_updateHistory"));
    }

    /**
     * A zero count hides the badge with INVISIBLE, so it keeps its layout space; any count not
     * above zero is hidden the same way.
     */
    private void setMsgRed() {
        msgRed.setText("" + msgNum);
        msgRed.setVisibility(msgNum > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Position in mPrivateChatList of the next row to import; reset only when page 1 arrives.
     */
    private int index = 0;

    /**
     * Imports rows one at a time from index. A row whose member is cached is written at once and
     * the method calls itself for the next row, while an uncached member waits for onReturnMember,
     * which resumes here. For example, with 3 rows and two cached members, rows 0 and 1 are
     * written at once, row 2 waits for its fetch, and then page pageNo+1 is requested.
     */
    private void setChatList() {
        if (index >= mPrivateChatList.size()) {
            pageNo++;
            mPresenter.thirdChatList(pageNo, 1);
            return;
        }
        //入库
        final PrivateChat privateChat = mPrivateChatList.get(index);
        MemberInfo memberInfo = memberInfoDb.getMemberInfo(privateChat.getUserId());
        if (memberInfo != null) {
            setHistory(memberInfo, privateChat);
            index++;
            setChatList();
        } else {//本地没有保存信息
            mPresenter.otherInfo(privateChat);
        }
    }

    /**
     * The fetched profile is saved before the history row is written, so later rows for the same
     * user are found locally and need no fetch.
     */
    @Override
    public void onReturnMember(MemberInfo memberInfo, PrivateChat privateChat) {
        memberInfoDb.saveMember(memberInfo);
        setHistory(memberInfo, privateChat);
        index++;
        setChatList();
    }

    /**
     * Saves each person into the table that onReturnAccount cleared; nearby always reloads, while
     * recommend and ranking reload only right after a login.
     */
    @Override
    public void onReturnShieldList(List<ShieldPerson> shieldPersonList) {
        for (ShieldPerson person : shieldPersonList) {
            shieldPersonDb.saveShieldPerson(person);
        }

        NearbyFrag.newInstance().updateUI();
        if (nowLogin) {
            nowLogin = false;
            RecommendFrag.newInstance().updateRentAndHot();
            RankingFrag.newInstance().updateRent();
        }
    }

    /**
     * Same refresh as onReturnShieldList with nothing saved, so nowLogin is also consumed when the
     * list is empty.
     */
    @Override
    public void onReturnShieldNoData() {
        NearbyFrag.newInstance().updateUI();
        if (nowLogin) {
            nowLogin = false;
            RecommendFrag.newInstance().updateRentAndHot();
            RankingFrag.newInstance().updateRent();
        }
    }

    /**
     * Unlike the message variant, this takes the date, text, type and unread count from the
     * server's chat row and leaves the badges, broadcasts and chat table alone.
     */
    private void setHistory(MemberInfo memberInfo, PrivateChat privateChat) {
        // An empty or null remark falls back to the nick.
        String remark = TextUtils.isEmpty(memberInfo.getRemark()) ? memberInfo.getNick() : memberInfo.getRemark();
        HistoryMsg historyMsg = new HistoryMsg(
                privateChat.getUserId()
                , remark
                , memberInfo.getImage()
                , privateChat.getCreationDate()
                , privateChat.getStanza()
                , privateChat.getMsgType()
                , privateChat.getNoReadNum()
                , 1
                , "friend"
                , memberInfo.getMemberType()
                , memberInfo.getPublicTag()
                , memberInfo.getAuthType(),
                memberInfo.getRstatus(),
                BaseActivity.userId);

        historyMsgDb.saveHistoryMsg(historyMsg);
    }

    /**
     * Broadcasts both order counts, adds their sum to mineNum and then asks for the unread
     * dynamic-message count, whose reply adds its own; for example 2 customer and 1 renter orders
     * plus 4 unread give a badge of 7.
     */
    @Override
    public void onReturnOrderNumber(OrderNumber orderNumber) {
        Intent intent = new Intent("rentme_updateOrderNum");
        intent.putExtra("customerOrderNum", orderNumber.getCustomerOrderNum());
        intent.putExtra("renterOrderNum", orderNumber.getRenterOrderNum());
        sendBroadcast(intent);

        mineNum += orderNumber.getCustomerOrderNum() + orderNumber.getRenterOrderNum();
        setMineRed();

        mPresenter.myDynNewMsg();
    }

    @Override
    public void onReturnDynNewMsg(DynNewMsg dynNewMsg) {
        mineNum += dynNewMsg.getNoReadNum();
        // rentme_updateDyn goes out only for a positive count, but mineNum and the badge are
        // updated either way.
        if (dynNewMsg.getNoReadNum() > 0) {
            Intent intent = new Intent("rentme_updateDyn");
            intent.putExtra("noReadNum", dynNewMsg.getNoReadNum());
            sendBroadcast(intent);
        }

        setMineRed();

        mPresenter.renterOrderNum();
    }

    /**
     * Same rule as setMsgRed: a count not above zero hides the badge with INVISIBLE.
     */
    private void setMineRed() {
        mineRed.setText("" + mineNum);
        mineRed.setVisibility(mineNum > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onReturnOrderCount(OrderCount orderCount) {
        Intent intent = new Intent("rentme_finishOrderNum");
        intent.putExtra("num", orderCount.getFinishOrderNum());
        sendBroadcast(intent);
    }

    /**
     * Reply to the profile fetch started by newMsgReceiver; unlike the chat-row variant, the
     * profile is passed straight to setHistory and is not saved to the member table.
     */
    @Override
    public void onReturnMember(MemberInfo memberInfo, YWMessage ywMessage, CustomMessageBody customMessageBody, int num) {
        setHistory(ywMessage, customMessageBody, num, memberInfo);
    }

    /**
     * Seeds the industry table with fixed category and job pairs only when it is empty, so later
     * launches keep existing rows; each Job pairs a category with one job title.
     */
    private void setJob() {
        if (jobDb.noData()) {
            jobDb.saveJob(new Job("信息技术", "互联网"));
            jobDb.saveJob(new Job("信息技术", "IT"));
            jobDb.saveJob(new Job("信息技术", "通讯"));
            jobDb.saveJob(new Job("信息技术", "电子商务"));
            jobDb.saveJob(new Job("信息技术", "网络游戏"));
            jobDb.saveJob(new Job("信息技术", "运营管理"));

            jobDb.saveJob(new Job("金融保险", "投资"));
            jobDb.saveJob(new Job("金融保险", "保险"));
            jobDb.saveJob(new Job("金融保险", "银行"));
            jobDb.saveJob(new Job("金融保险", "股票基金"));

            jobDb.saveJob(new Job("娱乐服务", "影视制作"));
            jobDb.saveJob(new Job("娱乐服务", "演员"));
            jobDb.saveJob(new Job("娱乐服务", "歌手"));
            jobDb.saveJob(new Job("娱乐服务", "音乐乐器"));
            jobDb.saveJob(new Job("娱乐服务", "播音主持"));
            jobDb.saveJob(new Job("娱乐服务", "教练"));
            jobDb.saveJob(new Job("娱乐服务", "美容美发"));
            jobDb.saveJob(new Job("娱乐服务", "整容整形"));
            jobDb.saveJob(new Job("娱乐服务", "旅游"));
            jobDb.saveJob(new Job("娱乐服务", "酒店餐饮"));
            jobDb.saveJob(new Job("娱乐服务", "休闲娱乐"));

            jobDb.saveJob(new Job("商业管理", "咨询培训"));
            jobDb.saveJob(new Job("商业管理", "人资管理"));
            jobDb.saveJob(new Job("商业管理", "财务会计"));
            jobDb.saveJob(new Job("商业管理", "个体经营"));
            jobDb.saveJob(new Job("商业管理", "贸易"));
            jobDb.saveJob(new Job("商业管理", "汽车"));
            jobDb.saveJob(new Job("商业管理", "房地产"));
            jobDb.saveJob(new Job("商业管理", "物业管理"));
            jobDb.saveJob(new Job("商业管理", "装修装潢"));

            jobDb.saveJob(new Job("工程制造", "建筑"));
            jobDb.saveJob(new Job("工程制造", "土木工程"));
            jobDb.saveJob(new Job("工程制造", "机械制造"));
            jobDb.saveJob(new Job("工程制造", "电子"));
            jobDb.saveJob(new Job("工程制造", "生物医药"));
            jobDb.saveJob(new Job("工程制造", "食品"));
            jobDb.saveJob(new Job("工程制造", "服装"));
            jobDb.saveJob(new Job("工程制造", "能源"));

            jobDb.saveJob(new Job("交通运输", "航空"));
            jobDb.saveJob(new Job("交通运输", "铁路"));
            jobDb.saveJob(new Job("交通运输", "航运船舶"));
            jobDb.saveJob(new Job("交通运输", "公共交通"));
            jobDb.saveJob(new Job("交通运输", "物流运输"));

            jobDb.saveJob(new Job("文化传媒", "媒体出版"));
            jobDb.saveJob(new Job("文化传媒", "设计"));
            jobDb.saveJob(new Job("文化传媒", "文化传播"));
            jobDb.saveJob(new Job("文化传媒", "广告创意"));
            jobDb.saveJob(new Job("文化传媒", "动漫"));
            jobDb.saveJob(new Job("文化传媒", "公关会展"));
            jobDb.saveJob(new Job("文化传媒", "摄影"));

            jobDb.saveJob(new Job("公共事业", "行政机关"));
            jobDb.saveJob(new Job("公共事业", "医疗"));
            jobDb.saveJob(new Job("公共事业", "法律"));
            jobDb.saveJob(new Job("公共事业", "教育"));
            jobDb.saveJob(new Job("公共事业", "科研"));
            jobDb.saveJob(new Job("公共事业", "公益"));
            jobDb.saveJob(new Job("公共事业", "军人"));

            jobDb.saveJob(new Job("模特", "T台模特"));
            jobDb.saveJob(new Job("模特", "平面模特"));
            jobDb.saveJob(new Job("模特", "礼仪模特"));

            jobDb.saveJob(new Job("学生", "学生"));
        }
    }

    /**
     * Time of the last back-press toast; starting at 0 makes the first press always show the
     * toast.
     */
    private long exitTime = 0L;

    /**
     * A back press more than 2000 ms after the last toast shows the toast and records the time. A
     * second press within 2000 ms logs out of IM, deletes the video and music temp directories and
     * ends the process. Both ACTION_DOWN paths consume the event, while back ACTION_UP and all
     * other keys go to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序",
                            Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {

                    //IM退出
                    IMService.IMLogout(MineApp.imCore);

                    //清空视频和音乐文件
                    File vidoe = new File(VIDEO_PATH);
                    // Only an existing directory is cleared; a plain file at that path is left as
                    // it is.
                    if (vidoe.exists()) {
                        if (vidoe.isDirectory()) {
                            deleteDir(vidoe);
                        }
                    }

                    File file = new File(MUSIC_TEMP_PATH);
                    if (file.exists()) {
                        if (file.isDirectory()) {
                            deleteDir(file);
                        }
                    }

                    //APP退出
                    System.exit(0);
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Deletes children depth-first, then the directory itself; a null, missing or non-directory
     * argument returns with no change. delete results are not checked, so a child that cannot be
     * removed leaves its parent in place.
     */
    public static void deleteDir(File file) {
        if (file == null || !file.exists() || !file.isDirectory()) {
            return;
        }

        for (File f : file.listFiles()) {
            if (f.isDirectory()) {
                deleteDir(f);
            }
            f.delete();
        }
        file.delete();
    }

    /**
     * Built in the field initializer, so it is tied to the Looper of the thread that creates the
     * activity, the main thread; returning false lets Handler's own handleMessage run after the
     * callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            if (message.what == 0) {
                mPresenter.functionSwitch();//功能开关
                mPresenter.staticCommonInfo();//获取后台公共的信息配置
                mPresenter.appUpgrade(0);//检测版本更新

                // The IM account is requested only when a session id is stored, so an empty
                // sessionId skips the IM login at startup.
                if (!TextUtils.equals(sessionId, "")) {
                    mPresenter.myImAccountInfo(2);//获取用户聊天账号信息
                }
            }

            return false;
        }
    });
}
