/*
 * Posts a status-bar notification for a friend message that, when tapped, opens the private chat
 * activity with the friend's id attached as the friendId extra.
 */
package com.pelvano.rentme.listener;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class NotiUtil {

	public static void notiFriend(Context context, int icon, String friendId,
			String note) {
		NotificationManager notiManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification noti = new Notification(icon, note,
				System.currentTimeMillis());
		Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		notificationIntent.setClassName(context,
				"com.pelvano.rentme.activity.PrivateChatActivity");
		notificationIntent.putExtra("friendId", friendId);
		notificationIntent
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		noti.flags = Notification.FLAG_AUTO_CANCEL;
		noti.defaults = Notification.DEFAULT_SOUND;
		noti.defaults |= Notification.DEFAULT_VIBRATE;
		noti.defaults |= Notification.DEFAULT_LIGHTS;
		// Request code 0 and FLAG_UPDATE_CURRENT mean every call reuses one pending intent and
		// overwrites its friendId extra with the latest value.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		noti.setLatestEventInfo(context, "好友消息", note, contentIntent);
		// The icon also serves as the notification id, so a later call with the same icon replaces
		// the shown notification instead of adding a second one.
		notiManager.notify(icon, noti);

	}
}
