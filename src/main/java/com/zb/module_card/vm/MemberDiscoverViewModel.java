/*
 * Reuses the video list's paging and liking, with a different row layout.
 */
package com.zb.module_card.vm;

import com.zb.module_card.R;
import com.zb.module_card.iv.MemberDiscoverVMInterface;

/**
 * 用户的动态列表：与视频列表相同，只是每项的布局不同；点赞发给服务器，记在本地的 GoodDb
 */
public class MemberDiscoverViewModel extends MemberVideoViewModel implements MemberDiscoverVMInterface {

    /**
     * Overrides the superclass default before setBinding builds the adapter from it.
     */
    public MemberDiscoverViewModel() {
        itemLayout = R.layout.item_card_discover;
    }

    // 要用的服务器接口（他人信息）lib_base 的 api 没有提供
    @Override
    public void otherInfo() {
    }
}
