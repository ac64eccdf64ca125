/*
 * Shows a refund-reason screen: init fills a fixed list of four reasons, shows it in a
 * RecyclerView through RefuseOrderAdapter, and marks the tapped row as selected. Choosing the last
 * row, "其他", reveals the free-text field, and any other row hides it. The binder sets the view
 * fields before init uses them. onResume and onPause pair page and duration tracking under the
 * same page name.
 */
package com.pelvano.rentme.ui.activity.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.views.MyRecyclerView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.adapter.RefuseOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class OtherReasonActivity extends BaseActivity {

    TextView title;
    MyRecyclerView result;
    EditText content;

    /**
     * Reason labels in display order; row positions index into this list, so position 3 is the
     * last entry.
     */
    private List<String> results = new ArrayList<>();
    private RefuseOrderAdapter adapter;


    public static void forIntent(RxAppCompatActivity activity) {
        Intent intent = new Intent(activity, OtherReasonActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OtherReasonActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OtherReasonActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void init() {
        title.setText("申请退款");
        results.add("无法联系对方");
        results.add("对方不能赴约，申请退款");
        results.add("对方与资料不符合，申请退款");
        results.add("其他");
        adapter = new RefuseOrderAdapter(results);
        result.setAdapter(adapter);
        result.setLayoutManager(new LinearLayoutManager(this));
        result.addItemDecoration(new MyDecoration(OtherReasonActivity.this, 0, 1, getResources().getColor(R.color.black_e)));
        result.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Qualified with the outer class because the listener's own parameter is also
                // named adapter and would shadow the field.
                OtherReasonActivity.this.adapter.setIndex(position);
                // Position 3 is hard-coded to match "其他", the fourth of the four entries, so
                // reordering results also means changing this number.
                content.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * Shared by every bound click; only the back id has a case here, and it closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_other_reason;
    }

    @Override
    public void initPresenter() {

    }
}
