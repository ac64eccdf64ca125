package com.alibaba.mobileim.channel.event;

/**
 * Stand-in for the Alibaba IM SDK's result callback (IM service, not served here; see YWAPI).
 */
public interface IWxCallback {

    void onSuccess(Object... result);

    void onError(int code, String info);

    void onProgress(int progress);
}
