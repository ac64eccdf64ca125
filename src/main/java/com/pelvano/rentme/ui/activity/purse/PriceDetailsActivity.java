/*
 * Shows the user's transaction records as a paged list that can be filtered by type. The presenter
 * loads pages into onReturnMoneyList and calls onReturnNoData when no more records come. Choosing
 * a type in the header popup clears the list and reloads from page 1. Tapping a row remembers its
 * index and record and opens its order details. When that screen reports a change, only that row
 * is fetched again and replaced in place.
 */
package com.pelvano.rentme.ui.activity.purse;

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
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.UserMoney;
import com.pelvano.rentme.ui.activity.order.TranOrderDetailsActivity;
import com.pelvano.rentme.ui.activity.purse.presenter.PricePresenter;
import com.pelvano.rentme.ui.activity.purse.view.PriceView;
import com.pelvano.rentme.ui.adapter.PriceDetailsAdapter;
import com.pelvano.rentme.windows.StringListPW;

import java.util.ArrayList;
import java.util.List;

public class PriceDetailsActivity extends BaseActivity<PricePresenter> implements PriceView {
    TextView title;
    TextView right;
    RecyclerView priceList;
    private PriceDetailsAdapter adapter;
    /**
     * Page counter for the presenter: starts at 1, goes up by one on each load-more request, and
     * goes back to 1 when the filter changes.
     */
    private int pageNo=1;
    /**
     * A label's index in this array is the type code sent to tranRecords, so the order of entries
     * matters.
     */
    private String[] tranTypes = {"全部", "充值", "提现", "平台费", "置顶费", "消费分成", "技能订单", "开通会员"
            , "评论付款", "红包付款", "私密相册","相册打赏","好友红包"};
    /**
     * Starts at 0, matching the "全部" label that init puts on the right header.
     */
    private int tranType = 0;
    /**
     * Index of the last tapped row, -1 until a tap; onReturnMoney writes the refreshed record at
     * this index.
     */
    private int _position=-1;

    @Override
    public int getLayoutRes() {
        return R.layout.ac_price_details;
    }
    /**
     * Started for a result so that the caller gets PRICE_DETAIL_RESULT once any record changed in
     * the details screen.
     */
    public static void forIntent(RxAppCompatActivity context) {
        Intent intent = new Intent(context, PriceDetailsActivity.class);
        context.startActivityForResult(intent, Config.PRICE_DETAIL_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PriceDetailsActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PriceDetailsActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initPresenter() {
        // The presenter is created and its onCreate called before the view is attached, so init
        // can already call tranRecords.
        mPresenter = new PricePresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("账单");
        right.setVisibility(View.VISIBLE);
        right.setText("全部");
        // The adapter starts empty; each loaded page is appended to it in onReturnMoneyList.
        adapter=new PriceDetailsAdapter(new ArrayList<UserMoney>());
        priceList.setLayoutManager(new LinearLayoutManager(this));
        priceList.addItemDecoration(new MyDecoration(this, 0, 1, getResources().getColor(R.color.black_e1)));
        priceList.setAdapter(adapter);
        priceList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The index and record are saved before the details open, because onActivityResult
                // and onReturnMoney both rely on them afterwards.
                _position=position;
                userMoney=PriceDetailsActivity.this.adapter.getItem(position);
                TranOrderDetailsActivity.forIntent(PriceDetailsActivity.this,userMoney.getTranOrderId());
            }
        });
        // Turns on load-more with a page size of 10, which fires the listener below when the list
        // end is reached.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments before the request: after the first page pageNo goes from 1 to 2,
                // then 3, and so on.
                pageNo++;
                mPresenter.tranRecords(tranType,pageNo);
            }
        });
        // First load: type 0 and page 1.
        mPresenter.tranRecords(tranType,pageNo);
    }
    /**
     * The record behind the last tapped row; it stays null until a row is tapped.
     */
    private UserMoney userMoney;
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                // pick a transaction type and reload the list from the first page
                new StringListPW(this, view, tranTypes, new StringListPW.CallBack() {
                    @Override
                    public void back(int position) {
                        // Example: picking position 2 sets tranType to 2, shows tranTypes[2] on
                        // the label and asks for page 1 of that type.
                        tranType=position;
                        right.setText(tranTypes[tranType]);
                        // The old rows are cleared and load-more is turned on again before the
                        // reset, so the new type's pages do not mix with the earlier ones.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        adapter.openLoadMore(10);
                        pageNo=1;
                        mPresenter.tranRecords(tranType,pageNo);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the order details screen reports a change: refresh the tapped record
        if (requestCode==Config.TRAN_ORDER_DETAIL_REQUEST&&resultCode==Config.TRAN_ORDER_DETAIL_RESULT){
            // The refresh uses the record saved at tap time, and its answer arrives in
            // onReturnMoney.
            mPresenter.tranSingleRecord(userMoney.getTranOrderId());
            // Passes the change on to whoever started this screen.
            setResult(Config.PRICE_DETAIL_RESULT);
        }
    }

    @Override
    public void onReturnMoneyList(List<UserMoney> userMonies) {
        // addData appends, so the pages add up in the order they arrive.
        adapter.addData(userMonies);
    }

    @Override
    public void onReturnNoData() {
        // Called when the presenter reports no data; ends the load-more state of the list.
        adapter.loadComplete();
    }

    @Override
    public void onReturnMoney(UserMoney money) {
        // Replaces the tapped row's record and redraws only that row.
        adapter.getData().set(_position,money);
        adapter.notifyItemChanged(_position);
    }

}
