/*
 * A contact with a nickname, its pinyin and the pinyin's first letter. It sorts by pinyin so a
 * friends list can be grouped under first letters.
 */
package com.pelvano.rentme.entry;

/**
 * 通讯录联系人（好友列表按拼音分组）
 */
public class Contact implements Comparable<Contact> {

    private String name = "";    // 昵称
    private String pinYin = "";    // 昵称拼音
    private String firstPinYin = "";    // 拼音首字母

    public String getName() {
        return name;
    }

    public String getPinYin() {
        return pinYin;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    // 按拼音排序
    @Override
    public int compareTo(Contact another) {
        // Case is ignored, so "Li" and "li" compare as equal. firstPinYin plays no part in the
        // order, and the "" defaults sort first.
        return pinYin.compareToIgnoreCase(another.pinYin);
    }
}
