/*
 * Shows a paged feed of Discover posts in a RecyclerView and handles the actions on each item:
 * opening a profile or the post, following, liking, viewing photos and rewarding. Requests go
 * through GroupPresenter, and its results come back through the GroupView callbacks at the end.
 * Realm-backed helpers keep local records of likes, follows and member info; they are opened in
 * init and closed in onDestroy. Because replies arrive later, the item being acted on is kept in
 * discover and _posit, and MainActivity.fragTag marks the pending action; each new action
 * overwrites these, so callbacks apply to the most recent item.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.db.UserLikeDb;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserCollect;
import com.pelvano.rentme.entry.UserLike;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.DynDetailsActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.VideoPlayActivity;
import com.pelvano.rentme.ui.adapter.GroupAdapter;
import com.pelvano.rentme.ui.fragment.config.FragTagConfig;
import com.pelvano.rentme.ui.fragment.home.presenter.GroupPresenter;
import com.pelvano.rentme.ui.fragment.home.view.GroupView;
import com.pelvano.rentme.windows.PayPrivatePW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GroupFrag extends BaseFragment<GroupPresenter> implements GroupView {
    /**
     * Shared instance handed out by newInstance; once created it stays set, so every later call
     * returns the same fragment.
     */
    private static GroupFrag fragment;

    RecyclerView groupList;
    LinearLayout systemErrorLinear;
    SwipeRefreshLayout swipeRefreshWidget;

    private GroupAdapter adapter;

    private UserLikeDb userLikeDb;

    private UserCollectDb userCollectDb;

    private MemberInfoDb memberInfoDb;

    private Realm realm;

    /**
     * Page to request next; updateUI resets it to 1 and the load-more listener raises it.
     */
    private int pageNo = 1;

    private LinearLayout zanLinear;

    /**
     * Data index of the item an action targets; with the one header view, the adapter row is
     * _posit + 1.
     */
    private int _posit;

    private TextView textView;

    private Discover discover;

    /**
     * Reward amount last chosen in the pay popup, kept so submitRewardOrderForTran() can send it
     * again.
     */
    private String mMoney = "";

    public static GroupFrag newInstance() {
        if (fragment == null)
            fragment = new GroupFrag();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking; onPause ends the page started here under the same name.
        MobclickAgent.onPageStart("GroupFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GroupFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The helpers wrap realm, so they are dropped together with closing it.
        userLikeDb = null;
        userCollectDb = null;
        memberInfoDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_group;
    }

    @Override
    public void initPresenter() {
        mPresenter = new GroupPresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // Closes any instance left from an earlier init, so running init again doesn't leave a
        // Realm open.
        if (realm != null)
            realm.close();
        realm = Realm.getDefaultInstance();
        userLikeDb = new UserLikeDb(realm);
        userCollectDb = new UserCollectDb(realm);
        memberInfoDb = new MemberInfoDb(realm);

        adapter = new GroupAdapter(new ArrayList<>(), userLikeDb, userCollectDb);

        groupList.setLayoutManager(new LinearLayoutManager(activity));
        groupList.addItemDecoration(new MyDecoration(activity, 0, 40, getResources().getColor(R.color.black_f7)));
        groupList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more request advances pageNo before asking the presenter for that page
                // in the current city.
                pageNo++;
                mPresenter.dynPiazzaList(pageNo, BaseActivity.cityId);
            }
        });

        // One-pixel-high spacer added as the list header with the first page; it is why adapter
        // rows are the data index plus one.
        textView = new TextView(activity);
        textView.setMaxHeight(1);
        textView.setBackgroundColor(activity.getResources().getColor(R.color.backgroundColor));
        // Turns on load-more with a page size of 10.
        adapter.openLoadMore(10);

        groupList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as a data index: getItem reads it, and the later row
                // refreshes add one for the header.
                _posit = position;
                discover = GroupFrag.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.logo_relative://点击头像

                        PersonDetailsActivity.forIntent(activity, discover.getUserId(), false);
                        break;
                    case R.id.dyn_text:
                    case R.id.rent_info_linear:
                        // Marks group_dyn as the pending action before opening the post details.
                        MainActivity.fragTag = FragTagConfig.group_dyn;
                        DynDetailsActivity.forIntent(activity, discover.getFriendDynId());
                        break;
                    case R.id.rent_collect://关注该用户
                        // Sends a follow request only when the local record doesn't already hold
                        // this user.
                        if (!userCollectDb.isHaveCollect(discover.getUserId()))
                            mPresenter.attentionOther(discover.getUserId());
                        break;
                    case R.id.red_linear://打赏
                        reward();
                        break;
                }
            }

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {

            }
        });

        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateUI();
                // The spinner stops right after the request is sent, not when the results arrive.
                swipeRefreshWidget.setRefreshing(false);
            }
        });
    }

    public void closeSelect() {
        // Expects setDoLike to have run first, since zanLinear is only assigned there.
        MainActivity.fragTag = 0;
        zanLinear.setSelected(false);
    }

    public void setDoLike(Discover discover, LinearLayout zan_linear, int position) {
        // Creates the presenter if this is called before initPresenter has run.
        if (mPresenter == null) {
            initPresenter();
        }
        // Converts the caller's position to a data index and keeps 0 at 0; for example, 3 gives 2.
        this._posit = position > 0 ? position - 1 : position;
        zanLinear = zan_linear;
        this.discover = discover;
        MainActivity.fragTag = FragTagConfig.dynDoLike;
        mPresenter.dynDoLike(this.discover.getFriendDynId());
    }

    public void onViewClicked(View view) {
        // Retry from the error panel: restores the list and requests the current pageNo again.
        if (view.getId() == R.id.system_error) {
            systemErrorLinear.setVisibility(View.GONE);
            groupList.setVisibility(View.VISIBLE);
            mPresenter.dynPiazzaList(pageNo, BaseActivity.cityId);
        }
    }

    public void updateUI() {
        if (adapter == null) return;
        // Removing headers first keeps the page-1 spacer from being added twice when the first
        // page returns again.
        adapter.removeAllHeaderView();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        pageNo = 1;
        adapter.openLoadMore(10);
        mPresenter.dynPiazzaList(pageNo, BaseActivity.cityId);
    }

    //    打赏
    private void reward() {
        // Uses cached member info when present; otherwise it fetches the info, and
        // onReturnMemberInfo saves it and opens the same payment popup.
        MemberInfo memberInfo = memberInfoDb.getMemberInfo(discover.getUserId());
        if (memberInfo != null) {
            pay(memberInfo);
        } else {
            mPresenter.otherInfo(discover.getUserId());
        }
    }

    private void pay(MemberInfo memberInfo) {
        new PayPrivatePW(activity, groupList, memberInfo, discover.getText(), true, false,
                new PayPrivatePW.CallBack() {
                    @Override
                    public void sendMoney(String money) {
                        // The amount is kept in mMoney and the action is tagged before the order
                        // is submitted.
                        mMoney = money;
                        MainActivity.fragTag = FragTagConfig.submitRewardOrderForTran;
                        mPresenter.submitRewardOrderForTran(discover.getFriendDynId(), money);
                    }
                });
    }

    public void submitRewardOrderForTran() {
        if (mPresenter == null) {
            initPresenter();
        }
        mPresenter.submitRewardOrderForTran(discover.getFriendDynId(), mMoney);
    }

    public void dynDoLike() {
        if (mPresenter == null) {
            initPresenter();
        }
        mPresenter.dynDoLike(discover.getFriendDynId());
    }

    public void gotoVideoPlayActivity(Discover discover) {
        VideoPlayActivity.forIntent(activity, discover, false);
    }

    /**
     * 进入浏览图页面
     */
    public void photosNewActivity(int position, Discover discover) {
        if (mPresenter == null) {
            initPresenter();
        }
        this._posit = position > 0 ? position - 1 : position;
        this.discover = discover;
        mPresenter.dynVisit(this.discover.getFriendDynId());
    }

    public void updateReward() {
        // Adds one to the stored reward count (for example, 4 becomes 5), then writes the item
        // back into the list.
        int num = 1;
        num += discover.getRewardNum();
        discover.setRewardNum(num);
        updateDiscover(discover);
    }

    public void updateDiscover(Discover discover) {
        if (adapter == null)
            return;
        if (adapter.getData().size() == 0) return;
        if (discover == null) return;
        // Replaces the data at _posit; the pre-increment then leaves _posit holding the adapter
        // row, the data index plus one for the header, so data index 2 refreshes row 3.
        adapter.getData().set(_posit, discover);
        adapter.notifyItemChanged(++_posit);
    }

    @Override
    public void onReturnDiscoverList(List<Discover> discoverList) {
        adapter.addData(discoverList);
        // The spacer header goes in only with the first page of a fresh load.
        if (pageNo == 1) {
            adapter.addHeaderView(textView);
        }
    }

    @Override
    public void onReturnNoDataDiscover() {
        // No more data came back, so the current load-more is ended.
        adapter.loadComplete();
    }

    @Override
    public void onReturnDynVisit() {
    }

    @Override
    public void onReturnServerErrorDiscover() {
        // Hides the list behind the error panel; tapping system_error reverses this and retries.
        systemErrorLinear.setVisibility(View.VISIBLE);
        groupList.setVisibility(View.GONE);
    }

    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo) {
        memberInfoDb.saveMember(memberInfo);
        pay(memberInfo);
    }

    @Override
    public void onReturnReviewOrder(ReviewOrder reviewOrder) {
        MainActivity.fragTag = 0;
        // Only an unpaid order (isPayed 0) goes on to payment.
        if (reviewOrder.getIsPayed() == 0)
            mPresenter.payOrderForTran(reviewOrder.getNumber());
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        MainActivity.fragTag = FragTagConfig.group_red;
        IntermediaryFeeActivity.forIntent(activity, tranOrder);
    }

    @Override
    public void onReturnLike() {
        MainActivity.fragTag = 0;
        // Records the like locally and adds one to the item's like count.
        userLikeDb.saveUserLike(new UserLike(discover.getFriendDynId(), BaseActivity.userId));
        int count = 1;
        count += discover.getGoodNum();
        discover.setGoodNum(count);
    }

    @Override
    public void onReturnHaveLike() {
        // The server reports an existing like; it is recorded locally and the row at _posit + 1 is
        // refreshed.
        userLikeDb.saveUserLike(new UserLike(discover.getFriendDynId(), BaseActivity.userId));
        adapter.notifyItemChanged(_posit + 1);
    }

    @Override
    public void onReturnAttentionOther() {
        userCollectDb.saveUserCollect(new UserCollect(discover.getUserId(), BaseActivity.userId));
        adapter.notifyItemChanged(_posit + 1);
    }

    @Override
    public void onReturnError() {
        // Records the follow and refreshes the row exactly as onReturnAttentionOther does.
        userCollectDb.saveUserCollect(new UserCollect(discover.getUserId(), BaseActivity.userId));
        adapter.notifyItemChanged(_posit + 1);
    }
}
