/*
 * Adds readers for model.Liker's user id, image and nick, plus its own tip amount, payMoney.
 */
package com.pelvano.rentme.entry;

/**
 * 点赞/打赏的人
 * 字段在旧版的 model.Liker 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class Liker extends com.pelvano.rentme.model.Liker {

    private double payMoney;    // 打赏金额

    public Long getUserId() {
        return userId;
    }

    public String getImage() {
        return image;
    }

    public String getNick() {
        return nick;
    }

    public double getPayMoney() {
        return payMoney;
    }
}
