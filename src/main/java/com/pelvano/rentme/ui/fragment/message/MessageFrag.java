/*
 * Hosts a tabbed ViewPager of message sections whose pages are supplied by
 * MessageSectionsPagerAdapter. Other code can change the shown page by sending a "rentme_gotoItem"
 * broadcast with an int extra "msgIndex". One cached instance is shared through newInstance until
 * onDestroy drops it. Each resume and pause marks the start and end of an analytics page view.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.base.BaseReceiver;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.adapter.MessageSectionsPagerAdapter;
import com.pelvano.rentme.ui.fragment.message.presenter.MessagePresenter;
import com.pelvano.rentme.ui.fragment.message.view.MessageView;

public class MessageFrag extends BaseFragment<MessagePresenter> implements MessageView {
    /**
     * Cached instance that onDestroy clears only when it is this object.
     */
    private static MessageFrag fragment;


    TabLayout recyclerTabLayout;
    ViewPager childView;

    private BaseReceiver msgReceiver;

    /**
     * Builds the fragment on the first call and returns that same instance on every later call
     * until it is destroyed.
     */
    public static MessageFrag newInstance() {
        if (fragment == null)
            fragment = new MessageFrag();
        return fragment;
    }


    @Override
    public int layoutRes() {
        return R.layout.frag_message;
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MessageFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MessageFrag");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this)
            fragment = null;
        // msgReceiver is null when init never ran, and the catch absorbs that failure.
        try {
            msgReceiver.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new MessagePresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // Uses the child fragment manager, so the section pages are nested inside this fragment.
        childView.setAdapter(new MessageSectionsPagerAdapter(getChildFragmentManager()));
        childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Links tabs and pages, and the listener below also moves the pager when a tab is
        // selected.
        recyclerTabLayout.setupWithViewPager(childView);
        setUpIndicatorWidth(recyclerTabLayout);
        recyclerTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                childView.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        msgReceiver = new BaseReceiver(activity, "rentme_gotoItem", new BaseReceiver.CallBack() {
            @Override
            public void success(Intent intent) {
                // A missing extra defaults to 0 and selects the first page.
                int msgIndex = intent.getIntExtra("msgIndex", 0);
                childView.setCurrentItem(msgIndex);
            }
        });
    }

}
