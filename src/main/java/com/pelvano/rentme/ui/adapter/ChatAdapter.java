/*
 * Binds each chat message to one of fifteen row layouts, registered in the constructor by numeric
 * type code. The codes cover left/right pairs for text, image or video, location, voice, red
 * packet and order messages, plus system news, system notices and app-view cards. convert switches
 * on the row's view type. Most branches first call setTop to size and load the avatar and toggle
 * the timestamp, then fill their own views from the message's stanza JSON, resource link or
 * locally cached files. Async Glide loads check a view tag against the bound item before applying,
 * so a recycled row never shows another message's bitmap. Voice playback shares lastPlayingView
 * and drawable with onVoicePlayEnd, which stops the animation and restores the idle icon.
 */
package com.pelvano.rentme.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.httplib.views.MyListView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.ResFileDb;
import com.pelvano.rentme.emojj.EmojiTextView;
import com.pelvano.rentme.entry.ChatMsg;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ResFile;
import com.pelvano.rentme.entry.SystemNews;
import com.pelvano.rentme.ui.activity.chat.ChatForFriendActivity;
import com.pelvano.rentme.ui.activity.chat.MyMapActivity;
import com.pelvano.rentme.ui.activity.chat.presenter.ChatPresenter;
import com.pelvano.rentme.ui.activity.order.OrderDetailsActivity;
import com.pelvano.rentme.ui.activity.person.VideoPlayActivity;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.utils.GPSUtil;
import com.pelvano.rentme.utils.UrlManager;
import com.pelvano.rentme.views.DiscoverImageLinear;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base multi-item adapter picks the layout from the item type each ChatMsg reports. That value
 * must match one of the codes registered in the constructor, or the row has no layout to inflate.
 */
public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMsg> {
    private ChatPresenter mPresenter;
    /**
     * Sub-codes compared against getMsgType inside a layout that serves two kinds. IMAGE and VIDEO
     * share the 1021/1022 media layout, and RED and REDAPPLY share the 1041/1042 red packet
     * layout.
     */
    private final int IMAGE = 2;
    private final int VIDEO = 4;
    private final int RED = 11;
    private final int REDAPPLY = 12;

    private ResFileDb resFileDb;
    /**
     * Creation-date strings whose rows show a timestamp header. It starts empty, so no headers
     * appear until setTimeList supplies dates.
     */
    private List<String> timeList = new ArrayList<>();
    private MemberInfo myInfo;
    private MemberInfo friendInfo;

    /**
     * The voice icon whose animation was started last. When playback starts its tag is replaced by
     * a Boolean direction flag, which onVoicePlayEnd reads to choose the idle icon.
     */
    public ImageView lastPlayingView;
    /**
     * Only one animation is tracked for the whole adapter. Each new playback overwrites it, so
     * onVoicePlayEnd always stops the most recently started one.
     */
    private AnimationDrawable drawable;//语音播放的动画

    /**
     * Codes ending in 1 map to left-side layouts and codes ending in 2 to right-side ones, while
     * 1060, 1070 and 1080 have a single layout. The two profiles are read later by setTop:
     * friendInfo for received messages and myInfo for sent ones.
     */
    public ChatAdapter(List<ChatMsg> dataBeans, MemberInfo myInfo, MemberInfo friendInfo, ResFileDb resFileDb, ChatPresenter mPresenter) {
        super(dataBeans);

        addItemType(1011 , R.layout.text_message_left);//文本
        addItemType(1012 , R.layout.text_message_right);//文本
        addItemType(1021 , R.layout.image_message_left);//图片/视频
        addItemType(1022 , R.layout.image_message_right);//图片/视频
        addItemType(10211 , R.layout.location_message_left);//地址
        addItemType(10222 , R.layout.location_message_right);//地址
        addItemType(1031,R.layout.auido_message_left);//声音
        addItemType(1032,R.layout.auido_message_right);//声音
        addItemType(1041 , R.layout.red_message_left);//红包
        addItemType(1042 , R.layout.red_message_right);//红包
        addItemType(1051 , R.layout.order_message_left);//订单
        addItemType(1052 , R.layout.order_message_right);//订单
        addItemType(1060, R.layout.item_system_news);//系统新闻
        addItemType(1070, R.layout.item_system_msg);//系统消息
        addItemType(1080, R.layout.item_app_view);//APP界面

        this.myInfo = myInfo;
        this.friendInfo = friendInfo;
        this.resFileDb = resFileDb;
        this.mPresenter = mPresenter;
    }

    /**
     * Stores the given list reference itself. Later changes to that list decide which headers
     * appear the next time rows are bound.
     */
    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    /**
     * Either view may be null, and each part is skipped independently when it is. isTrue means the
     * message came from someone other than the current user. The avatar is scaled from a 116px
     * design at 1080 width, e.g. W = 720 gives (720/1080)*116 = 77px square.
     */
    private void setTop(final Context context , ImageView logo,TextView date,boolean isTrue, final ChatMsg item){
        if(logo != null){
            ViewGroup.LayoutParams params1 = logo.getLayoutParams();
            params1.width = params1.height = (int)(BaseActivity.W/1080f * 116);
            logo.setLayoutParams(params1);
            // Only received avatars get a click listener. It sends the rentme_gotoFriend
            // broadcast, and only when the sender id is above 10009; otherwise the click does
            // nothing.
            if(isTrue){
                logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.getFromId() > 10009L){
                            mContext.sendBroadcast(new Intent("rentme_gotoFriend"));
                        }
                    }
                });
                // The profile image URL has its YM0000 token replaced with 240X240 before loading,
                // and falls back to mine_logo when the load fails.
                Glide.with(context)
                        .load(friendInfo.getImage().replace("YM0000","240X240"))
                        .centerCrop()
                        .transform(new GlideRoundTransform(context,2))
                        .error(R.drawable.mine_logo)
                        .into(logo);
            }else{
                Glide.with(context)
                        .load(myInfo.getImage().replace("YM0000","240X240"))
                        .centerCrop()
                        .transform(new GlideRoundTransform(context,2))
                        .error(R.drawable.mine_logo)
                        .into(logo);
            }
        }
        if(date != null){
            // Visibility is set on every bind because rows are recycled. The formatted time is
            // written even when the header stays hidden.
            date.setVisibility(timeList.contains(item.getCreationDate()) ? View.VISIBLE : View.GONE);
            date.setText(DateUtil.getChatTime(item.getCreationDate()));
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChatMsg item) {
        // True for received messages. Branches use it to pick the friend's avatar, the left voice
        // animation and role 2 rather than 1 when opening order details.
        boolean isTrue = item.getFromId() != BaseActivity.userId;
        switch (helper.getItemViewType()) {
            case 1011:
            case 1012:
                ImageView logo = helper.getView(R.id.person_logo);
                TextView date = helper.getView(R.id.history_date);
                EmojiTextView mMsgText = helper.getView(R.id.msg_text);
                setTop(mContext,logo,date,isTrue,item);
                mMsgText.setVisibility(View.VISIBLE);
                mMsgText.setMaxWidth((int) (BaseActivity.W * 0.8));
                mMsgText.setMovementMethod(LinkMovementMethod.getInstance());
                // msgType 1 is rendered through UrlManager.formatURL, and the LinkMovementMethod
                // set above makes its links clickable. Any other msgType arriving in a text layout
                // shows the remind_update string instead.
                if (item.getMsgType()==1){
                    UrlManager.formatURL(mContext,mMsgText,item.getStanza());
                } else {
                    mMsgText.setText(mContext.getResources().getString(R.string.remind_update));
                }
                break;
            case 1021:
            case 1022:
                logo = helper.getView(R.id.person_logo);
                date = helper.getView(R.id.history_date);
                final ImageView msgImage = helper.getView(R.id.msg_image);
                final ProgressBar progressbar = helper.getView(R.id.progressbar);
                ImageView videoPlayBtn = helper.getView(R.id.video_play_btn);
                setTop(mContext,logo,date,isTrue,item);
                // The play button is hidden first because recycled rows may still show it from a
                // video. The item tag lets the async callbacks below detect that the row has been
                // rebound.
                videoPlayBtn.setVisibility(View.GONE);
                msgImage.setTag(R.id.msg_image, item);
                if (item.getMsgType() == IMAGE) {
                    msgImage.setVisibility(View.VISIBLE);
                    msgImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DiscoverImageLinear.imageBrowser((RxAppCompatActivity) mContext, msgImage, item.getResLink(), 0);
                        }
                    });
                    progressbar.setVisibility(View.VISIBLE);
                    // The image is loaded as a raw bitmap into a SimpleTarget so the view can be
                    // resized from the bitmap's own aspect ratio before it is shown.
                    Glide.with(mContext).load(item.getResLink()).asBitmap().placeholder(R.drawable.ic_empty_ico).error(R.drawable.ic_empty_ico)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // The row was recycled to another message while this load was
                                    // in flight, so the bitmap is dropped.
                                    if (msgImage.getTag(R.id.msg_image) != item) {
                                        return;
                                    }
                                    ViewGroup.LayoutParams params = msgImage.getLayoutParams();
                                    // Landscape bitmaps get a wider box than portrait or square
                                    // ones. With W = 1080, landscape width is 1080*(360/1080) =
                                    // 360 and a 1600x1200 bitmap becomes 360x270; portrait width
                                    // is 1080*(270/1080) = 270. W/3 and W/4 are integer-divided
                                    // before the float division.
                                    if (bitmap.getHeight() < bitmap.getWidth()) {
                                        params.width = (int) (BaseActivity.W * (BaseActivity.W / 3 / 1080F));
                                        params.height = (int) (params.width * ((float) bitmap.getHeight() / bitmap.getWidth()));
                                    } else {
                                        params.width = (int) (BaseActivity.W * (BaseActivity.W / 4 / 1080F));
                                        params.height = (int) (params.width * ((float) bitmap.getHeight() / bitmap.getWidth()));
                                    }
                                    msgImage.setLayoutParams(params);
                                    // The bitmap is applied as the background, so the sizing above
                                    // determines how it is stretched.
                                    msgImage.setBackgroundDrawable(new BitmapDrawable(bitmap));
                                    progressbar.setVisibility(View.GONE);
                                }
                            });
                } else if (item.getMsgType() == VIDEO) {
                    // Videos are played from a local file. The cache record is used only if its
                    // file still exists; otherwise the record is deleted and the video is
                    // downloaded again.
                    videoPlayBtn.setVisibility(View.VISIBLE);
                    if (resFileDb.getResFile(item.getResLink()) != null) {
                        File file = new File(resFileDb.getResFile(item.getResLink()).getFilePath());
                        if (!file.exists()) {
                            resFileDb.deleteResFile(item.getResLink());
                            progressbar.setVisibility(View.VISIBLE);
                            // The download handler acts only on what == 1, with the local path in
                            // obj. The path is saved to ResFileDb before showVideoBitmap runs,
                            // because that method's click listener reads the path back from the
                            // database. Any other what value leaves the progress bar showing.
                            mPresenter.downloadVideo(mContext, item.getResLink(), new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    if (msg.what == 1) {
                                        progressbar.setVisibility(View.GONE);
                                        resFileDb.saveResFile(new ResFile(item.getResLink(), (String) msg.obj));
                                        showVideoBitmap(mContext, msgImage, videoPlayBtn, item, (String) msg.obj);
                                    }
                                }
                            });
                        } else {
                            showVideoBitmap(mContext, msgImage, videoPlayBtn, item, file.getAbsolutePath());
                        }
                    } else {
                        progressbar.setVisibility(View.VISIBLE);
                        mPresenter.downloadVideo(mContext, item.getResLink(), new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                if (msg.what == 1) {
                                    progressbar.setVisibility(View.GONE);
                                    resFileDb.saveResFile(new ResFile(item.getResLink(), (String) msg.obj));
                                    showVideoBitmap(mContext, msgImage, videoPlayBtn, item, (String) msg.obj);
                                }
                            }
                        });
                    }
                }
                break;
            case 10211:
            case 10222:
                logo = helper.getView(R.id.person_logo);
                date = helper.getView(R.id.history_date);
                TextView addrInfo = helper.getView(R.id.addr_info);
                final ImageView msgImageL = helper.getView(R.id.msg_image);
                ImageView addrBg = helper.getView(R.id.addr_bg);
                final ProgressBar progressbarL = helper.getView(R.id.progressbar);
                setTop(mContext,logo,date,isTrue,item);
                // The map preview starts with the progress bar visible; it is hidden only when the
                // static map bitmap arrives for this same item.
                msgImageL.setVisibility(View.VISIBLE);
                progressbarL.setVisibility(View.VISIBLE);
                msgImageL.setTag(R.id.msg_image, item);
                try {
                    // The stanza is JSON with latitude, longitude and locationAddress. optDouble
                    // yields NaN for a missing coordinate. A parse failure skips all sizing, map
                    // loading and click setup for this row.
                    JSONObject locationJson = new JSONObject(item.getStanza());
                    final double latitude = locationJson.optDouble("latitude");
                    final double longitude = locationJson.optDouble("longitude");
                    final String locationAddress = locationJson.optString("locationAddress");
                    // Design sizes at 1080 width are 660x166 for the address, 660x300 for the map
                    // and 660x466 for the background. The background height equals the other two
                    // combined, so it spans both.
                    ViewGroup.LayoutParams addrParams = addrInfo.getLayoutParams();
                    addrParams.height = (int) (BaseActivity.W / 1080f * 166);
                    addrParams.width = (int) (BaseActivity.W / 1080f * 660);
                    addrInfo.setLayoutParams(addrParams);
                    addrInfo.setText(locationAddress);
                    ViewGroup.LayoutParams imageParams = msgImageL.getLayoutParams();
                    imageParams.height = (int) (BaseActivity.W / 1080f * 300);
                    imageParams.width = (int) (BaseActivity.W / 1080f * 660);
                    msgImageL.setLayoutParams(imageParams);
                    ViewGroup.LayoutParams bgParams = addrBg.getLayoutParams();
                    bgParams.height = (int) (BaseActivity.W / 1080f * 466);
                    bgParams.width = (int) (BaseActivity.W / 1080f * 660);
                    addrBg.setLayoutParams(bgParams);
                    //百度静态地图使用BD09坐标
                    double[] bdLocation = GPSUtil.gcj02_To_Bd09(latitude, longitude);
                    // Element 1 of the converted array is written before element 0 in markers. The
                    // requested 660x300 image matches the design size of the map view above.
                    String mapUrl = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&mcode=YOUR_BAIDU_MAP_MCODE&width=660&height=300&markers="
                            + bdLocation[1] + "," + bdLocation[0] + "&zoom=14&markerStyles=m,A,0x009aed";
                    Glide.with(mContext)
                            .load(mapUrl)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                    if (msgImageL.getTag(R.id.msg_image) != item) {
                                        return;
                                    }
                                    msgImageL.setBackgroundDrawable(new BitmapDrawable(bitmap));
                                    progressbarL.setVisibility(View.GONE);
                                }
                            });
                    msgImageL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The map screen receives the original coordinates from the stanza,
                            // not the BD09 values used for the static image.
                            MyMapActivity.forIntent((RxAppCompatActivity) mContext, latitude, longitude, locationAddress);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1031:
            case 1032:
                logo = helper.getView(R.id.person_logo);
                date = helper.getView(R.id.history_date);
                final LinearLayout speechLayout = helper.getView(R.id.speech_layout);
                final ImageView msgSpeech = helper.getView(R.id.msg_speech);
                TextView msgResTime = helper.getView(R.id.tv_res_time);
                // This tag lets onVoicePlayEnd derive the direction from the message until
                // playback replaces it with a Boolean.
                msgSpeech.setTag(item);
                setTop(mContext,logo,date,isTrue,item);
                msgSpeech.setVisibility(View.VISIBLE);
                msgResTime.setText(item.getResTime() + " ''");
                ViewGroup.LayoutParams params = speechLayout.getLayoutParams();
                // Bubble width grows with duration between W/5 and 3W/5. For W = 1080: 2s gives
                // 216, 9s gives 432*0.6 + 216 = 475, 14s gives 619, and 15s or more gives 648.
                // W*2/5 is integer arithmetic before the float scaling.
                if (item.getResTime() < 3) {
                    params.width = BaseActivity.W / 5;
                }
                if (item.getResTime() > 2 && item.getResTime() < 15) {
                    params.width = (int) (BaseActivity.W * 2 / 5 * (((float) item.getResTime()) / 15) + BaseActivity.W / 5);
                }
                if (item.getResTime() >= 15) {
                    params.width = BaseActivity.W * 3 / 5;
                }
                speechLayout.setLayoutParams(params);
                speechLayout.setTag(item);
                speechLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The link is read from the clicked view's tag, which holds the ChatMsg
                        // set during binding.
                        final String resLink = ((ChatMsg) v.getTag()).getResLink();
                        if (resFileDb.getResFile(resLink) != null) {
                            String filePath = resFileDb.getResFile(resLink).getFilePath();
                            // Any current playback is stopped before the new one starts.
                            // onVoicePlayEnd must run before drawable is reassigned below, because
                            // it stops whatever drawable currently holds and resets the previous
                            // icon.
                            ChatForFriendActivity.stopPlayer();
                            ChatForFriendActivity.soundPlayer(filePath, msgSpeech);
                            if (lastPlayingView != null) {
                                onVoicePlayEnd(lastPlayingView);
                            }
                            // The left and right animation resources are cast to
                            // AnimationDrawable, so both must be animation-list drawables.
                            if (isTrue){
                                msgSpeech.setImageResource(R.drawable.voice_chat_anim_left);
                            }else{
                                msgSpeech.setImageResource(R.drawable.voice_chat_anim_right);
                            }
                            drawable = ((AnimationDrawable) msgSpeech.getDrawable());
                            drawable.start();
                            lastPlayingView = msgSpeech;
                            // The ChatMsg tag is replaced by the direction flag, which
                            // onVoicePlayEnd reads as a Boolean.
                            lastPlayingView.setTag(isTrue);
                        } else {
                            // Uncached clips are downloaded first. On what == 1 the path is saved
                            // to ResFileDb and playback proceeds exactly as in the cached branch;
                            // other messages are ignored.
                            mPresenter.downloadAuido(mContext, resLink, new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    if (msg.what == 1) {
                                        resFileDb.saveResFile(new ResFile(item.getResLink(), (String) msg.obj));
                                        String filePath = (String) msg.obj;
                                        ChatForFriendActivity.stopPlayer();
                                        ChatForFriendActivity.soundPlayer(filePath, msgSpeech);
                                        if (lastPlayingView != null) {
                                            onVoicePlayEnd(lastPlayingView);
                                        }
                                        if (isTrue){
                                            msgSpeech.setImageResource(R.drawable.voice_chat_anim_left);
                                        }else{
                                            msgSpeech.setImageResource(R.drawable.voice_chat_anim_right);
                                        }
                                        drawable = ((AnimationDrawable) msgSpeech.getDrawable());
                                        drawable.start();
                                        lastPlayingView = msgSpeech;
                                        lastPlayingView.setTag(isTrue);
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case 1041:
            case 1042:
                logo = helper.getView(R.id.person_logo);
                date = helper.getView(R.id.history_date);
                RelativeLayout layout = helper.getView(R.id.layout);
                TextView red_title = helper.getView(R.id.red_title);
                TextView red_content = helper.getView(R.id.red_content);
                TextView red_text = helper.getView(R.id.red_text);
                setTop(mContext,logo,date,isTrue,item);
                // Both red packet variants open OrderDetailsActivity with the resource link and
                // role 2 for received or 1 for sent. They differ only in the texts shown.
                if (item.getMsgType() == RED){
                    red_title.setText("租我红包订单");
                    red_content.setText("查看红包");
                    red_text.setText("红包" + item.getStanza());
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderDetailsActivity.forIntent((RxAppCompatActivity) mContext,item.getResLink(),isTrue ? 2 : 1);
                        }
                    });
                } else if (item.getMsgType() == REDAPPLY){
                    red_title.setText("好友申请");
                    red_content.setText("领取红包即成为好友");
                    red_text.setText("红包金额：" + item.getStanza());
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderDetailsActivity.forIntent((RxAppCompatActivity) mContext,item.getResLink(),isTrue ? 2 : 1);
                        }
                    });
                }
                break;
            case 1051:
            case 1052:
                logo = helper.getView(R.id.person_logo);
                date = helper.getView(R.id.history_date);
                layout = helper.getView(R.id.layout);
                TextView long_time = helper.getView(R.id.long_time);
                TextView service_tag = helper.getView(R.id.service_tag);
                TextView time_day = helper.getView(R.id.time_day);
                TextView time_week = helper.getView(R.id.time_week);
                TextView time_date = helper.getView(R.id.time_date);
                setTop(mContext,logo,date,isTrue,item);
                try {
                    // The order stanza supplies howLongTime, serviceTag and orderTime. orderTime
                    // is expected in a yyyy-MM-dd HH:mm... layout of at least 16 characters.
                    // Characters 0–9 become the day with dashes turned into slashes, and 11–15 the
                    // HH:mm part. A shorter string throws StringIndexOutOfBoundsException, which
                    // this catch does not handle.
                    JSONObject jsonObject = new JSONObject(item.getStanza());
                    long_time.setText(""+jsonObject.optInt("howLongTime"));
                    service_tag.setText(jsonObject.optString("serviceTag"));
                    time_day.setText(jsonObject.optString("orderTime").substring(0,10).replace("-","/"));
                    time_week.setText(DateUtil.getWeek(jsonObject.optString("orderTime")));
                    time_date.setText(jsonObject.optString("orderTime").substring(11,16));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Attached outside the try, so the order can still be opened when the stanza fails
                // to parse.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailsActivity.forIntent((RxAppCompatActivity) mContext,item.getResLink(),isTrue ? 2 : 1);
                    }
                });
                break;
            // System notices show only the raw stanza text, with no avatar or timestamp.
            case 1070:
                TextView msg = helper.getView(R.id.system_msg);
                msg.setText(item.getStanza());
                break;
            case 1060:
                TextView news_title = helper.getView(R.id.news_title);
                final ImageView news_image = helper.getView(R.id.news_image);
                final TextView news_content = helper.getView(R.id.news_content);
                LinearLayout top_linear = helper.getView(R.id.top_linear);
                RelativeLayout no_child_relative = helper.getView(R.id.no_child_relative);
                MyListView child_list = helper.getView(R.id.child_list);
                try {
                    // The news stanza carries title, image, content, link, hasChild and child.
                    // Both child panels are hidden first, and exactly one is shown again below.
                    final JSONObject jsonObject = new JSONObject(item.getStanza());
                    news_title.setText(jsonObject.optString("title"));
                    news_image.setTag(R.id.news_image, item);
                    Glide.with(mContext)
                            .load(jsonObject.optString("image"))
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // Stale-row check, as for chat images. The image is sized to W
                                    // - 20 wide with its aspect kept, e.g. W = 1080 and an 800x400
                                    // bitmap give 1060x530.
                                    if (news_image.getTag(R.id.news_image) != item) {
                                        return;
                                    }
                                    ViewGroup.LayoutParams params = news_image.getLayoutParams();
                                    params.width = BaseActivity.W - 20;
                                    params.height = (int) (params.width * ((double)bitmap.getHeight()/bitmap.getWidth()));
                                    news_image.setLayoutParams(params);
                                    news_image.setImageBitmap(bitmap);
                                }
                            });
                    news_content.setText(jsonObject.optString("content"));
                    no_child_relative.setVisibility(View.GONE);
                    child_list.setVisibility(View.GONE);
                    top_linear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebActivity.forIntent((RxAppCompatActivity) mContext,"系统消息",jsonObject.optString("link"));
                        }
                    });
                    // optInt returns 0 when hasChild is missing, so such news also uses the
                    // single-link panel. Otherwise child holds a JSON array string. A missing
                    // child gives an empty string, and new JSONArray throws JSONException, which
                    // is caught below.
                    if (jsonObject.optInt("hasChild") == 0){
                        no_child_relative.setVisibility(View.VISIBLE);
                        no_child_relative.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WebActivity.forIntent((RxAppCompatActivity) mContext,"系统消息",jsonObject.optString("link"));
                            }
                        });
                    }else{
                        child_list.setVisibility(View.VISIBLE);
                        List<SystemNews> mList = new ArrayList<>();
                        String child = jsonObject.optString("child");
                        JSONArray childArray = new JSONArray(child);
                        for(int i = 0 ; i < childArray.length() ; i++){
                            SystemNews news = new SystemNews();
                            JSONObject childObject = childArray.getJSONObject(i);
                            news.setTitle(childObject.optString("title"));
                            news.setImage(childObject.optString("image"));
                            news.setContent(childObject.optString("content"));
                            news.setLink(childObject.optString("link"));
                            mList.add(news);
                        }
                        // A fresh SystemNewsAdapter is built on every bind. Each child row opens
                        // its own link in WebActivity by list position.
                        final SystemNewsAdapter adapter = new SystemNewsAdapter(mContext);
                        child_list.setAdapter(adapter);
                        adapter.setListData(mList);
                        child_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                WebActivity.forIntent((RxAppCompatActivity) mContext,"系统消息",adapter.getItem(position).getLink());
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1080:
                final RelativeLayout style_type_one_relative = helper.getView(R.id.style_type_one_relative);
                logo = helper.getView(R.id.person_logo);
                date = helper.getView(R.id.history_date);
                layout = helper.getView(R.id.layout);
                final ImageView image = helper.getView(R.id.image);
                final RelativeLayout logo_relative_for_reward = helper.getView(R.id.logo_relative_for_reward);
                ImageView person_logo_bg_for_reward = helper.getView(R.id.person_logo_bg_for_reward);
                ImageView person_logo_for_reward = helper.getView(R.id.person_logo_for_reward);
                ImageView rent_vip = helper.getView(R.id.rent_vip);
                TextView stanza_title = helper.getView(R.id.stanza_title);
                TextView stanza_content = helper.getView(R.id.stanza_content);
                LinearLayout style_type_two_linear = helper.getView(R.id.style_type_two_linear);
                final TextView system_msg = helper.getView(R.id.system_msg);
                final ImageView system_logo = helper.getView(R.id.system_logo);
                final TextView system_text = helper.getView(R.id.system_text);
                // The app-view card has two styles. styleType 1, or no styleType at all, uses
                // style one with avatar and timestamp; any other value uses style two without
                // them. Both are hidden first so a recycled row shows only one.
                final JSONObject jsonObject;
                style_type_one_relative.setVisibility(View.GONE);
                style_type_two_linear.setVisibility(View.GONE);
                try {
                    jsonObject = new JSONObject(item.getStanza());
                    if (jsonObject.has("styleType")) {
                        if (jsonObject.optInt("styleType") == 1) {
                            style_type_one_relative.setVisibility(View.VISIBLE);
                            setTop(mContext,logo,date,isTrue,item);
                        } else {
                            style_type_two_linear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        style_type_one_relative.setVisibility(View.VISIBLE);
                        setTop(mContext,logo,date,isTrue,item);
                    }

                    if (style_type_two_linear.getVisibility() == View.VISIBLE){
                    // Style two: a non-empty image becomes a small icon, 44x38 at 1080 width.
                    if (jsonObject.optString("image").length() != 0) {
                        system_logo.setVisibility(View.VISIBLE);
                        params = system_logo.getLayoutParams();
                        params.height = (int) (BaseActivity.W / 1080f * 38);
                        params.width = (int) (BaseActivity.W / 1080f * 44);
                        system_logo.setLayoutParams(params);
                        Glide.with(mContext).load(jsonObject.optString("image")).into(system_logo);
                    } else {
                        system_logo.setVisibility(View.GONE);
                    }
                    system_msg.setText(jsonObject.optString("content"));
                    // linkContent is shown underlined through Html.fromHtml. Clicking it opens
                    // link with ACTION_VIEW, and does nothing when link is empty.
                    if (jsonObject.optString("linkContent").length() != 0) {
                        system_text.setVisibility(View.VISIBLE);
                        system_text.setText(Html.fromHtml("<u>" + jsonObject.optString("linkContent") + "</u>"));
                        system_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (jsonObject.optString("link").length() == 0) {
                                    return;
                                }
                                mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(jsonObject.optString("link"))));
                            }
                        });
                    } else {
                        system_text.setVisibility(View.GONE);
                    }
                }else if (style_type_one_relative.getVisibility() == View.VISIBLE){
                        // Both image slots are hidden first. Only the one matching the sender is
                        // shown again, so recycled rows don't keep the other slot.
                        logo_relative_for_reward.setVisibility(View.GONE);
                        image.setVisibility(View.GONE);
                        //来自dynUserId的消息显示用户头像及性别
                        if (item.getFromId() == BaseActivity.dynUserId) {
                            if (jsonObject.optString("image").length() != 0) {
                                logo_relative_for_reward.setVisibility(View.VISIBLE);
                                // The ring background is 100px and the avatar 96px at 1080 width,
                                // leaving a 2px border on each side. sex 0 selects pink_ico and
                                // any other value blue_ico; without sex the ring is hidden.
                                params = person_logo_bg_for_reward.getLayoutParams();
                                params.height = params.width = (int) (BaseActivity.W / 1080f * 100);
                                person_logo_bg_for_reward.setLayoutParams(params);
                                params = person_logo_for_reward.getLayoutParams();
                                params.height = params.width = (int) (BaseActivity.W / 1080f * 96);
                                person_logo_for_reward.setLayoutParams(params);
                                if (jsonObject.has("sex")) {
                                    person_logo_bg_for_reward.setVisibility(View.VISIBLE);
                                    int resourceId = jsonObject.optInt("sex") == 0 ? R.drawable.pink_ico : R.drawable.blue_ico;
                                    Glide.with(mContext)
                                            .load(resourceId)
                                            .centerCrop()
                                            .transform(new GlideCircleTransform(mContext))
                                            .into(person_logo_bg_for_reward);
                                } else {
                                    person_logo_bg_for_reward.setVisibility(View.GONE);
                                }
                                Glide.with(mContext)
                                        .load(jsonObject.optString("image").replace("YM0000", "240X240"))
                                        .centerCrop()
                                        .transform(new GlideCircleTransform(mContext))
                                        .error(R.drawable.mine_logo)
                                        .into(person_logo_for_reward);
                            }
                            // The VIP badge is hidden unless memberType is present and equals 2.
                            rent_vip.setVisibility(View.GONE);
                            if (jsonObject.has("memberType")) {
                                ViewGroup.LayoutParams params2 = rent_vip.getLayoutParams();
                                params2.width = params2.height = (int) (BaseActivity.W / 1080f * 36);
                                rent_vip.setLayoutParams(params2);
                                rent_vip.setVisibility(jsonObject.optInt("memberType") == 2 ? View.VISIBLE : View.GONE);
                            }
                        } else {
                            // For other senders, a non-empty image is shown as a plain 100px
                            // square.
                            if (jsonObject.optString("image").length() != 0) {
                                image.setVisibility(View.VISIBLE);
                                params = image.getLayoutParams();
                                params.width = params.height = (int) (BaseActivity.W / 1080f * 100);
                                image.setLayoutParams(params);
                                Glide.with(mContext)
                                        .load(jsonObject.optString("image").replace("YM0000", "240X240"))
                                        .centerCrop()
                                        .into(image);
                            }
                        }
                        stanza_title.setText(jsonObject.optString("title"));
                        stanza_content.setText(jsonObject.optString("content"));
                        // The whole card opens link with ACTION_VIEW, and an empty link makes the
                        // click do nothing.
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (jsonObject.optString("link").length() == 0) {
                                    return;
                                }
                                mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(jsonObject.optString("link"))));
                            }
                        });
                    }
                } catch (JSONException e) {
                    //内容无法解析时不显示
                }
                break;
        }
    }

    /**
     * Thumbnails are cached in MineApp.bitmapMap by file path, so each video's frame is extracted
     * only once. The view is 462px wide at 1080 scale, with height from the thumbnail's aspect,
     * e.g. a 640x360 frame gives 462x259. The click looks up the path in ResFileDb at click time,
     * so a record for the link must exist by then.
     */
    private void showVideoBitmap(final Context context, ImageView msgImage, ImageView videoPlayBtn, final ChatMsg item, String filePath) {
        msgImage.setVisibility(View.VISIBLE);
        if (!MineApp.bitmapMap.containsKey(filePath)) {
            MineApp.bitmapMap.put(filePath, ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND));
        }
        ViewGroup.LayoutParams params = msgImage.getLayoutParams();
        params.width = (int) (BaseActivity.W / 1080f * 462);
        params.height = (int) (params.width * ((float) MineApp.bitmapMap.get(filePath).getHeight() / MineApp.bitmapMap.get(filePath).getWidth()));
        msgImage.setLayoutParams(params);
        msgImage.setBackgroundDrawable(new BitmapDrawable(MineApp.bitmapMap.get(filePath)));
        videoPlayBtn.setVisibility(View.VISIBLE);
        videoPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayActivity.forIntent((RxAppCompatActivity) context, resFileDb.getResFile(item.getResLink()).getFilePath());
            }
        });
    }

    //播放结束后，停止动画
    public void onVoicePlayEnd(View lastPlayingView) {
        // Does nothing if no playback animation was ever started.
        if (drawable != null) {
            drawable.stop();
            Object tag = lastPlayingView.getTag();
            // The tag is a ChatMsg while the icon has not played since binding, and a Boolean once
            // playback set it. Either way it yields true for received messages, which get the left
            // idle icon.
            boolean toView = tag instanceof ChatMsg ? ((ChatMsg) tag).getFromId() != BaseActivity.userId : (Boolean) tag;
            if (toView){
                ((ImageView) lastPlayingView).setImageResource(R.drawable.icon_voice_3_left);
            }else{
                ((ImageView) lastPlayingView).setImageResource(R.drawable.icon_voice);
            }
        }
    }
}
