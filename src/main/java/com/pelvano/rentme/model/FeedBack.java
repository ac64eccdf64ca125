/*
 * Holds one feedback entry and its reply, parsed from JSON: ids, title, content, creation time and
 * the reply fields.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBack extends BaseItem {
	private static final long serialVersionUID = 1398144319968003111L;

	public long userId;
	public String title;
	public String content;
	public String createTime;

	/**
	 * replyState is an integer code read straight from JSON; replyContent and replyTime are read
	 * whatever its value.
	 */
	public int replyState;
	public String replyContent;
	public String replyTime;
	public int isDelete;

	public void initFromJson(JSONObject jsonObj) throws JSONException {
		super.initFromJson(jsonObj);

		id = ParseUtils.getJsonLong(jsonObj, "id");
		userId = ParseUtils.getJsonLong(jsonObj, "userId");
		title = ParseUtils.getJsonString(jsonObj, "title");
		content = ParseUtils.getJsonString(jsonObj, "content");
		createTime = ParseUtils.getJsonString(jsonObj, "createTime");
		replyState = ParseUtils.getJsonInt(jsonObj, "replyState");
		replyContent = ParseUtils.getJsonString(jsonObj, "replyContent");
		replyTime = ParseUtils.getJsonString(jsonObj, "replyTime");
	}

}
