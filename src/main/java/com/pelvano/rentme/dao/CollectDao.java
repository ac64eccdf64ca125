/*
 * Declares the follow operations: a paged list of followed users, plus follow, unfollow and
 * follow-status lookups. Each call takes the caller's user id and token and returns nothing, so
 * any result comes through its CallBackHandler.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface CollectDao {

    void myConcerns(long userId, String token, int page, CallBackHandler callBackHandler);

    void cancelAttention(long userId, String token, long attentionId, CallBackHandler callBackHandler);

    void attentionOther(long userId, String token, long attentionId, CallBackHandler callBackHandler);

    void attentionStatus(long userId, String token, long attentionId, CallBackHandler callBackHandler);
}
