package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 用户信息
 */
public class MemberInfo extends BaseObservable {
    private long userId;    // 用户Id
    private String nick = "";    // 昵称
    private String image = "";    // 头像
    private String birthday = "";    // 生日
    private int age;    // 年龄
    private int sex;    // 性别：0-女；1-男
    private String personalitySign = "";    // 个性签名
    private int memberType;    // 会员类型：1-普通；2-会员
    private String remark = "";    // 备注
    private String serviceTags = "";    // 服务标签
    private int faceAttest;    // 真人认证：1-已认证
    private int attentionQuantity;    // 关注数
    private int fansQuantity;    // 粉丝数

    @Bindable
    public long getUserId() {
        return userId;
    }

    @Bindable
    public String getNick() {
        return nick;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    @Bindable
    public int getAge() {
        return age;
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    @Bindable
    public String getPersonalitySign() {
        return personalitySign;
    }

    @Bindable
    public int getMemberType() {
        return memberType;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public String getServiceTags() {
        return serviceTags;
    }

    @Bindable
    public int getFaceAttest() {
        return faceAttest;
    }

    public int getAttentionQuantity() {
        return attentionQuantity;
    }

    public int getFansQuantity() {
        return fansQuantity;
    }
}
