/*
 * Shows a paged list of review messages and marks them read before the screen closes. init builds
 * the list and requests page 1; scrolling to the end requests the next page, and each returned
 * page is appended. onReturnNoData stops loading and asks the presenter to mark the messages read.
 * Leaving through back or the header button finishes at once only after onReturnOver has reported
 * the read state; otherwise isFinish defers finishing until that callback arrives, which also
 * broadcasts rentme_updateChatList.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.ReviewMsg;
import com.pelvano.rentme.ui.activity.person.presenter.DynMsgPresenter;
import com.pelvano.rentme.ui.activity.person.view.DynMsgView;
import com.pelvano.rentme.ui.adapter.DynMsgAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynMsgListActivity extends BaseActivity<DynMsgPresenter> implements
        DynMsgView {
    TextView headerTitle;
    RecyclerView msgList;

    private DynMsgAdapter adapter;

    /**
     * Page last requested; it starts at 1 and is raised before each load-more request, so the
     * first scroll to the end asks for page 2.
     */
    private int pageNo = 1;
    /**
     * Set only in onReturnOver, after the presenter reports the messages read.
     */
    private boolean readOver = false;
    /**
     * Records that the user tried to leave before readOver was set, so onReturnOver finishes the
     * screen.
     */
    private boolean isFinish = false;

    @Override
    public int getLayoutRes() {
        return R.layout.ac_dyn_msg_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 在onResume方法中调用Activity页面统计
         */
        MobclickAgent.onPageStart("DynMsgListActivity");
        /**
         * 若不使用fragment可调用上述方法结合SDK手动埋点
         */
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 在onPause方法中调用Activity页面统计
         */
        MobclickAgent.onPageEnd("DynMsgListActivity");
        /**
         * 若不使用fragment可调用上述方法结合SDK手动埋点
         */
        MobclickAgent.onPause(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new DynMsgPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        adapter = new DynMsgAdapter(new ArrayList<ReviewMsg>());
        msgList.setLayoutManager(new LinearLayoutManager(this));
        msgList.addItemDecoration(new MyDecoration(this, 0, 1,
                getResources().getColor(R.color.black_e1)));
        msgList.setAdapter(adapter);

        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo += 1;
                mPresenter.dynNewMsgList(pageNo);
            }
        });
        msgList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the activity's adapter field; the callback's adapter
                // parameter shadows it, hence the qualified name.
                DynDetailsActivity.forIntent(DynMsgListActivity.this, DynMsgListActivity.this.adapter.getItem(position).getFriendDynamicId());
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the user logo are handled; other child views fall through with no
                // action.
                switch (view.getId()) {
                    case R.id.iv_user_logo:
                        PersonDetailsActivity.forIntent(DynMsgListActivity.this, DynMsgListActivity.this.adapter.getItem(position).getReviewUserId(), false);
                        break;
                }
            }
        });

        mPresenter.dynNewMsgList(pageNo);
    }

    /**
     * 返回键与标题栏返回按钮同样处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so that closing always goes through onViewClicked and waits for the
        // read state; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onViewClicked();
            return true;
        }
        return false;
    }

    public void onViewClicked() {
        if (readOver) {
            finish();
        } else {
            isFinish = true;
            mPresenter.readOverMyDynNewMsg();
        }
    }

    @Override
    public void onReturnReviewMsg(List<ReviewMsg> list) {
        adapter.addData(list);
    }

    @Override
    public void onReturnNoData() {
        // loadComplete ends load-more, and the read request goes out even if the user has not
        // pressed back yet.
        adapter.loadComplete();
        mPresenter.readOverMyDynNewMsg();
    }

    @Override
    public void onReturnOver() {
        readOver = true;
        sendBroadcast(new Intent("rentme_updateChatList"));
        if (isFinish) {
            finish();
        }
    }
}
