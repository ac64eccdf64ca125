/*
 * Supplies the home page's top tabs. getCount and getPageTitle come from the titles array, while
 * getItem maps each position to its fragment through the switch, so the array order and the switch
 * cases must stay in step.
 */
package com.pelvano.rentme.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvano.rentme.ui.fragment.home.GroupFrag;
import com.pelvano.rentme.ui.fragment.home.RankingFrag;
import com.pelvano.rentme.ui.fragment.home.RecommendFrag;
import com.pelvano.rentme.ui.fragment.home.VideoFrag;

/**
 * 首页顶部标签：0 推荐、1 广场（动态）、2 视频、3 排行。
 * HomeFrag 按这个顺序显示各页的筛选条件（0 筛选，2 排序和性别，3 无城市栏）。
 */
public class HomeSectionsPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = {"推荐", "广场", "视频", "排行"};

    public HomeSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no stored fragment for the position.
        // Position 3 and any position past it fall to the default branch, so a fifth title added
        // without a new case would show a second ranking page.
        switch (position) {
            case 0:
                return RecommendFrag.newInstance();
            case 1:
                return GroupFrag.newInstance();
            case 2:
                return VideoFrag.newInstance();
            default:
                return RankingFrag.newInstance();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
