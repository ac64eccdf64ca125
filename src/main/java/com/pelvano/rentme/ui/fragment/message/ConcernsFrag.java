/*
 * Shows the signed-in user's followed users in a paged list, driven by ConcernsPresenter requests
 * whose results return through the ConcernsView callbacks. Loading starts with a count request;
 * onReturnConcernCount broadcasts the count and requests the first page, and scrolling to the end
 * requests later pages. Follow and unfollow taps remember the tapped row in searchRent, and the
 * callbacks update that row, the local UserCollectDb, the concernNum counter and FansFrag. A
 * static field keeps one shared instance, and the Realm opened in init is closed on destroy.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.entry.ConcernCount;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.entry.UserCollect;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.PersonDynListActivity;
import com.pelvano.rentme.ui.adapter.FollowAndFansAdapter;
import com.pelvano.rentme.ui.fragment.message.presenter.ConcernsPresenter;
import com.pelvano.rentme.ui.fragment.message.view.ConcernsView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description:我的关注
 */
public class ConcernsFrag extends BaseFragment<ConcernsPresenter> implements ConcernsView{

    TextView num;
    RecyclerView         list;
    TextView fansEmpty;
    LinearLayout systemErrorLinear;
    SwipeRefreshLayout swipeRefreshWidget;
    /**
     * Returned by newInstance. onDestroy clears it only when it still refers to the instance being
     * destroyed.
     */
    private static ConcernsFrag fragment = null;
    private FollowAndFansAdapter adapter;
    /**
     * Page last requested. updateConcerns resets it to 1, and it is incremented before each
     * load-more request.
     */
    private int                  pageNo    = 1;
    private int                  _position = 0;
    /**
     * Last tapped row. The attention callbacks and updateItem act on whichever row this holds when
     * they run.
     */
    private SearchRent           searchRent;
    /**
     * Count shown in num. It is set from the server count, then moved by one on each follow or
     * unfollow result.
     */
    private int concernNum = 0;

    private MemberInfoDb memberInfoDb;
    private UserCollectDb userCollectDb;
    /**
     * Opened in init and closed in onDestroy. Both Db helpers use it, so they are dropped along
     * with it.
     */
    private Realm realm;

    /**
     * One shared instance is cached until it is destroyed, so FansFrag and other callers calling
     * newInstance reach this same fragment.
     */
    public static ConcernsFrag newInstance() {
        if (fragment == null) {
            fragment = new ConcernsFrag();
        }
        return fragment;
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_fans;
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ConcernsFrag"); //统计页面
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ConcernsFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
        memberInfoDb = null;
        userCollectDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new ConcernsPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // Without this close, a second init on the same fragment would leave the earlier Realm
        // open.
        if (realm != null) realm.close();
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        userCollectDb = new UserCollectDb(realm);
        adapter = new FollowAndFansAdapter(new ArrayList<>(), 1);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new MyDecoration(activity,
                0,
                1,
                getResources().getColor(R.color.black_e1)));
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                _position = position;
                searchRent = ConcernsFrag.this.adapter.getItem(position);
                MainActivity.fragTag = 31;
                PersonDetailsActivity.forIntent(activity, searchRent.getUserId(), false);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                _position = position;
                searchRent = ConcernsFrag.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.add_follow:
                        mPresenter.attentionOther(searchRent.getUserId());
                        break;
                    case R.id.delete_follow:
                        mPresenter.cancelAttention(searchRent.getUserId());
                        break;
                    case R.id.remind_content:
                        // Only newDycType values 1 to 7 open the user's dynamic list. A value of
                        // 0, a negative value or 8 and above does nothing.
                        if (searchRent.getNewDycType() > 0 && searchRent.getNewDycType() < 8)
                            PersonDynListActivity.forIntent(activity, searchRent.getUserId());
                        break;
                }
            }
        });

        // onReturnNoData calls loadComplete on the adapter, so updateConcerns calls openLoadMore
        // again for every fresh list.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With no session, pageNo is left unchanged and nothing is requested.
                if (BaseActivity.sessionId.isEmpty()) return;
                // Incremented before the request, so the first scroll to the end asks for page 2.
                pageNo ++;
                mPresenter.myConcerns(pageNo);
            }
        });

        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateConcerns();
                // The spinner is hidden at once rather than after the reload finishes.
                swipeRefreshWidget.setRefreshing(false);
            }
        });

        if (BaseActivity.sessionId.isEmpty()) {
            fansEmpty.setVisibility(View.VISIBLE);
            fansEmpty.setText("您还未登录，无法查看关注信息\n可下拉进行登录");
        }else {
            updateConcerns();
        }
    }

    /**
     * Returns the screen to its logged-out state: rows are cleared, the login prompt is shown, and
     * the error area and count are hidden. Does nothing until init has created the adapter.
     */
    public void concernsLogout() {
        if (adapter == null) return;

        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        fansEmpty.setVisibility(View.VISIBLE);
        fansEmpty.setText("您还未登录，无法查看关注信息\n可下拉进行登录");

        systemErrorLinear.setVisibility(View.GONE);
        num.setVisibility(View.GONE);
    }

    /**
     * Reloads from scratch by clearing rows, re-enabling load more, resetting to page 1 and asking
     * for the count. Rows are requested later from onReturnConcernCount, and only for a non-zero
     * count. Ignored before init.
     */
    public void updateConcerns() {
        if (adapter == null) return;

        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.openLoadMore(10);

        pageNo = 1;
        mPresenter.myConcernNum();
    }

    /**
     * Applies a follow change made elsewhere to the last tapped row, so a row must have been
     * tapped first. false removes the row with that user id, tells FansFrag and lowers the count;
     * true marks the row followed in place and tells FansFrag without changing the count.
     */
    public void updateItem(boolean is_attention) {
        if (adapter == null) return;

        if (!is_attention) {
            for (Iterator<SearchRent> it = adapter.getData().iterator(); it.hasNext(); ) {
                SearchRent searchRent1 = it.next();
                if (searchRent1.getUserId() == searchRent.getUserId()) {
                    it.remove();
                    // Stops at the first match, so at most one row per user id is removed.
                    break;
                }
            }

            adapter.notifyDataSetChanged();
            FansFrag.newInstance().setAttention(searchRent.getUserId(), 0);

            concernNum --;
            num.setText(concernNum + "位关注用户");
        } else {
            searchRent.setAttentionStatus(1);
            refreshClickedRow();
            FansFrag.newInstance().setAttention(searchRent.getUserId(), 1);
        }
    }

    /**
     * Finds the tapped row with indexOf and redraws only that row. If the row is gone, for example
     * after a reload, nothing is redrawn.
     */
    private void refreshClickedRow() {
        int index = adapter.getData().indexOf(searchRent);
        if (index >= 0) {
            adapter.getData().set(index, searchRent);
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Retry from the error area: hides it, shows the count again and reloads.
     */
    public void onViewClicked() {
        systemErrorLinear.setVisibility(View.GONE);
        num.setVisibility(View.VISIBLE);
        updateConcerns();
    }

    @Override
    public void onReturnConcernCount(ConcernCount concernCount) {
        concernNum = concernCount.getConcernCount();
        num.setVisibility(concernNum == 0 ? View.GONE : View.VISIBLE);
        num.setText(concernNum + "位关注用户");
        if (concernNum != 0) {
            Intent intent = new Intent("rentme_concernNum");
            intent.putExtra("num", concernNum);
            activity.sendBroadcast(intent);
            mPresenter.myConcerns(pageNo);
        } else {
            fansEmpty.setVisibility(View.VISIBLE);
            fansEmpty.setText("还没有关注记录哦");
        }
    }

    @Override
    public void onReturnServerError() {
        systemErrorLinear.setVisibility(View.VISIBLE);
        num.setVisibility(View.GONE);
    }

    @Override
    public void onReturnNoData() {
        adapter.loadComplete();
    }

    @Override
    public void onReturnSearchRents(List<SearchRent> data) {
        for (SearchRent searchRent : data) {
            searchRent.setAttentionStatus(1);
            userCollectDb.saveUserCollect(new UserCollect(searchRent.getUserId(), BaseActivity.userId));
        }
        adapter.addData(data);
        fansEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onReturnAttentionOther() {
        searchRent.setAttentionStatus(1);
        userCollectDb.saveUserCollect(new UserCollect(searchRent.getUserId(), BaseActivity.userId));
        refreshClickedRow();
        SCToastUtil.showToast(activity, "已关注");
        FansFrag.newInstance().setAttention(searchRent.getUserId(), 1);

        concernNum ++;
        num.setText(concernNum + "位关注用户");
    }

    @Override
    public void onReturnCancelAttention() {
        searchRent.setAttentionStatus(0);
        userCollectDb.deleteUserCollect(searchRent.getUserId());
        refreshClickedRow();
        FansFrag.newInstance().setAttention(searchRent.getUserId(), 0);

        concernNum --;
        num.setVisibility(concernNum == 0 ? View.GONE : View.VISIBLE);
        num.setText(concernNum + "位关注用户");
    }
}
