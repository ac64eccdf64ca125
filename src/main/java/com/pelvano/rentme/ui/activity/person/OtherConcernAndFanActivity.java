/*
 * Lists, one page at a time, the users that another user follows or the users who follow that
 * user. The caller passes the user id and a type, 1 for follows and 2 for fans, and the type picks
 * both the header text and the presenter call. The first page is requested in init and later pages
 * come from the adapter's load-more callback. onReturnSearchRent checks the shared pageNo to
 * decide whether to replace the rows or append to them.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.presenter.OtherCFPresenter;
import com.pelvano.rentme.ui.activity.person.view.OtherCFView;
import com.pelvano.rentme.ui.adapter.FollowAndFansAdapter;

import java.util.ArrayList;
import java.util.List;

public class OtherConcernAndFanActivity extends BaseActivity<OtherCFPresenter> implements OtherCFView {
    RecyclerView cfList;
    TextView headerTitle;
    private long otherUserId;
    private int type;
    private FollowAndFansAdapter adapter;
    /**
     * Pages start at 1, and pageNo is raised before each load-more request, so it names the page
     * being fetched when its results arrive.
     */
    private int pageNo = 1;

    public static void forIntent(RxAppCompatActivity activity, long otherUserId, int type) {
        Intent intent = new Intent(activity, OtherConcernAndFanActivity.class);
        intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_other_cf;
    }

    @Override
    public void initPresenter() {
        mPresenter = new OtherCFPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // A missing type defaults to 0, which shows the follows title and sends no request at all.
        otherUserId = getIntent().getLongExtra("otherUserId", 0);
        type = getIntent().getIntExtra("type", 0);
        headerTitle.setText(type == 2 ? "Ta的粉丝" : "Ta的关注");
        adapter = new FollowAndFansAdapter(new ArrayList<SearchRent>(), type);
        adapter.setHandBtn(true);
        cfList.setLayoutManager(new LinearLayoutManager(this));
        cfList.addItemDecoration(new MyDecoration(this,
                0, 1, getResources().getColor(R.color.black_e1)));
        cfList.setAdapter(adapter);
        cfList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is read rather than the callback argument; a tap opens
                // that user's detail page after setting MainActivity.fragTag.
                SearchRent rent = OtherConcernAndFanActivity.this.adapter.getItem(position);
                MainActivity.fragTag = 31;
                PersonDetailsActivity.forIntent(OtherConcernAndFanActivity.this, rent.getUserId(), false);

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SearchRent rent = OtherConcernAndFanActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.remind_content:
                        // Only types 1 through 7 open the dynamics list, so a value such as 0 or 8
                        // makes the tap do nothing.
                        if (rent.getNewDycType() > 0 && rent.getNewDycType() < 8) {
                            PersonDynListActivity.forIntent(OtherConcernAndFanActivity.this, rent.getUserId());
                        }
                        break;

                }
            }
        });
        // Turns on load-more on the adapter with a page size of 10.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after the first page a load-more raises pageNo to 2 and asks for
                // page 2 of the same list type.
                pageNo = pageNo + 1;
                if (type == 1) {
                    mPresenter.otherConcerns(pageNo, otherUserId);
                } else if (type == 2) {
                    mPresenter.otherFans(pageNo, otherUserId);
                }
            }
        });
        if (type == 1) {
            mPresenter.otherConcerns(pageNo, otherUserId);
        } else if (type == 2) {
            mPresenter.otherFans(pageNo, otherUserId);
        }

    }

    @Override
    public void onReturnSearchRent(List<SearchRent> list) {
        // Page 1 replaces the rows, as on the initial load, and any later page is appended after
        // the existing rows.
        if (pageNo == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onReturnNoData() {
        // When no data comes back, loadComplete ends the adapter's pending load-more state.
        adapter.loadComplete();
    }

    public void onViewClicked() {
        finish();
    }
}
