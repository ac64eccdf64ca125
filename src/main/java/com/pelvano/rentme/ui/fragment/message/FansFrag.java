/*
 * Shows the fans of the logged-in user as a paged, pull-to-refresh list and lets the user follow
 * or unfollow each fan. Loading starts with the count: updateFans clears the list and asks the
 * presenter for the fan total, onReturnFansCount then requests page pageNo, and
 * onReturnSearchRents appends each page. A tap stores the row in searchRent, and the presenter's
 * follow callbacks later read that shared field to update the local UserCollectDb record, redraw
 * the row and ask ConcernsFrag to update. The public update methods return early until init has
 * created the adapter.
 */
package com.pelvano.rentme.ui.fragment.message;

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
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.entry.FansCount;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.entry.UserCollect;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.adapter.FollowAndFansAdapter;
import com.pelvano.rentme.ui.fragment.message.presenter.FansPresenter;
import com.pelvano.rentme.ui.fragment.message.view.FansView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FansFrag extends BaseFragment<FansPresenter> implements FansView {

    TextView num;
    RecyclerView list;
    TextView fansEmpty;
    LinearLayout systemErrorLinear;
    SwipeRefreshLayout swipeRefreshWidget;

    private FollowAndFansAdapter adapter;
    private UserCollectDb userCollectDb;
    private Realm realm;
    /**
     * One shared instance. newInstance fills it on first call and onDestroy clears it, so every
     * caller gets the same fragment until it is destroyed.
     */
    private static FansFrag fragment;
    private int pageNo = 1;
    private int _position = 0;
    private SearchRent searchRent;

    public static FansFrag newInstance() {
        if (fragment == null) {
            fragment = new FansFrag();
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FansFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FansFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance only if it is this one, so destroying an older fragment does
        // not drop a newer one that newInstance already handed out.
        if (fragment == this) {
            fragment = null;
        }
        userCollectDb = null;
        // The Realm opened in init is closed once here; nulling it keeps init from closing it a
        // second time if it runs again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new FansPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // init can run again on the same fragment, so a Realm left from an earlier run is closed
        // before a new one is opened and given to UserCollectDb.
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        userCollectDb = new UserCollectDb(realm);
        adapter = new FollowAndFansAdapter(new ArrayList<>(), 2);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new MyDecoration(activity, 0, 1, getResources().getColor(R.color.black_e1)));
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Both click paths remember the position and item, because the presenter answers
                // later and its callbacks need to know which row to change.
                _position = position;
                searchRent = adapter.getItem(position);

                MainActivity.fragTag = 32;
                PersonDetailsActivity.forIntent(activity, searchRent.getUserId(), false);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                _position = position;
                searchRent = FansFrag.this.adapter.getItem(position);

                // Only the two follow buttons send a request; a child click on any other view just
                // updates the remembered row.
                switch (view.getId()) {
                    case R.id.delete_follow:
                        mPresenter.cancelAttention( searchRent.getUserId());
                        break;
                    case R.id.add_follow:
                        mPresenter.attentionOther(searchRent.getUserId());
                        break;
                }
            }
        });
        // Turns on load-more with a page size of 10; updateFans turns it on again after a refresh,
        // since onReturnNoData ends paging with loadComplete.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (BaseActivity.sessionId.isEmpty()) {
                    return;
                }

                // Without a session the early return above leaves pageNo unchanged; otherwise,
                // after page 1, the next scroll to the end requests page 2.
                pageNo = pageNo + 1;
                mPresenter.myFans(pageNo);
            }
        });
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateFans();
                // The spinner is hidden at once; updateFans only clears the list and starts the
                // count request, and the rows arrive later through the callbacks.
                swipeRefreshWidget.setRefreshing(false);
            }
        });
        // An empty sessionId means no login, so no request is made and only the login prompt is
        // shown over the empty list.
        if (BaseActivity.sessionId.isEmpty()) {
            fansEmpty.setVisibility(View.VISIBLE);
            fansEmpty.setText("您还未登录，无法查看关注信息\n可下拉进行登录");
        } else {
            updateFans();
        }

    }

    /**
     * Resets the screen to the logged-out state: the list is emptied, the login prompt shown, and
     * both the count and the error panel hidden.
     */
    public void fansLogout() {
        if (adapter == null) {
            return;
        }
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        fansEmpty.setVisibility(View.VISIBLE);
        fansEmpty.setText("您还未登录，无法查看关注信息\n可下拉进行登录");
        systemErrorLinear.setVisibility(View.GONE);
        num.setVisibility(View.GONE);
    }

    public void updateFans() {
        if (adapter == null) {
            return;
        }

        // Emptying the data and resetting pageNo to 1 makes the fetch that follows the count start
        // again from the first page.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.openLoadMore(10);
        pageNo = 1;
        mPresenter.myFansNum();
    }

    /**
     * Applies a follow change to the last tapped row: true saves a UserCollect pairing that fan
     * with the current userId, false deletes it, and the row's status becomes 1 or 0.
     */
    public void updateItem(boolean attention) {
        if (adapter == null) {
            return;
        }
        if (attention) {
            userCollectDb.saveUserCollect(new UserCollect(searchRent.getUserId(), BaseActivity.userId));
        } else {
            userCollectDb.deleteUserCollect(searchRent.getUserId());
        }
        searchRent.setAttentionStatus(attention ? 1 : 0);
        refreshClickedRow();
        ConcernsFrag.newInstance().updateConcerns();
    }

    public void setAttention(long userId, int attentionStatus) {

        if (adapter == null) {
            return;
        }
        // Only the first row with a matching userId changes, and the whole list is redrawn even
        // when no row matches.
        for (SearchRent searchRent : adapter.getData()) {
            if (searchRent.getUserId() == userId) {
                if (attentionStatus == 1) {
                    userCollectDb.saveUserCollect(new UserCollect(searchRent.getUserId(), BaseActivity.userId));
                } else {
                    userCollectDb.deleteUserCollect(searchRent.getUserId());
                }
                searchRent.setAttentionStatus(attentionStatus);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked() {
        systemErrorLinear.setVisibility(View.GONE);
        num.setVisibility(View.VISIBLE);
        updateFans();
    }

    @Override
    public void onReturnFansCount(FansCount fansCount) {
        // A count of 0 hides the label and shows the no-fans text without requesting a page; a
        // count of 5 shows "5" followed by the label text and requests page pageNo.
        num.setVisibility(fansCount.getFansCount() == 0 ? View.GONE : View.VISIBLE);
        num.setText(fansCount.getFansCount() + "位粉丝用户");
        if (fansCount.getFansCount() != 0) {
            mPresenter.myFans(pageNo);
        } else {
            fansEmpty.setVisibility(View.VISIBLE);
            fansEmpty.setText("还没有粉丝记录哦");
        }
    }

    @Override
    public void onReturnServerError() {
        systemErrorLinear.setVisibility(View.VISIBLE);
        num.setVisibility(View.GONE);
    }

    @Override
    public void onReturnSearchRents(List<SearchRent> items) {
        // Each page is appended after the rows already shown, and the empty-state text is hidden.
        adapter.addData(items);
        fansEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onReturnNoData() {
        // Called when no more data comes back; loadComplete stops further load-more requests until
        // updateFans turns paging on again.
        adapter.loadComplete();
    }

    @Override
    public void onReturnCancelAttention() {
        userCollectDb.deleteUserCollect(searchRent.getUserId());
        searchRent.setAttentionStatus(0);
        refreshClickedRow();
        SCToastUtil.showToast(activity, "已取消关注");
        ConcernsFrag.newInstance().updateConcerns();
    }

    @Override
    public void onReturnError() {
        // A failed follow request leaves the tapped row marked as not followed.
        searchRent.setAttentionStatus(0);
        refreshClickedRow();
    }

    private void refreshClickedRow() {
        // indexOf looks for the remembered item in the current data; if a refresh has cleared the
        // list the result is -1 and no row is redrawn.
        int index = adapter.getData().indexOf(searchRent);
        if (index >= 0) {
            adapter.getData().set(index, searchRent);
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onReturnAttentionOther() {
        // Mirrors onReturnCancelAttention: the local record is saved, the row shows status 1, and
        // ConcernsFrag's instance is asked to update.
        userCollectDb.saveUserCollect(new UserCollect(searchRent.getUserId(), BaseActivity.userId));
        searchRent.setAttentionStatus(1);
        refreshClickedRow();
        SCToastUtil.showToast(activity, "已关注");
        ConcernsFrag.newInstance().updateConcerns();
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_fans;
    }

}
