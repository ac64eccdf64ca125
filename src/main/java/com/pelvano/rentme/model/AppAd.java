/*
 * Home-page carousel advertisement. initFromJson fills the inherited id and five string fields
 * from a JSON object through ParseUtils: the image variants, the title and the link to open.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页轮播广告（api/Ad_appIndex）
 */
public class AppAd extends BaseItem {

    private static final long serialVersionUID = 1L;

    public String image;        // 图片
    public String bigImage;     // 大图
    public String smallImage;   // 轮播显示的图片
    public String adTitle;      // 标题
    public String outLink;      // 点击打开的网页

    @Override
    public void initFromJson(JSONObject jsonObj) throws JSONException {
        // The inherited id is read from the key "adId", not "id", so renaming either side breaks
        // the mapping.
        id = ParseUtils.getJsonLong(jsonObj, "adId");
        image = ParseUtils.getJsonString(jsonObj, "image");
        bigImage = ParseUtils.getJsonString(jsonObj, "bigImage");
        smallImage = ParseUtils.getJsonString(jsonObj, "smallImage");
        adTitle = ParseUtils.getJsonString(jsonObj, "adTitle");
        outLink = ParseUtils.getJsonString(jsonObj, "outLink");
    }
}
