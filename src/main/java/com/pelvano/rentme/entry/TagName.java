/*
 * Persists a service tag as an id and a name through Realm, which it extends.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

/**
 * 服务标签
 */
public class TagName extends RealmObject {

    private long tagId;  //标签ID
    private String tagName = "";  //标签名

    /**
     * Required by Realm to create instances; tagName stays empty and tagId stays zero.
     */
    public TagName() {
    }

    /**
     * Assigns the name before the id; the order has no effect because the two fields are
     * independent.
     */
    public TagName(long tagId, String tagName) {
        this.tagName = tagName;
        this.tagId = tagId;
    }

    @Override
    public String toString() {
        return "TagName{" +
                "tagId=" + tagId +
                ", tagName='" + tagName + '\'' +
                '}';
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
