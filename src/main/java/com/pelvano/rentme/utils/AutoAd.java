/*
 * Drives an ad banner on a given ViewPager. The constructor links page changes to the dot
 * indicators and ties the auto-advance loop to the pager being attached to a window. adForClass
 * installs the ads and starts the loop. showCircle builds one dot per ad from that same list, so
 * it must be called after adForClass. All timing runs on a main-looper Handler through the next
 * Runnable.
 */
package com.pelvano.rentme.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.WebActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.AppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播广告：每 3 秒翻到下一张，圆点指示当前页，点击打开广告的网页
 */
public class AutoAd {
    private static final long INTERVAL = 3000;
    private Context context;
    private ViewPager viewPager;
    private List<AppAd> ads = new ArrayList<AppAd>();
    private List<ImageView> circles = new ArrayList<ImageView>();
    /**
     * The Handler is bound to the main looper, so page turns always run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable next = new Runnable() {
        @Override
        public void run() {
            // Example: with three ads on page 2, (2 + 1) % 3 is 0, so the banner wraps back to the
            // first ad. With zero or one ad the page stays where it is.
            if (ads.size() > 1)
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % ads.size());
            // Reposts itself, so the loop keeps going until removeCallbacks stops it.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoAd(Context context, ViewPager viewPager) {
        this.context = context;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectCircle(position);
            }
        });
        // 界面关闭（广告移出窗口）时停止轮播
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Each attach to a window, including a re-attach, restarts the loop.
                start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(next);
            }
        });
    }

    private void start() {
        // Removing first keeps only a single pending post, so calls from both the attach listener
        // and adForClass never run two loops at once.
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    // 显示广告并开始轮播
    public void adForClass(List<AppAd> list) {
        // The adapter below reads this field on every call, so it shows exactly the list given
        // here; the list is stored by reference, not copied.
        ads = list;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ads.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key returned by instantiateItem is the ImageView itself, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final AppAd ad = ads.get(position);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RMApplication.bitmapUtils.display(image, ad.smallImage);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ads without a link are still shown but ignore taps.
                        if (TextUtils.isEmpty(ad.outLink))
                            return;
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("webTitle", ad.adTitle);
                        intent.putExtra("webUrl", ad.outLink);
                        context.startActivity(intent);
                    }
                });
                // The view must be added to the container here; destroyItem removes the same view
                // when its page leaves the pager.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        start();
    }

    // 在 layout 里加上每张广告的圆点
    public void showCircle(LinearLayout layout) {
        layout.removeAllViews();
        circles.clear();
        // This is 8 dp in pixels: at density 3.0 each dot is 24 px wide, with 12 px margins on
        // both sides.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < ads.size(); i++) {
            ImageView circle = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            layout.addView(circle, params);
            circles.add(circle);
        }
        // The page listener fires only on changes, so the dot for the current page is set here
        // once.
        selectCircle(viewPager.getCurrentItem());
    }

    private void selectCircle(int position) {
        for (int i = 0; i < circles.size(); i++) {
            // A position outside the dot list leaves every dot unselected.
            circles.get(i).setImageResource(i == position ? R.drawable.banner_circle_pressed
                    : R.drawable.banner_circle_unpressed);
        }
    }
}
