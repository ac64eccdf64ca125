/*
 * Shows a paged two-column grid of private posts under a hot-list header, and takes a tapped post
 * through an access check, payment and its detail screen. init sets up the list, load-more and
 * pull-to-refresh, then asks PrivatePresenter for the hot list. That callback fills the header
 * images and requests page pageNo; on page 1 a placeholder item with id -2 is put at the top. A
 * tap on a normal item gets the user's own member info from Realm or the presenter, updateAdapter
 * decides readability, and setActivity either opens the post or starts payment, which the order
 * callbacks continue. discover and _position hold the tapped item across these asynchronous steps,
 * so later callbacks act on the last tapped item.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.utils.SpacesItemDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.CanReadDb;
import com.pelvano.rentme.db.ImageSizeDb;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.CanRead;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.DynamicAuth;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.DynDetailsActivity;
import com.pelvano.rentme.ui.activity.person.PrivateHotListActivity;
import com.pelvano.rentme.ui.activity.person.presenter.PrivatePresenter;
import com.pelvano.rentme.ui.activity.person.view.PrivateView;
import com.pelvano.rentme.ui.adapter.PrivateAdapter;
import com.pelvano.rentme.windows.PayPrivatePW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ZoneFrag extends BaseFragment<PrivatePresenter> implements PrivateView {
    /**
     * This one instance is shared until it is destroyed, so state such as pageNo and _position
     * carries over between uses.
     */
    private static ZoneFrag fragment = null;

    @Bind(R.id.private_remind)
    TextView privateRemind;
    @Bind(R.id.private_recycler)
    RecyclerView privateRecycler;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;

    private int pageNo = 1;
    private PrivateAdapter adapter;
    private Discover discover;
    private MemberInfo myInfo;
    private MemberInfoDb memberInfoDb;
    private ImageSizeDb imageSizeDb;
    private CanReadDb canReadDb;
    private Realm realm;
    /**
     * Index of the last tapped item. It stays -1 until the first tap, and getDiscover and
     * setDiscover write to this index.
     */
    private int _position = -1;

    /**
     * Creates an instance only when none is held, which happens first and again after the held one
     * is destroyed.
     */
    public static ZoneFrag newInstance() {
        if (null == fragment) fragment = new ZoneFrag();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics library times this page under the
        // class's simple name.
        MobclickAgent.onPageStart(ZoneFrag.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ZoneFrag.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check leaves the static reference alone if it already points to a different
        // instance.
        if (fragment == this) fragment = null;
        // The Realm is closed and these wrappers are dropped here; init builds them again with a fresh Realm instance.
        if (realm != null) {
            realm.close();
            realm = null;
        }
        memberInfoDb = null;
        imageSizeDb = null;
        canReadDb = null;
    }

    @Override
    public void initPresenter() {
        mPresenter = new PrivatePresenter(activity);
        mPresenter.onCreate();
        // Registers this fragment as the PrivateView that receives the onReturn callbacks below.
        mPresenter.attachView(this);
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_zone;
    }

    @Override
    public void init() {
        privateRemind.setText("奖励TA一个随机金额的红包就能开启一个专享相册呦！");
        // All three database wrappers share this one Realm instance, which onDestroy closes.
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        imageSizeDb = new ImageSizeDb(realm);
        canReadDb = new CanReadDb(realm);

        privateRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        privateRecycler.addItemDecoration(new SpacesItemDecoration(16));
        adapter = new PrivateAdapter(new ArrayList<>(), imageSizeDb, canReadDb);
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request, so the first load-more asks for page 2;
                // an empty result reaches onReturnNoData, which calls loadComplete.
                pageNo++;
                mPresenter.dynByPrivateList(pageNo, 1, 20);
            }
        });
        privateRecycler.setAdapter(adapter);
        privateRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The item and its index are saved first because updateAdapter, setActivity and
                // the presenter callbacks read these fields rather than the position.
                discover = adapter.getItem(position);
                _position = position;
                // -2 is the id of the header item that onReturnDiscoverList inserts on page 1.
                if (discover.getFriendDynId() == -2L) {
                    //热点
                    startActivity(new Intent(activity, PrivateHotListActivity.class));
                } else {
                    myInfo = memberInfoDb.getMemberInfo(BaseActivity.userId);
                    // With no cached own info, the presenter is asked for it, and
                    // onReturnMemberInfo saves the answer and resumes at updateAdapter.
                    if (myInfo == null) {
                        MainActivity.fragTag = 601;
                        mPresenter.myMemberInfo();
                    } else {
                        updateAdapter();
                    }
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateUI();
                // The spinner is hidden as soon as the requests are issued, not when their results
                // arrive.
                swipeRefreshWidget.setRefreshing(false);
            }
        });
        mPresenter.hotPrivateList(1, 2, 3);
    }

    /**
     * Member type 2 marks the post readable without a request. Otherwise the server's answer sets
     * canRead, and an HttpTimeException with code -1 counts as unreadable (0). Any other error
     * stops the flow with nothing opened.
     */
    private void updateAdapter() {
        if (myInfo.getMemberType() == 2) {
            discover.setCanRead(1);
            setActivity();
        } else {
            mPresenter.checkDynamicAuth(discover.getFriendDynId(), new HttpOnNextListener<DynamicAuth>() {
                @Override
                public void onNext(DynamicAuth dynamicAuth) {
                    discover.setCanRead(dynamicAuth.getCanRead());
                    setActivity();
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof HttpTimeException) {
                        if (((HttpTimeException) e).getCode() == -1) {
                            discover.setCanRead(0);
                            setActivity();
                        }
                    }
                }
            });
        }
    }

    /**
     * canRead 0 leads to payment, using the owner's cached info or fetching it so that
     * onReturnOtherMemberInfo opens the popup. canRead 1 opens the details, and any other value
     * does nothing.
     */
    private void setActivity() {
        if (discover.getCanRead() == 0) {
            //0 隐藏状态(需要付款)
            MemberInfo otherUserInfo = memberInfoDb.getMemberInfo(discover.getUserId());
            if (otherUserInfo != null) {
                pay(otherUserInfo);
            } else {
                mPresenter.otherInfo(discover.getUserId());
            }
        } else if (discover.getCanRead() == 1) {
            //1 可展示状态
            gotoDynDetails();
        }
    }

    private void pay(MemberInfo otherInfo) {
        // The popup is anchored to privateRemind. When a price is sent, an order for the tapped
        // post is submitted, and its result arrives in onReturnReviewOrder.
        new PayPrivatePW(activity, privateRemind, otherInfo, discover.getText(), false, false, new PayPrivatePW.CallBack() {
            @Override
            public void sendMoney(String price) {
                mPresenter.submitPrivateOrder(price, discover.getFriendDynId());
            }
        });
    }

    /**
     * pageNo is reset to 1 before the hot list is requested, so the chained page request fetches
     * page 1 and the header item is inserted again.
     */
    private void updateUI() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        adapter.openLoadMore(10);
        mPresenter.hotPrivateList(1, 2, 3);
    }

    private void gotoDynDetails() {
        MainActivity.fragTag = 602;
        Intent intent = new Intent(activity, DynDetailsActivity.class);
        intent.putExtra("discoverId", discover.getFriendDynId());
        intent.putExtra("isPrivate", 1);
        startActivityForResult(intent, 200);
        // The read record is saved and the tapped item redrawn right after the details screen
        // starts under request code 200.
        canReadDb.saveRead(new CanRead(discover.getFriendDynId(), BaseActivity.userId));
        adapter.notifyItemChanged(_position);
    }

    /**
     * Both public setters write at _position, so an earlier tap must have set it to a valid index;
     * setDiscover also marks the post readable and opens it.
     */
    public void getDiscover(Discover mDiscover) {
        discover = mDiscover;
        adapter.getData().set(_position, discover);
        adapter.notifyItemChanged(_position);
    }

    public void setDiscover() {
        discover.setCanRead(1);
        adapter.getData().set(_position, discover);
        gotoDynDetails();
    }

    public void getMyInfo() {
        // The answer reaches onReturnMemberInfo, which calls updateAdapter on the saved discover,
        // so a tap must have set it first.
        mPresenter.myMemberInfo();
    }

    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo) {
        myInfo = memberInfo;
        // Saved so the next tap finds it in Realm instead of asking again.
        memberInfoDb.saveMember(memberInfo);
        updateAdapter();
    }

    @Override
    public void onReturnOtherMemberInfo(MemberInfo memberInfo) {
        pay(memberInfo);
    }

    @Override
    public void onReturnReviewOrder(ReviewOrder reviewOrder) {
        // An order that is already paid opens the details at once. Otherwise its number goes to
        // payOrderForTran, whose TranOrder arrives in onReturnTranOrder.
        if (reviewOrder.getIsPayed() == 1) {
            gotoDynDetails();
        } else {
            mPresenter.payOrderForTran(reviewOrder.getNumber());
        }
    }

    @Override
    public void onReturnHotDiscoverList(List<Discover> discovers) {
        List<String> imageList = new ArrayList<>();
        int count = discovers.size();
        // Only the first three posts at most supply header images: 5 posts give 3 images, and 2
        // posts give 2. The page request follows, so list data loads only after the hot list
        // returns.
        for (int i = 0; i < (count > 3 ? 3 : count); i++) {
            imageList.add(discovers.get(i).getImage());
        }
        adapter.setHotListData(imageList);
        mPresenter.dynByPrivateList(pageNo, 1, 20);
    }

    @Override
    public void onReturn() {
        mPresenter.dynByPrivateList(pageNo, 1, 20);
    }

    @Override
    public void onReturnNoData() {
        adapter.loadComplete();
    }

    @Override
    public void onReturnDiscoverList(List<Discover> discovers) {
        // Only on page 1 is a blank Discover with id -2 added at index 0 of the incoming list,
        // which the click handler treats as the hot-list entry. Later pages are appended as they
        // arrive.
        if (pageNo == 1) {
            Discover discover = new Discover();
            discover.setFriendDynId(-2L);
            discovers.add(0, discover);
        }
        adapter.addData(discovers);
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        MainActivity.fragTag = 603;
        Intent intentPay = new Intent(activity, IntermediaryFeeActivity.class);
        intentPay.putExtra("tranOrder", tranOrder);
        // Request code 100 keeps this payment screen apart from the details screen started with
        // 200.
        startActivityForResult(intentPay, 100);
    }
}
