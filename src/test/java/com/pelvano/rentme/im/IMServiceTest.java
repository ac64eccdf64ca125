/*
 * Checks the conversion between a chat message body and the IM message content string. A body
 * packed and then unpacked gives back each field that was set, including status, which is set
 * after construction. Content that is not a packed body unpacks as a type 1 text whose stanza is
 * the raw content and whose status is 0.
 */
package com.pelvano.rentme.im;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The chat message body travels as the IM message's content: what the chat, the conversation list
 * and the friend-status receiver read back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class IMServiceTest {

    @Test
    public void packedBodyUnpacksToTheFieldsTheChatReads() {
        // As the getters below confirm, the constructor takes msgType 5, stanza, resource link,
        // resource time 12, from id, to id and summary, in that order.
        CustomMessageBody sent = new CustomMessageBody(5, "{\"latitude\":30.5}", "http://x/y.amr", 12, 100001, 100002, "【位置】");
        sent.status = 4;
        // Round trip: whatever pack writes, unpack must read every one of these fields back
        // unchanged.
        CustomMessageBody got = IMService.unpack(IMService.pack(sent, 1));
        assertEquals(5, got.getMsgType());
        assertEquals("{\"latitude\":30.5}", got.getStanza());
        assertEquals("http://x/y.amr", got.getResLink());
        assertEquals(12, got.getResTime());
        assertEquals(100001, got.getFromId());
        assertEquals(100002, got.getToId());
        assertEquals("【位置】", got.getSummary());
        assertEquals(4, got.getStatus());
    }

    @Test
    public void plainContentIsReadAsText() {
        // A plain string with no packed structure must still give a usable text message.
        CustomMessageBody got = IMService.unpack("你好");
        assertEquals(1, got.getMsgType());
        assertEquals("你好", got.getStanza());
        assertEquals(0, got.getStatus());
    }
}
