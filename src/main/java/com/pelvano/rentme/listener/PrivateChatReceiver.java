/*
 * Receives a batch of private chat summaries by broadcast and writes one history entry for each
 * chat into HistoryDb. For each chat it looks up the sender's stored profile to get a shown name
 * and image. It then reduces the message to preview text according to its type and saves the
 * result.
 */
package com.pelvano.rentme.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.PrivateChat;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatReceiver extends BroadcastReceiver {

	/**
	 * Replaced by the list from each received intent, so it holds only the latest batch.
	 */
	private List<PrivateChat> privateChats = new ArrayList<PrivateChat>();

	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		privateChats = (List<PrivateChat>) intent
				.getSerializableExtra("privateChats");

		for (PrivateChat privateChat : privateChats) {
			MemberInfo memberInfo = UserMemberDb.getInstance(
					context).getInfo(privateChat.userId);
			// Chats whose sender has no stored profile are skipped and never reach the history.
			if (memberInfo == null) {
				continue;
			}

			String friendNames;
			if (memberInfo.remark.equals("")) {
				friendNames = memberInfo.nick;
			} else {
				friendNames = memberInfo.remark;
			}

			// Types 1, 100 and 21 keep the message text, and types 2 to 5 and 11 are replaced by
			// fixed bracketed labels. Any other type leaves the preview empty.
			String stanza = "";
			if (privateChat.msgType.equals("1")) {
				stanza = privateChat.stanza;
			} else if (privateChat.msgType.equals("2")) {
				stanza = "【图片】";
			} else if (privateChat.msgType.equals("3")) {
				stanza = "【语音】";
			} else if (privateChat.msgType.equals("4")) {
				stanza = "【视频】";
			} else if (privateChat.msgType.equals("5")) {
				stanza = "【位置】";
			} else if (privateChat.msgType.equals("100")) {
				stanza = privateChat.stanza;
			} else if (privateChat.msgType.equals("21")) {
				stanza = privateChat.stanza;
			} else if (privateChat.msgType.equals("11")) {
				stanza = "【红包约单】";
			}

			// orderNum is fixed at 1 and recordType at "friend"; the unread count comes straight
			// from the chat.
			HistoryMsg historyMsg = new HistoryMsg(privateChat.userId,
					friendNames, memberInfo.image, privateChat.creationDate,
					stanza, privateChat.msgType, privateChat.noReadNum, 1,
					"friend");
			HistoryDb historyDb = HistoryDb.getInstance(context);
			historyDb.saveTalking(historyMsg);
		}
	}

}
