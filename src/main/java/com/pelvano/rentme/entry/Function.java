/*
 * An unchanging pair of an icon resource and a label for one tile in the chat page's grid of extra
 * functions.
 */
package com.pelvano.rentme.entry;

/**
 * 聊天页更多功能格子
 */
public class Function {

    private int image;    // 图标资源
    private String name;    // 名称

    public Function(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
