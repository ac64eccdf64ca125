/*
 * Callbacks that LoginPresenter invokes with each parsed server response, one method per result
 * type.
 */
package com.pelvano.rentme.ui.activity.login_register.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.LoginInfo;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RentInfo;

/**
 * Any screen using LoginPresenter must implement this, since attachView casts to it.
 */
public interface LoginView extends IView {

    /**
     * 返回登录结果
     */
    void onReturnLogin(LoginInfo loginInfo);

    /**
     * 返回阿里聊天价账户信息
     */
    void onReturnAccount(ImAccount imAccount);

    /**
     * 返回用户信息
     */
    void onReturnRentInfo(RentInfo rentInfo);

    void onReturnMemberInfo(MemberInfo memberInfo);
}
