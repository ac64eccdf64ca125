/*
 * Supplies the message page's five tabs. The titles array fixes both the tab count and the labels,
 * and getItem must return the fragment for the same index, because other code selects a tab by
 * that index.
 */
package com.pelvano.rentme.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvano.rentme.ui.fragment.message.ConcernsFrag;
import com.pelvano.rentme.ui.fragment.message.FansFrag;
import com.pelvano.rentme.ui.fragment.message.FriendFrag;
import com.pelvano.rentme.ui.fragment.message.FriendMagFrag;
import com.pelvano.rentme.ui.fragment.message.VisitMeFrag;

/**
 * 消息页标签：0 消息、1 好友、2 关注、3 粉丝、4 访客（rentme_gotoItem 的 msgIndex 即此序号）。
 */
public class MessageSectionsPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = {"消息", "好友", "关注", "粉丝", "访客"};

    public MessageSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 4 and anything higher reach the default branch. Inserting a tab means shifting
        // these cases and every stored tab index together.
        switch (position) {
            case 0:
                return FriendMagFrag.newInstance();
            case 1:
                return FriendFrag.newInstance();
            case 2:
                return ConcernsFrag.newInstance();
            case 3:
                return FansFrag.newInstance();
            default:
                return VisitMeFrag.newInstance();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly; the pager asks only for positions below getCount, so the
        // index stays in range.
        return titles[position];
    }
}
