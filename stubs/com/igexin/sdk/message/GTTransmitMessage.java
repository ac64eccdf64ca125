package com.igexin.sdk.message;

/**
 * Stand-in for Getui's pass-through message (push service, not served here; none ever arrives).
 */
public class GTTransmitMessage {
    private String taskId;
    private String messageId;
    private byte[] payload;

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
