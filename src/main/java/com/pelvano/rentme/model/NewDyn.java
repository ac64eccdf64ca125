/*
 * Someone's latest post content parsed from JSON. It holds the inherited id, a comma-separated
 * image list and latest text, each with its own update time.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某人最新的动态图片和文字
 */
public class NewDyn extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Split on commas to get the individual images; for example, "a.jpg,b.jpg" yields two images.
     */
    public String newImages;      // 最新动态图片，逗号分隔
    public String imageNewTime;
    public String newText;
    public String textNewTime;

    @Override
    public void initFromJson(JSONObject jsonObj) throws JSONException {
        // Unlike AppAd, this class reads the inherited id from the plain key "id".
        id = ParseUtils.getJsonLong(jsonObj, "id");
        newImages = ParseUtils.getJsonString(jsonObj, "newImages");
        imageNewTime = ParseUtils.getJsonString(jsonObj, "imageNewTime");
        newText = ParseUtils.getJsonString(jsonObj, "newText");
        textNewTime = ParseUtils.getJsonString(jsonObj, "textNewTime");
    }
}
