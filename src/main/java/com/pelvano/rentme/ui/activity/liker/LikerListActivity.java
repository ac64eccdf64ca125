/*
 * Shows the people who viewed one post as a paged list. forIntent puts the post id in the intent,
 * and init reads it, builds the adapter and asks the presenter for page 1; each load-more asks for
 * the next page. The presenter answers through the LikerView callbacks: a page is appended, no
 * data ends loading, and an error rolls the page number back. Tapping a row records an analytics
 * event and opens that user's profile.
 */
package com.pelvano.rentme.ui.activity.liker;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.ui.activity.liker.presenter.LikerPresenter;
import com.pelvano.rentme.ui.activity.liker.view.LikerView;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.adapter.LikerListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LikerListActivity extends BaseActivity<LikerPresenter> implements LikerView {
    /**
     * Replaced from the intent in init; a missing extra also gives 0.
     */
    private long discoverId = 0;
    /**
     * The last page requested, starting at 1. Load-more raises it and onReturnError lowers it.
     */
    private int pageNo = 1;
    /**
     * Package-private so the generated view binder can assign it.
     */
    TextView headerTitle;
    RecyclerView likerList;

    private LikerListAdapter adapter;

    public static void forIntent(RxAppCompatActivity activity, long discoverId) {
        Intent intent = new Intent(activity, LikerListActivity.class);
        intent.putExtra("discoverId", discoverId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_liker_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LikerListActivity" );
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LikerListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void init() {
        headerTitle.setText("浏览的人");
        // This must be read before the first seeLikers call below, or page 1 would be requested
        // for id 0.
        discoverId = this.getIntent().getLongExtra("discoverId", 0);
        adapter = new LikerListAdapter(new ArrayList<Liker>());
        likerList.setLayoutManager(new LinearLayoutManager(this));
        likerList.setAdapter(adapter);
        likerList.addItemDecoration(new MyDecoration(this, 0, 1, getResources().getColor(R.color.black_b3)));

        likerList.addOnItemTouchListener(new OnItemClickListener() {
               @Override
               public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                   Map<String, String> map = new HashMap<>();
                   map.put("动态动态详情", "11");
                   MobclickAgent.onEventValue(BaseActivity.context, "appoint", map, 1);
                   // adapter.getItem(position) maps the tapped row to its Liker, and that user's
                   // id opens the profile screen.
                   PersonDetailsActivity.forIntent(LikerListActivity.this, adapter.getItem(position).getUserId(), false);
               }
           }
        );
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request is sent; onReturnError lowers it
                // again if the request fails.
                pageNo = pageNo + 1;
                mPresenter.seeLikers(discoverId, pageNo);
            }
        });
        // Turns on load-more with a page size of 10.
        adapter.openLoadMore(10);
        // Requests the first page; load-more takes over the later pages.
        mPresenter.seeLikers(discoverId, pageNo);
    }

    @Override
    public void initPresenter() {
        // The view is attached before init runs any request, because the presenter's callbacks use
        // the stored view.
        mPresenter = new LikerPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onReturnLikerList(List<Liker> likerList) {
        // Appends the page; the list is never cleared, so every page adds to the rows already
        // shown.
        adapter.addData(likerList);
    }

    @Override
    public void onReturnNoDataLiker() {
        // Ends the load in progress without opening load-more again, so paging stops here.
        adapter.loadComplete();
    }

    /**
     * Example: page 3 fails, pageNo goes back to 2, and the next load-more raises it to 3 and asks
     * again; the guard stops page 1 from becoming 0.
     */
    @Override
    public void onReturnError() {
        // The failed page is asked for again at the next load-more: pageNo goes back to the last
        // page shown, and load-more is opened again.
        if (pageNo > 1) pageNo--;
        adapter.openLoadMore(10);
    }
}
