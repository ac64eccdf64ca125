/*
 * Runs a task on the main thread after a delay through one shared Handler bound to the main
 * Looper.
 */
package com.pelvano.rentme.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上执行任务
 */
public class TaskExecutor {
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    // delayMillis 毫秒后在主线程执行 task
    public static void scheduleTaskOnUiThread(int delayMillis, Runnable task) {
        uiHandler.postDelayed(task, delayMillis);
    }
}
