/*
 * Backs the vertically swiped video list. setBinding opens a GoodDb on the default Realm. The
 * other methods are handlers that take either a list position or an item's DiscoverInfo.
 */
package com.zb.module_home.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.db.GoodDb;
import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.vm.BaseViewModel;

import io.realm.Realm;

/**
 * 视频列表（上下滑的视频）：点赞的状态记在本地的 GoodDb
 */
public class VideoListViewModel extends BaseViewModel {

    public GoodDb goodDb;

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // getDefaultInstance throws if Realm has no default configuration, so Realm must be
        // initialised before this binding is set.
        goodDb = new GoodDb(Realm.getDefaultInstance());
    }

    // 以下几项要用的服务器接口（点赞、关注、打赏）或界面（用户详情、评论、更多）lib_base 和本模块都没有
    public void doGood(Integer position) {
    }

    public void toMemberDetail(DiscoverInfo discoverInfo) {
    }

    public void toReviews(Integer position) {
    }

    public void doReward(DiscoverInfo discoverInfo) {
    }

    public void more(DiscoverInfo discoverInfo) {
    }

    public void attentionOther(DiscoverInfo discoverInfo) {
    }

    public void follow(DiscoverInfo discoverInfo) {
    }
}
