/*
 * Shows the user's own feedback as a paged list that grows as the user scrolls.
 * FeedPresenter.selfFeedBack(pageNo) requests one page, and the result comes back through the
 * FeedView callbacks: onReturnFeedBack appends rows and onReturnNoData ends loading. Tapping a row
 * opens FeedbackContentActivity with that item as the "feedBack" extra. The right header button
 * opens the submit screen, and a successful submit resets the list and reloads it from page 1.
 */
package com.pelvano.rentme.ui.activity.member;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.FeedBack;
import com.pelvano.rentme.ui.activity.member.presenter.FeedPresenter;
import com.pelvano.rentme.ui.activity.member.view.FeedView;
import com.pelvano.rentme.ui.adapter.FeedbackListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends BaseActivity<FeedPresenter> implements FeedView {
    TextView title;
    TextView right;
    RecyclerView feedbackList;

    private FeedbackListAdapter adapter;

    /**
     * pageNo is the page last requested. It starts at 1, is raised by one before each load-more
     * request and goes back to 1 when the list is refreshed.
     */
    private int pageNo = 1;


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FeedbackListActivity");
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FeedbackListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_feedback_list;
    }

    @Override
    public void initPresenter() {
        // The presenter is created, started and given this view here; init calls mPresenter for
        // the first page and for each later page.
        mPresenter = new FeedPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("意见与反馈");
        right.setVisibility(View.VISIBLE);
        right.setText("反馈");
        adapter = new FeedbackListAdapter(new ArrayList<>());
        feedbackList.setLayoutManager(new LinearLayoutManager(this));
        feedbackList.addItemDecoration(new MyDecoration(this, 0, 1, getResources().getColor(R.color.backgroundColor)));
        feedbackList.setAdapter(adapter);
        feedbackList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named explicitly because the listener's adapter
                // parameter hides it.
                FeedBack ff = FeedbackListActivity.this.adapter.getItem(position);
                Intent intent = new Intent(FeedbackListActivity.this, FeedbackContentActivity.class);
                intent.putExtra("feedBack", ff);
                startActivity(intent);
            }
        });
        // Turns on the adapter's load-more with a page size of 10.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After the first page pageNo goes from 1 to 2, so each scroll to the end requests
                // the next page.
                pageNo = pageNo + 1;
                mPresenter.selfFeedBack(pageNo);
            }
        });

        mPresenter.selfFeedBack(pageNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.SUBMIT_FEED_REQUEST && resultCode == Config.SUBMIT_FEED_RESULT) {
            // The data is cleared and load-more is reopened before pageNo goes back to 1. This
            // lets the new first page fill an empty list, and further pages can still load after
            // an earlier loadComplete ended paging.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.openLoadMore(10);
            pageNo = 1;
            mPresenter.selfFeedBack(pageNo);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                this.finish();
                break;
            case R.id.header_right:
                // The list reloads only if that screen returns SUBMIT_FEED_RESULT for
                // SUBMIT_FEED_REQUEST, as checked in onActivityResult.
                SubmitFeedbackActivity.forIntent(this);
                break;
        }
    }

    @Override
    public void onReturnFeedBack(List<FeedBack> feedBacks) {
        // New rows are appended after the existing ones, so each page extends the list rather than
        // replacing it.
        adapter.addData(feedBacks);
    }

    @Override
    public void onReturnNoData() {
        // Tells the adapter that loading has finished when a request returns nothing more.
        adapter.loadComplete();
    }
}
