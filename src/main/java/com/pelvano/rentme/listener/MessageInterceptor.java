/*
 * Runs on outgoing XMPP packets and records chat messages the local user sends. For a chat message
 * it builds a ChatMsg with the user's own id and avatar and appends it to the in-memory
 * conversation in RMApplication.AllMessageMapData under "friend"+friendId. It then rewrites that
 * conversation's history row with a short preview and broadcasts "upMessage/friend=<id>" so open
 * screens refresh. Group chat messages are ignored.
 */
package com.pelvano.rentme.listener;

import android.content.Context;
import android.content.Intent;

import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.model.ChatMsg;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.OneMessages;
import com.pelvano.httplib.utils.PreferenceUtil;

import org.jivesoftware.smack.PacketInterceptor;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

/**
 * 消息拦截器
 */
public class MessageInterceptor implements PacketInterceptor {

	/**
	 * All three fields are overwritten for each packet and shared between interceptPacket and
	 * privateChat.
	 */
	private Context context;
	private OneMessages mOneMessages;
	private MemberInfo memberInfo;

	@Override
	public void interceptPacket(Packet packet) {// 消息拦截器
		context = RMApplication.rmApplication.getApplicationContext();
		if (packet instanceof Message) {
			Message nowMessage = (org.jivesoftware.smack.packet.Message) packet;
			Message.Type type = nowMessage.getType();
			// Loaded before the type check; privateChat reads memberInfo.image, so the logged-in
			// user's profile must already be stored in MineInfoDb.
			memberInfo = MineInfoDb.getInstance(context).getInfo(PreferenceUtil.readLongValue(context, "userId"));// 获取自己的信息
			if (type == org.jivesoftware.smack.packet.Message.Type.chat) {// 消息拦截器处理聊天消息
				privateChat(nowMessage);
			} else if (type == org.jivesoftware.smack.packet.Message.Type.groupchat) {// 消息拦截器处理群聊消息
				groupChat(nowMessage);
			}
		}
	}

	/**
	 * 拦截器私聊
	 */
	private void privateChat(Message nowMessage) {
		// The recipient is the friend, since this message is outgoing; "id@host/res" is cut to
		// "id@host".
		String friendJID = nowMessage.getTo();// 好友的jid
		if(friendJID.contains("/")){
			friendJID=friendJID.substring(0, friendJID.indexOf("/"));
		}
		String friendId = BaseActivity.getUserName(friendJID);// 好友的id
		// Integer.valueOf below needs msgType and resTime to be numeric strings, so a body missing
		// either one throws NumberFormatException.
		String msgType = nowMessage.getBody("msgType");// 消息类型
		String resLink = nowMessage.getBody("resLink");// 资源连接
		String resTime = nowMessage.getBody("resTime");// 资源时长
		String stanza = nowMessage.getBody("stanza");// 消息内容
		String title = nowMessage.getBody("title");// 消息标题
		ChatMsg chatMsg = new ChatMsg(Long.MAX_VALUE,//服务器消息id
				PreferenceUtil.readLongValue(context, "userId"), //发送方id
				DateUtil.now_yyyy_MM_dd_HH_mm_ss(),//发送时间
				stanza, Integer.valueOf(msgType), //消息内容、消息类型
				title,//消息标题
				resLink,//资源链接
				Integer.valueOf(resTime), Long.valueOf(friendId),
				"friend", memberInfo.image);
		
		// Same "friend"+id key that MessageListener uses, so sent and received messages share one
		// list.
		mOneMessages = RMApplication.AllMessageMapData.get("friend" + friendId);
		if (mOneMessages == null) {
			mOneMessages = new OneMessages();
			RMApplication.AllMessageMapData.put("friend" + friendId,mOneMessages);
		}
		// Own messages are appended without raising NewMessageCount.
		mOneMessages.chatMsgs.add(chatMsg);

		// Preview text: type 1 shows the text itself, types 2–5 and 11 show a bracketed label, and
		// any other type leaves an empty preview.
		String msg = "";
		if (msgType.equals("1")) {
			msg = stanza;
		} else if (msgType.equals("2")) {
			msg = "【图片】";
		} else if (msgType.equals("3")) {
			msg = "【语音】";
		} else if (msgType.equals("4")) {
			msg = "【视频】";
		} else if (msgType.equals("5")) {
			msg = "【位置】";
		} else if (msgType.equals("11")) {
			msg = "【红包约单】";
		}
		
		// The returned row is changed in place without a null check, so a history entry for this
		// friend must already exist.
		HistoryMsg historyMsg = HistoryDb.getInstance(context).getHistoryMsg(friendId, "friend");

		historyMsg.msgType = msgType;
		historyMsg.stanza = msg;
		historyMsg.date = DateUtil.now_yyyy_MM_dd_HH_mm_ss();

		HistoryDb.getInstance(context).updateMsg(historyMsg);
		RMApplication.rmApplication.sendBroadcast(new Intent("upMessage/friend="
				+ friendId));

	}

	/**
	 * 群聊消息暂不处理
	 */
	private void groupChat(Message nowMessage) {
	}

}
