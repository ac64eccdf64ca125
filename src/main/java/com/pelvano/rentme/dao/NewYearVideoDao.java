/*
 * Declares video calls: a public paged list, publishing, the caller's own paged list, deleting,
 * and fetching one video.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface NewYearVideoDao {

    void newYearVideoList(int page, CallBackHandler callBackHandler);

    void pulishNewYearVideo(long userId, String token, int type, String title, String video, String imageUrl, CallBackHandler callBackHandler);

    void myNewYearVideoList(long userId, String token, int page, CallBackHandler callBackHandler);

    void deleteNewYearVideo(long userId, String token, long videoId, CallBackHandler callBackHandler);

    /**
     * Takes an int id, while deleteNewYearVideo takes a long one.
     */
    void singleNewYearVideo(int videoId, CallBackHandler callBackHandler);
}
