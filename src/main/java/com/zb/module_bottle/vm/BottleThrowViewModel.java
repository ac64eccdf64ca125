/*
 * Holds the handlers for throwing and picking up bottles, opening the user's bottles or member
 * details, and confirming or closing; every body is empty, so each call returns at once.
 */
package com.zb.module_bottle.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;

/**
 * 扔、捡漂流瓶
 */
public class BottleThrowViewModel extends BaseViewModel {

    // 以下几项要用的服务器接口（扔瓶子、捡瓶子）或界面（我的漂流瓶、用户详情）lib_base 和本模块都没有
    public void throwBottle(View view) {
    }

    public void findBottle() {
    }

    public void sure(View view) {
    }

    public void cancel(View view) {
    }

    public void close(View view) {
    }

    public void myBottle(View view) {
    }

    public void toMemberDetail(View view) {
    }
}
