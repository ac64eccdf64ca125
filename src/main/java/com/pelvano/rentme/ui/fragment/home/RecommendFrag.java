/*
 * Shows the recommendation home page: an ad banner, a horizontal row of ranked users and a
 * two-column paged grid of users, all fed by RecommendPresenter through the RecommendView
 * callbacks. init opens a Realm for the collect and shield stores, reads the saved filters, wires
 * both lists and starts the ad and ranking requests. Grid pages come from search calls driven by
 * scrolling, refresh, retry and the update methods. Results are filtered against locally shielded
 * user ids, and grid results also against idSet, so each user appears once. A long press reveals a
 * per-card overlay that close() hides again.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.abby.xbanner.Ads;
import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.GridSpacingItemDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.ShieldPersonDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.entry.Ranking;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.entry.UserCollect;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.ui.adapter.FragRecommendAdapter;
import com.pelvano.rentme.ui.adapter.HotRecommendAdapter;
import com.pelvano.rentme.ui.fragment.home.presenter.RecommendPresenter;
import com.pelvano.rentme.ui.fragment.home.view.RecommendView;
import com.pelvano.rentme.ui.fragment.message.ConcernsFrag;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用户推荐
 */
public class RecommendFrag extends BaseFragment<RecommendPresenter> implements RecommendView {

    /**
     * Single shared instance returned by newInstance, created on the first call and reused
     * afterwards.
     */
    private static RecommendFrag fragment;
    XBanner banner;
    RecyclerView hotRentList;
    TextView upload;
    RecyclerView rentList;
    SwipeRefreshLayout swipeRefreshWidget;
    LinearLayout systemErrorLinear;
    /**
     * User ids already added to the grid since the last reset; onReturnSearchRent skips any id
     * found here, and the update methods clear it together with the list.
     */
    private Set<Long> idSet = new HashSet<>();
    private FragRecommendAdapter adapter;
    private HotRecommendAdapter hotAdapter;
    /**
     * Scratch list refilled by each onReturnSearchRent with only the new, unshielded rents before
     * they are appended to the adapter.
     */
    private List<SearchRent> searchRents = new ArrayList<>();
    private GridLayoutManager getLayoutManager;
    /**
     * Page used by the last search; the update methods reset it to 1, and it is incremented before
     * each follow-on request.
     */
    private int pageNo = 1;
    /**
     * Search filters; these defaults match the fallbacks init reads from preferences, and
     * updateRent(int, int, int, String) replaces them.
     */
    private int sex = -1;
    private int minAge = 0;
    private int maxAge = 100;
    private String shortName = "";
    /**
     * Overlay views of the card last long-pressed; they are non-null only while that overlay is
     * shown, which is what close() checks.
     */
    private RelativeLayout shieldRelative;
    private LinearLayout dislikeLinear;
    private UserCollectDb userCollectDb;
    private ShieldPersonDb shieldPersonDb;
    private Realm realm;
    /**
     * Target of the pending shield request, captured from the tapped card and sent in the
     * broadcast from onReturnShield.
     */
    private long otherUserId;

    /**
     * Shielded user ids, reloaded from shieldPersonDb on every ranking or search result.
     */
    private List<Long> shieldUserIdList = new ArrayList<>();

    private String otherUserName = "";
    private String otherUserHeadImg = "";

    public static RecommendFrag newInstance() {
        if (fragment == null) {
            fragment = new RecommendFrag();
        }
        return fragment;
    }

    /**
     * Reports page start here and page end in onPause to the analytics agent, so time spent on
     * this page is measured between them.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RecommendFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RecommendFrag");
    }

    /**
     * Drops the stores before closing the Realm they were built on, so neither store outlives its
     * instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        userCollectDb = null;
        shieldPersonDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new RecommendPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // Closes any Realm left from an earlier init before opening a new one, because the stores
        // are rebuilt on each call.
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        userCollectDb = new UserCollectDb(realm);
        shieldPersonDb = new ShieldPersonDb(realm);
        // The preference defaults match the field initialisers, so an empty preference store means
        // no filter.
        sex = PreferenceUtil.readIntValue(getActivity(), "sex", -1);
        minAge = PreferenceUtil.readIntValue(getActivity(), "minAge", 0);
        maxAge = PreferenceUtil.readIntValue(getActivity(), "maxAge", 100);
        shortName = PreferenceUtil.readStringValue(getActivity(), "shortName");

        // The banner spans the screen width with a height of 0.3125 of it; for example, W 1080
        // gives 337 after truncation.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = BaseActivity.W;
        layoutParams.height = (int) (BaseActivity.W * 0.3125F);
        banner.setLayoutParams(layoutParams);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotRentList.setLayoutManager(linearLayoutManager);
        hotRentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 30 px to the right of every ranking card as spacing.
                outRect.right = 30;
            }
        });
        hotAdapter = new HotRecommendAdapter(new ArrayList<Ranking>());
        hotRentList.setAdapter(hotAdapter);
        hotRentList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores position -1, which RecyclerView reports when the touched item is no
                // longer bound, so no item lookup is made.
                if (position == -1) {
                    return;
                }
                // Logs an appoint analytics event with the recommend marker before opening the
                // user's details.
                Map<String, String> map = new HashMap<>();
                map.put("推荐", "1");
                MobclickAgent.onEventValue(activity, "appoint", map, 1);
                PersonDetailsActivity.forIntent(activity, hotAdapter.getItem(position).getUserId(), false);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add_follow child starts a follow request; its result comes back in
                // onReturnAttentionOther.
                if (view.getId() == R.id.add_follow) {
                    mPresenter.attentionOther(hotAdapter.getItem(position).getUserId());
                }
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
                // Dragging the ranking row hides any shield overlay left open on the grid.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    close();
                }

                return super.onInterceptTouchEvent(view, motionEvent);
            }
        });

        // Two-column grid with 20 px spacing between cards.
        getLayoutManager = new GridLayoutManager(activity, 2);
        adapter = new FragRecommendAdapter(new ArrayList<SearchRent>(), false);
        rentList.setLayoutManager(getLayoutManager);
        rentList.setAdapter(adapter);
        rentList.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));
        adapter.openLoadMore(10);

        rentList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any tap first hides an open overlay, so it does not stay on a card that is about
                // to be recycled.
                close();
                Map<String, String> map = new HashMap<>();
                map.put("推荐", "1");
                MobclickAgent.onEventValue(activity, "appoint", map, 1);
                PersonDetailsActivity.forIntent(activity, RecommendFrag.this.adapter.getItem(position).getUserId(), false);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Hides the overlay on any other card, then shows this card's shield and dislike
                // views and keeps references so close() can hide them.
                close();
                shieldRelative = (RelativeLayout) view.findViewById(R.id.shield_relative);
                dislikeLinear = (LinearLayout) view.findViewById(R.id.dislike_linear);
                shieldRelative.setVisibility(View.VISIBLE);
                dislikeLinear.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Dislike records whose card it is and asks the presenter to shield that user;
                    // tapping the overlay background only dismisses it.
                    case R.id.dislike_linear:
                        SearchRent rent = RecommendFrag.this.adapter.getItem(position);
                        otherUserId = rent.getUserId();
                        otherUserName = rent.getNick();
                        otherUserHeadImg = rent.getImage();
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
                // Paging on idle: when the last visible item is within 5 of the end and not every
                // item fits on screen, the next page is requested. For example, with 20 items, 8
                // on screen and last visible 15, the check is 15 >= 15, so pageNo is incremented
                // and searched.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    close();
                }else if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    int lastVisibleItem = getLayoutManager.findLastVisibleItemPosition();
                    // The child-count check skips a grid that is empty or not yet laid out.
                    if (getLayoutManager.getChildCount() > 0) {
                        if (lastVisibleItem >= getLayoutManager.getItemCount() - 5 && getLayoutManager.getItemCount() > getLayoutManager.getChildCount()) {
                            pageNo++;
                            mPresenter.search(pageNo, shortName, BaseActivity.cityId, sex, minAge, maxAge);
                        }
                    }
                }
            }
        });

        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts the search with the current filters; the spinner stops at once
                // rather than when results arrive.
                updateRent(sex, minAge, maxAge, shortName);
                swipeRefreshWidget.setRefreshing(false);
            }
        });
        // Only ads and the ranking load here; the grid waits for a search from scrolling, refresh,
        // retry or an update method.
        mPresenter.appIndex();
        mPresenter.recommendRankingList();
    }

    /**
     * Hides the long-press overlay and forgets it, so a second call does nothing.
     */
    private void close() {
        if (shieldRelative != null) {
            shieldRelative.setVisibility(View.GONE);
            dislikeLinear.setVisibility(View.GONE);
            shieldRelative = null;
            dislikeLinear = null;
        }
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_recommend;
    }

    public void onViewClicked(View view) {
        // upload is the ranking error view, so it reloads ads and the ranking; system_error shows
        // the grid again and retries the current page along with the ads.
        switch (view.getId()) {
            case R.id.upload:
                mPresenter.appIndex();
                mPresenter.recommendRankingList();
                break;
            case R.id.hot_update:
                mPresenter.recommendRankingList();
                break;
            case R.id.system_error:
                systemErrorLinear.setVisibility(View.GONE);
                rentList.setVisibility(View.VISIBLE);
                mPresenter.search(pageNo, shortName, BaseActivity.cityId, sex, minAge, maxAge);
                mPresenter.appIndex();
                break;
        }
    }

    public void addShield() {
        // fragTag is set to 81 while the shield request is pending; onReturnShield resets it to 0.
        MainActivity.fragTag = 81;
        mPresenter.addShieldPerson(otherUserId);
    }

    /**
     * Restarts the grid with new filters. It empties the list and idSet so previously seen users
     * can appear again, then fetches page 1. It does nothing before init has built the adapter.
     */
    public void updateRent(int sex, int minAge, int maxAge, String shortName) {
        if (adapter == null) {
            return;
        }
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        idSet.clear();
        this.sex = sex;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.shortName = shortName;
        adapter.openLoadMore(10);
        mPresenter.search(pageNo, shortName, BaseActivity.cityId, sex, minAge, maxAge);
    }

    /**
     * Does the same reset as updateRent with the current filters, and also clears the cached
     * shield list and reloads the ranking.
     */
    public void updateRentAndHot() {
        if (adapter == null) {
            return;
        }
        shieldUserIdList.clear();
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        idSet.clear();
        adapter.openLoadMore(10);
        mPresenter.search(pageNo, shortName, BaseActivity.cityId, sex, minAge, maxAge);
        mPresenter.recommendRankingList();
    }

    /**
     * Removes the first card of the given user. If fewer than 4 cards remain, the next page is
     * fetched to refill the grid; for example, removing one of 4 cards leaves 3, so another page
     * is requested.
     */
    public void updateRent(long userId) {
        if (adapter == null) {
            return;
        }
        Iterator<SearchRent> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            SearchRent rent = iterator.next();
            if (rent.getUserId() == userId) {
                iterator.remove();
                break;
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() < 4) {
            pageNo++;
            mPresenter.search(pageNo, shortName, BaseActivity.cityId, sex, minAge, maxAge);
        }
    }

    /**
     * Removes the given user from the ranking row, and reloads the ranking once the row is empty.
     */
    public void updateRanking(long userId) {
        if (hotAdapter == null) {
            return;
        }
        Iterator<Ranking> rankingIterator = hotAdapter.getData().iterator();
        while (rankingIterator.hasNext()) {
            Ranking ranking = rankingIterator.next();
            if (ranking.getUserId() == userId) {
                rankingIterator.remove();
                break;
            }
        }
        hotAdapter.notifyDataSetChanged();
        if (hotAdapter.getData().size() == 0) {
            mPresenter.recommendRankingList();
        }
    }

    @Override
    public void onReturnAppAd(final List<Ads> adsList) {
        banner.setVisibility(View.VISIBLE);
        banner.setImageScaleType(ImageView.ScaleType.FIT_XY).setAds(adsList).setImageLoader(new ImageLoader() {
            @Override
            public void loadImages(Context context, Ads ads, ImageView imageView) {
                Glide.with(context).load(ads.getSmallImage()).into(imageView);
            }

            @Override
            public void gotoConcern() {

            }

            @Override
            public void gotoFan() {

            }

            @Override
            public void loadVideoViews(Context context, Ads ads, VideoView videoView) {

            }

            @Override
            public void editNick() {

            }
        }).setBannerPageListener(new XBanner.BannerPageListener() {
            @Override
            public void onBannerClick(int position) {
                WebActivity.forIntent(activity, adsList.get(position).getAdTitle(), adsList.get(position).getOutLink());
            }

            @Override
            public void onBannerIdle(int position) {

            }

            @Override
            public void onBannerDragging(int position) {

            }
        }).setBannerTypes(1).setIndicatorGravity(0).setDelay(3000)
                .setUpIndicators(R.drawable.banner_circle_pressed, R.drawable.banner_circle_unpressed)
                .setUpIndicatorSize(20, 20).isAutoPlay(true).start();
    }

    @Override
    public void onReturnAttentionOther(long userId) {
        Iterator<Ranking> iterator = hotAdapter.getData().iterator();
        while (iterator.hasNext()) {
            Ranking ranking = iterator.next();
            if (ranking.getUserId() == userId) {
                userCollectDb.saveUserCollect(new UserCollect(ranking.getUserId(), BaseActivity.userId));
                iterator.remove();
                break;
            }
        }
        hotAdapter.notifyDataSetChanged();
        SCToastUtil.showToast(activity, "已关注");
        ConcernsFrag.newInstance().updateConcerns();
    }

    @Override
    public void onReturnRecommendRankingList(List<Ranking> rankingList) {
        // Removes ranked users found in the local shield store before showing the row, and swaps
        // the upload error view back for the list.
        shieldUserIdList = shieldPersonDb.hasOtherUserId();
        if (shieldUserIdList.size() > 0) {
            Iterator<Ranking> iterator = rankingList.iterator();
            while (iterator.hasNext()) {
                Ranking ranking = iterator.next();
                if (shieldUserIdList.contains(ranking.getUserId())) {
                    iterator.remove();
                }
            }
        }
        hotAdapter.setNewData(rankingList);
        hotRentList.setVisibility(View.VISIBLE);
        upload.setVisibility(View.GONE);
    }

    @Override
    public void onReturnServerError() {
        upload.setVisibility(View.VISIBLE);
        hotRentList.setVisibility(View.GONE);
    }

    @Override
    public void onReturnSearchRent(List<SearchRent> rents) {
        // Reloads the shield list, then keeps each rent whose user is neither already in the grid
        // nor shielded. Duplicates within one response are also dropped, because idSet is updated
        // as the loop goes.
        shieldUserIdList = shieldPersonDb.hasOtherUserId();
        searchRents.clear();
        for (SearchRent rent : rents) {
            //将已经去重的放入集合
            if (!idSet.contains(rent.getUserId()) && !shieldUserIdList.contains(rent.getUserId())) {
                idSet.add(rent.getUserId());
                searchRents.add(rent);
            }
        }
        adapter.addData(searchRents);
        // If fewer than 5 cards show after appending, for example when a page was mostly shielded
        // or duplicate users, the next page is requested at once. This repeats on each result
        // until 5 cards show or the search stops returning through this callback.
        if (adapter.getData().size() < 5) {
            pageNo++;
            mPresenter.search(pageNo, shortName, BaseActivity.cityId, sex, minAge, maxAge);
        }
    }

    @Override
    public void onReturnNoDataSearchRent() {
        // Ends the adapter's load-more state when the search reports no more data.
        adapter.loadComplete();
    }

    @Override
    public void onReturnServerErrorSearchRent() {
        systemErrorLinear.setVisibility(View.VISIBLE);
        rentList.setVisibility(View.GONE);
    }

    @Override
    public void onReturnShield() {
        MainActivity.fragTag = 0;
        SCToastUtil.showToast(activity, "屏蔽成功");
        Intent intent = new Intent("rentme_shield");
        intent.putExtra("otherUserId",otherUserId);
        intent.putExtra("otherUserName",otherUserName);
        intent.putExtra("otherUserHeadImg",otherUserHeadImg);
        activity.sendBroadcast(intent);
    }
}
