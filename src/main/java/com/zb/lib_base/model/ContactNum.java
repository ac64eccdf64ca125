/*
 * Bindable holder for the three contact counts. It has no setters, so changed counts reach views
 * only through a new object or a full rebind.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 联系人数量
 */
public class ContactNum extends BaseObservable {
    private int beLikeCount;    // 被喜欢数
    private int concernCount;    // 关注数
    private int fansCount;    // 粉丝数

    public ContactNum() {
    }

    /**
     * beLikeCount stays 0 with this constructor.
     */
    public ContactNum(int concernCount, int fansCount) {
        this.concernCount = concernCount;
        this.fansCount = fansCount;
    }

    @Bindable
    public int getBeLikeCount() {
        return beLikeCount;
    }

    @Bindable
    public int getConcernCount() {
        return concernCount;
    }

    @Bindable
    public int getFansCount() {
        return fansCount;
    }
}
