package com.alibaba.mobileim;

/**
 * Stand-in for the Alibaba IM SDK's login parameters (IM service, not served here; see YWAPI). The
 * server's im/* endpoints take no password, so only the user is kept.
 */
public class YWLoginParam {
    final String userId;

    private YWLoginParam(String userId) {
        this.userId = userId;
    }

    public static YWLoginParam createLoginParam(String userId, String password) {
        return new YWLoginParam(userId);
    }
}
