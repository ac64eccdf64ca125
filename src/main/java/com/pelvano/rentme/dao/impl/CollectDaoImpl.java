/*
 * Sends the follow-related requests through the inherited request helper: list followed users page
 * by page, unfollow, follow, and check whether another user is followed. Each method passes an
 * endpoint path, the expected response class, the caller's handler, and then alternating parameter
 * names and values. Every call starts with userId and sessionId, and the token argument is sent as
 * sessionId.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.dao.CollectDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.response.SearchRentResponse;
import com.pelvano.rentme.response.base.CommonResponse;


/**
 * Description：关注model层实现（路径与新版 RetrofitService 相同）
 */
public class CollectDaoImpl extends BaseDaoImpl implements CollectDao {

    private static String API_COLLECT_MYCONCERNS = "api/Collect_myConcerns";//我的关注
    private static String API_COLLECT_CANCELATTENTION = "api/Collect_cancelAttention";//取消关注
    private static String API_COLLECT_ATTENTIONOTHER = "api/Collect_attentionOther";//关注
    private static String API_COLLECT_ATTENTIONSTATUS = "api/Collect_attentionStatus";//是否已关注：code 1 已关注

    @Override
    public void myConcerns(long userId, String token, int page, CallBackHandler callBackHandler) {
        // The page number goes out as pageNo, and the reply type is SearchRentResponse.
        request(API_COLLECT_MYCONCERNS, SearchRentResponse.class, callBackHandler, "userId", userId, "sessionId", token, "pageNo", page);
    }

    @Override
    public void cancelAttention(long userId, String token, long attentionId, CallBackHandler callBackHandler) {
        // attentionId is sent as otherUserId, as in the other two calls about a single user.
        request(API_COLLECT_CANCELATTENTION, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "otherUserId", attentionId);
    }

    @Override
    public void attentionOther(long userId, String token, long attentionId, CallBackHandler callBackHandler) {
        request(API_COLLECT_ATTENTIONOTHER, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "otherUserId", attentionId);
    }

    @Override
    public void attentionStatus(long userId, String token, long attentionId, CallBackHandler callBackHandler) {
        request(API_COLLECT_ATTENTIONSTATUS, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "otherUserId", attentionId);
    }
}
