package com.alibaba.mobileim.contact;

/**
 * Stand-in for the Alibaba IM SDK's contact factory (IM service, not served here; see YWAPI).
 */
public class YWContactFactory {

    public static IYWContact createAPPContact(final String userId, final String appKey) {
        return new IYWContact() {
            @Override
            public String getUserId() {
                return userId;
            }

            @Override
            public String getAppKey() {
                return appKey;
            }
        };
    }
}
