/*
 * Handles incoming XMPP packets. A chat message whose sender is stored in UserMemberDb with
 * rstatus other than 2 is added to the in-memory conversation, counted as unread, saved to the
 * history table, announced with "newMsg" and "upMessage/friend=<id>" broadcasts, and signalled by
 * a notification in the background or a sound in the foreground. If the sender is not stored or
 * has rstatus 2, the raw fields go out in a "newFriendAndMsg" broadcast instead. An Authentication
 * packet carrying an error leads to a "ReLogin" broadcast with the error code. privateChat sets
 * the per-message fields that cteateMsg then reads, so the two must run in that order for each
 * message.
 */
package com.pelvano.rentme.listener;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.model.ChatMsg;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.OneMessages;

import java.util.List;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Authentication;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.XMPPError;

/**
 * 消息监听器
 */
public class MessageListener implements PacketListener {

	private Context context;
	private OneMessages mOneMessages;

	/**
	 * Per-message state: privateChat fills it and cteateMsg reads and edits it, so one message's
	 * values stay in place until the next packet replaces them.
	 */
	private Message nowMessage;
	private String msgType;
	private String resLink;
	private String resTime;
	private String stanza;
	private String title;
	private MemberInfo memberInfo;
	private String friendId;

	@Override
	public void processPacket(Packet packet) {
		context = RMApplication.rmApplication.getApplicationContext();
		if (packet instanceof Message) {// 如果是消息
			nowMessage = (Message) packet;
			org.jivesoftware.smack.packet.Message.Type type = nowMessage.getType();
			if (type == org.jivesoftware.smack.packet.Message.Type.chat) {// 监听器处理聊天消息
				privateChat(nowMessage);
			} else if (type == org.jivesoftware.smack.packet.Message.Type.groupchat) {// 监听器处理群聊消息
				groupChat(nowMessage);
			}
		} else if (packet instanceof Authentication) {// 如果是认证
			Authentication auth = (Authentication) packet;
			XMPPError error = auth.getError();
			if (error != null) {
				Intent intent = new Intent("ReLogin");
				// The XMPP error code goes to the "ReLogin" receiver as the "code" extra.
				intent.putExtra("code", error.getCode());
				context.sendBroadcast(intent);
			}
		}
	}

	/**
	 * 判断app是否在后台运行
	 */
	private boolean isBackground(Context context) {
		// Only the importance IMPORTANCE_BACKGROUND (400) counts as background. Foreground (100)
		// or visible (200) gives false, and so does a package whose process is not in the list.
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(context.getPackageName())) {
				/*
				 * BACKGROUND=400 EMPTY=500 FOREGROUND=100
				 * GONE=1000 PERCEPTIBLE=130 SERVICE=300 VISIBLE=200
				 */
				if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * 私聊消息
	 */
	private void privateChat(Message nowMessage) {
		// A message with no sender is dropped; otherwise "id@host/res" is cut to "id@host" before
		// the id is taken from it.
		String friendJID = nowMessage.getFrom();// 好友的jid
		if (friendJID == null) {
			return;
		}
		if(friendJID.contains("/")){
			friendJID=friendJID.substring(0, friendJID.indexOf("/"));
		}
		friendId = BaseActivity.getUserName(friendJID);// 好友的id
		msgType = nowMessage.getBody("msgType");// 消息类型
		resLink = nowMessage.getBody("resLink");// 资源连接
		resTime = nowMessage.getBody("resTime");// 资源时长
		stanza = nowMessage.getBody("stanza");// 消息内容
		title = nowMessage.getBody("title");// 消息标题
		// Drops the message if the id is not a long or msgType is not an int, so the Long.valueOf
		// and Integer.valueOf calls later cannot throw.
		if (!isLong(friendId) || !isInt(msgType)) {
			return;
		}
		// 从数据库中读取好友基本信息
		memberInfo = UserMemberDb.getInstance(context).getInfo(
				Long.valueOf(friendId));
		// A sender who is not stored yet and one stored with rstatus 2 get the same broadcast,
		// with every field passed through unchanged.
		if (memberInfo == null) {// 好友不存在，邀请添加好友
			Intent intent = new Intent("newFriendAndMsg");
			intent.putExtra("friendId", friendId);
			intent.putExtra("msgType", msgType);
			intent.putExtra("resLink", resLink);
			intent.putExtra("resTime", resTime);
			intent.putExtra("stanza", stanza);
			intent.putExtra("title", title);
			RMApplication.rmApplication.sendBroadcast(intent);
		} else if(memberInfo.rstatus==2){	
			Intent intent = new Intent("newFriendAndMsg");
			intent.putExtra("friendId", friendId);
			intent.putExtra("msgType", msgType);
			intent.putExtra("resLink", resLink);
			intent.putExtra("resTime", resTime);
			intent.putExtra("stanza", stanza);
			intent.putExtra("title", title);
			RMApplication.rmApplication.sendBroadcast(intent);
		}else {// 好友存在，存至数据库，并修改界面
			cteateMsg();
		}
	}

	/**
	 * 生成消息
	 */
	private void cteateMsg() {
		// Clears fields that do not apply to the type: text (1) and text-with-link (100) drop the
		// link and set duration "0", an image drops the text and duration, and voice or video keep
		// the duration but drop the text. Other types pass through unchanged.
		if (msgType.equals("1")) {// 文本消息
			resLink = "";
			resTime = "0";
		} else if (msgType.equals("2")) {// 图片消息
			stanza = "";
			resTime = "0";
		} else if (msgType.equals("3")) {// 语音消息
			stanza = "";
		} else if (msgType.equals("4")) {// 视频消息
			stanza = "";
		} else if (msgType.equals("100")) {// 文字加链接
			resLink = "";
			resTime = "0";
		}
		// For types other than 1, 2 and 100, resTime still comes from the message, so a voice
		// message without a numeric duration is dropped here before anything is stored.
		if (!isInt(resTime)) {
			return;
		}
		ChatMsg chatMsg = new ChatMsg(Long.MAX_VALUE,//本地数据编号
				Long.valueOf(friendId),//发送方编号
				DateUtil.now_yyyy_MM_dd_HH_mm_ss(),//发送消息时间
				stanza,//消息主体
				Integer.valueOf(msgType), //消息类型
				title, 
				resLink, Integer.valueOf(resTime),
				Long.valueOf(friendId), "friend",
				memberInfo.image);
		mOneMessages = RMApplication.AllMessageMapData.get("friend" + friendId);
		if (mOneMessages == null) {
			mOneMessages = new OneMessages();
			RMApplication.AllMessageMapData.put("friend" + friendId,mOneMessages);
		}
		mOneMessages.chatMsgs.add(chatMsg);
		// The count goes into the HistoryMsg below as the conversation's unread number, so each
		// received message raises it by one.
		mOneMessages.NewMessageCount++;

		String friendName;
		// A non-empty remark takes precedence over the nickname; remark must not be null, because
		// equals is called on it.
		if (memberInfo.remark.equals("")) {
			friendName = memberInfo.nick;
		} else {
			friendName = memberInfo.remark;
		}
		String lastMsg = "";
		// Types 1, 100 and 21 preview their text, types 2–5 and 11 show labels, and any other type
		// leaves the preview empty.
		if (msgType.equals("1")) {
			lastMsg = stanza;
		} else if (msgType.equals("2")) {
			lastMsg = "【图片】";
		} else if (msgType.equals("3")) {
			lastMsg = "【语音】";
		} else if (msgType.equals("4")) {
			lastMsg = "【视频】";
		} else if (msgType.equals("5")) {
			lastMsg = "【位置】";
		} else if (msgType.equals("100")) {
			lastMsg = stanza;
		} else if (msgType.equals("21")) {// 运营消息
			lastMsg = stanza;
		} else if (msgType.equals("11")) {// 红包约单
			lastMsg = "【红包约单】";
		}
		HistoryMsg historyMsg=new HistoryMsg(memberInfo.userId, //好友编号
				friendName,//显示名
				memberInfo.image, //好友头像 
				DateUtil.now_yyyy_MM_dd_HH_mm_ss(),//最后一条消息时间 
				lastMsg,//消息主体
				this.msgType,//消息类型 
				mOneMessages.NewMessageCount,//新消息数
				1,//消息状态
				"friend");//消息数据类型
		// The conversation row is saved before the broadcasts, so receivers that reload from
		// HistoryDb see the new message.
		HistoryDb.getInstance(context).saveTalking(historyMsg);
		
		Intent intent = new Intent("newMsg");
		intent.putExtra("historyMsg", historyMsg);//发送一个数据
		RMApplication.rmApplication.sendBroadcast(intent);
		
		RMApplication.rmApplication.sendBroadcast(new Intent("upMessage/friend="+ friendId));

		// A notification is shown only when isBackground reports exactly background importance;
		// otherwise only a sound plays.
		if(isBackground(context)){// 应用处于后台时发通知，否则只播放提示音
			NotiUtil.notiFriend(context, R.drawable.ic_launcher,memberInfo.userId + "", friendName+ ":发来一条新消息！");
		} else {
			RMApplication.appSound(context);
		}
	}

	/**
	 * 群聊消息暂不处理
	 */
	private void groupChat(Message nowMessage) {
	}

	/**
	 * Null, "" or "12a" give false; "42" gives true.
	 */
	private static boolean isLong(String value) {
		if (value == null) {
			return false;
		}
		try {
			Long.parseLong(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Like isLong but limited to int: "3000000000" fits a long yet gives false here.
	 */
	private static boolean isInt(String value) {
		if (value == null) {
			return false;
		}
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
