/*
 * Declares account calls: third-party and phone logins, captchas for registration, phone binding
 * and password recovery, registration, password reset, phone binding and logout.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface LoginDao {

    /**
     * The final modifiers on osVersion and callBackHandler do not carry over to implementations,
     * which may declare these parameters either way.
     */
    void loginByUnion(String openid, String nick, String avatar, String unionId, int sex, int loginType, String password, String deviceId, String millieuCode, final String osVersion, int platform,String pushId, final CallBackHandler callBackHandler);

    /**
     * registCaptcha needs only a phone, while banderCaptcha also needs the logged-in user's id and
     * token.
     */
    void registCaptcha(String phone, CallBackHandler callBackHandler);
    void banderCaptcha(long userId, String token, String phone, CallBackHandler callBackHandler);

    void register(String phone, String captcha, String password, CallBackHandler callBackHandler);

    void login(String phone, String password, String deviceId, String millieuCode, String osVersion, String flagStr, int platform,String pushId, CallBackHandler callBackHandler);

    void findPassCaptcha(String phone, CallBackHandler callBackHandler);

    void findPassWord(String phone, String newPass, String captcha, CallBackHandler callBackHandler);

    void bindingPhone(long userId, String token, String phone, String captcha, CallBackHandler callBackHandler);

    void loginOut(long userId, String token, CallBackHandler callBackHandler);
}
