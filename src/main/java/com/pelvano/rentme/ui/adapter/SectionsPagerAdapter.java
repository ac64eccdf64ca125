/*
 * Feeds the main screen's four bottom tabs to the pager by mapping each position to its fragment.
 * No page titles are supplied, so the default null title is used.
 */
package com.pelvano.rentme.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvano.rentme.ui.fragment.home.HomeFrag;
import com.pelvano.rentme.ui.fragment.message.MessageFrag;
import com.pelvano.rentme.ui.fragment.mine.MineFrag;
import com.pelvano.rentme.ui.fragment.nearby.NearbyFrag;

/**
 * 主页底部四个标签页：0 首页、1 附近、2 消息、3 我的。
 * 页面取各自 newInstance() 的共享实例，其他界面经同一实例刷新它们。
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return HomeFrag.newInstance();
            case 1:
                return NearbyFrag.newInstance();
            case 2:
                return MessageFrag.newInstance();
            default:
                return MineFrag.newInstance();
        }
    }

    @Override
    public int getCount() {
        // Hard-coded and separate from the switch, so both must change together when a tab is
        // added or removed.
        return 4;
    }
}
