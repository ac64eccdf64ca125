/*
 * Receives the taps on the four entries of the message center. It has no fields and no setBinding
 * override.
 */
package com.zb.module_mine.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.NewsManagerVMInterface;

/**
 * 消息中心：评论、点赞、礼物、系统消息的入口
 */
public class NewsManagerViewModel extends BaseViewModel implements NewsManagerVMInterface {

    // 各类消息的列表界面不在本模块中
    @Override
    public void toReviewNews(View view) {
    }

    @Override
    public void toLikeNews(View view) {
    }

    @Override
    public void toGiftNews(View view) {
    }

    @Override
    public void toLobsterNews(View view) {
    }
}
