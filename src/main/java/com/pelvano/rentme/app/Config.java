/*
 * Holds app-wide constants: integer codes that pair a screen started for a result with what that
 * screen sends back, plus a fixed list of occupation labels. From 1000 up, each feature takes a
 * block of ten, with its request code ending in 0 and its result codes being the next one or two
 * numbers. For example, ALBUM_REQUEST is 1240, with ALBUM_RESULT1 at 1241 and ALBUM_RESULT2 at
 * 1242. The occupation list is filled once, when the class is first initialised.
 */
package com.pelvano.rentme.app;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局参数存储
 */
public class Config {
    /**
     * Both login result codes sit below 1000, outside the request/result blocks, so they cannot
     * collide with any code from 1000 up.
     */
    public static final int LOGIN_RESULT1 = 1;  //密码登录返回
    public static final int LOGIN_RESULT2 = 10;  //密码登录返回
    /**
     * From here on, a new feature needs a block of ten that is not already taken, because a
     * handler that switches on these codes cannot tell two callers apart if they share a value.
     */
    public static final int BANG_PHONE_REQUEST = 1000;  //更改绑定手机
    public static final int BANG_PHONE_RESULT = 1001;
    public static final int MEMBER_INFO_REQUEST = 1010; //个人信息(个人中心，个人资料）
    public static final int MEMBER_INFO_RESULT = 1011;
    public static final int PERSON_DETAIL_REQUEST = 1020; //个人详情（别人）
    public static final int PERSON_DETAIL_RESULT = 1021;
    public static final int RENT_INFO_REQUEST = 1030; //租客订单详情（出租方）
    public static final int RENT_INFO_RESULT = 1031;
    public static final int TRAN_ORDER_DETAIL_REQUEST = 1040; //交易订单详情（出租方）
    public static final int TRAN_ORDER_DETAIL_RESULT = 1041;
    public static final int PRICE_DETAIL_REQUEST = 1050;  //个人中心价格
    public static final int PRICE_DETAIL_RESULT = 1051;
    public static final int ADD_BANK_REQUEST = 1060;  //添加银行
    public static final int ADD_BANK_RESULT = 1061;
    public static final int SELECT_BANK_REQUEST = 1070;  //选择银行
    public static final int SELECT_BANK_RESULT = 1071;
    public static final int WITHDRAW_REQUEST = 1080;  //提现申请
    public static final int WITHDRAW_RESULT = 1081;
    public static final int AUTHEN_REQUEST = 1090;  //转入租客
    public static final int AUTHEN_RESULT = 1091;
    public static final int VIP_MANAGER_REQUEST = 1100;  //VIP管理
    public static final int VIP_MANAGER_RESULT = 1101;
    public static final int OPEN_VIP_REQUEST = 1110;  //开通VIP
    public static final int OPEN_VIP_RESULT = 1111;
    public static final int PURSE_REQUEST = 1120;   //我的钱包
    public static final int PURSE_RESULT = 1121;
    public static final int ORDER_DETAIL_REQUEST = 1130;  //租客代签订单详情
    public static final int ORDER_DETAIL_RESULT = 1131;
    public static final int ANSWER_ORDER_REQUEST = 1140;  //租赁预定选择出租
    public static final int ANSWER_ORDER_RESULT = 1141;
    public static final int USER_CHAT_REQUEST = 1150;  //用户聊天
    public static final int USER_CHAT_RESULT = 1151;
    public static final int INTERMEDIARY_FEE_REQUEST = 1160;  //中介费比例
    public static final int INTERMEDIARY_FEE_RESULT = 1161;
    public static final int IMAGE_DYN_REQUEST = 1170;//选择图片生成动态
    /**
     * Two result codes let the image screen report one of two outcomes for the same request. The
     * 1180 block stays unused between this one and the video block.
     */
    public static final int IMAGE_DYN_RESULT1 = 1171;
    public static final int IMAGE_DYN_RESULT2 = 1172;
    public static final int VIDEO_DYN_REQUEST = 1190;//选择视频生成动态
    public static final int VIDEO_DYN_RESULT = 1191;
    public static final int CITY_REQUEST = 1200;//城市选择
    public static final int CITY_RESULT = 1201;
    public static final int MAP_REQUEST = 1230;//地图选择
    public static final int MAP_RESULT = 1231;
    public static final int ALBUM_REQUEST = 1240;//相册选择
    public static final int ALBUM_RESULT1 = 1241;
    public static final int ALBUM_RESULT2 = 1242;
    public static final int VIDEO_REQUEST = 1250;//视频选择
    public static final int VIDEO_RESULT = 1251;
    public static final int VIDEO_CREATE_REQUEST = 1260;//视频录制
    public static final int VIDEO_CREATE_RESULT = 1261;
    /**
     * These are numbered 1210 and 1220 but declared after 1260, so declaration order is not
     * numeric order; check the values, not the position, when picking a free block.
     */
    public static final int DYN_DETAIL_REQUEST = 1210;//图片动态详情
    public static final int DYN_DETAIL_RESULT1 = 1211;
    public static final int DYN_DETAIL_RESULT2 = 1212;
    public static final int VIDEO_PLAY_REQUEST = 1220;//视频播放选择
    public static final int VIDEO_PLAY_RESULT = 1221;
    public static final int VIDEO_EDIT_REQUEST = 1270;//视频编辑选择
    public static final int VIDEO_EDIT_RESULT = 1271;
    public static final int REGISTER_REQUEST = 1280;//个人注册
    public static final int REGISTER_RESULT = 1281;
    public static final int SUBMIT_FEED_REQUEST = 1290;//意见提交
    public static final int SUBMIT_FEED_RESULT = 1291;
    public static final int ORDER_APPEAL_REQUEST = 1300;//订单申诉
    public static final int ORDER_APPEAL_RESULT = 1301;
    public static final int MY_REASON_REQUEST = 1310;//添加自己的理由
    public static final int MY_REASON_RESULT = 1311;
    public static final int SINGLE_IMAGE_REQUEST = 1320;//选择单张图片(个人中心头像选择）
    public static final int SINGLE_IMAGE_RESULT = 1321;
    public static final int SELECT_MUSIC_REQUEST = 1330;//选择登录音乐
    public static final int SELECT_MUSIC_RESULT = 1331;
    public static final int DYN_LIST_REQUEST = 1340;//选择动态
    public static final int DYN_LIST_RESULT = 1341;
    public static final int SERVICE_TAG_REQUEST = 1350;//选择服务标签
    public static final int SERVICE_TAG_RESULT = 1351;
    /**
     * This is the highest block in use, so the next free block starts at 1370.
     */
    public static final int JOB_REQUEST = 1360;//选择职业
    public static final int JOB_RESULT = 1361;

    //职业类型列表
    public static List<String> occupationList = new ArrayList<>();

    static {
        occupationList.add("计算机/互联网/通信");
        occupationList.add("生产/工艺/制造");
        occupationList.add("医疗/护理/制药");
        occupationList.add("金融/银行/投资/保险");
        occupationList.add("商业/服务业/个体经营");
        occupationList.add("文化/广告/传媒");
        occupationList.add("娱乐/艺术/表演");
        occupationList.add("律师/法务");
        occupationList.add("教育/培训");
        occupationList.add("公务员/行政/事业单位");
        occupationList.add("模特");
        occupationList.add("空姐");
        occupationList.add("学生");
        // Added last of the fourteen entries, so the catch-all label sits at index 13.
        occupationList.add("其他");
    }
}
