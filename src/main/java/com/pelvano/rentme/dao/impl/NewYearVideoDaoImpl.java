/*
 * Sends requests for New Year wish videos: publishing one, listing all of them page by page,
 * fetching one by id, listing the caller's own, and deleting one. Each method fills a new
 * parameter map and posts it to GlobalConfig.SERVER_URL plus an endpoint path, with cb wrapped in
 * a CustomRequestCallBack that names the reply type. Only the publish, own-list and delete calls
 * carry userId and sessionId.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.NewYearVideoDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.response.NewYearVideoListResponse;
import com.pelvano.rentme.response.NewYearVideoResponse;
import com.pelvano.rentme.response.base.CommonResponse;

import java.util.HashMap;
import java.util.Map;

public class NewYearVideoDaoImpl extends BaseDaoImpl implements
		NewYearVideoDao {
	/**
	 * These paths are per-instance final fields rather than static ones, but each is appended to
	 * SERVER_URL in the same way.
	 */
	private final String PULISHNEWYEARVIDEO = "api/NewYearVideo_pulishNewYearVideo";// 发布新年视频
	private final String NEWYEARVODEOLIST = "api/NewYearVideo_newYearVideoList";// 新年视频列表
	private final String SINGLENEWYEARVIDEO = "api/NewYearVideo_singleNewYearVideo";// 视频详情
	private final String MYNEWYEARVIDEOLIST = "api/NewYearVideo_myNewYearVideoList"; // 我的新年愿望列表
	private final String DELETENEWYEARVIDEO = "api/NewYearVideo_deleteNewYearVideo";// 删除新年愿望视频

	/**
	 * 发布新年视频
	 * 
	 * @param userId
	 * @param sessionId
	 * @param videoType
	 * @param videoUrl
	 * @param videoImage
	 * @param soundUrl
	 * @param cb
	 */
	@Override
	public void pulishNewYearVideo(long userId, String sessionId,int videoType, String videoUrl,
			String videoImage, String soundUrl, CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("videoType", videoType);
		params.put("videoUrl", videoUrl);
		params.put("videoImage", videoImage);
		params.put("soundUrl",soundUrl);

		post(GlobalConfig.SERVER_URL + PULISHNEWYEARVIDEO, params,
				new CustomRequestCallBack(cb, NewYearVideoResponse.class));
	}

	/**
	 * 新年愿望视频列表
	 * 
	 * @param pageNo
	 * @param cb
	 */
	@Override
	public void newYearVideoList(int pageNo, CallBackHandler cb) {
		// The public list sends only pageNo, with no userId or sessionId, unlike
		// myNewYearVideoList below, which adds both.
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("pageNo", pageNo);

		post(GlobalConfig.SERVER_URL + NEWYEARVODEOLIST, params,
				new CustomRequestCallBack(cb, NewYearVideoListResponse.class));
	}

	/**
	 * 单个视频详情
	 * 
	 * @param newYearVideoId
	 * @param cb
	 */
	@Override
	public void singleNewYearVideo(int newYearVideoId, CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("newYearVideoId", newYearVideoId);

		// Publishing and fetching one video share NewYearVideoResponse, so the publish reply has
		// the same type as a detail lookup.
		post(GlobalConfig.SERVER_URL + SINGLENEWYEARVIDEO, params,
				new CustomRequestCallBack(cb, NewYearVideoResponse.class));
	}

	/**
	 * 我的新年愿望列表
	 * 
	 * @param userId
	 * @param sessionId
	 * @param pageNo
	 * @param cb
	 */
	@Override
	public void myNewYearVideoList(long userId, String sessionId, int pageNo,
			CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// pageNo is sent as given; for example, page 2 for user 7 posts {userId=7, sessionId,
		// pageNo=2}, and the reply uses the same NewYearVideoListResponse as the public list.
		params.put("pageNo", pageNo);

		post(GlobalConfig.SERVER_URL + MYNEWYEARVIDEOLIST, params,
				new CustomRequestCallBack(cb, NewYearVideoListResponse.class));
	}

	/**
	 * 删除新年愿望视频
	 * 
	 * @param userId
	 * @param sessionId
	 * @param newYearVideoId
	 * @param cb
	 */
	@Override
	public void deleteNewYearVideo(long userId, String sessionId,
			long newYearVideoId, CallBackHandler cb) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("newYearVideoId", newYearVideoId);

		// The delete reply is a plain CommonResponse, so no updated list comes back from this
		// call.
		post(GlobalConfig.SERVER_URL + DELETENEWYEARVIDEO, params,
				new CustomRequestCallBack(cb, CommonResponse.class));
	}
}
