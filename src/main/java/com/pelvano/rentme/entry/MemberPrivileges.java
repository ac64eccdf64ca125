/*
 * Adds readers for model.MemberPrivileges and a constructor that fills only title and
 * dynSimpleDesc, leaving image as the parent sets it.
 */
package com.pelvano.rentme.entry;

/**
 * 会员特权
 * 字段在旧版的 model.MemberPrivileges 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class MemberPrivileges extends com.pelvano.rentme.model.MemberPrivileges {

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this empty
     * constructor brings it back.
     */
    public MemberPrivileges() {
    }

    public MemberPrivileges(String title, String dynSimpleDesc) {
        this.title = title;
        this.dynSimpleDesc = dynSimpleDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDynSimpleDesc() {
        return dynSimpleDesc;
    }
}
