/*
 * Shows one contact's profile screen. It reads the other user's id and a canBack flag from the
 * launching intent, then sends two independent server requests, one for the member record and one
 * for the latest post's images, each filling its own views from a CallBackHandler. The member
 * record is kept in memberInfo and cached locally, and the chat and delete buttons do nothing
 * until it has arrived. Remark edits, history clearing and friend deletion call the server and
 * change local stores only when the reply's what is 1. Deletion reuses the history-clearing path
 * with a flag that broadcasts a friend-list refresh and finishes instead of showing a toast.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.AppoitPhotoAdapter;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.ChatDateDb;
import com.pelvano.rentme.db.ChatDb;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.db.ProvinceDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.listener.DateUtil;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.NewDyn;
import com.pelvano.rentme.model.OneMessages;
import com.pelvano.rentme.response.MemberInfoResponse;
import com.pelvano.rentme.response.NewDynResponse;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.window.EditTextPW;
import com.pelvano.rentme.window.TextViewPW;
import com.pelvano.rentme.xxmp.XmppConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.ac_friend_details)
public class FriendDetailsActivity extends BaseActivity {

	@ViewInject(R.id.authen_vip)
	ImageView authenVip;
	@ViewInject(R.id.appoint_logo)
	ImageView logo;
	@ViewInject(R.id.appoint_logo_bg)
	ImageView logoBg;
	@ViewInject(R.id.sex_linear)
	LinearLayout sexLinear;
	@ViewInject(R.id.sex_ico)
	ImageView sexIco;
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.appoint_name)
	TextView appointName;
	@ViewInject(R.id.appoint_photo)
	MyGridView appointPhoto;
	@ViewInject(R.id.appoint_province)
	TextView appointProvince;
	@ViewInject(R.id.appoint_city)
	TextView appointCity;
	@ViewInject(R.id.appoint_rent_id)
	TextView appointRentId;
	@ViewInject(R.id.remark)
	TextView remark;

	private AppoitPhotoAdapter adapter;
	private long otherUserId;
	private boolean canBack = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ViewUtils.inject binds the @ContentView layout, every @ViewInject field and the @OnClick
		// methods, so it must run before any view field below is used.
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();

		title.setText("详细资料");
		// A missing extra yields 0, and that 0 is then sent to the server as the other user's id.
		otherUserId = getIntent().getLongExtra("otherUserId", 0);
		// When canBack is true, the chat button only finishes this screen instead of writing a
		// history row and starting a new chat activity.
		canBack = getIntent().getBooleanExtra("canBack", false);

		ViewGroup.LayoutParams para = logo.getLayoutParams();
		// Sizes are fractions of W; with W of 1080 the avatar becomes 1080 * 0.14814815, about 160
		// px square, and the background shares the same params object, so both stay the same size.
		para.height = (int) (W * 0.14814815F);
		para.width = (int) (W * 0.14814815F);
		logo.setLayoutParams(para);
		logoBg.setLayoutParams(para);

		ViewGroup.LayoutParams paraSex = sexIco.getLayoutParams();
		// With W of 1080 the sex icon becomes 1080 * 0.027777778, about 30 px square.
		paraSex.height = (int) (W * 0.027777778F);
		paraSex.width = (int) (W * 0.027777778F);
		sexIco.setLayoutParams(paraSex);

		adapter = new AppoitPhotoAdapter(this);
		appointPhoto.setAdapter(adapter);
		appointPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent = new Intent(context, PersonPhotosActivity.class);
				intent.putExtra("otherUserId", otherUserId);
				startActivity(intent);
			}
		});

		// Both requests run at once and complete in any order; only the member request shows and
		// cancels the progress indicator.
		getOtherInfo();
		personNewDyn();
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

	@OnClick({ R.id.header_back })
	void back(View v) {

		this.finish();
	}

	private void getOtherInfo() {

		startProgress(this);
		CollectionHelper.getInstance().getContactDao()
				.getOtherInfo(userId + "", sessionId, otherUserId + "",
						new CallBackHandler(this) {

							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								cancleProgress();
								switch (msg.what) {
								case 1:
									MemberInfoResponse response = (MemberInfoResponse) msg.obj;
									// memberInfo is assigned only here, so if this request fails
									// it stays null and the chat and delete buttons are ignored.
									memberInfo = response.result;
									UserMemberDb.getInstance(context)
											.saveMemberInfo(memberInfo);

									RMApplication.bitmapUtils.display(
											logo,
											memberInfo.image.replace("YM0000",
													"240X240"));
									appointName.setText(memberInfo.nick);
									remark.setText(memberInfo.remark);

									// A sex of 0 gets the red background and female icon; any
									// other value is shown as male.
									if (memberInfo.sex == 0) {

										sexLinear.setBackgroundColor(Color.rgb(
												254, 83, 95));
									} else {

										sexLinear.setBackgroundColor(Color.rgb(
												55, 172, 244));
									}

									sexIco.setBackgroundResource(memberInfo.sex == 0 ? R.drawable.female_ico
											: R.drawable.male_ico);
									// The badge is visible only for memberType 2.
									authenVip.setVisibility(memberInfo.memberType == 2 ? View.VISIBLE
											: View.GONE);

									// With cityId 0 the province and city views keep their layout
									// text; otherwise the province name is looked up by provinceId
									// and swapped for its provinceNames entry when one exists.
									if (memberInfo.cityId != 0) {
										String province = ProvinceDb
												.getInstance(context)
												.getProvinceName(
														memberInfo.provinceId
																+ "");
										appointProvince
												.setText(RMApplication.provinceNames
														.containsKey(province) ? RMApplication.provinceNames
														.get(province) : province);
										appointCity.setText("."
												+ CityDb.getInstance(context)
														.getShortCityName(
																memberInfo.cityId
																		+ ""));
									}

									appointRentId.setText("租号："
											+ memberInfo.userId);

									break;
								}
							}
						});
	}

	private void personNewDyn() {

		CollectionHelper.getInstance().getInteractiveDao()
				.personNewDyn(otherUserId, new CallBackHandler(this) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							NewDynResponse response = (NewDynResponse) msg.obj;
							NewDyn entity = response.result;
							// The comma-separated image list is trimmed to its first three
							// entries, e.g. "a,b,c,d" gives [a, b, c]; the loop still walks every
							// entry but adds only while the list holds fewer than three.
							String[] images = entity.newImages.split(",");
							List<String> list = new ArrayList<String>();
							for (int i = 0; i < images.length; i++) {
								if (list.size() < 3)
									list.add(images[i]);
							}
							adapter.setListData(list);
							break;
						}
					}
				});
	}

	/**
	 * Filled by getOtherInfo's success callback and read by the chat and delete buttons.
	 */
	private MemberInfo memberInfo;

	@OnClick({ R.id.layout_photos, R.id.delete, R.id.chat, R.id.remark,
			R.id.clean, R.id.more_relative })
	void btnClick(View v) {

		switch (v.getId()) {
		case R.id.layout_photos:

			Intent intent = new Intent(context, PersonPhotosActivity.class);
			intent.putExtra("otherUserId", otherUserId);
			startActivity(intent);

			break;
		case R.id.chat:

			if (memberInfo != null) {

				// An rstatus of 2 stops here with a toast, before any history row is written or
				// any screen is opened.
				if (memberInfo.rstatus == 2) {
					SCToastUtil.showToast(context, "对方已删除了您的好友，无法发送消息");
					return;
				}
				if (canBack) {
					this.finish();
					break;
				}

				// The history row uses the remark as the display name and falls back to nick when
				// the remark is empty; the timestamp is the current time.
				HistoryMsg historyMsg = new HistoryMsg(otherUserId,
						memberInfo.remark.equals("") ? memberInfo.nick
								: memberInfo.remark, memberInfo.image,
						DateUtil.now_yyyy_MM_dd_HH_mm_ss(), "", "0", 0, 1,
						"friend");
				HistoryDb.getInstance(context).saveTalking(historyMsg);

				// The chat screen takes the friend id as a string, unlike the long otherUserId
				// extra used by the other screens.
				Intent intent2 = new Intent(context, PrivateChatActivity.class);
				intent2.putExtra("friendId", otherUserId + "");
				startActivity(intent2);

				// Finishing here means going back from the chat does not return to this profile.
				this.finish();
			}

			break;
		case R.id.remark:
			// The popup is given the remark view, and the callback's remark parameter shadows that
			// field; the server call runs only once the popup calls back.
			new EditTextPW(this, remark, "修改备注", new EditTextPW.CallBackEdit() {

				@Override
				public void back(final String remark) {
					modifyFriendMark(remark);
				}
			});
			break;
		case R.id.clean:

			// The toast shows and the local chat data is cleared only when the server call
			// succeeds.
			clearChatHistory(false);

			break;
		case R.id.delete:

			if (memberInfo == null) {
				break;
			}
			// The confirmation popup is anchored to the clicked view, and only sureBack acts;
			// cancelling leaves everything unchanged.
			new TextViewPW(FriendDetailsActivity.this, v, "删除好友", "您将删除好友【"
					+ memberInfo.nick + "】，是否继续？", new TextViewPW.CallBack() {

				@Override
				public void sureBack() {
					// The roster entry, the local relation status and the history row are removed
					// at once without waiting for the server, while clearChatHistory(true) closes
					// the screen only after the server succeeds.
					XmppConnection.getInstance().rosterDelete(
							FriendDetailsActivity.this, otherUserId + "");
					UserMemberDb.getInstance(context).setRstatus(otherUserId);
					HistoryDb.getInstance(context).deleteChatItem(otherUserId + "",
							"friend");
					clearChatHistory(true);
				}

				@Override
				public void cancelBack() {

				}
			});

			break;
		case R.id.more_relative:

			// Logs an analytics event for this entry point with a value of 1.
			Map<String, String> map = new HashMap<String, String>();
			map.put("好友详情", "2");
			MobclickAgent.onEventValue(context, "appoint", map, 1);

			Intent intent3 = new Intent(context, AppointmentInfoActivity.class);
			intent3.putExtra("otherUserId", otherUserId);
			intent3.putExtra("showLink", 1);
			startActivity(intent3);

			break;
		}
	}

	private void modifyFriendMark(final String mark) {

		CollectionHelper.getInstance().getContactDao()
				.modifyFriendMark(userId, sessionId, otherUserId, mark,
						new CallBackHandler(context) {

							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								switch (msg.what) {
								case 1:

									// The cached member remark and the history display name change
									// only after the server accepts the new remark.
									UserMemberDb.getInstance(context)
											.updateMark(mark,
													otherUserId + "");
									HistoryDb.getInstance(context).updateName(
											mark, otherUserId + "", "friend");

									break;
								}
							}
						});
	}

	private void clearChatHistory(final boolean deleteFriend) {

		CollectionHelper.getInstance().getContactDao()
				.clearHistoryMsg(userId, sessionId, otherUserId,
						new CallBackHandler(context) {

							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								switch (msg.what) {
								case 1:

									// The in-memory cache is keyed by "friend" plus the id, e.g.
									// friend42, and it is emptied along with the stored chat
									// records, the date records and the last-chat summary.
									OneMessages mOneMessages = RMApplication.AllMessageMapData
											.get("friend" + otherUserId);
									if (mOneMessages != null) {
										mOneMessages.chatMsgs.clear();
									}
									ChatDb.getInstance(context).deleteChatRecord(
											"friend", otherUserId + "");
									ChatDateDb.getInstance(context)
											.deleteChatDateRecord("friend",
													otherUserId + "");
									HistoryDb.getInstance(context).clearLastChat(
											otherUserId + "", "friend");
									// 删除
									if (deleteFriend) {
										// When deleting a friend, a broadcast tells the friend
										// list to refresh and the screen closes; a plain clear
										// only shows a toast.
										sendBroadcast(new Intent(
												"updateFriendList"));
										finish();
									} else {
										SCToastUtil.showToast(context, "清除成功");
									}

									break;
								}
							}
						});
	}
}
