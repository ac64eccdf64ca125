/*
 * Exposes real-name verification data inherited from model.RealNameAuthInfo through read-only
 * getters. These cover the name, identity number, three photos, check status and mark.
 */
package com.pelvano.rentme.entry;

/**
 * 实名认证信息
 * 字段在旧版的 model.RealNameAuthInfo 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class RealNameAuthInfo extends com.pelvano.rentme.model.RealNameAuthInfo {

    public String getRealName() {
        return realName;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getPersonalImage() {
        return personalImage;
    }

    public String getIdFrontImage() {
        return idFrontImage;
    }

    public String getIdBackImage() {
        return idBackImage;
    }

    /**
     * Returned as a boxed Integer, so unboxing a null result into an int would throw a
     * NullPointerException.
     */
    public Integer getIsChecked() {
        return isChecked;
    }

    public String getMark() {
        return mark;
    }
}
