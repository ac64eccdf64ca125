/*
 * Backs a post's detail screen. setBinding opens a GoodDb on the default Realm and builds two
 * adapters over lists this view model owns: one for review items drawn with item_home_review, one
 * for reward items drawn with item_home_reward. Both adapters stay null until setBinding has run.
 */
package com.zb.module_home.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.db.GoodDb;
import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.model.Review;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_home.R;
import com.zb.module_home.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * 动态详情：内容、评论和打赏的列表
 */
public class DiscoverDetailViewModel extends BaseViewModel {

    public DiscoverInfo discoverInfo;
    public GoodDb goodDb;
    public HomeAdapter<Review> reviewAdapter;
    public HomeAdapter<Object> rewardAdapter;
    /**
     * Both lists are created once with the view model and handed to the adapters in setBinding.
     */
    private final List<Review> reviewList = new ArrayList<>();
    private final List<Object> rewardList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Realm.getDefaultInstance throws if no default Realm configuration has been set up, so
        // Realm must be initialised before this binding is set.
        goodDb = new GoodDb(Realm.getDefaultInstance());
        // Each adapter receives this view model along with its list and item layout.
        reviewAdapter = new HomeAdapter<>(activity, R.layout.item_home_review, reviewList, this);
        rewardAdapter = new HomeAdapter<>(activity, R.layout.item_home_reward, rewardList, this);
    }

    // 以下几项要用的服务器接口（点赞、关注、礼物、更多）或界面（用户详情、评论列表、打赏列表）lib_base 和本模块都没有
    public void closeAt(View view) {
    }

    public void dynLike(View view) {
    }

    public void follow(View view) {
    }

    public void more(View view) {
    }

    public void selectGift(View view) {
    }

    public void toMemberDetail(View view) {
    }

    public void toReviewList(View view) {
    }

    public void toRewardList(View view) {
    }
}
