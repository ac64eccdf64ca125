/*
 * Holds one member order read from a JSON object: initFromJson first lets the base class read its
 * share of the object, then copies the order number, title, status, unit price, count and total
 * into public fields through the ParseUtils helpers.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberOrder extends BaseItem {
    private static final long serialVersionUID = -1887565585641243672L;
	 public String orderNumber;
	 public String orderTitle;
	 public int orderStatus;
	 public double productPrice;
	 public int productCount;
	 /**
	  * Read as sent under its own key; this class never derives it from productPrice times
	  * productCount.
	  */
	 public double totalMoney;

	    
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		
	   orderNumber = ParseUtils.getJsonString(obj, "orderNumber");
	   orderTitle = ParseUtils.getJsonString(obj, "orderTitle");
	   orderStatus = ParseUtils.getJsonInt(obj, "orderStatus");
	   productPrice= ParseUtils.getJsonDouble(obj, "productPrice");
	   productCount=ParseUtils.getJsonInt(obj, "productCount");
	   totalMoney=ParseUtils.getJsonDouble(obj, "totalMoney");
	}
}
