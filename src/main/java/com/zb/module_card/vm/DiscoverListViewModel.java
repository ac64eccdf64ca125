package com.zb.module_card.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.api.otherInfoApi;
import com.zb.lib_base.http.HttpManager;
import com.zb.lib_base.http.HttpOnNextListener;
import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_card.BR;
import com.zb.module_card.databinding.CardDiscoverListBinding;
import com.zb.module_card.iv.DiscoverListVMInterface;

/**
 * 用户的动态页：上面是用户的资料，关注按钮，下面是动态和视频
 */
public class DiscoverListViewModel extends BaseViewModel implements DiscoverListVMInterface {

    public long otherUserId;
    public MemberInfo memberInfo;

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        if (memberInfo == null) {
            otherInfo();
        }
    }

    // 界面没带用户资料时向服务器要
    private void otherInfo() {
        otherInfoApi api = new otherInfoApi(new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo info) {
                memberInfo = info;
                mBinding.setVariable(BR.memberInfo, info);
            }
        }, activity).setOtherUserId(otherUserId);
        HttpManager.getInstance().doHttpDeal(api);
    }

    // 已关注时取消，未关注时关注
    public void follow(View view) {
        if (((CardDiscoverListBinding) mBinding).getIsAttention()) {
            cancelAttention();
        } else {
            attentionOther();
        }
    }

    // 更多（分享、举报）：内容来自 memberInfoConf
    public void more(View view) {
        memberInfoConf();
    }

    // 以下几项要用的服务器接口（Share_memberInfoConf、Collect_attentionOther、Collect_cancelAttention、
    // 联系人数、评价）lib_base 的 api 没有提供
    @Override
    public void memberInfoConf() {
    }

    @Override
    public void attentionOther() {
    }

    @Override
    public void cancelAttention() {
    }

    @Override
    public void contactNum() {
    }

    @Override
    public void makeEvaluate() {
    }
}
