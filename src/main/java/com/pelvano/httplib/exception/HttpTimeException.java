package com.pelvano.httplib.exception;

/**
 * 服务器返回非成功 code 时交给 onError 的异常：getCode() 为服务器 code，getMessage() 为服务器 msg。
 */
public class HttpTimeException extends RuntimeException {
    private int code;

    public HttpTimeException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
