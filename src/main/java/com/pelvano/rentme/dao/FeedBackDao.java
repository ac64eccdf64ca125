/*
 * Declares feedback calls: submitting feedback with a contact string, a paged list of the caller's
 * own feedback, and a lookup keyed only by user id.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface FeedBackDao {

    void addFeedBack(long userId, String token, String content,String contract, CallBackHandler callBackHandler);

    void selfFeedBack(long userId, String token, int page, CallBackHandler callBackHandler);

    void findFeedBack(long userId, CallBackHandler callBackHandler);
}
