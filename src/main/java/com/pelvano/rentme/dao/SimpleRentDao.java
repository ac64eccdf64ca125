/*
 * Declares rental-profile calls: the service tag list, a search with sex, sort and paging, and
 * reading and editing one's rent profile. It also covers another user's tags and info, and the
 * submit, pay and payed steps of pushing a profile to the top of the index.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface SimpleRentDao {

    void serviceTagList(CallBackHandler tagListHandler);


    /**
     * 搜索各类数据
     *
     * @param sex     性别
     * @param sort    排序
     * @param first   开始条数
     * @param maxItem 单页最大条数
     */
    void search(int type, String data, long sex, int sort, int first, int maxItem, CallBackHandler callBackHandler);

    void rentMyInfo(long userId, String token, CallBackHandler callBackHandler);

    /**
     * tagIds is a single string, so several tags travel in one value whose format the
     * implementation decides.
     */
    void rentModifyInfo(long userId, String token, String impath, String describe, String birthday, String bgpath, String tagIds, String pop, CallBackHandler callBackHandler);

    void otherInfoServiceTagList(long userId, String token, long targetUserId, CallBackHandler callBackHandler);

    void otherUserInfo(long userId, String token, long targetUserId, CallBackHandler callBackHandler);

    void submitIndexGoTop(long userId, String token, CallBackHandler callBackHandler);

    void payIndexGoTop(long userId, String token, long targetUserId, CallBackHandler callBackHandler);

    void payedIndexGoTop(long userId, String token, long targetUserId, CallBackHandler callBackHandler);
}
