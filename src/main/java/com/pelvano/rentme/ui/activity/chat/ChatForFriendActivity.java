/*
 * Runs a one-to-one chat screen with a friend or a system account. It shows messages from a local
 * Realm store page by page and sends text, voice, image, video and location messages through the
 * mobileim IM library. Startup is a chain: init loads my profile, setMyInfo loads the friend's,
 * setOtherInfo creates the history entry and requests the IM accounts, and updateUI builds the
 * list and input panels. Each step waits for a presenter callback when the local record is
 * missing. Server history callbacks save pages into ChatMsgDb and request the next page; a no-data
 * callback then makes setPageNo and getChatMsg rebuild the list from the store. Three broadcast
 * receivers, registered in init and removed in onDestroy, deliver incoming messages, friend status
 * changes and requests to open the profile.
 */
package com.pelvano.rentme.ui.activity.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageBody;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.ChatMsgDb;
import com.pelvano.rentme.db.HistoryMsgDb;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.ResFileDb;
import com.pelvano.rentme.emojj.EmojiEditText;
import com.pelvano.rentme.emojj.EmojiHandler;
import com.pelvano.rentme.entry.ChatMsg;
import com.pelvano.rentme.entry.Function;
import com.pelvano.rentme.entry.HistoryMsg;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.PrivateMsg;
import com.pelvano.rentme.entry.ResourceUrl;
import com.pelvano.rentme.im.CustomMessageBody;
import com.pelvano.rentme.im.IMService;
import com.pelvano.rentme.ui.activity.chat.presenter.ChatPresenter;
import com.pelvano.rentme.ui.activity.chat.view.ChatView;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.SubmitOrderActivity;
import com.pelvano.rentme.ui.activity.person.VideoCreateActivity;
import com.pelvano.rentme.ui.adapter.ChatAdapter;
import com.pelvano.rentme.ui.adapter.FunctionAdapter;
import com.pelvano.rentme.ui.fragment.message.FriendMagFrag;
import com.pelvano.rentme.utils.chat.ExpressionView;
import com.pelvano.rentme.utils.chat.SoundView;
import com.pelvano.rentme.utils.uploadImage.PhotoFile;
import com.pelvano.rentme.utils.uploadImage.PhotoManager;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面
 */
public class ChatForFriendActivity extends BaseActivity<ChatPresenter> implements ChatView {
    /**
     * These views are filled by ChatForFriendActivity$$ViewBinder by id, and the clickable ones
     * route their taps to onViewClicked.
     */
    @Bind(R.id.header_title)
    TextView title;
    @Bind(R.id.header_image)
    ImageView headerImage;
    @Bind(R.id.header_right)
    TextView headerRight;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @Bind(R.id.chat_list)
    RecyclerView chatList;
    /**
     * Covers the list while the adapter is empty; a tap on it closes the keyboard and panels.
     */
    @Bind(R.id.click_tv)
    TextView click_tv;

    @Bind(R.id.audio_btn)
    ImageView audioBtn;
    /**
     * Hold-to-talk button, shown in place of layoutEdit in voice mode. Its touch listener in
     * updateUI starts and stops recording.
     */
    @Bind(R.id.btn_speak)
    TextView btnSpeak;

    @Bind(R.id.chat_edit)
    EmojiEditText chatET;
    @Bind(R.id.chat_expression)
    ImageView chatExpression;
    @Bind(R.id.chat_more)
    ImageView more;
    @Bind(R.id.layout_edit)
    RelativeLayout layoutEdit;
    @Bind(R.id.chat_send)
    TextView send;
    @Bind(R.id.chat_function_grid)
    GridView functionGV;
    @Bind(R.id.expression_viewpager)
    ViewPager expressionViewPager;
    @Bind(R.id.page_circle_layout)
    LinearLayout pageCircleLayout;
    @Bind(R.id.chat_expression_view)
    LinearLayout chatExpressionView;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @Bind(R.id.chat_speech)
    ImageView chatSpeech;
    /**
     * Underline of the edit box. It is grey after closeEt and green after openEt, so it shows
     * whether typing is enabled.
     */
    @Bind(R.id.chat_edit_line)
    View chatEditLine;

    private ChatAdapter adapter;
    private InputMethodManager imm;
    private FunctionAdapter functionAdapter;
    private List<Function> gvItems = new ArrayList<>();

    private MemberInfo myInfo, friendInfo;
    private MemberInfoDb memberInfoDb;
    private HistoryMsgDb historyMsgDb;
    private ChatMsgDb chatMsgDb;
    private ResFileDb resFileDb;
    /**
     * The chat partner. It is compared with systemUserId, dynUserId and questionUserId to decide
     * whether the input bar shows and which server history is synced.
     */
    private long otherUserId = 0;
    private HistoryMsg historyMsg;
    private UpMessageReceiver mUpMessageReceiver;

    private UpdateFriendStatus mUpdateFriendStatus;

    /**
     * allChat is the full local history for this partner as returned by ChatMsgDb, reloaded by
     * setPageNo. showChatList is only cleared, in cleanUnRead.
     */
    private List<ChatMsg> allChat = new ArrayList<>();
    private List<ChatMsg> showChatList = new ArrayList<>();
    /**
     * dbPageNo is the number of sizeForPage pages in allChat. pageNo is the page getChatMsg adds
     * next; it starts at 1 and grows by one with each pull-to-refresh.
     */
    private int dbPageNo = 0, pageNo = 1;
    private boolean inPerson = false;
    private PhotoManager photoManager;

    /**
     * The next server history page to request. It is reset to 1 when a new sync sequence starts.
     */
    private int privatePageNo = 1;
    /**
     * Server records gathered during the sync. The id of the first record is sent back to mark
     * history read or cleared.
     */
    private List<PrivateMsg> privateMsgList = new ArrayList<>();
    /**
     * Both stay null until onReturnImAccount sets them. sendChatMessage refuses to send while the
     * service is null.
     */
    private IYWConversationService mConversationService;
    private YWConversation conversation;
    private int timeout = 10000;//超时设置
    private String otherIMUserId;
    /**
     * Messages per local page. For example, 45 stored messages make 3 pages in setPageNo.
     */
    private int sizeForPage = 20;
    private LinearLayoutManager manager = null;
    /**
     * Working values for getChatMsg's choice of which messages get a time header; timeList is
     * handed to the adapter.
     */
    private String firstTime = "", secondTime = "";
    private List<String> timeList = new ArrayList<>();
    private GotoFriendReceiver gotoFriendReceiver;

    /**
     * 和好友聊天；inPerson 为从该好友的个人详情进入（点头像直接返回）
     */
    public static void forIntent(Context context, long otherUserId, boolean inPerson) {
        Intent intent = new Intent(context, ChatForFriendActivity.class);
        intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("inPerson", inPerson);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_chat_for_friend;
    }

    @Override
    public void initPresenter() {
        // The presenter is created, started and given this view before any request is made. Its
        // answers come back through the ChatView methods under the network-callback section.
        mPresenter = new ChatPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }


    @Override
    public void init() {
        // The order of these entries must match the position cases in function: 0 is photo, 1
        // location, 2 order, 3 video.
        gvItems.add(new Function(R.drawable.function_photo_ico, "拍照"));
        gvItems.add(new Function(R.drawable.function_location_ico, "位置"));
        gvItems.add(new Function(R.drawable.function_red_ico, "租TA"));
        gvItems.add(new Function(R.drawable.function_video_ico, "视频"));

        // Each store wraps its own Realm.getDefaultInstance handle; onDestroy drops the store
        // references.
        memberInfoDb = new MemberInfoDb(Realm.getDefaultInstance());
        historyMsgDb = new HistoryMsgDb(Realm.getDefaultInstance());
        chatMsgDb = new ChatMsgDb(Realm.getDefaultInstance());
        resFileDb = new ResFileDb(Realm.getDefaultInstance());

        otherUserId = getIntent().getLongExtra("otherUserId", 0);
        inPerson = getIntent().getBooleanExtra("inPerson", false);

        headerRight.setVisibility(View.GONE);

        headerImage.setPadding(5, 5, 5, 5);
        headerImage.setVisibility(View.VISIBLE);
        // Partners with ids below 10010 get no header image, which also removes the tap that leads
        // to gotoFriend.
        if (otherUserId < 10010) {
            headerImage.setVisibility(View.GONE);
        }

        mUpMessageReceiver = new UpMessageReceiver();
        // The action includes the partner id, so only broadcasts for this friend reach this
        // screen. For partner 20001 the action is rentme_upMessage/friend=20001.
        registerReceiver(mUpMessageReceiver, new IntentFilter("rentme_upMessage/friend=" + otherUserId));

        mUpdateFriendStatus = new UpdateFriendStatus();
        registerReceiver(mUpdateFriendStatus, new IntentFilter("updateFriendStatus"));

        gotoFriendReceiver = new GotoFriendReceiver();
        registerReceiver(gotoFriendReceiver, new IntentFilter("rentme_gotoFriend"));

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Starts with the keyboard hidden and the edit box unfocusable; the user has to tap the
        // box before typing.
        closeEt();

        // If my profile is cached, the chain continues at once. Otherwise onReturnMyInfo saves the
        // server answer and resumes at setMyInfo.
        myInfo = memberInfoDb.getMemberInfo(userId);
        if (myInfo != null) {
            setMyInfo();
        } else {
            mPresenter.myMemberInfo();
        }
    }

    /**
     * Second startup step. It loads the partner's profile from the store, or asks the server;
     * onReturnMemberInfo then saves the answer and resumes at setOtherInfo.
     */
    private void setMyInfo() {
        friendInfo = memberInfoDb.getMemberInfo(otherUserId);
        if (friendInfo != null) {
            setOtherInfo();
        } else {
            mPresenter.otherInfo(otherUserId);
        }
    }

    /**
     * Third startup step, which needs both profiles. It creates and saves a history entry when
     * this partner has none, naming it by the remark unless the remark is empty. It then sets the
     * title and function grid, starts the IM setup and builds the list.
     */
    private void setOtherInfo() {
        historyMsg = historyMsgDb.getHistoryMsgForOtherUserId(otherUserId);
        if (historyMsg == null) {
            historyMsg = new HistoryMsg(otherUserId,
                    friendInfo.getRemark().equals("") ? friendInfo.getNick() : friendInfo.getRemark(),
                    friendInfo.getImage(), DateUtil.getNow("yyyy-MM-dd HH:mm:ss"),
                    "我在的，有事请留言！",
                    "1", 0, 1, "friend",
                    friendInfo.getMemberType(), friendInfo.getPublicTag(),
                    friendInfo.getAuthType(), friendInfo.getRstatus(), userId);

            historyMsgDb.saveHistoryMsg(historyMsg);
        }
        title.setText(historyMsg.getName());
        // Only a partner other than the system account gets the user logo as header background.
        if (friendInfo.getUserId() != systemUserId) {
            headerImage.setBackgroundResource(R.drawable.chat_user_logo);
        }

        functionAdapter = new FunctionAdapter(this);
        functionAdapter.setListData(gvItems);
        functionGV.setAdapter(functionAdapter);
        functionGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                function(position);
            }
        });

        // Without an IM core, my own IM account is fetched first; onReturnAccount builds the core
        // and then asks for the partner's account. Otherwise the partner's account is fetched
        // directly. Both paths end in onReturnImAccount.
        if (MineApp.imCore == null) {
            mPresenter.myImAccountInfo(2);
        } else {
            mPresenter.otherImAccountInfo(otherUserId, 2);
        }
        // updateUI does not wait for the IM callbacks, so local history shows while the connection
        // is still being set up.
        updateUI();
    }

    /**
     * Builds the message list, pull-to-refresh paging, emoji and voice panels and input listeners.
     * It then shows the first local page and starts the server history sync that fits the partner
     * type.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void updateUI() {
        manager = new LinearLayoutManager(this);
        chatList.setLayoutManager(manager);
        // The adapter starts empty; getChatMsg fills it from allChat.
        adapter = new ChatAdapter(new ArrayList<ChatMsg>(), myInfo, friendInfo, resFileDb, mPresenter);

        chatList.addItemDecoration(new MyDecoration(this,
                0,
                1,
                getResources().getColor(R.color.black_e)));
        chatList.setAdapter(adapter);
        // Tapping any message closes the keyboard, the emoji panel and the function grid.
        chatList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                close();
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Pull-down adds one older page. pageNo is raised before the check, so with dbPageNo 2 the
        // first pull shows page 2 and the second shows the toast. pageNo keeps growing past
        // dbPageNo, so every later pull also shows the toast.
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshWidget.setRefreshing(false);
                pageNo++;
                if (pageNo > dbPageNo) {
                    SCToastUtil.showToast(ChatForFriendActivity.this, "没有历史消息了-。-");
                } else {
                    getChatMsg();
                }
            }
        });

        // Images picked in the album are compressed and uploaded by photoManager, and its listener
        // sends them as type 2 messages.
        photoManager = new PhotoManager(this, onUpLoadImageListener);
        photoManager.setChat(true);

        ViewGroup.LayoutParams para = expressionViewPager.getLayoutParams();
        // The emoji pager and function grid share one size: full width W and a height that is a
        // fixed share of W. With W = 1080 the height is 620 px.
        para.height = (int) (W * 0.5740741f);
        para.width = W;
        expressionViewPager.setLayoutParams(para);
        functionGV.setLayoutParams(para);
        expressionView = new ExpressionView(context, pageCircleLayout, expressionViewPager);
        expressionView.setCallBack(new ExpressionView.CallBack() {
            @Override
            public void chatBack(int value) {
                // The delete emoji sends a delete key event to the edit box. Any other emoji
                // appends a {f:n} code, with n taken from EmojiHandler for that drawable, and
                // moves the cursor to the end.
                if (value == R.drawable.emoji_delete) {
                    chatET.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(R.id.chat_edit, KeyEvent.ACTION_DOWN));
                } else {
                    String content = chatET.getText().toString() + String.format("{f:%d}", EmojiHandler.getCusEmojisResource(value));
                    chatET.setText(content);
                    chatET.setSelection(content.length());
                }
            }
        });
        // soundView is a static field so the static stopPlayer and soundPlayer can reach it; each
        // updateUI replaces it.
        soundView = new SoundView(context, audioBtn);
        soundView.setCallBack(new SoundView.CallBack() {
            @Override
            public void sendSoundBack(int resTime, String audioPath) {
                sendSound(resTime, audioPath);
            }

            @Override
            public void playEndBack(View view) {
                adapter.onVoicePlayEnd(view);
            }

            @Override
            public void soundEnd() {
                btnSpeak.setPressed(false);
            }
        });

        // On press, recording starts unless MineApp.isOPPO is false and the partner's rstatus is
        // 2, in which case only a toast shows. On release, recording stops and the hold prompt
        // text returns; the recorded file arrives in sendSoundBack.
        btnSpeak.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                boolean ret = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!MineApp.isOPPO && friendInfo.getRstatus() == 2) {
                            SCToastUtil.showToast(ChatForFriendActivity.this,"你们不是好友");
                        } else {
                            ret = true;
                            btnSpeak.setPressed(true);
                            soundView.start();
                            btnSpeak.setText("松开  结束");
                            // Any voice message playing in the list is stopped, and its view
                            // reset, before recording begins.
                            stopPlayer();
                            adapter.onVoicePlayEnd(adapter.lastPlayingView);
                        }
                        break;
                    // This branch runs on every release, including after the blocked press that
                    // showed the toast.
                    case MotionEvent.ACTION_UP:
                        audioBtn.setVisibility(View.GONE);
                        soundView.stop();
                        btnSpeak.setText("按住  说话");
                        break;
                }
                return ret;
            }
        });

        chatET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows the more button and any text shows send, so the two are never
                // visible together.
                if (s.toString().equals("")) {
                    send.setVisibility(View.GONE);
                    more.setVisibility(View.VISIBLE);
                } else {
                    send.setVisibility(View.VISIBLE);
                    more.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Local history is loaded and the first page shown before any server sync begins.
        setPageNo();
        getChatMsg();

        // System account: the bar is hidden and the system message list is synced. A normal
        // friend: the bar is shown and history is synced only when rstatus is 1. dynUserId or
        // questionUserId: the bar is hidden and that partner's history is synced.
        if (otherUserId == systemUserId) {
            bottomLayout.setVisibility(View.GONE);
            mPresenter.historyMsgList(privatePageNo);
        } else if (otherUserId != dynUserId && otherUserId != questionUserId) {
            bottomLayout.setVisibility(View.VISIBLE);
            if (friendInfo.getRstatus() == 1) {//网络请求聊天记录，判断是否是好友
                mPresenter.historyMsgList(otherUserId, privatePageNo);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
            mPresenter.historyMsgList(otherUserId, privatePageNo);
        }
    }

    /**
     * 初始化
     */
    private void getChatMsg() {
        // Adds page pageNo of allChat, one message at a time at index 0, and skips messages
        // already in the adapter. For example, with pageNo 2, size 20 and 30 stored messages,
        // indexes 20 to 29 are added, because end is capped at 30.
        if (dbPageNo > 0) {
            int end = pageNo * sizeForPage < allChat.size() ? pageNo * sizeForPage : allChat.size();
            for (int i = (pageNo - 1) * sizeForPage; i < end; i++) {
                if (!adapter.getData().contains(allChat.get(i))) {
                    adapter.add(0, allChat.get(i));
                }
            }
        }
        // Rebuilds the time headers over the whole adapter list. The first message always gets
        // one. A later message gets one when getDateCount between it and the last header time,
        // with a unit of 60 000 ms, exceeds 5. Messages are compared with the last message that
        // got a header, not with the message just before them.
        timeList.clear();
        firstTime = "";
        secondTime = "";
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i == 0) {
                firstTime = secondTime = adapter.getData().get(i).getCreationDate();
                timeList.add(adapter.getData().get(i).getCreationDate());
            } else {
                firstTime = adapter.getData().get(i).getCreationDate();
                if (DateUtil.getDateCount(firstTime, secondTime, "yyyy-MM-dd HH:mm:ss", 1000f * 60) > 5) {
                    secondTime = firstTime;
                    timeList.add(adapter.getData().get(i).getCreationDate());
                }
            }
        }
        adapter.setTimeList(timeList);

        // When the list is empty, the cover stays visible and a tap on it closes the panels.
        // Otherwise the delayed handler message scrolls once the list has laid out.
        if (adapter.getData().size() == 0) {
            click_tv.setVisibility(View.VISIBLE);
            click_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        } else {
            click_tv.setVisibility(View.GONE);
            mHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * Message 0 is posted 100 ms after a list change, which gives the RecyclerView time to lay out
     * its children before getCount reads them.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    click_tv.setVisibility(View.GONE); // 有了消息：不再盖住列表
                    getCount();
                    break;
            }
            return false;
        }
    });

    /**
     * Scrolls only when the list has children and not all items fit on screen. The target is size
     * minus (pageNo - 1) * 20 minus 1. With 40 items and pageNo 2 that is 19, the bottom row of
     * the page just added above; with pageNo 1 it is the last item.
     */
    private void getCount() {
        try {
            int visibleItemCount = manager.getChildCount();
            int totalItemCount = manager.getItemCount();
            if (visibleItemCount != 0 && visibleItemCount < totalItemCount) {
                moveToPosition(adapter.getData().size() - (pageNo - 1) * sizeForPage - 1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * setStackFromEnd keeps the content anchored to the bottom of the list, so new and short
     * histories sit next to the input bar.
     */
    private void moveToPosition(int n) {
        try {
            manager.scrollToPositionWithOffset(n, 0);
            manager.setStackFromEnd(true);
        } catch (Exception e) {
        }
    }

    /**
     * 阅读私信
     */
    private void cleanUnRead() {
        showChatList.clear();
        // Zeroes the unread count for this partner and refreshes the friend message list.
        historyMsgDb.clearNoReadNum(otherUserId);
        FriendMagFrag.newInstance().updateUI();

        // The conversation is null until onReturnImAccount runs; a failure here ends in the empty
        // catch and leaving the screen still goes on.
        try {
            mConversationService.markReaded(conversation);
        } catch (Exception ign) {
        }

        closeEt();
    }

    /**
     * Hides the keyboard and makes the edit box unfocusable. The next tap on the box then goes to
     * onViewClicked, which calls openEt.
     */
    private void closeEt() {
        imm.hideSoftInputFromWindow(chatET.getWindowToken(), 0); //隐藏键盘
        chatET.setFocusable(false);
        chatET.setFocusableInTouchMode(false);
        chatEditLine.setBackgroundColor(getResources().getColor(R.color.black_e3));
    }

    private void openEt() {
        chatET.setFocusable(true);
        chatET.setFocusableInTouchMode(true);
        chatET.requestFocus();
        chatET.findFocus();
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which closeEt does.
        imm.showSoftInput(chatET, InputMethodManager.SHOW_FORCED);
        chatEditLine.setBackgroundColor(getResources().getColor(R.color.green_1b));
    }

    /**
     * Keeps the bottom panels mutually exclusive: keyboard, emoji panel and function grid. The
     * selected state on chatSpeech, chatExpression and more records which of them is open, and a
     * second tap toggles it back.
     */
    @OnClick({R.id.chat_speech, R.id.chat_edit, R.id.chat_expression, R.id.chat_more,
            R.id.chat_send, R.id.header_back, R.id.header_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving voice mode restores the text bar, clears it and shows the keyboard. Entering
            // voice mode swaps the text bar for the hold-to-talk button.
            case R.id.chat_speech:
                closeEt();
                more.setSelected(false);
                functionGV.setVisibility(View.GONE);
                if (chatSpeech.isSelected()) {
                    layoutEdit.setVisibility(View.VISIBLE);
                    btnSpeak.setVisibility(View.GONE);
                    chatSpeech.setSelected(false);
                    chatET.setText("");
                    chatET.requestFocus();
                    showImplicit(chatET);
                } else {
                    layoutEdit.setVisibility(View.GONE);
                    btnSpeak.setVisibility(View.VISIBLE);
                    chatSpeech.setSelected(true);
                }
                chatExpression.setSelected(false);
                chatExpressionView.setVisibility(View.GONE);
                break;
            case R.id.chat_edit:
                more.setSelected(false);
                functionGV.setVisibility(View.GONE);
                chatExpression.setSelected(false);
                chatExpressionView.setVisibility(View.GONE);
                openEt();
                break;
            case R.id.chat_expression:
                more.setSelected(false);
                functionGV.setVisibility(View.GONE);
                if (chatExpression.isSelected()) {
                    chatExpression.setSelected(false);
                    chatExpressionView.setVisibility(View.GONE);
                    openEt();
                } else {
                    closeEt();
                    chatExpression.setSelected(true);
                    chatExpressionView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.chat_more:
                closeEt();
                chatExpression.setSelected(false);
                chatExpressionView.setVisibility(View.GONE);
                if (more.isSelected()) {
                    more.setSelected(false);
                    functionGV.setVisibility(View.GONE);
                } else {
                    more.setSelected(true);
                    functionGV.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.chat_send:
                // Checks run in this order: the partner's rstatus 2 blocks the send unless
                // MineApp.isOPPO, then empty text is refused, then text over 500 characters. A
                // 501-character message is refused; exactly 500 is sent.
                if (!MineApp.isOPPO && friendInfo != null && friendInfo.getRstatus() == 2) {
                    SCToastUtil.showToast(ChatForFriendActivity.this,"你们不是好友");
                } else {
                    if (chatET.getText().toString().length() == 0) {
                        SCToastUtil.showToast(this, "请输入聊天内容！");
                    } else if (chatET.getText().toString().length() > 500) {
                        SCToastUtil.showToast(this, "聊天信息不能多于500字，请重新发送！");
                    } else {
                        // The typed text is both stanza and summary. The box is cleared at once,
                        // and sendChatMessage reports a failed send only by toast.
                        sendChatMessage(1, chatET.getText().toString(),
                                "", 0, userId, otherUserId, chatET.getText().toString());

                        chatET.setText("");
                    }
                }
                break;
            // Unread state is cleared before leaving, and result 107 is returned to the caller.
            case R.id.header_back:
                cleanUnRead();
                setResult(107);
                finish();
                break;
            case R.id.header_image:
                gotoFriend();
                break;
        }
    }

    /**
     * Back runs the same steps as the header back button. Other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ret = true;
            cleanUnRead();
            setResult(107);
            finish();
        }
        return ret;
    }

    /**
     * Handles a function grid tap by position, in the order set in init. It is blocked for a
     * partner with rstatus 2 unless MineApp.isOPPO. Results come back to onActivityResult under
     * request codes 101 (location), 1 (album, reached through getPermissions) and 100 (video).
     */
    private void function(int position) {
        if (!MineApp.isOPPO && friendInfo.getRstatus() == 2) {
            SCToastUtil.showToast(ChatForFriendActivity.this, "你们不是好友");
        } else {
            Intent intent;
            switch (position) {
                case 0://拍照
                    getPermissions();
                    break;
                case 1://位置
                    intent = new Intent(this, MyMapActivity.class);
                    intent.putExtra("mode", 1);
                    startActivityForResult(intent, 101);
                    break;
                case 2://红包
                    // A partner with authType 2 cannot be ordered or sent a video. The order
                    // screen gets the partner's id, name and image from historyMsg.
                    if (friendInfo != null && (friendInfo.getAuthType() == 2)) {
                        SCToastUtil.showToast(ChatForFriendActivity.this, "您的权限不足，无法下单");
                    } else {
                        intent = new Intent(this, SubmitOrderActivity.class);
                        intent.putExtra("rentId", otherUserId);
                        intent.putExtra("nick", historyMsg.getName());
                        intent.putExtra("rentLogo", historyMsg.getImage());
                        intent.putExtra("isRed", 1);
                        startActivity(intent);
                    }
                    break;
                case 3://视频
                    if (friendInfo != null && (friendInfo.getAuthType() == 2)) {
                        SCToastUtil.showToast(ChatForFriendActivity.this, "您的权限不足，无法发送视频");
                    } else {
                        more.setSelected(false);
                        functionGV.setVisibility(View.GONE);
                        intent = new Intent(this, VideoCreateActivity.class);
                        intent.putExtra("isChat", true);
                        startActivityForResult(intent, 100);
                    }
                    break;
            }
        }
    }

    /**
     * On Android 6 and up, asks only for the camera and storage permissions not yet granted, using
     * request code 127, and opens the album at once when none are missing. Older versions grant
     * these at install time, so the album opens directly.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> needPermissions = new ArrayList<>();// 动态权限集合
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (needPermissions.size() > 0) { // 请求权限方法
                requestPermissions(needPermissions.toArray(new String[needPermissions.size()]), 127);
            } else {
                gotoAlbum();
            }
        } else {
            gotoAlbum();
        }
    }

    /**
     * Opens the album only when no result equals -1, the value of PERMISSION_DENIED. An empty
     * grantResults array leaves the flag true.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean agreeAllPermissions = true; // 是否同意所有权限
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == -1) {//对比是否允许
                agreeAllPermissions = false;
            }
        }
        if (agreeAllPermissions) { // 已经全部开启了权限
            gotoAlbum();//跳转到相册
        } else {
            SCToastUtil.showToast(this, "使用相册需开通此权限");
        }
    }

    /**
     * Asks AlbumActivity for one picture under request code 1.
     */
    private void gotoAlbum() {
        Intent intent = new Intent(this, AlbumActivity.class);
        intent.putExtra("number", 1);
        startActivityForResult(intent, 1);
    }

    /**
     * Dispatches on request and result code. 101 with the map result sends a location. 1 with an
     * album result compresses and uploads the image. 2 with result 1 repeats the IM account fetch.
     * 100 with 100 sends the recorded video. 102 with 1 shows the new remark as the title.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101 && resultCode == Config.MAP_RESULT) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            String address = data.getStringExtra("address");
            sendLocationMsg(latitude, longitude, address);
        } else if (requestCode == 1 && (resultCode == Config.ALBUM_RESULT1 || resultCode == Config.ALBUM_RESULT2)) {
            // 单选返回imagePath
            // 多选返回imagePaths（list）
            photoManager.deleteAllFile();

            // A single pick carries imagePath, and a multi pick carries imagePaths, of which only
            // the first path is used. An empty list leaves file at its previous value.
            switch (resultCode) {
                case 1241:
                    String imagePath = data.getStringExtra("imagePath");
                    file = new File(imagePath);
                    break;
                case 1242:
                    List<String> imagePaths = data.getStringArrayListExtra("imagePaths");
                    if (imagePaths.size() > 0) {
                        file = new File(imagePaths.get(0));
                    }
                    break;
            }

            // Once compression ends, the upload is started through reUploadByUnSuccess.
            PhotoManager.CompressOver compressOver = new PhotoManager.CompressOver() {//压缩完成回调
                public void success() {//压缩完成
                    photoManager.reUploadByUnSuccess();
                }
            };
            photoManager.addFile(-1, file, true, compressOver);
        } else if (requestCode == 2 && resultCode == 1) {
            if (MineApp.imCore == null) {
                mPresenter.myImAccountInfo(2);
            } else {
                mPresenter.otherImAccountInfo(otherUserId, 2);
            }
        } else if (requestCode == 100 && resultCode == 100) {
            sendVideo(data.getStringExtra("videoPath"), data.getIntExtra("resTime", 0));
        } else if (requestCode == 102 && resultCode == 1) {
            title.setText(data.getStringExtra("remark"));
        }
    }

    /**
     * 发送语音信息
     *
     * @param resTime 时间
     * @param path    文件路径
     */
    private void sendSound(int resTime, String path) {
        // The voice file is uploaded first; onReturnSoundResource then sends it as a type 3
        // message carrying the returned URL.
        File file = new File(path);
        mPresenter.uploadSound(file, resTime);
    }

    /**
     * 发送视频
     *
     * @param path
     * @param resTime
     */
    private void sendVideo(String path, int resTime) {
        File file = new File(path);
        // A missing file also has length 0 in java.io.File, so both cases show the prompt.
        // Otherwise the upload result arrives in onReturnVideoResource.
        if (file.length() == 0) {
            SCToastUtil.showToast(this, "请先录制视频");
        } else {
            mPresenter.uploadVideo(file, resTime);
        }
    }

    /**
     * 发送位置信息
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param address   地址
     */
    private void sendLocationMsg(double latitude, double longitude, String address) {
        // The location travels as JSON text in the stanza, with the keys latitude, longitude and
        // locationAddress.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
            jsonObject.put("locationAddress", address);
        } catch (JSONException e) {
            Toast.makeText(this, "无法获取到您的位置信息！", Toast.LENGTH_SHORT).show();
            return;
        }
        sendChatMessage(5, jsonObject.toString(), "", 0, userId, otherUserId, "【位置】");
    }

    /**
     * 聊天接口
     *
     * @param msgType  消息类型:1-文本聊天；2-图片；3-语音；4-视频；5-位置
     * @param stanza   类容
     * @param resLink  资源链接
     * @param resTime  资源时长
     * @param fromId   发件人
     * @param toId     收件人
     * @param summary  消息摘要
     */
    private void sendChatMessage(final int msgType, final String stanza, final String resLink,
                                 final int resTime, long fromId, long toId, final String summary) {
        // Every outgoing message passes through here. The fields are wrapped in a
        // CustomMessageBody, packed into its content by IMService.pack, and sent as a custom IM
        // message on the conversation with the partner.
        YWMessageBody body = new CustomMessageBody(msgType, stanza, resLink, resTime, fromId, toId, summary);
        body.setSummary(body.getSummary());
        body.setContent(IMService.pack(body, 1));
        final YWMessage message = YWMessageChannel.createCustomMessage(body);
        // The message is already built, but it is dropped when the IM service is not ready yet.
        if (mConversationService == null) {// 对方的IM账号还没取到
            SCToastUtil.showToast(ChatForFriendActivity.this, "聊天服务器未连接，消息发送失败");
            return;
        }
        // Creates the conversation with the partner's IM id if it is still null when the first
        // message is sent.
        if (conversation == null) {
            IYWContact conversationKey = YWContactFactory.createAPPContact(otherIMUserId, MineApp.APP_KEY);
            conversation = mConversationService.getConversationCreater().createConversationIfNotExist(conversationKey);
        }
        // When MineApp.isOPPO is true and the partner's rstatus is 2, nothing goes over IM. The
        // message is only shown and stored locally, as a sent message would be.
        if (MineApp.isOPPO && friendInfo.getRstatus() == 2) {
            updateMySend(message, stanza, msgType, summary, resLink, resTime);
        } else {
            // The list and store are updated only in onSuccess. onError leaves them untouched and
            // shows a toast.
            conversation.getMessageSender().sendMessage(message, timeout, new IWxCallback() {
                @Override
                public void onSuccess(Object... args) {
                    updateMySend(message, stanza, msgType, summary, resLink, resTime);
                }

                @Override
                public void onProgress(int i) {
                }

                @Override
                public void onError(int i, String s) {
                    SCToastUtil.showToast(ChatForFriendActivity.this, "消息发送失败");
                }
            });
        }
    }

    /**
     * 更新发送成功之后的UI
     *
     * @param message *
     */
    private void updateMySend(YWMessage message, String stanza,
                              int msgType, String summary, String resLink, int resTime) {
        // Builds the local record from the IM message id and the current time, appends it at the
        // bottom, and stores it. It then scrolls after 100 ms and updates this partner's history
        // entry and the friend list.
        ChatMsg chatMsg = new ChatMsg(message.getMsgId() + "", userId,
                DateUtil.getNow("yyyy-MM-dd HH:mm:ss"), stanza,
                msgType, summary, resLink, resTime,
                otherUserId, "friend", myInfo.getImage());
        adapter.add(adapter.getData().size(), chatMsg);
        chatMsgDb.saveChatMsg(chatMsg);
        mHandler.sendEmptyMessageDelayed(0, 100);//加延迟保证底部显示
        historyMsgDb.setHistory(otherUserId, msgType + "",
                stanza, chatMsg.getCreationDate());
        FriendMagFrag.newInstance().updateUI();
    }

    /**
     * Opened from the partner's profile, this only calls finish to return there. Otherwise it
     * opens the profile for result 102, and a remark returned there updates the title.
     */
    private void gotoFriend() {
        if (inPerson) {
            finish();
        } else if (friendInfo != null && (friendInfo.getAuthType() == 2)) {
            SCToastUtil.showToast(ChatForFriendActivity.this, "您的权限不足，无法查看信息");
        } else {
            Intent intent = new Intent(context, PersonDetailsActivity.class);
            intent.putExtra("otherUserId", otherUserId);
            intent.putExtra("isFinish", true);
            startActivityForResult(intent, 102);
        }
    }

    /**
     * Receives incoming messages for this partner. A message from the system account restarts the
     * system history sync at page 1. Any other message is unpacked and appended at the bottom with
     * the current time.
     */
    private class UpMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent data) {
            YWMessage ymMessage = (YWMessage) data.getSerializableExtra("ymMessage");
            String contend = ymMessage.getContent();
            CustomMessageBody body = IMService.unpack(contend);

            if (body.getFromId() == systemUserId) {
                privatePageNo = 1;
                pageNo = 1;
                mPresenter.historyMsgList(privatePageNo);
            } else {
                // The author id fills both the sender and partner fields. The avatar is mine when
                // the author is me, otherwise the friend's.
                ChatMsg chatMsg = new ChatMsg(ymMessage.getMsgId() + "",
                        Long.valueOf(ymMessage.getAuthorUserId()),
                        DateUtil.getNow("yyyy-MM-dd HH:mm:ss"),
                        body.getStanza(), body.getMsgType(), body.getSummary(),
                        body.getResLink(), body.getResTime(),
                        Long.valueOf(ymMessage.getAuthorUserId()), "friend",
                        Long.valueOf(ymMessage.getAuthorUserId()) == userId ? myInfo.getImage() : friendInfo.getImage());

                adapter.add(adapter.getData().size(), chatMsg);
                mHandler.sendEmptyMessageDelayed(0, 100);//加延迟保证底部显示
            }
        }
    }

    /**
     * Status 4 and status 5 both set the partner's rstatus to 2 in the store. friendInfo is
     * reloaded for any status, so the send checks see the new value.
     */
    private class UpdateFriendStatus extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent data) {
            YWMessage ymMessage = (YWMessage) data.getSerializableExtra("ymMessage");
            String contend = ymMessage.getContent();
            CustomMessageBody body = IMService.unpack(contend);

            if(body.getStatus()==5){
                memberInfoDb.updateRStatus(otherUserId,2);
            }else if(body.getStatus()==4){
                memberInfoDb.updateRStatus(otherUserId,2);
            }
            friendInfo = memberInfoDb.getMemberInfo(otherUserId);
        }
    }

    /**
     * Any rentme_gotoFriend broadcast follows the same path as a tap on the header image.
     */
    private class GotoFriendReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent data) {
            gotoFriend();
        }
    }

    //停止播放语音
    public static void stopPlayer() {
        // Uses the soundView set by the latest updateUI. soundView is null until updateUI has run
        // at least once.
        soundView.stopPlayer();
    }

    /**
     * Shared by all instances of this screen; the latest updateUI decides which one it is.
     */
    private static SoundView soundView;

    /**
     * 播放语音
     *
     * @param msg
     * @param msgSpeech
     */
    public static void soundPlayer(String msg, ImageView msgSpeech) {
        soundView.soundPlayer(msg, msgSpeech);
    }

    private ExpressionView expressionView;


    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        historyMsgDb = null;
        chatMsgDb = null;
        resFileDb = null;

        if (mUpMessageReceiver != null) {
            unregisterReceiver(mUpMessageReceiver);
            mUpMessageReceiver = null;
        }
        if (mUpdateFriendStatus != null) {
            unregisterReceiver(mUpdateFriendStatus);
            mUpdateFriendStatus = null;
        }

        if (gotoFriendReceiver != null) {
            unregisterReceiver(gotoFriendReceiver);
            gotoFriendReceiver = null;
        }

        if (photoManager != null) {
            photoManager.onStop();
        }
    }

    /**
     * Closes the keyboard, function grid and emoji panel and clears their selected state. Message
     * taps and the empty-list cover call it.
     */
    private void close() {
        closeEt();
        more.setSelected(false);
        functionGV.setVisibility(View.GONE);
        chatExpression.setSelected(false);
        chatExpressionView.setVisibility(View.GONE);
    }


    //-----------------------------------网络回调---------------------------------------------

    @Override
    public void onReturnMyInfo(MemberInfo memberInfo) {
        // The startup chain resumes here after the server returns my profile; the profile is
        // cached first so the next launch skips the request.
        myInfo = memberInfo;
        memberInfoDb.saveMember(myInfo);
        setMyInfo();
    }

    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo) {
        // The startup chain resumes here after the server returns the partner's profile; it is
        // cached the same way.
        friendInfo = memberInfo;
        memberInfoDb.saveMember(friendInfo);
        setOtherInfo();
    }

    /**
     * Builds the app-wide IM core from my IM user id, then asks for the partner's IM account.
     */
    @Override
    public void onReturnAccount(ImAccount imAccount) {
        MineApp.imCore = IMService.getIMCore(this, imAccount.getImUserId());
        mPresenter.otherImAccountInfo(otherUserId, 2);
    }

    /**
     * The last IM setup step. It looks up, or creates, the conversation for the partner's IM id,
     * which sendChatMessage needs, then calls thirdReadChat for the partner.
     */
    @Override
    public void onReturnImAccount(ImAccount imAccount) {
        otherIMUserId = imAccount.getImUserId();
        mConversationService = MineApp.imCore.getConversationService();
        conversation = mConversationService.getConversationByUserId(otherIMUserId, MineApp.APP_KEY);
        if (conversation == null) {
            IYWContact conversationKey = YWContactFactory.createAPPContact(otherIMUserId, MineApp.APP_KEY);
            conversation = mConversationService.getConversationCreater().createConversationIfNotExist(conversationKey);
        }

        mPresenter.thirdReadChat(otherUserId);
    }

    /**
     * resTime is reset to 0 after both a successful and a failed voice upload.
     */
    @Override
    public void onReturnSoundResource(ResourceUrl resourceUrl, int resTime) {
        sendChatMessage(3, "", resourceUrl.getUrl(), resTime, userId, otherUserId, "【语音】");
        soundView.setResTime(0);
    }

    @Override
    public void onReturnSoundError() {
        soundView.setResTime(0);
    }

    @Override
    public void onReturnVideoResource(ResourceUrl resourceUrl, int resTime) {
        sendChatMessage(4, "", resourceUrl.getUrl(), resTime, userId, otherUserId, "【视频】");
    }

    /**
     * System history sync. Each page is saved to ChatMsgDb as messages from systemUserId and
     * collected, and the next page is requested at once until onReturnSysMsgNoData.
     */
    @Override
    public void onReturnSysMsgList(List<PrivateMsg> allTempList) {
        for (PrivateMsg privateMsg : allTempList) {
            ChatMsg chatMsg = new ChatMsg(privateMsg.getId() + "", systemUserId,
                    privateMsg.getCreationDate(), privateMsg.getStanza(),
                    privateMsg.getMsgType(), privateMsg.getTitle(),
                    privateMsg.getResLink(), privateMsg.getResTime(),
                    systemUserId, "friend", friendInfo.getImage());

            chatMsgDb.saveChatMsg(chatMsg);
            privateMsg.setFromId(systemUserId);
            privateMsgList.add(privateMsg);
        }
        privatePageNo += 1;
        mPresenter.historyMsgList(privatePageNo);
    }

    /**
     * Ends the system sync. The adapter is emptied and refilled from the store, and the id of the
     * first gathered record is passed to clearSysHistoryMsg.
     */
    @Override
    public void onReturnSysMsgNoData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        setPageNo();
        getChatMsg();

        if (privateMsgList.size() > 0) {
            mPresenter.clearSysHistoryMsg(privateMsgList.get(0).getId());
        }
    }

    /**
     * Friend history sync. My own messages of type 102 or 112 are skipped, and the rest are saved
     * with the matching avatar. The next page is requested until onReturnUserMsgNoData.
     */
    @Override
    public void onReturnUserMsgList(List<PrivateMsg> allTempList) {
        for (PrivateMsg privateMsg : allTempList) {
            ChatMsg chatMsg;
            if (privateMsg.getFromId() == userId) {
                if (privateMsg.getMsgType() == 102 || privateMsg.getMsgType() == 112) {
                    continue;
                } else {
                    chatMsg = new ChatMsg(privateMsg.getThirdMessageId(),
                            privateMsg.getFromId(),
                            privateMsg.getCreationDate(), privateMsg.getStanza(),
                            privateMsg.getMsgType(), privateMsg.getTitle(),
                            privateMsg.getResLink(), privateMsg.getResTime(),
                            otherUserId, "friend", myInfo.getImage());
                }
            } else {
                chatMsg = new ChatMsg(privateMsg.getThirdMessageId(),
                        privateMsg.getFromId(),
                        privateMsg.getCreationDate(), privateMsg.getStanza(),
                        privateMsg.getMsgType(), privateMsg.getTitle(),
                        privateMsg.getResLink(), privateMsg.getResTime(),
                        otherUserId, "friend", friendInfo.getImage());
            }
            chatMsgDb.saveChatMsg(chatMsg);
            privateMsgList.add(privateMsg);
        }

        privatePageNo += 1;
        mPresenter.historyMsgList(otherUserId, privatePageNo);
    }

    /**
     * With no records gathered, the third history list is fetched from page 1 at once. Otherwise
     * the server is told history is read up to the first record, and onReturnReadOver starts that
     * fetch.
     */
    @Override
    public void onReturnUserMsgNoData() {
        privatePageNo = 1;
        if (privateMsgList.size() == 0) {
            mPresenter.thirdHistoryMsgList(otherUserId, privatePageNo);
        } else {
            mPresenter.readOverHistoryMsg(otherUserId, privateMsgList.get(0).getId());
        }
    }

    /**
     * Third history pages are saved the same way, skipping the same types. The list is rebuilt
     * from the store after every page, and then the next page is requested.
     */
    @Override
    public void onReturnThirdMsgList(List<PrivateMsg> allTempList) {
        for (PrivateMsg privateMsg : allTempList) {
            ChatMsg chatMsg;
            if (privateMsg.getFromId() == userId) {
                if (privateMsg.getMsgType() == 102 || privateMsg.getMsgType() == 112) {
                    continue;
                } else {
                    chatMsg = new ChatMsg(privateMsg.getThirdMessageId(),
                            privateMsg.getFromId(),
                            privateMsg.getCreationDate(), privateMsg.getStanza(),
                            privateMsg.getMsgType(), privateMsg.getTitle(),
                            privateMsg.getResLink(), privateMsg.getResTime(),
                            otherUserId, "friend", myInfo.getImage());
                }
            } else {
                chatMsg = new ChatMsg(privateMsg.getThirdMessageId(),
                        privateMsg.getFromId(),
                        privateMsg.getCreationDate(), privateMsg.getStanza(),
                        privateMsg.getMsgType(), privateMsg.getTitle(),
                        privateMsg.getResLink(), privateMsg.getResTime(),
                        otherUserId, "friend", friendInfo.getImage());
            }
            chatMsgDb.saveChatMsg(chatMsg);
        }
        // 显示取到的聊天记录（本机还没有的，如换了手机）
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // pageNo returns to 1 so the rebuilt list shows only the newest page.
        pageNo = 1;
        setPageNo();
        getChatMsg();

        privatePageNo += 1;
        mPresenter.thirdHistoryMsgList(otherUserId, privatePageNo);
    }

    /**
     * privatePageNo was reset to 1 in onReturnUserMsgNoData, so this fetch starts at the first
     * page.
     */
    @Override
    public void onReturnReadOver() {
        mPresenter.thirdHistoryMsgList(otherUserId, privatePageNo);
    }

    /**
     * Reloads allChat from the store and rounds its page count up. For example, 45 messages give
     * 45 / 20 = 2 plus 1 for the remainder of 5, so 3 pages; 40 give exactly 2. Zero messages give
     * 0, so getChatMsg adds nothing.
     */
    private void setPageNo() {
        allChat = chatMsgDb.getChatMsgList(otherUserId);
        int ys = allChat.size() % sizeForPage;
        dbPageNo = allChat.size() / sizeForPage + (ys == 0 ? 0 : 1);
    }


    /**
     * The image chosen in onActivityResult, handed to photoManager.addFile.
     */
    private File file = null;
    /**
     * onSuccess sends the string from jointWebUrl(",") as one type 2 message, whatever number of
     * images was uploaded.
     */
    private PhotoManager.OnUpLoadImageListener onUpLoadImageListener = new PhotoManager.OnUpLoadImageListener() {

        public void onSuccess() {
            sendChatMessage(2, "", photoManager.jointWebUrl(","), 0, userId, otherUserId, "【图片】");
        }

        @Override
        public void onError(PhotoFile failFile) {
            SCToastUtil.showToast(ChatForFriendActivity.this, "图片无法识别，请重新上传");
        }
    };

    /**
     * Umeng page and session timing; onPause closes both with the same page name.
     */
    @Override
    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onPageStart("CityActivity");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CityActivity");
        MobclickAgent.onPause(this);
    }
}
