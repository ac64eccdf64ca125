/*
 * Builds its pager, dot row and profile strip in code. start() installs a new adapter that makes a
 * VideoView or ImageView for each slide and hands it to the ImageLoader, so setImageLoader must
 * come before start(). It rebuilds the dots only for banner type 1 with more than one ad, and it
 * reschedules the autoScroll runnable, which wraps from the last slide back to slide 0. The same
 * runnable is restarted on attach and cancelled on detach. Each profile setter stores its field
 * and refreshes the strip, which stays hidden while userId is 0 and is created on first use.
 */
package com.app.abby.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the xbanner library's XBanner (com.app.abby.xbanner is not served from Maven
 * Central). A ViewPager of the given ads: each slide is loaded by the ImageLoader (a VideoView for
 * an .mp4 URL, else an ImageView), a tap reports onBannerClick, the dots show the current slide,
 * and with isAutoPlay(true) it moves on every delay ms. When the profile setters are used (the
 * profile screen), a strip over the slides shows avatar, name or remark, sex, age, badges,
 * popularity, follows and fans; its taps go to the ImageLoader's editNick/gotoConcern/gotoFan.
 * Setters return the banner for chaining; start() shows it, later setters refresh the strip.
 */
public class XBanner extends FrameLayout {

    public interface BannerPageListener {
        void onBannerClick(int position);

        void onBannerIdle(int position);

        void onBannerDragging(int position);
    }

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final ViewPager pager;
    private final LinearLayout indicators;
    private List<Ads> ads = new ArrayList<>();
    private ImageLoader imageLoader;
    private BannerPageListener pageListener;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private int bannerType;
    private int delay = 3000;
    private boolean autoPlay;
    private int indicatorOn;
    private int indicatorOff;
    private int indicatorWidth = 20;
    private int indicatorHeight = 20;

    // 个人资料条 (setUserId 之后才显示)
    private long userId;
    private String nick = "";
    private String remark = "";
    private String image;
    private int age;
    private int sex;
    private int idAttest;
    private int memberType;
    private long popularity;
    private long attentionQuantity;
    private long fansQuantity;
    private boolean friend;
    private LinearLayout profile;
    private ImageView avatar;
    private TextView nameText;
    private TextView editText;
    private TextView infoText;
    private TextView concernText;
    private TextView fanText;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (ads.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % ads.size());
            postDelayed(this, delay);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(MATCH, MATCH));
        indicators = new LinearLayout(context);
        indicators.setPadding(0, 0, 0, 16);
        addView(indicators, new LayoutParams(MATCH, WRAP, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener == null) return;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    pageListener.onBannerIdle(pager.getCurrentItem());
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    pageListener.onBannerDragging(pager.getCurrentItem());
                }
            }
        });
    }

    public XBanner setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public XBanner setAds(List<Ads> ads) {
        this.ads = ads;
        return this;
    }

    public XBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public XBanner setBannerPageListener(BannerPageListener pageListener) {
        this.pageListener = pageListener;
        return this;
    }

    /**
     * 1: 圆点指示器; 其他值不显示指示器.
     */
    public XBanner setBannerTypes(int bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    /**
     * 0 居中, 1 靠左, 其他靠右.
     */
    public XBanner setIndicatorGravity(int gravity) {
        indicators.setGravity(gravity == 0 ? Gravity.CENTER_HORIZONTAL : gravity == 1 ? Gravity.LEFT : Gravity.RIGHT);
        return this;
    }

    public XBanner setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public XBanner setUpIndicators(int selectedRes, int unselectedRes) {
        indicatorOn = selectedRes;
        indicatorOff = unselectedRes;
        return this;
    }

    // 像素
    public XBanner setUpIndicatorSize(int width, int height) {
        indicatorWidth = width;
        indicatorHeight = height;
        return this;
    }

    public XBanner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public XBanner setUserId(long userId) {
        this.userId = userId;
        return showProfile();
    }

    public XBanner setNick(String nick) {
        this.nick = nick;
        return showProfile();
    }

    public XBanner setRemark(String remark) {
        this.remark = remark;
        return showProfile();
    }

    public XBanner setAge(int age) {
        this.age = age;
        return showProfile();
    }

    // 0 女, 1 男
    public XBanner setSex(int sex) {
        this.sex = sex;
        return showProfile();
    }

    public XBanner setImage(String image) {
        this.image = image;
        return showProfile();
    }

    public XBanner setIdAttest(int idAttest) {
        this.idAttest = idAttest;
        return showProfile();
    }

    // 2 为会员
    public XBanner setMemberType(int memberType) {
        this.memberType = memberType;
        return showProfile();
    }

    public XBanner setPopularity(long popularity) {
        this.popularity = popularity;
        return showProfile();
    }

    public XBanner setAttentionQuantity(long attentionQuantity) {
        this.attentionQuantity = attentionQuantity;
        return showProfile();
    }

    public XBanner setFansQuantity(long fansQuantity) {
        this.fansQuantity = fansQuantity;
        return showProfile();
    }

    // 好友才显示备注名和 "备注" 按钮
    public XBanner setFriend(boolean friend) {
        this.friend = friend;
        return showProfile();
    }

    public void start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ads.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                Ads ad = ads.get(position);
                boolean video = ad.getSmallImage() != null && ad.getSmallImage().endsWith(".mp4");
                View page = video ? new VideoView(getContext()) : new ImageView(getContext());
                container.addView(page, new ViewGroup.LayoutParams(MATCH, MATCH));
                if (video) {
                    imageLoader.loadVideoViews(getContext(), ad, (VideoView) page);
                } else {
                    ((ImageView) page).setScaleType(scaleType);
                    imageLoader.loadImages(getContext(), ad, (ImageView) page);
                }
                page.setOnClickListener(v -> {
                    if (pageListener != null) pageListener.onBannerClick(position);
                });
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicators.removeAllViews();
        if (bannerType == 1 && ads.size() > 1) {
            for (int i = 0; i < ads.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
                params.setMargins(indicatorWidth / 4, 0, indicatorWidth / 4, 0);
                indicators.addView(new ImageView(getContext()), params);
            }
            showIndicator(0);
        }
        removeCallbacks(autoScroll);
        if (autoPlay && ads.size() > 1) postDelayed(autoScroll, delay);
        showProfile();
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(i == position ? indicatorOn : indicatorOff);
        }
    }

    private XBanner showProfile() {
        if (userId == 0) return this;
        if (profile == null) {
            profile = new LinearLayout(getContext());
            profile.setOrientation(LinearLayout.VERTICAL);
            profile.setPadding(24, 0, 24, 48);
            LinearLayout nameRow = new LinearLayout(getContext());
            nameRow.setGravity(Gravity.CENTER_VERTICAL);
            avatar = new ImageView(getContext());
            nameRow.addView(avatar, new LinearLayout.LayoutParams(96, 96));
            nameText = text(nameRow);
            editText = text(nameRow);
            editText.setText("备注");
            editText.setOnClickListener(v -> imageLoader.editNick());
            profile.addView(nameRow);
            infoText = text(profile);
            LinearLayout countRow = new LinearLayout(getContext());
            concernText = text(countRow);
            concernText.setOnClickListener(v -> imageLoader.gotoConcern());
            fanText = text(countRow);
            fanText.setOnClickListener(v -> imageLoader.gotoFan());
            profile.addView(countRow);
            addView(profile, new LayoutParams(MATCH, WRAP, Gravity.BOTTOM));
        }
        nameText.setText(friend && remark != null && !remark.isEmpty() ? remark : nick);
        editText.setVisibility(friend ? VISIBLE : GONE);
        infoText.setText((sex == 0 ? "女 " : "男 ") + age + "岁" + (idAttest != 0 ? "  已认证" : "")
                + (memberType == 2 ? "  VIP" : "") + "  人气 " + popularity);
        concernText.setText("关注 " + attentionQuantity);
        fanText.setText("粉丝 " + fansQuantity);
        if (image != null && !image.isEmpty()) {
            Glide.with(getContext()).load(image).transform(new GlideCircleTransform(getContext())).into(avatar);
        }
        return this;
    }

    private TextView text(LinearLayout parent) {
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        text.setPadding(16, 8, 16, 8);
        parent.addView(text);
        return text;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(autoScroll);
        if (autoPlay && ads.size() > 1) postDelayed(autoScroll, delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }
}
