package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng push's click statistics (push service, not served here): nothing to report to.
 */
public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void trackMsgClick(com.umeng.message.entity.UMessage msg) {
    }
}
