/*
 * Handles push-service callbacks. On bind it stores the channel id in preferences. On a message it
 * parses the JSON payload, drops it unless its userId matches the stored "userId", and posts a
 * notification for either a private chat or a group. Each notification uses the sender or group id
 * as both its notification id and its PendingIntent request code, so a newer message from the same
 * source replaces the older one. The remaining callbacks only log or do nothing.
 */
package com.pelvano.rentme.views;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.MainGroupActivity;
import com.pelvano.rentme.activity.PrivateChatActivity;
import com.pelvano.httplib.utils.PreferenceUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push消息处理receiver。onBind中保存channelId；
 * onMessage用来接收透传消息并显示通知。
 */
public class PushMessageReceiver extends com.baidu.android.pushservice.PushMessageReceiver {
	/** TAG to Log */
	public static final String TAG = PushMessageReceiver.class.getSimpleName();
	/**
	 * Rebuilt for every message; the field only holds it between building and posting.
	 */
	private NotificationCompat.Builder mBuilder;

	@Override
	public void onBind(Context context, int errorCode, String appid,
			String userId, String channelId, String requestId) {
		Log.d(TAG, errorCode + "");
		// Saved without checking errorCode, and each later bind overwrites the stored value.
		PreferenceUtil.saveStringValue(context, "channelId", channelId);
	}

	@Override
	public void onMessage(Context context, String message,
			String customContentString) {
		String messageString = "通知点击 message=\"" + message;
		Log.d(TAG, messageString);
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		try {
			// Expected shape:
			// {"title","description","custom_content":{"userId","Activity":{"otherUserId-Long","groupId-Long"}}}.
			// A missing custom_content throws JSONException, so the message is dropped.
			JSONObject json = new JSONObject(message);
			// 获取custom——content属性值
			JSONObject jsLink = json.getJSONObject("custom_content");
			JSONObject jsLink2 = jsLink.optJSONObject("Activity");
			// 获取消息来自userId
			int otherUserId = jsLink2.optInt("otherUserId-Long");
			int groupId = json.getJSONObject("custom_content").optJSONObject("Activity").optInt(
					"groupId-Long");
			// 当前消息的用户userId
			long userId = json.getJSONObject("custom_content").optLong("userId");
			// 判断是否属于当前登录用户的消息
			if (userId != PreferenceUtil.readLongValue(context, "userId")) {
				return;
			}
			String description = json.optString("description");
			// 获取消息标题
			String title = json.optString("title");
			// Auto-cancel removes the notification when it is tapped, and DEFAULT_ALL turns on the
			// default sound, vibration and lights.
			mBuilder = new NotificationCompat.Builder(context);
			// 用builder创建Notification
			mBuilder.setContentTitle(title).setContentText(description)
					.setTicker("您有未读消息").setWhen(System.currentTimeMillis())
					.setPriority(NotificationCompat.PRIORITY_DEFAULT)
					.setAutoCancel(true).setOngoing(false)
					.setDefaults(NotificationCompat.DEFAULT_ALL)// 使用默认的振动及led
					.setSmallIcon(R.drawable.ic_launcher);
			// 指定通知后启动的intent
			Intent[] intent = new Intent[] {
					Intent.makeRestartActivityTask(new ComponentName(context,
							MainGroupActivity.class)),
					new Intent(context, PrivateChatActivity.class) };
			// getActivities launches both intents as one back stack. The restart-task intent
			// resets the task to MainGroupActivity and PrivateChatActivity opens above it, so Back
			// returns to the main screen. The extras go on the chat intent only.
			intent[1].putExtra("needRelogin", true);
			// 获取消息来源的userId
			if (otherUserId != 0) {
				// 设置消息来自userId
				intent[1].putExtra("friendId", otherUserId + "");
				// 根据消息来自userId取消掉原来的消息通知栏，针对同一个人的消息，只显示最新的一条
				mNotificationManager.cancel(otherUserId);
				// Cancelling and then notifying under otherUserId keeps one notification per
				// sender. With the same request code and FLAG_UPDATE_CURRENT, two messages from
				// user 7 leave one notification whose tap opens friendId "7".
				PendingIntent pendingIntent = PendingIntent.getActivities(
						context, otherUserId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				// 指定内容意图
				mBuilder.setContentIntent(pendingIntent);
				mNotificationManager.notify(otherUserId, mBuilder.build());
			} else if (groupId != 0) {
				// Per-group preference keyed by the group id as text, defaulting to 0; only 0
				// shows the notice, so any other stored value silences that group.
				int isShowGroupNotice = PreferenceUtil.readIntValue(context,
						groupId + "", 0);
				if (isShowGroupNotice == 0) {
					mNotificationManager.cancel(groupId);
					intent[1].putExtra("groupId", groupId + "");
					PendingIntent pendingIntent = PendingIntent.getActivities(
							context, groupId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(pendingIntent);
					mNotificationManager.notify(groupId, mBuilder.build());
				}
			}
		} catch (JSONException e) {
			// A malformed payload is only logged, and no notification is shown.
			e.printStackTrace();
		}

	}

	@Override
	public void onNotificationClicked(Context context, String title,
			String description, String customContentString) {
	}

	@Override
	public void onNotificationArrived(Context context, String title,
			String description, String customContentString) {
		String notifyString = "通知点击 message=\"" + title + "\" customContent="
				+ customContentString;
		// Only logs the arrival; no state changes here.
		Log.d(TAG, notifyString);

	}

	@Override
	public void onSetTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId) {
	}

	@Override
	public void onDelTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId) {
	}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags,
			String requestId) {
	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
	}
}
