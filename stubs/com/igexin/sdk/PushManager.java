package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK (push service, not served here; needs native code and Getui's
 * servers). Nothing is registered and no push ever arrives; receipts cannot be sent.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void initialize(Context context, Class<? extends android.app.Service> pushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
