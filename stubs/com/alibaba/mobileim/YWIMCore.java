package com.alibaba.mobileim;

import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;

/**
 * Stand-in for the Alibaba IM SDK's core of one IM user (IM service, not served here; see YWAPI):
 * its login, conversations and contacts.
 */
public class YWIMCore {
    private final IYWConversationService conversationService;
    private final IYWContactService contactService = new IYWContactService();
    private final IYWLoginService loginService;

    YWIMCore(String baseUrl, String userId, String appKey) {
        conversationService = new IYWConversationService(baseUrl, userId, appKey);
        loginService = new IYWLoginService(userId, conversationService);
    }

    public IYWConversationService getConversationService() {
        return conversationService;
    }

    public IYWContactService getContactService() {
        return contactService;
    }

    public IYWLoginService getLoginService() {
        return loginService;
    }
}
