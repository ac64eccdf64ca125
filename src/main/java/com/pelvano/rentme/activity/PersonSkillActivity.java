/*
 * Shows a paged list of another member's skill services, with per-row actions to open, share or
 * chat about one service. onCreate reads the member, the rent info, the logo and otherUserId from
 * the launching intent and hands them to PersonSkillAdapter. It then requests page 1. Each idle
 * stop at the bottom of the list requests the next page through personSkillServeList, whose
 * callback appends the results to services and gives the whole list back to the adapter.
 * gotoDetails forwards the same intent extras that PersonSkillDetailsActivity reads back in its
 * onCreate.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.PersonSkillAdapter;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.listener.DateUtil;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.RentInfo;
import com.pelvano.rentme.model.ShareItem;
import com.pelvano.rentme.model.SkillService;
import com.pelvano.rentme.response.ShareResponse;
import com.pelvano.rentme.response.SkillServiceListResponse;
import com.pelvano.rentme.window.SharePW;
import com.pelvano.rentme.window.TextViewPW;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.ac_person_skill)
public class PersonSkillActivity extends BaseActivity{

	@ViewInject(R.id.skill_list)
	ListView skillList;
	@ViewInject(R.id.header_title)
	TextView title;
	
	private PersonSkillAdapter adapter;
	private long otherUserId=0; //他人的用户id
	/**
	 * The page to request next; it is stepped back after a -1 reply, so it still names the last
	 * page that loaded.
	 */
	private int pageNo=1;		 	//分页
	
	private MemberInfo memberInfo;
	private RentInfo rentInfo;

	/**
	 * Holds every page received so far; the adapter is always given this full list, not just the
	 * newest page.
	 */
	private List<SkillService> services = new ArrayList<SkillService>();
	private Bitmap logoBitmap = null;
	
	/**
	 * Set once a request answers -1; after that personSkillServeList sends no more requests.
	 */
	private boolean updateEnd = false;
	/**
	 * Not used on this screen; it is passed through to the details screen, where 0 causes a visit
	 * to be recorded.
	 */
	private int selfVisit = 0;
	
	@SuppressWarnings("static-access")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		
		title.setText("技能服务");
		
		selfVisit = getIntent().getIntExtra("selfVisit", 0);
		otherUserId = getIntent().getLongExtra("otherUserId", 0);
		logoBitmap = getIntent().getParcelableExtra("logoBitmap");
		memberInfo = (MemberInfo)getIntent().getSerializableExtra("memberInfo");
		rentInfo = (RentInfo)getIntent().getSerializableExtra("rentInfo");
		
		adapter = new PersonSkillAdapter(PersonSkillActivity.this, logoBitmap, memberInfo);
		skillList.setAdapter(adapter);

		personSkillServeList();

		skillList.setOnScrollListener(new AbsListView.OnScrollListener() {

			private int lastItem;
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// One past the last visible row. For example, first 10, visible 5 and 15 rows
				// loaded gives 15, which equals getCount, so an idle stop loads the next page.
				lastItem = firstVisibleItem + visibleItemCount;	
			}
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (lastItem == adapter.getCount() && scrollState == SCROLL_STATE_IDLE) {
					pageNo++;
					personSkillServeList();
				}
			}
		});
		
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
	
	
	
	@OnClick(R.id.back)
	void back(View v){
		finish();
	}
	
	/**
	 * Requests page pageNo of otherUserId's services. A -1 reply stops further paging and steps
	 * pageNo back, never below 1. A 1 reply appends the page's result.
	 */
	private void personSkillServeList(){
		if(!updateEnd){
			CollectionHelper.getInstance().getSkillServeDao().personSkillServeList(userId, sessionId, otherUserId, pageNo, new CallBackHandler(this){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch(msg.what){
					case -1:
						updateEnd = true;
						if(pageNo > 1){
							pageNo --;
						}
						break;
					case 1:
						SkillServiceListResponse response = (SkillServiceListResponse)msg.obj;
						services.addAll(response.result);
						adapter.setListData(services);
						break;
					}
				}
			});
		}
	}
	
	/**
	 * If rstatus is 2, shows a prompt whose confirm opens the order form for this service.
	 * Otherwise it saves a chat-history entry titled with the remark, or with the nick when the
	 * remark is empty, and opens the private chat, passing otherUserId as a string.
	 */
	public void callOther(final SkillService service) {
		if(memberInfo.rstatus == 2){ //为2时,说明不是好友。需下单后才能聊天
			new TextViewPW(this, title, "跟TA聊天", "只有你们之间有订单来往才能成为好友聊天哦，先下个单吧。", new TextViewPW.CallBack() {
				@Override
				public void sureBack() {
					Intent intent = new Intent(context, SkillOrderSubmitActivity.class);
					intent.putExtra("otherUserId", otherUserId);
					intent.putExtra("userName", memberInfo.nick);
					intent.putExtra("skillServeId", service.skillServeId);
					intent.putExtra("logoBitmap", logoBitmap);
					startActivity(intent);
				}
				@Override
				public void cancelBack(){
				}
			});
		}else{
			HistoryMsg historyMsg = new HistoryMsg(otherUserId, memberInfo.remark.equals("")?memberInfo.nick:memberInfo.remark, memberInfo.image, 
					DateUtil.now_yyyy_MM_dd_HH_mm_ss(), "", "0", 0, 1, "friend");
			HistoryDb.getInstance(context).saveTalking(historyMsg);
			Intent intentChat = new Intent(context, PrivateChatActivity.class);
			intentChat.putExtra("friendId", otherUserId + "");
			startActivity(intentChat);
		}
	}

	/**
	 * Does nothing unless memberInfo and rentInfo are both present. It fetches a share template,
	 * fills its {userId}, {nick} and {price} placeholders, and opens the share window with the URL
	 * SERVER_URL + "render/<userId>.html?sharetextId=<id>".
	 */
	public void shareSkill(final SkillService item) {
		if(memberInfo!=null && rentInfo != null){
			CollectionHelper.getInstance().getManagerDao().memberInfoConf(new CallBackHandler(this){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch(msg.what){
					case 1:
						ShareResponse response = (ShareResponse)msg.obj;
						ShareItem shareItem = response.result;
						String sharedUrl = GlobalConfig.SERVER_URL+"render/"+memberInfo.userId+".html"+"?sharetextId="+shareItem.sharetextId;
						String sharedName = shareItem.text.replace("{userId}", memberInfo.userId+"");
						sharedName = sharedName.replace("{nick}", memberInfo.nick);
						sharedName = sharedName.replace("{price}", rentInfo.price);
						String content = "暂无出租服务";
						if(!rentInfo.serviceTags.equals("")){
							// Drops the first and last character and turns the inner # separators
							// into commas, so "#a#b#" becomes "a,b". The scope text is used only
							// when there are no tags, and the fixed fallback text only when both
							// are empty.
							content = rentInfo.serviceTags.substring(1, rentInfo.serviceTags.length()-1);
							content = "出租范围："+ content.replace("#", ",");
						}else if(!rentInfo.serviceScope.equals("")){
							content = "出租范围："+rentInfo.serviceScope;
						}
						UMImage umImage = new UMImage(PersonSkillActivity.this.context, memberInfo.singleImage);
						new SharePW(PersonSkillActivity.this, title, umImage, sharedName, content, sharedUrl);
						break;
					}
				}
			});
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result to the SSO handler registered for this requestCode, if one exists.
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mController.getConfig().cleanListeners();
	}

	/**
	 * These extra keys must match the ones PersonSkillDetailsActivity.onCreate reads.
	 */
	public void gotoDetails(SkillService item) {
		Intent intent = new Intent(context, PersonSkillDetailsActivity.class);
		intent.putExtra("skillService", item);
		intent.putExtra("memberInfo", memberInfo);
		intent.putExtra("rentInfo", rentInfo);
		intent.putExtra("logoBitmap", logoBitmap);
		intent.putExtra("otherUserId", otherUserId);
		intent.putExtra("selfVisit", selfVisit);
		context.startActivity(intent);
	}
}
