/*
 * Declares profile calls for the logged-in user: editing profile fields, changing the password,
 * reading one's own info, real-name submission and its status, wallet data, and a check of whether
 * the profile is complete.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface MemberDao {

    /**
     * Every profile field is a parameter, so callers must supply a value for each one even when
     * changing only one.
     */
    void modifyInfo(long userId, String token, String headUrl, String nick, String birthday, String signature, int sex, int height, int weight, int education, String job, long provinceId, long cityId, CallBackHandler callBackHandler);

    void modifyPass(long userId, String token, String oldPass, String newPass, CallBackHandler callBackHandler);

    void myInfo(long userId, String token, CallBackHandler callBackHandler);

    void realNameAuth(long userId, String token, String realName, String idCard, String front, String oper, String bank, CallBackHandler callBackHandler);

    void realNameVerifyStatus(long userId, String token, CallBackHandler callBackHandler);

    void walletAndPop(long userId, String token, CallBackHandler callBackHandler);

    void checkInfoIsFull(long userId, String token, CallBackHandler callBackHandler);
}
