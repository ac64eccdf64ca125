/*
 * Collects static methods that each take the hosting WebView as their first argument, either to
 * start native screens, popups, media or toasts from its Context, or to answer with values.
 * Several answers are JSON strings shaped as {code, message} or {code, data}, with code 1 for
 * success and 0 when login state is missing. The class keeps no per-call state: the signed-in user
 * comes from BaseActivity's static fields, the version from RMApplication and the share host from
 * WebActivityWithJs. delayJsCallBack is the one path that replies later, through a callback object
 * run on the UI thread.
 */
package com.pelvano.rentme.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.pelvano.rentme.activity.AppointmentInfoActivity;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.ShowVideoActivity;
import com.pelvano.rentme.activity.WebActivityWithJs;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.utils.TaskExecutor;
import com.pelvano.rentme.window.SharePW;
import com.pelvano.rentme.window.VideoOrSoundPW;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HostJsScope {
    /**
     * Social service controller obtained once at class load, using a fixed descriptor and the
     * social request type.
     */
    protected static final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share",
            RequestType.SOCIAL);

    /**
     * 通过scheme打开应用
     * @param webView
     */
    public static void openApp(WebView webView){
        // Fires a VIEW intent for a fixed custom-scheme URI and lets the system pick the handler;
        // startActivity throws ActivityNotFoundException if no installed app handles the scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("imstar://123445"));
        webView.getContext().startActivity(intent);
    }

    public static String getUserId(WebView webView) throws JSONException{
        // A userId of 0 counts as no user, giving {"code":0,"message":...}; otherwise, for
        // example, userId 42 yields {"code":1,"data":{"userId":42}}.
        long userId = BaseActivity.userId;
        org.json.JSONObject json = new org.json.JSONObject();
        if(userId == 0){
            json.put("code", 0);
            json.put("message", "用户Id不存在");
            return json.toString();
        }
        JSONObject json2 = new JSONObject();
        json2.put("userId", userId);
        json.put("code", 1);
        json.put("data", json2);
        return json.toString();
    }
    
    /**
     * 打开的新年视频播放
     * @param webView
     */
    public static void openNewYearVideo(WebView webView){
        // Only constructs VideoOrSoundPW with the page's Context and WebView and keeps no
        // reference to it.
        new VideoOrSoundPW(webView.getContext(), webView);
    }
    
    /**
     * 播放视频（url为视频的路径）
     * @param webView
     * @param url
     */
    public static void openPlayVideo(WebView webView, String url){
        Context context = webView.getContext();
        Intent intent = new Intent(context, ShowVideoActivity.class);
        // The URL is passed unchanged and unchecked to ShowVideoActivity under the extra key
        // "videoPath".
        intent.putExtra("videoPath", url);
        context.startActivity(intent);
    }
    
    /**
     * 播放语音
     * @param webView
     * @param url
     */
    public static void openPlaySound(WebView webView, String url){
        Context context = webView.getContext();
        // MediaPlayer.create returns null when the URI cannot be opened, and then nothing plays.
        // Otherwise the player comes back already prepared, and stop followed by prepare returns
        // it to the prepared state before start.
        MediaPlayer mPlayer = MediaPlayer.create(context, Uri.parse(url));
        try {
            if(mPlayer != null){
                mPlayer.stop();
                mPlayer.prepare();
                // Releasing on completion frees the player once playback ends, since no reference
                // to it outlives this method.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mPlayer.release();
        } catch (IOException e) {
            e.printStackTrace();
            mPlayer.release();
        }
    }

    public static String getUserAuth(WebView webView) throws JSONException{
        long userId = BaseActivity.userId;
        String sessionId = BaseActivity.sessionId;
        org.json.JSONObject json = new org.json.JSONObject();
        // Works like getUserId but also needs a non-empty sessionId; if either is missing the
        // result is code 0, otherwise data carries both userId and sessionId.
        if(TextUtils.isEmpty(sessionId) || userId == 0){
            json.put("code", 0);
            json.put("message", "用户Id或者Session不存在");
            return json.toString();
        }
        JSONObject json2 = new JSONObject();
        json2.put("userId", userId);
        json2.put("sessionId", sessionId);
        json.put("code", 1);
        json.put("data", json2);
        return json.toString();
    }
    
    /**
     * 跳转到个人信息
     * @param toUserId
     */
    public static void openPersonDetail(WebView webView, long toUserId){
        Intent intent = new Intent(webView.getContext(), AppointmentInfoActivity.class);
        // The long id goes straight into the "otherUserId" extra, and showLink is always 0 from
        // this entry point.
        intent.putExtra("otherUserId", toUserId);
        intent.putExtra("showLink", 0);
        webView.getContext().startActivity(intent);
    }
    
    /**
     * 跳转到个人信息
     * @param toUserId
     */
    public static void openPersonDetail(WebView webView, String toUserId){
        Intent intent = new Intent(webView.getContext(), AppointmentInfoActivity.class);
        // Parses the id text before opening the same screen as the long overload. Text such as
        // "abc" throws NumberFormatException and a null id throws NullPointerException, so no
        // screen opens in either case.
        intent.putExtra("otherUserId", Long.valueOf(toUserId.toString()));
        intent.putExtra("showLink", 0);
        webView.getContext().startActivity(intent);
    }

    public static String getPfDeviceInfo(WebView webView) throws JSONException{
        org.json.JSONObject json = new org.json.JSONObject();
        JSONObject json2 = new JSONObject();
        // Always returns code 1; data holds the fixed platform name and RMApplication.versionName
        // stored under the key "sessionId".
        json2.put("pfDevice", "Android");
        json2.put("sessionId", RMApplication.versionName);
        json.put("code", 1);
        json.put("data", json2);
        return json.toString();
    }
    
    /**
     * 分享
     * @param webView
     * @param contextJson
     * @throws JSONException 
     */
    public static void openAppShare(WebView webView, String contextJson) throws JSONException{
        final Context context = webView.getContext();
        // An empty or null payload does nothing, and malformed JSON throws JSONException to the
        // caller. optString turns missing fields into empty strings, so {"title":"T","link":"L"}
        // shares with an empty image path and an empty description.
        if(!TextUtils.isEmpty(contextJson)){
            JSONObject json = new JSONObject(contextJson);
            String image = json.optString("image");
            String text = json.optString("desc");
            String link = json.optString("link");
            String title = json.optString("title");
            UMImage imag = new UMImage(context, image);
            // The share popup is given WebActivityWithJs.activity as its host rather than the
            // WebView's own context.
            new SharePW(WebActivityWithJs.activity, webView, imag, title, text, link);
        }
        
    }
    
    public static void openToast(WebView webView, String jsonAlertMsg){
        try {
            // Expects JSON such as {"alertMsg":"hi"}. A missing key shows an empty toast, and
            // unparseable text is only logged.
            JSONObject json = new JSONObject(jsonAlertMsg);
            String alertMsg = json.optString("alertMsg");
            Toast.makeText(webView.getContext(), alertMsg, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
    }
    
    public static void openToast(WebView webView, String alertMsg, int isShowLong){
        // isShowLong is passed to Toast as the duration, so the caller must send
        // Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
        Toast.makeText(webView.getContext(), alertMsg, isShowLong).show();
        
    }
    
    public static void testLossTime(WebView webView, long nativeCurrentTimeMillis){
        // Computes the gap between the caller's timestamp and now: sending 1000 when the clock
        // reads 1250 passes "250" to alert.
        alert(webView, String.valueOf(System.currentTimeMillis() - nativeCurrentTimeMillis));
    }
    
    public static void alert(WebView webView, String msg) {
    }
    
    /**
     * Js将CallBack作为参数传入给java，java可以在任意时间调用这个callback来和Js通讯（注意，Js解除作用域的时候，需要删除这个callback）
     * time秒后和Js通讯
     * @param webView
     * @param time
     * @param backMsg
     * @param jsCallback
     */
    public static void delayJsCallBack(WebView webView, int time, final String backMsg, final JsCallback jsCallback){
        // time is in seconds and is converted to milliseconds, so time 3 runs the callback about
        // 3000 ms later on the UI thread. time * 1000 overflows int for values above 2147483.
        TaskExecutor.scheduleTaskOnUiThread(time * 1000, new Runnable(){
            @Override
            public void run() {
                try {
                    // A JsCallbackException from apply is only logged; nothing is reported back to
                    // the caller.
                    jsCallback.apply(backMsg);
                } catch (JsCallback.JsCallbackException je) {
                    je.printStackTrace();
                }
                
            }
        });
    }

    /**
     * 重载：两种类型
     * @param msg
     */
    public static void alert(WebView webView, int msg) {
        // Converts the value to text and forwards it to the String overload, so every alert form
        // ends in one place.
        alert(webView, String.valueOf(msg));
    }
    
    /**
     * 重载：两种类型
     * @param msg
     */
    public static void alert(WebView webView, boolean msg) {
        alert(webView, String.valueOf(msg));
    }

    /** 返回json中第一个键值对 */
    public static String passJson2Java(WebView webView, JSONObject jo) {
        // Formats only the first key the iterator yields as "key: value": {"a":1} gives "a: 1". An
        // empty object, or a failing getString, returns null.
        Iterator<String> iter = jo.keys();
        String res = null;
        if (iter.hasNext()) {
            try {
                String keyW = iter.next();
                res = keyW + ": " + jo.getString(keyW);
            } catch (JSONException e) {
            }
        }
        return res;
    }

    // 返回传入的json
    public static JSONObject retBackPassJson(WebView webView, JSONObject jo) {
        return jo;
    }

    /** 重载方法 */
    public static int overloadMethod(WebView webView, int cur) {
        // The two overloadMethod forms differ only in parameter type, and each returns its
        // argument unchanged.
        return cur;
    }

    /** 重载方法 */
    public static String overloadMethod(WebView webView, String cur) {
        return cur;
    }
    
    /** 获取IMSI number*/
    public static String getIMSI(WebView webView){
        // Returns the SIM subscriber ID, which can be null, for example when no SIM is present.
        // Without the phone-state permission, the platform throws SecurityException.
        TelephonyManager telephonyManager = (TelephonyManager) webView.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSubscriberId();
    }
    
    /**
     *获取OS SDK
     */
    public static int getOsSdk(WebView webView){
        // SDK_INT is the API level of the platform the app is running on.
        return Build.VERSION.SDK_INT;
    }

    /**
     * Plain holder with public fields, filled in by retJavaObject.
     */
    public static class RetJavaObj {
        public int intField;
        public String strField;
        public boolean boolField;
    }

    /**
     * 返回Java对象列表
     */
    public static List<RetJavaObj> retJavaObject(WebView webView) {
        // Builds a one-element list whose object holds the fixed values 1, "mine str" and true.
        RetJavaObj rsObj1 = new RetJavaObj();
        rsObj1.intField = 1;
        rsObj1.strField = "mine str";
        rsObj1.boolField = true;

        List<RetJavaObj> ret = new ArrayList<RetJavaObj>();
        ret.add(rsObj1);
        return ret;
    }

    /**
     * 支持调用java的基本类型
     * @param webView
     * @param i
     * @return
     */
    public static long passLongType(WebView webView, long i) {
        return i;
    }
    
    /**
     * 设置导航上返回按钮，回调此函数时处理
     * @param webView
     */
    public static void goBack(WebView webView) {
        // Only an Activity context can be finished; with any other context the call does nothing.
        if(webView.getContext() instanceof Activity){
            ((Activity)webView.getContext()).finish();
        }
    }
}
