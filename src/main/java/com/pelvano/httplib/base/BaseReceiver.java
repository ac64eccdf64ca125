/*
 * Registers itself for one broadcast action when constructed. It forwards each matching intent to
 * the callback until unregisterReceiver is called.
 */
package com.pelvano.httplib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 注册一个接收 action 广播的接收器，收到时回调 success；界面销毁时调用 unregisterReceiver。
 */
public class BaseReceiver extends BroadcastReceiver {
    public interface CallBack {
        void success(Intent intent);
    }

    private Context context;
    private CallBack callBack;

    public BaseReceiver(Context context, String action, CallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        IntentFilter filter = new IntentFilter(action);
        // On API 33 and above it is registered as not exported, so only this app's broadcasts
        // reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callBack.success(intent);
    }

    public void unregisterReceiver() {
        // Call it once, and only on the context used for registering; Android throws
        // IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(this);
    }
}
