/*
 * Bindable user for the match card. getImageList merges the portrait and the comma-separated extra
 * photos into one list each time it is called. The fields have no setters, so this class never
 * raises change events.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

/**
 * 配对卡片上的用户
 */
public class PairInfo extends BaseObservable {
    private long userId;    // 用户Id
    private String nick = "";    // 昵称
    private String singleImage = "";    // 形象照
    private String moreImages = "";    // 更多照片（逗号分隔）
    private String birthday = "";    // 生日
    private int sex;    // 性别：0-女；1-男
    private String personalitySign = "";    // 个性签名
    private int memberType;    // 会员类型：1-普通；2-会员
    private int faceAttest;    // 真人认证：1-已认证
    private long cityId;    // 城市
    private long districtId;    // 区县
    private String distance = "";    // 距离（米）

    @Bindable
    public long getUserId() {
        return userId;
    }

    @Bindable
    public String getNick() {
        return nick;
    }

    @Bindable
    public String getSingleImage() {
        return singleImage;
    }

    @Bindable
    public String getBirthday() {
        return birthday;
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
    public int getFaceAttest() {
        return faceAttest;
    }

    @Bindable
    public long getCityId() {
        return cityId;
    }

    @Bindable
    public long getDistrictId() {
        return districtId;
    }

    @Bindable
    public String getDistance() {
        return distance;
    }

    // 卡片上翻看的照片：形象照在前，其后为更多照片
    @Bindable
    public List<String> getImageList() {
        // A new list on every call, so callers can change it without touching this object.
        List<String> imageList = new ArrayList<>();
        // A null or empty portrait is left out instead of being added as a blank entry.
        if (singleImage != null && !singleImage.isEmpty()) {
            imageList.add(singleImage);
        }
        if (moreImages != null) {
            // Example: moreImages "b,,c" splits into b, an empty piece and c, and the empty piece
            // is skipped, so with singleImage "a" the result is [a, b, c]. An empty moreImages
            // splits into one empty piece and adds nothing.
            for (String image : moreImages.split(",")) {
                if (!image.isEmpty()) {
                    imageList.add(image);
                }
            }
        }
        return imageList;
    }
}
