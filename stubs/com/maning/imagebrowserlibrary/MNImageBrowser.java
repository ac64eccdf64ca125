/*
 * The browser here is a full-screen Dialog over the calling activity rather than the library's own
 * activity, and each page is a plain ImageView, so pictures cannot be pinch-zoomed as they can in
 * the library.
 */
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

/**
 * Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary is not served from Maven Central,
 * JitPack only). show() opens the pictures full screen, in a dialog over the calling activity: a
 * ViewPager starting at the current position, pictures loaded by the ImageEngine, circle dots for
 * the position, the depth-page transition; a tap closes it, a long press goes to the listener.
 */
public class MNImageBrowser {

    private final Context context;
    private ImageBrowserConfig.TransformType transformType;
    private ImageBrowserConfig.IndicatorType indicatorType;
    private int currentPosition;
    private ImageEngine imageEngine;
    private ArrayList<String> imageList = new ArrayList<>();
    private OnLongClickListener onLongClickListener;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType transformType) {
        this.transformType = transformType;
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType indicatorType) {
        this.indicatorType = indicatorType;
        return this;
    }

    public MNImageBrowser setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public MNImageBrowser setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        return this;
    }

    /**
     * @param view 被点击的图片 (打开时没有从它放大的动画)
     */
    public void show(View view) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        root.addView(pager);
        final LinearLayout dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(dots, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView);
                imageEngine.loadImage(context, imageList.get(position), imageView);
                imageView.setOnClickListener(v -> dialog.dismiss());
                imageView.setOnLongClickListener(v -> {
                    if (onLongClickListener == null) return false;
                    // The listener gets the caller's context cast to FragmentActivity, because
                    // there is no browser activity here to pass.
                    onLongClickListener.onLongClick((FragmentActivity) context, imageView, position, imageList.get(position));
                    return true;
                });
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Only the depth-page transition is built; any other transform type keeps the ViewPager's
        // plain slide, whereas the library has a transformer for each type.
        if (transformType == ImageBrowserConfig.TransformType.Transform_DepthPage) {
            pager.setPageTransformer(true, (page, position) -> {
                boolean leaving = position > 0 && position <= 1;
                page.setAlpha(position < -1 || position > 1 ? 0 : leaving ? 1 - position : 1);
                page.setTranslationX(leaving ? page.getWidth() * -position : 0);
                float scale = leaving ? 0.75f + 0.25f * (1 - position) : 1;
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
        // Only circle dots are drawn, and only for more than one picture; any other indicator
        // type, such as the library's number indicator, shows nothing.
        if (indicatorType == ImageBrowserConfig.IndicatorType.Indicator_Circle && imageList.size() > 1) {
            for (int i = 0; i < imageList.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                params.setMargins(8, 0, 8, 48);
                dots.addView(new View(context), params);
            }
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showDot(dots, position);
                }
            });
            showDot(dots, currentPosition);
        }
        pager.setCurrentItem(currentPosition);
        dialog.setContentView(root);
        dialog.show();
    }

    private static void showDot(LinearLayout dots, int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.GRAY);
            dots.getChildAt(i).setBackground(dot);
        }
    }
}
