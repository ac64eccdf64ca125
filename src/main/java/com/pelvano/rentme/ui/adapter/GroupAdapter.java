/*
 * Binds feed posts (Discover) into rows with an avatar, badges, city, reward and like counts,
 * text, creation time and an image area. Sizes are scaled from BaseActivity.W. Liked and collected
 * state comes from the local UserLikeDb and UserCollectDb, and the city name is read through
 * MineApp.mCityDao. Pressing the like area plays a repeating animation on a SuperLikeLayout and,
 * on a first like, bumps the shown count and hands the like to GroupFrag. Video and photo taps
 * also go to GroupFrag, while the other child clicks go to the adapter's child-click listener.
 */
package com.pelvano.rentme.ui.adapter;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sum.slike.SuperLikeLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.db.UserLikeDb;
import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.ui.fragment.home.GroupFrag;
import com.pelvano.rentme.views.DiscoverImageLinear;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<Discover> {
    private UserLikeDb userLikeDb;
    private UserCollectDb userCollectDb;
    /**
     * Holds whichever DiscoverImageLinear was bound last; each row's own instance lives in its
     * discover_image tag.
     */
    private DiscoverImageLinear discoverImageLinear;

    public GroupAdapter(List<Discover> data, UserLikeDb userLikeDb, UserCollectDb userCollectDb) {
        super(R.layout.item_frag_group, data);
        this.userLikeDb = userLikeDb;
        this.userCollectDb = userCollectDb;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final Discover item) {
        ImageView personLogoBg = baseViewHolder.getView(R.id.person_logo_bg);
        ImageView personLogo = baseViewHolder.getView(R.id.person_logo);
        ImageView rentVip = baseViewHolder.getView(R.id.rent_vip);
        TextView rentCollect = baseViewHolder.getView(R.id.rent_collect);
        TextView cityName = baseViewHolder.getView(R.id.city_name);
        TextView redNum = baseViewHolder.getView(R.id.red_num);
        final TextView zanNum = baseViewHolder.getView(R.id.zan_num);
        LinearLayout discoverImage = baseViewHolder.getView(R.id.discover_image);
        final LinearLayout zanLinear = baseViewHolder.getView(R.id.zan_linear);
        final SuperLikeLayout superLikeLayout = baseViewHolder.getView(R.id.super_like_layout);
        ViewGroup.LayoutParams llp = personLogoBg.getLayoutParams();
        // All sizes scale with BaseActivity.W against a 1080 base: at W = 1080 the ring is 140,
        // the avatar 136, the badge 48 and the collect button 149 by 69, and the animation area is
        // full width by 800.
        llp.height = llp.width = (int) (BaseActivity.W / 1080f * 140);
        personLogoBg.setLayoutParams(llp);
        ViewGroup.LayoutParams lp = personLogo.getLayoutParams();
        lp.height = lp.width = (int) (BaseActivity.W / 1080f * 136);
        personLogo.setLayoutParams(lp);
        ViewGroup.LayoutParams slp = rentVip.getLayoutParams();
        slp.height = slp.width = (int) (BaseActivity.W / 1080f * 48);
        rentVip.setLayoutParams(slp);
        ViewGroup.LayoutParams clp = rentCollect.getLayoutParams();
        clp.height = (int) (BaseActivity.W / 1080f * 69);
        clp.width = (int) (BaseActivity.W / 1080f * 149);
        rentCollect.setLayoutParams(clp);
        final ViewGroup.LayoutParams superParams = superLikeLayout.getLayoutParams();
        superParams.height = (int) (BaseActivity.W / 1080f * 800);
        superParams.width = BaseActivity.W;
        superLikeLayout.setLayoutParams(superParams);

        // The background ring uses pink_ico when getSex() is 0 and blue_ico for any other value.
        Glide.with(mContext)
                .load(item.getSex() == 0 ? R.drawable.pink_ico : R.drawable.blue_ico)
                .transform(new GlideCircleTransform(mContext)).into(personLogoBg);
        // An empty image string falls back to nearby_logo; otherwise the YM0000 token in the URL
        // is replaced by 240X240.
        Glide.with(mContext)
                .load(item.getImage().isEmpty() ? R.drawable.nearby_logo : item.getImage().replace("YM0000", "240X240"))
                .centerCrop()
                .transform(new GlideCircleTransform(mContext)).into(personLogo);
        rentVip.setVisibility(item.getMemberType() == 2 ? View.VISIBLE : View.GONE);
        rentCollect.setSelected(userCollectDb.isHaveCollect(item.getUserId()));
        rentCollect.setVisibility(View.VISIBLE);
        // With a city DAO, the name comes from the City row matched by getCityId(); without one, a
        // fixed city name is shown.
        if (MineApp.mCityDao != null) {
            City city = new City();
            city.setCityId(item.getCityId());
            city = MineApp.mCityDao.queryObject(city);
            cityName.setText(city.getCityName());
        } else {
            cityName.setText("温州市");
        }
        redNum.setText("" + item.getRewardNum());
        zanNum.setText("" + item.getGoodNum());
        zanLinear.setSelected(userLikeDb.isHaveLiker(item.getFriendDynId()));
        superLikeLayout.setEnabled(false);
        // A new listener is set on every bind, so each carries its own timer; returning true
        // consumes every event, so zanLinear gets no ordinary click.
        zanLinear.setOnTouchListener(new View.OnTouchListener() {
            CountDownTimer countDownTimer = null;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // While the finger stays down, the timer ticks every 300 ms for up to 300
                        // s and launches one animation per tick from 94% of the width and 114% of
                        // the height. A 1 s press gives four launches (ticks at 0, 300, 600 and
                        // 900 ms).
                        countDownTimer = new CountDownTimer(300 * 1000, 300) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                superLikeLayout.setProvider(MineApp.provider);
                                superLikeLayout.launch((int) (superParams.width * 0.94f), (int) (superParams.height * 1.14));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                        // Only a press on an unliked post counts: the shown number becomes
                        // getGoodNum() + 1 without changing the item, and GroupFrag performs the
                        // like for the position read at press time.
                        if (!zanLinear.isSelected()) {
                            zanLinear.setSelected(true);
                            int likeNum = item.getGoodNum();
                            likeNum += 1;
                            zanNum.setText("" + likeNum);
                            GroupFrag.newInstance().setDoLike(item, zanLinear, baseViewHolder.getAdapterPosition());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Release or cancel stops the animation loop; the like is not undone.
                        if (null != countDownTimer) {
                            countDownTimer.cancel();
                        }
                        break;
                }
                return true;
            }
        });
        // The tag keeps one DiscoverImageLinear per image container, so recycled rows reuse it;
        // the cast requires mContext to be an RxAppCompatActivity.
        if (discoverImage.getTag() == null) {
            discoverImageLinear = new DiscoverImageLinear((RxAppCompatActivity) mContext, discoverImage);
            discoverImage.setTag(discoverImageLinear);
        } else {
            discoverImageLinear = (DiscoverImageLinear) discoverImage.getTag();
        }
        // Video and photo taps are forwarded to GroupFrag with the item; the photo callback also
        // passes the position, read at tap time.
        discoverImageLinear.setDiscoverImage(item, new DiscoverImageLinear.CallBack() {
                    @Override
                    public void video() {
                        GroupFrag.newInstance().gotoVideoPlayActivity(item);
                    }

                    @Override
                    public void photosNew() {
                        GroupFrag.newInstance().photosNewActivity(baseViewHolder.getAdapterPosition(), item);
                    }
                }

        );
        // The text view is hidden when the text is empty, rent_authen shows whenever getIdAttest()
        // is non-zero, and the listed child views report clicks to the adapter.
        baseViewHolder.setText(R.id.rent_name, item.getNick())
                .setVisible(R.id.rent_authen, item.getIdAttest() != 0)
                .setText(R.id.dyn_text, item.getText())
                .setVisible(R.id.dyn_text, !item.getText().isEmpty())
                .setText(R.id.dyn_create_time, DateUtil.getTimeToToday(item.getCreateTime()))
                .addOnClickListener(R.id.rent_info_linear)
                .addOnClickListener(R.id.dyn_text)
                .addOnClickListener(R.id.rent_collect)
                .addOnClickListener(R.id.red_linear)
                .addOnClickListener(R.id.logo_relative);
    }
}
