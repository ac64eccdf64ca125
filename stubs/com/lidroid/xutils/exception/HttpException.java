package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils 2's HttpException (xUtils 2 is not served from Maven Central): the failure
 * HttpUtils reports, a network error or an HTTP status other than 2xx (in the message).
 */
public class HttpException extends Exception {

    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException(String msg) {
        super(msg);
    }
}
