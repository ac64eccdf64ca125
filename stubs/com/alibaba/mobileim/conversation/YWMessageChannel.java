package com.alibaba.mobileim.conversation;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the Alibaba IM SDK's message factory (IM service, not served here; see
 * com.alibaba.mobileim.YWAPI), and the stand-in's line to the server's im/* endpoints: one
 * background thread for the calls, results handed to the main thread.
 */
public class YWMessageChannel {
    /** 自定义消息 */
    static final int SUB_TYPE_CUSTOM = 66;
    private static final OkHttpClient client = new OkHttpClient();
    static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "YWIM");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static YWMessage createCustomMessage(YWMessageBody body) {
        return new YWMessage(body.getContent(), SUB_TYPE_CUSTOM);
    }

    /** 调用 im/* 接口，返回整个回复 {"code","msg","data"} */
    static JSONObject call(Request request, long timeoutMillis) throws Exception {
        OkHttpClient c = timeoutMillis > 0
                ? client.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build() : client;
        try (Response response = c.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
