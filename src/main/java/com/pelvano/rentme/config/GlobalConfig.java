/*
 * Static server settings and display tables for the older screens. Every URL field holds the same
 * base URL string, the host is parsed from it, and the port comes from a system property. The
 * label arrays and maps are the very objects MineApp owns, read when this class first loads, after
 * MineApp's static block has filled them.
 */
package com.pelvano.rentme.config;

import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.service.RetrofitHelper;
import com.pelvano.rentme.service.manager.BaseDataManager;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * 旧版界面的服务器地址和显示文字。地址与新版同一个设置（RetrofitHelper.getBaseUrl），
 * 上传和聊天资源走同一台服务器，XMPP 连接该服务器主机的端口 rentme.xmpp.port（系统属性，默认 5222）
 */
public class GlobalConfig {

    public static String SERVER_URL = RetrofitHelper.getBaseUrl(BaseDataManager.BASE_URL);   // 接口
    public static String SERVER_IMAGE = SERVER_URL;      // 图片、语音、视频上传
    public static String SERVER_CHAT_RES = SERVER_URL;   // 聊天图片上传
    /**
     * Loading this class fails if URI.create rejects the URL, and a URL without a host leaves this
     * field null.
     */
    public static String SERVER_HOST = URI.create(SERVER_URL).getHost();   // XMPP 服务器
    /**
     * Integer.getInteger returns 5222 when the property is unset or is not a valid integer.
     */
    public static int SERVER_PORT = Integer.getInteger("rentme.xmpp.port", 5222);

    // 以下与新版共用 MineApp 中的同一份
    public static String[] sexs = MineApp.sexs;
    public static String[] constellations = MineApp.constellations;
    public static Map<Integer, String> constellationMap = MineApp.constellationMap;
    public static String[] serviceTypes = MineApp.serviceTypes;
    public static Map<Integer, String> orderStatusMap = MineApp.orderStatusMap;
    public static Map<Integer, String> tranStatusMap = MineApp.tranStatusMap;
    public static Map<Integer, String> tranTypeMap = MineApp.tranTypeMap;
    public static Map<Integer, String> interfaceTypeMap = MineApp.interfaceTypeMap;

    // 技能服务发布状态：1-出售中 2-已下架，大于2的状态不能上下架
    public static Map<Integer, String> publishStatusMap = new HashMap<Integer, String>();
    // 订单备注中不允许出现的词（私下联系方式）
    public static String[] filterValues = {"微信", "weixin", "QQ", "qq", "电话", "手机号"};

    static {
        publishStatusMap.put(1, "出售中");
        publishStatusMap.put(2, "已下架");
        publishStatusMap.put(3, "审核中");
        publishStatusMap.put(4, "审核未通过");
    }
}
