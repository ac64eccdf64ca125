/*
 * Displays one posted dynamic, the Discover passed in the launching intent under "friendDyn", with
 * its author, text, a video preview or an image grid, the users who liked it and its comments.
 * onCreate lays out the post, then getLikers and getReviews each request page after page until a
 * callback reports -1, and then cache the gathered list in LikerDb or ReviewDb. A popup from the
 * more button toggles the viewer's like and opens the comment box. Posting a comment may first
 * require a fee paid in IntermediaryFeeActivity, which reports back through onActivityResult.
 * Likes, comments and deletions update the in-memory lists, the Discover counters and PhotoDb.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.LikerPhotoAdapter;
import com.pelvano.rentme.adapter.PhotoAdapter;
import com.pelvano.rentme.adapter.ReviewDetailAdapter;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.LikerDb;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.PhotoDb;
import com.pelvano.rentme.db.ResCacheDb;
import com.pelvano.rentme.db.ReviewDb;
import com.pelvano.rentme.model.Discover;
import com.pelvano.rentme.model.Liker;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.Review;
import com.pelvano.rentme.model.ReviewOrder;
import com.pelvano.rentme.response.LikerListResponse;
import com.pelvano.rentme.response.ReviewListResponse;
import com.pelvano.rentme.response.ReviewOrderResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.rentme.utils.GetTime;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.httplib.views.MyListView;
import com.pelvano.rentme.views.PullToRefreshView;
import com.pelvano.rentme.window.CommentBottomPW;
import com.pelvano.rentme.window.CommentPW;
import com.pelvano.rentme.window.DeleteOrCanclePW;
import com.pelvano.rentme.window.PayOrBeVipPW;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 照片详情
 *
 */
@ContentView(R.layout.ac_photo_detail)
public class PhotoDetailActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    @ViewInject(R.id.header_title)
    TextView title;
    @ViewInject(R.id.btn_more)
    TextView btnMore;
    @ViewInject(R.id.gv_photos)
    MyGridView gvPhotos;
    @ViewInject(R.id.lv_comment)
    MyListView commentListView;
    @ViewInject(R.id.sv)
    PullToRefreshView scrollView;
    @ViewInject(R.id.tv_photo_content)
    TextView content;
    @ViewInject(R.id.iv_logo)
    ImageView userLogo;
    @ViewInject(R.id.tv_photo_date)
    TextView time;
    @ViewInject(R.id.tv_user_name)
    TextView userName;

    /**
     * Made visible in onCreate only when the post's userId equals the viewer's userId, so only the
     * author can delete the post.
     */
    @ViewInject(R.id.btn_delete)
    TextView btnDelete;
    /**
     * Grid of liker entries fed by likerPhotoAdapter; tapping an entry opens that user's profile
     * in likerItemClick.
     */
    @ViewInject(R.id.gv_zan_users)
    MyGridView zanUsers;
    /**
     * Container for likes and comments, switched to VISIBLE once likers or reviews have arrived.
     */
    @ViewInject(R.id.layout_user_interact)
    LinearLayout layoutUserInteract;
    @ViewInject(R.id.layout_zan)
    LinearLayout layoutZans;
    @ViewInject(R.id.iv_video_image)
    ImageView videoImage;
    @ViewInject(R.id.btn_play)
    ImageView videoPlay;
    /**
     * Video block shown instead of gvPhotos when dycType is above 3; clicking it plays the cached
     * local file.
     */
    @ViewInject(R.id.layout_video)
    RelativeLayout videoLayout;
    /**
     * These popup views are looked up in initPopWindow from the list_item_pop layout, not
     * injected, and are used by showPop.
     */
    private LinearLayout layoutZan;
    private LinearLayout layoutComment;
    /**
     * Its text, either "赞" or "取消", also serves as the like state: the popup click handler reads
     * it to decide whether to like or unlike.
     */
    private TextView btnZan;
    private ImageView iconZan;
    private PopupWindow popupWindow;
    /**
     * Popup height in dp; showPop multiplies it by density to centre the popup vertically on the
     * more button.
     */
    private static final int POP_HEIGHT = 38;
    /**
     * Popup width in dp; showPop shifts the popup this far left of the more button so it opens
     * beside it.
     */
    private static final int POP_WITH = 185;
    /**
     * Enlarge animation loaded once in initPopWindow and replayed on the like icon at each like or
     * unlike tap.
     */
    private Animation animation;
    private PhotoAdapter photoAdapter;
    /**
     * Image URLs from the comma-separated discover.images string, one per grid cell.
     */
    private List<String> images;
    private ReviewDetailAdapter detailAdapter;
    /**
     * Holds every review page fetched so far; refresh clears it, and getReviews appends to it.
     */
    private List<Review> reviewData = new ArrayList<Review>();
    /**
     * Holds every liker page fetched so far; it is cleared before a reload after the viewer likes
     * the post.
     */
    private List<Liker> likerData = new ArrayList<Liker>();
    /**
     * The displayed post. Its goodNum and reviews counters change here and are written back
     * through PhotoDb.saveDiscover.
     */
    private Discover discover;
    private LikerPhotoAdapter likerPhotoAdapter;
    /**
     * 1-based page number sent to seeLikers, advanced after each page that returns data.
     */
    private int likerPageNo = 1;
    /**
     * 1-based page number sent to seeReviews. After the -1 reply it is stepped back to the last
     * page that returned data.
     */
    private int reviewPageNo = 1;
    /**
     * Set once a review request returns -1; after that a footer pull only closes the indicator.
     */
    private boolean noData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any injected view field is touched.
        ViewUtils.inject(this);
        AndroidBug5497Workaround.assistActivity(this);
        title.setText("详情");
        images = new ArrayList<>();
        // Every later step reads this object, so the activity expects the intent to carry the
        // "friendDyn" extra.
        discover = (Discover) this.getIntent().getSerializableExtra("friendDyn");
        detailAdapter = new ReviewDetailAdapter(PhotoDetailActivity.this);
        detailAdapter.setListData(reviewData);
        commentListView.setAdapter(detailAdapter);
        scrollView.setOnHeaderRefreshListener(this);
        scrollView.setOnFooterRefreshListener(this);
        likerPhotoAdapter = new LikerPhotoAdapter(this);
        likerPhotoAdapter.setListData(likerData);
        zanUsers.setAdapter(likerPhotoAdapter);

        // A dycType above 3 marks a video. Type 4 takes its preview frame from the video file;
        // other video types show discover.images as the cover.
        if (discover.dycType > 3) {//视频
            gvPhotos.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            // ResCacheDb maps the remote video URL to a local path. The preview is built at once
            // only if that file still exists.
            File file = new File(ResCacheDb.getInstance(context).getFilePath(discover.videoUrl));
            if (file.exists()) {
                videoPlay.setVisibility(View.VISIBLE);
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                if (discover.dycType == 4) {
                    // getFrameAtTime takes microseconds, so 1000 grabs the frame about one
                    // millisecond into the video.
                    videoImage.setImageBitmap(mediaMetadataRetriever.getFrameAtTime(1000));
                } else {
                    RMApplication.bitmapUtils.display(videoImage, discover.images);
                }
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                videoPlay.setVisibility(View.VISIBLE);
                // The click looks the local path up again rather than capturing it, so it uses
                // whatever path ResCacheDb holds when tapped.
                videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = ResCacheDb.getInstance(context).getFilePath(discover.videoUrl);
                        showLocalVideo(url);
                    }
                });
            } else {
                // The cached file is gone, so the stale cache entry is dropped before downloading
                // the video again.
                ResCacheDb.getInstance(context).delete(discover.videoUrl);
                CollectionHelper.getInstance().getYmUploadDao().downloadVideo(context, discover.videoUrl, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // what 1 means the download finished, with the local path in msg.obj. Any
                        // other value leaves the block without a preview or click handler.
                        if (msg.what == 1) {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            mediaMetadataRetriever.setDataSource((String) msg.obj);
                            // Stores the downloaded path so the next opening of this post takes
                            // the cached-file branch.
                            ResCacheDb.getInstance(context).update(discover.videoUrl, (String) msg.obj);
                            if (discover.dycType == 4) {
                                videoImage.setImageBitmap(mediaMetadataRetriever.getFrameAtTime(1000));
                            } else {
                                RMApplication.bitmapUtils.display(videoImage, discover.images);
                            }
                            try {
                                mediaMetadataRetriever.release();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            videoPlay.setVisibility(View.VISIBLE);
                            videoLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = ResCacheDb.getInstance(context).getFilePath(discover.videoUrl);
                                    showLocalVideo(url);
                                }
                            });
                        }
                    }
                });
            }
        } else if (discover.imageSize > 0) {//图片
            gvPhotos.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            // A single image gets one full-width column; two or more images use a three-column
            // grid.
            if (discover.imageSize == 1) {
                gvPhotos.setNumColumns(1);
            } else {
                gvPhotos.setNumColumns(3);
            }
            // For example, "a.jpg,b.jpg,c.jpg" yields three grid entries in that order, and the
            // grid position later doubles as the preview index.
            String[] imagesUrls = discover.images.split(",");
            for (String img : imagesUrls) {
                images.add(img);
            }
            photoAdapter = new PhotoAdapter(PhotoDetailActivity.this, R.layout.item_photo_layout, images);
            photoAdapter.setMode(1);
            gvPhotos.setAdapter(photoAdapter);
        }

        userName.setText(discover.nickName);
        content.setText(discover.text);
        ViewGroup.LayoutParams layoutParams = userLogo.getLayoutParams();
        // Fixes the avatar to a 60 dp square, converted to pixels through density.
        layoutParams.width = (int) (60 * density);
        layoutParams.height = layoutParams.width;
        userLogo.setLayoutParams(layoutParams);
        RMApplication.bitmapUtils.display(userLogo, discover.image.replace("YM0000", "100X100"));
        time.setText(GetTime.getTimeToToday(discover.createTime));

        // Post owner check: the delete button appears only for the author.
        if (discover.userId == userId) {
            btnDelete.setVisibility(View.VISIBLE);
        }
        // The popup must exist before clickMore can check isShowing. The likers and reviews then
        // load asynchronously.
        initPopWindow();
        getLikers();
        getReviews();
    }

    /**
     * 查看视频
     */
    private void showLocalVideo(String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoPath", url);
        context.startActivity(intent);
    }

    /**
     * Fetches likers one page at a time, calling itself from the callback after each successful
     * page. Example: pages 1 and 2 return data and page 3 returns -1; likerData then holds both
     * pages and likerPageNo stays at 3.
     */
    private void getLikers() {
        CollectionHelper.getInstance()
                .getInteractiveDao()
                .seeLikers(
                        userId,
                        sessionId,
                        discover.id,
                        likerPageNo,
                        new CallBackHandler(PhotoDetailActivity.this) {
                            public void handleMessage(android.os.Message msg) {
                                super.handleMessage(msg);
                                switch (msg.what) {
                                    // -1 ends the page loop. Views are shown and the cache
                                    // replaced only if some likers were gathered; with none, the
                                    // old LikerDb entries stay.
                                    case -1:
                                        if (likerData.size() > 0) {
                                            layoutUserInteract.setVisibility(View.VISIBLE);
                                            layoutZans.setVisibility(View.VISIBLE);
                                            likerPhotoAdapter.setListData(likerData);
                                            // Old cached likers for this post are removed first,
                                            // so the saves that follow leave exactly the current
                                            // list.
                                            LikerDb.getInstance(context).deleteLikers(discover.id);
                                            for (Liker liker : likerData) {
                                                LikerDb.getInstance(context).saveLiker(discover.id, liker);
                                            }
                                        }
                                        break;
                                    // A page arrived: append it, advance the page number and
                                    // immediately request the next one.
                                    case 1:
                                        LikerListResponse likerListResponse = (LikerListResponse) msg.obj;
                                        likerData.addAll(likerListResponse.result);
                                        likerPageNo++;
                                        getLikers();
                                        break;

                                    default:
                                        break;
                                }
                            }
                        });
    }

    /**
     * Fetches reviews page by page, calling itself after each page that returns data, until a -1
     * reply stops the chain and the gathered list is cached.
     */
    private void getReviews() {
        CollectionHelper.getInstance()
                .getInteractiveDao()
                .seeReviews(
                        userId,
                        sessionId,
                        discover.id,
                        reviewPageNo,
                        new CallBackHandler(PhotoDetailActivity.this) {
                            public void handleMessage(android.os.Message msg) {
                                // Pages above 1 come from the chain or a footer pull. Checking
                                // before the counter changes uses the page this reply belongs to.
                                if (reviewPageNo > 1) {
                                    scrollView.onFooterRefreshComplete();
                                }
                                super.handleMessage(msg);
                                switch (msg.what) {
                                    case -1:
                                        // Example: pages 1 and 2 return data and page 3 returns
                                        // -1, so reviewPageNo goes back from 3 to 2 and noData
                                        // becomes true.
                                        reviewPageNo--;
                                        noData = true;
                                        // Replaces the cached reviews for this post with the
                                        // in-memory list; an empty list simply clears that cache.
                                        ReviewDb.getInstance(context).deleteFriendDynAllReview(discover.id);
                                        for (Review review : reviewData) {
                                            ReviewDb.getInstance(context).saveReview(discover.id, review);
                                        }
                                        break;
                                    case 1:
                                        // Comment views are shown only after a page with data
                                        // arrives.
                                        layoutUserInteract.setVisibility(View.VISIBLE);
                                        commentListView.setVisibility(View.VISIBLE);
                                        ReviewListResponse reviewListResponse = (ReviewListResponse) msg.obj;
                                        reviewData.addAll(reviewListResponse.result);
                                        detailAdapter.setListData(reviewData);
                                        reviewPageNo++;
                                        getReviews();
                                        break;

                                    default:
                                        break;
                                }
                            }
                        });
    }

    /**
     * Asks for confirmation in a DeleteOrCanclePW before deleting the whole post.
     */
    @OnClick(R.id.btn_delete)
    void clickDelete(View v) {
        new DeleteOrCanclePW(context, v, new DeleteOrCanclePW.onDeleteOrCancleListener() {

            @Override
            public void onDelete() {
                delete(discover);
            }

        });
    }

    @OnClick(R.id.header_back)
    void back(View v) {
        onBackPressed();
    }

    /**
     * Tapping your own review offers to delete it; tapping anyone else's opens a reply box
     * addressed to that reviewer.
     */
    @OnItemClick(R.id.lv_comment)
    void commentItemClick(AdapterView<?> adapter, View v, int position, long id) {
        Review review = detailAdapter.getItem(position);
        if (review.userId == userId) {
            onDeleteReview(discover.id, review.reviewId);
        } else {
            onCommentReview(discover.id, review);
        }
    }

    /**
     * Opens the tapped liker's profile, passing showLink as 0.
     */
    @OnItemClick(R.id.gv_zan_users)
    void likerItemClick(AdapterView<?> adapter, View v, int position, long id) {
        Liker liker = likerPhotoAdapter.getItem(position);
        Intent intent = new Intent(context, AppointmentInfoActivity.class);
        intent.putExtra("otherUserId", liker.userId);
        intent.putExtra("showLink", 0);
        startActivity(intent);
    }

    /**
     * Passes the whole image string plus the tapped position, which matches the split order used
     * to fill the grid.
     */
    @OnItemClick(R.id.gv_photos)
    void photoItemClick(AdapterView<?> adapter, View v, int position, long id) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("images", discover.images);
        intent.putExtra("image_index", position);
        intent.putExtra("content", discover.text);
        intent.putExtra("friendDyn", discover);
        startActivity(intent);
    }

    /**
     * Toggles the popup: a second tap dismisses it, otherwise it opens next to the button's
     * on-screen position.
     */
    @OnClick(R.id.btn_more)
    void clickMore(View v) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int xLocation = location[0];
            int yLocation = location[1];
            showPop(v, xLocation, yLocation);
        }
    }

    /**
     * Builds the like and comment popup once; showPop reuses it and sets its listeners on every
     * show.
     */
    private void initPopWindow() {
        View popView = LayoutInflater.from(PhotoDetailActivity.this).inflate(R.layout.list_item_pop, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopMenuAnimation);
        btnZan = (TextView) popView.findViewById(R.id.tv_pop_zan);
        iconZan = (ImageView) popView.findViewById(R.id.icon_zan);
        layoutZan = (LinearLayout) popView.findViewById(R.id.ll_pop_zan);
        layoutComment = (LinearLayout) popView.findViewById(R.id.ll_pop_comment);
        animation = AnimationUtils.loadAnimation(context, R.anim.enlarge);
    }

    /**
     * Example with density 2 and a 40 px button at y 500: x is the button's x minus 370, and y is
     * 500 - (76 - 40) / 2 = 482, so the 76 px popup is centred on the button.
     */
    public void showPop(View parent, int xLocation, int yLocation) {
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,
                xLocation - (int) (POP_WITH * density), yLocation - (int) (POP_HEIGHT * density - parent.getHeight()) / 2);
        // These flags are set after the window is already showing, so the update() call below is
        // what applies them.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        popupWindow.update();
        popupWindow.isShowing();
        // The label reflects whether LikerDb records the viewer as a liker of this post, and that
        // label then drives the click handler's choice.
        if (LikerDb.getInstance(context).isHaveLiker(discover.id, userId)) {
            btnZan.setText("取消");
        } else {
            btnZan.setText("赞");
        }
        // Listeners are set again on every show, so they always act on the current btnZan text.
        layoutZan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                iconZan.setAnimation(animation);
                animation.start();
                // "赞" means not yet liked, so the tap sends a like; any other text sends a cancel.
                if (btnZan.getText().toString().equals("赞")) {
                    CollectionHelper.getInstance()
                            .getInteractiveDao()
                            .dynDoLike(
                                    userId,
                                    sessionId,
                                    discover.id,
                                    new CallBackHandler(context) {
                                        public void handleMessage(android.os.Message msg) {
                                            super.handleMessage(msg);
                                            switch (msg.what) {
                                                // Like accepted: flip the label, record the viewer
                                                // locally as a liker using their stored profile,
                                                // then bump and persist goodNum.
                                                case 1:
                                                    btnZan.setText("取消");
                                                    MemberInfo memberInfo = MineInfoDb.getInstance(context).getInfo(userId);
                                                    LikerDb.getInstance(context).saveLiker(discover.id,
                                                            new Liker(userId, memberInfo.image, memberInfo.nick));
                                                    discover.goodNum++;
                                                    PhotoDb.getInstance(context).saveDiscover(discover);
                                                    // Rebuilds the liker list from page 1 so the grid
                                                    // includes the new like, instead of inserting the
                                                    // viewer locally.
                                                    likerData.clear();
                                                    likerPageNo = 1;
                                                    getLikers();
                                                    break;

                                                default:
                                                    break;
                                            }
                                        }
                                    });
                } else {
                    CollectionHelper.getInstance()
                            .getInteractiveDao()
                            .dynCancelLike(
                                    userId,
                                    sessionId,
                                    discover.id,
                                    new CallBackHandler(context) {
                                        public void handleMessage(android.os.Message msg) {
                                            super.handleMessage(msg);
                                            switch (msg.what) {
                                                // Unlike accepted: flip the label, drop the viewer
                                                // from the grid and the local liker cache, then
                                                // decrement and persist goodNum.
                                                case 1:
                                                    btnZan.setText("赞");
                                                    // Removes only the first entry whose userId matches
                                                    // the viewer.
                                                    Iterator<Liker> likerIt = likerData.iterator();
                                                    while (likerIt.hasNext()) {
                                                        Liker liker = likerIt.next();
                                                        if (liker.userId == userId) {
                                                            likerIt.remove();
                                                            break;
                                                        }
                                                    }
                                                    likerPhotoAdapter.notifyDataSetChanged();
                                                    LikerDb.getInstance(context).deleteLiker(discover.id, userId);
                                                    discover.goodNum--;
                                                    PhotoDb.getInstance(context).saveDiscover(discover);
                                                    break;

                                                default:
                                                    break;
                                            }
                                        }
                                    });
                }

            }
        });

        // Opens the comment box for the post and closes the popup.
        layoutComment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onCommentDyn(discover.id);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Deletes the post on the server. On success it removes the post from PhotoDb and closes the
     * screen; on failure nothing changes here.
     */
    public void delete(final Discover discover) {
        CollectionHelper.getInstance()
                .getInteractiveDao()
                .deleteDyn(
                        userId,
                        sessionId,
                        discover.id,
                        new CallBackHandler(PhotoDetailActivity.this) {
                            public void handleMessage(android.os.Message msg) {
                                super.handleMessage(msg);
                                switch (msg.what) {
                                    case 1:
                                        PhotoDb.getInstance(context).deleteDiscover(userId, discover.id);
                                        finish();
                                        break;

                                    default:
                                        break;
                                }
                            }
                        });
    }

    /**
     * Top-level comment on the post, with "评论" as the prompt.
     */
    private void onCommentDyn(final long friendDynId) {
        String msg = "评论";
        goComment(friendDynId, msg);
    }

    /**
     * Shows the bottom comment input anchored on the title. The submitted text goes to
     * dynDoReviewV2, and the returned order decides whether the comment counts now or must be paid
     * for first.
     */
    private void goComment(final long friendDynId, String msg) {
        new CommentBottomPW(context, title, msg, new CommentPW.onCommentListener() {

            @Override
            public void onPopComment(final String comment) {
                CollectionHelper.getInstance()
                        .getInteractiveDao()
                        .dynDoReviewV2(
                                userId,
                                sessionId,
                                friendDynId,
                                comment,
                                new CallBackHandler(context) {
                                    public void handleMessage(android.os.Message msg) {
                                        super.handleMessage(msg);
                                        switch (msg.what) {
                                            case 1:
                                                ReviewOrderResponse reviewOrderResponse = (ReviewOrderResponse) msg.obj;
                                                final ReviewOrder order = reviewOrderResponse.result;
                                                // isPayed 1 means the comment needs no payment:
                                                // count it, persist the post and reload the reviews
                                                // from page 1.
                                                if (order.isPayed == 1) {
                                                    discover.reviews++;
                                                    PhotoDb.getInstance(context).saveDiscover(discover);
                                                    refresh();
                                                } else {
                                                    // Otherwise a pay-or-VIP popup appears; choosing pay
                                                    // creates a payment for the returned order number.
                                                    new PayOrBeVipPW(PhotoDetailActivity.this, gvPhotos, new PayOrBeVipPW.OnPayListener() {
                                                        @Override
                                                        public void onSelectPay() {
                                                            goPay(order.number);
                                                        }
                                                    });
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
            }
        });
    }

    /**
     * Request code 100 is the fee screen started by goPay. A result of 2 is treated as a completed
     * payment, so the comment is counted and the reviews reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 2) {
            discover.reviews++;
            PhotoDb.getInstance(context).saveDiscover(discover);
            refresh();
        }
    }

    /**
     * Requests the payment for an unpaid comment order and, on success, opens the fee screen with
     * the returned order.
     */
    private void goPay(String number) {
        CollectionHelper.getInstance().getTranDao().payOrderForTran(userId, sessionId, number, new CallBackHandler(context) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        TranOrderResponse orderResponse = (TranOrderResponse) msg.obj;
                        Intent intentPay = new Intent(context, IntermediaryFeeActivity.class);
                        intentPay.putExtra("tranOrder", orderResponse.result);
                        // Request code 100 is what onActivityResult matches to count the paid
                        // comment.
                        startActivityForResult(intentPay, 100);
                        break;
                }
            }
        });
    }

    /**
     * Replies use the same call as top-level comments; only the prompt text names the reviewer,
     * and the target review is not sent.
     */
    private void onCommentReview(final long friendDynId, Review review) {
        String msg = "回复" + review.nick;
        goComment(friendDynId, msg);
    }

    /**
     * Confirms, then deletes one of the viewer's own reviews on the server. On success it removes
     * the review locally and decrements the post's review count.
     */
    private void onDeleteReview(final long friendDynId, final long reviewId) {
        new DeleteOrCanclePW(this, commentListView, new DeleteOrCanclePW.onDeleteOrCancleListener() {
            @Override
            public void onDelete() {
                CollectionHelper.getInstance()
                        .getInteractiveDao()
                        .deleteReview(
                                userId,
                                sessionId,
                                friendDynId,
                                reviewId,
                                new CallBackHandler(context) {
                                    public void handleMessage(android.os.Message msg) {
                                        super.handleMessage(msg);
                                        switch (msg.what) {
                                            case 1:
                                                Iterator<Review> reviews = reviewData.iterator();
                                                while (reviews.hasNext()) {
                                                    Review curReview = reviews.next();
                                                    // Matches on reviewId and stops at the first hit.
                                                    if (curReview.reviewId == reviewId) {
                                                        reviews.remove();
                                                        break;
                                                    }
                                                }
                                                detailAdapter.notifyDataSetChanged();
                                                // The counter on the post changes only after the
                                                // server confirms the deletion.
                                                discover.reviews--;
                                                PhotoDb.getInstance(context).saveDiscover(discover);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
            }
        });
    }

    /**
     * Restarts review loading from page 1; getReviews then chains through every page again.
     */
    private void refresh() {
        reviewData.clear();
        reviewPageNo = 1;
        getReviews();
    }

    /**
     * Pulling up loads the next review page until noData is set; after that it only closes the
     * footer indicator.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        if (!noData) {
            reviewPageNo++;
            getReviews();
        } else {
            scrollView.onFooterRefreshComplete();
        }
    }

    /**
     * Pulling down reloads nothing; it only closes the header indicator.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        scrollView.onHeaderRefreshComplete();
    }
}
