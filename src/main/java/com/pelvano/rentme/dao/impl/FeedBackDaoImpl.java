/*
 * Sends the three feedback requests: submitting a title and content, fetching a page of feedback
 * for a user id and session, and fetching one item by id. Each method builds a fresh map, since
 * post empties the map after sending, and pairs the endpoint path with the response class the
 * reply is parsed into. Results reach the caller's handler as CallBackHandler messages.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.FeedBackDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.response.FeedBackListResponse;
import com.pelvano.rentme.response.FeedBackResponse;
import com.pelvano.rentme.response.base.CommonResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：建议反馈model层实现
 */
public class FeedBackDaoImpl extends BaseDaoImpl implements FeedBackDao
{
    /**
     * Each path is appended to GlobalConfig.SERVER_URL to form the request URL.
     */
    private static String API_FEEDBACK_ADDFEEDBACK = "api/FeedBack_addFeedBack";
    private static String API_FEEDBACK_SELFFEEDBACK = "api/FeedBack_selfFeedBack";
    private static String API_FEEDBACK_FINDFEEDBACK = "api/FeedBack_findFeedBack";

    @Override
    public void addFeedBack(long userId, String sessionId, String title, String content,
                            CallBackHandler handler)
    {
        Map<Object, Object> map = new HashMap<Object, Object>();

        map.put("userId", userId);
        // The session id is masked as *** in the debug log that post writes.
        map.put("sessionId", sessionId);
        map.put("title", title);
        map.put("content", content);
        post(GlobalConfig.SERVER_URL + API_FEEDBACK_ADDFEEDBACK, map,
                new CustomRequestCallBack<CommonResponse>(handler, CommonResponse.class));
    }

    @Override
    public void selfFeedBack(long userId, String sessionId, int pageNumber, CallBackHandler handler)
    {
        Map<Object, Object> map = new HashMap<Object, Object>();

        map.put("userId", userId);
        map.put("sessionId", sessionId);
        map.put("pageNumber", pageNumber);
        post(GlobalConfig.SERVER_URL + API_FEEDBACK_SELFFEEDBACK, map,
                new CustomRequestCallBack<FeedBackListResponse>(handler, FeedBackListResponse.class));
    }

    @Override
    public void findFeedBack(long id, CallBackHandler handler)
    {
        Map<Object, Object> map = new HashMap<Object, Object>();

        // Only the id is sent here, with no user id or session id.
        map.put("id", id);
        post(GlobalConfig.SERVER_URL + API_FEEDBACK_FINDFEEDBACK, map,
                new CustomRequestCallBack<FeedBackResponse>(handler, FeedBackResponse.class));
    }

}
