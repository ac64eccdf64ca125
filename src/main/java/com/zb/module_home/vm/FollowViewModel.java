/*
 * Backs the feed of posts from followed users. setBinding opens a GoodDb and an AttentionDb on the
 * default Realm and builds the feed adapter over discoverList. onRefreshForNet empties that list
 * and tells the adapter to redraw.
 */
package com.zb.module_home.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.db.AttentionDb;
import com.zb.lib_base.db.GoodDb;
import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_home.R;
import com.zb.module_home.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * 关注的人的动态：点赞、关注的状态记在本地的 GoodDb、AttentionDb
 */
public class FollowViewModel extends BaseViewModel {

    public HomeAdapter<DiscoverInfo> adapter;
    public GoodDb goodDb;
    public AttentionDb attentionDb;
    private final List<DiscoverInfo> discoverList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Each database gets its own getDefaultInstance call, a separate Realm reference.
        goodDb = new GoodDb(Realm.getDefaultInstance());
        attentionDb = new AttentionDb(Realm.getDefaultInstance());
        adapter = new HomeAdapter<>(activity, R.layout.item_home_discover, discoverList, this);
    }

    // 关注的人的动态要用的服务器接口 lib_base 的 api 没有提供，刷新只清空列表
    public void onRefreshForNet(View view) {
        // Calling this before setBinding throws, because adapter is still null.
        discoverList.clear();
        // Without this call the adapter would keep showing rows for the items just cleared.
        adapter.notifyDataSetChanged();
    }

    // 动态详情的界面不在本模块中
    public void clickItem(Integer position) {
    }

    // 点赞要用的服务器接口（Interactive_dynDoLike）lib_base 的 api 没有提供
    public void doLike(View view, Integer position) {
    }
}
