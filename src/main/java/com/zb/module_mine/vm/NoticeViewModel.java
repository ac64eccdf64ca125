/*
 * Holds one public flag per notification switch. The flags start false by default, and the class
 * has no methods, so whoever binds or loads the settings must set and read them.
 */
package com.zb.module_mine.vm;


import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.NoticeVMInterface;

/**
 * 通知设置：各类通知的开关
 */
public class NoticeViewModel extends BaseViewModel implements NoticeVMInterface {

    public boolean switchChatCheck;          // 聊天消息
    public boolean switchBeLikeCheck;        // 被喜欢
    public boolean switchBeSuperLikeCheck;   // 被超级喜欢
    public boolean switchBeFollowCheck;      // 被关注
    public boolean switchBeRewardCheck;      // 被打赏
    public boolean switchBeGoodCheck;        // 被点赞
    public boolean switchBeReviewCheck;      // 被评论
}
