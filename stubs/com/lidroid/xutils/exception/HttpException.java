package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils 2's HttpException (xUtils 2 is not served from Maven Central): the failure
 * HttpUtils reports, a network error or an HTTP status other than 2xx.
 */
public class HttpException extends Exception {

    private int exceptionCode;

    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException(int exceptionCode, String msg) {
        super(msg);
        this.exceptionCode = exceptionCode;
    }

    // HTTP 状态码; 网络错误时为 0
    public int getExceptionCode() {
        return exceptionCode;
    }
}
