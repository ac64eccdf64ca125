/*
 * Static globals shared by the data-bound modules. BaseActivity.onCreate calls init() each time a
 * screen is created, overwriting the application context, screen size and density, so W, H and
 * density stay 0 until the first such screen opens. The two transaction maps are the same map
 * objects as the app-level ones, so an entry added on either side is visible on both.
 */
package com.zb.lib_base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zb.lib_base.model.WalletInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据绑定模块共用的全局数据
 */
public class MineApp {

    public static Context context;          // 应用
    public static int W, H;                 // 屏幕宽高（px）
    public static float density;            // 屏幕密度

    public static Map<String, Activity> activityMap = new HashMap<>();   // 打开中的界面，按名字
    public static Map<String, Integer> selectMap = new HashMap<>();      // 已选的图片 -> 选中的序号（从 1 起）
    public static WalletInfo walletInfo;                                  // 我的钱包
    public static boolean isThreeLogin = false;                           // 是否第三方登录
    public static Map<Integer, String> tranStatusMap = com.pelvano.rentme.app.MineApp.tranStatusMap;   // 交易状态
    public static Map<Integer, String> tranTypeMap = com.pelvano.rentme.app.MineApp.tranTypeMap;       // 交易类型

    // 界面打开时记下应用和屏幕尺寸，初始化 ARouter（只在第一次时）
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        ARouter.init((Application) context);
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // Sizes come from the calling context's display metrics at this call, so they reflect the
        // screen as it was when the last screen was created.
        W = dm.widthPixels;
        H = dm.heightPixels;
        density = dm.density;
    }
}
