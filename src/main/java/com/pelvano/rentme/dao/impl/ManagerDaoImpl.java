/*
 * Client calls for miscellaneous endpoints: uploading coordinates, complaint types and submission,
 * nearby search, and four parameterless fetches. The fetches cover share info, ad index, common
 * info and the start image. Each method fills a parameter map and appends its path to
 * GlobalConfig.SERVER_URL. It then posts through the inherited post with a CustomRequestCallBack
 * that pairs the handler with the expected response class. The class holds no instance state, so
 * the calls have no required order.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.ManagerDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.response.AppAdResponse;
import com.pelvano.rentme.response.NearbyRentResponse;
import com.pelvano.rentme.response.ReportResponse;
import com.pelvano.rentme.response.ServiceMoneyResponse;
import com.pelvano.rentme.response.ShareResponse;
import com.pelvano.rentme.response.StartImageResponse;
import com.pelvano.rentme.response.base.CommonResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * @类描述：管理相关接口实现
 */
public class ManagerDaoImpl extends BaseDaoImpl implements ManagerDao {
	/**
	 * Paths are appended directly to GlobalConfig.SERVER_URL with no separator added.
	 */
	private static String API_UP_COORDINATE = "api/Nearby_upCoordinate";
	private static String API_COMPLAIN_COMTYPE = "api/Complain_comType";
	private static String API_COMPLAIN_COMSUB = "api/Complain_comsub";
	private static String API_NEARBY_FINDNEARBY = "api/Nearby_findNearby";
	private static String API_SHARE_MEMBERINFOCONF = "api/Share_memberInfoConf";
	private static String API_AD_APPINDEX = "api/Ad_appIndex";
	private static String STATIC_COMMON_INFO = "api/AppCommon_staticCommonInfo";
	private static String START_IMAGE_OF_BESTNEW = "api/AppCommon_startImageOfBestNew";

	@Override
	public void upCoordinate(long userId, String sessionId, String longitude,
			String latitude, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// Coordinates travel as Strings in whatever format the caller chose; nothing here parses
		// them or checks their range.
		params.put("longitude", longitude);
		params.put("latitude", latitude);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_UP_COORDINATE).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void comType(long userId, String sessionId, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_COMPLAIN_COMTYPE).toString();
		post(url, params, new CustomRequestCallBack(handler,
				ReportResponse.class));
	}

	@Override
	public void comsub(long complainTypeId, long userId, String sessionId,
			long comUserId, String comText, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		// complainTypeId comes first in the signature, ahead of userId. Because several arguments
		// are longs, swapping them still compiles, so callers must keep the order exact.
		params.put("complainTypeId", complainTypeId);
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// comUserId names the user the complaint is about, separate from the sender's userId.
		params.put("comUserId", comUserId);
		params.put("comText", comText);

		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_COMPLAIN_COMSUB).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void findNearby(long userId, String longitude, String latitude,
			int sex, int pageNo, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		// No sessionId is sent, so this search is not tied to a login session. sex and pageNo are
		// forwarded as ints without checks, and no row key is sent.
		params.put("userId", userId);
		params.put("longitude", longitude);
		params.put("latitude", latitude);
		params.put("sex", sex);
		params.put("pageNo", pageNo);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_NEARBY_FINDNEARBY).toString();
		post(url, params, new CustomRequestCallBack(handler,
				NearbyRentResponse.class));
	}

	@Override
	public void memberInfoConf(CallBackHandler handler) {
		// An empty map, not null, is passed to post for this call and the other parameterless
		// ones.
		Map<Object, Object> params = new HashMap<Object, Object>();
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_SHARE_MEMBERINFOCONF).toString();
		post(url, params, new CustomRequestCallBack(handler,
				ShareResponse.class));
	}

	@Override
	public void appIndex(CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_AD_APPINDEX).toString();
		// Expects AppAdResponse from the ad index path.
		post(url, params, new CustomRequestCallBack(handler,
				AppAdResponse.class));
	}

	@Override
	public void staticCommonInfo(CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(STATIC_COMMON_INFO).toString();
		// The common-info path replies with ServiceMoneyResponse as the expected type.
		post(url, params, new CustomRequestCallBack(handler,
				ServiceMoneyResponse.class));
	}

	@Override
	public void startImageOfBestNew(CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(START_IMAGE_OF_BESTNEW).toString();
		// Expects StartImageResponse; like the three calls above, it sends no parameters.
		post(url, params, new CustomRequestCallBack(handler,
				StartImageResponse.class));
	}

}
