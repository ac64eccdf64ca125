/*
 * Adds readers over model.NearbyRent, plus its own idAttest and personalitySign fields.
 */
package com.pelvano.rentme.entry;

/**
 * 附近的人
 * 字段在旧版的 model.NearbyRent 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class NearbyRent extends com.pelvano.rentme.model.NearbyRent {

    private int idAttest;    // 是否身份证认证
    private String personalitySign = "";    // 个性签名

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getImage() {
        return image;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    // 距离（米），服务器以字符串给出
    public double getDistance() {
        // "152.5" gives 152.5, and null or "" gives 0. Text that is not a number throws
        // NumberFormatException.
        return distance == null || distance.isEmpty() ? 0 : Double.parseDouble(distance);
    }

    public int getMemberType() {
        return memberType;
    }

    public int getIdAttest() {
        return idAttest;
    }

    public String getPersonalitySign() {
        return personalitySign;
    }
}
