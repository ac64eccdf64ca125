/*
 * Map screen that shows a toast saying the map is unavailable and returns RESULT_CANCELED, so
 * callers get no location. It then finishes at once.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;

import com.pelvano.httplib.utils.SCToastUtil;

/**
 * 聊天里的地图：mode 0 查看对方发来的位置，mode 1 选位置发送（结果 latitude、longitude、locationAddress）。
 * 百度地图在这里没有（见 stubs/com/baidu），界面提示“地图不可用”后关闭，选位置的结果为取消。
 */
public class BaiduMapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SCToastUtil.showToast(this, "地图不可用");
        setResult(RESULT_CANCELED);
        finish();
    }
}
