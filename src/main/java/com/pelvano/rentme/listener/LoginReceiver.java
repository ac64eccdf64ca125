/*
 * Handles a broadcast that carries an integer "code" extra. Code 406 points GlobalConfig at the
 * server addresses and, if no XMPP connection exists yet, attaches the outgoing interceptor and
 * the message and presence listeners, then logs in with the stored userId and sessionId. Code 409
 * means the account signed in on another device: it clears the session, broadcasts "logout",
 * deletes the stored own profile, opens LoginActivity, shows a toast and closes the connection.
 * Any other code is ignored.
 */
package com.pelvano.rentme.listener;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.LoginActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.xxmp.XmppConnection;

import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Packet;

/**
 * 用户从两个端口登陆
 */
public class LoginReceiver extends BroadcastReceiver{
	

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra yields 0, which falls to the default branch and does nothing.
		int code = intent.getIntExtra("code", 0);
		switch (code) {
		case 406:
			GlobalConfig.SERVER_URL = "http://www.rentapp.example/";
			GlobalConfig.SERVER_IMAGE = "http://img.rentapp.example/";
			GlobalConfig.SERVER_CHAT_RES = "http://cimg.rentapp.example/";
			GlobalConfig.SERVER_HOST = "www.rentapp.example";
			GlobalConfig.SERVER_PORT = 5222;
			// Only when the connection field is still null; getConnection() below must then return
			// a connection before anything is registered.
			if(XmppConnection.getInstance().connection == null){//如果连接没有建立
				if(XmppConnection.getInstance().getConnection() != null){
					// The interceptor and MessageListener receive only packets passing
					// PrivateChatFilter, while PresenceListener's Packet.class filter matches
					// every packet.
					XmppConnection.getInstance().getConnection().addPacketInterceptor(new MessageInterceptor(), new PrivateChatFilter());
					XmppConnection.getInstance().getConnection().addPacketListener(new MessageListener(), new PrivateChatFilter());
					XmppConnection.getInstance().getConnection().addPacketListener(new PresenceListener(), new PacketTypeFilter(Packet.class));
					// Listeners are added before login, so packets that arrive as soon as the
					// login succeeds already reach them.
					XmppConnection.getInstance().login(PreferenceUtil.readLongValue(context, "userId") + "", PreferenceUtil.readStringValue(context, "sessionId"),context);
				}
			}
			break;
		case 409:
			// Blanking sessionId ends the stored session before the logout broadcast goes out.
			PreferenceUtil.saveStringValue(context, "sessionId", "");
			RMApplication.rmApplication.sendBroadcast(new Intent("logout"));
			//删除本地个人资料
			MineInfoDb.getInstance(context).deleteMemberInfo(PreferenceUtil.readLongValue(context, "userId"));
			context.startActivity(new Intent(context,LoginActivity.class));
			SCToastUtil.showToast(context, "您的账号在另外一台设备上登录");
			// The next line casts context to Activity, so this branch works only when the receiver
			// was called with an Activity context; any other context throws ClassCastException.
			XmppConnection.getInstance().closeConnection();//断开链接
			((Activity) context).overridePendingTransition(R.anim.flip_horizontal_in, R.anim.flip_horizontal_out);
			break;
		default:
			break;
		}
		
	}
}
