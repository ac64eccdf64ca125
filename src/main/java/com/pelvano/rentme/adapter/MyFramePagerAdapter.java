/*
 * Pages are pre-built views held in the list. The adapter adds and removes them, and the view
 * itself serves as the page key.
 */
package com.pelvano.rentme.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 每页一个现成 View 的 ViewPager 适配器（如表情页）。
 */
public class MyFramePagerAdapter extends PagerAdapter {
    private List<View> mListViews;

    public MyFramePagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    @Override
    public int getCount() {
        // The count follows the list size; a changed list needs notifyDataSetChanged before the
        // pager notices.
        return mListViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mListViews.get(position), 0);
        // The same view instance comes back when a page is revisited, so its state is kept.
        return mListViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mListViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the view itself.
        return view == object;
    }
}
