/*
 * Client calls for the Interactive_* server endpoints: publishing, deleting and listing dyn items,
 * likes, reviews, and new-message lists. Each method copies its arguments into a new HashMap keyed
 * by the server's parameter names. It then appends one fixed endpoint path to
 * GlobalConfig.SERVER_URL and passes the map to the inherited post, together with a
 * CustomRequestCallBack that pairs the caller's handler with the response class expected from that
 * endpoint. The methods return nothing and share no instance state, so they can be called in any
 * order. Most calls send userId and sessionId, but personNewDyn and otherPersonDyn send neither.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.InteractiveDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.response.DiscoverListResponse;
import com.pelvano.rentme.response.DiscoverResponse;
import com.pelvano.rentme.response.DynNewMsgResponse;
import com.pelvano.rentme.response.LikerListResponse;
import com.pelvano.rentme.response.NewDynResponse;
import com.pelvano.rentme.response.ReviewListResponse;
import com.pelvano.rentme.response.ReviewMsgListResponse;
import com.pelvano.rentme.response.ReviewOrderResponse;
import com.pelvano.rentme.response.base.CommonResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * @类描述：动态接口实现
 */
public class InteractiveDaoImpl extends BaseDaoImpl implements InteractiveDao {
	/**
	 * Endpoint paths have no leading slash and are appended directly to GlobalConfig.SERVER_URL.
	 * The full URL is therefore well formed only when SERVER_URL ends with the separator.
	 */
	private static String API_INTERACTIVE_PERSONNEWDYN = "api/Interactive_personNewDyn";
	private static String INTERACTIVE_PUBLISHDYN = "api/Interactive_publishDyn";
	private static String INTERACTIVE_DELETEDYN = "api/Interactive_deleteDyn";
	private static String INTERACTIVE_DYNDETAIL = "api/Interactive_dynDetail";
	private static String INTERACTIVE_PERSONDYN = "api/Interactive_personMyDyn";
	private static String INTERACTIVE_PERSONOTHERDYN = "api/Interactive_personOtherDyn";
	private static String OTHER_USERINFO_VISIT = "api/Interactive_otherUserInfoVisit";
	private static String DYN_DO_LIKE = "api/Interactive_dynDoLike";
	private static String DYN_CANCEL_LIKE = "api/Interactive_dynCancelLike";
	private static String SEE_LIKERS = "api/Interactive_seeLikers";
	private static String DYN_DO_REVIEW = "api/Interactive_dynDoReview";
	/**
	 * Two methods use this path: reviewOtherReview and dynDoReviewV2. Their requests differ only
	 * in the reviewId key that reviewOtherReview adds.
	 */
	private static String DYN_DO_REVIEW_V2 = "api/Interactive_dynDoReviewByV2";
	private static String DELETE_REVIEW = "api/Interactive_deleteReview";
	private static String SEE_REVIEWS = "api/Interactive_seeReviews";
	private static String MY_DYN_NEW_MSG = "api/Interactive_myDynNewMsg";
	private static String DYN_NEW_MSG_LIST = "api/Interactive_dynNewMsgList";
	private static String READ_OVER_MY_DYNNEWMSG = "api/Interactive_readOverMyDynNewMsg";
	private static String MY_DYNMSG_LIST = "api/Interactive_myDynMsgList";

	@Override
	public void personNewDyn(long otherUserId, CallBackHandler handler) {
		// Each call builds its own map, so two requests never share parameters. Primitive ids and
		// ints are autoboxed into Long and Integer values.
		Map<Object, Object> params = new HashMap<Object, Object>();
		// The only parameter is otherUserId, with no userId or sessionId, so this request carries
		// no login session.
		params.put("otherUserId", otherUserId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_INTERACTIVE_PERSONNEWDYN).toString();
		// The caller gets the result only through handler, with NewDynResponse as the expected
		// reply type.
		post(url, params, new CustomRequestCallBack(handler,
				NewDynResponse.class));
	}

	@Override
	public void publishDyn(long userId, String sessionId, String text,
			String images, String videoUrl, int authority, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("text", text);
		// images and videoUrl are each one String, stored as given. Null arguments go into the map
		// as null values, with no check here.
		params.put("images", images);
		params.put("videoUrl", videoUrl);
		// authority is forwarded as the int passed. This class places no limit on its range.
		params.put("authority", authority);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(INTERACTIVE_PUBLISHDYN).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void deleteDyn(long userId, String sessionId, long friendDynId,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// The like, cancel-like, detail and delete calls all send these same three keys and differ
		// only in endpoint and response class.
		params.put("friendDynId", friendDynId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(INTERACTIVE_DELETEDYN).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void dynDetail(long userId, String sessionId, long friendDynId,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("friendDynId", friendDynId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(INTERACTIVE_DYNDETAIL).toString();
		// Unlike the other calls with the same three parameters, this reply maps to
		// DiscoverResponse instead of CommonResponse.
		post(url, params, new CustomRequestCallBack(handler,
				DiscoverResponse.class));
	}

	@Override
	public void personDyn(long userId, String sessionId, int pageNo,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// pageNo is forwarded unchanged; zero or negative values are not rejected here.
		params.put("pageNo", pageNo);
		// The page size is fixed at 10 and sent as the String "10", not an int. Only personDyn and
		// otherPersonDyn send row; seeLikers, seeReviews, dynNewMsgList and myDynMsgList send no
		// row key.
		params.put("row", "10");
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(INTERACTIVE_PERSONDYN).toString();
		post(url, params, new CustomRequestCallBack(handler,
				DiscoverListResponse.class));
	}

	@Override
	public void otherPersonDyn(long userId, int pageNo, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		// The userId argument is sent under the key otherUserId, and no sessionId is sent. The
		// caller passes the id of the user whose items are listed.
		params.put("otherUserId", userId);
		params.put("pageNo", pageNo);
		params.put("row", "10");
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(INTERACTIVE_PERSONOTHERDYN).toString();
		post(url, params, new CustomRequestCallBack(handler,
				DiscoverListResponse.class));
	}

	@Override
	public void otherUserInfoVisit(long userId, String sessionId,
			long otherUserId, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// Sends the session's own userId and sessionId alongside a separate otherUserId. Mixing
		// the two ids changes which user the request names.
		params.put("otherUserId", otherUserId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(OTHER_USERINFO_VISIT).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void dynDoLike(long userId, String sessionId, long friendDynId,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("friendDynId", friendDynId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(DYN_DO_LIKE).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void dynCancelLike(long userId, String sessionId, long friendDynId,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// Sends the same three keys as dynDoLike; only the endpoint path differs, and both expect
		// CommonResponse.
		params.put("friendDynId", friendDynId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(DYN_CANCEL_LIKE).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void seeLikers(long userId, String sessionId, long friendDynId,
			int pageNo, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("friendDynId", friendDynId);
		// pageNo is sent without a row key, unlike personDyn, and the reply maps to
		// LikerListResponse.
		params.put("pageNo", pageNo);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(SEE_LIKERS).toString();
		post(url, params, new CustomRequestCallBack(handler,
				LikerListResponse.class));
	}

	/**
	 * Posts to the older review path and expects only CommonResponse. dynDoReviewV2 sends the same
	 * four keys to the V2 path and expects ReviewOrderResponse.
	 */
	@Override
	@Deprecated
	public void dynDoReview(long userId, String sessionId, long friendDynId,
			String text, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("friendDynId", friendDynId);
		params.put("text", text);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(DYN_DO_REVIEW).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void reviewOtherReview(long userId, String sessionId,
			long friendDynId, long reviewId, String text, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("friendDynId", friendDynId);
		// reviewId is the one key that separates this request from dynDoReviewV2 on the same
		// endpoint.
		params.put("reviewId", reviewId);
		params.put("text", text);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(DYN_DO_REVIEW_V2).toString();
		post(url, params, new CustomRequestCallBack(handler,
				ReviewOrderResponse.class));
	}

	@Override
	public void deleteReview(long userId, String sessionId, long friendDynId,
			long reviewId, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("friendDynId", friendDynId);
		// Sends both the dyn id and the review id. Passing a reviewId from a different friendDynId
		// still builds a valid request here.
		params.put("reviewId", reviewId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(DELETE_REVIEW).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void seeReviews(long userId, String sessionId, long friendDynId,
			int pageNO, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("friendDynId", friendDynId);
		// The parameter is spelled pageNO but is sent under the same pageNo key as the other paged
		// calls.
		params.put("pageNo", pageNO);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(SEE_REVIEWS).toString();
		post(url, params, new CustomRequestCallBack(handler,
				ReviewListResponse.class));
	}

	@Override
	public void myDynNewMsg(long userId, String sessionId,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(MY_DYN_NEW_MSG).toString();
		// Sends only the session pair and expects DynNewMsgResponse.
		post(url, params, new CustomRequestCallBack(handler,
				DynNewMsgResponse.class));
	}

	@Override
	public void dynNewMsgList(long userId, String sessionId, int pageNo,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("pageNo", pageNo);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(DYN_NEW_MSG_LIST).toString();
		// dynNewMsgList and myDynMsgList send identical keys and both expect
		// ReviewMsgListResponse; only the endpoint path separates them.
		post(url, params, new CustomRequestCallBack(handler,
				ReviewMsgListResponse.class));
	}

	@Override
	public void readOverMyDynNewMsg(long userId, String sessionId,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(READ_OVER_MY_DYNNEWMSG).toString();
		// Expects only CommonResponse. This class keeps no local message count, so any count the
		// caller holds is not cleared here.
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void myDynMsgList(long userId, String sessionId, int pageNo,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("pageNo", pageNo);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(MY_DYNMSG_LIST).toString();
		// Same request shape and response class as dynNewMsgList, aimed at the MY_DYNMSG_LIST
		// path.
		post(url, params, new CustomRequestCallBack(handler,
				ReviewMsgListResponse.class));
	}

	@Override
	public void dynDoReviewV2(long userId, String sessionId, long friendDynId,
			String text, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("friendDynId", friendDynId);
		params.put("text", text);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(DYN_DO_REVIEW_V2).toString();
		// No reviewId key is sent. For example, passing friendDynId 5 and some text yields exactly
		// the four keys userId, sessionId, friendDynId and text.
		post(url, params, new CustomRequestCallBack(handler,
				ReviewOrderResponse.class));
	}

}
