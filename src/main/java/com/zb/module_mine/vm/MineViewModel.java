/*
 * Receives the taps of the profile page: a count entry chosen by position, membership, messages,
 * settings, profile editing and posting. It has no fields and does not override setBinding.
 */
package com.zb.module_mine.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.MineVMInterface;

/**
 * 我的：资料、关注/粉丝/喜欢我的数量、会员、消息和设置的入口
 */
public class MineViewModel extends BaseViewModel implements MineVMInterface {

    // 以下几项打开的界面（关注/粉丝/喜欢我的列表、开通会员、消息、设置、编辑资料、发布动态）不在本模块中
    @Override
    public void contactNumDetail(int position) {
    }

    @Override
    public void openVip(View view) {
    }

    @Override
    public void toNews(View view) {
    }

    @Override
    public void toSetting(View view) {
    }

    @Override
    public void toEditMember(View view) {
    }

    @Override
    public void publishDiscover(View view) {
    }
}
