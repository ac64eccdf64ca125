package com.alibaba.mobileim;

import com.pelvano.rentme.service.RetrofitHelper;
import com.pelvano.rentme.service.manager.BaseDataManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alibaba (Baichuan) IM SDK's entry point (IM service, not served here). The
 * stand-in keeps conversations and messages in the app's server (the im/* endpoints), so a message
 * one account sends reaches the other. One core per IM user and server address.
 */
public class YWAPI {
    private static final Map<String, YWIMCore> cores = new HashMap<>();

    public static synchronized YWIMCore createIMCore(String userId, String appKey) {
        String baseUrl = RetrofitHelper.getBaseUrl(BaseDataManager.BASE_URL);
        String key = baseUrl + "|" + userId;
        YWIMCore core = cores.get(key);
        if (core == null) {
            core = new YWIMCore(baseUrl, userId, appKey);
            cores.put(key, core);
        }
        return core;
    }
}
