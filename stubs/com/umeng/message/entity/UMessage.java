package com.umeng.message.entity;

/**
 * Stand-in for Umeng push's message (push service, not served here): the fields the app reads.
 */
public class UMessage {
    public String custom;
    public String title;
    public String text;
    public int builder_id;
}
