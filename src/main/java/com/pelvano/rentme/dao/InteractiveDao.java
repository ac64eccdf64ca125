/*
 * Declares the calls behind user posts ("dyn"): publishing with text, images or video, and reading
 * and clearing new-message notices. It also covers paged lists of one's own and other posts, post
 * details, reviews and replies, liking and unliking, and deleting posts or reviews. Every method
 * returns nothing and reports through its CallBackHandler.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface InteractiveDao {

    void publishDyn(long userId, String token, String content, String images, String video, int type, CallBackHandler callBackHandler);

    void myDynNewMsg(long userId, String token, CallBackHandler callBackHandler);

    void readOverMyDynNewMsg(long userId, String token, CallBackHandler callBackHandler);

    /**
     * Needs no token, unlike most calls here, so it is keyed by user id alone.
     */
    void personNewDyn(long userId, CallBackHandler callBackHandler);

    void dynNewMsgList(long userId, String token, int page, CallBackHandler callBackHandler);

    void personDyn(long userId, String token, int page, CallBackHandler callBackHandler);

    void dynDetail(long userId, String token, long dynId, CallBackHandler callBackHandler);

    void dynDoReview(long userId, String token, long dynId, String content, CallBackHandler callBackHandler);

    void deleteDyn(long userId, String token, long dynId, CallBackHandler callBackHandler);

    /**
     * Takes both the post id and the review id, so a review is addressed within its post.
     */
    void deleteReview(long userId, String token, long dynId, long reviewId, CallBackHandler callBackHandler);

    void dynDoLike(long userId, String token, long dynId, CallBackHandler callBackHandler);

    void dynCancelLike(long userId, String token, long dynId, CallBackHandler callBackHandler);

    void seeReviews(long userId, String token, long dynId, int page, CallBackHandler callBackHandler);

    void seeLikers(long userId, String token, long dynId, int page, CallBackHandler callBackHandler);

    /**
     * Also takes no token; it is keyed by a post id and a page number rather than by a user.
     */
    void otherPersonDyn(long dynId, int page, CallBackHandler callBackHandler);

    void otherUserInfoVisit(long userId, String token, long dynId, CallBackHandler callBackHandler);

    void myDynMsgList(long userId, String token, int page, CallBackHandler callBackHandler);

    void reviewOtherReview(long userId, String token, long dynId, long reviewId, String content, CallBackHandler callBackHandler);

    /**
     * Has the same parameters as dynDoReview, so the two differ only by name at this level.
     */
    void dynDoReviewV2(long userId, String token, long dynId, String content, CallBackHandler callBackHandler);
}
