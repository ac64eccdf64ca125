/*
 * Sends the app's order requests to the server. Each method fills a parameter map that starts with
 * userId and sessionId, then adds any order fields. It posts the map through the inherited post
 * method to GlobalConfig.SERVER_URL joined with one of the relative endpoint paths in the static
 * fields. Nothing is returned. Each call passes a CustomRequestCallBack that pairs the caller's
 * CallBackHandler with the response class the reply is parsed as, so every outcome reaches the
 * caller through that handler.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.UserOrderDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.response.ExplainResponse;
import com.pelvano.rentme.response.OrderCountResponse;
import com.pelvano.rentme.response.OrderNumberResponse;
import com.pelvano.rentme.response.SingleOrderResponse;
import com.pelvano.rentme.response.SkillOrderResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.response.UserOrderIpiVoResponse;
import com.pelvano.rentme.response.base.CommonResponse;

import java.util.HashMap;
import java.util.Map;

public class UserOrderDaoImpl extends BaseDaoImpl implements UserOrderDao {

	/**
	 * The endpoint paths are relative to GlobalConfig.SERVER_URL. They are static but not final,
	 * so reassigning one would redirect every later call that reads it.
	 */
	private static String API_USERORDER_MYORDERLIST = "api/UserOrder_customerList";//我的定单列表
	private static String API_USERORDER_CUSTOMERORDERNUM = "api/UserOrder_customerOrderNum";//各个状态下的定单条数
	private static String API_USERORDER_FINISHORDER = "api/UserOrder_finishOrder";//完成定单
	private static String API_USERORDER_SUBORDER = "api/UserOrder_submitOrderByV4";//提交约服定单
	private static String API_USERORDER_AGREEORDERAPPLY = "api/UserOrder_agreeOrderApply";//同意订单申请
	private static String API_USERORDER_REFUSEORDERAPPLY = "api/UserOrder_refuseOrderApply";//拒绝订单申请
	private static String API_USERORDER_SINGLEORDERBYCUSTOMER = "api/UserOrder_singleOrderByCustomer";//买家获得单条订单
	private static String API_USERORDER_SINGLEORDERBYRENTER = "api/UserOrder_singleOrderByRenter";//卖家获得单条订单
	private static String API_USERORDER_USERORDERLIST = "api/UserOrder_renterList";//约服列表

	private static String API_USERORDER_RENTERORDERNUM = "api/UserOrder_renterOrderNum";//获得某状态下的定单条数

	private static String API_CUSTOMER_AND_RENTER_ORDERNUM = "api/UserOrder_customerAndRenterOrderNum";//获得全部订单状态

	//付款佣金
	private static String API_USERORDER_PAYORDERAGENCYFEE = "api/UserOrder_payOrderForTran";//支付定单佣金

	//下单购买服务
	private static String API_USERORDER_SUBMITORDERBYSKILLSERVE = "api/UserOrder_submitOrderBySkillServe";

	//红包提交订单
	private static String SUBMIT_ORDER_BY_REDPACKAGE = "api/UserOrder_submitOrderByRedPackage";//提交红包订单
	//下单通过会员免佣判断
	private static String MEMBER_FREE_ORDER = "api/UserOrder_memberFreeOrder";//判断会员是否可以免佣金下单
	
	//买家删除订单接口
	private static String CUSTOMER_DELETE_ORDER = "api/UserOrder_customerDeleteOrder";//买家删除订单
	//卖家删除订单接口
	private static String RENTER_DELETE_ORDER = "api/UserOrder_renterDeleteOrder";//卖家删除订单

	private static String CUSTOMER_REFUND_EXPLAIN = "api/UserOrder_customerRefundExplain";//买家申请退款
	private static String RENTER_REFUND_EXPLAIN = "api/UserOrder_renterRefundExplain";//卖家申请退款

	private static String LAST_REFUND_EXPLAIN_BYCUSTOMER = "api/UserOrder_lastRefundExplainByCustomer";//买家查看申请原因
	private static String LAST_REFUND_EXPLAIN_BYRENTER = "api/UserOrder_lastRefundExplainByRenter";//卖家查看申请原因

	private static String CUSTOMER_ORDER_AGREE_REFUND_EXPLAIN = "api/UserOrder_customerOrderAgreeRefundExplain";//	买家同意退款
	private static String UPDATE_RENTER_ORDER_AGREE_REFUND_EXPLAIN = "api/UserOrder_updateRenterOrderAgreeRefundExplain";//	卖家同意退款

	/**
	 * Requests one page of the orders the user placed as a customer. pageNo is sent unchanged, and
	 * the reply is parsed as UserOrderIpiVoResponse.
	 */
	@Override
	public void myOrderList(long userId, String sessionId, int pageNo,
			int orderStatus, CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("pageNo", pageNo);	
		// -100 works as a sentinel. When orderStatus is -100 the orderStatus key is left out of
		// the map. Any other value, 0 included, is sent as given, so orderStatus 2 gives the
		// fields userId, sessionId, pageNo and orderStatus=2.
		if(orderStatus!=-100){
			params.put("orderStatus", orderStatus);	
		}

		post(GlobalConfig.SERVER_URL + API_USERORDER_MYORDERLIST, params,
				new CustomRequestCallBack(handler, UserOrderIpiVoResponse.class));

	}

	
	/**
	 * Sends only the identity pair and parses the reply as OrderCountResponse, the same type
	 * renterOrderNum uses for the counts on the renter side.
	 */
	@Override
	public void customerOrderNum(long userId, String sessionId,
			CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);

		post(GlobalConfig.SERVER_URL + API_USERORDER_CUSTOMERORDERNUM, params,
				new CustomRequestCallBack(handler, OrderCountResponse.class));

	}

	/**
	 * Builds the same fields as myOrderList and keeps its -100 rule. The two methods differ only
	 * in the endpoint they post to, and both parse into UserOrderIpiVoResponse.
	 */
	@Override
	public void userOrderList(long userId, String sessionId, int pageNo,
			int orderStatus, CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("pageNo", pageNo);
		// Same sentinel check as in myOrderList. If one check is changed, the other must change
		// with it, or the two lists will treat status -100 differently.
		if(orderStatus!=-100){
			params.put("orderStatus", orderStatus);	
		}

		post(GlobalConfig.SERVER_URL + API_USERORDER_USERORDERLIST, params,
				new CustomRequestCallBack(handler, UserOrderIpiVoResponse.class));

	}

	/**
	 * Counterpart of customerOrderNum on the renter endpoint, with the same two fields and the
	 * same OrderCountResponse parsing.
	 */
	@Override
	public void renterOrderNum(long userId, String sessionId,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);

		post(GlobalConfig.SERVER_URL + API_USERORDER_RENTERORDERNUM, params,
				new CustomRequestCallBack(handler, OrderCountResponse.class));

	}


	/**
	 * Submits a new service order. canPayMoney and orderTime arrive as Strings, and this method
	 * neither formats nor checks them. The reply is parsed as SingleOrderResponse, the type the
	 * single-order lookups also use, so a handler can treat the created order like a fetched one.
	 */
	@Override
	public void subOrder(long userId, String sessionId, long renterId,
			String orderTime, String orderAddress, String mobile,
			String canPayMoney, String remark, long serviceTagId,CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);// 用户编号
		params.put("sessionId", sessionId);// sessionId
		params.put("renterId", renterId);// 服务提供者编号
		params.put("orderTime", orderTime);// 服务时间
		params.put("orderAddress", orderAddress);// 服务地址
		params.put("mobile", mobile);// 客户方联系电话
		params.put("canPayMoney", canPayMoney);// 可支付金额
		params.put("remark", remark);// 客户备注
		params.put("serviceTagId", serviceTagId);// 服务编号

		post(GlobalConfig.SERVER_URL + API_USERORDER_SUBORDER, params,
				new CustomRequestCallBack(handler, SingleOrderResponse.class));

	}

	/**
	 * Agreeing to an order application needs only the identity pair and the order number. The
	 * reply is a plain CommonResponse.
	 */
	@Override
	public void agreeOrderApply(long userId, String sessionId, String number,
			CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);// 用户编号
		params.put("sessionId", sessionId);// sessionId
		params.put("number", number);// 订单编号

		post(GlobalConfig.SERVER_URL + API_USERORDER_AGREEORDERAPPLY, params,
				new CustomRequestCallBack(handler, CommonResponse.class));

	}

	/**
	 * Has the same fields and response type as agreeOrderApply; the endpoint alone decides whether
	 * the application is agreed or refused.
	 */
	@Override
	public void refuseOrderApply(long userId, String sessionId, String number,
			CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);// 用户编号
		params.put("sessionId", sessionId);// sessionId
		params.put("number", number);// 订单编号

		post(GlobalConfig.SERVER_URL + API_USERORDER_REFUSEORDERAPPLY, params,
				new CustomRequestCallBack(handler, CommonResponse.class));

	}

	/**
	 * Marks the order given by number as finished. The reply is a CommonResponse, so no order data
	 * comes back.
	 */
	@Override
	public void finishOrder(long userId, String sessionId, String number,
			CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);// 用户编号
		params.put("sessionId", sessionId);// sessionId
		params.put("number", number);// 完成订单编号

		post(GlobalConfig.SERVER_URL + API_USERORDER_FINISHORDER, params,
				new CustomRequestCallBack(handler, CommonResponse.class));

	}

	/**
	 * singleOrderByRenter and singleOrderByCustomer send identical fields and both parse
	 * SingleOrderResponse. Picking one of them only picks the endpoint.
	 */
	@Override
	public void singleOrderByRenter(long userId, String sessionId,
			String number, CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);// 用户编号
		params.put("sessionId", sessionId);// sessionId
		params.put("number", number);// 订单编号

		post(GlobalConfig.SERVER_URL + API_USERORDER_SINGLEORDERBYRENTER, params,
				new CustomRequestCallBack(handler, SingleOrderResponse.class));

	}

	@Override
	public void singleOrderByCustomer(long userId, String sessionId,
			String number, CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);// 用户编号
		params.put("sessionId", sessionId);// sessionId
		params.put("number", number);// 订单编号

		post(GlobalConfig.SERVER_URL + API_USERORDER_SINGLEORDERBYCUSTOMER, params,
				new CustomRequestCallBack(handler, SingleOrderResponse.class));

	}

	/**
	 * Fetches the order counts for both sides in one call. Unlike the two per-side count methods,
	 * it parses the reply as OrderNumberResponse rather than OrderCountResponse.
	 */
	@Override
	public void customerAndRenterOrderNum(long userId, String sessionId,
			CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);

		post(GlobalConfig.SERVER_URL + API_CUSTOMER_AND_RENTER_ORDERNUM, params,
				new CustomRequestCallBack(handler, OrderNumberResponse.class));

	}

	/**
	 * Posts to the payOrderForTran endpoint. The reply is parsed as TranOrderResponse, which is
	 * the only use of that type in this class.
	 */
	@Override
	public void payOrderAgencyFee(long userId, String sessionId, String number,
			CallBackHandler handler) {

		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);
	
		post(GlobalConfig.SERVER_URL + API_USERORDER_PAYORDERAGENCYFEE, params,
				new CustomRequestCallBack(handler, TranOrderResponse.class));

	}


	/**
	 * Orders a skill service by ids rather than by free text. The address is sent as
	 * userAddressId, where subOrder sends an address string.
	 */
	@Override
	public void submitOrderBySkillServe(long userId, String sessionId,
			long renterId, long skillServeId, long userAddressId,
			String serveTime, String remark, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);// 用户编号
		params.put("sessionId", sessionId);// sessionId
		params.put("renterId", renterId);// 服务提供者编号
		params.put("skillServeId",skillServeId);
		params.put("userAddressId",userAddressId);
		params.put("serveTime",serveTime);
		params.put("remark",remark);
		// buyCount is always 1, so callers cannot choose a quantity through this method.
		params.put("buyCount", 1);
		post(GlobalConfig.SERVER_URL + API_USERORDER_SUBMITORDERBYSKILLSERVE,
				params,
				new CustomRequestCallBack(handler, SkillOrderResponse.class));
	}


	/**
	 * Sends the amount under the key payMoney, not canPayMoney as subOrder does, and sends no
	 * remark or serviceTagId. Its reply type is the same SingleOrderResponse.
	 */
	@Override
	public void submitOrderByRedPackage(long userId, String sessionId,
			long renterId, String orderTime, String orderAddress,
			String payMoney, String mobile, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);// 用户编号
		params.put("sessionId", sessionId);// sessionId
		params.put("renterId", renterId);// 服务提供者编号
		params.put("orderTime", orderTime);// 服务时间
		params.put("orderAddress",orderAddress);// 服务地址
		params.put("payMoney",payMoney);// 支付金额
		params.put("mobile", mobile);

		post(GlobalConfig.SERVER_URL + SUBMIT_ORDER_BY_REDPACKAGE,
				params,
				new CustomRequestCallBack(handler, SingleOrderResponse.class));
	}


	/**
	 * Asks whether the order given by number can be placed free of commission for a member. The
	 * answer comes back as a plain CommonResponse.
	 */
	@Override
	public void memberFreeOrder(long userId, String sessionId, String number,
			CallBackHandler handler) {
		
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);

		post(GlobalConfig.SERVER_URL + MEMBER_FREE_ORDER,
				params,
				new CustomRequestCallBack(handler, CommonResponse.class));
	
		
		
	}

	/**
	 * Customer-side delete. renterDeleteOrder below sends the same three fields to the renter
	 * endpoint.
	 */
	@Override
	public void customerDeleteOrder(long userId, String sessionId,
			String number, CallBackHandler handler) {
	
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);

		post(GlobalConfig.SERVER_URL + CUSTOMER_DELETE_ORDER,
				params,
				new CustomRequestCallBack(handler, CommonResponse.class));
		
	}


	/**
	 * Renter-side delete. Its request shape is identical to customerDeleteOrder; only the endpoint
	 * differs.
	 */
	@Override
	public void renterDeleteOrder(long userId, String sessionId, String number,
			CallBackHandler handler) {
	
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);

		post(GlobalConfig.SERVER_URL + RENTER_DELETE_ORDER,
				params,
				new CustomRequestCallBack(handler, CommonResponse.class));
	}
	
	
	/**
	 * Files a refund explanation from the customer side. explainText and explainImages are sent as
	 * given, each as a single String field, and this method does no encoding or joining.
	 */
	@Override
	public void customerRefundExplain(long userId, String sessionId,
			String number, String explainText, String explainImages, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);
		params.put("explainText", explainText);
		params.put("explainImages", explainImages);
		
		
		
		post(GlobalConfig.SERVER_URL + CUSTOMER_REFUND_EXPLAIN,
				params,
				new CustomRequestCallBack(handler, CommonResponse.class));
		
	}
	/**
	 * Renter counterpart of customerRefundExplain, with the same five fields and the same
	 * CommonResponse parsing.
	 */
	@Override
	public void renterRefundExplain(long userId, String sessionId,
			String number, String explainText, String explainImages,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);
		params.put("explainText", explainText);
		params.put("explainImages", explainImages);
		
		post(GlobalConfig.SERVER_URL + RENTER_REFUND_EXPLAIN,
				params,
				new CustomRequestCallBack(handler, CommonResponse.class));
	}
	
	/**
	 * Reads the latest refund explanation for an order. Unlike the other calls that take an order
	 * number, it parses the reply as ExplainResponse.
	 */
	@Override
	public void lastRefundExplainByCustomer(long userId, String sessionId,
			String number, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);
		
		post(GlobalConfig.SERVER_URL + LAST_REFUND_EXPLAIN_BYCUSTOMER,
				params,
				new CustomRequestCallBack(handler, ExplainResponse.class));
		
	}
	
	/**
	 * Renter counterpart of lastRefundExplainByCustomer. It uses the same fields and also parses
	 * ExplainResponse.
	 */
	@Override
	public void lastRefundExplainByRenter(long userId, String sessionId,
			String number, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);
		
		post(GlobalConfig.SERVER_URL + LAST_REFUND_EXPLAIN_BYRENTER,
				params,
				new CustomRequestCallBack(handler, ExplainResponse.class));
	}
	
	
	/**
	 * Customer agreement to a refund. It needs only the identity pair and the order number, and
	 * the reply is a CommonResponse.
	 */
	@Override
	public void customerOrderAgreeRefundExplain(long userId, String sessionId, String number,CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);
		
		post(GlobalConfig.SERVER_URL + CUSTOMER_ORDER_AGREE_REFUND_EXPLAIN,
				params,
				new CustomRequestCallBack(handler, CommonResponse.class));
		
	}
	
	/**
	 * Renter agreement to a refund, with the same fields and reply type as
	 * customerOrderAgreeRefundExplain.
	 */
	@Override
	public void updateRenterOrderAgreeRefundExplain(long userId,
			String sessionId, String number, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("number", number);
		
		post(GlobalConfig.SERVER_URL + UPDATE_RENTER_ORDER_AGREE_REFUND_EXPLAIN,
				params,
				new CustomRequestCallBack(handler, CommonResponse.class));
		
	}
}
