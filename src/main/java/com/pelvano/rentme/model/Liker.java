/*
 * Holds a user's id, image and nickname, read from JSON with opt methods or set through the
 * constructor.
 */
package com.pelvano.rentme.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Liker extends BaseItem {

	private static final long serialVersionUID = 8503126095310191401L;
	public Long userId;
	public String image;
	public String nick;

	/**
	 * id is not set here and stays 0; a missing key gives 0 or an empty string.
	 */
	public void initFromJson(JSONObject jsonObj) throws JSONException {
		userId = jsonObj.optLong("userId");
		image = jsonObj.optString("image");
		nick = jsonObj.optString("nick");
	}
	
	
	  public Liker() {
		    
	  }


	public Liker(long userId, String image, String nick) {
		this.userId = userId;
		this.image = image;
		this.nick = nick;
	}
}
