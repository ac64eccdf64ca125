/*
 * Shows who has visited the signed-in user's profile, using two layouts chosen by the user's
 * member type. init sets up three lists and pull-to-refresh, then calls updateUI. updateUI reads
 * the member record from a Realm-backed cache, or asks the presenter for it. setUI picks the
 * layout and requests visitors, counts and, for type 1, a price list. The presenter answers
 * through the onReturn callbacks, which fill the adapters and texts. Tapping a price row starts an
 * order, a confirm-and-pay step and then a fee screen.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberOrder;
import com.pelvano.rentme.entry.MemberPrice;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.Visitor;
import com.pelvano.rentme.entry.VisitorCount;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.ui.adapter.VipAdapter;
import com.pelvano.rentme.ui.adapter.Visitor3Adapter;
import com.pelvano.rentme.ui.adapter.VisitorAdapter;
import com.pelvano.rentme.ui.fragment.message.presenter.VisitPresenter;
import com.pelvano.rentme.ui.fragment.message.view.VisitView;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class VisitMeFrag extends BaseFragment<VisitPresenter> implements VisitView {
    /**
     * These fields are filled by the view binder before init runs, and are set back to null when
     * it unbinds.
     */
    ScrollView notVipSv;
    RecyclerView visitorList;
    TextView totalCount;
    TextView sexCount;
    TextView countInfo;
    RecyclerView vipList;
    LinearLayout hasLinear;
    LinearLayout noLinear;
    RelativeLayout vipLinear;
    TextView num;
    RecyclerView list;
    SwipeRefreshLayout swipeRefreshWidget;
    LinearLayout noDataLinear;
    TextView tvUpdate;

    private VipAdapter vipAdapter;
    /**
     * Holds the page number of the paged visitor list. It is reset to 1 in setUI and raised by
     * load-more. onReturnVisitorList uses it to decide whether to replace the list or append to
     * it.
     */
    private int pageNo = 1;
    private static VisitMeFrag fragment;

    /**
     * Returns one cached instance held in a static field, so every caller after the first gets the
     * same fragment object until it is destroyed.
     */
    public static VisitMeFrag newInstance() {
        if (fragment == null) {
            fragment = new VisitMeFrag();
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so the time the page is visible is reported as one
        // period.
        MobclickAgent.onPageStart("VisitMeFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VisitMeFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static cache is cleared only if it still points to this instance, so a newer
        // instance held there is kept.
        if (fragment == this) {
            fragment = null;
        }
        // The database helper and its Realm are released here; both are created again in init.
        memberInfoDb = null;
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_visit;
    }

    @Override
    public void initPresenter() {
        // The presenter is created and started before attachView, so its callbacks reach this
        // fragment as the VisitView.
        mPresenter = new VisitPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    /**
     * The current user's member record. It stays null until updateUI finds it in the cache or
     * onReturnMember supplies it. The order, visitor and count callbacks read its type and sex, so
     * they rely on it being set first.
     */
    private MemberInfo myInfo;
    private MemberInfoDb memberInfoDb;
    private Realm realm;
    private VisitorAdapter adapter;
    private Visitor3Adapter visitor3Adapter;

    @Override
    public void init() {

        // Closes a Realm left open by an earlier init before taking a new default instance, so the
        // fragment holds only one.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        vipAdapter = new VipAdapter(new ArrayList<>());
        vipList.setLayoutManager(new LinearLayoutManager(activity));
        vipList.addItemDecoration(new MyDecoration(activity, 0,
                1, getResources().getColor(R.color.black_f7)));
        vipList.setAdapter(vipAdapter);
        vipList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MemberPrice item = vipAdapter.getItem(i);
                // Orders the product on the tapped price row, passing 1 as the second argument.
                // The presenter's reply arrives in onReturnMemberOrder.
                mPresenter.submitOpenedMemberOrder(item.getMemberOfOpenedProductId(), 1);
            }
        });
        adapter = new VisitorAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new MyDecoration(activity, 0,
                1, getResources().getColor(R.color.black_e1)));
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // VisitMeFrag.this is needed here because the parameter named adapter hides the
                // field of the same name.
                Visitor item = VisitMeFrag.this.adapter.getItem(position);
                PersonDetailsActivity.forIntent(activity, item.getUserId(), false);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // An empty sessionId means no one is logged in, so no further page is requested.
                if (BaseActivity.sessionId.isEmpty()) {
                    return;
                }
                // pageNo is raised before the request. After page 1, the first load-more asks for
                // page 2, and onReturnVisitorList then appends those results.
                pageNo++;
                mPresenter.visitorBySeeMeList(pageNo);
            }
        });
        visitor3Adapter = new Visitor3Adapter(new ArrayList<>());
        visitorList.setLayoutManager(new GridLayoutManager(activity, 3));
        visitorList.setAdapter(visitor3Adapter);
        visitorList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Visitor item = visitor3Adapter.getItem(position);
                PersonDetailsActivity.forIntent(activity, item.getUserId(), false);
            }
        });
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads through updateUI and stops the spinner at once, without waiting for the
                // presenter's replies.
                updateUI();
                swipeRefreshWidget.setRefreshing(false);
            }
        });

        // When no one is logged in, the login hint is shown instead of loading any data.
        if (BaseActivity.sessionId.isEmpty()) {
            noDataLinear.setVisibility(View.VISIBLE);
            tvUpdate.setText("您还未登录，无法查看信息\n可下拉进行登录");
        } else {
            updateUI();
        }
    }

    //退出登录
    public void visitLogout() {
        // adapter is set only in init, so a null here means the views are not set up yet and
        // nothing is touched.
        if (adapter == null) {
            return;
        }
        // Switches back to the layout for non-type-1 members, empties the list and shows the login
        // hint in place of the count.
        vipLinear.setVisibility(View.VISIBLE);
        notVipSv.setVisibility(View.GONE);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        num.setVisibility(View.GONE);
        noDataLinear.setVisibility(View.VISIBLE);
        tvUpdate.setText("您还未登录，无法查看信息\n可下拉进行登录");
    }

    public void updateUI() {
        if (adapter == null) {
            return;
        }
        // On a cache miss the presenter fetches the record, and onReturnMember saves it and calls
        // setUI. On a hit, setUI runs straight away.
        myInfo = memberInfoDb.getMemberInfo(BaseActivity.userId);
        if (myInfo == null) {
            mPresenter.myMemberInfo();
        } else {
            setUI();
        }
    }

    private void setUI() {
        // Type 1 loads the price list and only the first page of visitors, with no paging. Other
        // types reset paging, clear the old rows, enable load-more with 10 and request page 1.
        if (myInfo.getMemberType() == 1) {
            vipLinear.setVisibility(View.GONE);
            notVipSv.setVisibility(View.VISIBLE);
            mPresenter.openedMemberPriceList();
            mPresenter.visitorBySeeMeList(1);
        } else {
            vipLinear.setVisibility(View.VISIBLE);
            notVipSv.setVisibility(View.GONE);
            pageNo = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.openLoadMore(10);
            mPresenter.visitorBySeeMeList(pageNo);
        }
        // The visit count is requested for both layouts.
        mPresenter.visitorBySeeMeCount();
    }

    public void onViewClicked() {
        WebActivity.forIntent(activity, "特权详情", "http://www.sample-host.example/mobile/Member_memberPrivileges");
    }

    @Override
    public void onReturnMemberPrice(List<MemberPrice> list) {
        vipAdapter.setNewData(list);
    }

    @Override
    public void onReturnMemberOrder(final MemberOrder order) {
        // The message wording depends on whether the member type is 1, and it includes the order's
        // title and price.
        String s = (myInfo.getMemberType() == 1 ? "您将开通" : "您将续费") + order.getOrderTitle()
                + "，价格为" + order.getProductPrice() + "元。";
        new TextViewPW(activity, notVipSv, "开通会员", s,
                new TextViewPW.CallBack() {
                    @Override
                    public void sureBack() {
                        // Confirming pays the order by its number, and the reply goes to
                        // onReturnTranOrder; cancelling does nothing.
                        mPresenter.payOrderForMemberTran(order.getOrderNumber());
                    }

                    @Override
                    public void cancelBack() {

                    }
                });
    }

    @Override
    public void onReturnTranOrder(TranOrder order) {
        // Sets the shared MainActivity.fragTag before opening the fee screen for this order.
        MainActivity.fragTag = 61;
        IntermediaryFeeActivity.forIntent(activity, order);
    }

    @Override
    public void onReturnMember(MemberInfo info) {
        // The record is saved so that the next updateUI finds it locally and does not fetch it
        // again.
        memberInfoDb.saveMember(info);
        myInfo = info;
        setUI();
    }

    @Override
    public void onReturnVisitorNoData() {
        // For type 1 the visitor grid is swapped for the empty panel. For other types load-more is
        // ended, and the empty message appears only if no rows were loaded, so earlier pages stay
        // on screen.
        if (myInfo.getMemberType() == 1) {
            hasLinear.setVisibility(View.GONE);
            noLinear.setVisibility(View.VISIBLE);
        } else {
            adapter.loadComplete();
            if (adapter.getData().size() == 0) {
                num.setVisibility(View.GONE);
                noDataLinear.setVisibility(View.VISIBLE);
                tvUpdate.setText("还没有人访问过哦");
            }
        }
    }

    @Override
    public void onReturnVisitorList(List<Visitor> list) {
        if (myInfo.getMemberType() == 1) {
            // The grid shows at most the first three visitors: with 5 returned it shows items 0, 1
            // and 2, and with 2 returned it shows both.
            if (list.size() > 3) {
                List<Visitor> list3 = new ArrayList<>();
                list3.add(list.get(0));
                list3.add(list.get(1));
                list3.add(list.get(2));
                visitor3Adapter.setNewData(list3);
            } else {
                visitor3Adapter.setNewData(list);
            }
            hasLinear.setVisibility(View.VISIBLE);
            noLinear.setVisibility(View.GONE);
        } else {
            // Page 1 replaces the list, while later pages from load-more are appended to it.
            if (pageNo == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            num.setVisibility(View.VISIBLE);
            noDataLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReturnVisitorCount(VisitorCount count) {
        // For type 1, sexCount shows the man count when the user's sex is 0 and the woman count
        // otherwise, with a caption to match.
        if (myInfo.getMemberType() == 1) {
            totalCount.setText(count.getTotalCount() + "");
            sexCount.setText((myInfo.getSex() == 0 ? count.getManVisitorCount() : count.getWomanVisitorCount())
                    + "");
            countInfo.setText(myInfo.getSex() == 0 ? "个小哥哥不错哦~" : "个小姐姐不错哦~");
        } else {
            // Other types show only the total count, inside one sentence.
            num.setText("已有" + count.getTotalCount() + "人次来看过你");
        }
    }
}
