/*
 * Pages through one user's posts and toggles likes on them. setBinding opens a GoodDb on the
 * default Realm, builds the adapter with itemLayout and loads page one. Refresh clears the list
 * and reloads from page one; load-more asks for the next page and appends it. A like tap remembers
 * the row and checks GoodDb to choose like or cancel. The shared listener then updates GoodDb and
 * the row's like count when the server agrees.
 */
package com.zb.module_card.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvano.httplib.utils.SCToastUtil;
import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.api.dynCancelLikeApi;
import com.zb.lib_base.api.dynDoLikeApi;
import com.zb.lib_base.api.personOtherDynApi;
import com.zb.lib_base.db.GoodDb;
import com.zb.lib_base.http.HttpManager;
import com.zb.lib_base.http.HttpOnNextListener;
import com.zb.lib_base.model.CollectID;
import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_card.R;
import com.zb.module_card.adapter.CardAdapter;
import com.zb.module_card.iv.MemberVideoVMInterface;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * 用户的视频列表：点赞、取消点赞发给服务器，成功后记在本地的 GoodDb
 */
public class MemberVideoViewModel extends BaseViewModel implements MemberVideoVMInterface {

    public long otherUserId;
    public CardAdapter<DiscoverInfo> adapter;
    public GoodDb goodDb;
    private final List<DiscoverInfo> discoverList = new ArrayList<>();
    /**
     * The page last requested. It starts at 1, and personOtherDyn rolls it back when a later page
     * fails.
     */
    private int pageNo = 1;
    // 每项的布局（动态列表用它的子类，布局不同）
    protected int itemLayout = R.layout.item_card_video;
    // 正在点赞或取消的一项
    private int selectPosition;

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        goodDb = new GoodDb(Realm.getDefaultInstance());
        adapter = new CardAdapter<>(activity, itemLayout, discoverList, this);
        personOtherDyn();
    }

    // 从第一页重新加载
    @Override
    public void onRefreshForNet(View view) {
        // The page is reset and the list cleared before the request; otherwise the reply for page
        // one would be appended after the old rows.
        pageNo = 1;
        discoverList.clear();
        adapter.notifyDataSetChanged();
        personOtherDyn();
    }

    @Override
    public void onRefresh(View view) {
        onRefreshForNet(view);
    }

    @Override
    public void onLoadMore(View view) {
        // The page is bumped first; if that page fails, the error path in personOtherDyn undoes
        // the increment.
        pageNo++;
        personOtherDyn();
    }

    // 点一条：动态详情的界面不在本模块中
    @Override
    public void clickItem(int position) {
    }

    // 已赞过的取消，没赞过的点赞
    @Override
    public void doLike(View view, int selectPosition) {
        this.selectPosition = selectPosition;
        if (goodDb.hasGood(discoverList.get(selectPosition).getFriendDynId())) {
            dynCancelLike();
        } else {
            dynDoLike();
        }
    }

    // 用户的第 pageNo 页动态（没有下一页时页码退回）
    @Override
    public void personOtherDyn() {
        // The page is captured so the reply knows which request it answers. For example, pageNo is
        // 2, load more makes it 3, and the request fails while pageNo is still 3, so it goes back
        // to 2. If a refresh reset pageNo to 1 in the meantime, 3 differs from 1 and nothing is
        // rolled back.
        final int page = pageNo;
        personOtherDynApi api = new personOtherDynApi(new HttpOnNextListener<List<DiscoverInfo>>() {
            @Override
            public void onNext(List<DiscoverInfo> list) {
                // The reply is appended, so paging relies on onRefreshForNet having emptied the
                // list before page one is fetched again.
                discoverList.addAll(list);
                adapter.notifyDataSetChanged();
                showRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                if (page > 1 && page == pageNo) {
                    pageNo--;
                }
                showRefresh();
            }
        }, activity).setOtherUserId(otherUserId).setPageNo(page);
        HttpManager.getInstance().doHttpDeal(api);
    }

    // 列表是空的（没有动态或没取到）时才显示“刷新”
    private void showRefresh() {
        mBinding.getRoot().findViewById(R.id.no_net_linear).setVisibility(discoverList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // 要用的服务器接口（视频广场）lib_base 的 api 没有提供
    @Override
    public void dynPiazzaList() {
    }

    // 点赞（Interactive_dynDoLike）
    @Override
    public void dynDoLike() {
        // The post is captured here and given to the listener, so the reply updates this post even
        // if the list changes before it arrives.
        DiscoverInfo info = discoverList.get(selectPosition);
        HttpManager.getInstance().doHttpDeal(new dynDoLikeApi(likeListener(info, true, "已经赞过了"), activity)
                .setFriendDynId(info.getFriendDynId()));
    }

    // 取消点赞（Interactive_dynCancelLike）
    @Override
    public void dynCancelLike() {
        DiscoverInfo info = discoverList.get(selectPosition);
        HttpManager.getInstance().doHttpDeal(new dynCancelLikeApi(likeListener(info, false, "还没有赞过"), activity)
                .setFriendDynId(info.getFriendDynId()));
    }

    // 成功时记进（或删出）GoodDb，赞数加减一；服务器说早已是这个状态（sameMsg）时只改本地的记录
    private HttpOnNextListener<Object> likeListener(final DiscoverInfo info, final boolean isLike, final String sameMsg) {
        return new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                likeChanged(info, isLike, isLike ? 1 : -1);
            }

            @Override
            public void onError(int code, String msg) {
                if (sameMsg.equals(msg)) {
                    likeChanged(info, isLike, 0);
                } else {
                    SCToastUtil.showToast(activity, msg);
                }
            }
        };
    }

    private void likeChanged(DiscoverInfo info, boolean isLike, int change) {
        if (isLike) {
            // The record pairs the post id with BaseActivity.userId; doLike checks hasGood on that
            // same post id the next time the row is tapped.
            goodDb.saveGood(new CollectID(info.getFriendDynId(), BaseActivity.userId));
        } else {
            goodDb.deleteGood(info.getFriendDynId());
        }
        // Example: goodNum 4 with change 1 becomes 5; with change 0, which comes from the sameMsg
        // path, it stays 4.
        info.setGoodNum(info.getGoodNum() + change);
        adapter.notifyDataSetChanged();
    }
}
