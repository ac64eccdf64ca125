/*
 * Holds one video entry with its uploader, read straight from a JSON object with the org.json opt
 * getters instead of ParseUtils and without the base class read.
 */
package com.pelvano.rentme.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NewYearVideo extends BaseItem {

	private static final long serialVersionUID = -4400868315013050569L;
	/**
	 * Boxed types, but initFromJson fills them from optLong and optInt, which return primitives,
	 * so after that call none of them is null; a missing key gives 0.
	 */
	public Long newYearVideoId;
	public Long userId;
	public String nick;
	public String image;
	public String videoImage;
	public String videoUrl;
	public Integer videoType;
	public String soundUrl;
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		// No super.initFromJson call here, so every field set comes from the keys read below.
		newYearVideoId = obj.optLong("newYearVideoId");
		userId = obj.optLong("userId");
		nick = obj.optString("nick");
		image = obj.optString("image");
		videoImage = obj.optString("videoImage");
		videoUrl = obj.optString("videoUrl");
		videoType = obj.optInt("videoType");
		soundUrl = obj.optString("soundUrl");
	}

	
}
