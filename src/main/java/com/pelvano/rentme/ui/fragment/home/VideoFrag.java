/*
 * Shows a two-column, paged grid of video posts fetched through VideoPresenter, with
 * pull-to-refresh, load-more, filter changes and an error panel whose retry click reloads. init
 * opens a Realm, builds the adapter and asks for page 1. Presenter callbacks then append a page,
 * end loading, or swap the grid for the error panel. pageNo, videoSex and sortType are the query
 * state that every request reads; refresh and filter changes reset pageNo to 1 and empty the list
 * before asking again. The row last opened is remembered so updateVideo can replace it when a
 * changed copy comes back.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.GridSpacingItemDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.ui.activity.person.VideoPlayActivity;
import com.pelvano.rentme.ui.adapter.DynVideoAdapter;
import com.pelvano.rentme.ui.fragment.home.presenter.VideoPresenter;
import com.pelvano.rentme.ui.fragment.home.view.VideoView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/*
   描述：视频广场主界面
*/
public class VideoFrag extends BaseFragment<VideoPresenter> implements VideoView {
    /**
     * These three views are assigned by VideoFrag$$ViewBinder in bind and set back to null in its
     * unbind.
     */
    RecyclerView videoList;
    LinearLayout systemErrorLinear;
    SwipeRefreshLayout swipeRefreshWidget;
    private DynVideoAdapter adapter;
    /**
     * Page number of the next request. It starts at 1, grows by one per load-more, and goes back
     * to 1 on refresh or filter change.
     */
    private int pageNo = 1;
    /**
     * Wraps the Realm opened in init, is handed to the adapter, and is dropped in onDestroy.
     */
    private MemberInfoDb memberInfoDb;
    /**
     * Holds the one instance handed out by newInstance, so every caller after the first gets the
     * same fragment until it is destroyed.
     */
    private static VideoFrag fragment;
    private Realm realm;
    private int videoSex = 2; //视频类型 0：男 1：女 2：所有(默认)
    //排序方式 1：点赞分数 2：最近发布
    private int sortType = 1;
    /**
     * Adapter position of the last tapped video, which updateVideo uses to find the row to
     * replace.
     */
    private int _posit;

    @Override
    public int layoutRes() {
        return R.layout.frag_video;
    }

    @Override
    public void initPresenter() {
        mPresenter = new VideoPresenter(activity);
        mPresenter.onCreate();
        // Results of dynVideoPiazzaList reach this fragment only through the view set here.
        mPresenter.attachView(this);
    }

    /**
     * Creates the fragment on the first call and returns the cached one until it is destroyed.
     */
    public static VideoFrag newInstance() {
        if (fragment == null) {
            fragment = new VideoFrag();
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 统计代码
        MobclickAgent.onPageStart("VideoFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        // 统计代码
        MobclickAgent.onPageEnd("VideoFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
        // Clears the cached instance only if it is this one, so a later newInstance builds a fresh
        // fragment instead of returning a destroyed one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void init() {
        // Closes any Realm from an earlier init before opening a new one, so repeated init calls
        // do not leave one open; onDestroy closes the last.
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        adapter = new DynVideoAdapter(new ArrayList<>(), mPresenter, memberInfoDb);
        videoList.setLayoutManager(new GridLayoutManager(activity, 2));
        // The spacing decoration gets the same span count of 2 as the layout manager.
        videoList.addItemDecoration(new GridSpacingItemDecoration(2, 12, false));
        // Re-opened with the same 10 after every reset, because onReturnNoDataDiscover calls
        // loadComplete when the server reports no more data.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so after page 1 the first load-more asks for
                // page 2.
                pageNo = pageNo + 1;
                mPresenter.dynVideoPiazzaList(pageNo, BaseActivity.cityId, videoSex, sortType);
            }
        });
        videoList.setAdapter(adapter);
        videoList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                _posit = position;
                // VideoFrag.this.adapter is needed because the callback parameter named adapter
                // shadows the field.
                VideoPlayActivity.forIntent(activity, VideoFrag.this.adapter.getItem(position), false);
            }
        });
        mPresenter.dynVideoPiazzaList(pageNo, BaseActivity.cityId, videoSex, sortType);
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets paging, empties the list at once, re-opens load-more and asks
                // again with the current filters. The spinner is stopped right away, not when data
                // arrives.
                pageNo = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.openLoadMore(10);
                mPresenter.dynVideoPiazzaList(pageNo, BaseActivity.cityId, videoSex, sortType);
                swipeRefreshWidget.setRefreshing(false);
            }
        });
    }

    public void onClick() {
        // Retry from the error panel shows the grid again and asks for the current pageNo, without
        // clearing rows already listed.
        systemErrorLinear.setVisibility(View.GONE);
        videoList.setVisibility(View.VISIBLE);
        mPresenter.dynVideoPiazzaList(pageNo, BaseActivity.cityId, videoSex, sortType);
    }

    //刷新
    public void updateVideoDiscover(int videoSex, int sortType) {
        // Returns before init has built the adapter, so in that case the new filters are not
        // stored either.
        if (null == adapter) {
            return;
        }
        this.videoSex = videoSex;
        this.sortType = sortType;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.openLoadMore(10);
        mPresenter.dynVideoPiazzaList(pageNo, BaseActivity.cityId, this.videoSex, this.sortType);
    }

    //更新视频
    public void updateVideo(Discover discover) {
        if (null == adapter) {
            return;
        }
        // Skipped on an empty list, for example right after a refresh has cleared it, and for a
        // video opened from another list (the dynamics square), which is not the row at _posit.
        if (adapter.getData().size() <= _posit || adapter.getData().get(_posit).getFriendDynId() != discover.getFriendDynId()) {
            return;
        }
        // Example: tapping row 3 sets _posit to 3; if row 3 still has the returned copy's
        // friendDynId, that row alone is replaced and redrawn.
        adapter.getData().set(_posit, discover);
        adapter.notifyItemChanged(_posit);
    }

    @Override
    public void onReturnVideoDiscover(List<Discover> discoverList) {
        // Appends to the list, so page 1 after a reset fills the list the reset cleared.
        adapter.addData(discoverList);
    }

    @Override
    public void onReturnNoDataDiscover() {
        // Reached on error code -1 from the presenter, and ends the load-more state.
        adapter.loadComplete();
    }

    @Override
    public void onReturnServerError() {
        // Reached on error code 4; hides the grid and shows the panel whose system_error view
        // calls onClick.
        systemErrorLinear.setVisibility(View.VISIBLE);
        videoList.setVisibility(View.GONE);
    }

}
