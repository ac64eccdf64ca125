/*
 * Holds one comment notice on a friend's post, with the post's text, images, video and type plus
 * the commenter, read with the org.json opt getters and without the base read.
 */
package com.pelvano.rentme.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewMsg extends BaseItem {
	private static final long serialVersionUID = 4357763446129055925L;
	/**
	 * Every boxed field is set from an opt getter that returns a primitive, so after initFromJson
	 * none of them is null.
	 */
	public Long reviewMsgId;
	public Long friendDynamicId;
	public String friendDynamicText;
	public String friendDynamicImages;
	public String friendDynamicVideoUrl;
	public Integer friendDynamicImageSize;
	public Integer friendDynamicDycType;
	public Long reviewUserId;
	public String reviewUserNick;
	public String reviewUserImage;
	public Integer reviewType;
	public String text;
	public String createTime;
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		reviewMsgId = obj.optLong("reviewMsgId");
		friendDynamicId = obj.optLong("friendDynamicId");
		friendDynamicText = obj.optString("friendDynamicText");
		friendDynamicImages = obj.optString("friendDynamicImages");
		friendDynamicVideoUrl = obj.optString("friendDynamicVideoUrl");
		friendDynamicImageSize = obj.optInt("friendDynamicImageSize");
		friendDynamicDycType = obj.optInt("friendDynamicDycType");
		reviewUserId = obj.optLong("reviewUserId");
		reviewUserNick = obj.optString("reviewUserNick");
		// TextUtils.isEmpty is true for null or "", so a missing nick becomes the user id as text:
		// id 1024 gives "1024", and if "reviewUserId" is missing too, optLong gives 0 and the nick
		// becomes "0".
		if(TextUtils.isEmpty(reviewUserNick))
			reviewUserNick = reviewUserId + "";
		reviewUserImage = obj.optString("reviewUserImage");
		reviewType = obj.optInt("reviewType");
		text = obj.optString("text");
		createTime = obj.optString("createTime");
	}


}
