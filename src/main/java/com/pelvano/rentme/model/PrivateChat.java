/*
 * Holds one row of a private chat list, with the other user, the latest content, its type and the
 * unread count, filled from a JSON object after the base read.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateChat extends BaseItem {
    private static final long serialVersionUID = 6675037219705006847L;
    public long userId;
	 public String nick;
	 public String image;
	 public String creationDate;
	 /**
	  * 最新内容
	  */
	 public String stanza;
	 /**
	  * 文字,图片...
	  */
	 public String msgType;
	 /**
	  * 未读消息数量
	  */
	 public int noReadNum;
	    
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);

		 userId = ParseUtils.getJsonLong(obj, "userId");
		 nick = ParseUtils.getJsonString(obj, "nick");
		 image = ParseUtils.getJsonString(obj, "image");
		 creationDate = ParseUtils.getJsonString(obj, "creationDate");
		 stanza = ParseUtils.getJsonString(obj, "stanza");
		 msgType = ParseUtils.getJsonString(obj, "msgType");
		 noReadNum = ParseUtils.getJsonInt(obj, "noReadNum");
	}
}
