package com.zb.module_mine.iv;

import android.view.View;

/**
 * exit and every to* handler take a View; humanFaceStatus, walletAndPop and loginOut take no
 * arguments.
 */
public interface SettingVMInterface {
    void toSex(View view); //性别选择

    void toWallet(View view); //我的钱包

    void toLocation(View view); //地址选择

    void toRealName(View view); //实名认证

    void toPass(View view); //修改密码

    void toFeedback(View view); //我的反馈

    void exit(View view); //退出登录

    void toRule(View view); //小镖规范

    void toNotice(View view); //公告

    void toRegisterRule(View view); //注册协议

    void toAboutUs(View view); //关于我们

    void toCleanCache(View view); //清理缓存

    void humanFaceStatus(); //认证状态

    void walletAndPop(); //钱包状态

    void loginOut();
}
