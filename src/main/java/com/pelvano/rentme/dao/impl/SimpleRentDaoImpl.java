/*
 * Sends rental-listing requests: reading and editing one's own listing, searching listings,
 * viewing another user's listing and its service tags, fetching the tag list, and a pin-to-top
 * sequence of submit, pay and payment-done notice. Each method builds a new parameter map and
 * posts it through the inherited post to GlobalConfig.SERVER_URL plus its path, with cb wrapped in
 * a CustomRequestCallBack naming the reply type. search is the only method that leaves parameters
 * out conditionally. The pay and payed calls are linked only by the indexGoTopId the caller passes
 * to both.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.SimpleRentDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.response.GoTopResponse;
import com.pelvano.rentme.response.RentInfoResponse;
import com.pelvano.rentme.response.SearchRentResponse;
import com.pelvano.rentme.response.TagListResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.response.base.CommonResponse;

import java.util.HashMap;
import java.util.Map;

public class SimpleRentDaoImpl extends BaseDaoImpl implements SimpleRentDao {
	private static String API_SIMPLE_RENT_MYINFO = "api/SimpleRent_myInfo";// 出租信息：我的信息
	private static String API_SIMPLE_RENT_MODIFYINFO = "api/SimpleRent_modifyInfo";// 修改出租信息
	private static String API_SIMPLERENT_SEARCH = "api/SimpleRent_search";
	private static String API_SIMPLERENT_OTHERUSERINFO = "api/SimpleRent_otherInfo";
	private static String API_SERVICE_TAGLIST = "api/SimpleRent_serviceTagList";
	private static String API_SIMPLERENT_SUBMITINDEXGOTOP = "api/SimpleRent_submitIndexGoTop";
	private static String API_SIMPLERENT_PAYINDEXGOTOP = "api/SimpleRent_payIndexGoTop";
	private static String API_SIMPLERENT_PAYEDINDEXGOTOP = "api/SimpleRent_payedIndexGoTop";
	private static String API_SIMPLERENT_OTHERINFOSERVICETAGLIST = "api/SimpleRent_otherInfoServiceTagList";

	@Override
	public void rentMyInfo(long userId, String sessionId, CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);

		post(GlobalConfig.SERVER_URL + API_SIMPLE_RENT_MYINFO, params,
				new CustomRequestCallBack(cb, RentInfoResponse.class));
	}

	@Override
	public void rentModifyInfo(long userId, String sessionId, String price,
			String timeScope, String serviceTags, String serviceScope,
			String weixinNum, String phoneNum, CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// Price and the other listing fields are all Strings and are forwarded without parsing or
		// checks.
		params.put("price", price);
		params.put("timeScope", timeScope);
		params.put("serviceTags", serviceTags);
		params.put("serviceScope", serviceScope);
		params.put("weixinNum", weixinNum);
		params.put("phoneNum", phoneNum);

		post(GlobalConfig.SERVER_URL + API_SIMPLE_RENT_MODIFYINFO, params,
				new CustomRequestCallBack(cb, CommonResponse.class));
	}

	@Override
	public void search(int pageNo, String keyWord, long cityId, int sex,
			int minAge, int maxAge, CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("pageNo", pageNo);
		// keyWord and cityId are always sent, even when null, empty or zero; only the three
		// filters below are optional.
		params.put("keyWord", keyWord);
		params.put("cityId", cityId);

		// 只在筛选条件有效时才提交对应参数
		if (sex >= 0) {
			params.put("sex", sex);
		}

		// minAge 0 or below is dropped, while minAge 18 is sent.
		if (minAge > 0) {
			params.put("minAge", minAge);
		}

		// maxAge 100 or more is dropped. For example, sex -1, minAge 0 and maxAge 100 send just
		// pageNo, keyWord and cityId, while maxAge 99 adds maxAge=99.
		if (maxAge < 100) {
			params.put("maxAge", maxAge);
		}

		post(GlobalConfig.SERVER_URL + API_SIMPLERENT_SEARCH, params,
				new CustomRequestCallBack(cb, SearchRentResponse.class));
	}

	/**
	 * 查看其他用户信息
	 */
	@Override
	public void otherUserInfo(long userId, String sessionId, long otherUserId,
			CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// Same three parameters as otherInfoServiceTagList, but this endpoint replies with
		// RentInfoResponse, the type rentMyInfo uses for one's own listing.
		params.put("otherUserId", otherUserId);

		post(GlobalConfig.SERVER_URL + API_SIMPLERENT_OTHERUSERINFO, params,
				new CustomRequestCallBack(cb, RentInfoResponse.class));
	}

	/**
	 * 服务标签列表
	 */
	@Override
	public void serviceTagList(CallBackHandler cb) {
		// The tag list is requested with an empty map, with no user or session.
		Map<Object, Object> params = new HashMap<Object, Object>();

		post(GlobalConfig.SERVER_URL + API_SERVICE_TAGLIST, params,
				new CustomRequestCallBack(cb, TagListResponse.class));
	}

	/**
	 * 提交置顶申请
	 */
	@Override
	public void submitIndexGoTop(long userId, String sessionId,
			CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);

		// First pin-to-top step; its reply is a GoTopResponse.
		post(GlobalConfig.SERVER_URL + API_SIMPLERENT_SUBMITINDEXGOTOP, params,
				new CustomRequestCallBack(cb, GoTopResponse.class));
	}

	/**
	 * 提交支付
	 */
	@Override
	public void payIndexGoTop(long userId, String sessionId, long indexGoTopId,
			CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// The pay step replies with a TranOrderResponse, and payedIndexGoTop later sends the same
		// three keys.
		params.put("indexGoTopId", indexGoTopId);

		post(GlobalConfig.SERVER_URL + API_SIMPLERENT_PAYINDEXGOTOP, params,
				new CustomRequestCallBack(cb, TranOrderResponse.class));
	}

	/**
	 * 支付成功 通知后台
	 */
	@Override
	public void payedIndexGoTop(long userId, String sessionId,
			long indexGoTopId, CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// The final step reports that payment is done, carrying the same indexGoTopId as
		// payIndexGoTop, and gets only a CommonResponse back.
		params.put("indexGoTopId", indexGoTopId);

		post(GlobalConfig.SERVER_URL + API_SIMPLERENT_PAYEDINDEXGOTOP, params,
				new CustomRequestCallBack(cb, CommonResponse.class));
	}

	@Override
	public void otherInfoServiceTagList(long userId, String sessionId,
			long otherUserId, CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("otherUserId", otherUserId);

		post(GlobalConfig.SERVER_URL + API_SIMPLERENT_OTHERINFOSERVICETAGLIST,
				params, new CustomRequestCallBack(cb, TagListResponse.class));
	}

}
