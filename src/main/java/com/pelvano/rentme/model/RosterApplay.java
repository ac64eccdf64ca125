/*
 * Holds one friend request, built either from explicit values or from a JSON object; initFromJson
 * skips the base read, copies the fields through ParseUtils, then replaces a literal "(null)"
 * message with a fixed default text.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RosterApplay extends BaseItem {
    private static final long serialVersionUID = -363969655314875911L;
    public long userId;
	 public String nick;
	 public String image;
	 public String creationDate;
	 /**
	  * 验证消息
	  */
	 public String askMark;
	 /**
	  * Set only by the six-argument constructor; initFromJson leaves it as it was.
	  */
	 public int state;
	   
	  
	  
	/**
	 * Fills every field directly, with no JSON involved.
	 */
	public RosterApplay(long userId, String nick, String image, String creationDate, String askMark, int state) {
		super();
		this.userId = userId;
		this.nick = nick;
		this.image = image;
		this.creationDate = creationDate;
		this.askMark = askMark;
		this.state = state;
	}
	
	
	
	public RosterApplay() {
		super();
	}



	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		// No super.initFromJson call here, so the base class reads nothing from this object.
		userId = ParseUtils.getJsonLong(obj, "userId");
		nick = ParseUtils.getJsonString(obj, "nick");
		image = ParseUtils.getJsonString(obj, "image");
		creationDate = ParseUtils.getJsonString(obj, "creationDate");
		askMark = ParseUtils.getJsonString(obj, "askMark");
		
		//防止未知的文字
		if(this.askMark.equals("(null)"))
			this.askMark = "我是";
		
		
	}
	
	
}
