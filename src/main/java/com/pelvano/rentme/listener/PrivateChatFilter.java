/*
 * Smack packet filter that passes only Message packets whose type is chat. Other packet kinds and
 * other message types, such as groupchat, are rejected.
 */
package com.pelvano.rentme.listener;

import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

/**
 * 只放行私聊消息
 */
public class PrivateChatFilter implements PacketFilter {

    @Override
    public boolean accept(Packet packet) {
        return packet instanceof Message && ((Message) packet).getType() == Message.Type.chat;
    }
}
