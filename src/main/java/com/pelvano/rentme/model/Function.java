/*
 * Adds nothing beyond forwarding its constructor, so model and entry code share one Function
 * implementation.
 */
package com.pelvano.rentme.model;

/**
 * 聊天页更多功能格子：与新版 entry.Function 是同一个类
 */
public class Function extends com.pelvano.rentme.entry.Function {

    public Function(int image, String name) {
        super(image, name);
    }
}
