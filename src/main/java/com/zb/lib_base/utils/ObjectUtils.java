/*
 * Supplies values that layouts bind to: view sizes, drawables, resource ids and short display
 * strings. Sizes scale MineApp.W or MineApp.H either by a fraction or by a design width of 1080 or
 * 750 or a design height of 1920. Each result is truncated to an int. Drawables and colors are
 * loaded through MineApp.context, so that must be set before these methods run. The text helpers
 * return fallbacks on null or unknown input instead of throwing.
 */
package com.zb.lib_base.utils;

import android.graphics.drawable.Drawable;

import com.zb.lib_base.R;
import com.zb.lib_base.app.MineApp;

import java.util.Map;

/**
 * 布局中用到的尺寸、图片和文字。尺寸按屏幕宽高折算：FromMax 的设计稿宽 1080、高 1920，
 * FromMax750 的设计稿宽 750
 */
public class ObjectUtils {

    // 屏幕宽的 scale 倍
    public static int getViewSizeByWidth(float scale) {
        return (int) (MineApp.W * scale);
    }

    // 屏幕高的 scale 倍
    public static int getViewSizeByHeight(float scale) {
        return (int) (MineApp.H * scale);
    }

    // 设计稿（宽 1080）上的宽度
    public static int getViewSizeByWidthFromMax(int width) {
        // MineApp.W * width is multiplied first and then divided as a float. Example: MineApp.W =
        // 720 and width 540 gives 720 * 540 / 1080 = 360.
        return (int) (MineApp.W * width / 1080f);
    }

    // 设计稿（高 1920）上的高度
    public static int getViewSizeByHeightFromMax(int height) {
        return (int) (MineApp.H * height / 1920f);
    }

    // 设计稿（宽 750）上的宽度
    public static int getViewSizeByWidthFromMax750(int width) {
        return (int) (MineApp.W * width / 750f);
    }

    // 设计稿（750 x 1334）上 width x height 的图，按宽折算后的高度
    public static int getViewSizeByHeightFromMax1334(int width, int height) {
        // All integer arithmetic, so the result truncates. Width must be nonzero, because integer
        // division by 0 throws ArithmeticException. Example: width 750 and height 375 with
        // MineApp.W = 720 gives 720 * 375 / 750 = 360.
        return getViewSizeByWidthFromMax750(width) * height / width;
    }

    // 宽为屏幕 scale 倍、原图 width x height 的图片高度
    public static int getImageHeight(float scale, int width, int height) {
        // A missing size (zero) falls back to a square: the height equals the scaled width.
        if (width == 0 || height == 0) {
            return getViewSizeByWidth(scale);
        }
        // Example: MineApp.W = 1000, scale 0.5 and an 800 x 600 image give 1000 * 0.5 * 600 / 800
        // = 375.
        return (int) (MineApp.W * scale * height / width);
    }

    // 漂流瓶背景图（设计稿宽 1080）上高 height 的图
    public static int getBottleBgHeight(float height) {
        return (int) (MineApp.W * height / 1080f);
    }

    // 聊天图片（宽为屏幕 scale 倍，3:4）的高度
    public static int getLogoHeight(float scale) {
        // Example: MineApp.W = 1080 and scale 0.5 give 540 * 4 / 3 = 720.
        return (int) (MineApp.W * scale * 4 / 3);
    }

    // 会员曝光广告（设计稿宽 width，比例 2:1）的高度
    public static int getVipExposureHeight(int width) {
        // The width is scaled first and then halved with integer division, so odd results drop the
        // remainder.
        return getViewSizeByWidthFromMax(width) / 2;
    }

    // 会员背景图（宽为屏幕 scale 倍，16:9）的高度
    public static int getVipBgHeight(float scale) {
        return (int) (MineApp.W * scale * 9 / 16);
    }

    // 会员介绍背景图（宽为屏幕 scale 倍，4:3）的高度
    public static int getVipIntroBgHeight(float scale) {
        return (int) (MineApp.W * scale * 3 / 4);
    }

    // 会员介绍图（全屏宽，2:1）的高度
    public static int getVipIntroHeight() {
        return MineApp.W / 2;
    }

    // 角标上的数量，超过 99 为 99+
    public static String count(int count) {
        // Example: 99 gives "99" and 100 gives "99+". Negative counts are shown as they are.
        return count > 99 ? "99+" : String.valueOf(count);
    }

    // 输入字数：已输入/最多
    public static String editMax(String content, int max) {
        // A null content counts as zero characters, so editMax(null, 200) gives "0/200".
        return (content == null ? 0 : content.length()) + "/" + max;
    }

    // 分割线颜色
    public static int getLineColor() {
        return MineApp.context.getResources().getColor(R.color.black_efe);
    }

    // 图片加载中和失败时的图
    public static int getDefaultRes() {
        return R.drawable.empty_bg;
    }

    public static int getDiscoverRes() {
        return R.drawable.look_icon;
    }

    public static int getEmojiDeleteRes() {
        return R.drawable.emoji_delete;
    }

    public static int getBottleTopRes() {
        return R.drawable.default_bg;
    }

    public static int getSystemRes() {
        return R.drawable.system_smg_ico;
    }

    // 配对成功或超级喜欢
    public static int getSuperLikeRes(boolean isPair) {
        return isPair ? R.drawable.pair_success_icon : R.drawable.pws_super_like;
    }

    // 列表没有数据时的图
    public static Drawable getNoData(int position) {
        return MineApp.context.getResources().getDrawable(R.drawable.ic_empty);
    }

    // 消息列表没有数据时的图
    public static Drawable getNewsNoData(int reviewType) {
        return MineApp.context.getResources().getDrawable(R.drawable.friend_msg_empty_icp);
    }

    // 实名认证状态：1 已认证
    public static Drawable getRealCheck(int isChecked) {
        return MineApp.context.getResources().getDrawable(isChecked == 1 ? R.drawable.image_select : R.drawable.image_unselect);
    }

    // 星座的底色：火象、土象、风象、水象各一种
    public static Drawable getConstellationBg(String constellation) {
        // Stays 0 when no name matches, so an unknown or null constellation gets the first
        // background. If a name appears more than once, the last match wins.
        int index = 0;
        String[] constellations = com.pelvano.rentme.app.MineApp.constellations;
        for (int i = 0; i < constellations.length; i++) {
            if (constellations[i].equals(constellation)) {
                index = i;
            }
        }
        int[] bgs = {R.drawable.btn_bg_red_radius, R.drawable.btn_bg_gold_radius, R.drawable.btn_bg_blue_509_radius, R.drawable.btn_bg_violet};
        // Example: index 5 gives 5 % 4 = 1, the gold background. Indexes 0, 4 and 8 all get red.
        return MineApp.context.getResources().getDrawable(bgs[index % 4]);
    }

    // 图片选中的序号，未选中为 ""
    public static String getSelectCount(Map<String, Integer> selectMap, String image) {
        // Both a null map and an image that is not in it give "", so unselected items show no
        // number.
        Integer count = selectMap == null ? null : selectMap.get(image);
        return count == null ? "" : String.valueOf(count);
    }

    public static boolean isVideo(String path) {
        if (path == null) {
            return false;
        }
        // The check is case-insensitive and looks only at the suffix, so "clip.MP4" counts as a
        // video and a path with no extension does not.
        String lower = path.toLowerCase();
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov") || lower.endsWith(".avi");
    }

    // 反馈的回复状态
    public static String feedbackDetailText(int replyState) {
        return replyState == 1 ? "已回复" : "等待回复";
    }

    // 系统消息的摘要：文字消息显示内容，其余显示类型
    public static String getSystemStanza(String content, int msgType) {
        // Any type outside 1 to 4, including 0, is summarised as "[链接]".
        switch (msgType) {
            case 1:
                return content;
            case 2:
                return "[图片]";
            case 3:
                return "[语音]";
            case 4:
                return "[视频]";
            default:
                return "[链接]";
        }
    }
}
