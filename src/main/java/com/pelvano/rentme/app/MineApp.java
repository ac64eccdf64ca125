/*
 * Application subclass that, at process start, initializes Realm with a fixed file name, reads the
 * package version name and builds the like-animation bitmap provider. Its static fields hold
 * app-wide objects that other code assigns and reads. The static block runs when the class is
 * initialized and fills lookup maps from server integer codes to display labels. GlobalConfig
 * takes these same array and map objects, so changes made through either class show in both.
 */
package com.pelvano.rentme.app;

import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.contact.IYWContactService;
import com.pelvano.rentme.sql.CityDao;
import com.pelvano.rentme.sql.DaoManagerFactory;
import com.pelvano.rentme.sql.ProvinceDao;
import com.sum.slike.BitmapProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用：初始化 Realm，保存全局对象（IM、城市表）和各状态的显示文字
 */
public class MineApp extends Application {

    public static final String APP_KEY = "YOUR_IM_APP_KEY";          // 阿里百川IM appKey
    /**
     * Matches 11-digit strings made of a 1, then a digit from 3 to 9, then nine more digits; for
     * example 13912345678 matches and 12912345678 does not.
     */
    public static final String PHONE_NUMBER_REG = "^1[3-9]\\d{9}$";  // 手机号码

    public static String versionName = "";         // 版本名，登录和检查更新时上传
    public static YWIMCore imCore;                  // 当前登录的IM
    public static IYWContactService contactService; // IM联系人服务
    public static CityDao mCityDao;                 // 城市表
    public static ProvinceDao mProvinceDao;         // 省份表
    public static Map<String, Long> map;            // 验证码倒计时（TimeButton）
    /**
     * A plain HashMap shared across the whole process.
     */
    public static Map<String, Bitmap> bitmapMap = new HashMap<>(); // 聊天视频缩略图
    public static boolean isOPPO = false;           // OPPO 渠道包
    public static BitmapProvider.Provider provider; // 点赞动画图片

    public static String[] sexs = {"女", "男"};
    public static String[] constellations = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    public static Map<Integer, String> constellationMap = new HashMap<>();  // 1 起：1-白羊座
    public static String[] serviceTypes = {"上门服务", "到店服务", "线上服务"};        // serveMethod 1 起
    public static Map<Integer, String> orderStatusMap = new HashMap<>();   // 订单状态
    public static Map<Integer, String> tranStatusMap = new HashMap<>();    // 交易状态
    public static Map<Integer, String> tranTypeMap = new HashMap<>();      // 交易类型
    public static Map<Integer, String> interfaceTypeMap = new HashMap<>(); // 支付方式

    static {
        // Index i of constellations becomes key i + 1, so the keys run from 1 to 12.
        for (int i = 0; i < constellations.length; i++) {
            constellationMap.put(i + 1, constellations[i]);
        }

        // Keys are server status codes; a code absent from the map gives null from get.
        orderStatusMap.put(-50, "待支付");
        orderStatusMap.put(-2, "已关闭");
        orderStatusMap.put(-1, "已拒绝");
        orderStatusMap.put(0, "待接单");
        orderStatusMap.put(1, "已同意");
        orderStatusMap.put(2, "已完成");
        // Codes 2 and 32 show the same label.
        orderStatusMap.put(32, "已完成");
        orderStatusMap.put(10, "申请退款");
        orderStatusMap.put(11, "拒绝退款");
        orderStatusMap.put(21, "系统退款中");
        orderStatusMap.put(1101, "待付定金");
        orderStatusMap.put(1102, "待到达");
        orderStatusMap.put(1103, "待确认");

        tranStatusMap.put(10, "待支付");
        tranStatusMap.put(0, "处理中"); // 提现申请，等待打款
        tranStatusMap.put(200, "交易成功");

        // 与账单页的筛选项一一对应（PriceDetailsActivity.tranTypes）
        String[] tranTypes = {"充值", "提现", "平台费", "置顶费", "消费分成", "技能订单", "开通会员",
                "评论付款", "红包付款", "私密相册", "相册打赏", "好友红包"};
        // Same 1-based keying as constellationMap: the first label gets key 1 and the twelfth gets
        // key 12.
        for (int i = 0; i < tranTypes.length; i++) {
            tranTypeMap.put(i + 1, tranTypes[i]);
        }

        interfaceTypeMap.put(1, "钱包支付");
        interfaceTypeMap.put(2, "微信支付");
        interfaceTypeMap.put(3, "支付宝支付");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init has to come before the RealmConfiguration is built, because the builder needs
        // the context that init records.
        Realm.init(this);
        // Realm.getDefaultInstance() then opens the file named here.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("rentme.realm").build());
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure versionName keeps its empty default and startup continues.
            e.printStackTrace();
        }
        DaoManagerFactory.init(this);
        provider = new BitmapProvider.Builder(this).build();
    }
}
