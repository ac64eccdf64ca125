/*
 * Bindable user profile that also implements Parcelable so it can travel in an Intent. The parcel
 * constructor and writeToParcel handle the same thirteen fields in the same order, and CREATOR
 * rebuilds instances on the receiving side. Only getters are exposed, and the two follower counts
 * are not @Bindable.
 */
package com.zb.lib_base.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 用户信息（界面间用 intent 的 extra 传递）
 */
public class MemberInfo extends BaseObservable implements Parcelable {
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

    public MemberInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one side but not the other
     * shifts every later value.
     */
    protected MemberInfo(Parcel in) {
        userId = in.readLong();
        // If a string was null when written, readString returns null here in place of the
        // empty-string default.
        nick = in.readString();
        image = in.readString();
        birthday = in.readString();
        age = in.readInt();
        sex = in.readInt();
        personalitySign = in.readString();
        memberType = in.readInt();
        remark = in.readString();
        serviceTags = in.readString();
        faceAttest = in.readInt();
        attentionQuantity = in.readInt();
        fansQuantity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userId is a long, so it is written with writeLong and must be read back with readLong.
        dest.writeLong(userId);
        dest.writeString(nick);
        dest.writeString(image);
        dest.writeString(birthday);
        dest.writeInt(age);
        dest.writeInt(sex);
        dest.writeString(personalitySign);
        dest.writeInt(memberType);
        dest.writeString(remark);
        dest.writeString(serviceTags);
        dest.writeInt(faceAttest);
        dest.writeInt(attentionQuantity);
        dest.writeInt(fansQuantity);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable: the system calls createFromParcel to read an object out of a parcel,
     * for example from an Intent extra, and newArray to read arrays.
     */
    public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel in) {
            return new MemberInfo(in);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };
}
