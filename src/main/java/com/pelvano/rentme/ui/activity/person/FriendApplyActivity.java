/*
 * Lists incoming friend applications page by page and lets the user open the other party's
 * profile, open a red packet, agree or refuse. Startup first makes sure an IM core exists. With
 * none, the own IM account is fetched and the core is built in onReturnAccount; then the
 * applicant's IM account is fetched, and onReturnImAccount loads page one and finds or creates the
 * chat conversation. Agreeing ends in onReturnApply, and refusing ends in RefuseOrderActivity's
 * callback; both rewrite the clicked row's status and broadcast a chat-list refresh. Leaving
 * clears the applicant's unread count and marks the conversation read.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.HistoryMsgDb;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.im.IMService;
import com.pelvano.rentme.ui.activity.order.RefuseOrderActivity;
import com.pelvano.rentme.ui.activity.person.presenter.ApplyPresenter;
import com.pelvano.rentme.ui.activity.person.view.ApplyView;
import com.pelvano.rentme.ui.adapter.FriendApplyAdapter;
import com.pelvano.rentme.windows.ReceiveRedPW;
import com.pelvano.rentme.windows.RedRemindPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：好友申请
 */
public class FriendApplyActivity extends BaseActivity<ApplyPresenter> implements ApplyView {
    TextView title;
    RecyclerView applyList;
    private FriendApplyAdapter adapter;
    /**
     * The page last requested. It starts at 1 and is raised before each load-more request, so the
     * first request, made in onReturnImAccount, asks for page 1.
     */
    private int pagerNo = 1;
    private HistoryMsgDb historyMsgDb;
    private MemberInfoDb memberInfoDb;
    /**
     * Opened in init and closed in onDestroy. Both database helpers are built on it, so they
     * cannot be used after it closes.
     */
    private Realm realm;
    private YWConversation conversation;
    /**
     * Set in onReturnImAccount. Until then it is null and cleanUnRead skips marking the
     * conversation read.
     */
    private IYWConversationService mConversationService;
    /**
     * These hold the row picked by the last child click and its adapter index. The agree and
     * refuse callbacks read them when they fire, so they act on whichever row was clicked last. An
     * index of -1 means no row has been clicked yet.
     */
    private UserOrderIpiVo userOrderIpiVo;
    private int _position = -1;

    /**
     * Starts the screen for a result with USER_CHAT_REQUEST; onViewClicked answers with
     * USER_CHAT_RESULT.
     */
    public static void forIntent(RxAppCompatActivity activity, long otherUserId) {
        Intent intent = new Intent(activity, FriendApplyActivity.class);
        intent.putExtra("otherUserId", otherUserId);
        activity.startActivityForResult(intent, Config.USER_CHAT_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FriendApplyActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FriendApplyActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        if (realm != null)
            realm.close();
    }

    @Override
    public void initPresenter() {
        mPresenter = new ApplyPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("好友申请");
        realm = Realm.getDefaultInstance();
        historyMsgDb = new HistoryMsgDb(realm);
        memberInfoDb = new MemberInfoDb(realm);
        adapter = new FriendApplyAdapter(new ArrayList<UserOrderIpiVo>(), memberInfoDb, mPresenter);
        applyList.setLayoutManager(new LinearLayoutManager(this));
        applyList.addItemDecoration(new MyDecoration(this, 0, 1, getResources().getColor(R.color.black_e1)));
        applyList.setAdapter(adapter);
        // Load-more is enabled with 10 as the page size. Reaching the end raises pagerNo and
        // requests the next page, and onReturnUserOrderList appends its rows.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pagerNo++;
                mPresenter.rosterApplayList(pagerNo);
            }
        });
        applyList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserOrderIpiVo executer = FriendApplyActivity.this.adapter.getItem(position);
                // Opens the other party of the application. If the current user is the customer,
                // the renter is shown; otherwise the customer is shown. For example, customer 7,
                // renter 9 and userId 7 opens 9.
                PersonDetailsActivity.forIntent(FriendApplyActivity.this, (executer.getCustomerId() == userId) ? executer.getRenterId() : executer.getCustomerId(), false);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                userOrderIpiVo = FriendApplyActivity.this.adapter.getItem(position);
                _position = position;
                switch (view.getId()) {
                    case R.id.get_red:
                        seeRed();
                        break;
                    case R.id.agree:
                        mPresenter.agreeOrderApply(userOrderIpiVo.getNumber());
                        break;
                    case R.id.reject:
                        // The refuse screen reports back through this callback, which marks the
                        // row with status -1, redraws it and tells chat lists to refresh.
                        RefuseOrderActivity.forIntent(FriendApplyActivity.this, userOrderIpiVo.getNumber(), false, true, userOrderIpiVo.getUserId(), new RefuseOrderActivity.RefuseBack() {
                            @Override
                            public void callBack() {
                                SCToastUtil.showToast(context, "已向对方发送拒绝信息");
                                userOrderIpiVo.setOrderStatus(-1);
                                FriendApplyActivity.this.adapter.getData().set(_position, userOrderIpiVo);
                                FriendApplyActivity.this.adapter.notifyItemChanged(_position);
                                sendBroadcast(new Intent("rentme_updateChatList"));
                            }
                        });
                        break;
                }
            }
        });
        // Without an IM core, the own account is fetched first and onReturnAccount continues with
        // the applicant's account. With a core, the applicant's account is requested directly.
        // Both paths reach onReturnImAccount, which loads the first page.
        if (MineApp.imCore == null)
            mPresenter.myImAccountInfo(2);
        else
            mPresenter.otherImAccountInfo(applyUserId, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the header back button, so the result code
        // and the unread cleanup are not skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onViewClicked();
            return true;
        }
        return false;
    }

    public void onViewClicked() {
        setResult(Config.USER_CHAT_RESULT);
        // Runs before finish, so the Realm that onDestroy closes is still open here.
        cleanUnRead();
        finish();
    }

    /**
     * Shows the red packet popup, anchored to the title, for the row in userOrderIpiVo. Refusing
     * the money goes through the same refuse flow as the reject button, and receiving it agrees to
     * the application.
     */
    private void seeRed() {
        new ReceiveRedPW(this, title, userOrderIpiVo, new ReceiveRedPW.BackCall() {

            @Override
            public void refuseMoney() {
                RefuseOrderActivity.forIntent(FriendApplyActivity.this, userOrderIpiVo.getNumber(), false, true, userOrderIpiVo.getUserId(), new RefuseOrderActivity.RefuseBack() {
                    @Override
                    public void callBack() {
                        SCToastUtil.showToast(context, "已向对方发送拒绝信息");
                        userOrderIpiVo.setOrderStatus(-1);
                        FriendApplyActivity.this.adapter.getData().set(_position, userOrderIpiVo);
                        FriendApplyActivity.this.adapter.notifyItemChanged(_position);
                        sendBroadcast(new Intent("rentme_updateChatList"));
                    }
                });
            }

            @Override
            public void reveive() {
                // A stored value of 0 means the reminder popup is shown and agreement waits for
                // its confirmation; any other value agrees at once.
                if (PreferenceUtil.readIntValue(context, "remindSelect") == 0) {
                    new RedRemindPW(FriendApplyActivity.this, title, new RedRemindPW.CallBack() {
                        @Override
                        public void back() {
                            mPresenter.agreeOrderApply(userOrderIpiVo.getNumber());
                        }
                    });
                } else
                    mPresenter.agreeOrderApply(userOrderIpiVo.getNumber());
            }
        });
    }

    private void cleanUnRead() {
        // historyMsgDb is nulled at the end, so a second call rebuilds it from the Realm before
        // clearing the applicant's unread count.
        if (historyMsgDb == null)
            historyMsgDb = new HistoryMsgDb(realm);
        historyMsgDb.clearNoReadNum(applyUserId);
        historyMsgDb = null;
        // Failures while marking the conversation read are swallowed so that finishing the screen
        // still goes ahead.
        try {
            if (mConversationService != null)
                mConversationService.markReaded(conversation);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReturnAccount(ImAccount imAccount) {
        // Builds the IM core from the own IM user id, then moves on to the applicant's account.
        MineApp.imCore = IMService.getIMCore(this, imAccount.getImUserId());
        mPresenter.otherImAccountInfo(applyUserId, 2);
    }

    @Override
    public void onReturnImAccount(ImAccount imAccount) {
        // The first page is requested here rather than in init, so the list fills after the IM
        // accounts are resolved.
        mPresenter.rosterApplayList(pagerNo);
        final String conversationId = imAccount.getImUserId();
        mConversationService = MineApp.imCore.getConversationService();
        // The conversation kept here is the one cleanUnRead later marks read.
        conversation = mConversationService.getConversationByUserId(conversationId, MineApp.APP_KEY);
        //此处判断conversation是否存在，如果不存在的话，则创建conversation
        if (conversation == null) {
            IYWContact contact = YWContactFactory.createAPPContact(conversationId, MineApp.APP_KEY);
            conversation = mConversationService.getConversationCreater().createConversationIfNotExist(contact);
        }
        mPresenter.thirdReadChat(applyUserId);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_friend_apply;
    }

    @Override
    public void onReturnUserOrderList(List<UserOrderIpiVo> data) {
        adapter.addData(data);
    }

    @Override
    public void onReturnNoUserOrder() {
        // Ends the current load-more request when the presenter reports no further rows.
        adapter.loadComplete();
    }

    @Override
    public void onReturnApply() {
        SCToastUtil.showToast(context, "已向对方发送同意信息");
        // An agreed row is given status 1. The row is replaced in the adapter's list at _position
        // and redrawn, and chat lists are told to refresh.
        userOrderIpiVo.setOrderStatus(1);
        adapter.getData().set(_position, userOrderIpiVo);
        adapter.notifyItemChanged(_position);
        sendBroadcast(new Intent("rentme_updateChatList"));
    }
}
