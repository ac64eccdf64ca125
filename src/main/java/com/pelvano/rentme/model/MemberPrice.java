/*
 * Membership product price parsed from JSON through ParseUtils. It holds the product id, title,
 * price, short description and image.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员开通价格
 */
public class MemberPrice extends BaseItem {

    private static final long serialVersionUID = 1L;

    public long memberOfOpenedProductId;    // 会员产品Id
    public String title;
    public double price;
    public String simpleDesc;
    public String image;

    @Override
    public void initFromJson(JSONObject jsonObj) throws JSONException {
        memberOfOpenedProductId = ParseUtils.getJsonLong(jsonObj, "memberOfOpenedProductId");
        title = ParseUtils.getJsonString(jsonObj, "title");
        // Read as a double, so the price keeps any fractional part the server sends.
        price = ParseUtils.getJsonDouble(jsonObj, "price");
        simpleDesc = ParseUtils.getJsonString(jsonObj, "simpleDesc");
        image = ParseUtils.getJsonString(jsonObj, "image");
    }
}
