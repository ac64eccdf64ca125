/*
 * Realm row holding the signed-in user's profile. Only the display fields and the membership and
 * face-check values have getters here. Ids, location, height, constellation and the remaining
 * daily like quotas are stored without accessors in this class.
 */
package com.zb.lib_base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 本人信息（本地库）
 */
public class MineInfo extends RealmObject {
    /**
     * Primary key: Realm keeps at most one row per userId.
     */
    @PrimaryKey
    private long userId;    // 用户Id
    private String nick = "";    // 昵称
    private String image = "";    // 头像
    private String moreImages = "";    // 更多照片（逗号分隔）
    private String personalitySign = "";    // 个性签名
    private String birthday = "";    // 生日
    private int age;    // 年龄
    private int sex;    // 性别：0-女；1-男
    private int height;    // 身高
    private int constellation;    // 星座
    private String job = "";    // 职业
    private int idAttest;    // 是否身份证认证
    private int memberType;    // 会员类型：1-普通；2-会员
    private String memberExpireTime = "";    // 会员到期时间
    private long provinceId;    // 省
    private long cityId;    // 城市
    private long districtId;    // 区县
    private String serviceTags = "";    // 服务标签
    private int faceAttest;    // 真人认证：1-已认证
    private int surplusToDayLikeNumber;    // 今日剩余喜欢次数
    private int surplusToDaySuperLikeNumber;    // 今日剩余超级喜欢次数

    public String getNick() {
        return nick;
    }

    public String getImage() {
        return image;
    }

    public String getPersonalitySign() {
        return personalitySign;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getSex() {
        return sex;
    }

    public String getJob() {
        return job;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getMemberExpireTime() {
        return memberExpireTime;
    }

    public int getFaceAttest() {
        return faceAttest;
    }
}
