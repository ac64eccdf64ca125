/*
 * Shows a paged list of NearbyRent entries that NearbyPresenter fetches from the longitude and
 * latitude strings stored in preferences, a sex filter and a page number. Requests come from
 * load-more, pull-to-refresh, updateUI, updateNearby, the retry button and the sex picker. Results
 * come back through the NearbyView callbacks, which drop ids listed in ShieldPersonDb and then
 * replace the rows on page 1 or append them otherwise. pageNo is set before each request and read
 * when the reply arrives, and the public update methods do nothing until init has created the
 * adapter.
 */
package com.pelvano.rentme.ui.fragment.nearby;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.RecyclerViewNoBugLinearLayoutManager;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.ShieldPersonDb;
import com.pelvano.rentme.entry.NearbyRent;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.adapter.NearbyAdapter;
import com.pelvano.rentme.ui.fragment.nearby.presenter.NearbyPresenter;
import com.pelvano.rentme.ui.fragment.nearby.view.NearbyView;
import com.pelvano.rentme.windows.SelectSexPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 附近
 */
public class NearbyFrag extends BaseFragment<NearbyPresenter> implements NearbyView {

    /**
     * Package-private so the binder in this package can assign these four views; unbind sets them
     * back to null.
     */
    RecyclerView nearbyList;
    LinearLayout systemErrorLinear;
    SwipeRefreshLayout swipeRefreshWidget;
    TextView tvUpdate;

    private NearbyAdapter adapter;
    /**
     * Page most recently requested; 1 makes the next result replace the rows, while any higher
     * value makes it append them.
     */
    private int pageNo = 1;
    /**
     * Filter value sent with every request; it is replaced by the position chosen in SelectSexPW.
     */
    private int sex = 2;
    /**
     * Reloaded from ShieldPersonDb on every result, so clearing it elsewhere only lasts until the
     * next page arrives.
     */
    private List<Long> shieldUserIdList = new ArrayList<>();
    /**
     * Shared by newInstance, so pageNo, sex and the adapter persist across every use of the
     * returned fragment until it is destroyed.
     */
    private static NearbyFrag fragment;
    private ShieldPersonDb shieldPersonDb;
    /**
     * Opened in init and closed in onDestroy; shieldPersonDb is built on this instance, so the two
     * are dropped together.
     */
    private Realm realm;

    /**
     * Returns the same instance after the first call, until it is destroyed; a new fragment is
     * created after that.
     */
    public static NearbyFrag newInstance() {
        if (fragment == null) {
            fragment = new NearbyFrag();
        }
        return fragment;
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_nearby;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("NearbyFrag");
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NearbyFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance only if it is this fragment, so a newer fragment already
        // stored there is kept.
        if (fragment == this) {
            fragment = null;
        }
        shieldPersonDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new NearbyPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // If init runs again, the earlier Realm is closed before a new one is opened in its place.
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        shieldPersonDb = new ShieldPersonDb(realm);
        // Starts empty, so no rows appear until the first request's result arrives.
        adapter = new NearbyAdapter(new ArrayList<NearbyRent>());
        nearbyList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        nearbyList.addItemDecoration(new MyDecoration(activity, 0, 1, getResources().getColor(R.color.black_f7)));
        nearbyList.setAdapter(adapter);
        nearbyList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own parameter shadows the field, so the fragment's adapter is
                // named explicitly.
                NearbyRent nearbyRent = NearbyFrag.this.adapter.getItem(position);
                PersonDetailsActivity.forIntent(activity, nearbyRent.getUserId(), false);
            }
        });
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the reply finds pageNo above 1 and
                // its rows are appended; for example, reaching the end after page 1 asks for page
                // 2.
                pageNo++;
                mPresenter.findNearby(PreferenceUtil.readStringValue(activity, "longitude"), PreferenceUtil.readStringValue(activity, "latitude"), sex, pageNo);
            }
        });
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateUI();
                // Refreshing is switched off right after the request is sent, not when its result
                // arrives, so the spinner does not track the load.
                swipeRefreshWidget.setRefreshing(false);
            }
        });

    }

    /**
     * 退出登录
     */
    public void nearbyLogout() {
        if (adapter == null) return;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // Stays visible until the next successful result or an error hides it.
        tvUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * 更新数据
     */
    public void updateUI() {
        if (adapter == null) return;
        shieldUserIdList.clear();
        // Resetting to 1 makes the coming result replace the current rows instead of appending to
        // them.
        pageNo = 1;
        adapter.openLoadMore(10);
        mPresenter.findNearby(PreferenceUtil.readStringValue(activity, "longitude"), PreferenceUtil.readStringValue(activity, "latitude"), sex, pageNo);
    }

    /**
     * 删除附近某人
     */
    public void updateNearby(long userId) {
        if (adapter == null) return;
        Iterator iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            NearbyRent item = (NearbyRent) iterator.next();
            // Only the first entry with this userId is removed; any later duplicates stay.
            if (item.getUserId() == userId) {
                iterator.remove();
                break;
            }
        }

        adapter.notifyDataSetChanged();
        // An emptied list triggers a request for the next page; for example, removing the last row
        // while pageNo is 3 fetches page 4 and appends it. This also happens when nothing matched
        // and the list was already empty.
        if (adapter.getData().size() == 0) {
            pageNo += 1;
            mPresenter.findNearby(PreferenceUtil.readStringValue(activity, "longitude"), PreferenceUtil.readStringValue(activity, "latitude"), sex, pageNo);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.system_error://重新获取
                systemErrorLinear.setVisibility(View.GONE);
                nearbyList.setVisibility(View.VISIBLE);
                // Retries with the current pageNo, so a failed later page is requested again
                // rather than page 1.
                mPresenter.findNearby(PreferenceUtil.readStringValue(activity, "longitude"), PreferenceUtil.readStringValue(activity, "latitude"), sex, pageNo);
                break;
            case R.id.select_rent://选择
                new SelectSexPW(activity, view, new SelectSexPW.CallBack() {
                    @Override
                    public void sex(int pos) {
                        // A new filter makes the loaded rows stale, so paging restarts at page 1
                        // through updateUI.
                        sex = pos;
                        updateUI();
                    }
                });
                break;
        }
    }

    @Override
    public void onReturnNearbySentList(List<NearbyRent> nearbySentList) {

        //1，获取所有被屏蔽人的userId
        shieldUserIdList = shieldPersonDb.hasOtherUserId();
        if (shieldUserIdList.size() > 0) {//2，如果有该人，则不显示
            // Removes entries in place from the list the presenter passed in, so that list must
            // support Iterator.remove; ids are matched with Long equality.
            Iterator iterator = nearbySentList.iterator();

            while (iterator.hasNext()){
                NearbyRent nearbyRent=(NearbyRent)iterator.next();

                if (shieldUserIdList.contains(nearbyRent.getUserId())) {
                    iterator.remove();
                }

            }

        }

        tvUpdate.setVisibility(View.GONE);
        // Page 1 replaces everything, so after a filter change the old rows vanish; later pages
        // are added below the rows already shown.
        if (pageNo == 1) {
            adapter.setNewData(nearbySentList);
        } else {
            adapter.addData(nearbySentList);
        }
    }

    @Override
    public void onReturnNoData() {
        // The load-more indicator is finished in both cases; only an empty first page clears the
        // list, while an empty later page keeps the rows already shown.
        adapter.loadComplete();
        if (pageNo == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReturnError() {
        // Swaps the list for the error panel; tapping system_error reverses this and resends the
        // same page.
        systemErrorLinear.setVisibility(View.VISIBLE);
        nearbyList.setVisibility(View.GONE);
        tvUpdate.setVisibility(View.GONE);
    }
}
