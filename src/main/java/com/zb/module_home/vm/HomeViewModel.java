/*
 * Holds the handlers for the home screen's top bar. toSearch starts SearchActivity through an
 * explicit Intent from the hosting activity.
 */
package com.zb.module_home.vm;

import android.content.Intent;
import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_home.activity.SearchActivity;

/**
 * 首页（广场）顶部：漂流瓶入口、发布动态、搜索
 */
public class HomeViewModel extends BaseViewModel {

    public void toSearch(View view) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    // 漂流瓶的界面不在本模块中
    public void entryBottle(View view) {
    }

    // 发布动态的界面不在本模块中
    public void publishDiscover(View view) {
    }
}
