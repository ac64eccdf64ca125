/*
 * Shows a paged two-column grid of ranked users for one of four boards picked by tabs, fetching
 * pages through RankingPresenter and receiving results through the RankingView callbacks. Users
 * stored as shielded in the Realm database are removed from each page before it replaces or
 * extends the adapter data. Further pages are requested when scrolling nears the end or the list
 * ends up short. A long press reveals a per-item overlay; choosing dislike asks the presenter to
 * shield that user, and success is broadcast. pageNo and rangkingType are shared by every request;
 * tab clicks, refresh and updateRent reset pageNo to 1.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.GridSpacingItemDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.ShieldPersonDb;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.adapter.FragRecommendAdapter;
import com.pelvano.rentme.ui.fragment.home.presenter.RankingPresenter;
import com.pelvano.rentme.ui.fragment.home.view.RankingView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RankingFrag extends BaseFragment<RankingPresenter> implements RankingView {
    /**
     * Backs newInstance; onDestroy clears it only while it still points to this instance.
     */
    private static RankingFrag fragment;
    TextView dayRanking;
    RecyclerView rentList;
    LinearLayout systemErrorLinear;
    TextView systemError;
    SwipeRefreshLayout swipeRefreshWidget;
    /**
     * Also read by the scroll listener to decide when to load the next page.
     */
    private GridLayoutManager getLayoutManager;
    private FragRecommendAdapter adapter;
    /**
     * Page requested most recently; when it is 1 the next result replaces the list instead of
     * being appended.
     */
    private int pageNo = 1;
    /**
     * Board code sent with every request: 1, 2, 4 or 10, set by onClick from the tab pressed.
     */
    private int rangkingType = 1;
    /**
     * onClick calls setSelected(false) on this view, so it must be non-null before the first tab
     * click.
     */
    private View selectView;
    private List<Long> shieldUserIdList = new ArrayList<>();
    private ShieldPersonDb shieldPersonDb;
    private Realm realm;
    /**
     * Overlay views of the item last long-pressed, kept so close() can hide them; null when no
     * overlay is open.
     */
    private RelativeLayout shieldRelative;
    private LinearLayout dislikeLinear;
    /**
     * Copied from the chosen item in onItemChildClick and sent in the broadcast from
     * onReturnShield.
     */
    private long otherUserId;
    private String otherUserName = "", otherUserHeadImg = "";

    /**
     * Once created, the same static instance is returned on every later call until it is destroyed.
     */
    public static RankingFrag newInstance() {
        if (fragment == null) {
            fragment = new RankingFrag();
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RankingFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RankingFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper built on the Realm is dropped before that Realm is closed.
        shieldPersonDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_ranking;
    }

    @Override
    public void initPresenter() {
        mPresenter = new RankingPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // A Realm left from an earlier init is closed before a new one is opened.
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        shieldPersonDb = new ShieldPersonDb(realm);
        getLayoutManager = new GridLayoutManager(activity, 2);
        adapter = new FragRecommendAdapter(new ArrayList<>(), true);
        rentList.setLayoutManager(getLayoutManager);
        rentList.setAdapter(adapter);
        rentList.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));
        rentList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any open overlay is hidden before leaving for the user's details page.
                close();
                PersonDetailsActivity.forIntent(activity, RankingFrag.this.adapter.getItem(position).getUserId(), false);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only one overlay stays open: the previous one is hidden before this item's
                // overlay views are shown.
                close();
                shieldRelative = (RelativeLayout) view.findViewById(R.id.shield_relative);
                dislikeLinear = (LinearLayout) view.findViewById(R.id.dislike_linear);
                shieldRelative.setVisibility(View.VISIBLE);
                dislikeLinear.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.dislike_linear:
                        SearchRent searchRent = RankingFrag.this.adapter.getItem(position);
                        otherUserId = searchRent.getUserId();
                        otherUserName = searchRent.getNick();
                        otherUserHeadImg = searchRent.getImage();
                        // addShield reads the ids copied above; the overlay is hidden after the
                        // request is sent.
                        addShield();
                        close();
                        break;
                    case R.id.shield_relative:
                        close();
                        break;
                }
            }
        });

        rentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        close();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Loads the next page when scrolling stops within three items of the end
                        // and the list is longer than the child views shown. Example: 20 items, 6
                        // children, last visible position 17 gives 17 >= 17, so page pageNo + 1 is
                        // requested.
                        int pastVisiblesItems = getLayoutManager.findLastVisibleItemPosition();
                        if (getLayoutManager.getChildCount() > 0) {
                            if (pastVisiblesItems >= getLayoutManager.getItemCount() - 3 && getLayoutManager.getItemCount() > getLayoutManager.getChildCount()) {
                                pageNo++;
                                mPresenter.rankingList(rangkingType, pageNo);
                            }
                        }
                        break;
                }
            }
        });
        // Assigning dayRanking to selectView first gives onClick a non-null previous tab; the
        // click then selects the day board and requests its first page.
        onClick(selectView = dayRanking);
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as a tab change; the spinner is stopped right away, not when the data
                // arrives.
                pageNo = 1;
                adapter.openLoadMore(10);
                mPresenter.rankingList(rangkingType, pageNo);
                swipeRefreshWidget.setRefreshing(false);
            }
        });
    }

    private void close() {
        // Both views are set together in onItemLongClick, so checking shieldRelative alone covers
        // both.
        if (shieldRelative != null) {
            shieldRelative.setVisibility(View.GONE);
            dislikeLinear.setVisibility(View.GONE);
            shieldRelative = null;
            dislikeLinear = null;
        }
    }

    public void addShield() {
        // fragTag stays at 82 while the shield request runs and goes back to 0 in onReturnShield.
        MainActivity.fragTag = 82;
        mPresenter.addShieldPerson(otherUserId);
    }

    public void onClick(View view) {
        // The retry view leaves the tab selection alone; any other view becomes the selected tab.
        if (view.getId() != R.id.system_error) {
            selectView.setSelected(false);
            view.setSelected(true);
            selectView = view;
        }
        switch (view.getId()) {
            case R.id.day_ranking:
                rangkingType = 1;
                break;
            case R.id.week_ranking:
                rangkingType = 2;
                break;
            case R.id.month_ranking:
                rangkingType = 4;
                break;
            case R.id.all_ranking:
                rangkingType = 10;
                break;
            // Retry shows the list again and repeats the request for the current board and page
            // without resetting pageNo.
            case R.id.system_error:
                systemErrorLinear.setVisibility(View.GONE);
                rentList.setVisibility(View.VISIBLE);
                mPresenter.rankingList(rangkingType, pageNo);
                break;
        }
        // A tab click restarts the chosen board at page 1, even if that tab was already selected.
        if (view.getId() != R.id.system_error) {
            pageNo = 1;
            adapter.openLoadMore(10);
            mPresenter.rankingList(rangkingType, pageNo);
        }
    }

    public void updateRent() {
        // Does nothing before init has built the adapter.
        if (adapter == null)
            return;
        shieldUserIdList.clear();
        pageNo = 1;
        adapter.openLoadMore(10);
        mPresenter.rankingList(rangkingType, pageNo);
    }

    public void updateRank(long otherUserId) {
        if (adapter == null)
            return;
        // Only the first entry for the given user is removed. If fewer than four remain, the next
        // page is fetched; for example 4 items minus one leaves 3, so page pageNo + 1 is
        // requested.
        Iterator<SearchRent> iterable = adapter.getData().iterator();
        while (iterable.hasNext()) {
            SearchRent searchRent = iterable.next();
            if (searchRent.getUserId() == otherUserId) {
                iterable.remove();
                break;
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() < 4) {
            pageNo++;
            mPresenter.rankingList(rangkingType, pageNo);
        }
    }

    @Override
    public void onReturnSearchRentList(List<SearchRent> searchRentList) {
        // The shield list is re-read from the database for every page, and matching users are
        // removed from the page in place before it reaches the adapter.
        shieldUserIdList = shieldPersonDb.hasOtherUserId();
        if (shieldUserIdList.size() > 0) {
            Iterator<SearchRent> iterator = searchRentList.iterator();
            while (iterator.hasNext()) {
                SearchRent searchRent = iterator.next();
                if (shieldUserIdList.contains(searchRent.getUserId())) {
                    iterator.remove();
                }
            }
        }
        // Refilled for each board's first page, with at most the first three user ids of the
        // filtered page; a later page fills it only while it is still empty.
        if (pageNo == 1)
            adapter.getUserIds().clear();
        if (adapter.getUserIds().size() == 0) {
            Iterator<SearchRent> iterator = searchRentList.iterator();
            while (iterator.hasNext()) {
                SearchRent searchRent = iterator.next();
                adapter.getUserIds().add(searchRent.getUserId());
                if (adapter.getUserIds().size() == 3)
                    break;
            }
        }
        // Page 1 replaces the adapter data; later pages are appended.
        if (pageNo == 1)
            adapter.setNewData(searchRentList);
        else
            adapter.addData(searchRentList);
        // If shielding leaves fewer than five entries in total, the next page is requested at
        // once. Example: page 1 returns 6, 2 are shielded, 4 < 5, so page 2 follows.
        if (adapter.getData().size() < 5) {
            pageNo++;
            mPresenter.rankingList(rangkingType, pageNo);
        }
    }

    @Override
    public void onReturnNoData() {
        // Only on page 1 are shown entries cleared, so an empty board does not keep the previous
        // board's list.
        adapter.loadComplete();
        if (pageNo == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReturnServerError() {
        // Tapping systemError in onClick swaps back and retries.
        systemErrorLinear.setVisibility(View.VISIBLE);
        rentList.setVisibility(View.GONE);
    }

    @Override
    public void onReturnShield() {
        // Resets the flag set in addShield, then broadcasts the shielded user's id, name and image
        // under the action rentme_shield.
        MainActivity.fragTag = 0;
        SCToastUtil.showToast(activity, "屏蔽成功");
        Intent intent = new Intent("rentme_shield");
        intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("otherUserName", otherUserName);
        intent.putExtra("otherUserHeadImg", otherUserHeadImg);
        activity.sendBroadcast(intent);
    }
}
