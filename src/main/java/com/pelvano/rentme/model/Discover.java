/*
 * Holds one feed post with its author's profile fields and counters. It is filled either from a
 * JSON object or through the all-fields constructor.
 */
package com.pelvano.rentme.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Discover extends BaseItem {
	private static final long serialVersionUID = -5208967563886242678L;

	/**
	 * Boxed, so it is null after the no-arg constructor until initFromJson or the full constructor
	 * sets it.
	 */
	public Long userId;
	
	public String image;
	public String nickName;
	public String birthday;
	public int sex;
	
	public String text;
	
	public String images;
	public String videoUrl;
	public int imageSize;
	
	public int dycType;
	public String createTime;
	
	public int authority;
	
	//是否点赞
	public  int  isDoGood;
	//浏览数
	public int  pageviews;
	
	//点赞数
	public int goodNum;
	
	//分享数
	public int shareNum;
	public int  reviews;

	/**
	 * Reads with org.json opt methods, so a missing key yields 0 or an empty string instead of
	 * throwing. The post id comes from the friendDynId key and nickName from the nick key. It does
	 * not call the base implementation, which is empty anyway.
	 */
	public void initFromJson(JSONObject jsonObj) throws JSONException {
		id=jsonObj.optLong("friendDynId");
		userId=jsonObj.optLong("userId");
		image=jsonObj.optString("image");
		nickName=jsonObj.optString("nick");
		birthday=jsonObj.optString("birthday");
		sex=jsonObj.optInt("sex");
		text=jsonObj.optString("text");
		images=jsonObj.optString("images");
		videoUrl=jsonObj.optString("videoUrl");
		imageSize=jsonObj.optInt("imageSize");
		isDoGood=jsonObj.optInt("isDoGood");
		dycType=jsonObj.optInt("dycType");
		createTime=jsonObj.optString("createTime");
		pageviews=jsonObj.optInt("pageviews");
		goodNum=jsonObj.optInt("goodNum");
		reviews=jsonObj.optInt("reviews");
		shareNum=jsonObj.optInt("shareNum");
		authority=jsonObj.optInt("authority");
	}
	
	
	public Discover(){
		
	}
	

	/**
	 * The parameter order differs from the field order: nick comes before image, and imageSize
	 * before dycType. Callers must follow this signature rather than the field list.
	 */
	public Discover(Long friendDynId, Long userId, String nick,String image,
		String birthday,	int sex, String text, String images,int imageSize ,int dycType, 
		String videoUrl,	String createTime,int authority,	int isDoGood,int pageviews,
			int goodNum,	int reviews,int shareNum) {
		this.id=friendDynId;
		this.userId = userId;
		this.nickName = nick;
		this.image = image;
		this.birthday = birthday;
		this.sex = sex;
		this.text = text;
		this.images = images;
		this.imageSize = imageSize;
		this.dycType=dycType;
		this.videoUrl=videoUrl;
		this.createTime=createTime;
		this.authority=authority;
		this.isDoGood=isDoGood;
		this.pageviews=pageviews;
		this.goodNum=goodNum;
		this.reviews=reviews;
		this.shareNum=shareNum;
	}
}
