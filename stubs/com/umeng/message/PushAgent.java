package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng push (push service; the only served version lacks these calls and needs
 * native code and Umeng's servers). It registers nothing and no message ever arrives, so the
 * handlers the app sets are never called.
 */
public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void enable() {
    }

    public void setDebugMode(boolean debug) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
