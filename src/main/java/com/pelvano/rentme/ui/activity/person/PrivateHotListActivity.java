/*
 * Shows a two-column staggered feed of private posts, loaded page by page through the presenter,
 * and decides on each tap whether the viewer may open the post or must pay first. A tap stores the
 * post and its position, then takes the viewer's member info from the Realm cache or fetches it.
 * updateAdapter grants access to member type 2 or asks the server, and setActivity then either
 * opens the details or loads the poster's info to show the pay window. Paying goes through a
 * review order and, if that is unpaid, a transfer-order screen whose result reopens the post. The
 * discover and _position fields are shared by these asynchronous callbacks, so a later tap
 * overwrites them.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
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
import com.pelvano.rentme.ui.activity.person.presenter.PrivatePresenter;
import com.pelvano.rentme.ui.activity.person.view.PrivateView;
import com.pelvano.rentme.ui.adapter.PrivateAdapter;
import com.pelvano.rentme.windows.PayPrivatePW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PrivateHotListActivity extends BaseActivity<PrivatePresenter> implements PrivateView {
    @Bind(R.id.header_title)
    TextView title;
    @Bind(R.id.private_remind)
    TextView privateRemind;
    @Bind(R.id.private_recycler)
    RecyclerView privateRecycler;
    private PrivateAdapter adapter;
    private MemberInfoDb memberInfoDb;
    private ImageSizeDb imageSizeDb;
    private CanReadDb canReadDb;
    private Realm realm;
    private MemberInfo myInfo;
    private Discover discover;

    /**
     * Starts at 1 and is only raised by load-more, and every request asks for 20 items.
     */
    private int pageNo = 1;
    /**
     * Index of the last tapped item, or -1 before any tap; results returned to onActivityResult
     * are written back at this index.
     */
    private int _position=-1;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PrivateHotListActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PrivateHotListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // realm is opened in init, and the three db helpers use the same instance, so they are
        // dropped together with it.
        realm.close();
        memberInfoDb = null;
        imageSizeDb = null;
        canReadDb = null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_person_pri_space;
    }

    @Override
    public void initPresenter() {
        mPresenter = new PrivatePresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("专享空间");
        privateRemind.setVisibility(View.GONE);

        // A single Realm instance backs all three db helpers until onDestroy closes it.
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        imageSizeDb = new ImageSizeDb(realm);
        canReadDb = new CanReadDb(realm);

        privateRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        privateRecycler.addItemDecoration(new SpacesItemDecoration(16));

        adapter = new PrivateAdapter(new ArrayList<Discover>(), imageSizeDb, canReadDb);
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request is sent, so the first load-more asks for
                // page 2.
                pageNo++;
                mPresenter.dynByPrivateList(pageNo, 1, 20);
            }
        });
        privateRecycler.setAdapter(adapter);
        privateRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer class is named explicitly because the callback's adapter parameter
                // hides the field.
                discover = PrivateHotListActivity.this.adapter.getItem(position);
                _position = position;
                // A null result means no cached profile, so the presenter fetches it and
                // onReturnMemberInfo carries on into updateAdapter.
                myInfo = memberInfoDb.getMemberInfo(userId);
                if (myInfo == null) {
                    mPresenter.myMemberInfo();
                } else {
                    updateAdapter();
                }
            }
        });
        // First page request, made with pageNo 1 and a page size of 20.
        mPresenter.dynByPrivateList(pageNo, 1, 20);
    }

    @OnClick(R.id.header_back)
    public void onViewClicked() {
        finish();
    }

    private void updateAdapter() {
        // Member type 2 skips the server check and is treated as allowed to read.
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
                        HttpTimeException exception = (HttpTimeException) e;
                        // Only an HttpTimeException with code -1 is treated as no access; any
                        // other error leaves the tap without further action.
                        if (exception.getCode() == -1) {
                            discover.setCanRead(0);
                            setActivity();
                        }
                    }
                }
            });
        }
    }

    private void setActivity() {
        // canRead 0 leads to payment and 1 opens the details, while any other value does nothing.
        if (discover.getCanRead() == 0) {
            // The poster's profile comes from the cache when present; otherwise otherInfo fetches
            // it, and onReturnOtherMemberInfo shows the pay window.
            MemberInfo otherUserInfo = memberInfoDb.getMemberInfo(discover.getUserId());
            if (otherUserInfo != null) {
                pay(otherUserInfo);
            } else {
                mPresenter.otherInfo(discover.getUserId());
            }
        } else if (discover.getCanRead() == 1) {
            gotoDynDetails();
        }
    }

    private void pay(MemberInfo otherInfo) {
        // The chosen amount is submitted as a private order for this post, and the presenter's
        // answer arrives in onReturnReviewOrder.
        new PayPrivatePW(this, title, otherInfo, discover.getText(), false, false, new PayPrivatePW.CallBack() {
            @Override
            public void sendMoney(String money) {
                mPresenter.submitPrivateOrder(money, discover.getFriendDynId());
            }
        });
    }

    private void gotoDynDetails() {
        Intent intent = new Intent(this, DynDetailsActivity.class);
        intent.putExtra("discoverId", discover.getFriendDynId());
        intent.putExtra("isPrivate", 1);
        // Request code 200 pairs with result 102 in onActivityResult, which receives the updated
        // Discover.
        startActivityForResult(intent, 200);
        // Records locally that this user has read the post, then redraws the tapped item at
        // _position.
        canReadDb.saveRead(new CanRead(discover.getFriendDynId(), userId));
        adapter.notifyItemChanged(_position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 200 with result 102 replaces the item with the post returned from the details
        // screen, and request 100 with result 2 comes back from the transfer-order screen.
        if (requestCode == 200 && resultCode == 102) {
            discover = (Discover) data.getSerializableExtra("discover");
            adapter.getData().set(_position,discover);
            adapter.notifyItemChanged(_position);
        } else if (requestCode == 100 && resultCode == 2) {
            // The item is marked readable in the list, and gotoDynDetails then notifies the
            // adapter at _position.
            discover.setCanRead(1);
            adapter.getData().set(_position,discover);
            gotoDynDetails();
        } else if (requestCode == 2 && resultCode == 1) {
            // Refetching member info re-enters updateAdapter through onReturnMemberInfo for the
            // stored post.
            mPresenter.myMemberInfo();
        }
    }

    @Override
    public void onReturn() {

    }

    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo) {
        myInfo = memberInfo;
        // The fetched profile is cached, so later taps skip the network call.
        memberInfoDb.saveMember(memberInfo);
        updateAdapter();
    }

    @Override
    public void onReturnOtherMemberInfo(MemberInfo memberInfo) {
        pay(memberInfo);
    }

    @Override
    public void onReturnReviewOrder(ReviewOrder reviewOrder) {
        // isPayed 1 opens the details at once; otherwise a transfer order is created, and it
        // returns through onReturnTranOrder.
        if (reviewOrder.getIsPayed() == 1) {
            gotoDynDetails();
        } else {
            mPresenter.payOrderForTran(reviewOrder.getNumber());
        }
    }

    @Override
    public void onReturnDiscoverList(List<Discover> discovers) {
        // Each page is appended after the items already shown.
        adapter.addData(discovers);
    }

    @Override
    public void onReturnHotDiscoverList(List<Discover> discovers) {

    }

    @Override
    public void onReturnNoData() {
        // Called when a page comes back empty, to end the adapter's current load-more state.
        adapter.loadComplete();
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        Intent intentPay = new Intent(this, IntermediaryFeeActivity.class);
        intentPay.putExtra("tranOrder", tranOrder);
        // Opened with request code 100, which onActivityResult matches with result 2.
        startActivityForResult(intentPay, 100);
    }
}
