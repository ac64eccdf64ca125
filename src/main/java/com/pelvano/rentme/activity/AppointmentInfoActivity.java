/*
 * Shows another member's profile and rental offer, filled in as the replies to several server
 * requests arrive. onCreate reads the intent flags, then starts getOtherInfo (which on success
 * chains personSkillServeList), simpleRentOtherUserInfo, personNewDyn and, when selfVisit is 0,
 * otherUserInfoVisit; onResume re-reads the follow state each time the screen returns. memberInfo
 * and rentInfo stay null until their own replies arrive, so the share, logo, booking and chat taps
 * check them before use. Follow state lives only in the collect view's selected flag, which the
 * back handler turns into result code 1 or 2 for the caller.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.vg.list.OnItemClickListener;
import com.custom.vg.list.OnItemLongClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.AppoitPhotoAdapter;
import com.pelvano.rentme.adapter.TagCustomAdapter;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.db.ProvinceDb;
import com.pelvano.rentme.listener.DateUtil;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.RentInfo;
import com.pelvano.rentme.model.ShareItem;
import com.pelvano.rentme.response.MemberInfoResponse;
import com.pelvano.rentme.response.NewDynResponse;
import com.pelvano.rentme.response.RentInfoResponse;
import com.pelvano.rentme.response.ShareResponse;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.views.MyCustomList;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.window.SharePW;
import com.pelvano.rentme.window.TextViewPW;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.ac_appointment)
public class AppointmentInfoActivity extends BaseActivity {

	/**
	 * Id of the member being viewed, taken from the "otherUserId" extra with 0 as default; every
	 * request and every started activity uses it.
	 */
	private long otherUserId = 0;
	/**
	 * The three flags below only act when they equal 1 (showLink, noShowBtn) or 0 (selfVisit); any
	 * other value leaves the default layout and behaviour.
	 */
	private int showLink = 0;
	private int noShowBtn = 0;
	private int selfVisit = 0;
	
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.header_right)
	TextView right;
	@ViewInject(R.id.appoint_logo)
	ImageView logo;
	@ViewInject(R.id.appoint_logo_bg)
	ImageView logoBg;
	@ViewInject(R.id.appoint_name)
	TextView appointName;
	@ViewInject(R.id.male_sex_ico)
	ImageView maleSexIco;
	@ViewInject(R.id.male_sex_linear)
	LinearLayout maleSexLinear;
	@ViewInject(R.id.female_sex_ico)
	ImageView femaleSexIco;
	@ViewInject(R.id.female_sex_linear)
	LinearLayout femaleSexLinear;
	@ViewInject(R.id.authen_ico)
	ImageView authenIco;
	@ViewInject(R.id.authen_vip)
	ImageView authenVip;
	@ViewInject(R.id.appoint_province)
	TextView appointProvince;
	@ViewInject(R.id.appoint_city)
	TextView appointCity;
	@ViewInject(R.id.appoint_age_male)
	TextView appointAgeMale;
	@ViewInject(R.id.appoint_age_female)
	TextView appointAgeFemale;
	@ViewInject(R.id.appoint_rent_id)
	TextView appointRentId;
	@ViewInject(R.id.appoint_constellation)
	TextView appointConstellation;
	@ViewInject(R.id.appoint_occupation)
	TextView appointJob;
	@ViewInject(R.id.appoint_height)
	TextView appointHeight;
	@ViewInject(R.id.appoint_sign)
	TextView appointSign;
	@ViewInject(R.id.appoint_attention)
	TextView appointAttention;
	@ViewInject(R.id.appoint_order_num)
	TextView appointOrderNum;
	@ViewInject(R.id.appoint_date)
	TextView appointDate;
	@ViewInject(R.id.appoint_intro)
	TextView appointIntro;
	@ViewInject(R.id.selected_tag_list_linear)
	LinearLayout selectedTagListLinear;
	@ViewInject(R.id.selected_tag_list)
	MyCustomList selectedTagList;
	@ViewInject(R.id.appoint_price)
	TextView appointPrice;
	@ViewInject(R.id.appoint_photo)
	MyGridView appointPhoto;
	@ViewInject(R.id.appoint_phone)
	TextView appointPhone;
	@ViewInject(R.id.appoint_weixin)
	TextView appointWeixin;
	@ViewInject(R.id.collect)
	ImageView collect;
	@ViewInject(R.id.d_linear)
	LinearLayout dLinear;
	@ViewInject(R.id.link_linear)
	LinearLayout linkLinear;
	@ViewInject(R.id.appoint)
	TextView appoint;
	@ViewInject(R.id.skill_linear)
	RelativeLayout skillLinear;
	
	/**
	 * Set by the getOtherInfo reply; null before that or when the request fails.
	 */
	private MemberInfo memberInfo;
	/**
	 * Set by the simpleRentOtherUserInfo reply; the share action needs both this and memberInfo.
	 */
	private RentInfo rentInfo;
	private TagCustomAdapter tagAdapter;
	private AppoitPhotoAdapter adapter;
	/**
	 * Holds the avatar once it has loaded; the skill row tap does nothing while it is null.
	 */
	private Bitmap logoBitmap = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Applies the @ContentView layout and fills every @ViewInject field, so it must run before
		// any view field below is touched.
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("预约信息");

		right.setVisibility(View.VISIBLE);
		right.setText("分享");
		
		Intent intent = getIntent();
		otherUserId = intent.getLongExtra("otherUserId", 0);
		// showLink 为 1 时显示电话和微信
		showLink = intent.getIntExtra("showLink", 0);
		//是否显示底部按钮
		noShowBtn = intent.getIntExtra("noShowBtn", 0);
		//是否查看自己
		selfVisit = intent.getIntExtra("selfVisit", 0);
		
		if(showLink == 1){
			linkLinear.setVisibility(View.VISIBLE);
		}
		if(noShowBtn == 1){
			appoint.setVisibility(View.GONE);
		}
		
		ViewGroup.LayoutParams para = logo.getLayoutParams();
		// The avatar is a square sized from W; for example W = 1080 gives 1080 × 0.14814815 ≈ 160
		// px on each side.
		para.height = (int) (W * 0.14814815f);
		para.width = para.height;
		logo.setLayoutParams(para);
		// The same params object is given to the avatar and its background, so both always share
		// one size.
		logoBg.setLayoutParams(para);
		
		ViewGroup.LayoutParams paraSex = maleSexIco.getLayoutParams();
		// For example W = 1080 gives 1080 × 0.033333335 ≈ 36 px for both sex icons, which again
		// share one params object.
		paraSex.height =  (int) (W * 0.033333335f);
		paraSex.width = paraSex.height;
		maleSexIco.setLayoutParams(paraSex);
		femaleSexIco.setLayoutParams(paraSex);
		
		tagAdapter = new TagCustomAdapter(this, 0);
		selectedTagList.setDividerHeight(10);
		selectedTagList.setDividerWidth(10);
		selectedTagList.setAdapter(tagAdapter);
		
		// Both requests run at the same time and their replies can arrive in either order, so each
		// handler fills only its own views.
		getOtherInfo();
		simpleRentOtherUserInfo();
		
		adapter = new AppoitPhotoAdapter(this);
		appointPhoto.setAdapter(adapter);
		// Tapping any thumbnail opens the full photo screen for the member; the position tapped is
		// not passed on.
		appointPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(context, PersonPhotosActivity.class);
				intent.putExtra("otherUserId", otherUserId);
				startActivity(intent);
			}
		});
		personNewDyn();
		// The visit is counted only when the screen was not opened to view one's own profile.
		if(selfVisit == 0){
			otherUserInfoVisit();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Runs on every resume so the follow state is fresh after returning from another screen; a
		// success sets selected, while any other reply leaves the current state as it is.
		attentionStatus();
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@OnClick(R.id.header_back)
	void back(View v){
		Intent intent = new Intent();
		intent.putExtra("otherUserId", otherUserId);
		// Result code 1 means not followed and 2 means followed, and otherUserId is sent back with
		// it so the caller knows which member changed.
		if(!collect.isSelected()){
			setResult(1, intent);
		}else{
			setResult(2, intent);
		}
		finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hardware back goes through the same path as the header back button so a result is always
		// set; other keys return false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back(null);
			return true;
		}
		return false;
	}
	@OnClick(R.id.appoint_logo)
	void appointLogo(View v){
		if(memberInfo != null){
			Intent intent = new Intent(context, AppointPhotosActivity.class);	
			// Both image URLs are passed as one comma-joined string, the avatar first and then
			// singleImage.
			intent.putExtra("images", memberInfo.image+","+memberInfo.singleImage);	
			startActivity(intent);
		}
	}
	@OnClick(R.id.header_right)
	void right(View v){
		if(memberInfo != null && rentInfo != null){
			// Fetches a share text template; the share popup is built only on a reply with what ==
			// 1.
			CollectionHelper.getInstance().getManagerDao().memberInfoConf(new CallBackHandler(this) {
				public void handleMessage(android.os.Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					case 1:
						ShareResponse response = (ShareResponse) msg.obj;
						final ShareItem shareItem = response.result;
						
						// For example userId 42 and sharetextId 7 give SERVER_URL +
						// "render/42.html?sharetextId=7".
						String sharedUrl = GlobalConfig.SERVER_URL + "render/" + memberInfo.userId + ".html?sharetextId=" + shareItem.sharetextId;
						// The template's {userId}, {nick} and {price} placeholders are replaced
						// with this member's values.
						String sharedName = shareItem.text.replace("{userId}", memberInfo.userId+"");
						sharedName = sharedName.replace("{nick}", memberInfo.nick);
						sharedName = sharedName.replace("{price}", rentInfo.price);
						
						String content = "暂无出租服务";
						if(!rentInfo.serviceTags.equals("")){
							// serviceTags has one wrapping character at each end and '#' between
							// tags; for example "#a#b#" becomes "a#b" and then "出租范围：a,b". When
							// both tags and scope are empty, the default text stays.
							content = rentInfo.serviceTags.substring(1, rentInfo.serviceTags.length()-1);
							content = "出租范围："+content.replace("#", ",");
						}else if(!rentInfo.serviceScope.equals("")){
							content = "出租范围："+rentInfo.serviceScope;
						}
						UMImage umImage = new UMImage(context, memberInfo.singleImage);
						SharePW pw = new SharePW(AppointmentInfoActivity.this, title, umImage, sharedName, content, sharedUrl);
						break;

					default:
						break;
					}
				};
			});
		}
	}
	@OnClick(R.id.seve_photos)
	void seePhotos(View v){
		Intent intent = new Intent(context, PersonPhotosActivity.class);
		intent.putExtra("otherUserId", otherUserId);
		startActivity(intent);
	}
	//增加点击次数
	private void otherUserInfoVisit(){
		// Records one visit to the member's profile; the reply is not used.
		CollectionHelper.getInstance().getInteractiveDao().otherUserInfoVisit(userId, sessionId, otherUserId, new CallBackHandler(this) {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
			};
		});
	}
	
	/**
	 * 获取好友资料
	 */
	private void getOtherInfo(){
		// The progress indicator is cancelled on any reply, success or not, before the result is
		// checked.
		AppointmentInfoActivity.this.startProgress(this);
		CollectionHelper.getInstance().getContactDao().getOtherInfo(userId+"", sessionId, otherUserId+"", new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				AppointmentInfoActivity.this.cancleProgress();
				switch (msg.what) {
				case 1:
					MemberInfoResponse response = (MemberInfoResponse) msg.obj;
					memberInfo = response.result;
					// The avatar URL has "YM0000" replaced by "240X240" before loading. The load
					// callback keeps the bitmap for the skill row, and a failed load leaves
					// logoBitmap null.
					RMApplication.bitmapUtils.display(logo,  memberInfo.image.replace("YM0000", "240X240"), new BitmapLoadCallBack<View>() {
						@Override
						public void onLoadCompleted(View arg0, String arg1,
								Bitmap bitmap, BitmapDisplayConfig arg3,
								BitmapLoadFrom arg4) {
							logoBitmap = bitmap;
							logo.setImageBitmap(bitmap);
						}
						@Override
						public void onLoadFailed(View arg0, String arg1,
								Drawable arg2) {
						}
					});
					appointName.setText(memberInfo.nick);
					// sex 0 shows the female row and any other value shows the male row; each row
					// has its own age text, which is why both age fields are set below.
					if(memberInfo.sex == 0){
						femaleSexLinear.setVisibility(View.VISIBLE);
					}else{
						maleSexLinear.setVisibility(View.VISIBLE);
					}
					if(memberInfo.idAttest == 0){
						authenIco.setVisibility(View.GONE);
					}else{
						authenIco.setVisibility(View.VISIBLE);
					}
					
					if(memberInfo.memberType == 2){
						authenVip.setVisibility(View.VISIBLE);
					}else{
						authenVip.setVisibility(View.GONE);
					}
					//没有城市时隐藏地区
					if(memberInfo.cityId == 0){
						dLinear.setVisibility(View.GONE);
					}else{
						// The province name is swapped for its entry in provinceNames when one
						// exists, otherwise shown as stored; the city follows with a leading ".".
						String pName = ProvinceDb.getInstance(context).getProvinceName(memberInfo.provinceId+"");
						appointProvince.setText(RMApplication.provinceNames.containsKey(pName)?RMApplication.provinceNames.get(pName):pName);
						appointCity.setText("."+CityDb.getInstance(context).getShortCityName(memberInfo.cityId+""));
					}
					appointAgeMale.setText(memberInfo.age+"");
					appointAgeFemale.setText(memberInfo.age+"");
					appointRentId.setText("租号:"+memberInfo.userId);
					// A constellation value that is missing from constellationMap gives null text.
					appointConstellation.setText(GlobalConfig.constellationMap.get(memberInfo.constellation));
					appointJob.setText(memberInfo.job);
					appointHeight.setText(memberInfo.height+"");
					appointSign.setText(memberInfo.personalitySign);
					appointAttention.setText("人气："+memberInfo.popularity);
					appointOrderNum.setText("订单量："+memberInfo.rentQuantity);
					//查询是否有技能
					personSkillServeList();
					break;

				default:
					break;
				}
			}
		});
	}
	/**
	 * 获取简单出租
	 */
	private void simpleRentOtherUserInfo(){
		CollectionHelper.getInstance().getSimpleRentDao().otherUserInfo(userId, sessionId, otherUserId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					RentInfoResponse response = (RentInfoResponse) msg.obj;
					rentInfo = response.result;
					appointDate.setText(rentInfo.timeScope);
					// A non-empty tag string shows the tag list and hides the plain intro; an
					// empty one shows serviceScope as text instead.
					if(!rentInfo.serviceTags.equals("")){
						appointIntro.setVisibility(View.GONE);
						selectedTagListLinear.setVisibility(View.VISIBLE);
						// For example "#a#b#" gives ["a", "b"], and the adapter receives ["出租范围：",
						// "a", "b"] with the label as the first item.
						String[] selectedNames = rentInfo.serviceTags.substring(1, rentInfo.serviceTags.length()-1).split("#");
						List<String> nameList = new ArrayList<String>();
						nameList.add("出租范围：");
						for (int i = 0; i < selectedNames.length; i++) {
							nameList.add(selectedNames[i]);
						}
						tagAdapter.setList(nameList);
						// Taps on tags do nothing, and the long-click handler returns true so long
						// presses are consumed with no effect.
						selectedTagList.setOnItemClickListener(new OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
							}
						});
						selectedTagList.setOnItemLongClickListener(new OnItemLongClickListener() {
							@Override
							public boolean onItemLongClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								return true;
							}
						});
					}else{
						appointIntro.setVisibility(View.VISIBLE);
						selectedTagListLinear.setVisibility(View.GONE);
						appointIntro.setText("出租范围："+rentInfo.serviceScope);
					}
					
					try {
						// A whole-number price gets the unit appended, for example "80" shows
						// "80元/小时" and "080" also shows "80元/小时"; a price that does not parse is
						// shown exactly as received.
						appointPrice.setText(Integer.valueOf(rentInfo.price)+"元/小时");
					} catch (NumberFormatException e) {
						appointPrice.setText(rentInfo.price);
					}
					appointPhone.setText(rentInfo.phoneNum);
					appointWeixin.setText(rentInfo.weixinNum);
					break;

				default:
					break;
				}
			}
		});
	}
	
	/**
	 * 个人最新动态
	 */
	private void personNewDyn(){
		CollectionHelper.getInstance().getInteractiveDao().personNewDyn(otherUserId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					NewDynResponse response = (NewDynResponse) msg.obj;
					// newImages is a comma-separated list. Only the first three entries are kept,
					// and the loop reads the rest without adding them; an empty string leaves the
					// grid as it was.
					if(response.result.newImages.length() != 0){
						String[] images = response.result.newImages.split(",");
						List<String> imageList = new ArrayList<String>();
						for (int i = 0; i < images.length; i++) {
							if(imageList.size() <3){
								imageList.add(images[i]);
							}
						}
						adapter.setListData(imageList);
					}
					break;

				default:
					break;
				}
			}
		});
	}
	
	/**
	 * One handler serves five views and branches on the id of the view tapped.
	 */
	@OnClick({R.id.collect, R.id.skill_linear, R.id.appoint, R.id.chat, R.id.report})
	void appoint(View v){
		switch (v.getId()) {
		case R.id.collect:
			//关注
			if(collect.isSelected()){
				//已收藏，取消收藏
				deleteCollect();
			}else{
				//没有收藏，添加关注
				attentionOther();
			}
			break;	
		case R.id.skill_linear:
			//查看技能详情
			if(logoBitmap != null){
				Intent intent = new Intent(context, PersonSkillActivity.class);
				intent.putExtra("otherUserId", otherUserId);
				intent.putExtra("logoBitmap", logoBitmap);
				intent.putExtra("memberInfo", memberInfo);
				intent.putExtra("rentInfo", rentInfo);
				intent.putExtra("selfVisit", selfVisit);
				startActivity(intent);
			}
			break;
		case R.id.appoint:
			// 预约
			if(memberInfo == null){
				break;
			}
			Intent intent = new Intent(context, SubmitOrderActivity.class);
			intent.putExtra("rentId", otherUserId);
			intent.putExtra("nick", memberInfo.nick);
			startActivity(intent);
			break;
		case R.id.chat:
			//私聊
			if(memberInfo == null){
				break;
			}
			// With rstatus 2 a prompt is shown instead of chat, and confirming it opens the same
			// booking screen as the appoint button.
			if(memberInfo.rstatus ==2){
				new TextViewPW(this, v, "跟TA聊天", "只有你们之间有订单来往才能成为好友聊天哦，先下个单吧。", new TextViewPW.CallBack() {
					@Override
					public void sureBack() {
						Intent intent = new Intent(context, SubmitOrderActivity.class);
						intent.putExtra("rentId", otherUserId);
						intent.putExtra("nick", memberInfo.nick);
						startActivity(intent);
					}
					@Override
					public void cancelBack() {
					}
				});
			}else{
				// A conversation entry is saved before the chat opens. Its display name is the
				// remark when that is non-empty, otherwise the nickname, and its time is the
				// current moment.
				HistoryMsg historyMsg = new HistoryMsg(otherUserId, memberInfo.remark.equals("")?memberInfo.nick:memberInfo.remark, memberInfo.image, DateUtil.now_yyyy_MM_dd_HH_mm_ss(), "", "0", 0, 1, "friend");
				HistoryDb.getInstance(context).saveTalking(historyMsg);
				Intent intentChat = new Intent(context, PrivateChatActivity.class);
				intentChat.putExtra("friendId", otherUserId+"");
				startActivity(intentChat);
			}
			break;
		case R.id.report:
			//举报
			Intent intentReport = new Intent(context, ReportActivity.class);
			intentReport.putExtra("comUserId", otherUserId);
			startActivity(intentReport);
			break;
		}
	}
	/**
	 * 关注状态
	 */
	private void attentionStatus(){
		CollectionHelper.getInstance().getCollectDao()
		.attentionStatus(userId, sessionId, otherUserId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					// A successful reply marks the member as followed; any other reply leaves the
					// state untouched.
					collect.setSelected(true);
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * 关注
	 */	
	private void attentionOther(){
		AppointmentInfoActivity.this.startProgress(this);
		CollectionHelper.getInstance().getCollectDao().attentionOther(userId, sessionId, otherUserId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				AppointmentInfoActivity.this.cancleProgress();
				switch (msg.what) {
				case 1:
					// The selected flag changes only on a success reply, so a failed request
					// leaves the icon as it was.
					collect.setSelected(true);
					SCToastUtil.showToast(context, "已关注");
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * 取消关注
	 */
	private void deleteCollect(){
		startProgress(this);
		CollectionHelper.getInstance().getCollectDao().cancelAttention(userId, sessionId, otherUserId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				switch (msg.what) {
				case 1:
					// Clears the follow flag only on a success reply, which makes back() report
					// result code 1.
					collect.setSelected(false);
					SCToastUtil.showToast(context, "取消关注");
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * 个人技能列表
	 */
	private void personSkillServeList(){
		// Runs only after the profile reply succeeds; a success reply reveals the skill row, and
		// otherwise the row keeps its layout visibility.
		CollectionHelper.getInstance().getSkillServeDao().personSkillServeList(userId, sessionId, otherUserId, 1, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					skillLinear.setVisibility(View.VISIBLE);
					break;
				default:
					break;
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		/** SSO 授权回调 */
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode) ;
		if(ssoHandler != null){
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the sharing controller's listeners when the screen is destroyed.
		mController.getConfig().cleanListeners();
	}
	
}
