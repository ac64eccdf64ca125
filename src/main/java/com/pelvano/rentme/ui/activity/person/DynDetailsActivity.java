/*
 * Shows one feed post in full: its author, text and media, the users who liked it, its rewards and
 * a paged comment thread. From here the viewer can like, follow the author, comment or reply,
 * reward, share, report or delete. init reads the post id from the launch extras or from a link,
 * opens the Realm-backed local stores and asks DynDetailPresenter for the post. Results come back
 * through the onReturn callbacks, and onReturnDiscover runs updateUI, which requests the likers,
 * rewards and comments. Paid actions pass through a fee screen, and feeType tells onActivityResult
 * what to refresh afterwards.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sum.slike.SuperLikeLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.db.UserLikeDb;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.Review;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserCollect;
import com.pelvano.rentme.entry.UserLike;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.liker.LikerListActivity;
import com.pelvano.rentme.ui.activity.person.presenter.DynDetailPresenter;
import com.pelvano.rentme.ui.activity.person.view.DynDetailView;
import com.pelvano.rentme.ui.adapter.DynDetailRewardAdapter;
import com.pelvano.rentme.ui.adapter.DynReviewsAdapter;
import com.pelvano.rentme.ui.adapter.DynRewardAdapter;
import com.pelvano.rentme.views.DiscoverImageLinear;
import com.pelvano.rentme.windows.PayOrBeVipPW;
import com.pelvano.rentme.windows.PayPrivatePW;
import com.pelvano.rentme.windows.SharePW;
import com.pelvano.rentme.windows.StringListPW;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynDetailsActivity extends BaseActivity<DynDetailPresenter> implements DynDetailView {

    /**
     * Package-visible view fields filled by DynDetailsActivity$$ViewBinder, which looks each one
     * up by id; they are null until it runs.
     */
    TextView title;
    ImageView headerImage;
    TextView headerRight;
    ImageView personLogoBg;
    ImageView personLogo;
    ImageView rentVip;
    TextView rentName;
    TextView rentAuthen;
    TextView dynCreateTime;
    TextView rentCollect;
    TextView dynText;
    LinearLayout discoverImage;
    TextView rewardText;
    TextView rewardNum;
    TextView reward;
    MyGridView rewardList;
    RelativeLayout dynGoodLinear;
    LinearLayout likePageViewsLinear;
    RecyclerView likeList;
    TextView dynGoodNum;
    TextView dynPageViews;
    TextView dynReviewsNum;
    ImageView goodBtn;
    RecyclerView dynReviewsList;
    TextView cancelDyn;
    EditText dynEdit;
    SuperLikeLayout superLikeLayout;
    TextView lookAll;

    /**
     * Id of the shown post, sent unchanged to every presenter call. It stays 0 when neither the
     * extras nor a link supplied one. The discover field below it stays null until
     * onReturnDiscover, which is why click handlers check it first.
     */
    private long discoverId;
    /*数据集*/
    private Discover discover;
    /*数据库*/
    private UserLikeDb userLikeDb;
    private MemberInfoDb memberInfoDb;
    private UserCollectDb userCollectDb;
    /**
     * One Realm instance opened in init and shared by the three local stores. onDestroy closes it,
     * so the stores cannot be used after that.
     */
    private Realm realm;
    /**
     * Set when the screen is opened from a link. init reads the post id from its friendDynId query
     * parameter only when no id came in the extras.
     */
    private Uri uri;

    // 防治重复点击
    private boolean isSend = true;
    //是否是从别处跳回来
    private boolean canFinish = false;
    //是否是自己的动态
    private boolean isMine = false;
    /**
     * When true, taps on the author's avatar or info row do nothing at all, not even the canFinish
     * exit.
     */
    private boolean unClick = false;//点击事件
    //是否是金额动态
    private int isPrivate = 0;
    //是否是视频动态
    private boolean isVideo = false;

    //打赏列表
    private int pagerNo = 1;
    /**
     * Grid adapter for rewards. It receives the collected list only once paging ends, in
     * onReturnNoDataRewards.
     */
    private DynDetailRewardAdapter dynDetailRewardAdapter;
    /**
     * Collects reward entries across pages. It is cleared and paging restarts from page 1 after a
     * successful reward payment.
     */
    private List<Liker> rewards = new ArrayList<>();

    //点赞列表
    private DynRewardAdapter dynRewardAdapter;

    //评论列表
    private long reviewId = 0L;
    /**
     * Created in updateUI, so it is null until the post has loaded.
     */
    private DynReviewsAdapter dynReviewsAdapter;
    /**
     * Next comment page to request. It starts at 1, is raised by load-more and is reset to 1 after
     * a posted comment.
     */
    private int reviewsPagerNo = 1;
    /**
     * Counters copied from the post in updateUI and written back into it on each local change, so
     * the discover returned to the caller carries the new totals.
     */
    private int reviewsNum = 0;
    private int goodNum = 0;

    /**
     * Records which paid flow opened the fee screen: 1 for a comment, 2 for a reward.
     * onActivityResult uses it to choose what to refresh.
     */
    private int feeType = 1;//支付的类型

    /**
     * Every launcher starts this screen for a result under DYN_DETAIL_REQUEST. The caller gets
     * back the discover with DYN_DETAIL_RESULT2, or DYN_DETAIL_RESULT1 after a deletion. Extras
     * that are left out fall back to the defaults read in init.
     */
    public static void forIntent(RxAppCompatActivity context, long discoverId) {
        Intent intent = new Intent(context, DynDetailsActivity.class);
        intent.putExtra("discoverId", discoverId);
        context.startActivityForResult(intent, Config.DYN_DETAIL_REQUEST);
    }

    /**
     * unClick disables the avatar and info-row taps.
     */
    public static void forIntent(RxAppCompatActivity context, long discoverId, boolean unClick) {
        Intent intent = new Intent(context, DynDetailsActivity.class);
        intent.putExtra("discoverId", discoverId);
        intent.putExtra("unClick", unClick);
        context.startActivityForResult(intent, Config.DYN_DETAIL_REQUEST);
    }

    /**
     * With canFinish, tapping the author closes this screen instead of opening another profile.
     */
    public static void forIntent(RxAppCompatActivity context, long discoverId, boolean canFinish, int isPrivate) {
        Intent intent = new Intent(context, DynDetailsActivity.class);
        intent.putExtra("discoverId", discoverId);
        intent.putExtra("canFinish", canFinish);
        intent.putExtra("isPrivate", isPrivate);
        context.startActivityForResult(intent, Config.DYN_DETAIL_REQUEST);
    }

    public static void forIntent(RxAppCompatActivity context, long discoverId, int isPrivate) {
        Intent intent = new Intent(context, DynDetailsActivity.class);
        intent.putExtra("discoverId", discoverId);
        intent.putExtra("isPrivate", isPrivate);
        context.startActivityForResult(intent, Config.DYN_DETAIL_REQUEST);
    }

    /**
     * isVideo makes the media's play action return the post to the caller instead of opening a new
     * player.
     */
    public static void forIntentVideo(RxAppCompatActivity context, long discoverId, boolean isVideo) {
        Intent intent = new Intent(context, DynDetailsActivity.class);
        intent.putExtra("discoverId", discoverId);
        intent.putExtra("isVideo", isVideo);
        context.startActivityForResult(intent, Config.DYN_DETAIL_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired across onResume and onPause so the analytics agent times
        // this screen.
        MobclickAgent.onPageStart("DynDetailsActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("DynDetailsActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // The stores are released before the Realm they wrap is closed. The null check covers a
        // destroy that happens before init opened Realm.
        super.onDestroy();

        userLikeDb = null;
        memberInfoDb = null;
        userCollectDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_dyn_details;
    }

    @Override
    public void initPresenter() {
        // Builds the presenter with this view and attaches it; the onReturn methods below
        // implement DynDetailView for it.
        mPresenter = new DynDetailPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("TA的动态");
        headerImage.setVisibility(View.VISIBLE);
        headerRight.setVisibility(View.GONE);
        ViewGroup.LayoutParams para = headerImage.getLayoutParams();
        // Sizes scale the inherited width W against a 1080-wide reference. For example, with W =
        // 720 the height is 720/1080×64 ≈ 42.7, truncated to 42, and the width is 32.
        para.height = (int) (W / 1080.0F * 64.0F);
        para.width = (int) (W / 1080.0F * 48.0F);
        headerImage.setLayoutParams(para);
        Glide.with(this).load(R.drawable.dyn_more_ico).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                headerImage.setImageBitmap(resource);
            }
        });

        // Each extra uses its default when absent: id 0, flags false, isPrivate 0.
        discoverId = getIntent().getLongExtra("discoverId", 0);
        canFinish = getIntent().getBooleanExtra("canFinish", false);
        unClick = getIntent().getBooleanExtra("unClick", false);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        isPrivate = getIntent().getIntExtra("isPrivate", 0);
        uri = getIntent().getData();
        // A missing or non-numeric friendDynId in the link leaves discoverId at 0.
        if (discoverId == 0 && uri != null) {
            //从链接参数里读取动态Id
            try {
                discoverId = Long.valueOf(uri.getQueryParameter("friendDynId"));
            } catch (NumberFormatException e) {
                discoverId = 0;
            }
        }

        // Realm and the stores must exist before the like check a few lines below reads
        // userLikeDb.
        realm = Realm.getDefaultInstance();
        userLikeDb = new UserLikeDb(realm);
        memberInfoDb = new MemberInfoDb(realm);
        userCollectDb = new UserCollectDb(realm);

        ViewGroup.LayoutParams layoutParams = personLogoBg.getLayoutParams();
        // The ring is 130 units against 126 for the avatar inside it, so with W = 1080 a 2 px rim
        // of the ring shows around the avatar. With W = 720 the sizes are 86 and 84.
        layoutParams.height = layoutParams.width = (int) (W / 1080.0F * 130.0F);
        personLogoBg.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = personLogo.getLayoutParams();
        layoutParams1.height = layoutParams1.width = (int) (W / 1080.0F * 126.0F);
        personLogo.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = rentVip.getLayoutParams();
        layoutParams2.height = layoutParams2.width = (int) (W / 1080.0F * 42.0F);
        rentVip.setLayoutParams(layoutParams2);

        // The initial liked state comes from the local like record, not from the server.
        goodBtn.setSelected(userLikeDb.isHaveLiker(discoverId));
        // Hold-to-like gesture. Pressing starts a timer that keeps launching the like animation.
        // Releasing, or holding for the full duration, sends one like if the button is not yet
        // selected, so even a short tap likes the post.
        goodBtn.setOnTouchListener(new View.OnTouchListener() {
            private CountDownTimer countDownTimer = null;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Total 5×60×1000 = 300000 ms with a 300 ms interval: the animation fires
                        // about every 300 ms, and onFinish runs only after the button is held for
                        // five minutes.
                        countDownTimer = new CountDownTimer(5 * 60 * 1000, 300) {
                            @Override
                            public void onTick(long l) {
                                superLikeLayout.setProvider(MineApp.provider);
                                // Each tick launches the animation from position (W, 0.85×H) using
                                // the provider kept in MineApp.
                                superLikeLayout.launch(W, (int) (H * 0.85));
                            }

                            @Override
                            public void onFinish() {
                                // The button is marked selected before the request goes out, so
                                // later releases or timer ends never send a second like.
                                if (!goodBtn.isSelected()) {
                                    goodBtn.setSelected(true);
                                    mPresenter.dynDoLike(discoverId);
                                }
                            }
                        };
                        countDownTimer.start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The null check covers an UP or CANCEL that arrives without a preceding
                        // DOWN. Nothing here ever clears the selection, so liking only works one
                        // way.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            if (!goodBtn.isSelected()) {
                                goodBtn.setSelected(true);
                                mPresenter.dynDoLike(discoverId);
                            }
                        }
                        break;
                }
                // Consuming every event keeps MOVE and UP coming to this listener and keeps any
                // click handling on goodBtn from running.
                return true;
            }
        });
        // Starts empty and horizontal; onReturnLikerList fills it and sizes it.
        dynRewardAdapter = new DynRewardAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        likeList.setLayoutManager(linearLayoutManager);
        likeList.setAdapter(dynRewardAdapter);
        likeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the profile of the tapped liker.
                PersonDetailsActivity.forIntent(DynDetailsActivity.this, dynRewardAdapter.getItem(position).getUserId(), false);
            }
        });
        dynDetailRewardAdapter = new DynDetailRewardAdapter(this);
        rewardList.setAdapter(dynDetailRewardAdapter);
        rewardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps made before the post has loaded are ignored.
                if (discover == null) {
                    return;
                }
                // Both branches open RewardActivity for this post. A private post adds isRed;
                // otherwise isVideo is true when the post has a non-empty video URL.
                if (isPrivate == 1) {
                    Intent intent = new Intent(DynDetailsActivity.this, RewardActivity.class);
                    intent.putExtra("discoverId", discoverId);
                    intent.putExtra("isRed", true);
                    intent.putExtra("isMine", isMine);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DynDetailsActivity.this, RewardActivity.class);
                    intent.putExtra("discoverId", discoverId);
                    intent.putExtra("isMine", isMine);
                    intent.putExtra("isVideo", !discover.getVideoUrl().isEmpty());
                    startActivity(intent);
                }
            }
        });
        // Requested last, after the adapters exist, because the response reaches updateUI, which
        // fills them.
        mPresenter.dynDetail(discoverId);
    }

    /**
     * 更新界面
     */
    private void updateUI() {
        // On the viewer's own post, the like button, reward label and reward button are hidden.
        if (isMine) {
            goodBtn.setVisibility(View.GONE);
            rewardText.setVisibility(View.GONE);
            reward.setVisibility(View.GONE);
        }

        //显示点赞的人
        mPresenter.seeLikers(discoverId, 1);
        //请求一次浏览的接口
        mPresenter.dynVisit(discoverId);

        //请求打赏的列表
        if (isPrivate == 1) {
            // A private post shows its red-packet count and pages private rewards; other posts
            // show the reward count and page either video or ordinary rewards. Each returned page
            // triggers the next one in onReturnRewards.
            rewardNum.setText("" + discover.getPrivateRedPageNum());
            mPresenter.seePrivateRewards(discoverId, pagerNo, 1);
        } else {
            rewardNum.setText("" + discover.getRewardNum());
            if (!discover.getVideoUrl().isEmpty()) {
                mPresenter.seeVideoRewards(discoverId, pagerNo, 1);
            } else {
                mPresenter.seeRewards(discoverId, pagerNo, 1);
            }
        }

        //评论列表
        dynReviewsAdapter = new DynReviewsAdapter(new ArrayList<>(), discover.getUserId());
        // Vertical comment list with a one-unit divider in the black_e1 color.
        dynReviewsList.setLayoutManager(new LinearLayoutManager(this));
        dynReviewsList.setAdapter(dynReviewsAdapter);
        dynReviewsList.addItemDecoration(new MyDecoration(this, 0, 1, getResources().getColor(R.color.black_e1)));
        dynReviewsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Review review = dynReviewsAdapter.getItem(position);
                // Tapping a comment toggles it as the reply target. For example, tapping review 42
                // sets reviewId to 42 and shows "@nick"; tapping it again resets reviewId to 0 and
                // hides the label.
                if (reviewId != review.getReviewId()) {
                    reviewId = review.getReviewId();
                    cancelDyn.setVisibility(View.VISIBLE);
                    cancelDyn.setText("@" + review.getNick());
                } else {
                    cancelDyn.setVisibility(View.GONE);
                    reviewId = 0;
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Review review = dynReviewsAdapter.getItem(position);
                // Only the avatar child opens the commenter's profile.
                if (view.getId() == R.id.review_logo) {
                    PersonDetailsActivity.forIntent(DynDetailsActivity.this, review.getUserId(), false);
                }
            }
        });
        // Uses 10 as the page size for load-more.
        dynReviewsAdapter.openLoadMore(10);
        dynReviewsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request, so each load-more asks for the
                // next page.
                reviewsPagerNo += 1;
                mPresenter.seeReviews(discoverId, reviewsPagerNo, 1);
            }
        });

        mPresenter.seeReviews(discoverId, reviewsPagerNo, 1);

        //其他的一些基本信息
        reviewsNum = discover.getReviews();
        // The counters are taken from the post so that comments and likes can be added locally
        // without reloading it.
        goodNum = discover.getGoodNum();
        //其他的一些控件信息
        Glide.with(this).load(discover.getSex() == 0 ? R.drawable.pink_ico : R.drawable.blue_ico).transform(new GlideCircleTransform(this)).into(personLogoBg);
        // An empty image falls back to a local drawable; otherwise the URL's YM0000 segment is
        // rewritten before loading.
        Glide.with(this).load(discover.getImage().isEmpty() ? R.drawable.nearby_logo : discover.getImage().replace("YM0000", "240X240")).centerCrop().transform(new GlideCircleTransform(this)).into(personLogo);
        // The VIP badge appears only when memberType is 2, and the verified label only when
        // idAttest is non-zero.
        rentVip.setVisibility(discover.getMemberType() == 2 ? View.VISIBLE : View.GONE);
        rentName.setText(discover.getNick());
        rentAuthen.setVisibility(discover.getIdAttest() == 0 ? View.GONE : View.VISIBLE);
        dynCreateTime.setText(DateUtil.getTimeToToday(discover.getCreateTime()));
        // The follow state is read from the local collect store. The follow button is hidden on
        // the viewer's own post.
        rentCollect.setSelected(userCollectDb.isHaveCollect(discover.getUserId()));
        rentCollect.setVisibility(isMine ? View.GONE : View.VISIBLE);
        dynText.setText(discover.getText());
        // The text view is hidden when the post has no text.
        dynText.setVisibility(discover.getText().isEmpty() ? View.GONE : View.VISIBLE);
        dynGoodNum.setText(goodNum + "人喜欢");
        dynPageViews.setText(discover.getPageviews() + "人浏览");
        dynReviewsNum.setText("留言（" + reviewsNum + "）");
        //显示活动图片
        new DiscoverImageLinear(this, discoverImage).setDiscoverImage(discover, new DiscoverImageLinear.CallBack() {
            @Override
            public void video() {
                // When the caller already plays this video, the post is returned to it instead of
                // opening a second player.
                if (isVideo) {
                    //这种情况是直接从原来的那个activity直接过来的
                    Intent intent = new Intent();
                    intent.putExtra("discover", discover);
                    setResult(Config.DYN_DETAIL_RESULT2, intent);
                    finish();
                } else {
                    //这种情况是从搜索或者其他地方过来的
                    VideoPlayActivity.forIntent(DynDetailsActivity.this, discover, true);
                }
            }

            @Override
            public void photosNew() {

            }
        });
    }

    /**
     * 物理按键的监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the possibly updated discover to the caller, exactly as the header arrow
        // does. Any other key returns false without being passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("discover", discover);
            setResult(Config.DYN_DETAIL_RESULT2, intent);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Single click handler for every view bound by the binder, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the reply target so the next comment is top-level.
            case R.id.cancel_dyn:
                reviewId = 0;
                cancelDyn.setVisibility(View.GONE);
                break;
            case R.id.reward:
                if (discover == null) {
                    return;
                }
                // Uses the author's member info from the local store if present. Otherwise it
                // fetches it, and onReturnMemberInfo caches it and then opens the payment.
                MemberInfo memberInfo = memberInfoDb.getMemberInfo(discover.getUserId());
                if (memberInfo != null) {
                    pay(memberInfo);
                } else {
                    mPresenter.otherInfo(discover.getUserId());
                }
                break;
            case R.id.look_all:
                LikerListActivity.forIntent(DynDetailsActivity.this, discoverId);
                break;
            case R.id.header_back:
                Intent intent = new Intent();
                intent.putExtra("discover", discover);
                setResult(Config.DYN_DETAIL_RESULT2, intent);
                finish();
                break;
            // Avatar and info row act the same: ignored under unClick, close the screen under
            // canFinish, otherwise log an analytics event and open the author's profile.
            case R.id.logo_relative:
            case R.id.rent_info_linear:
                if (unClick) {
                    return;
                }
                if (canFinish) {
                    finish();
                } else {
                    if (discover == null) {
                        return;
                    }
                    //友盟统计
                    Map<String, String> map = new HashMap<>();
                    map.put("动态动态详情", "11");
                    MobclickAgent.onEventValue(context, "appoint", map, 1);
                    PersonDetailsActivity.forIntent(this, discover.getUserId(), false);
                }
                break;
            // Only follows. When the author is already in the local collect store, nothing is sent
            // and no unfollow happens here.
            case R.id.rent_collect:
                if (discover == null) {
                    return;
                }
                if (!userCollectDb.isHaveCollect(discover.getUserId())) {
                    mPresenter.attentionOther(discover.getUserId());
                }
                break;
            case R.id.send_dyn:
                // Empty text is rejected before the isSend lock is taken, so it never blocks later
                // sends.
                if (dynEdit.getText().toString().trim().length() == 0) {
                    SCToastUtil.showToast(context, "请输入您要发送的信息");
                    return;
                }
                // isSend blocks repeat sends while one is pending. It is released in updateReviews
                // and in each payment-dialog callback.
                if (!isSend) return;
                isSend = false;
                closeImplicit(dynEdit);
                // reviewId is 0 for a top-level comment, or the id of the comment being replied
                // to.
                mPresenter.dynDoReviewByV2(discoverId, dynEdit.getText().toString().trim(), reviewId);
                break;
            case R.id.header_image:
                if (discover == null) {
                    return;
                }
                // Menu item 0 is always Share. Item 1 is Delete on the viewer's own post and
                // Report on anyone else's.
                new StringListPW(this, view, isMine ? new String[]{"分享", "删除"} : new String[]{"分享", "举报"}, new StringListPW.CallBack() {
                    @Override
                    public void back(int selectNum) {
                        if (selectNum == 0) {
                            String title = discover.getNick();
                            String text = discover.getText();
                            // The share link carries the post id as friendDynId, the same
                            // parameter init reads from an incoming link.
                            String targetUrl = "http://www.dynshare.example/mobile/Dyn_dynDetail?friendDynId=" + discoverId;//点击后跳转的链接
                            UMImage umImage = new UMImage(context, discover.getImage().replace("YM0000", "430X430"));
                            new SharePW(DynDetailsActivity.this, DynDetailsActivity.this.title, umImage, title, text, targetUrl);
                        } else {
                            if (isMine) {
                                // Deletion waits for confirmation; onReturnDeleteDyn then closes
                                // the screen.
                                new TextViewPW(DynDetailsActivity.this, DynDetailsActivity.this.title, "删除动态", "您是否要删除此动态？", new TextViewPW.CallBack() {
                                    @Override
                                    public void sureBack() {
                                        mPresenter.deleteDyn(discoverId);
                                    }

                                    @Override
                                    public void cancelBack() {

                                    }
                                });
                            } else {
                                Intent reportIntent = new Intent(DynDetailsActivity.this, ReportActivity.class);
                                reportIntent.putExtra("comUserId", discover.getUserId());
                                startActivity(reportIntent);
                            }
                        }
                    }
                });
                break;
        }
    }


    /**
     * 打赏的  进行支付
     */
    private void pay(MemberInfo memberInfo) {
        // The boolean flag is true for non-private posts. The entered amount goes to a private
        // order or a reward order depending on isPrivate.
        new PayPrivatePW(this, title, memberInfo, discover.getText(), isPrivate != 1, false, new PayPrivatePW.CallBack() {
            @Override
            public void sendMoney(String money) {
                if (isPrivate == 1) {//是否是私房
                    mPresenter.submitPrivateOrder(money, discoverId);
                } else {
                    mPresenter.submitRewardOrderForTran(money, discoverId);
                }
            }
        });
    }

    /**
     * 评论成功
     */
    private void updateReviews() {
        //1、给活动的评论数量加1并更新到界面上2、清空评论的页码、列表3、清空评论编辑框的内容4、显示最新的评论
        reviewsNum += 1;
        // The new count is written into the post so the caller sees it.
        discover.setReviews(reviewsNum);
        dynReviewsNum.setText("留言（" + reviewsNum + "）");

        reviewsPagerNo = 1;
        // The list is emptied and page 1 is reloaded, so the new comment appears in freshly
        // fetched data.
        dynReviewsAdapter.getData().clear();
        dynReviewsAdapter.notifyDataSetChanged();

        dynEdit.setText("");
        closeImplicit(dynEdit);

        // Resets the reply target and re-enables sending.
        reviewId = 0;
        cancelDyn.setVisibility(View.GONE);

        isSend = true;
        mPresenter.seeReviews(discoverId, reviewsPagerNo, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when the fee screen reports success. Comments are refreshed for feeType 1 and
        // rewards for feeType 2.
        if (requestCode == Config.INTERMEDIARY_FEE_REQUEST && resultCode == Config.INTERMEDIARY_FEE_RESULT) {
            switch (feeType) {
                case 1://回复
                    updateReviews();
                    break;
                case 2://打赏
                    // Rewards are reloaded from page 1, and the count is raised locally. For
                    // example, 3 rewards become 4 without refetching the post.
                    rewards.clear();
                    dynDetailRewardAdapter.setListData(rewards);
                    pagerNo = 1;
                    if (isPrivate == 1) {//是否是私房
                        int privateRedPageNum = discover.getPrivateRedPageNum() + 1;
                        discover.setPrivateRedPageNum(privateRedPageNum);
                        rewardNum.setText("" + privateRedPageNum);
                        mPresenter.seePrivateRewards(discoverId, pagerNo, 1);
                    } else {
                        int rewardNum1 = discover.getRewardNum() + 1;
                        discover.setRewardNum(rewardNum1);
                        rewardNum.setText("" + rewardNum1);
                        if (!discover.getVideoUrl().isEmpty()) {
                            mPresenter.seeVideoRewards(discoverId, pagerNo, 1);
                        } else {
                            mPresenter.seeRewards(discoverId, pagerNo, 1);
                        }
                    }
                    break;
            }
        } else if (requestCode == Config.VIDEO_PLAY_REQUEST && resultCode == Config.VIDEO_PLAY_RESULT) {
            //更新当前页面的信息
            discover = (Discover) data.getSerializableExtra("discover");
            // The player returns its own copy of the post. The like count, like state and likers
            // are refreshed from it.
            goodNum = discover.getGoodNum();
            dynGoodNum.setText(goodNum + "人喜欢");
            goodBtn.setSelected(userLikeDb.isHaveLiker(discoverId));
            mPresenter.seeLikers(discoverId, 1);
        } else {
            // Any other result is passed to the share API so its share flows can finish.
            UMShareAPI umShareAPI = UMShareAPI.get(this);
            umShareAPI.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onReturnDiscover(Discover discover) {
        this.discover = discover;
        // isMine compares the author with the inherited userId of the viewer.
        this.isMine = discover.getUserId() == userId;
        updateUI();
    }

    @Override
    public void onReturnLikerList(List<Liker> likers) {
        // The liker strip fills the width left next to likePageViewsLinear. For example, 1000 −
        // 300 gives a 700-wide strip at that row's height; the sizes are 0 if layout has not run
        // yet.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dynGoodLinear.getWidth() - likePageViewsLinear.getWidth(), likePageViewsLinear.getHeight());
        likeList.setLayoutParams(layoutParams);

        dynRewardAdapter.setSize(likePageViewsLinear.getHeight());
        dynRewardAdapter.setNewData(likers);
        // "See all" is shown only when exactly 10 likers came back; 9 or 11 hide it.
        lookAll.setVisibility(likers.size() == 10 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReturnNoDataLiker() {
        dynRewardAdapter.loadComplete();
    }

    @Override
    public void onReturnRewards(List<Liker> likers) {
        // Each non-empty page is appended and the next one requested. For example, pages 1 and 2
        // return data, page 3 is empty, and onReturnNoDataRewards then shows everything.
        rewards.addAll(likers);
        pagerNo++;
        //翻页
        if (isPrivate == 1) {
            mPresenter.seePrivateRewards(discoverId, pagerNo, 1);
        } else {
            if (!discover.getVideoUrl().isEmpty()) {
                mPresenter.seeVideoRewards(discoverId, pagerNo, 1);
            } else {
                mPresenter.seeRewards(discoverId, pagerNo, 1);
            }
        }
    }

    @Override
    public void onReturnNoDataRewards() {
        // An empty collection is passed as null rather than as an empty list.
        if (rewards.size() > 0) {
            dynDetailRewardAdapter.setListData(rewards);
        } else {
            dynDetailRewardAdapter.setListData(null);
        }
    }

    @Override
    public void onReturnReview(List<Review> reviews) {
        // Appends to the loaded comments; load-more supplies the following pages.
        dynReviewsAdapter.addData(reviews);
    }

    @Override
    public void onReturnNoDataReview() {
        dynReviewsAdapter.loadComplete();
    }

    @Override
    public void onReturnDeleteDyn() {
        // RESULT1 tells the caller the post was deleted, with no discover attached.
        setResult(Config.DYN_DETAIL_RESULT1);
        finish();
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        // Opens the fee screen; its outcome arrives in onActivityResult under
        // INTERMEDIARY_FEE_REQUEST.
        IntermediaryFeeActivity.forIntent(DynDetailsActivity.this, tranOrder);
    }

    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo) {
        // Cached so the next reward tap can skip the fetch.
        memberInfoDb.saveMember(memberInfo);
        pay(memberInfo);
    }

    @Override
    public void onReturnReviewOrder(ReviewOrder reviewOrder) {
        // Payment is started only for an unpaid order, and it is tagged as a reward so the rewards
        // refresh on return.
        if (reviewOrder.getIsPayed() == 0) {
            feeType = 2;
            mPresenter.payOrderForTran(reviewOrder.getNumber());
        }
    }

    @Override
    public void onReturnLike() {
        goodBtn.setSelected(true);
        // The like is saved locally so the button starts selected the next time this post is
        // opened.
        userLikeDb.saveUserLike(new UserLike(discoverId, userId));
        goodNum += 1;
        discover.setGoodNum(goodNum);
        dynGoodNum.setText(goodNum + "人喜欢");
        mPresenter.seeLikers(discoverId, 1);
    }

    @Override
    public void onReturnDoReview(ReviewOrder reviewOrder) {
        // A paid comment is shown at once. Otherwise the viewer chooses to pay, open VIP or close,
        // and each choice releases the send lock.
        if (reviewOrder.getIsPayed() == 1) {
            updateReviews();
        } else {
            new PayOrBeVipPW(this, title, false, new PayOrBeVipPW.OnPayListener() {
                @Override
                public void onSelectPay() {
                    isSend = true;
                    feeType = 1;
                    mPresenter.payOrderForTran(reviewOrder.getNumber());
                }

                @Override
                public void openVip() {
                    isSend = true;
                    OpenVIPActivity.forIntent(DynDetailsActivity.this);
                }

                @Override
                public void close() {
                    isSend = true;
                }
            });
        }
    }

    @Override
    public void onReturnAttentionOther() {
        // Saved locally so the follow button stays selected and later taps send no repeat request.
        userCollectDb.saveUserCollect(new UserCollect(discover.getUserId(), userId));
        rentCollect.setSelected(true);
    }
}
