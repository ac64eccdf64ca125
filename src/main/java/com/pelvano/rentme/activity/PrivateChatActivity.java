/*
 * Runs a one-to-one chat screen. It loads the conversation from a server history call into the
 * local ChatDb, shows it through PrivateChatAdapter, and sends text, emoji tokens, voice, image,
 * video, location and order messages through XmppConnection.sendMsgByType. History loading
 * recurses page by page through getOfflineMsg or systemHistoryMsgList until the callback receives
 * -1, then posts what 0 to mHandler for the first draw. Older local pages are prepended when the
 * list is scrolled to the top. mOneMessages holds the displayed list and is refreshed on screen by
 * UpMessageReceiver broadcasts. Voice and video recording share the timer and resTime fields, and
 * a one-second tick drives their duration limits.
 */
package com.pelvano.rentme.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.ExpressionAdapter;
import com.pelvano.rentme.adapter.FunctionAdapter;
import com.pelvano.rentme.adapter.MyFramePagerAdapter;
import com.pelvano.rentme.adapter.PrivateChatAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.ChatDateDb;
import com.pelvano.rentme.db.ChatDb;
import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.emojj.EmojiEditText;
import com.pelvano.rentme.emojj.EmojiHandler;
import com.pelvano.rentme.listener.DateUtil;
import com.pelvano.rentme.listener.MessageInterceptor;
import com.pelvano.rentme.listener.MessageListener;
import com.pelvano.rentme.listener.PresenceListener;
import com.pelvano.rentme.model.ChatMsg;
import com.pelvano.rentme.model.Function;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.OneMessages;
import com.pelvano.rentme.model.PrivateMsg;
import com.pelvano.rentme.response.OfflineMsgResponse;
import com.pelvano.rentme.response.ResourcesUrlResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.rentme.utils.ImagePath;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.utils.UpLoadImage;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.window.CopyOrDeletePW;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.xxmp.XmppConnection;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message.Type;
import org.jivesoftware.smack.packet.Packet;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout comes from the ContentView annotation, and the ViewInject fields are filled by
 * ViewUtils.inject in onCreate, so no view field may be touched before that call.
 */
@ContentView(R.layout.ac_private_chat)
public class PrivateChatActivity extends BaseActivity {

	@ViewInject(R.id.header_title)
	TextView title;

	@ViewInject(R.id.chat_msg_list)
	ListView chatList;

	@ViewInject(R.id.bottom_layout)
	LinearLayout bottomLayout;

	@ViewInject(R.id.chat_more)
	ImageView more;

	@ViewInject(R.id.chat_function_grid)
	GridView functionGV;

	@ViewInject(R.id.layout_edit)
	RelativeLayout layoutEdit;

	@ViewInject(R.id.audio_btn)
	ImageView audioBtn;

	@ViewInject(R.id.chat_edit)
	EmojiEditText chatET;

	@ViewInject(R.id.btn_speak)
	TextView btnSpeak;

	@ViewInject(R.id.chat_expression)
	ImageView chatExpression;

	@ViewInject(R.id.chat_send)
	TextView send;

	@ViewInject(R.id.chat_expression_view)
	LinearLayout chatExpressionView;

	@ViewInject(R.id.expression_type_1)
	ImageView expressionType_1;

	@ViewInject(R.id.expression_viewpager)
	ViewPager expressionViewPager;

	@ViewInject(R.id.page_circle_layout)
	LinearLayout pageCircleLayout;

	@ViewInject(R.id.click_tv)
	TextView click_tv;

	/**
	 * Strip shown while an older local page is being prepended; mHandler case 1 hides it again
	 * after the redraw.
	 */
	@ViewInject(R.id.pro_bar_layout)
	LinearLayout barLayout;

	private FunctionAdapter functionAdapter;
	private InputMethodManager imm;
	private MediaRecorder mediaRecorder;
	/**
	 * Taken from audioBtn on touch down; stop() calls stop on it, so it is only valid after an
	 * ACTION_DOWN has set it.
	 */
	private AnimationDrawable animationDrawable;

	/**
	 * Output file of the current voice recording, kept so stop() can upload the same file that
	 * start() wrote.
	 */
	private String audioPath;
	private MemberInfo memberInfo;
	private HistoryMsg historyMsg;
	/**
	 * Overwritten in onCreate by the intent extra; the later Long.valueOf calls require it to be a
	 * numeric string.
	 */
	private String friendId = "";
	private String friendJid = "";
	/**
	 * Stays null until a history callback reads it from ChatDb; back() and UpMessageReceiver test
	 * it for null before use.
	 */
	private OneMessages mOneMessages;
	private boolean needRelogin = false;

	/**
	 * Number of older local pages already prepended by the scroll listener; mHandler case 1 uses
	 * it to place the selection after a prepend.
	 */
	private int dbPageNo = 0;

	/**
	 * Order matters: positions 0 to 4 are the case labels in the functionGV click listener, so
	 * adding or reordering entries means changing both places.
	 */
	private static List<Function> gvItems = new ArrayList<Function>();
	static {
		gvItems.add(new Function(R.drawable.function_image_selector, "图片"));
		gvItems.add(new Function(R.drawable.function_photo_selector, "拍照"));
		gvItems.add(new Function(R.drawable.function_video_selector, "视频"));
		gvItems.add(new Function(R.drawable.function_location_selector, "位置"));
		gvItems.add(new Function(R.drawable.function_red_selector, "租TA"));
	}
	private PrivateChatAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		PushAgent.getInstance(PrivateChatActivity.context).onAppStart();
		// The friend id drives everything below: the JID for sending, the HistoryDb row, the
		// broadcast action and the history queries.
		friendId = getIntent().getStringExtra("friendId");
		friendJid = getJID(friendId);
		historyMsg = HistoryDb.getInstance(context).getHistoryMsg(friendId, "friend");
		memberInfo = MineInfoDb.getInstance(context).getInfo(userId);
		// With no saved conversation row, one is built from the friend's UserMemberDb entry, using
		// the remark when it is non-empty and the nick otherwise, with the current time and a zero
		// unread count, and saved so later lookups find it.
		if (historyMsg == null) {
			MemberInfo friendInfo = UserMemberDb.getInstance(context).getInfo(Long.valueOf(friendId));
			historyMsg = new HistoryMsg(Long.valueOf(friendId), friendInfo.remark.equals("") ? friendInfo.nick : friendInfo.remark, friendInfo.image,
					DateUtil.now_yyyy_MM_dd_HH_mm_ss(), "", "0", 0, 1, "friend");
			HistoryDb.getInstance(context).saveTalking(historyMsg);
		}
		title.setText(historyMsg.name);
		needRelogin= getIntent().getBooleanExtra("needRelogin", false);
		
		// Id 10000 hides the input bar and loads through systemHistoryMsgList; every other id goes
		// through the XMPP setup and getOfflineMsg.
		if (friendId.equals("10000")) {
			bottomLayout.setVisibility(View.GONE);
			startProgress(this);
			systemHistoryMsgList();
		} else {
			bottomLayout.setVisibility(View.VISIBLE);
			try {
				// A missing connection forces the relogin branch, which attaches the interceptor
				// and both listeners to the connection returned by getConnection and then logs in
				// with userId and sessionId.
				if(XmppConnection.getInstance().getConnection()==null)
				{
					needRelogin=true;
					XmppConnection.getInstance().closeConnection();
				}
				
				if (needRelogin) {
					XmppConnection.getInstance()
							.getConnection()
							.addPacketInterceptor(new MessageInterceptor(),
									new PacketTypeFilter(Packet.class));
					XmppConnection.getInstance().getConnection()
							.addPacketListener(new MessageListener(),
									new PacketTypeFilter(Packet.class));
					XmppConnection.getInstance().getConnection()
							.addPacketListener(new PresenceListener(),
									new PacketTypeFilter(Packet.class));
					XmppConnection.getInstance().login(userId + "",
							sessionId, context);
				}
			} catch (Exception e) {
				// Any failure during the reconnect shows a network toast and finishes the
				// activity.
				SCToastUtil.showToast(context,
						"网络连接异常，请检查您的网络状况！");
				finish();
			}
			// 获取后台存储的未读消息
			startProgress(this);
			getOfflineMsg();
		}
		// Only the local unread count is cleared here; the server side is cleared later by
		// readOver once the last historyId is known.
		HistoryDb.getInstance(context).clearNoReadNum(friendId, "friend");

		functionAdapter = new FunctionAdapter(this);
		functionAdapter.setListData(gvItems);
		functionGV.setAdapter(functionAdapter);

		// Created empty; its data is first set in mHandler case 0, after the history load
		// finishes.
		adapter = new PrivateChatAdapter(this);
		chatList.setAdapter(adapter);
		// Also registers the broadcast receiver, so it must run only once per created activity.
		initListener();

		btnSpeak.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean flag = false;
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:// 按下
					// Returning true for the down event keeps Android delivering the matching
					// ACTION_UP to this listener; every other action returns false.
					flag = true;
					btnSpeak.setPressed(true);
					audioBtn.setVisibility(View.VISIBLE);
					audioBtn.setImageResource(R.drawable.voice_record_anim);// 设置录音动画图片
					animationDrawable = (AnimationDrawable) audioBtn.getDrawable();
					animationDrawable.start();
					start();
					break;
				case MotionEvent.ACTION_UP:// 松开
					audioBtn.setImageResource(R.drawable.chat_speech_selector);// 变回语音/键盘切换
					// If the 60-second limit already stopped the recording, mediaRecorder is null
					// and this call does nothing.
					stop();
					break;
				}
				return flag;
			}
		});
		// Builds the emoji pages once; the panel stays hidden until the expression button is
		// pressed.
		expressionView();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the player, the tick timer, the voice recorder and the receiver, in case the
		// screen is left without going through back().
		stopPlayer();
		if (timer != null) {
			timer.cancel();
		}
		if (mediaRecorder != null) {
			mediaRecorder.release();
			mediaRecorder = null;
		}
		// The null check and reset keep a second unregisterReceiver from running after back()
		// already removed it, which would throw.
		if(mUpMessageReceiver != null){
			unregisterReceiver(mUpMessageReceiver);
			mUpMessageReceiver = null;
		}
	}

	@OnClick(R.id.comm_header_left_layout)
	void back(View v) {
		// Resetting the count and clearing chatMsgs act on the same OneMessages object that
		// getOfflineMsg puts into RMApplication.AllMessageMapData, so the shared entry is emptied
		// too.
		if (historyMsg != null && mOneMessages != null) {
			mOneMessages.NewMessageCount = 0;
			HistoryDb.getInstance(context).clearNoReadNum(historyMsg.mainId + "", historyMsg.recordType);
			mOneMessages.chatMsgs.clear();
		}
		if(mUpMessageReceiver != null){
			unregisterReceiver(mUpMessageReceiver);
			mUpMessageReceiver = null;
		}
		stopPlayer();
		finish();
	}

	/**
	 * Hides the keyboard and both panels and deselects their buttons; called on every scroll state
	 * change and from the empty-list hint.
	 */
	public void close() {
		closeImplicit(chatET);
		more.setSelected(false);
		functionGV.setVisibility(View.GONE);
		chatExpression.setSelected(false);
		chatExpressionView.setVisibility(View.GONE);
	}

	private void initListener() {
		// 添加按钮的事件
		functionGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions follow gvItems; request codes 0x2 (gallery) and 0x1 (camera) are told
				// apart in onActivityResult.
				switch (position) {
				case 0:
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					intent.setType("image/*");
					startActivityForResult(intent, 0x2);
					break;
				case 1:
					Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// The camera writes to a timestamped .png under a YIMI folder on external
					// storage; onActivityResult reads the file from imagePath rather than from the
					// returned intent.
					File f = new File(Environment.getExternalStorageDirectory().getPath().toString() + "/YIMI");
					if (!f.exists()) {
						f.mkdirs();
					}
					File file = new File(f, String.valueOf(System.currentTimeMillis()) + ".png");
					imagePath = file.getPath();
					Uri imageUri = Uri.fromFile(file);
					openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
					openCameraIntent.putExtra("path", imagePath);
					startActivityForResult(openCameraIntent, 0x1);
					break;
				case 2:
					// Video hides the function grid first, then shows the recording overlay, where
					// the camera is opened once the surface is created.
					more.setSelected(false);
					functionGV.setVisibility(View.GONE);
					createSurface();
					break;
				case 3:
					Intent intent2 = new Intent(PrivateChatActivity.this, BaiduMapActivity.class);
					intent2.putExtra("mode", 1);
					startActivityForResult(intent2, LOCATION_REQUEST_CODE);
					break;
				case 4:
					// Opens the order screen with request code 12; it reports back with result
					// code 1, which lands in the last branch of onActivityResult.
					Intent intent3 = new Intent(PrivateChatActivity.context, SubmitOrderActivity.class);
					intent3.putExtra("rentId", Long.valueOf(friendId));
					intent3.putExtra("nick", historyMsg.name);
					intent3.putExtra("isRed", 1);
					startActivityForResult(intent3, 12);
					break;
				default:
					break;
				}
			}
		});

		// 设置聊天输入框的改变事件
		chatET.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An empty box shows the more button, otherwise the send button, so exactly one of
				// the two is visible.
				if (s.toString().equals("")) {
					send.setVisibility(View.GONE);
					more.setVisibility(View.VISIBLE);
				} else {
					send.setVisibility(View.VISIBLE);
					more.setVisibility(View.GONE);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});

		// 消息长按复制删除事件
		chatList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
				// The popup receives the adapter and row position so it can act on that message.
				new CopyOrDeletePW(PrivateChatActivity.this, v, adapter, position);
				return true;
			}
		});

		chatList.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Updated by onScroll; lets the state-change callback know whether the first row is
			// showing.
			private int firstItem = 0;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				close();
				// Older rows load only when scrolling comes to rest with row 0 visible and the
				// previous page was non-empty. dbPageNo is raised before the query, so the first
				// load asks ChatDb for page 1, the next for page 2.
				if (firstItem == 0 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && hasMore) {
					dbPageNo++;
					OneMessages oneMessages = ChatDb.getInstance(PrivateChatActivity.context).getMoreChatMsg(historyMsg.recordType, historyMsg.mainId + "", dbPageNo);
					if (oneMessages.chatMsgs.size() > 0) {
						barLayout.setVisibility(View.VISIBLE);
						// New rows go to the front of the shared list; mHandler then rebinds and
						// moves the selection so the view does not jump.
						mOneMessages.chatMsgs.addAll(0, oneMessages.chatMsgs);
						Message msg = new Message();
						msg.what = 1;
						mHandler.sendMessage(msg);
					} else {
						// An empty page stops all further local queries for the life of this
						// screen.
						hasMore = false;
					}

				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				firstItem = firstVisibleItem;
			}
		});

		// 注册广播接收器
		mUpMessageReceiver = new UpMessageReceiver();
		// The action string is per friend, so only broadcasts for this conversation reach this
		// receiver.
		IntentFilter messageIntentFilter = new IntentFilter("upMessage/friend=" + friendId);
		registerReceiver(mUpMessageReceiver, messageIntentFilter);
	}

	// 消息列表更新广播接收器
	private UpMessageReceiver mUpMessageReceiver;

	// 定义BroadcastReceiver的子类
	private class UpMessageReceiver extends BroadcastReceiver {
		/**
		 * Clears the unread counts, then rebinds the list unless no history load has finished yet.
		 */
		public void onReceive(Context context, Intent intent) {
			if (historyMsg != null) {
				if (mOneMessages != null) {
					mOneMessages.NewMessageCount = 0;
				}
				HistoryDb.getInstance(context).clearNoReadNum(historyMsg.mainId + "", historyMsg.recordType);
			}
			if (mOneMessages == null) {
				return;
			}
			
			// Always-scroll mode keeps the newest message in view after the rebind.
			chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
			adapter.setListData(mOneMessages.chatMsgs);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Server page counter shared by both history loaders; starts at 1 and rises after each page
	 * answer.
	 */
	private int pageNo = 1;
	/**
	 * Every server row received during this load, kept for the time-divider pass in case -1.
	 */
	private List<PrivateMsg> privateMsgs = new ArrayList<PrivateMsg>();

	/**
	 * 获取聊天记录原有的未读消息
	 */
	private void getOfflineMsg() {
		// Requests server page pageNo. Each page answer (what 1) saves its rows to ChatDb and
		// requests the next page; what -1 ends the chain and triggers the final draw.
		CollectionHelper.getInstance().getContactDao()
				.historyMsgList(userId, sessionId, Long.valueOf(friendId), pageNo, new CallBackHandler(context) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case -1:
							// 数据加载结束,首次更新列表界面,并将消息未读数清零
							cancleProgress();
							// The displayed list is read back from ChatDb, so rows saved by every
							// earlier page are included.
							mOneMessages = ChatDb.getInstance(context).getChatMsg("friend", friendId);
							mOneMessages.NewMessageCount = 0;
							// 聊天中收发的消息由 MessageListener / MessageInterceptor 加到这一份里
							RMApplication.AllMessageMapData.put("friend" + friendId, mOneMessages);
							// 更新到后台服务器
							int length = mOneMessages.chatMsgs.size();
							if(length>0){
								// Reports the last row's historyId to the server so it can clear
								// this conversation's unread state.
								readOver(mOneMessages.chatMsgs.get(length - 1).historyId + "");								
							}
							// Saves time-divider rows in ChatDateDb. Walking privateMsgs from the
							// last entry to the first, a message gets a divider when it is at
							// least 600000 ms (10 minutes) after the previous divider; with an
							// anchor at 12:00, messages at 12:05, 12:11 and 12:15 give one new
							// divider, at 12:11.
							length = privateMsgs.size();
							if (length > 0) {
								String firstTime = ChatDateDb.getInstance(context).getLastChatDate("friend", friendId);
								long time;
								// An empty stored date means no divider exists yet, so the last
								// entry becomes the first divider and the starting anchor.
								if (firstTime.equals("")) {
									time = getDateToTime(privateMsgs.get(length - 1).creationDate);
									ChatDateDb.getInstance(context).saveChatDate("friend", friendId, privateMsgs.get(length - 1).id + "",
											privateMsgs.get(length - 1).creationDate);
								} else {
									time = getDateToTime(firstTime);
								}
								for (int i = length - 1; i >= 0; i--) {
									long dateTime = getDateToTime(privateMsgs.get(i).creationDate);
									if ((dateTime - time) >= 10 * 60 * 1000) {
										ChatDateDb.getInstance(context).saveChatDate("friend", friendId, privateMsgs.get(i).id + "",
												privateMsgs.get(i).creationDate);
										time = dateTime;
									}
								}
							}
							// Hands the first draw to mHandler on the main thread.
							Message msg1 = new Message();
							msg1.what = 0;
							mHandler.sendMessage(msg1);
							break;
						case 1:
							OfflineMsgResponse response = (OfflineMsgResponse) msg.obj;

							ChatMsg chatMsg;
							for (PrivateMsg privateMsg : response.result) {
								// Rows sent by the user carry the user's own avatar; all others
								// carry the friend's avatar from UserMemberDb.
								if(privateMsg.fromId == userId){
									chatMsg = new ChatMsg(privateMsg.id, privateMsg.fromId, privateMsg.creationDate,
											privateMsg.stanza, privateMsg.msgType, privateMsg.title, privateMsg.resLink, privateMsg.resTime,
											Long.valueOf(friendId), "friend",memberInfo.image);
								}else{
									MemberInfo info = UserMemberDb.getInstance(context).getInfo(Long.valueOf(friendId));
									chatMsg = new ChatMsg(privateMsg.id, privateMsg.fromId, privateMsg.creationDate,
											privateMsg.stanza, privateMsg.msgType, privateMsg.title, privateMsg.resLink, privateMsg.resTime,
											Long.valueOf(friendId), "friend",info.image);
								}
								ChatDb.getInstance(context).saveChatMsg(chatMsg, friendId, "friend");
							}

							privateMsgs.addAll(response.result);
							// pageNo is checked before it is raised, so this fires on the answer
							// for page 2: page 1 only moves pageNo to 2, page 2 draws the list
							// early from ChatDb, and later pages keep loading without redrawing
							// until -1.
							if (pageNo == 2) {
								// 数据加载结束,首次更新列表界面,并将消息未读数清零
								cancleProgress();
								mOneMessages = ChatDb.getInstance(context).getChatMsg("friend", friendId);
								Message msg2 = new Message();
								msg2.what = 0;
								mHandler.sendMessage(msg2);
							}
							pageNo++;
							getOfflineMsg();
							break;
						}
					}
				});
	}

	private int LOCATION_REQUEST_CODE = 101;
	private boolean hasMore = true;
	/**
	 * Created on the main thread, so both cases run there. Case 0 is the first draw after a
	 * history load; case 1 redraws after older rows are prepended.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// 首次更新列表界面
				chatList.setSelection(mOneMessages.chatMsgs.size());
				adapter.setListData(mOneMessages.chatMsgs);
				
				// An empty conversation shows click_tv, and tapping it only closes the panels and
				// keyboard.
				if(mOneMessages.chatMsgs.size() == 0){

					click_tv.setVisibility(View.VISIBLE);
					click_tv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							close();
						}
					});
					
				}else{
					click_tv.setVisibility(View.GONE);
				}
				
				// The id 10000 conversation opens at the top instead of the bottom.
				if (friendId.equals("10000")) {
					chatList.setSelection(0);
				}
				break;
			case 1:
				// 更新列表界面
				chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
				adapter.setListData(mOneMessages.chatMsgs);
				adapter.notifyDataSetChanged();
				// Selection is the total minus dbPageNo times 20: with 60 rows after dbPageNo
				// reaches 2, row 20 is selected.
				chatList.setSelection(mOneMessages.chatMsgs.size() - (dbPageNo * 20));
				barLayout.setVisibility(View.GONE);
				break;
			}
		};
	};
	
	/**
	 * 获取原有系统消息
	 */
	private void systemHistoryMsgList() {
		// Same paging chain as getOfflineMsg, but it uses the system DAO, saves every row with
		// sender 10000 and an empty avatar, and clears unread state through readOverFromSystem.
		CollectionHelper.getInstance().getSystemMsgDao().historyMsgList(userId, sessionId, pageNo, new CallBackHandler(context) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case -1:
					cancleProgress();
					mOneMessages = ChatDb.getInstance(context).getChatMsg("friend", friendId);
					mOneMessages.NewMessageCount = 0;
					int length = mOneMessages.chatMsgs.size();
					if(length>0){
						readOverFromSystem(mOneMessages.chatMsgs.get(length - 1).historyId + "");
					}
					length = privateMsgs.size();
					if (length > 0) {
						String firstTime = ChatDateDb.getInstance(context).getLastChatDate("friend", friendId);
						long time;
						if (firstTime.equals("")) {
							time = getDateToTime(privateMsgs.get(length - 1).creationDate);
							ChatDateDb.getInstance(context).saveChatDate("friend", friendId, privateMsgs.get(length - 1).id + "",
									privateMsgs.get(length - 1).creationDate);
						} else {
							time = getDateToTime(firstTime);
						}
						for (int i = length - 1; i >= 0; i--) {
							long dateTime = getDateToTime(privateMsgs.get(i).creationDate);
							if ((dateTime - time) >= 10 * 60 * 1000) {
								ChatDateDb.getInstance(context).saveChatDate("friend", friendId, privateMsgs.get(i).id + "",
										privateMsgs.get(i).creationDate);
								time = dateTime;
							}
						}
					}
					Message msg1 = new Message();
					msg1.what = 0;
					mHandler.sendMessage(msg1);
					break;
				case 1:
					OfflineMsgResponse response = (OfflineMsgResponse) msg.obj;
					ChatMsg chatMsg;
					for (PrivateMsg privateMsg : response.result) {
						chatMsg = new ChatMsg(privateMsg.id, 10000L, privateMsg.creationDate,
								privateMsg.stanza, privateMsg.msgType, privateMsg.title, privateMsg.resLink, privateMsg.resTime,
								Long.valueOf(friendId), "friend","");
						ChatDb.getInstance(context).saveChatMsg(chatMsg, friendId, "friend");
						
						// fromId is overwritten so the rows kept for the divider pass carry the
						// same sender as the rows saved to ChatDb.
						privateMsg.fromId = 10000L;
						privateMsgs.add(privateMsg);
					}
					if (pageNo == 2) {
						cancleProgress();
						mOneMessages = ChatDb.getInstance(context).getChatMsg("friend", friendId);
						Message msg2 = new Message();
						msg2.what = 0;
						mHandler.sendMessage(msg2);
					}
					pageNo++;
					systemHistoryMsgList();
					break;
				}
			}
		});
	}
	
	/**
	 * Parses the yyyy-MM-dd HH:mm:ss form used by creationDate and ChatDateDb into epoch
	 * milliseconds in the device time zone.
	 */
	private long getDateToTime(String time) {
		Date d = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			d = sdf.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return d.getTime();
	}

	/**
	 * 已读后清空最后一条未读消息
	 * 
	 * @param historyId
	 */
	private void readOver(String historyId) {
		// The reply is not used; the screen does not wait for this call.
		CollectionHelper.getInstance().getContactDao().readOverHistoryMsg(userId, sessionId, friendId, historyId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int what = msg.what;
			}
		});
	}
	
	/**
	 * 已读后清空最后一条未读消息（系统消息）
	 * 
	 * @param historyId
	 */
	private void readOverFromSystem(String historyId) {
		// Same as readOver, but through the system message DAO and without a friend id.
		CollectionHelper.getInstance().getSystemMsgDao().clearHistoryMsg(userId, sessionId, historyId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int what = msg.what;
			}
		});
	}

	@OnClick(R.id.chat_more)
	void moreFun(View v) {
		// Opening the function grid always closes the keyboard and the emoji panel, so only one
		// panel is shown at a time.
		closeImplicit(chatET);
		chatExpression.setSelected(false);
		chatExpressionView.setVisibility(View.GONE);
		if (v.isSelected()) {
			v.setSelected(false);
			functionGV.setVisibility(View.GONE);
		} else {
			v.setSelected(true);
			// 显示更多功能
			functionGV.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.chat_edit)
	void chatEdit(View v) {
		// Tapping the text box closes both panels and sets always-scroll so the list stays at the
		// bottom while the keyboard opens.
		chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		more.setSelected(false);
		functionGV.setVisibility(View.GONE);
		chatExpression.setSelected(false);
		chatExpressionView.setVisibility(View.GONE);
	}

	public void start() {

		try {
			// A non-null recorder means a recording is running, so a repeated touch-down does not
			// start a second one.
			if (mediaRecorder == null) {
				// 创建MediaRecorder对象
				mediaRecorder = new MediaRecorder();
				// 设置麦克风
				mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				// 设置输出格式
				mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
				// 设置音频编码
				mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				audioPath = getAudioFile().getAbsolutePath();
				mediaRecorder.setOutputFile(audioPath);
				// 准备、开始
				mediaRecorder.prepare();
				mediaRecorder.start();
				// The first tick fires at once with what 0 and then once a second, so what counts
				// whole seconds recorded; handler copies it into resTime.
				timer = new Timer();
				TimerTask task = new TimerTask() {
					int i = 0;

					@Override
					public void run() {
						Message msg = new Message();
						msg.what = i++;
						handler.sendMessage(msg);
					}
				};
				timer.scheduleAtFixedRate(task, 0, 1000);

			}
		} catch (Exception e) {
			Log.d("Exception", e.toString());
			// On any setup failure the half-built recorder is released and nulled, so stop() does
			// nothing and the next touch-down starts again.
			if (mediaRecorder != null) {
				mediaRecorder.release();
				mediaRecorder = null;
			}
		}
	}

	public void stop() {
		if (mediaRecorder != null) {
			timer.cancel();
			btnSpeak.setPressed(false);
			animationDrawable.stop();
			try {
				// MediaRecorder.stop throws a RuntimeException when too little was recorded;
				// resTime 0 then routes to the too-short toast.
				mediaRecorder.stop();
			} catch (RuntimeException e) {
				resTime = 0;
			}
			mediaRecorder.release();
			mediaRecorder = null;
			audioBtn.setImageResource(R.drawable.chat_speech_selector);
			animationDrawable.stop();

			// Releasing before the tick with what 1 arrives leaves resTime at 0, so recordings
			// shorter than about one second are not uploaded.
			if (resTime < 1) {
				SCToastUtil.showToast(context, "语音录制不能少于1秒");
				resTime = 0;
			} else {
				sendSound(audioPath);
			}
		}
	}

	/**
	 * Duration in seconds, shared by voice and video recording; the upload callbacks reset it to
	 * 0.
	 */
	private int resTime = 0;
	/**
	 * Shared by voice and video recording; only the most recently created Timer is kept here.
	 */
	private Timer timer;

	/**
	 * At 60 it calls stop(); the later touch-up then finds mediaRecorder null and does nothing.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			resTime = msg.what;
			if ((msg.what) == MAX_DURATION || msg.what > MAX_DURATION) {
				SCToastUtil.showToast(context, "最长时间为" + MAX_DURATION + "秒");
				stop();
			}
		}
	};

	public static final int MAX_DURATION = 60; // 最大录音时间(秒)

	private void sendSound(final String path) {
		final File file = new File(path);
		// Uploads with type 1; the duration sent is resTime as it stands when the callback runs.
		CollectionHelper.getInstance().getYmUploadDao().upload(file, 1, 0, 0, new CallBackHandler(context) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
					XmppConnection.getInstance().sendMsgByType(context, friendJid, response.result, "3", resTime + "", Type.chat, "");
					break;
				}
				// Reset after every callback message, success or not, so the next recording starts
				// counting from zero.
				resTime = 0;
			}
		});
	}

	@OnClick(R.id.audio_btn)
	void speechBtn(View v) {
		closeImplicit(chatET);
		more.setSelected(false);
		functionGV.setVisibility(View.GONE);
		// Selected means hold-to-talk mode; pressing again returns to the text box, empties it and
		// forces the keyboard open.
		if (v.isSelected()) {
			layoutEdit.setVisibility(View.VISIBLE);
			btnSpeak.setVisibility(View.GONE);
			v.setSelected(false);
			chatET.setText("");
			chatET.requestFocus();
			imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.showSoftInput(chatET, InputMethodManager.SHOW_FORCED);
		} else {
			layoutEdit.setVisibility(View.GONE);
			btnSpeak.setVisibility(View.VISIBLE);
			v.setSelected(true);
		}
		chatExpression.setSelected(false);
		chatExpressionView.setVisibility(View.GONE);

	}

	// 开始播放语音
	private MediaPlayer mediaPlayer;

	public void soundPlayer(String msg, final View v) {
		try {
			// A new player is made per call; prepare() blocks until the source is ready.
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(msg);
			mediaPlayer.prepare();
			mediaPlayer.start();
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				// 播放完毕后执行动作
				@Override
				public void onCompletion(MediaPlayer mp) {
					stopPlayer();
					// Completion and failure both call onVoicePlayEnd so the adapter can reset the
					// item view that started playback.
					adapter.onVoicePlayEnd(v);
				}
			});
		} catch (Exception e) {
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
			adapter.onVoicePlayEnd(v);
		}
	}

	// 停止播放
	public void stopPlayer() {
		// The field is nulled after release, so a second call does nothing.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * One grid view per emoji page, handed to the pager adapter.
	 */
	private List<View> lists = new ArrayList<View>();

	private void expressionView() {

		expressionType_1.setSelected(true);
		int mSize = EmojiHandler.sCustomizeEmojisMap.size();
		// 40 emojis give 3 pages (keys 1-18, 19-36, 37-40), each ending with the delete key; with
		// exactly 36 the third page holds only the delete key.
		int mPage = (mSize / 18) + 1;

		for (int i = 0; i < mPage; i++) {

			View layout = LayoutInflater.from(context).inflate(R.layout.expression_grid_view, null);

			GridView expression_grid = ViewHolder.get(layout, R.id.expression_grid);
			final ExpressionAdapter adapter = new ExpressionAdapter(PrivateChatActivity.this);

			List<Integer> datalist = new ArrayList<Integer>();

			// Each page holds up to 18 emoji keys, and the last cell is the delete key. Emoji keys
			// start at 1, so the first page shows keys 1 to 18 and then delete.
			if (i < mPage - 1) {
				for (int j = (i * 18) + 1; j <= 18 * (i + 1) + 1; j++) {
					if (j <= 18 * (i + 1)) {
						datalist.add(EmojiHandler.sCustomizeEmojisMap.get(j));
					} else {
						datalist.add(R.drawable.emoji_delete);
					}
				}
			} else if (i == mPage - 1) {
				for (int j = (i * 18) + 1; j <= mSize + 1; j++) {
					if (j <= mSize) {
						datalist.add(EmojiHandler.sCustomizeEmojisMap.get(j));
					} else {
						datalist.add(R.drawable.emoji_delete);
					}
				}
			}
			adapter.setListData(datalist);
			expression_grid.setAdapter(adapter);
			expression_grid.setTag(i);
			expression_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					// Each item is a drawable id, so comparing it with emoji_delete tells the
					// delete key from an emoji.
					int localPosition = (int) adapter.getItem(arg2);
					if (localPosition == R.drawable.emoji_delete) {
						// Delete is forwarded as a DEL key event to the edit box rather than by
						// editing the text directly.
						chatET.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(R.id.chat_edit, 0));
					} else {
						String content = chatET.getText().toString();
						// Appends a {f:N} token at the end of the text, N coming from
						// getCusEmojisResource, then moves the cursor to the end.
						content += String.format("{f:%d}", EmojiHandler.getCusEmojisResource(localPosition));
						chatET.setText(content);
						chatET.setSelection(content.length());
					}
				}
			});

			lists.add(layout);

			// One indicator dot per page, in page order, so dot index equals page index.
			ImageView iv = new ImageView(context);
			iv.setBackgroundResource(R.drawable.expression_circle_unpressed);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(10, 10, 10, 10);
			iv.setLayoutParams(lp);
			pageCircleLayout.addView(iv);

		}

		expressionViewPager.setAdapter(new MyFramePagerAdapter(lists));
		// At least one page always exists because mPage is at least 1, so child 0 is present.
		pageCircleLayout.getChildAt(0).setBackgroundResource(R.drawable.expression_circle_pressed);
		expressionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				// Every dot is reset before the selected one is marked.
				if (pageCircleLayout.getChildCount() > 0) {
					for (int i = 0; i < pageCircleLayout.getChildCount(); i++) {
						pageCircleLayout.getChildAt(i).setBackgroundResource(R.drawable.expression_circle_unpressed);
					}
					pageCircleLayout.getChildAt(arg0).setBackgroundResource(R.drawable.expression_circle_pressed);
				}
			}
		});

	}

	@OnClick(R.id.chat_expression)
	void expression(View v) {
		// 隐藏键盘
		closeImplicit(chatET);
		more.setSelected(false);
		functionGV.setVisibility(View.GONE);
		// Closing the emoji panel puts focus back in the text box and forces the keyboard open.
		if (v.isSelected()) {
			v.setSelected(false);
			chatExpressionView.setVisibility(View.GONE);
			chatET.requestFocus();
			imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.showSoftInput(chatET, InputMethodManager.SHOW_FORCED);
		} else {
			v.setSelected(true);
			// 显示表情
			chatExpressionView.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.chat_send)
	void sendMsg(View v) {
		// Text of length 0 or over 500 characters is rejected; otherwise it goes out with type 1
		// and duration 0, and the box is emptied.
		if (chatET.getText().toString().length() == 0) {
			SCToastUtil.showToast(context, "请输入聊天内容！");
		} else if (chatET.getText().toString().length() > 500) {
			SCToastUtil.showToast(context, "聊天信息不能多于500字，请重新发送！");
		} else {
			XmppConnection.getInstance().sendMsgByType(context, friendJid, chatET.getText().toString(), "1", "0", Type.chat, "");
			chatET.setText("");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Location is matched first by request code; the second branch takes the other RESULT_OK
		// answers (camera 0x1, gallery 0x2); the order screen answers with 1, which is not
		// RESULT_OK (-1), so it reaches the last branch.
		if (requestCode == LOCATION_REQUEST_CODE && resultCode == RESULT_OK) {
			double lat, lng;
			String address;

			lat = data.getDoubleExtra("latitude", 0.0);
			lng = data.getDoubleExtra("longitude", 0.0);
			address = data.getStringExtra("address");
			if (address == null || address.equals("")) {
				Toast.makeText(PrivateChatActivity.this, "无法获取到您的位置信息！", Toast.LENGTH_SHORT).show();
			} else {
				sendLocationMsg(lat, lng, address);
			}
		} else if (resultCode == RESULT_OK) {
			// 从相机或图库返回后上传图片
			String path = null;
			switch (requestCode) {
			case 0x1:
				// The camera result uses the path chosen before launch, since the camera wrote to
				// that file.
				path = imagePath;
				file = new File(path);
				break;
			case 0x2:
				// The gallery result gives a content Uri, turned into a file path by
				// ImagePath.getPath.
				Uri selectedImage = data.getData();
				path = ImagePath.getPath(context, selectedImage);
				file = new File(path);
				break;
			}
			more.setSelected(false);
			functionGV.setVisibility(View.GONE);
			// The worker thread only posts mUpdateResults to cwjHandler, which was created on the
			// main thread, so the upload call starts on the main thread.
			new Thread(new Runnable() {
				@Override
				public void run() {
					cwjHandler.post(mUpdateResults);
				}
			}).start();
		} else if (requestCode == 12 && resultCode == 1) {
			String number = data.getStringExtra("number");
			String payMoney = data.getStringExtra("payMoney");
			// Sends the returned number as the message body with type 11 and payMoney as the extra
			// argument.
			XmppConnection.getInstance().sendMsgByType(context, friendJid, number, "11", "0", Type.chat, payMoney);
		}
	}

	private void sendLocationMsg(double lat, double lng, String address) {
		// Location goes out as JSON with latitude, longitude and locationAddress keys, message
		// type 5.
		JSONObject locationJsonObject = new JSONObject();
		try {
			locationJsonObject.put("latitude", lat);
			locationJsonObject.put("longitude", lng);
			locationJsonObject.put("locationAddress", address);
		} catch (JSONException e) {
			Toast.makeText(PrivateChatActivity.this, "无法获取到您的位置信息！", Toast.LENGTH_SHORT).show();
			return;
		}
		XmppConnection.getInstance().sendMsgByType(context, friendJid, locationJsonObject.toString(), "5", "0", Type.chat, "");
	}

	// 聊天图片发送
	private File file = null;
	private String imagePath;
	private Handler cwjHandler = new Handler();
	private Runnable mUpdateResults = new Runnable() {
		public void run() {
			// On success the uploaded image URL is sent with type 2.
			UpLoadImage.upload(PrivateChatActivity.this, file, file.getName(), new UpLoadImage.Back() {
				@Override
				public void back(String url) {
					XmppConnection.getInstance().sendMsgByType(context, friendJid, url, "2", "0", Type.chat, "");
				}
			});
		}
	};

	// 视频录制
	@ViewInject(R.id.surface_create_layout)
	LinearLayout surfaceLayout;

	@ViewInject(R.id.surface_show)
	SurfaceView surfaceView;

	@ViewInject(R.id.video_create)
	ImageView videoCreate;

	/**
	 * Video recorder, kept apart from the voice recorder in mediaRecorder.
	 */
	private MediaRecorder mMediaRecorder;
	private String videoPath;
	private SurfaceHolder mHolder;
	private Camera camera; // 定义系统所用的照相机
	private List<Camera.Size> resolutionList; // 照相机分辨率

	/**
	 * Shows the recording overlay and hooks the surface: creation opens the camera and prepares
	 * the recorder through initRecorder, and destruction calls shutdown to release both.
	 */
	private void createSurface() {
		surfaceLayout.setVisibility(View.VISIBLE);
		surfaceView.setVisibility(View.VISIBLE);
		videoCreate.setSelected(false);
		mHolder = surfaceView.getHolder();// 取得holder
		mHolder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				shutdown();
			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				try {
					// 设置预览
					initRecorder(mHolder.getSurface());
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

			}
		});
		// Push-buffer type is what camera preview needs on older Android versions; newer ones
		// ignore it.
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	@OnClick(R.id.video_cancle)
	void videoCancle(View v) {
		// Cancelling stops the tick timer and releases recorder and camera without uploading
		// anything.
		if (timer != null) {
			timer.cancel();
		}
		shutdown();
	}

	@OnClick(R.id.video_create)
	void videoCreate(View v) {
		// The selected state marks an active recording. A second press stops it and releases the
		// recorder, so the next press sets up a new one.
		if (!videoCreate.isSelected()) {
			videoCreate.setSelected(true);
			try {
				if (mMediaRecorder == null)
					initRecorder(mHolder.getSurface());
				// 开始录制
				mMediaRecorder.start();
				timer = new Timer();
				TimerTask task = new TimerTask() {
					int i = 0;

					@Override
					public void run() {
						Message msg = new Message();
						msg.what = i++;
						videoHandler.sendMessage(msg);
					}
				};
				timer.scheduleAtFixedRate(task, 0, 1000);
			} catch (Exception e) {
			}
		} else {
			videoCreate.setSelected(false);
			if (timer != null) {
				timer.cancel();
			}
			try {
				mMediaRecorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			mMediaRecorder.reset();
			mMediaRecorder.release();
			mMediaRecorder = null;
		}
	}

	// 视频最长录制10秒
	private Handler videoHandler = new Handler() {
		// At the tick with what 10 the recording ends through videoSend(null), which stops the
		// timer, releases recorder and camera and uploads videoPath.
		public void handleMessage(Message msg) {
			resTime = msg.what;
			if ((msg.what) == 10 || msg.what > 10) {
				SCToastUtil.showToast(context, "最长时间为10秒");
				videoSend(null);
			}
		}
	};

	@OnClick(R.id.video_send)
	void videoSend(View v) {
		if (timer != null) {
			timer.cancel();
		}
		shutdown();
		sendVideo(videoPath);
	}

	/**
	 * Used as the recorder size only when the camera reports no preview sizes.
	 */
	int videoWidth = 480;
	int videoHeight = 800;

	/**
	 * Opens the camera only when none is open, picks a size once, then builds and prepares
	 * mMediaRecorder writing to a new file whose path goes into videoPath.
	 */
	private void initRecorder(Surface surface) throws IOException {
		if (camera == null) {
			camera = Camera.open(); // 打开硬件摄像头，这里导包得时候一定要注意是hardware包下的
			camera.setPreviewDisplay(mHolder); // 通过SurfaceView显示取景画面
			camera.setDisplayOrientation(90);
			// Sizes are worked out once per activity; reopening the camera keeps the earlier
			// videoWidth and videoHeight.
			if (resolutionList == null) {
				resolutionList = camera.getParameters().getSupportedPreviewSizes();
				if (resolutionList != null && resolutionList.size() > 0) {
					// After sorting, 640x480 is used if offered; otherwise the middle entry, so
					// with 7 sizes index 3 is chosen.
					Collections.sort(resolutionList, new ResolutionComparator());
					Camera.Size previewSize = null;
					boolean hasSize = false;
					for (int i = 0; i < resolutionList.size(); i++) {
						previewSize = resolutionList.get(i);
						if (previewSize != null) {
							if (previewSize.width == 640 && previewSize.height == 480) {
								videoWidth = previewSize.width;
								videoHeight = previewSize.height;
								hasSize = true;
								break;
							}
						}
					}

					if (!hasSize) {
						int mediumResolution = resolutionList.size() / 2;
						if (mediumResolution >= resolutionList.size())
							mediumResolution = resolutionList.size() - 1;
						previewSize = resolutionList.get(mediumResolution);
						videoWidth = previewSize.width;
						videoHeight = previewSize.height;
					}
				}
			}
			// Focus modes are only written to the log; none is set.
			Camera.Parameters parameters = camera.getParameters();
			List<String> strings = parameters.getSupportedFocusModes();
			for (String string : strings) {
				Log.d(string, string);
			}
			camera.startPreview();
			// Autofocus runs once when preview starts.
			camera.autoFocus(new Camera.AutoFocusCallback() {

				@Override
				public void onAutoFocus(boolean success, Camera camera) {
					if (success) {
						Log.d("onAutoFocus", "success");
						camera.setOneShotPreviewCallback(null);
					}
				}
			});
		}
		// The camera must be unlocked before MediaRecorder.setCamera can use it. Preview and
		// autofocus are started before that. A recorder released before leaves it unlocked, so it
		// is locked back first.
		camera.lock();
		camera.unlock();

		if (mMediaRecorder == null)
			mMediaRecorder = new MediaRecorder();
		mMediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
			@Override
			public void onError(MediaRecorder mr, int what, int extra) {
				if (mr != null)
					try {
						mr.reset();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
		});

		try {
			mMediaRecorder.setCamera(camera);
			// 这两项需要放在setOutputFormat之前
			mMediaRecorder.setPreviewDisplay(surface);
			mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
			mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA); // 视频源
			mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 音频源
			mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4); // 视频输出格式
			mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC); // 音频格式
			mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264); // 视频录制格式
			// 1 * 1024 * 1024 gives 1048576 bits per second.
			mMediaRecorder.setVideoEncodingBitRate(1 * 1024 * 1024);
			mMediaRecorder.setVideoSize(videoWidth, videoHeight);
			// Matches the 90-degree display orientation so the saved video plays back upright.
			mMediaRecorder.setOrientationHint(90);
			// Each prepare writes to a fresh file, so a new recording never reuses the last path.
			videoPath = getSurfaceFile().getAbsolutePath();
			mMediaRecorder.setOutputFile(videoPath); // 录制视频文件输出地址
			mMediaRecorder.prepare();
		} catch (IllegalStateException e) {
			return;
		}
	}

	/**
	 * Sorts sizes by height, then width, smallest first: 640x480 comes before 720x480, and both
	 * before 1280x720.
	 */
	public static class ResolutionComparator implements Comparator<Camera.Size> {

		@Override
		public int compare(Camera.Size lhs, Camera.Size rhs) {
			if (lhs.height != rhs.height)
				return lhs.height - rhs.height;
			else
				return lhs.width - rhs.width;
		}

	}

	/**
	 * Hides the overlay, then resets and releases the recorder before releasing the camera it
	 * uses; both fields are nulled so the next initRecorder reopens them.
	 */
	private void shutdown() {
		surfaceLayout.setVisibility(View.GONE);
		surfaceView.setVisibility(View.GONE);
		if (mMediaRecorder != null) {
			mMediaRecorder.reset();
			mMediaRecorder.release();
			mMediaRecorder = null;
		}
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	private void sendVideo(String path) {
		final File file = new File(path);
		// File.length is 0 for a missing or empty file, so nothing is uploaded unless something
		// was recorded.
		if (file.length() == 0) {
			SCToastUtil.showToast(context, "请先录制视频");
		} else {
			startProgress(this);
			CollectionHelper.getInstance().getYmUploadDao().upload(file, 2, 0, 0, new CallBackHandler(context) {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					// The progress indicator is closed on any callback; only what 1 sends the
					// video URL, with type 4 and resTime as the duration.
					cancleProgress();
					switch (msg.what) {
					case 1:
						ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
						XmppConnection.getInstance().sendMsgByType(context, friendJid, response.result, "4", resTime + "", Type.chat, "");
						break;
					}
					resTime = 0;
				}
			});
		}
	}
}
