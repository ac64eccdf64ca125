/*
 * Holds one private message from a JSON object: after the base read, initFromJson sets the id,
 * sender, receiver, time, content, type and the extra title, link and duration fields that only
 * some types use.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateMsg extends BaseItem {
    private static final long serialVersionUID = -6012998790938157746L;
    public long fromId;
	 public long toId;
	 public String creationDate;
	 /**
	  * 文字内容或子路径的路径
	  */
	 public String stanza;
	 /**
	  * 文字,图片,红包,语音,视频,地理位置
	  */
	 public int msgType;
	 /**
	  * 红包=标题
	  */
	 public String title;
	 /**
	  * 红包=超链接,语音视频=当前文件的链接
	  */
	 public String resLink;
	 /**
	  * 语音视频时间
	  */
	 public int resTime;
	    
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		
		// Runs after the base call, so this read of "id" is the value the field ends with.
		id = ParseUtils.getJsonLong(obj, "id");
		fromId = ParseUtils.getJsonLong(obj, "fromId");
		toId = ParseUtils.getJsonLong(obj, "toId");
		creationDate = ParseUtils.getJsonString(obj, "creationDate");
		stanza = ParseUtils.getJsonString(obj, "stanza");
		msgType = ParseUtils.getJsonInt(obj, "msgType");
		title = ParseUtils.getJsonString(obj, "title");
		resLink = ParseUtils.getJsonString(obj, "resLink");
		resTime = ParseUtils.getJsonInt(obj, "resTime");
	}
}
