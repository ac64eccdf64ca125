/*
 * Handles push broadcasts from the igexin PushManager SDK. A payload message is acknowledged,
 * logged, kept as raw text, parsed as JSON and posted as a notification whose tap target depends
 * on that JSON. A client-ID message stores the ID in preferences. The static payloadData and nId
 * fields are shared by every instance in the process.
 */
package com.pelvano.rentme.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.HomeActivity;
import com.pelvano.rentme.utils.NotifivationIntentUtils;
import com.pelvano.httplib.utils.PreferenceUtil;

import org.json.JSONObject;

public class PushDemoReceiver extends BroadcastReceiver {

    /**
     * 保存收到的透传数据
     */
    public static StringBuilder payloadData = new StringBuilder();

    /**
     * Notification id, bumped once for each payload that parses as JSON so that a new notification
     * never replaces the previous one. Being static, it lasts only as long as the process and
     * starts again from 0.
     */
    public static int nId = 0;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

        // A missing "action" extra reads as 0 and falls through to default, which ignores the
        // broadcast.
        switch (bundle.getInt("action")) {

            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");

                // The delivery receipt goes out before the payload null check, so it is sent even
                // when no payload arrived.
                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

                if (payload != null) {
                    String data = new String(payload);

                    Log.d("GetuiSdkDemo", "receiver payload : " + data);
                    // The raw text is appended before parsing, so it is kept even when the JSON
                    // turns out to be invalid.
                    payloadData.append(data);
                    payloadData.append("\n");
                    // 显示通知栏消息
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    try {
                        // Invalid JSON throws here and is caught below, so no notification is
                        // posted and nId is not advanced.
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject custom_content_json = jsonObject.optJSONObject("custom_content");
                        // optInt returns 0 when open_type is absent. That value skips the url
                        // branch and picks the next branch according to whether custom_content
                        // exists.
                        int openType = jsonObject.optInt("open_type");

                        nId++;

                        String des = jsonObject.optString("description");
                        String title = jsonObject.optString("title");

                        // 创建一个NotificationCompat.Builder对象
                        NotificationCompat.Builder notificatio = new NotificationCompat.Builder(context);
                        notificatio
                                // 设置需要显示的内容，标题
                                .setContentTitle(title)
                                // 设置通知内容的文本。
                                .setContentText(des)
                                // 发送到状态栏时的单个信息。这条消息将显示立即发起通知
                                .setTicker("您有未读消息")
                                // 设置通知时间
                                .setWhen(System.currentTimeMillis())
                                // 设置通知优先级
                                .setPriority(Notification.PRIORITY_DEFAULT)
                                // 就可以自动删除通知。
                                .setAutoCancel(true)
                                // 状态通知是否停止
                                .setOngoing(false)
                                // 使用默认的声音、振动和灯光
                                .setDefaults(Notification.DEFAULT_ALL)
                                // 设置小图标
                                .setSmallIcon(R.drawable.ic_launcher);
                        // open_type 1 means a tap fires a generic VIEW intent on the payload's
                        // url, so any app that handles that URI can answer.
                        if (openType == 1) {
                            Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(jsonObject.optString("url")));
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                            notificatio.setContentIntent(pendingIntent);

                            // 创建通知
                            Notification notification = notificatio.build();
                            // 显示通过状态栏知
                            manager.notify(nId, notification);

                        } else if (custom_content_json == null) {

                            // Without custom_content the tap starts HomeActivity with
                            // launcher-style action, category and flags.
                            Intent mainIntent = new Intent("android.intent.action.MAIN");
                            mainIntent.addCategory("android.intent.category.LAUNCHER");
                            mainIntent.setClass(context, HomeActivity.class);
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            PendingIntent contextIntent = PendingIntent.getActivity(context, 0, mainIntent, 0);

                            // 设置通知内容的点击事件
                            notificatio.setContentIntent(contextIntent);

                            // 创建通知
                            Notification notification = notificatio.build();
                            // 显示通过状态栏知
                            manager.notify(nId, notification);
                        } else {

                            long userId = jsonObject.optJSONObject("custom_content").optLong("userId");
                            JSONObject Activity = jsonObject.optJSONObject("custom_content").optJSONObject("Activity");
                            // Posts only when custom_content.userId equals the userId saved in
                            // preferences. For example, stored 42 and payload 42 posts, while
                            // payload 7 shows nothing even though nId has already advanced.
                            if (userId == PreferenceUtil.readLongValue(context, "userId")) {
                                // makeRestartActivityTask clears the task and puts HomeActivity at
                                // the bottom, with the built screen on top, so Back returns home.
                                // Using nId as the request code keeps each PendingIntent distinct
                                // under FLAG_UPDATE_CURRENT.
                                Intent[] intents = new Intent[]{
                                        Intent.makeRestartActivityTask(new ComponentName(context, HomeActivity.class)),
                                        NotifivationIntentUtils.getIntent(context, Activity)};
                                // 要一次执行多个堆栈意图可以使用PendingIntent.getActivities()。这些意图将启动在任务栈的底部第一意图。
                                // 最后的意图前台的意图。
                                PendingIntent contentIntent = PendingIntent.getActivities(context, nId, intents, PendingIntent.FLAG_UPDATE_CURRENT);
                                // 设置通知内容的点击事件
                                notificatio.setContentIntent(contentIntent);
                                // 创建通知
                                Notification notification = notificatio.build();
                                // 显示通过状态栏知
                                manager.notify(nId, notification);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception here drops only this notification; the text already stored
                        // in payloadData stays.
                        e.printStackTrace();
                    }
                }

                break;

            case 10002:
                // 获取ClientID(CID)并保存到本地
                String cid = bundle.getString("clientid");
                Log.d("GetuiSdkDemo", "clientid=" + cid);
                // Saved under the "channelId" key, which overwrites any earlier ID.
                PreferenceUtil.saveStringValue(context, "channelId", cid);
                break;

            default:
                break;
        }
    }

}
