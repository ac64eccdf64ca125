/*
 * Backs the member detail screen. Once the binding is attached, it builds adapters for the
 * recent-post images and the service tags, then requests the other user's profile. The profile
 * reply fills memberInfo and the tag list, then re-sets the viewModel variable so the layout reads
 * the new data. Follow, like, dislike and more are click handlers that route to the interface's
 * server methods. toDiscoverList opens the user's post list with the same user id and follow
 * state.
 */
package com.zb.module_card.vm;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.api.otherInfoApi;
import com.zb.lib_base.http.HttpManager;
import com.zb.lib_base.http.HttpOnNextListener;
import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_card.BR;
import com.zb.module_card.R;
import com.zb.module_card.activity.DiscoverListActivity;
import com.zb.module_card.adapter.CardAdapter;
import com.zb.module_card.databinding.CardMemberDetailBinding;
import com.zb.module_card.iv.MemberDetailVMInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用户详情：资料、服务标签、最近的动态，喜欢/不喜欢/关注
 */
public class MemberDetailViewModel extends BaseViewModel implements MemberDetailVMInterface {

    /**
     * Must be set by the caller before setBinding, because setBinding starts the profile request
     * that sends this id right away.
     */
    public long otherUserId;
    public MemberInfo memberInfo;
    public CardAdapter<DiscoverInfo> discoverAdapter;   // 动态
    public CardAdapter<String> tagAdapter;        // 服务标签
    /**
     * Both lists are owned here and handed to the adapters, so they are only changed in place and
     * each change is followed by notifyDataSetChanged.
     */
    private final List<DiscoverInfo> discoverList = new ArrayList<>();
    private final List<String> tagList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // The adapters are created before otherInfo runs, since its reply calls
        // tagAdapter.notifyDataSetChanged.
        discoverAdapter = new CardAdapter<>(activity, R.layout.item_card_discover_image, discoverList, this);
        tagAdapter = new CardAdapter<>(activity, R.layout.item_card_tag, tagList, this);
        otherInfo();
    }

    @Override
    public void otherInfo() {
        otherInfoApi api = new otherInfoApi(new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo info) {
                memberInfo = info;
                // The list is cleared first so a repeated reply replaces the tags instead of
                // adding to them. For example, "a,b" gives two tags, while a null or empty string
                // leaves the list empty.
                tagList.clear();
                if (info.getServiceTags() != null && !info.getServiceTags().isEmpty()) {
                    tagList.addAll(Arrays.asList(info.getServiceTags().split(",")));
                }
                tagAdapter.notifyDataSetChanged();
                // This runs after memberInfo is assigned, so expressions that read
                // viewModel.memberInfo see the new profile on the next rebind.
                mBinding.setVariable(BR.viewModel, MemberDetailViewModel.this);
            }
        }, activity).setOtherUserId(otherUserId);
        HttpManager.getInstance().doHttpDeal(api);
    }

    // 已关注时取消，未关注时关注
    public void follow(View view) {
        if (((CardMemberDetailBinding) mBinding).getIsAttention()) {
            cancelAttention();
        } else {
            attentionOther();
        }
    }

    // 更多（分享、举报）：内容来自 memberInfoConf
    public void more(View view) {
        memberInfoConf();
    }

    @Override
    public void like(View view) {
        // The value 1 marks a like; dislike below sends 0 to the same method.
        makeEvaluate(1);
    }

    @Override
    public void dislike(View view) {
        makeEvaluate(0);
    }

    // 这个用户的动态
    @Override
    public void toDiscoverList(View view) {
        // The follow state is read from the binding at tap time, so the opened list gets whatever
        // the screen currently shows.
        activity.startActivity(new Intent(activity, DiscoverListActivity.class)
                .putExtra("userId", otherUserId)
                .putExtra("isAttention", ((CardMemberDetailBinding) mBinding).getIsAttention()));
    }

    // 以下几项要用的服务器接口（Share_memberInfoConf、Collect_attentionStatus、动态、租赁信息、
    // Collect_attentionOther、Collect_cancelAttention、评价）lib_base 的 api 没有提供
    @Override
    public void memberInfoConf() {
    }

    @Override
    public void attentionStatus() {
    }

    @Override
    public void personOtherDyn() {
    }

    @Override
    public void otherRentInfo() {
    }

    @Override
    public void attentionOther() {
    }

    @Override
    public void cancelAttention() {
    }

    @Override
    public void makeEvaluate(int targetId) {
    }
}
