package com.alibaba.mobileim.contact;

/**
 * Stand-in for the Alibaba IM SDK's contact (IM service, not served here; see YWAPI): an IM user.
 */
public interface IYWContact {

    String getUserId();

    String getAppKey();
}
