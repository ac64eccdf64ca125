/*
 * Contract with five View-taking handlers, each described by its inline comment, plus
 * contactNumDetail keyed by int position.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface MineVMInterface {
    void contactNumDetail(int position);

    void openVip(View view); //开通会员

    void toNews(View view); //消息

    void toSetting(View view); //设置

    void toEditMember(View view); //编辑公开资料

    void publishDiscover(View view); //进入发布动态页面
}
