/*
 * Shows a short toast; call it on a thread with a looper, usually the main thread.
 */
package com.pelvano.httplib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class SCToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
