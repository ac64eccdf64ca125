package com.alibaba.mobileim;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.List;

/**
 * Stand-in for the Alibaba IM SDK's listener for new messages (IM service, not served here; see
 * YWAPI). Called on the main thread with the messages a peer sent, oldest first.
 */
public interface IYWPushListener {

    void onPushMessage(IYWContact contact, List<YWMessage> messages);
}
