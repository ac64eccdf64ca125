/*
 * Lets the user pick a job in two levels. A list on the left holds ten fixed top-level categories.
 * A three-column grid on the right holds the second-level Job rows that JobDb reads from Realm for
 * the selected category. Tapping a grid item returns its second-level name as the "job" extra with
 * Config.JOB_RESULT to the activity that opened this screen through forIntent. The Realm instance
 * is opened in init and closed in onDestroy, and jobDb uses it for its whole life.
 */
package com.pelvano.rentme.ui.activity.member;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GridSpacingItemDecoration;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.db.JobDb;
import com.pelvano.rentme.entry.Job;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class JobActivity extends BaseActivity {
    TextView headerTitle;
    RecyclerView firstList;
    RecyclerView secondList;
    private JobDb jobDb;
    private Realm realm;
    private List<String> firstJobList = new ArrayList<>();
    private FirstAdapter firstAdapter;
    private SecondAdapter secondAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.ac_job;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Starts the picker for a result, so the caller gets the chosen job in onActivityResult under
     * Config.JOB_REQUEST.
     */
    public static void forIntent(RxAppCompatActivity rxAppCompatActivity) {
        Intent intent = new Intent(rxAppCompatActivity, JobActivity.class);
        rxAppCompatActivity.startActivityForResult(intent, Config.JOB_REQUEST);

    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("JobActivity");
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("JobActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        jobDb = null;
        // The null check lets onDestroy run safely even if init never opened Realm, and setting
        // the field to null prevents closing it twice.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void init() {
        headerTitle.setText("职业");
        realm = Realm.getDefaultInstance();
        jobDb = new JobDb(realm);
        // These labels are shown as they are and are also passed unchanged to getJobListByFirst as
        // the category to query.
        firstJobList.add("信息技术");
        firstJobList.add("金融保险");
        firstJobList.add("娱乐服务");
        firstJobList.add("商业管理");
        firstJobList.add("工程制造");
        firstJobList.add("交通运输");
        firstJobList.add("文化传媒");
        firstJobList.add("公共事业");
        firstJobList.add("模特");
        firstJobList.add("学生");
        firstAdapter = new FirstAdapter(firstJobList);
        firstList.setAdapter(firstAdapter);
        firstList.setLayoutManager(new LinearLayoutManager(this));
        firstList.addItemDecoration(new MyDecoration(this, 0, 1, getResources().getColor(R.color.black_e)));
        firstList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped category is highlighted first, then the grid is replaced with that
                // category's jobs. secondAdapter is assigned later in init, but this listener only
                // runs on a tap, after init has finished.
                firstAdapter.setSelectIndex(position);
                secondAdapter.setNewData(jobDb.getJobListByFirst(JobActivity.this.firstAdapter.getItem(position)));
            }
        });
        secondAdapter = new SecondAdapter(new ArrayList<Job>());
        secondList.setAdapter(secondAdapter);
        // Second-level jobs are laid out three per row, and the spacing decoration is given the
        // same column count of 3.
        secondList.setLayoutManager(new GridLayoutManager(this, 3));
        secondList.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        secondList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("job", secondAdapter.getItem(position).getSecondJob());
                JobActivity.this.setResult(Config.JOB_RESULT, intent);
                JobActivity.this.finish();
            }
        });
        // The grid starts with the first category's jobs, which matches FirstAdapter's default
        // selectIndex of 0.
        secondAdapter.setNewData(jobDb.getJobListByFirst("信息技术"));
    }

    public void onViewClicked() {
        this.finish();
    }

    class FirstAdapter extends BaseQuickAdapter<String> {

        /**
         * selectIndex is the position of the highlighted category. It is 0 at start, so the first
         * row is shown as selected.
         */
        private int selectIndex = 0;

        public FirstAdapter(List<String> datas) {
            super(R.layout.item_first, datas);
        }

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
            // All rows are rebound so that the previously selected row loses its highlight as well
            // as the new row gaining it.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView name = helper.getView(R.id.tv_first);
            // A row is selected only when its adapter position equals selectIndex; for example,
            // after tapping row 3 only that row's text view is marked selected.
            name.setSelected(selectIndex == helper.getAdapterPosition());
            name.setText(item);
        }
    }

    class SecondAdapter extends BaseQuickAdapter<Job> {

        public SecondAdapter(List<Job> datas) {
            super(R.layout.item_second, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, Job item) {
            // Each grid cell shows only the job's second-level name, and that same value is
            // returned to the caller when the cell is tapped.
            helper.setText(R.id.tv_name, item.getSecondJob());
        }
    }

}
