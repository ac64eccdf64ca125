/*
 * Holds one drift bottle for list binding. Its getters are @Bindable, but nothing here calls
 * notifyPropertyChanged, so views show new values only when the whole binding is re-run. Text
 * fields start as empty strings, not null.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 漂流瓶
 */
public class BottleInfo extends BaseObservable {
    private long driftBottleId;    // 漂流瓶Id
    private String text = "";    // 内容
    private String otherNick = "";    // 对方昵称
    private String otherHeadImage = "";    // 对方头像
    private int noReadNum;    // 未读数
    private String modifyTime = "";    // 最后修改时间

    @Bindable
    public String getText() {
        return text;
    }

    @Bindable
    public String getOtherNick() {
        return otherNick;
    }

    @Bindable
    public String getOtherHeadImage() {
        return otherHeadImage;
    }

    @Bindable
    public int getNoReadNum() {
        return noReadNum;
    }

    @Bindable
    public String getModifyTime() {
        return modifyTime;
    }
}
