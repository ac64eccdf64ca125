package com.igexin.sdk.message;

/**
 * Stand-in for Getui's command result (push service, not served here; none ever arrives).
 */
public class GTCmdMessage {
}
