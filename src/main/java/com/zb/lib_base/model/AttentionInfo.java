package com.zb.lib_base.model;

import io.realm.RealmObject;

/**
 * 关注信息（本地库）：本人 mainUserId 对 otherUserId 的关注状态和对方昵称头像
 */
public class AttentionInfo extends RealmObject {
    private long mainUserId;    // 本人
    private long otherUserId;    // 对方
    private boolean isAttention;    // 是否已关注
    private String nick = "";    // 对方昵称
    private String image = "";    // 对方头像

    public String getNick() {
        return nick;
    }

    public String getImage() {
        return image;
    }
}
