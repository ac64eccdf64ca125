/*
 * Shows one skill service of another member: a header with logo, sex, age and region, then the
 * service's pictures, title, price, description and view count. onCreate fills the header from the
 * intent extras and builds the pictures from the intent's SkillService. It records a visit when
 * selfVisit is 0, and then requests the full service; that callback replaces service and fills the
 * text fields. btnClick routes four buttons to ordering, chat, reporting and sharing. The chat and
 * share branches repeat PersonSkillActivity's callOther and shareSkill.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pelvano.rentme.model.SkillService;
import com.pelvano.rentme.response.ShareResponse;
import com.pelvano.rentme.response.SkillServiceResponse;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.window.SharePW;
import com.pelvano.rentme.window.TextViewPW;

import java.util.Arrays;
import java.util.List;

@ContentView(R.layout.ac_person_skill_details)
public class PersonSkillDetailsActivity extends BaseActivity{

	@ViewInject(R.id.header_title)
	TextView title;
	
	@ViewInject(R.id.logo)
	ImageView logo;
	@ViewInject(R.id.look_num)
	TextView lookNum;
	@ViewInject(R.id.appoint_province)
	TextView appointProvince;
	@ViewInject(R.id.appoint_city)
	TextView appointCity;

	@ViewInject(R.id.female_sex_ico)
	ImageView femaleSexIco;
	@ViewInject(R.id.female_sex_linear)
	LinearLayout femaleSexLinear;
	@ViewInject(R.id.male_sex_ico)
	ImageView maleSexIco;
	@ViewInject(R.id.male_sex_linear)
	LinearLayout maleSexLinear;
	@ViewInject(R.id.appoint_age_female)
	TextView appointAgeFemale;
	@ViewInject(R.id.appoint_age_male)
	TextView appointAgeMale;

	@ViewInject(R.id.skill_pics_linear)
	LinearLayout skillPicsLinear;
	@ViewInject(R.id.skill_title)
	TextView skillTitle;
	@ViewInject(R.id.skill_price)
	TextView skillPrice;
	@ViewInject(R.id.skill_content)
	TextView skillContent;
	
	private Bitmap logoBitmap = null;
	private long otherUserId = 0; //他人的用户id
	private MemberInfo memberInfo;
	private RentInfo rentInfo;
	
	private int selfVisit = 0;
	
	/**
	 * Starts as the copy from the intent; singleSkillServe overwrites it with the server's version
	 * when that reply arrives.
	 */
	private SkillService service;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		
		// These keys match the ones put by PersonSkillActivity.gotoDetails; memberInfo and service
		// are read later without a null check.
		selfVisit = getIntent().getIntExtra("selfVisit", 0);
		service = (SkillService) getIntent().getSerializableExtra("skillService");
		memberInfo = (MemberInfo) getIntent().getSerializableExtra("memberInfo");
		rentInfo = (RentInfo) getIntent().getSerializableExtra("rentInfo");
		logoBitmap = getIntent().getParcelableExtra("logoBitmap");
		otherUserId = getIntent().getLongExtra("otherUserId", 0);
		
		title.setText(memberInfo.nick);
		
		ViewGroup.LayoutParams para;  
		para = logo.getLayoutParams();  
		// The logo is a square of W/12; for W = 720 that is 60 by 60.
		para.height = (int) (W*0.083333333f);
		para.width = (int) (W*0.083333333f);
		logo.setLayoutParams(para);
		
		logo.setVisibility(ImageView.VISIBLE);
		logo.setImageBitmap(toRoundCorner(logoBitmap,2));
		logo.setFocusable(true);
		logo.setFocusableInTouchMode(true);
		logo.requestFocus();
		
		// Sex 0 shows the female row; any other value shows the male row.
		if(memberInfo.sex == 0){
			femaleSexLinear.setVisibility(LinearLayout.VISIBLE);
		}else{
			maleSexLinear.setVisibility(LinearLayout.VISIBLE);
		}
		
		ViewGroup.LayoutParams paraSex;  
		// A single LayoutParams object, a square of W/30 (24 for W = 720), is set on both icons,
		// so the two icons always share one size.
		paraSex = maleSexIco.getLayoutParams();  
		paraSex.height = (int) (W*0.033333333f);  
		paraSex.width = (int) (W*0.033333333f);
		maleSexIco.setLayoutParams(paraSex);  
		femaleSexIco.setLayoutParams(paraSex);  
		
		appointAgeMale.setText(memberInfo.age+"");
		appointAgeFemale.setText(memberInfo.age+"");

		// The province id is looked up as a string. The name is swapped for its provinceNames
		// entry when one exists and shown as is otherwise. The city name is shown with a leading
		// dot.
		String provinceName = ProvinceDb.getInstance(context).getProvinceName(memberInfo.provinceId+"");
		appointProvince.setText(RMApplication.provinceNames.containsKey(provinceName)?RMApplication.provinceNames.get(provinceName):provinceName);
		appointCity.setText("."+CityDb.getInstance(context).getShortCityName(memberInfo.cityId+""));
		
		if(selfVisit == 0){
			singleSkillServeVisit();
		}
		// Pictures are built from the intent's copy of service; the later singleSkillServe reply
		// updates only the text fields, not the pictures.
		showSkillPics();
		
		singleSkillServe();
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
	 * Splits images on commas and adds one inflated item per URL to skillPicsLinear in list order;
	 * each image loads asynchronously.
	 */
	private void showSkillPics(){
		List<String> picList = Arrays.asList(service.images.split(","));
		for(int i=0;i<picList.size();i++){
			View view = LayoutInflater.from(context).inflate(R.layout.item_images, null);
			// This local logo is the item's own image view; inside the loop it hides the header
			// logo field.
			final ImageView logo = ViewHolder.get(view,R.id.shop_images_logo);
			RMApplication.bitmapUtils.display(logo, picList.get(i), new BitmapLoadCallBack<View>() {
				@Override
				public void onLoadCompleted(View view, String uri,
						Bitmap bitmap, BitmapDisplayConfig config,
						BitmapLoadFrom from) {
					ViewGroup.LayoutParams para;  
					para = logo.getLayoutParams();  
					// Fits the image to width W and keeps its aspect ratio: an 800x600 bitmap with
					// W = 720 gets height 540. The float division avoids integer truncation of the
					// ratio.
					para.height = (int) (W * (Float.valueOf(bitmap.getHeight())/Float.valueOf(bitmap.getWidth())));
					para.width = W;
					logo.setLayoutParams(para);
					logo.setImageBitmap(bitmap);
					
				}
				// A failed load leaves the item as inflated, with no bitmap set.
				@Override
				public void onLoadFailed(View view, String uri, Drawable drawable) {
				}
			});
			skillPicsLinear.addView(view);
		}
	}
	
	
	/**
	 * Reports a view of this service; the reply is received but not used.
	 */
	private void singleSkillServeVisit(){
		CollectionHelper.getInstance().getSkillServeDao().singleSkillServeVisit(userId, sessionId, service.skillServeId, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 1:
					break;
				}
			}
			
		});
	}
	
	@OnClick({R.id.appoint,R.id.chat,R.id.report,R.id.share})
	void btnClick(View v){
		switch (v.getId()) {
		case R.id.appoint:
			// Opens the order form with the same extras as the chat prompt's confirm action.
			Intent intent = new Intent(context, SkillOrderSubmitActivity.class);
			intent.putExtra("otherUserId", otherUserId);
			intent.putExtra("userName", memberInfo.nick);
			intent.putExtra("skillServeId", service.skillServeId);
			intent.putExtra("logoBitmap", logoBitmap);
			startActivity(intent);
			break;
		case R.id.chat:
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
			break;
		case R.id.report:
			// The reported member is passed as otherUserId under the key comUserId.
			Intent intentReport = new Intent(context, ReportActivity.class);
			intentReport.putExtra("comUserId", otherUserId);
			startActivity(intentReport);
			break;
		case R.id.share:
			// Does nothing unless memberInfo and rentInfo are both present; it builds the same
			// URL, placeholder text and tag content as PersonSkillActivity.shareSkill.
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
								// Strips the first and last character of the tags and turns # into
								// commas, so "#a#b#" becomes "a,b".
								content = rentInfo.serviceTags.substring(1, rentInfo.serviceTags.length()-1);
								content = "出租范围："+ content.replace("#", ",");
							}else if(!rentInfo.serviceScope.equals("")){
								content = "出租范围："+rentInfo.serviceScope;
							}
							UMImage umImage = new UMImage(PersonSkillDetailsActivity.this.context, memberInfo.singleImage);
							new SharePW(PersonSkillDetailsActivity.this, title, umImage, sharedName, content, sharedUrl);
							break;
						}
					}
				});
			}
			break;
		}
	}
	
	
	/**
	 * 技能服务详情
	 */
	private void singleSkillServe(){
		// Fetches the full service. On a 1 reply it replaces service and fills title, description,
		// view count and a price line made of the price, a fixed per-unit text and unitName.
		CollectionHelper.getInstance().getSkillServeDao().singleSkillServe(userId, sessionId, service.skillServeId, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 1:
					SkillServiceResponse response = (SkillServiceResponse)msg.obj;
					service = response.result;
					skillTitle.setText(service.title);
					skillPrice.setText(service.price+"元/"+service.unitName);
					skillContent.setText(service.description);
					lookNum.setText(service.lookNum+"");
					break;
				}
			}
		});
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
		// The listeners are cleared after super.onDestroy, as on the list screen.
		mController.getConfig().cleanListeners();
	}

	

}
