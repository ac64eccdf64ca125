/*
 * Shows two tabs on one screen: recent conversations loaded from HistoryDb, and a friend list
 * synced from the server into UserMemberDb. mHandler is the shared refresh point. Message 0
 * reloads the conversation history and broadcasts the total unread count; message 1 rebuilds the
 * friend map from the local database. The "newMsg" and "updateFriendList" receivers trigger these
 * refreshes; they are registered in onCreate and unregistered in onDestroy. Friend sync fetches
 * pages one after another until the callback reports -1, then deletes local chat data for
 * conversations whose partner is no longer a friend.
 */
package com.pelvano.rentme.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.FriendListAdapter;
import com.pelvano.rentme.adapter.TalkingAdapter;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.ChatDateDb;
import com.pelvano.rentme.db.ChatDb;
import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.OneMessages;
import com.pelvano.rentme.response.FriendListResponse;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.ac_main_msg)
public class MainFriendMsgActivity extends BaseActivity {

	@ViewInject(R.id.red_circle)
	TextView redCircle;

	@ViewInject(R.id.msg_no_data)
	ImageView msgNoData;
	@ViewInject(R.id.friend_no_data)
	ImageView friendNoData;

	@ViewInject(R.id.msg_btn)
	ImageView msgBtn;
	@ViewInject(R.id.friend_btn)
	ImageView friendBtn;

	@ViewInject(R.id.msg_list)
	ListView msgList;
	@ViewInject(R.id.friend_list)
	ListView friendList;
	private TalkingAdapter adapter;
	private NewMsgReceiver newMsgReceiver;
	private UpdateFriendListReceiver updateFriendListReceiver;
	private FriendListAdapter adapterFriend;
	/**
	 * Keyed by display name: the remark, or the nick when the remark is empty. Two friends with
	 * the same display name share one key, so the later one replaces the earlier.
	 */
	private Map<String, MemberInfo> friendMap = new HashMap<String, MemberInfo>();
	/**
	 * The same list instance is handed to the adapter, so deleteHistory can remove an entry here
	 * and only needs to call notifyDataSetChanged.
	 */
	private List<HistoryMsg> historyMsgs = new ArrayList<HistoryMsg>();

	private class NewMsgReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The red dot is shown only while the friend tab is selected; selecting the message
			// tab in btnClick hides it again.
			if (friendBtn.isSelected()) {
				redCircle.setVisibility(View.VISIBLE);
			}
			mHandler.sendEmptyMessage(0);
		}

	}

	private class UpdateFriendListReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Re-reads userId and sessionId from preferences, so the sync below uses the values
			// stored when the broadcast arrives.
			userId = PreferenceUtil.readLongValue(context, "userId");
			sessionId = PreferenceUtil.readStringValue(context, "sessionId");
			initFriend();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();// 注册友盟消息推送的消息在此设备的打开
		adapter = new TalkingAdapter(this);

		msgList.setAdapter(adapter);
		msgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				HistoryMsg msg = adapter.getItem(position);

				Intent intent = new Intent(context,
						PrivateChatActivity.class);
				// The partner id is passed as a String built by concatenation.
				intent.putExtra("friendId", msg.mainId + "");

				startActivity(intent);

			}
		});
		newMsgReceiver = new NewMsgReceiver();
		registerReceiver(newMsgReceiver, new IntentFilter("newMsg"));


		updateFriendListReceiver = new UpdateFriendListReceiver();
		registerReceiver(updateFriendListReceiver, new IntentFilter(
				"updateFriendList"));

		adapterFriend = new FriendListAdapter(this);

		friendList.setAdapter(adapterFriend);
		friendList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// The adapter item is the display-name key of friendMap. The lookup works because
				// the adapter receives this same map through setMap.
				String nickName = adapterFriend.getItem(position);

				Intent intent = new Intent(context,
						FriendDetailsActivity.class);
				intent.putExtra("otherUserId",
						friendMap.get(nickName).userId);
				startActivity(intent);

			}
		});

		// Sizes the empty-list image relative to W. For example, W = 1080 gives a height of 236
		// and a width of 317, because the int cast truncates 317.99.
		ViewGroup.LayoutParams para = msgNoData.getLayoutParams();
		para.height = (int) (W * 0.21851853f);
		para.width = (int) (W * 0.29444444f);
		msgNoData.setLayoutParams(para);

		// The same LayoutParams object is reused, so both placeholders get the same size.
		friendNoData.setLayoutParams(para);
		// The message tab is selected first, which also triggers the first history load.
		btnClick(msgBtn);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Reloads the history each time the screen returns to the foreground.
		mHandler.sendEmptyMessage(0);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(newMsgReceiver);
		unregisterReceiver(updateFriendListReceiver);
	}

	@OnClick({ R.id.msg_btn, R.id.friend_btn })
	void btnClick(View v) {
		// Deselects and hides both tabs before the switch selects exactly one of them.
		msgBtn.setSelected(false);
		friendBtn.setSelected(false);

		msgList.setVisibility(View.GONE);
		friendList.setVisibility(View.GONE);
		switch (v.getId()) {
		case R.id.msg_btn:
			msgBtn.setSelected(true);
			mHandler.sendEmptyMessage(0);
			msgList.setVisibility(View.VISIBLE);
			redCircle.setVisibility(View.GONE);
			break;
		case R.id.friend_btn:
			friendBtn.setSelected(true);
			initFriend();
			friendList.setVisibility(View.VISIBLE);
			break;

		}
	}

	public void deleteHistory(long mainId) {
		// mainId 10 is refused with a toast instead of being deleted.
		if (mainId != 10) {
			Iterator<HistoryMsg> iterator = historyMsgs.iterator();
			while (iterator.hasNext()) {
				HistoryMsg msgHistory = iterator.next();
				// Only the first matching entry is removed. The local list changes right away,
				// while the stored records are deleted only when the server call reports success.
				if (msgHistory.mainId==mainId) {
					clearChatHistory(msgHistory.mainId);
					iterator.remove();
					break;
				}
			}
			adapter.notifyDataSetChanged();
		}else {
			SCToastUtil.showToast(context, "系统消息，无法删除");
		}

	}

	private void clearChatHistory(final long otherUserId) {
		CollectionHelper
				.getInstance()
				.getContactDao()
				.clearHistoryMsg(userId, sessionId, otherUserId,
						new CallBackHandler(context) {
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								switch (msg.what) {
								// On success, removes every local trace of this "friend"
								// conversation: the history row, the in-memory messages under key
								// "friend"+id, the chat records, and the chat date records.
								case 1:
									// 删除历史聊天记录表
									HistoryDb.getInstance(
											context).deleteChatItem(
											otherUserId
													+ "",
											"friend");
									// 清空好友消息列表
									OneMessages mOneFridenMessages = RMApplication.AllMessageMapData
											.get("friend" + otherUserId);
									if (mOneFridenMessages != null)
										mOneFridenMessages.chatMsgs.clear();
									// 清空好友聊天记录表
									ChatDb.getInstance(
											context).deleteChatRecord(
											"friend",
											otherUserId
													+ "");
									ChatDateDb.getInstance(
											context).deleteChatDateRecord(
											"friend",
											otherUserId
													+ "");

									break;
								default:
									break;
								}
							}
						});

	}

	private void initFriend() {
		// The sync restarts at page 1. setAllRstatus runs before any page arrives; each friend the
		// server returns is then saved with rstatus 1.
		friendPageNo = 1;
		UserMemberDb.getInstance(context).setAllRstatus();
		getFriendList();
	}

	private int friendPageNo = 1;

	private void getFriendList() {
		// Called once per page, but cancleProgress runs only in the -1 branch that ends the
		// paging.
		startProgress(this);
		CollectionHelper
				.getInstance()
				.getContactDao()
				.friendList(userId, sessionId, friendPageNo,
						new CallBackHandler(this) {
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								switch (msg.what) {
								case 1:
									FriendListResponse response = (FriendListResponse) msg.obj;
									for (MemberInfo info : response.result) {
										info.rstatus = 1;
										UserMemberDb.getInstance(context)
												.saveMemberInfo(info);
									}
									// Each successful page requests the next one recursively. The
									// loop ends only when the callback delivers -1.
									friendPageNo++;
									getFriendList();
									break;
								case -1:
									cancleProgress();
									List<HistoryMsg> hisMsgList = HistoryDb
											.getInstance(context)
											.getHistoryMsgs();
									// 删除已不是好友的聊天记录（系统消息除外）
									for (HistoryMsg msg2 : hisMsgList) {
										// Conversations named "系统消息" are skipped. Any other
										// conversation whose partner fails isFriend is deleted
										// using its own recordType rather than a fixed "friend"
										// type.
										if (!msg2.name.equals("系统消息")&&!UserMemberDb.getInstance(
												context)
												.isFriend(msg2.mainId)) {
											// 删除历史聊天记录表
											HistoryDb.getInstance(
													context).deleteChatItem(
													msg2.mainId + "",
													msg2.recordType);
											// 清空好友消息列表
											OneMessages mOneFridenMessages = RMApplication.AllMessageMapData
													.get("friend"+ msg2.mainId);
											if (mOneFridenMessages != null)
												mOneFridenMessages.chatMsgs
														.clear();
											ChatDb.getInstance(
													context).deleteChatRecord(
													msg2.recordType,
													msg2.mainId + "");
											ChatDateDb.getInstance(
													context).deleteChatDateRecord(
													msg2.recordType,
													msg2.mainId + "");
										}
									}

									// Rebuilds the friend list only after paging and cleanup have
									// finished.
									mHandler.sendEmptyMessage(1);
									break;
								default:
									break;
								}
							}
						});
	}

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// The list is cleared and handed to the adapter before being refilled, then passed
				// again and notified once it is complete.
				historyMsgs.clear();
				adapter.setListData(historyMsgs);
				historyMsgs.addAll(HistoryDb.getInstance(context)
						.getHistoryMsgs());
				// The empty placeholder changes only while the message tab is selected, so a
				// background refresh does not alter the friend tab.
				if (msgBtn.isSelected()) {
					msgNoData.setVisibility(View.GONE);
					friendNoData.setVisibility(View.GONE);
					if (historyMsgs.size() == 0) {
						msgNoData.setVisibility(View.VISIBLE);
					}
				}
				adapter.setListData(historyMsgs);
				adapter.notifyDataSetChanged();
				// Sums noReadNum over all conversations. For example, unread counts 2 and 3
				// broadcast noReadNum 5 with index 2 under "updateBottom".
				int noReadNumNum = 0;
				for(HistoryMsg msg2:historyMsgs){
					noReadNumNum+=msg2.noReadNum;
				}
				Intent intent = new Intent("updateBottom");
				intent.putExtra("index", 2);
				intent.putExtra("noReadNum", noReadNumNum);
				sendBroadcast(intent);
				break;
			case 1:
				friendMap.clear();
				// Reads the friends currently stored in UserMemberDb, including those just saved
				// by getFriendList.
				for (MemberInfo memberInfo : UserMemberDb.getInstance(context)
						.getFriendList()) {
					friendMap.put(
							memberInfo.remark.equals("") ? memberInfo.nick
									: memberInfo.remark, memberInfo);
				}
				// The friend placeholder appears only when the friend tab is active and the map is
				// empty.
				if (friendBtn.isSelected()) {
					friendNoData.setVisibility(View.GONE);
					msgNoData.setVisibility(View.GONE);
					if (friendMap.size() == 0) {
						friendNoData.setVisibility(View.VISIBLE);
					}
				}
				adapterFriend.setMap(friendMap);
				break;
			default:
				break;
			}
		};
	};
}
