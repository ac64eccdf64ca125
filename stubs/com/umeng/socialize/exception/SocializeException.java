package com.umeng.socialize.exception;

/**
 * Stand-in for Umeng share's error (share/sign-in service, not served here).
 */
public class SocializeException extends RuntimeException {

    public SocializeException(String message) {
        super(message);
    }
}
