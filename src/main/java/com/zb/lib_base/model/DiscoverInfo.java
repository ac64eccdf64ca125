/*
 * Bindable model of one post for feed lists. Most properties are read-only. The like count is the
 * only one with a setter, and it raises change events for both the raw count and its display
 * string, so a view bound to either refreshes. The *Str getters format counts through numStr.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zb.lib_base.BR;

/**
 * 动态
 */
public class DiscoverInfo extends BaseObservable {
    private long friendDynId;    // 动态Id
    private long userId;    // 发布人
    private long otherUserId;    // 关注列表中动态的发布人
    private String nick = "";    // 昵称
    private String image = "";    // 头像
    private String text = "";    // 内容
    private String images = "";    // 图片（逗号分隔）
    private String videoUrl = "";    // 视频
    private int resTime;    // 视频时长（秒）
    private int width;    // 图片/视频宽
    private int height;    // 图片/视频高
    private int goodNum;    // 点赞数
    private int reviews;    // 评论数
    private String addressInfo = "";    // 位置
    private String createTime = "";    // 发布时间

    @Bindable
    public long getFriendDynId() {
        return friendDynId;
    }

    @Bindable
    public long getUserId() {
        return userId;
    }

    @Bindable
    public long getOtherUserId() {
        return otherUserId;
    }

    @Bindable
    public String getNick() {
        return nick;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public String getText() {
        return text;
    }

    @Bindable
    public String getImages() {
        return images;
    }

    @Bindable
    public String getVideoUrl() {
        return videoUrl;
    }

    @Bindable
    public int getResTime() {
        return resTime;
    }

    @Bindable
    public int getWidth() {
        return width;
    }

    @Bindable
    public int getHeight() {
        return height;
    }

    @Bindable
    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
        // goodNumStr is derived from goodNum, so it must be notified too or a bound label keeps
        // the old text.
        notifyPropertyChanged(BR.goodNum);
        notifyPropertyChanged(BR.goodNumStr);
    }

    @Bindable
    public int getReviews() {
        return reviews;
    }

    @Bindable
    public String getAddressInfo() {
        return addressInfo;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    // 显示用的点赞数、评论数：上万时为 1.2w
    @Bindable
    public String getGoodNumStr() {
        return numStr(goodNum);
    }

    @Bindable
    public String getReviewsStr() {
        return numStr(reviews);
    }

    private static String numStr(int num) {
        // Counts below 10000 print unchanged; from 10000 up they are divided by 10000 and shown
        // with one decimal: 9999 gives "9999", 12345 gives "1.2w", 99999 gives "10.0w". Locale.US
        // keeps the decimal separator a dot whatever the device locale.
        return num < 10000 ? String.valueOf(num) : String.format(java.util.Locale.US, "%.1fw", num / 10000f);
    }
}
