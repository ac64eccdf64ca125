/*
 * Parses one order record from JSON into flat public fields: the user's nick and image, customer
 * and renter ids, names, phones, addresses and cities, order status and category, service details,
 * times and money values. Each field starts at 0 or an empty string, then initFromJson reads the
 * base fields and overwrites each listed field by key. Money arrives in mixed forms: canPayMoney
 * as a string, systemReward as a double, and the real pay and gain amounts as ints.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOrderIpiVo extends BaseItem {
	private static final long serialVersionUID = 858516975865290482L;

	/**
	 * These defaults hold only until initFromJson runs; after that, each field holds whatever
	 * ParseUtils returns for its key.
	 */
	public long userId = 0;
	public String nick = "";
	public String image = "";
	public String number = "";
	public long customerId = 0;
	public long renterId = 0;
	public int orderStatus = 0;
	public String orderTime = "";
	public String orderAddress = "";
	public String mobile = "";
	public String canPayMoney = "";
	public String remark = "";
	public double systemReward = 0;
	/**
	 * howLongTime is read as a double, so fractional values survive parsing.
	 */
	public double howLongTime = 0;
	public String serviceTag = "";
	public int orderCategory = 0;
	public String createTime = "";
	public String payTime = "";
	public String handleTime = "";
	public String finishTime = "";
	public int buyCount = 0;
	public int price = 0;
	public String unitName = "";
	public String title = "";
	public String images = "";
	public int imageSize = 0;
	public String serveTime = "";
	public String renterAddress = "";
	public String renterName = "";
	public String renterPhone = "";
	public long renterCityId = 0;
	public String customerAddress = "";
	public String customerName = "";
	public String customerPhone = "";
	public long customerCityId = 0;
	/**
	 * Unlike the fields above, these four have no initializer and start at Java's default 0 until
	 * parsed.
	 */
	public int realPayMoney;
	public int realGainMoney;
	public int serveMethod;
	public int isPayed;
	
	
	@Override
	public void initFromJson(JSONObject jsonObject) throws JSONException {
		super.initFromJson(jsonObject);
		// The parse order does not follow the field order, but each read is independent, so
		// reordering them changes nothing.
		userId = ParseUtils.getJsonLong(jsonObject,"userId");
		nick = ParseUtils.getJsonString(jsonObject,"nick");
		image = ParseUtils.getJsonString(jsonObject,"image");
		number = ParseUtils.getJsonString(jsonObject,"number");
		customerId = ParseUtils.getJsonLong(jsonObject,"customerId");
		renterId = ParseUtils.getJsonLong(jsonObject,"renterId");
		orderStatus = ParseUtils.getJsonInt(jsonObject,"orderStatus");
		orderTime = ParseUtils.getJsonString(jsonObject,"orderTime");
		orderAddress = ParseUtils.getJsonString(jsonObject,"orderAddress");
		mobile = ParseUtils.getJsonString(jsonObject,"mobile");
		canPayMoney = ParseUtils.getJsonString(jsonObject,"canPayMoney");
		remark = ParseUtils.getJsonString(jsonObject,"remark");
		createTime = ParseUtils.getJsonString(jsonObject,"createTime");
		systemReward = ParseUtils.getJsonDouble(jsonObject,"systemReward");
		howLongTime = ParseUtils.getJsonDouble(jsonObject,"howLongTime");
		serviceTag = ParseUtils.getJsonString(jsonObject,"serviceTag");
		orderCategory = ParseUtils.getJsonInt(jsonObject,"orderCategory");
		createTime = ParseUtils.getJsonString(jsonObject,"createTime");
		payTime = ParseUtils.getJsonString(jsonObject,"payTime");
		handleTime = ParseUtils.getJsonString(jsonObject,"handleTime");
		finishTime = ParseUtils.getJsonString(jsonObject,"finishTime");
		buyCount = ParseUtils.getJsonInt(jsonObject,"buyCount");
		price = ParseUtils.getJsonInt(jsonObject,"price");
		unitName = ParseUtils.getJsonString(jsonObject,"unitName");
		title = ParseUtils.getJsonString(jsonObject,"title");
		images = ParseUtils.getJsonString(jsonObject,"images");
		imageSize = ParseUtils.getJsonInt(jsonObject,"imageSize");
		serveTime = ParseUtils.getJsonString(jsonObject,"serveTime");
		// The renter and customer blocks follow the same pattern: address, phone and name, then
		// the city id as a long.
		renterAddress = ParseUtils.getJsonString(jsonObject,"renterAddress");
		renterPhone = ParseUtils.getJsonString(jsonObject,"renterPhone");
		renterName = ParseUtils.getJsonString(jsonObject,"renterName");
		renterCityId = ParseUtils.getJsonLong(jsonObject,"renterCityId");
		customerAddress = ParseUtils.getJsonString(jsonObject,"customerAddress");
		customerPhone = ParseUtils.getJsonString(jsonObject,"customerPhone");
		customerName = ParseUtils.getJsonString(jsonObject,"customerName");
		customerCityId = ParseUtils.getJsonLong(jsonObject,"customerCityId");
		realPayMoney = ParseUtils.getJsonInt(jsonObject,"realPayMoney");
		realGainMoney = ParseUtils.getJsonInt(jsonObject,"realGainMoney");
		serveMethod = ParseUtils.getJsonInt(jsonObject,"serveMethod");
		// isPayed is stored as a raw int, and no boolean conversion happens here.
		isPayed = ParseUtils.getJsonInt(jsonObject,"isPayed");		
		
		
	}
}
