/*
 * Receives Getui push SDK callbacks. The client id it is given is saved to preferences under
 * "channelId". Each transmitted message is logged and acknowledged to Getui with a fixed feedback
 * code. The process id, online state and command results are only logged.
 */
package com.pelvano.rentme.getui;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelvano.httplib.utils.PreferenceUtil;

/**
 * 个推消息服务：保存 clientId（登录时作为 channelId 上传），透传消息回执给个推
 */
public class DemoIntentService extends GTIntentService {

    private static final String TAG = "GetuiSdkDemo";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Overwrites any earlier value, so preferences always hold the latest client id the SDK
        // reported.
        PreferenceUtil.saveStringValue(context, "channelId", clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A null payload is logged as an empty string. new String(payload) decodes with the
        // platform default charset.
        Log.d(TAG, "receiver payload : " + (payload == null ? "" : new String(payload)));
        // Sends a feedback receipt with the task and message ids taken from msg and the fixed code
        // 90001, whatever the payload contains.
        PushManager.getInstance().sendFeedbackMessage(context, msg.getTaskId(), msg.getMessageId(), 90001);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
    }
}
