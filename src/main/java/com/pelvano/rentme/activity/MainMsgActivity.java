package com.pelvano.rentme.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.TalkingAdapter;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.ChatDateDb;
import com.pelvano.rentme.db.ChatDb;
import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.model.OneMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 主界面和朋友聊天日志界面
 */
@ContentView(R.layout.ac_main_msg)
public class MainMsgActivity extends BaseActivity {

	private List<HistoryMsg>		historyMsgs	= new ArrayList<HistoryMsg>();
	private TalkingAdapter			adapter;
	private NewMsgReceiver			newMsgReceiver;
	@ViewInject(R.id.msg_list)
	ListView					msgList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		
		adapter = new TalkingAdapter(this);
		msgList.setAdapter(adapter);
		
		msgList.setAdapter(adapter);
		msgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				HistoryMsg historyMsg = adapter.getItem(position);
				Intent intent = new Intent(context, PrivateChatActivity.class);
				intent.putExtra("friendId", historyMsg.mainId + "");
				startActivity(intent);
			}

		});
		
		// 注册新消息
		newMsgReceiver = new NewMsgReceiver();
		registerReceiver(newMsgReceiver, new IntentFilter("newMsg"));
		
	}
	
	
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		Message msg = new Message();
		msg.what = 0;
		mHandler.sendMessage(msg);
	}
	
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(newMsgReceiver);
	}
	
	private Handler	mHandler	= new Handler() {
									@Override
									public void handleMessage(Message msg) {
										switch (msg.what) {
// 等于0，聊天记录
										case 0:
											adapter.setListData(null);
											historyMsgs.clear();
											historyMsgs.addAll(HistoryDb.getInstance(context).getHistoryMsgs());
											adapter.setListData(historyMsgs);
											adapter.notifyDataSetChanged();
											
											int noReadNum = 0;
											for (HistoryMsg historyMsg : historyMsgs) {
												noReadNum += historyMsg.noReadNum;
											}
											
											Intent intent = new Intent(
													"updateBottom");
											intent.putExtra("index", 1);
											intent.putExtra("noReadNum", noReadNum);
											sendBroadcast(intent);
											
											break;
										}
									}
								};
	
	private class NewMsgReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Message msg = new Message();
			msg.what = 0;
			mHandler.sendMessage(msg);
			
		}
		
	}
	
	/**
	 * 删除历史聊天
	 */
	public void deleteHistory(long mainId) {
		Iterator<HistoryMsg> iterator = historyMsgs.iterator();
		while (iterator.hasNext()) {
			HistoryMsg item = iterator.next();
			if (item.mainId == mainId) {
				clearChatHistory(item.mainId);
				iterator.remove();
				break;
			}
		}
		adapter.notifyDataSetChanged();
	}
	
	private void clearChatHistory(final long otherUserId){
		CollectionHelper.getInstance().getContactDao().clearHistoryMsg(userId, sessionId, otherUserId, new CallBackHandler(context) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1:
						HistoryDb.getInstance(context).deleteChatItem(otherUserId+"", "friend");
						OneMessages mOneFridenMessages = RMApplication.AllMessageMapData.get("friend"+otherUserId);
						if(mOneFridenMessages!=null){
							mOneFridenMessages.chatMsgs.clear();
						}
						ChatDb.getInstance(context).deleteChatRecord("friend", otherUserId+"");
						ChatDateDb.getInstance(context).deleteChatDateRecord("friend", otherUserId+"");
						break;
				}
			}
		});
	}
}
