/*
 * Shows another user's items in a paged grid. init reads the user id, opens Realm for the member
 * store, sets up the adapter and listeners, and asks for page one. Presenter callbacks append each
 * page, show the empty text when nothing has loaded, or roll pageNo back on failure.
 * Pull-to-refresh clears the grid and starts again from page one, and tapping an item opens the
 * video player. Realm is closed in onDestroy.
 */
package com.pelvano.rentme.ui.fragment.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.GridSpacingItemDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.ui.activity.person.VideoPlayActivity;
import com.pelvano.rentme.ui.adapter.QuestionVideoAdapter;
import com.pelvano.rentme.ui.fragment.question.presenter.HistoryPresenter;
import com.pelvano.rentme.ui.fragment.question.view.HistoryView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages another user's videos into a two-column grid; pageNo tracks the last page requested, and
 * goes back to the last page shown when a request fails.
 */
public class HistoryFrag extends BaseFragment<HistoryPresenter> implements HistoryView {


    private static HistoryFrag fragment;
    private QuestionVideoAdapter adapter;
    /**
     * Starts at 1, goes up before each load-more request and goes back to 1 on refresh.
     */
    private int pageNo = 1;
    private long otherUserId;
    private MemberInfoDb memberInfoDb;
    private Realm realm;
    RecyclerView questionList;
    SwipeRefreshLayout swipeRefreshWidget;
    TextView noData;

    public static HistoryFrag newInstance(long id) {
        // The id travels in the arguments, so each HistoryFrag instance keeps its own user.
        fragment = new HistoryFrag();
        Bundle args = new Bundle();
        args.putLong("otherUserId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_history;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HistoryFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HistoryFrag");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }


    @Override
    public void initPresenter() {
        mPresenter = new HistoryPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            otherUserId = getArguments().getLong("otherUserId");
        }
        // Closes any earlier instance before opening a new one, so a repeated init does not leave
        // a Realm open.
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);

        // Starts empty; the adapter also gets the presenter and the member store.
        adapter = new QuestionVideoAdapter(new ArrayList<Discover>(), mPresenter, memberInfoDb);
        questionList.setLayoutManager(new GridLayoutManager(activity, 2));
        questionList.addItemDecoration(new GridSpacingItemDecoration(2, 12, false));

        // Enables load-more with 10 as its argument. It is opened again after a refresh and after
        // an error.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request, so from page 1 the first load-more
                // asks for page 2.
                pageNo++;
                mPresenter.personOtherDyn(otherUserId, pageNo);


            }
        });
        questionList.setAdapter(adapter);
        questionList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // HistoryFrag.this.adapter is named because the callback's parameter shadows the
                // field.
                Discover discover = HistoryFrag.this.adapter.getItem(position);
                Intent intent = new Intent(HistoryFrag.this.activity, VideoPlayActivity.class);
                intent.putExtra("discover", discover);
                // Started through the activity, so the result for request code 131 goes to the
                // activity's onActivityResult, not to this fragment.
                activity.startActivityForResult(intent, 131);

            }
        });
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                // The old rows are cleared in place before page 1 is requested, so the new page is
                // not appended after them.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.openLoadMore(10);
                mPresenter.personOtherDyn(otherUserId, pageNo);
                // The spinner stops right away, not when the response arrives.
                swipeRefreshWidget.setRefreshing(false);
            }
        });
        mPresenter.personOtherDyn(otherUserId, pageNo);

    }

    public void finishFrag() {
        this.fragment = null;
    }

    @Override
    public void onReturnDiscoverList(List<Discover> data) {
        questionList.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        adapter.addData(data);
    }

    @Override
    public void onReturnNoData() {
        // Ends load-more. The empty text appears only when no item has loaded, so a later page
        // coming back empty leaves the list visible.
        adapter.loadComplete();
        if (adapter.getData().size() == 0) {
            questionList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReturnError() {
        // The failed page is asked for again at the next load-more: pageNo goes back to the last
        // page shown, and load-more is opened again.
        if (pageNo > 1) pageNo--;
        adapter.openLoadMore(10);
    }
}
