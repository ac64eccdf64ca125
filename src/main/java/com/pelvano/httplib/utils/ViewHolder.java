/*
 * Calls findViewById with an unchecked cast to the caller's type; a wrong type fails with
 * ClassCastException at the call site.
 */
package com.pelvano.httplib.utils;

import android.view.View;

/**
 * 取 item 布局中的子 View，返回调用处需要的类型。
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        return (T) view.findViewById(id);
    }
}
