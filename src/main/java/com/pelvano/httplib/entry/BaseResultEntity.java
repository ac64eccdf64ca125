/*
 * Wraps a server reply: code, message and payload. BasePresenter reads getCode to decide between
 * passing getData to onNext and reporting an error.
 */
package com.pelvano.httplib.entry;

/**
 * 服务器返回的外层数据 {"code","msg","data"}：code 1 成功，其余为错误，msg 为说明。
 */
public class BaseResultEntity<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
