/*
 * Shows the signed-in user's friends in a pull-to-refresh list, with a separate row for the member
 * tagged as official. A refresh clears the stored relation status, then pages through the
 * presenter's friend list, saving each page to Realm through MemberInfoDb until the presenter
 * reports no data. mHandler then rebuilds friendMap from the database and passes it to the
 * adapter. Long-press deletion runs as a chain of presenter callbacks that share otherUserId and
 * otherIMUserId. A broadcast receiver moves map keys when a rename arrives.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.base.BaseReceiver;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.Contact;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.im.ContactService;
import com.pelvano.rentme.ui.activity.chat.ChatForFriendActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.adapter.FriendListAdapter;
import com.pelvano.rentme.ui.fragment.message.presenter.FriendPresenter;
import com.pelvano.rentme.ui.fragment.message.view.FriendView;
import com.pelvano.rentme.windows.StringListPW;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 好友
 */
public class FriendFrag extends BaseFragment<FriendPresenter> implements FriendView {

    // 以下视图由 FriendFrag$$ViewBinder 绑定
    ImageView friendLogo;
    TextView friendName;
    LinearLayout exclusiveService;
    ListView friendList;
    SwipeRefreshLayout swipeRefreshWidget;
    LinearLayout friendLinear;
    TextView msgEmpty;
    LinearLayout systemErrorLinear;

    /**
     * A single static instance is shared, so every newInstance call returns the same fragment and
     * its friend map until it is destroyed.
     */
    private static FriendFrag fragment;
    private MemberInfoDb memberInfoDb;
    private Realm realm;
    private FriendListAdapter adapterFriend;
    private Map<String, MemberInfo> friendMap = new HashMap<>();
    private int friendPageNo = 1;

    //系统管家信息
    private MemberInfo zuwoMemberInfo;

    /**
     * These two fields carry the friend being deleted across the presenter callbacks, so those
     * callbacks must arrive in order for the same friend.
     */
    private long otherUserId = 0;
    private String otherIMUserId = "";
    private BaseReceiver updateFriendNameReceiver;

    public static FriendFrag newInstance() {
        if (fragment == null) {
            fragment = new FriendFrag();
        }
        return fragment;
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_friend;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FriendFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FriendFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance is cleared only if it is this fragment, so the next newInstance call
        // creates a fresh one.
        if (fragment == this) {
            fragment = null;
        }
        memberInfoDb = null;
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
        // The receiver is only created in init, so any exception here is printed instead of
        // aborting teardown. This includes a null receiver when init never ran.
        try {
            updateFriendNameReceiver.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes any Realm still open before taking a new default instance, so the fragment holds at
     * most one, and builds memberInfoDb over it. Other methods call this lazily when memberInfoDb
     * is null.
     */
    private void openMemberInfoDb() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
    }

    @Override
    public void initPresenter() {
        mPresenter = new FriendPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        openMemberInfoDb();
        adapterFriend = new FriendListAdapter(activity);
        friendList.setAdapter(adapterFriend);
        friendList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Contact item = adapterFriend.getItem(position);
                // Row names are friendMap keys, so the adapter's map and friendMap must hold the
                // same keys for this lookup to find the member.
                PersonDetailsActivity.forIntent(activity, friendMap.get(item.getName()).getUserId(), false);
            }
        });
        friendList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapterFriend != null) {
                    final Contact item = adapterFriend.getItem(position);
                    // Splitting on the separator and taking index 0 recovers the display name, so
                    // "Amy@_#_@20001" shows as "Amy". The options clear messages and delete the
                    // friend.
                    String[] items = {"清除好友【" + item.getName().split("@_#_@")[0] + "】的消息",
                            "删除好友【" + item.getName().split("@_#_@")[0] + "】"};
                    new StringListPW(activity, view, items, new StringListPW.CallBack() {
                        @Override
                        public void back(int pos) {
                            MemberInfo memberInfo = friendMap.get(item.getName());
                            if (memberInfo == null) return;
                            if (pos == 0) {//清除消息
                                FriendMagFrag.newInstance().deleteHistory(memberInfo.getUserId(), 1);
                            } else if (pos == 1) {//删除好友
                                otherUserId = memberInfo.getUserId();
                                // Starts the delete chain. First the friend's IM account is
                                // fetched, which answers in onReturnImAccount. That callback asks
                                // the server to remove the roster entry, which answers in
                                // onReturnDelete.
                                mPresenter.otherImAccountInfo(otherUserId, 2);
                            }
                        }
                    });
                }
                return true;
            }
        });
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initFriend();
                // The spinner stops at once. Results arrive later through the presenter callbacks.
                swipeRefreshWidget.setRefreshing(false);
            }
        });
        if (!BaseActivity.sessionId.isEmpty()) {
            initFriend();
        } else {
            setMsgEmpty();
        }


        // Moves the member from the old key to the new one and refreshes the adapter. The name
        // extras must already be in friendMap's key format, and a missing otherUserId reads as 0.
        updateFriendNameReceiver = new BaseReceiver(activity, "rentme_updateFriendName", new BaseReceiver.CallBack() {
            @Override
            public void success(Intent intent) {
                String oldName = intent.getStringExtra("oldName");
                String newName = intent.getStringExtra("newName");
                long otherUserId = intent.getLongExtra("otherUserId", 0L);
                MemberInfo memberInfo = memberInfoDb.getMemberInfo(otherUserId);
                friendMap.remove(oldName);
                friendMap.put(newName, memberInfo);
                adapterFriend.setMap(friendMap);
            }
        });

    }

    /**
     * Message 1 rebuilds the list on the looper of the thread that created the fragment once
     * paging ends. Other message codes do nothing.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (memberInfoDb == null) {
                    openMemberInfoDb();
                }
                friendMap.clear();

                List<MemberInfo> memberInfoList = memberInfoDb.getFriendList();
                for (MemberInfo tempMemberInfo : memberInfoList) {
                    // A member with this tag becomes the exclusive-service entry instead of a list
                    // row. If several members carry the tag, the last one read wins.
                    if ("官方".equals(tempMemberInfo.getPublicTag())) {
                        zuwoMemberInfo = tempMemberInfo;
                        continue;
                    }
                    if (tempMemberInfo.getUserId() > 10010) {//好友userId>10010
                        friendMap.put("".equals(tempMemberInfo.getRemark()) ? tempMemberInfo.getNick() + "@_#_@" + tempMemberInfo.getUserId()
                                : tempMemberInfo.getRemark() + "@_#_@" + tempMemberInfo.getUserId(), tempMemberInfo);
                    }
                }

                // The row is hidden first and shown only when an official member was found, so a
                // refresh that no longer finds one removes the row.
                exclusiveService.setVisibility(View.GONE);
                if (zuwoMemberInfo != null) {
                    exclusiveService.setVisibility(View.VISIBLE);
                    friendName.setText(zuwoMemberInfo.getNick());
                    Glide.with(activity.getApplicationContext())
                            .load(zuwoMemberInfo.getImage().replace("YM0000", "240X240"))
                            .error(R.drawable.mine_logo)
                            .centerCrop()
                            .transform(new GlideRoundTransform(activity, 2))
                            .into(friendLogo);
                }

                msgEmpty.setVisibility(View.GONE);
                if (friendMap.size() == 0 && zuwoMemberInfo == null) {
                    setMsgEmpty();
                }

                adapterFriend.setMap(friendMap);
            }
            return false;
        }
    });

    private void setMsgEmpty() {
        msgEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friend_msg_empty_icp, 0, 0);
        msgEmpty.setVisibility(View.VISIBLE);
        if (BaseActivity.sessionId.isEmpty()) {
            msgEmpty.setText("您还未登录，无法查看消息\n" + "可下拉进行登录");
        } else {
            msgEmpty.setText("啊哦，您还没有任何消息\n" + "快去租一个聊聊吧！");
        }
    }


    /**
     * 好友退登后，重置
     */
    public void friendsLogout() {
        // Returns before init has run, since the adapter and views are only set up there.
        if (adapterFriend == null) return;
        if (friendMap == null) return;
        friendMap.clear();
        //清空管家信息
        exclusiveService.setVisibility(View.GONE);
        zuwoMemberInfo = null;
        adapterFriend.setMap(friendMap);
        setMsgEmpty();
    }


    public void initFriend() {
        if (adapterFriend == null) return;
        if (memberInfoDb == null) {
            openMemberInfoDb();
        }
        if (mPresenter == null) return;
        friendPageNo = 1;//获取第一页
        // Clears stored status so members saved in this pass are marked with status 1 again.
        memberInfoDb.clearRStatus();//清空状态

        //清空管家信息
        zuwoMemberInfo = null;

        // onReturnFriendList keeps asking for following pages, and onReturnNoData ends the loop.
        mPresenter.friendList(friendPageNo, 1);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exclusive_service:
                if (zuwoMemberInfo == null) return;
                ChatForFriendActivity.forIntent(activity, zuwoMemberInfo.getUserId(), false);
                break;
            case R.id.system_error:
                // The retry hides the error panel, shows the list and restarts paging from page 1.
                systemErrorLinear.setVisibility(View.GONE);
                friendList.setVisibility(View.VISIBLE);
                initFriend();
                break;
        }
    }

    @Override
    public void onReturnFriendList(List<MemberInfo> memberInfoList) {
        // Each member is stored with status 1 before the next page is requested. For example,
        // after pages 1 and 2 return, friendPageNo is 3 and page 3 is requested.
        for (MemberInfo tempMemberInfo : memberInfoList) {
            tempMemberInfo.setRstatus(1);
            memberInfoDb.saveMember(tempMemberInfo);
        }
        friendPageNo++;
        mPresenter.friendList(friendPageNo, 1);
    }

    @Override
    public void onReturnNoData() {
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onReturnServerError() {
        systemErrorLinear.setVisibility(View.VISIBLE);
        friendList.setVisibility(View.GONE);
    }

    @Override
    public void onReturnImAccount(ImAccount imAccount) {
        // Keeps the IM id for onReturnDelete, then asks the server to remove the roster entry.
        otherIMUserId = imAccount.getImUserId();
        mPresenter.rosterDelete(otherUserId);
    }

    @Override
    public void onReturnDelete() {
        // Removes the contact from the IM service and marks the member with status 2 locally. It
        // then rebuilds the member's key exactly as mHandler does, so the row disappears from the
        // list.
        ContactService.delContact(MineApp.contactService, otherIMUserId);//删除远程好友

        memberInfoDb.updateRStatus(otherUserId, 2);//修改本地好友状态
        SCToastUtil.showToast(activity, "好友已删除");
        MemberInfo memberInfo = memberInfoDb.getMemberInfo(otherUserId);
        friendMap.remove(("".equals(memberInfo.getRemark()) ? memberInfo.getNick() : memberInfo.getRemark())
                + "@_#_@" + memberInfo.getUserId());
        adapterFriend.setMap(friendMap);
    }
}
