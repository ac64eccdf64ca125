/*
 * Shows a user's private-space posts in a two-column staggered grid, loading pages through
 * PrivatePresenter, and lets the viewer open another user's post only after VIP status, a server
 * permission check or a paid order. init reads the intent extras, opens Realm and the DAO helpers
 * on it, and requests page 1; onReturnDiscoverList and onReturnNoData feed the adapter. A tap
 * stores the item in discover and its index in _position, which the later async callbacks and
 * onActivityResult rely on. In one's own space a placeholder with id -1 is put at the top of page
 * 1 and opens the publish screen when tapped.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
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
import java.util.Iterator;
import java.util.List;

/**
 * 描述:ta的私人空间
 */

public class PersonPriSpaceActivity extends BaseActivity<PrivatePresenter> implements PrivateView {
    @Bind(R.id.header_title)
    TextView title;
    @Bind(R.id.private_remind)
    TextView privateRemind;
    @Bind(R.id.private_recycler)
    RecyclerView privateRecycler;

    /**
     * True when showing the user's own space; decides which list request is made and whether the
     * placeholder item is added.
     */
    private boolean isMine = false;
    /**
     * Set after a successful publish so that leaving the screen reports result 2 to the caller.
     */
    private boolean updateDyn = false;
    private long otherUserId = 0;
    /**
     * Page number for list requests; starts at 1, rises on each load-more and returns to 1 after a
     * publish.
     */
    private int pagerNo = 1;
    private MemberInfo myInfo;
    private MemberInfo otherUserInfo;
    /**
     * Index of the last tapped item, -1 before any tap; later callbacks replace or refresh this
     * row.
     */
    private int _position = -1;
    private PrivateAdapter adapter;
    private MemberInfoDb memberInfoDb;
    private ImageSizeDb imageSizeDb;
    private CanReadDb canReadDb;
    /**
     * Last tapped post, shared by the permission check, payment and result handlers until the next
     * tap replaces it.
     */
    private Discover discover;
    private Realm realm;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PersonPriSpaceActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonPriSpaceActivity"); // 保证 onPageEnd 在 onPause 之前调用
        MobclickAgent.onPause(this);
    }

    /**
     * The DAO fields are dropped before the Realm they were built on is closed here, and realm is
     * nulled so it is closed at most once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        imageSizeDb = null;
        canReadDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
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
        title.setText("TA的专享空间");
        // This one Realm instance backs all three DAOs below and stays open until onDestroy.
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        imageSizeDb = new ImageSizeDb(realm);
        canReadDb = new CanReadDb(realm);

        isMine = getIntent().getBooleanExtra("isMine", false);
        otherUserId = getIntent().getLongExtra("otherUserId", 0);
        // Reads the other user's profile from the local cache; on a miss the presenter fetches it
        // and onReturnOtherMemberInfo stores and caches it.
        otherUserInfo = memberInfoDb.getMemberInfo(otherUserId);
        if (otherUserInfo == null) {
            mPresenter.otherInfo(otherUserId);
        }

        privateRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        privateRecycler.addItemDecoration(new SpacesItemDecoration(16));
        adapter = new PrivateAdapter(new ArrayList<Discover>(), imageSizeDb, canReadDb);
        adapter.setMine(isMine);
        // Turns on load-more with a page size of 10.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request, so the first scroll to the end
                // asks for page 2.
                pagerNo++;
                if (isMine)
                    mPresenter.personMyDyn(pagerNo);
                else
                    mPresenter.personOtherDyn(otherUserId, pagerNo);
            }
        });
        privateRecycler.setAdapter(adapter);
        privateRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                discover = PersonPriSpaceActivity.this.adapter.getItem(position);
                _position = position;
                // Id -1 marks the placeholder, which opens the publish screen with request code
                // 200.
                if (discover.getFriendDynId() == -1) {
                    Intent intent = new Intent(PersonPriSpaceActivity.this, PublishDynActivity.class);
                    intent.putExtra("isPrivate", 1);
                    startActivityForResult(intent, 200);
                } else {
                    if (isMine) {
                        gotoDynDetails();
                    } else {
                        // Viewing another user's post needs the viewer's own profile; on a cache
                        // miss it is fetched, and onReturnMemberInfo then calls updateAdapter.
                        myInfo = memberInfoDb.getMemberInfo(userId);
                        if (myInfo == null) {
                            mPresenter.myMemberInfo();
                        } else {
                            updateAdapter();
                        }
                    }
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        if (isMine) {
            privateRemind.setText("租友查看你的专享空间是要给你发红包的呦！");
            mPresenter.personMyDyn(pagerNo);
        } else {
            privateRemind.setText("奖励TA一个随机金额的红包就能开启一个专享相册呦！");
            mPresenter.personOtherDyn(otherUserId, pagerNo);
        }
    }

    /**
     * Opens the post with request code 300, records in canReadDb that the current user has read
     * it, and refreshes that row.
     */
    private void gotoDynDetails() {
        Intent intent = new Intent(PersonPriSpaceActivity.this, DynDetailsActivity.class);
        intent.putExtra("discoverId", discover.getFriendDynId());
        intent.putExtra("canFinish", true);
        intent.putExtra("isPrivate", 1);
        startActivityForResult(intent, 300);
        canReadDb.saveRead(new CanRead(discover.getFriendDynId(), userId));
        adapter.notifyItemChanged(_position);
    }

    private void updateAdapter() {
        // Member type 2 counts as VIP and may read without a check, so canRead is set to 1 and the
        // details open straight away.
        if (myInfo.getMemberType() == 2) {//我是vip
            discover.setCanRead(1);
            setActivity();
        } else {
            mPresenter.checkDynamicAuth(discover.getFriendDynId(), new HttpOnNextListener<DynamicAuth>() {

                @Override
                public void onNext(DynamicAuth dynamicAuth) {
                    discover.setCanRead(dynamicAuth.getCanRead());
                    setActivity();
                }

                // Only an HttpTimeException with code -1 is treated as "not readable" and leads to
                // the pay popup; any other error leaves the screen unchanged.
                @Override
                public void onError(Throwable e) {
                    if (e instanceof HttpTimeException) {
                        HttpTimeException exception = (HttpTimeException) e;
                        int code = exception.getCode();
                        if (code == -1) {
                            discover.setCanRead(0);
                            setActivity();
                        }
                    }
                }
            });
        }
    }

    /**
     * canRead 0 shows the pay popup, where the chosen amount submits a private order; canRead 1
     * opens the details; any other value does nothing.
     */
    private void setActivity() {
        if (discover.getCanRead() == 0) {
            new PayPrivatePW(this, title, otherUserInfo, discover.getText(), false, false, new PayPrivatePW.CallBack() {
                @Override
                public void sendMoney(String money) {
                    mPresenter.submitPrivateOrder(money, discover.getFriendDynId());
                }
            });
        } else if (discover.getCanRead() == 1) {
            gotoDynDetails();
        }
    }

    @OnClick(R.id.header_back)
    public void onViewClicked() {
        // Result 2 tells the caller that a post was published while this screen was open.
        if (updateDyn) setResult(2);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onViewClicked so the result is set; the event is consumed, and
        // every other key returns false without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onViewClicked();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a publish returns result 2, the list is cleared, load-more is reopened and page 1
        // is fetched again, which also adds the placeholder back.
        if (requestCode == 200 && resultCode == 2) {
            updateDyn = true;
            pagerNo = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.openLoadMore(10);
            mPresenter.personMyDyn(pagerNo);
        } else if (requestCode == 300 && resultCode == 102) {
            discover = (Discover) data.getSerializableExtra("discover");
            adapter.getData().set(_position, discover);
            adapter.notifyItemChanged(_position);
        } else if (requestCode == 300 && resultCode == 1) {
            Iterator<Discover> iterator = adapter.getData().iterator();
            while (iterator.hasNext()) {
                Discover v = iterator.next();
                if (v.getFriendDynId() == discover.getFriendDynId()) {
                    iterator.remove();
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 100 && resultCode == 2) {
            discover.setCanRead(1);
            adapter.getData().set(_position, discover);
            adapter.notifyItemChanged(_position);
            gotoDynDetails();
        } else if (requestCode == 2 && resultCode == 1) {
            // Fetches the user's profile again; onReturnMemberInfo then saves it and runs
            // updateAdapter once more for the tapped post.
            mPresenter.myMemberInfo();
        }
    }

    @Override
    public void onReturnOtherMemberInfo(MemberInfo memberInfo) {
        otherUserInfo = memberInfo;
        memberInfoDb.saveMember(memberInfo);
    }

    /**
     * Besides caching the profile, this continues the tap flow by running the read check for the
     * post in discover.
     */
    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo) {
        myInfo = memberInfo;
        memberInfoDb.saveMember(memberInfo);
        updateAdapter();
    }

    @Override
    public void onReturnReviewOrder(ReviewOrder reviewOrder) {
        // An order already paid opens the post at once; otherwise payment is started with the
        // order number.
        if (reviewOrder.getIsPayed() == 1) {
            gotoDynDetails();
        } else {
            mPresenter.payOrderForTran(reviewOrder.getNumber());
        }
    }

    @Override
    public void onReturn() {

    }

    @Override
    public void onReturnNoData() {
        // With no posts on page 1 of one's own space, the placeholder is still inserted so the
        // publish entry shows, and loadComplete ends load-more.
        if (isMine && pagerNo == 1) {
            Discover d = new Discover();
            d.setFriendDynId(-1);
            adapter.getData().add(0, d);
        }
        adapter.loadComplete();
    }

    @Override
    public void onReturnDiscoverList(List<Discover> discoverList) {
        // On page 1 of one's own space the placeholder is put at the front of the fetched list
        // before it is appended.
        if (isMine && pagerNo == 1) {
            Discover d = new Discover();
            d.setFriendDynId(-1);
            discoverList.add(0, d);
        }
        adapter.addData(discoverList);
    }

    @Override
    public void onReturnHotDiscoverList(List<Discover> discoverList) {

    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        // Request code 100 matches the onActivityResult branch that unlocks and opens the post
        // after payment.
        Intent intentPay = new Intent(this, IntermediaryFeeActivity.class);
        intentPay.putExtra("tranOrder", tranOrder);
        startActivityForResult(intentPay, 100);
    }
}
