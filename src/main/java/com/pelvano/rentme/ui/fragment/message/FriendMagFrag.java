/*
 * Shows the friend-message history records stored in Realm and redraws them whenever a
 * "rentme_updateHistory" broadcast arrives. After each redraw it walks historyMsgList one record
 * at a time, downloads offline private messages page by page for each record that has unread
 * messages, and saves them as chat messages. getChatMsg and getOtherMsg's callbacks share
 * historyIndex, pageNo, messageId and fetchingChat to keep that walk sequential. Deleting a record
 * first asks the presenter for the other user's IM account, and onReturnImAccount then clears the
 * stored messages and redraws the list.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.base.BaseReceiver;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.ChatMsgDb;
import com.pelvano.rentme.db.HistoryMsgDb;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.ChatMsg;
import com.pelvano.rentme.entry.HistoryMsg;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.PrivateMsg;
import com.pelvano.rentme.ui.activity.chat.ChatForFriendActivity;
import com.pelvano.rentme.ui.activity.person.FriendApplyActivity;
import com.pelvano.rentme.ui.adapter.MsgSideAdapter;
import com.pelvano.rentme.ui.fragment.message.presenter.FriendMagPresenter;
import com.pelvano.rentme.ui.fragment.message.view.FriendMagView;
import com.pelvano.rentme.utils.clear.ClearMsg;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 好友消息列表
 */
public class FriendMagFrag extends BaseFragment<FriendMagPresenter> implements FriendMagView {
    /**
     * Holds the one instance that newInstance hands out.
     */
    private static FriendMagFrag fragment;

    private HistoryMsgDb historyMsgDb;
    private ChatMsgDb chatMsgDb;
    private MemberInfoDb memberInfoDb;
    /**
     * Every Realm opened through openRealm is kept here so that onDestroy can close all of them
     * together.
     */
    private final List<Realm> realms = new ArrayList<>();
    /**
     * Set while a getOtherMsg page chain is running, so that a broadcast arriving then does not
     * start a second walk.
     */
    private boolean fetchingChat;

    RecyclerView msgList;
    TextView msgEmpty;
    SwipeRefreshLayout swipeRefreshWidget;
    LinearLayout updateLinear;
    private MsgSideAdapter adapter;

    private List<HistoryMsg> historyMsgList = new ArrayList<>();
    private BaseReceiver updateHistoryReceiver;
    /**
     * Position in historyMsgList of the record being fetched. It only moves forward, and
     * getChatMsg stops once it reaches the list size.
     */
    private int historyIndex = 0;

    /**
     * Page counter for the record being fetched. getChatMsg resets it to 1, and each successful
     * page adds one.
     */
    private int pageNo = 1;
    /**
     * Id of the first message received for the current record, or 0 if none has arrived yet.
     */
    private long messageId = 0;

    /**
     * The logged-in user's own info, whose image becomes the avatar on messages that user sent.
     */
    private MemberInfo myInfo;

    public static FriendMagFrag newInstance() {
        if (fragment == null)
            fragment = new FriendMagFrag();
        return fragment;
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_friend_msg;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FriendMagFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FriendMagFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached instance only if it still points to this object, so a newer instance
        // is not lost.
        if (fragment == this)
            fragment = null;
        historyMsgDb = null;
        chatMsgDb = null;
        memberInfoDb = null;
        for (Realm realm : realms)
            realm.close();
        realms.clear();
        // updateHistoryReceiver is still null if init never ran, and the catch absorbs that
        // failure.
        try {
            updateHistoryReceiver.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Realm openRealm() {
        Realm realm = Realm.getDefaultInstance();
        realms.add(realm);
        return realm;
    }

    @Override
    public void initPresenter() {
        mPresenter = new FriendMagPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // Each database helper gets its own Realm, and all three are closed in onDestroy.
        historyMsgDb = new HistoryMsgDb(openRealm());
        chatMsgDb = new ChatMsgDb(openRealm());
        memberInfoDb = new MemberInfoDb(openRealm());
        adapter = new MsgSideAdapter(new ArrayList<>());
        msgList.setLayoutManager(new LinearLayoutManager(activity));
        msgList.addItemDecoration(new MyDecoration(activity, 0, 1, getResources().getColor(R.color.black_e1)));
        msgList.setAdapter(adapter);
        msgList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                HistoryMsg msg = FriendMagFrag.this.adapter.getItem(position);
                // A record whose stanza equals the remind_update string only shows that text as a
                // toast.
                if (TextUtils.equals(msg.getStanza(), getResources().getString(R.string.remind_update)))
                    SCToastUtil.showToast(activity, getResources().getString(R.string.remind_update));
                else {
                    // The apply account's record opens FriendApplyActivity, and every other record
                    // opens the chat screen.
                    if (msg.getMainId() == BaseActivity.applyUserId)
                        FriendApplyActivity.forIntent(activity, msg.getMainId());
                    else ChatForFriendActivity.forIntent(activity, msg.getMainId(), false);
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new TextViewPW(activity, view, "删除信息", "正在删除信息，是否删除？", new TextViewPW.CallBack() {
                    @Override
                    public void sureBack() {
                        // Deletion from the list always passes type 0.
                        deleteHistory(FriendMagFrag.this.adapter.getItem(position).getMainId(), 0);
                    }

                    @Override
                    public void cancelBack() {

                    }
                });
            }
        });
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only asks for a chat-list update and stops the spinner at once.
                // The list is redrawn later, when "rentme_updateHistory" arrives.
                activity.sendBroadcast(new Intent("rentme_updateChatList"));
                swipeRefreshWidget.setRefreshing(false);
            }
        });
        //更新历史记录
        updateHistoryReceiver = new BaseReceiver(activity, "rentme_updateHistory", new BaseReceiver.CallBack() {
            @Override
            public void success(Intent intent) {
                if (swipeRefreshWidget.isRefreshing())
                    swipeRefreshWidget.setRefreshing(false);
                updateUI();
                // Starts a new walk only when none is running. After an error it resumes at the
                // same historyIndex.
                if (!fetchingChat)
                    getChatMsg();
            }
        });
        updateUI();
        // An empty sessionId means nobody is logged in, so neither the own info nor any messages
        // are loaded.
        if (!BaseActivity.sessionId.isEmpty()) {
            myInfo = memberInfoDb.getMemberInfo(BaseActivity.userId);
            getChatMsg();
        }
    }

    /**
     * 注销
     */
    public void msgLogout() {
        // Before init runs, adapter is null and there is nothing to clear.
        if (adapter == null)
            return;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        msgEmpty.setVisibility(View.VISIBLE);
        msgEmpty.setText("您还未登录，无法查看消息\n可下拉进行登录");
        msgEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friend_msg_empty_icp, 0, 0);
    }


    /**
     * 更新页面显示
     */
    public void updateUI() {
        if (adapter == null)
            return;
        // onDestroy nulls historyMsgDb, so it is rebuilt with a new Realm if this is called
        // afterwards.
        if (historyMsgDb == null)
            historyMsgDb = new HistoryMsgDb(openRealm());
        historyMsgList = historyMsgDb.getHistoryList();
        adapter.setNewData(historyMsgList);
        // The empty text is hidden first and shown again only for an empty list. Its wording
        // depends on whether a session exists.
        msgEmpty.setVisibility(View.GONE);
        if (0 == adapter.getData().size()) {
            msgEmpty.setVisibility(View.VISIBLE);
            msgEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friend_msg_empty_icp, 0, 0);
            if (BaseActivity.sessionId.isEmpty()) {
                msgEmpty.setText("您还未登录，无法查看消息\n可下拉进行登录");
            } else {
                msgEmpty.setText("啊哦，您还没有任何消息\n快去租一个聊聊吧！");
            }
        }
    }


    private void getChatMsg() {
        // With an empty list nothing is fetched and updateLinear keeps its current visibility.
        if (historyMsgList.size() > 0) {
            updateLinear.setVisibility(View.VISIBLE);
            if (historyIndex >= historyMsgList.size()) {
                // The walk has passed the last record, so the update bar is hidden.
                updateLinear.setVisibility(View.GONE);
                return;
            }
            HistoryMsg msg = historyMsgList.get(historyIndex);
            // Skips records with no unread messages and the four special accounts by recursing one
            // index further. For example, with three records whose first two have zero unread, the
            // index goes 0, 1, 2 and only record 2 is fetched.
            if (msg.getNoReadNum() == 0 || msg.getMainId() == BaseActivity.systemUserId || msg.getMainId() == BaseActivity.applyUserId
                    || msg.getMainId() == BaseActivity.dynUserId || msg.getMainId() == BaseActivity.questionUserId) { //跳过无未读及系统类账号的记录
                historyIndex++;
                getChatMsg();
            } else {
                // Paging state starts fresh for each record fetched.
                pageNo = 1;
                messageId = 0;
                fetchingChat = true;
                getOtherMsg(msg.getMainId());
            }
        }
    }

    /**
     * 获取离线消息
     */
    private void getOtherMsg(final long mainId) {
        mPresenter.historyMsgList(mainId, pageNo, new HttpOnNextListener<List<PrivateMsg>>() {
            @Override
            public void onNext(List<PrivateMsg> result) {
                HistoryMsg history;
                for (PrivateMsg msg : result) {
                    // Because messageId is reset per record, this keeps the id of the first
                    // message of the first page.
                    if (messageId == 0) //记录首条消息id
                        messageId = msg.getId();
                    history = historyMsgDb.getHistory(mainId);
                    ChatMsg chatMsg;
                    // Messages sent by the logged-in user skip types 102 and 112 and carry the
                    // user's own image. All other messages carry the history record's image.
                    if (msg.getFromId() == BaseActivity.userId) {//读取本地登录头像
                        if (msg.getMsgType() == 102 || msg.getMsgType() == 112) //跳过102、112类型的消息
                            continue;
                        if (myInfo == null)
                            myInfo = memberInfoDb.getMemberInfo(BaseActivity.userId);
                        chatMsg = new ChatMsg(msg.getThirdMessageId(), msg.getFromId(), msg.getCreationDate(), msg.getStanza(), msg.getMsgType(),
                                msg.getTitle(), msg.getResLink(), msg.getResTime(), history.getMainId(), "friend", myInfo.getImage());
                    } else chatMsg = new ChatMsg(msg.getThirdMessageId(), msg.getFromId(), msg.getCreationDate(), msg.getStanza(),
                            msg.getMsgType(), msg.getTitle(), msg.getResLink(), msg.getResTime(), history.getMainId(), "friend", history.getImage());

                    chatMsgDb.saveChatMsg(chatMsg);
                }
                // Each successful page triggers a request for the next one. The chain ends only
                // through onError.
                pageNo++;
                getOtherMsg(mainId);
            }

            @Override
            public void onError(Throwable e) {
                // Any error ends the fetch. Only code -1 marks the record as read up to messageId
                // (when one arrived) and moves on to the next record. Any other error leaves
                // historyIndex unchanged until the next broadcast.
                fetchingChat = false;
                if (e instanceof HttpTimeException) {
                    if (((HttpTimeException) e).getCode() == -1) {
                        if (messageId != 0)
                            mPresenter.readOverHistoryMsg(mainId, messageId);
                        historyIndex++;
                        getChatMsg();
                    }
                }
            }
        });
    }

    /**
     * These hold the arguments of the last deleteHistory call until onReturnImAccount uses them.
     */
    private long otherUserId;
    private int type;

    //删除消息
    public void deleteHistory(long otherUserId, int type) {
        if (adapter == null)
            return;
        // Creates the presenter on demand if deleteHistory runs before initPresenter.
        if (mPresenter == null)
            initPresenter();
        this.otherUserId = otherUserId;
        this.type = type;
        // Only the first entry matching the id is removed, and the IM-account request goes out
        // only when a match exists. The list is redrawn later, from the database, in
        // onReturnImAccount.
        for (Iterator<HistoryMsg> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
            HistoryMsg value = iterator.next();
            if (value.getMainId() == this.otherUserId) {
                iterator.remove();
                mPresenter.otherImAccountInfo(otherUserId, 2);
                break;
            }
        }
    }

    @Override
    public void onReturnImAccount(ImAccount result) {
        // Clears the stored history and chat messages for the saved user and type, using the
        // returned IM user id. When that completes, it redraws from the database and then stops
        // ClearMsg.
        ClearMsg.clear(activity, historyMsgDb, chatMsgDb, otherUserId, type, result.getImUserId(),
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        updateUI();
                        ClearMsg.onStop();
                    }
                });

    }

}
