/*
 * Handles the settings screen. Clearing the cache walks the app's cache directory depth first,
 * deleting each entry's contents before the entry itself. It then shows 0M through the cacheSize
 * variable. exit goes through loginOut. The remaining callbacks each take the tapped view.
 */
package com.zb.module_mine.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.BR;
import com.zb.module_mine.iv.SettingVMInterface;

import java.io.File;

/**
 * 设置
 */
public class SettingViewModel extends BaseViewModel implements SettingVMInterface {

    // 清理缓存：删掉应用的缓存文件
    @Override
    public void toCleanCache(View view) {
        // Only the entries inside getCacheDir are deleted. The cache directory itself stays,
        // because deleteFiles never deletes the directory it is given.
        deleteFiles(activity.getCacheDir());
        // The label is set straight to 0M rather than measured again.
        mBinding.setVariable(BR.cacheSize, "0M");
    }

    private void deleteFiles(File dir) {
        // listFiles returns null for a plain file or an unreadable directory, so recursing into a
        // file ends here.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children go first because File.delete fails on a directory that still has
                // entries.
                deleteFiles(file);
                // The result of delete is not checked. A file that cannot be deleted stays, and
                // the loop moves on.
                file.delete();
            }
        }
    }

    // 退出登录
    @Override
    public void exit(View view) {
        loginOut();
    }

    // 以下几项打开的界面（性别、钱包、地址、实名认证、修改密码、反馈、规范、公告、协议、关于我们）不在本模块中
    @Override
    public void toSex(View view) {
    }

    @Override
    public void toWallet(View view) {
    }

    @Override
    public void toLocation(View view) {
    }

    @Override
    public void toRealName(View view) {
    }

    @Override
    public void toPass(View view) {
    }

    @Override
    public void toFeedback(View view) {
    }

    @Override
    public void toRule(View view) {
    }

    @Override
    public void toNotice(View view) {
    }

    @Override
    public void toRegisterRule(View view) {
    }

    @Override
    public void toAboutUs(View view) {
    }

    // 以下几项要用的服务器接口（认证状态、钱包、退出登录）lib_base 的 api 没有提供
    @Override
    public void humanFaceStatus() {
    }

    @Override
    public void walletAndPop() {
    }

    @Override
    public void loginOut() {
    }
}
