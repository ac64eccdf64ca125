/*
 * Backs the card stack. setBinding opens an AreaDb on the default Realm, builds the adapter over
 * pairList with item_card rows and calls prePairList(false). The left and right buttons both go
 * through evaluateTop, which removes the top card, tells the adapter that row 0 is gone and passes
 * the card to makeEvaluate with 0 for dislike or 1 for like. Refresh calls prePairList(false)
 * again, and exposure opens an ExposurePW anchored to the tapped view.
 */
package com.zb.module_card.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.db.AreaDb;
import com.zb.lib_base.model.PairInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_card.R;
import com.zb.module_card.adapter.CardAdapter;
import com.zb.module_card.iv.CardVMInterface;
import com.zb.module_card.windows.ExposurePW;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * 卡片（配对）：叠放的用户卡片，左滑/左按钮不喜欢，右滑/右按钮喜欢
 */
public class CardViewModel extends BaseViewModel implements CardVMInterface {

    public CardAdapter<PairInfo> adapter;
    public AreaDb areaDb;
    /**
     * Index 0 is the top card of the stack, so it is the one each button acts on.
     */
    private final List<PairInfo> pairList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Realm.getDefaultInstance needs Realm to be initialised before this binding is set.
        areaDb = new AreaDb(Realm.getDefaultInstance());
        adapter = new CardAdapter<>(activity, R.layout.item_card, pairList, this);
        // false asks for a first page rather than more items.
        prePairList(false);
    }

    @Override
    public void onRefresh(View view) {
        prePairList(false);
    }

    // 点卡片：用户详情的界面不在本模块中
    @Override
    public void selectCard(View view) {
    }

    @Override
    public void exposure(View view) {
        // The window is built with the tapped view as its anchor, and no reference to it is kept.
        new ExposurePW(activity, view);
    }

    // 右按钮：最上面一张喜欢
    @Override
    public void rightBtn(View view, CardAdapter adapter) {
        evaluateTop(adapter, 1);
    }

    // 左按钮：最上面一张不喜欢
    @Override
    public void leftBtn(View view, CardAdapter adapter) {
        evaluateTop(adapter, 0);
    }

    /**
     * Uses the adapter handed over by the row through BR.adapter. Example: with [A, B, C], a right
     * tap removes A, notifies row 0 and calls makeEvaluate(A, 1), leaving [B, C]. On an empty list
     * the method returns at once, so extra taps do nothing.
     */
    private void evaluateTop(CardAdapter adapter, int likeStatus) {
        if (pairList.isEmpty()) {
            return;
        }
        // The item is removed before notifyItemRemoved, so the adapter's count already matches
        // when it updates.
        PairInfo pairInfo = pairList.remove(0);
        adapter.notifyItemRemoved(0);
        makeEvaluate(pairInfo, likeStatus);
    }

    // 选城市：城市列表的界面不在本模块中
    @Override
    public void selectCity(View view) {
    }

    // 卡片上的第 position 张图：大图由卡片的界面显示
    @Override
    public void selectImage(int position) {
    }

    // 以下几项要用的服务器接口（配对列表、评价、加入配对池、删除不喜欢）lib_base 的 api 没有提供
    @Override
    public void prePairList(boolean isMore) {
    }

    @Override
    public void makeEvaluate(PairInfo pairInfo, int likeStatus) {
    }

    @Override
    public void joinPairPool(String cityCode, String cityName, long personLiftTime, long attitudeTime, long pairTime) {
    }

    @Override
    public void deleteNoLike() {
    }
}
